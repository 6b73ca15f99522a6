// Stand-in for the host app's update module, which the host registers on the bus as "UpdateManager".
// No update server is here: the state text is made from the installed version.
package com.dalsaza.update;

import android.content.Intent;

import com.dalsaza.libs.core.centerbus.CenterManager;
import com.dalsaza.libs.core.centerbus.Params;
import com.dalsaza.libs.core.utils.AppUtils;

public class UpdateManager extends CenterManager {

    @Override
    public void onEvent(Params params) {
        String version = "V" + AppUtils.getAppVersion(params.getContext());
        String function = params.getKeyFunction();
        String state = "UpdataState".equals(function) ? "当前版本 " + version
                : "CheckUpdata".equals(function) ? version + " 已是最新版本" : null;
        if (state != null && params.getCallBack() != null) {
            params.getCallBack().DataBack(function, new Intent().putExtra("UpdataState", state));
        }
    }
}
