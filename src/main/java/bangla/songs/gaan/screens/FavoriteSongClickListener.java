/*
 * Plays a favorite song on tap. The id and name come from the fragment's list at the bound
 * position. The DoneCallback is passed to playSong, and when it reports success the row is removed
 * from the favorites.
 */
package bangla.songs.gaan.screens;

import android.view.View;

import bangla.songs.gaan.MainActivity;
import bangla.songs.gaan.Util.DoneCallback;

class FavoriteSongClickListener implements View.OnClickListener {

    final FavoriteSongsFragment.FavoriteSongsAdapter adapter;
    final String videoId;
    final int position;
    final DoneCallback callback;

    FavoriteSongClickListener(FavoriteSongsFragment.FavoriteSongsAdapter favoriteSongsAdapter, int position, String videoId, DoneCallback callback) {
        this.adapter = favoriteSongsAdapter;
        this.position = position;
        this.videoId = videoId;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        ((MainActivity) this.adapter.context).playSong(this.adapter.fragment.songs.get(position).getId(), this.adapter.fragment.songs.get(position).getName(), videoId, callback);
    }
}
