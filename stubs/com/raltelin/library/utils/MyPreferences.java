// Stand-in for the host app's preferences: the push choice and the stored logins.
package com.raltelin.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.raltelin.library.common.entity.Login;

public class MyPreferences {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getMsgPull(Context context) {
        return preferences(context).getBoolean("msg_pull", true);
    }

    public static void setMsgPull(Context context, boolean on) {
        preferences(context).edit().putBoolean("msg_pull", on).apply();
    }

    public static Login getLoginMsg(Context context) {
        String json = preferences(context).getString("login", null);
        return json == null ? null : new Gson().fromJson(json, Login.class);
    }

    /** The host's login module stores the login here. */
    public static void setLoginMsg(Context context, Login login) {
        preferences(context).edit().putString("login", new Gson().toJson(login)).apply();
    }

    public static void cleanLogin(Context context) {
        preferences(context).edit().remove("login").apply();
    }

    public static void cleanAvLogin(Context context) {
        preferences(context).edit().remove("av_login").apply();
    }
}
