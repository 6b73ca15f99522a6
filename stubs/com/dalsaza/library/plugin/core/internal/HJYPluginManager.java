// Stand-in for the host app's plug-in framework: starts a plug-in activity named by an HJYIntent.
package com.dalsaza.library.plugin.core.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class HJYPluginManager {
    private static HJYPluginManager instance;

    public static synchronized HJYPluginManager getInstance(Context context) {
        if (instance == null) {
            instance = new HJYPluginManager();
        }
        return instance;
    }

    public void startPluginActivity(Context context, HJYIntent intent) {
        intent.setClassName(intent.pluginPackage, intent.pluginClass.getName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
