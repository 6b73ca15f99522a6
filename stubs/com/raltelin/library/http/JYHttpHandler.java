// Stand-in for the host app's request builder: the api name, the entity as JSON and the stored user token.
package com.raltelin.library.http;

import android.content.Context;

import com.google.gson.Gson;
import com.raltelin.library.common.entity.Login;
import com.raltelin.library.common.entity.RequestParams;
import com.raltelin.library.utils.MyPreferences;

public class JYHttpHandler {

    public static RequestParams getRequest(Context context, Object entity, String api) {
        Login login = MyPreferences.getLoginMsg(context);
        RequestParams params = new RequestParams();
        params.put("api", api);
        params.put("input", new Gson().toJson(entity));
        params.put("token", login == null || login.getUser_token() == null ? "" : login.getUser_token());
        return params;
    }
}
