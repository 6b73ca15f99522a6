// Stand-in for the host app's log watcher: while open it writes each message to the log.
package com.dalsaza.libs.core.utils.loginfo;

import android.content.Context;
import android.util.Log;

public class LogWatcher {
    private static final String TAG = "LogWatcher";
    private static final LogWatcher INSTANCE = new LogWatcher();
    private boolean open;

    public static LogWatcher getInstance() {
        return INSTANCE;
    }

    public boolean isOpen() {
        return open;
    }

    public void init(Context context) {
        open = true;
    }

    public void close() {
        open = false;
    }

    public void putMessage(String message) {
        if (open) {
            Log.i(TAG, message);
        }
    }
}
