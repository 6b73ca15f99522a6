// Stand-in for the host app's event bus: a module's receiver of bus events.
package com.dalsaza.libs.core.centerbus;

public abstract class CenterManager {
    public abstract void onEvent(Params params);
}
