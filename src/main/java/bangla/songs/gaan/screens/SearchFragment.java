/*
 * Shows songs whose name contains a search text. The text arrives as the controller's "q" argument
 * and is echoed in a toast. onViewCreated runs a LIKE query with the text wrapped in wildcards and
 * attaches the adapter. Each bound row decodes its stored video id for the thumbnail and for the
 * SearchSongClickListener that plays the song.
 */
package bangla.songs.gaan.screens;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bangla.songs.gaan.data.AnalyticsEvent;
import bangla.songs.gaan.data.AnalyticsEvent_Table;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.gujarati.dj.songs.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

public class SearchFragment extends AndroidFragment {
    RecyclerView recyclerView;
    List<AnalyticsEvent> songs;
    View rootView;
    /**
     * Empty by default, so without a "q" argument the pattern becomes "%%" and every song with a
     * name matches.
     */
    String query = "";
    // Stored ids use '+' in place of the Base64 '=' padding
    String decodeBase64(String str) throws UnsupportedEncodingException {
        byte[] decodedData = Base64.decode(str.replace("+","="), Base64.DEFAULT);
        return new String(decodedData, "UTF-8");
    }
    SearchSongsAdapter adapter;
    boolean loaded = false;
    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.song_frag,viewGroup,false);
        // Each link is checked in turn, so a missing controller, bundle or key leaves the empty
        // default query.
        if(getNavigationController() != null && getNavigationController().getArguments() != null && getNavigationController().getArguments().containsKey("q"))
            query = getNavigationController().getArguments().getString("q");
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Echoes the search text back to the user as the results load.
        Toast.makeText(getActivity(),query,Toast.LENGTH_SHORT).show();
        recyclerView = (RecyclerView) view.findViewById(R.id.song_rec);
        songs = new ArrayList<AnalyticsEvent>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The text is wrapped in wildcards, so "ma" becomes "%ma%" and matches names containing it
        // anywhere. By default SQLite's LIKE ignores case only for ASCII letters.
        songs = SQLite.select().from(AnalyticsEvent.class).where(AnalyticsEvent_Table.name.like("%"+query +"%")).queryList();
        Log.e("datadata",String.valueOf(songs.size()));
        adapter = new SearchSongsAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds search results. Its fragment and context fields are what SearchSongClickListener reads
     * at tap time.
     */
    class SearchSongsAdapter extends RecyclerView.Adapter<SearchSongsAdapter.SearchSongViewHolder>{
        final SearchFragment fragment = SearchFragment.this;
        Context context = getActivity();
        RequestOptions imageOptions = new RequestOptions().centerCrop()
                .placeholder(context.getResources().getDrawable(R.drawable.loading))
                .error(context.getResources().getDrawable(R.drawable.loading));

        @NonNull
        @Override
        public SearchSongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.song_custom, parent, false);
            SearchSongViewHolder viewHolder = new SearchSongViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull SearchSongViewHolder holder, int position) {
            try{
                // Decoding first sends a bad id straight to the catch, before any thumbnail or
                // listener is attached.
                String videoId = decodeBase64(songs.get(position).getEncodedVideoId());
                holder.titleView.setText(songs.get(position).getName());
                RequestBuilder<Drawable> thumb = Glide.with(context).load("https://img.youtube.com/vi/"+videoId+"/0.jpg");
                thumb.apply(imageOptions);
                thumb.into(holder.imageView);
                holder.cardView.setOnClickListener(new SearchSongClickListener(this,position,videoId));
            }catch (Exception e){
                holder.titleView.setText(songs.get(position).getName());
                Glide.with(context).clear(holder.imageView);
                holder.cardView.setOnClickListener(null);
                Log.e("datadata",e.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }

        class SearchSongViewHolder extends RecyclerView.ViewHolder {
            private CardView cardView;
            private TextView titleView;
            private ImageView imageView;
            public SearchSongViewHolder(View v){
                super(v);
                cardView = (CardView)v.findViewById(R.id.clickView);
                titleView = (TextView)v.findViewById(R.id.songName);
                imageView = (ImageView)v.findViewById(R.id.imgg);
            }
        }
    }
}
