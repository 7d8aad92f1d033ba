/*
 * Shows the privacy policy by inflating a fixed layout, with no state or behavior of its own.
 */
package bangla.songs.gaan.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gujarati.dj.songs.R;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

public class PrivacyPolicyFragment extends AndroidFragment {
    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.privacy_policy,viewGroup,false);
        return rootView;
    }
}
