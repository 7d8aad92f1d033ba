package bangla.songs.gaan;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;

import bangla.songs.gaan.screens.SearchFragment;

/**
 * Opens a search screen for the submitted query and collapses the search view.
 */
class SearchQueryListener implements SearchView.OnQueryTextListener {
    final MainActivity activity;

    SearchQueryListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        // Returning false leaves typing to the default SearchView behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        Bundle bundle = new Bundle();
        // The query travels under the "q" key in the fragment arguments.
        bundle.putString("q", str);
        this.activity.fragment.setArguments(bundle);
        this.activity.fragment.presentFragment(new SearchFragment());
        this.activity.searchView.onActionViewCollapsed();
        this.activity.searchView.clearFocus();
        // True marks the submit as handled so the default action does not also run.
        return true;
    }

}
