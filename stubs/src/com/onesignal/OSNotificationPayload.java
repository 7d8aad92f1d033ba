package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for the OneSignal 3.x API (not served): a notification's data and launch URL.
 */
public class OSNotificationPayload {
    public JSONObject additionalData;

    public String launchURL;
}
