/*
 * Plays a search result on tap. The id and name are read from the search list at the bound
 * position and passed, with the decoded video id, to the activity's playSong without a completion
 * callback.
 */
package bangla.songs.gaan.screens;

import android.view.View;

import bangla.songs.gaan.MainActivity;

class SearchSongClickListener implements View.OnClickListener {
    final SearchFragment.SearchSongsAdapter adapter;
    final String videoId;
    final int position;

    SearchSongClickListener(SearchFragment.SearchSongsAdapter searchSongsAdapter, int position, String videoId) {
        this.adapter = searchSongsAdapter;
        this.position = position;
        this.videoId = videoId;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) this.adapter.context).playSong(this.adapter.fragment.songs.get(position).getId(), this.adapter.fragment.songs.get(position).getName(), videoId, null);
    }
}
