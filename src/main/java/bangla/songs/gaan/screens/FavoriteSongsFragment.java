/*
 * Shows the songs marked as favorites. onViewCreated loads AnalyticsEvent rows whose favorite
 * column is 1 and either shows the empty-state text or attaches the adapter. Each bound row
 * decodes its stored video id, loads a thumbnail and wires a click listener carrying a
 * FavoriteRemovalCallback. On success that callback calls removeItem and reads the shared songs,
 * recyclerView and emptyView fields.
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

import bangla.songs.gaan.Util.DoneCallback;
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

public class FavoriteSongsFragment extends AndroidFragment {
    RecyclerView recyclerView;
    List<AnalyticsEvent> songs;
    View rootView;
    // Stored ids use '+' in place of the Base64 '=' padding
    String decodeBase64(String str) throws UnsupportedEncodingException {
        byte[] decodedData = Base64.decode(str.replace("+","="), Base64.DEFAULT);
        return new String(decodedData, "UTF-8");
    }
    FavoriteSongsAdapter adapter;
    boolean loaded = false;
    /**
     * Empty-state text, shown in place of the list when there are no favorites, both at load time
     * and after the last one is removed.
     */
    TextView emptyView;
    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.song_frag,viewGroup,false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.song_rec);
        emptyView = (TextView) view.findViewById(R.id.noFavYet);

        songs = new ArrayList<AnalyticsEvent>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Only rows whose favorite column equals 1 are listed.
        songs = SQLite.select().from(AnalyticsEvent.class).where(AnalyticsEvent_Table.favorite.eq(1)).queryList();
        // With no favorites no adapter is created, so adapter stays null and only the empty text
        // is visible.
        if(songs.size() == 0){
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            adapter = new FavoriteSongsAdapter();
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds favorite rows and owns removal. Each row's click listener and callback point back
     * here, so removeItem is what a successful playback result ends up calling.
     */
    class FavoriteSongsAdapter extends RecyclerView.Adapter<FavoriteSongsAdapter.FavoriteSongViewHolder>{
        final FavoriteSongsFragment fragment = FavoriteSongsFragment.this;
        /**
         * Read when the adapter is constructed, which happens only when at least one favorite
         * exists. imageOptions takes its drawables from it.
         */
        Context context = getActivity();
        RequestOptions imageOptions = new RequestOptions().centerCrop()
                .placeholder(context.getResources().getDrawable(R.drawable.loading))
                .error(context.getResources().getDrawable(R.drawable.loading));

        @NonNull
        @Override
        public FavoriteSongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.song_custom, parent, false);
            FavoriteSongViewHolder viewHolder = new FavoriteSongViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull FavoriteSongViewHolder holder, int position) {
            try{
                String videoId = decodeBase64(songs.get(position).getEncodedVideoId());
                holder.titleView.setText(songs.get(position).getName());
                RequestBuilder<Drawable> thumb = Glide.with(context).load("https://img.youtube.com/vi/"+videoId+"/0.jpg");
                thumb.apply(imageOptions);
                thumb.into(holder.imageView);
                // A fresh callback per bind captures this row's current position, so a success
                // result removes exactly this entry.
                DoneCallback doneCallback = new FavoriteRemovalCallback(this,position);
                holder.cardView.setOnClickListener(new FavoriteSongClickListener(this,position,videoId,doneCallback));
            }catch (Exception e){
                // Recycled holders may still hold an earlier row's image and listener, so both are
                // cleared here.
                holder.titleView.setText(songs.get(position).getName());
                Glide.with(context).clear(holder.imageView);
                holder.cardView.setOnClickListener(null);
                // A row whose id fails to decode shows its own name and plays nothing.
                Log.e("datadata",e.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }

        class FavoriteSongViewHolder extends RecyclerView.ViewHolder {
            private CardView cardView;
            private TextView titleView;
            private ImageView imageView;
            public FavoriteSongViewHolder(View v){
                super(v);
                cardView = (CardView)v.findViewById(R.id.clickView);
                titleView = (TextView)v.findViewById(R.id.songName);
                imageView = (ImageView)v.findViewById(R.id.imgg);
            }
        }

        public void removeItem(int position) {
            // The list shrinks before notifying, so getItemCount already reports the new size when
            // RecyclerView asks.
            songs.remove(position);
            notifyItemRemoved(position);
            // Rebinds every row from the removed index onward, so their listeners and callbacks
            // capture the shifted positions. For example, removing index 2 of 5 leaves 4 rows, and
            // rows from index 2 on are rebound.
            notifyItemRangeChanged(position,songs.size());
        }
    }
}
