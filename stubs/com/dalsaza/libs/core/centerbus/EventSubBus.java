// Stand-in for the host app's event bus: hands each event to the manager of its key.
package com.dalsaza.libs.core.centerbus;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class EventSubBus {
    private static final EventSubBus INSTANCE = new EventSubBus();
    private final Map<String, CenterManager> managers = new HashMap<>();

    public static EventSubBus getInstance() {
        return INSTANCE;
    }

    /** The host registers the managers of its own modules here. */
    public void register(String key, CenterManager manager) {
        managers.put(key, manager);
    }

    public void postTask(Params params) {
        postTask(params.getKeyManager(), params);
    }

    /** A key with no registered manager names a CenterManager class, created once. */
    public void postTask(String key, Params params) {
        CenterManager manager = managers.get(key);
        if (manager == null) {
            try {
                manager = (CenterManager) Class.forName(key).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                Log.w("EventSubBus", "no manager for " + key + ", dropped " + params.getKeyFunction());
                return;
            }
            managers.put(key, manager);
        }
        manager.onEvent(params);
    }
}
