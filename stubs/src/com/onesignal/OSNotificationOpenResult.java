package com.onesignal;

/**
 * Stand-in for the OneSignal 3.x API (not served): what the opened-notification handler receives.
 */
public class OSNotificationOpenResult {
    public OSNotification notification;
}
