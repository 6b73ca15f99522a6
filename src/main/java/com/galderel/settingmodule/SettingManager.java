/*
 * Event-bus manager that opens the settings screen: onEvent matches the manager key and the
 * "openSetting" function, and openSetting points the caller's intent at SettingActivity in this
 * plugin package and starts it.
 */
package com.galderel.settingmodule;

import com.dalsaza.library.plugin.core.internal.HJYIntent;
import com.dalsaza.library.plugin.core.internal.HJYPluginManager;
import com.dalsaza.libs.core.centerbus.CenterManager;
import com.dalsaza.libs.core.centerbus.Params;

public class SettingManager extends CenterManager {

    @Override
    public void onEvent(Params params) {
        // Any other manager key or function is ignored.
        if ("com.galderel.settingmodule.SettingManager".equals(params.getKeyManager())
                && "openSetting".equals(params.getKeyFunction())) {
            openSetting(params);
        }
    }

    private void openSetting(Params params) {

        HJYPluginManager pluginManager = HJYPluginManager.getInstance(params.getContext());
        // The params intent must be an HJYIntent, or this cast throws ClassCastException.
        HJYIntent dLIntent = (HJYIntent) params.getIntent();
        dLIntent.setPluginPackage("com.galderel.settingmodule");
        dLIntent.setPluginClass(com.galderel.settingmodule.SettingActivity.class);
        pluginManager.startPluginActivity(params.getContext(), dLIntent);
    }

}
