/*
 * Plays the host under Robolectric with native graphics so that drawing yields real pixels. It
 * registers the update module on the bus, starts the local ERP server and stores a login. It then
 * posts openSetting and builds the SettingActivity that this started from the recorded intent.
 * Finally it prints the texts on screen and renders the window into a PNG.
 */
package com.galderel.settingmodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaza.library.plugin.core.internal.HJYIntent;
import com.dalsaza.libs.core.centerbus.EventSubBus;
import com.dalsaza.libs.core.centerbus.Params;
import com.dalsaza.update.UpdateManager;
import com.raltelin.erp.ErpServer;
import com.raltelin.library.common.entity.Login;
import com.raltelin.library.utils.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/** Plays the host app: opens the settings screen through the bus, prints it and saves it as target/settings.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostExample {

    @Test
    public void openSettings() throws Exception {
        Application host = RuntimeEnvironment.getApplication();
        // Without this registration the bus would try to load a class named UpdateManager, and the
        // screen's update events would be dropped.
        EventSubBus.getInstance().register("UpdateManager", new UpdateManager());
        ErpServer.start();
        Login login = new Login();
        login.setUser_token("host-user-token");
        // A stored login is what makes the settings screen show its logout button.
        MyPreferences.setLoginMsg(host, login);

        EventSubBus.getInstance().postTask(new Params("com.galderel.settingmodule.SettingManager", "openSetting",
                host, new HJYIntent("com.galderel.settingmodule", null)));
        // The shadow application records the intent that openSetting started, and building from it
        // hands the activity exactly that intent.
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        View root = screen.getWindow().getDecorView();
        print(root);
        // The width and height come from the layout pass that setup() runs, and createBitmap
        // throws if either is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/settings.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the view tree depth-first, each parent before its children, and prints every shown
     * TextView, which includes buttons.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
