package bangla.songs.gaan.Util;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gujarati.dj.songs.R;

/**
 * Update prompt screen whose layout depends on the "force" extra.
 */
public class Update_App extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_update__app);
        TextView textView = (TextView) findViewById(R.id.textView2);
        Button button = (Button) findViewById(R.id.forupdateBtn);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.updateLaterView);
        Button button2 = (Button) findViewById(R.id.updateLater);
        Button button3 = (Button) findViewById(R.id.updateNow);
        Intent intent = getIntent();
        boolean booleanExtra = intent.getBooleanExtra("force", false);
        String stringExtra = intent.getStringExtra("msg");
        // 8 is View.GONE and 0 is View.VISIBLE: a forced update hides the later button and shows
        // the forced one, otherwise the reverse.
        if (booleanExtra) {
            button2.setVisibility(8);
            button.setVisibility(0);
        } else {
            button2.setVisibility(0);
            button.setVisibility(8);
        }
        button3.setOnClickListener(new UpdateNowClickListener(this));
        button.setOnClickListener(new ForceUpdateClickListener(this));
        // A missing "msg" extra gives null, which leaves the text view blank.
        textView.setText(stringExtra);
        button2.setOnClickListener(new FinishActivityClickListener(this));
    }

}
