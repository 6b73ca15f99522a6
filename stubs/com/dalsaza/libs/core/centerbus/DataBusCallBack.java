// Stand-in for the host app's event bus: how a manager answers the poster of an event.
package com.dalsaza.libs.core.centerbus;

import android.content.Intent;

public interface DataBusCallBack {
    void DataBack(String funKey, Intent intent);
}
