/*
 * Lists the songs of one album. onCreateContentView reads the album id from the controller's
 * "a_id" argument, and onViewCreated loads every AnalyticsEvent row with that albumId and attaches
 * the adapter. Each bound row decodes its stored video id to load a thumbnail and to build a
 * listener that plays the song. Destroying the fragment tells the activity the album closed and
 * restores the app title.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bangla.songs.gaan.MainActivity;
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

public class AlbumSongsFragment extends AndroidFragment {
    RecyclerView recyclerView;
    List<AnalyticsEvent> songs;
    View rootView;
    /**
     * Stays 0 when no "a_id" argument arrives, in which case the query below returns only rows
     * whose albumId is 0.
     */
    int albumId = 0;
    // Stored ids use '+' in place of the Base64 '=' padding
    String decodeBase64(String str) throws UnsupportedEncodingException {
        byte[] decodedData = Base64.decode(str.replace("+","="), Base64.DEFAULT);
        return new String(decodedData, "UTF-8");
    }
    AlbumSongsAdapter adapter;
    boolean loaded = false;
    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.song_frag,viewGroup,false);
        // Each link is checked in turn, so a missing controller, bundle or key leaves albumId at 0
        // instead of throwing.
        if(getNavigationController() != null && getNavigationController().getArguments() != null && getNavigationController().getArguments().containsKey("a_id"))
            albumId = getNavigationController().getArguments().getInt("a_id");
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity)getActivity()).onAlbumClosed();
        ((MainActivity)getActivity()).setTitle("Bangla Songs");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        recyclerView = (RecyclerView) view.findViewById(R.id.song_rec);
        songs = new ArrayList<AnalyticsEvent>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Loads the whole album in one query. The adapter reads this list directly, so the list
        // must be assigned before setAdapter.
        songs = SQLite.select().from(AnalyticsEvent.class).where(AnalyticsEvent_Table.albumId.eq(albumId)).queryList();
        Log.e("datadata",String.valueOf(songs.size()));
        adapter = new AlbumSongsAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds one song row per list entry. The listeners it creates reach back through fragment and
     * context for the song data and the activity.
     */
    class AlbumSongsAdapter extends RecyclerView.Adapter<AlbumSongsAdapter.AlbumSongViewHolder>{
        final AlbumSongsFragment fragment = AlbumSongsFragment.this;
        /**
         * Taken when the adapter is built in onViewCreated, so the fragment must be attached by
         * then. imageOptions reads its drawables from this context at the same moment.
         */
        Context context = getActivity();
        RequestOptions imageOptions = new RequestOptions().centerCrop()
                .placeholder(context.getResources().getDrawable(R.drawable.loading))
                .error(context.getResources().getDrawable(R.drawable.loading));

        @NonNull
        @Override
        public AlbumSongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.song_custom, parent, false);
            AlbumSongViewHolder viewHolder = new AlbumSongViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull AlbumSongViewHolder holder, int position) {
            try{
                // Decoding comes first so that a bad id jumps to the catch before any thumbnail
                // request or listener is set on the holder.
                String videoId = decodeBase64(songs.get(position).getEncodedVideoId());
                holder.titleView.setText(songs.get(position).getName());
                RequestBuilder<Drawable> thumb = Glide.with(context).load("https://img.youtube.com/vi/"+ videoId +"/0.jpg");
                thumb.apply(imageOptions);
                thumb.into(holder.imageView);
                // The listener keeps the bind position. It stays valid because this fragment does
                // not change its list after loading.
                holder.cardView.setOnClickListener(new AlbumSongClickListener(this,position, videoId));
            }catch (Exception e){
                holder.titleView.setText(songs.get(position).getName());
                Glide.with(context).clear(holder.imageView);
                holder.cardView.setOnClickListener(null);
                Log.e("datadata",e.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return AlbumSongsFragment.this.songs.size();
        }

        /**
         * Caches the card, title and image views once per inflated row, so rebinding does not
         * search the layout again.
         */
        class AlbumSongViewHolder extends RecyclerView.ViewHolder {
            private CardView cardView;
            private TextView titleView;
            private ImageView imageView;
            public AlbumSongViewHolder(View v) {
                super(v);
                cardView = (CardView)v.findViewById(R.id.clickView);
                titleView = (TextView)v.findViewById(R.id.songName);
                imageView = (ImageView)v.findViewById(R.id.imgg);
            }
        }
    }
}
