package bangla.songs.gaan.screens;

import android.view.View;

import bangla.songs.gaan.MainActivity;

/**
 * Plays the search result at the captured position without a completion callback.
 */
class SearchSongClickListener implements View.OnClickListener {
    final SearchFragment.SearchSongsAdapter adapter;
    final String songId;
    final int position;

    SearchSongClickListener(SearchFragment.SearchSongsAdapter searchSongsAdapter, int i, String str) {
        this.adapter = searchSongsAdapter;
        this.position = i;
        this.songId = str;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) this.adapter.context).playSong(this.adapter.fragment.songs.get(position).getId(), this.adapter.fragment.songs.get(position).getName(), songId, null);
    }
}
