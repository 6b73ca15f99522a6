/*
 * Drives the help and about screens under Robolectric. The help screen must load a fixed page into
 * its WebView, show its title, toggle the process-wide LogWatcher on each run of six taps on its
 * title bar, and finish on back. The about screen must show the app version and finish on back.
 */
package com.galderel.settingmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalsaza.libs.core.utils.loginfo.LogWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpAndAboutTest {

    /**
     * Performs the clicks synchronously one after another, so the view's click listener runs once
     * per click before this returns.
     */
    private static void tap(View view, int times) {
        for (int i = 0; i < times; i++) {
            view.performClick();
        }
    }

    @Test
    public void helpLoadsItsPageAndSixTitleTapsInARowToggleTheLogWatcher() {
        HelpCenterActivity activity = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.wv_aboutus);
        assertEquals("https://share.dalsaza.com/mark/20140708/3/a3.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("帮助", activity.<TextView>findViewById(R.id.tv_optionName).getText().toString());

        View titleBar = activity.findViewById(R.id.xieyi);
        tap(titleBar, 6);
        assertTrue(LogWatcher.getInstance().isOpen());
        // LogWatcher is a single shared instance, so this second run of six must close what the
        // first run opened, and the test ends with it closed.
        tap(titleBar, 6);
        assertFalse(LogWatcher.getInstance().isOpen());

        activity.findViewById(R.id.tittle_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheInstalledVersionAndBackCloses() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("V 1.0.0 For Android", activity.<TextView>findViewById(R.id.version).getText().toString());
        activity.findViewById(R.id.tittle_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
