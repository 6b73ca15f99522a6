// Stand-in for the host app's plug-in framework: an Intent that names a plug-in's package and class.
package com.dalsaza.library.plugin.core.internal;

import android.content.Intent;

public class HJYIntent extends Intent {
    String pluginPackage;
    Class<?> pluginClass;

    public HJYIntent(String pluginPackage, Class<?> pluginClass) {
        this.pluginPackage = pluginPackage;
        this.pluginClass = pluginClass;
    }

    public void setPluginPackage(String pluginPackage) {
        this.pluginPackage = pluginPackage;
    }

    public void setPluginClass(Class<?> pluginClass) {
        this.pluginClass = pluginClass;
    }
}
