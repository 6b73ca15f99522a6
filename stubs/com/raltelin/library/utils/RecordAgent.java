// Stand-in for the host app's event recorder, an analytics service: writes each call to the log.
package com.raltelin.library.utils;

import android.content.Context;
import android.util.Log;

public class RecordAgent {
    private static final String TAG = "RecordAgent";

    public static void onResume(Context context, String pageId) {
        Log.i(TAG, "onResume " + pageId);
    }

    public static void onPause(Context context, String pageId) {
        Log.i(TAG, "onPause " + pageId);
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }
}
