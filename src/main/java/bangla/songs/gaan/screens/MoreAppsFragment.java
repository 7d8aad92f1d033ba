/*
 * Lists other apps vertically. Everything is set up in onCreateContentView: the adapter is built
 * from the activity's static moreApps list, so the screen shows whatever that shared field holds
 * when it opens.
 */
package bangla.songs.gaan.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bangla.songs.gaan.MainActivity;
import bangla.songs.gaan.data.MoreAppsAdapter;

import com.gujarati.dj.songs.R;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

public class MoreAppsFragment extends AndroidFragment {
    RecyclerView recyclerView;
    MoreAppsAdapter adapter;
    View rootView;

    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.more_apps,viewGroup,false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recMore);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // MoreAppsAdapter receives the activity and the shared list and does all row binding
        // itself.
        adapter = new MoreAppsAdapter(getActivity(),MainActivity.moreApps);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
