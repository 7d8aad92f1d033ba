package bangla.songs.gaan.screens;

import android.os.Bundle;
import android.view.View;

import bangla.songs.gaan.MainActivity;
import bangla.songs.gaan.Util.InterstitialAdManager;

/**
 * Opens the album at the captured position in a new album-songs screen.
 */
class AlbumClickListener implements View.OnClickListener{
    final HomeFragment.AlbumAdapter homeFragment;
    final int position;

    AlbumClickListener(HomeFragment.AlbumAdapter adapter,int i){
        this.homeFragment = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view){
        final Bundle bundle = new Bundle();
        bundle.putInt("a_id",homeFragment.fragment.albums.get(position).getId());
        // Arguments must be set before presentFragment, since AlbumSongsFragment reads "a_id" from
        // the controller when it creates its view.
        homeFragment.fragment.navigationController.setArguments(bundle);
        // Called before the new screen is shown.
        InterstitialAdManager.showAd(null);
        homeFragment.fragment.navigationController.presentFragment(new AlbumSongsFragment());
        ((MainActivity) homeFragment.fragment.getActivity()).onAlbumOpened();
        ((MainActivity) homeFragment.fragment.getActivity()).setTitle(homeFragment.fragment.albums.get(position).getTitle());

    }
}
