/*
 * Checks the settings module's entry point and its rows under Robolectric. Posting openSetting on
 * the bus starts SettingActivity, while another function starts nothing. The help and about rows
 * start their screens, and the push switch stores each toggle for the next screen to read. The
 * update row shows the update module's replies.
 */
package com.galderel.settingmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.widget.TextView;

import com.dalsaza.library.plugin.core.internal.HJYIntent;
import com.dalsaza.libs.core.centerbus.EventSubBus;
import com.dalsaza.libs.core.centerbus.Params;
import com.dalsaza.libs.core.view.switchbutton.SwitchButton;
import com.dalsaza.update.UpdateManager;
import com.raltelin.library.utils.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Pops the next recorded started intent, so each call consumes one; it throws
     * NullPointerException when nothing was started.
     */
    private String started() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void openSettingOverTheBusStartsSettingActivityAndOtherFunctionsStartNothing() {
        String manager = "com.galderel.settingmodule.SettingManager";
        // The intent names another package and class, yet SettingActivity is expected, so the
        // target must not be taken from this intent.
        EventSubBus.getInstance().postTask(new Params(manager, "openSetting", app,
                new HJYIntent("another.plugin", AboutUsActivity.class)));
        assertEquals(new ComponentName(app, SettingActivity.class), shadowOf(app).getNextStartedActivity().getComponent());

        EventSubBus.getInstance().postTask(new Params(manager, "closeSetting", app, new HJYIntent(null, null)));
        // The openSetting intent was already popped, so null here means closeSetting started
        // nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void helpAndAboutRowsStartTheirScreensAndBackCloses() {
        SettingActivity activity = open();
        activity.findViewById(R.id.rl_help).performClick();
        assertEquals(HelpCenterActivity.class.getName(), started());
        activity.findViewById(R.id.rl_aboutus).performClick();
        assertEquals(AboutUsActivity.class.getName(), started());
        activity.findViewById(R.id.tittle_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushSwitchSavesEachToggleAndTheNextScreenShowsIt() {
        open().<SwitchButton>findViewById(R.id.ib_setting_msgpull).performClick();
        // One click flips the switch away from its starting state, and false is then stored.
        assertFalse(MyPreferences.getMsgPull(app));

        // A fresh activity reads the stored false, and clicking it stores true again.
        SwitchButton reopened = open().findViewById(R.id.ib_setting_msgpull);
        assertFalse(reopened.isChecked());
        reopened.performClick();
        assertTrue(MyPreferences.getMsgPull(app));
    }

    @Test
    public void updateRowShowsTheUpdateModulesReplies() {
        // Registered before the screen opens, because the current-version text is expected right
        // after setup.
        EventSubBus.getInstance().register("UpdateManager", new UpdateManager());
        SettingActivity activity = open();
        TextView note = activity.findViewById(R.id.tv_realse_note);
        assertEquals("当前版本 V1.0.0", note.getText().toString());
        activity.findViewById(R.id.rl_release).performClick();
        // Clicking the row is expected to replace the note with the result of the update check.
        assertEquals("V1.0.0 已是最新版本", note.getText().toString());
    }
}
