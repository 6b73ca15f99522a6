// Stand-in for the crash-report service: writes each call to the log.
package com.tencent.bugly.imsdk.crashreport;

import android.util.Log;

public class CrashReport {

    public static void setUserId(String userId) {
        Log.i("CrashReport", "setUserId " + userId);
    }
}
