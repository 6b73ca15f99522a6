// Stand-in for the host app's common library: an event for the shopping-cart module.
package com.raltelin.library.params;

import android.content.Context;
import android.content.Intent;

import com.dalsaza.libs.core.centerbus.Params;

public class CartParams extends Params {

    public CartParams(String keyManager, String keyFunction, Context context, Intent intent) {
        super(keyManager, keyFunction, context, intent);
    }
}
