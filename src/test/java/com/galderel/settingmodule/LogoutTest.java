/*
 * Exercises the settings screen's logout against the local ERP server. The button appears only
 * when a login is stored, and cancelling the confirm dialog changes nothing. Confirming with a
 * token gets result code 1 and clears the login, hides the button and finishes the screen. With no
 * network, confirming only shows a toast, and a refused request keeps both the login and the
 * screen.
 */
package com.galderel.settingmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.raltelin.erp.ErpServer;
import com.raltelin.library.common.entity.Login;
import com.raltelin.library.utils.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * ErpServer.start() does nothing after its first call, so every test may call it. The login is
     * stored before the activity is built, because the button's visibility is already fixed right
     * after setup.
     */
    private SettingActivity openWithLogin(String userToken) throws Exception {
        ErpServer.start();
        storeLogin(userToken);
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private void storeLogin(String userToken) {
        Login login = new Login();
        login.setUser_token(userToken);
        MyPreferences.setLoginMsg(app, login);
    }

    /**
     * Opens the confirm dialog with the logout button, presses one of the dialog's buttons, then
     * runs whatever that click queued on the main looper.
     */
    private void tapInDialog(SettingActivity activity, int button) {
        activity.findViewById(R.id.btn_exitLogin).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The reply comes from a background thread as a task posted to the main looper. This waits 10
     * ms at a time, up to about 5 seconds, until something is queued, then runs it. If nothing
     * arrives in time, idle runs nothing and the assertions that follow fail.
     */
    private void awaitErpReply() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 500 && looper.isIdle(); i++) {
            Thread.sleep(10);
        }
        looper.idle();
    }

    @Test
    public void confirmedLogoutThroughErpClearsLoginHidesButtonAndCloses() throws Exception {
        SettingActivity activity = openWithLogin("user-token");
        View button = activity.findViewById(R.id.btn_exitLogin);
        // Cancelling first shows that the dialog closes without touching the login or the button.
        tapInDialog(activity, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(View.VISIBLE, button.getVisibility());

        tapInDialog(activity, AlertDialog.BUTTON_POSITIVE);
        awaitErpReply();
        assertNull(MyPreferences.getLoginMsg(app));
        assertEquals(View.GONE, button.getVisibility());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noStoredLoginHidesTheButton() {
        assertEquals(View.GONE, Robolectric.buildActivity(SettingActivity.class).setup().get()
                .findViewById(R.id.btn_exitLogin).getVisibility());
    }

    @Test
    public void withoutNetworkConfirmOnlyShowsTheToast() throws Exception {
        SettingActivity activity = openWithLogin("user-token");
        // With no active network, confirming is expected to show the network-error toast instead
        // of sending the request.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tapInDialog(activity, AlertDialog.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.net_exception), ShadowToast.getTextOfLatestToast());
        assertNotNull(MyPreferences.getLoginMsg(app));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void replyOtherThanOneKeepsTheLoginAndTheScreen() throws Exception {
        SettingActivity activity = openWithLogin("user-token");
        // The ERP refuses a request without a user token.
        storeLogin("");
        // The activity was built with a real token, so the button is visible. The request is built
        // from the stored login when it is sent, however, so it carries the empty token.
        tapInDialog(activity, AlertDialog.BUTTON_POSITIVE);
        awaitErpReply();
        assertNotNull(MyPreferences.getLoginMsg(app));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_exitLogin).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
