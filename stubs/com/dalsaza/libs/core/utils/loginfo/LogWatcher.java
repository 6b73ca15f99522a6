// Stand-in for the host app's log watcher: while open it keeps the messages and writes them to the log.
package com.dalsaza.libs.core.utils.loginfo;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LogWatcher {
    private static final String TAG = "LogWatcher";
    private static final LogWatcher INSTANCE = new LogWatcher();
    private final List<String> messages = new ArrayList<>();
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
        messages.clear();
    }

    public void putMessage(String message) {
        if (open) {
            messages.add(message);
            Log.i(TAG, message);
        }
    }
}
