package bangla.songs.gaan.screens;

import bangla.songs.gaan.Util.DoneCallback;

/**
 * Runs after a favorite song finishes; when the flag is true the row at the captured position is
 * removed, and the empty view replaces the list once none remain.
 */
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
            this.adapter.removeItem(this.position);
            if (this.adapter.fragment.songs.size() == 0) {
                // Values 0 and 8 are View.VISIBLE and View.GONE, matching the swap done in
                // onViewCreated.
                this.adapter.fragment.emptyView.setVisibility(0);
                this.adapter.fragment.recyclerView.setVisibility(8);
            }
        }
    }
}
