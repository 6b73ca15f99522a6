// Stand-in for the host app's event bus: one event, addressed by manager key and function key.
package com.dalsaza.libs.core.centerbus;

import android.content.Context;
import android.content.Intent;

public class Params {
    private final String keyManager;
    private final String keyFunction;
    private final Context context;
    private final Intent intent;
    private final DataBusCallBack callBack;

    public Params(String keyManager, String keyFunction, Context context, Intent intent) {
        this(keyManager, keyFunction, context, intent, null);
    }

    public Params(String keyManager, String keyFunction, Context context, Intent intent,
                  DataBusCallBack callBack) {
        this.keyManager = keyManager;
        this.keyFunction = keyFunction;
        this.context = context;
        this.intent = intent;
        this.callBack = callBack;
    }

    public String getKeyManager() {
        return keyManager;
    }

    public String getKeyFunction() {
        return keyFunction;
    }

    public Context getContext() {
        return context;
    }

    public Intent getIntent() {
        return intent;
    }

    public DataBusCallBack getCallBack() {
        return callBack;
    }
}
