package com.onesignal;

/**
 * Stand-in for the OneSignal 3.x API (not served): a received notification.
 */
public class OSNotification {
    public OSNotificationPayload payload;
}
