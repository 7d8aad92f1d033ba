package bangla.songs.gaan.Util;

import android.content.Context;

import c.a.a.a.n;
import c.a.a.p;
import c.a.a.q;

/**
 * Process-wide holder of one Volley request queue.
 */
public class VolleySingleton {

    private static VolleySingleton instance;
    private q requestQueue;
    private static Context appContext;

    private VolleySingleton(Context context) {
        // The first caller's context is kept; later getInstance calls ignore their argument.
        appContext = context;
        requestQueue = getRequestQueue();
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public q getRequestQueue() {
        if (requestQueue == null) {
            // The application context is used so the queue does not keep an activity alive.
            requestQueue = n.a(appContext.getApplicationContext());
        }

        return requestQueue;
    }

    public <T> void addToRequestQueue(p<T> req) {
        getRequestQueue().a(req);
    }

}
