/*
 * Completion callback handed to playSong for a favorite row. On a success result it removes the
 * row at its captured position from the favorites list, and when the list becomes empty it swaps
 * the list for the empty-state text.
 */
package bangla.songs.gaan.screens;

import android.view.View;

import bangla.songs.gaan.Util.DoneCallback;

class FavoriteRemovalCallback implements DoneCallback {
    final FavoriteSongsFragment.FavoriteSongsAdapter adapter;

    final int position;

    FavoriteRemovalCallback(FavoriteSongsFragment.FavoriteSongsAdapter favoriteSongsAdapter, int position) {
        this.adapter = favoriteSongsAdapter;
        this.position = position;
    }

    @Override
    public void onDone(boolean success) {
        if (success) {
            // The position must still match the row; removeItem rebinds the rows after it, so
            // their callbacks get the shifted positions.
            this.adapter.removeItem(this.position);
            if (this.adapter.fragment.songs.size() == 0) {
                // The same swap that onViewCreated makes for an empty list.
                this.adapter.fragment.emptyView.setVisibility(View.VISIBLE);
                this.adapter.fragment.recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
