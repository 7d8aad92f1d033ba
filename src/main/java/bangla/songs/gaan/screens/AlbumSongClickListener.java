/*
 * Plays one album song on tap. It reads the row's id and name from the fragment's list at the
 * bound position and passes them, with the decoded video id, to the activity's playSong without a
 * completion callback.
 */
package bangla.songs.gaan.screens;

import android.view.View;

import bangla.songs.gaan.MainActivity;

class AlbumSongClickListener implements View.OnClickListener {
    final AlbumSongsFragment.AlbumSongsAdapter adapter;
    final String videoId;
    final int position;

    AlbumSongClickListener(AlbumSongsFragment.AlbumSongsAdapter albumSongsAdapter, int position, String videoId) {
        this.adapter = albumSongsAdapter;
        this.position = position;
        this.videoId = videoId;
    }

    @Override
    public void onClick(View view) {
        ((MainActivity) this.adapter.context).playSong(this.adapter.fragment.songs.get(position).getId(), this.adapter.fragment.songs.get(position).getName(), this.videoId, null);
    }
}
