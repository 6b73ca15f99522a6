// Stand-in for the host app's utility library: counts taps in a row on a view.
package com.dalsaza.libs.core.utils;

import android.os.SystemClock;
import android.view.View;

public class ContinuousClickUtils {
    /** A longer pause between two taps restarts the count. */
    private static final long MAX_PAUSE_MS = 500;

    public static void isContinuousClick(View view, final int count, final OnContinuousClick callback) {
        view.setOnClickListener(new View.OnClickListener() {
            private int taps;
            private long lastTap;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                taps = now - lastTap <= MAX_PAUSE_MS ? taps + 1 : 1;
                lastTap = now;
                if (taps == count) {
                    taps = 0;
                    callback.isOnContinuousClick();
                }
            }
        });
    }
}
