// Stand-in for the host app's page-visit collector: writes each call to the log.
package com.dalsaza.sdk.agent;

import android.content.Context;
import android.util.Log;

public class CollectAgentHelper {
    private static final String TAG = "CollectAgentHelper";
    private static final CollectAgentHelper INSTANCE = new CollectAgentHelper();

    public static CollectAgentHelper instance() {
        return INSTANCE;
    }

    public void onResume(Context context, String pageId) {
        Log.i(TAG, "onResume " + pageId);
    }

    public void onPause(Context context, String pageId) {
        Log.i(TAG, "onPause " + pageId);
    }

    public void addDeviceAppEnd(String type, String value) {
        Log.i(TAG, "addDeviceAppEnd " + type + " " + value);
    }
}
