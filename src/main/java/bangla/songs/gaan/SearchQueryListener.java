/*
 * Turns a submitted search into navigation: the query goes into the navigation controller's
 * arguments, a new SearchFragment is presented, and the search view is collapsed and unfocused.
 */
package bangla.songs.gaan;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;

import bangla.songs.gaan.screens.SearchFragment;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final MainActivity activity;

    SearchQueryListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Bundle bundle = new Bundle();
        // The query travels under the "q" key in the navigation controller's arguments.
        bundle.putString("q", query);
        // Arguments are set before presentFragment so they are in place when the fragment is
        // presented.
        this.activity.navigationController.setArguments(bundle);
        this.activity.navigationController.presentFragment(new SearchFragment());
        this.activity.searchView.onActionViewCollapsed();
        this.activity.searchView.clearFocus();
        // Returning true marks the submit as handled.
        return true;
    }

}
