// Stand-in for the host app's plug-in framework: the base activity of plug-in screens.
package com.dalsaza.library.plugin.core.base;

import android.app.Activity;

import com.dalsaza.library.plugin.core.internal.HJYIntent;
import com.dalsaza.library.plugin.core.internal.HJYPluginManager;

public class HJYBasePluginFragmentActivity extends Activity {
    protected Activity that = this;

    public void startPluginActivity(HJYIntent intent) {
        HJYPluginManager.getInstance(that).startPluginActivity(that, intent);
    }
}
