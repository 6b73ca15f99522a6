// Stand-in for the host app's common library: the stored login.
package com.raltelin.library.common.entity;

public class Login {
    private String user_token;

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}
