/*
 * Home screen showing every album as a two-column grid of covers. onCreateContentView loads all
 * Album rows, keeps the navigation controller for AlbumClickListener and attaches the adapter.
 * Each cover is loaded from the bundled assets and opens that album's songs on tap. A failure
 * while building the grid shows a retry toast, and the inflated view is still returned.
 */
package bangla.songs.gaan.screens;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bangla.songs.gaan.data.Album;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.gujarati.dj.songs.R;

import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;
import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

public class HomeFragment extends AndroidFragment {
    /**
     * Stored so AlbumClickListener can set the "a_id" argument and push AlbumSongsFragment through
     * it.
     */
    FragmentNavigationController navigationController;
    RecyclerView recyclerView;
    List<Album> albums;
    AlbumAdapter adapter;
    View rootView;
    /**
     * Asset folder prefix. Each cover path is this prefix, then "image", then the album's image
     * value; a value of 7 gives a path ending in images/image7.
     */
    String imageBaseUrl = "file:///android_asset/images/";

    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.home_main,viewGroup,false);
        try{
            recyclerView = (RecyclerView) rootView.findViewById(R.id.homeRec);
            albums = new ArrayList<Album>();
            // All albums are read in one query. The adapter and AlbumClickListener both index into
            // this list by position.
            albums = SQLite.select().from(Album.class).queryList();
            Log.e("datadata",String.valueOf(albums.size()));
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            navigationController = getNavigationController();
            adapter = new AlbumAdapter();
            recyclerView.setAdapter(adapter);
        }catch(Exception e){
            Toast.makeText(getActivity(),"Please Try Again Later",Toast.LENGTH_SHORT).show();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>{
        /**
         * Exposed so AlbumClickListener can reach the albums list, the navigation controller and
         * the activity.
         */
        final HomeFragment fragment = HomeFragment.this;
        /**
         * Unlike the song adapters, these options skip the extra centerCrop() call and read resources
         * straight from the activity.
         */
        RequestOptions imageOptions = new RequestOptions()
                .placeholder(getActivity().getResources().getDrawable(R.drawable.loading))
                .error(getActivity().getResources().getDrawable(R.drawable.loading));

        @NonNull
        @Override
        public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_custom_album, parent, false);
            AlbumViewHolder viewHolder = new AlbumViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
            try{
                RequestBuilder<Drawable> thumb = Glide.with(getActivity()).load(imageBaseUrl+"image"+albums.get(position).getImage());
                thumb.apply(imageOptions);
                thumb.into(holder.imageView);
                // The listener sits on the cover image and keeps the bind position, which indexes
                // albums when the cover is tapped.
                holder.imageView.setOnClickListener(new AlbumClickListener(this,position));
            }catch (Exception e){
                Log.e("datadata",e.toString());
            }
        }

        @Override
        public int getItemCount() {
            return albums.size();
        }

        public class AlbumViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            public AlbumViewHolder(View v){
                super(v);
                imageView = (ImageView)v.findViewById(R.id.imgg);
            }
        }
    }
}
