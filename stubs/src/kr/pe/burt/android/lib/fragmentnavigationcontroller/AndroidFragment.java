package kr.pe.burt.android.lib.fragmentnavigationcontroller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the fragment navigation library's screen (not served): its view comes from
 * onCreateContentView, and it knows the controller that presented it.
 */
public abstract class AndroidFragment extends Fragment {
    FragmentNavigationController navigationController;

    public FragmentNavigationController getNavigationController() {
        return navigationController;
    }

    protected abstract View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return onCreateContentView(layoutInflater, viewGroup, bundle);
    }
}
