/*
 * Opens an album when its cover is tapped. It puts the album id in the navigation controller's
 * arguments under "a_id", requests an interstitial ad, pushes an AlbumSongsFragment, tells the
 * activity an album was opened and sets the title to the album title.
 */
package bangla.songs.gaan.screens;

import android.os.Bundle;
import android.view.View;

import bangla.songs.gaan.MainActivity;
import bangla.songs.gaan.Util.InterstitialAdManager;

class AlbumClickListener implements View.OnClickListener{
    final HomeFragment.AlbumAdapter adapter;
    final int position;

    AlbumClickListener(HomeFragment.AlbumAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view){
        final Bundle bundle = new Bundle();
        bundle.putInt("a_id",adapter.fragment.albums.get(position).getId());
        // Arguments must be set before presentFragment, because AlbumSongsFragment reads "a_id"
        // from the controller while building its view. Without them it keeps albumId 0.
        adapter.fragment.navigationController.setArguments(bundle);
        InterstitialAdManager.showAd(null);
        adapter.fragment.navigationController.presentFragment(new AlbumSongsFragment());
        ((MainActivity) adapter.fragment.getActivity()).onAlbumOpened();
        ((MainActivity) adapter.fragment.getActivity()).setTitle(adapter.fragment.albums.get(position).getTitle());

    }
}
