/*
 * Application entry that starts DBFlow and then OneSignal. OneSignal is set to show notifications
 * even while the app is in focus, to unsubscribe when notifications are disabled, and to route
 * opened notifications through NotificationOpenedHandler.
 */
package bangla.songs.gaan.Util;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import bangla.songs.gaan.MainActivity;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.json.JSONObject;

public class init_all extends Application {
   @Override
    public void onCreate() {
        super.onCreate();
       FlowManager.init(new FlowConfig.Builder(this).build());

       OneSignal.Builder builder = OneSignal.startInit(this);
       builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
       builder.unsubscribeWhenNotificationsAreDisabled(true);
       builder.setNotificationOpenedHandler(new NotificationOpenedHandler());
       builder.init();
    }

    /**
     * Picks the launch target by precedence: additional data wins over launchURL, a null URL opens
     * MainActivity, and an empty URL opens nothing.
     */
    public class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            OSNotificationPayload notification = result.notification.payload;
            JSONObject data = notification.additionalData;
            String launchURL = notification.launchURL;

            Intent intent = null;
            if (data != null) {
                // With data present but no "sid", nothing opens and launchURL is ignored.
                String sid = data.optString("sid", null);

                if (sid == null)
                    return;

                intent = new Intent(init_all.this, MainActivity.class);
                // NEW_TASK is required because the Application context starts the activity;
                // REORDER_TO_FRONT reuses an existing MainActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // parseInt throws on a non-numeric sid; for example, "42" becomes the int extra
                // 42.
                intent.putExtra("sid", Integer.parseInt(sid));

            }else if (launchURL == null) {
                Intent i = new Intent(init_all.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
                return;
            }  else if (launchURL.length() > 0) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setData(Uri.parse(launchURL));
            } else {
                return;
            }

            startActivity(intent);
        }
    }


}
