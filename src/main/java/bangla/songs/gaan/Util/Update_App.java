/*
 * Update prompt driven by two Intent extras. "force" picks which buttons are visible and "msg"
 * fills the text view. The update-now and forced buttons hand off to their own listener classes,
 * and the later button finishes this activity through FinishActivityClickListener.
 */
package bangla.songs.gaan.Util;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gujarati.dj.songs.R;

public class Update_App extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_update__app);
        TextView messageView = (TextView) findViewById(R.id.textView2);
        Button forceUpdateButton = (Button) findViewById(R.id.forupdateBtn);
        LinearLayout updateLaterView = (LinearLayout) findViewById(R.id.updateLaterView);
        Button updateLaterButton = (Button) findViewById(R.id.updateLater);
        Button updateNowButton = (Button) findViewById(R.id.updateNow);
        Intent intent = getIntent();
        // A missing extra defaults to false, so a plain launch offers the later option.
        boolean force = intent.getBooleanExtra("force", false);
        String message = intent.getStringExtra("msg");
        // A forced update hides the later button and shows the forced one, otherwise the reverse.
        if (force) {
            updateLaterButton.setVisibility(View.GONE);
            forceUpdateButton.setVisibility(View.VISIBLE);
        } else {
            updateLaterButton.setVisibility(View.VISIBLE);
            forceUpdateButton.setVisibility(View.GONE);
        }
        // The update-now button is wired whether or not the update is forced.
        updateNowButton.setOnClickListener(new UpdateNowClickListener(this));
        forceUpdateButton.setOnClickListener(new ForceUpdateClickListener(this));
        messageView.setText(message);
        // The later button finishes only this activity, returning to whatever launched it.
        updateLaterButton.setOnClickListener(new FinishActivityClickListener(this));
    }

}
