// Stand-in for the host app's user state: keeps the buyer type.
package com.raltelin.library.utils;

public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private String buyerType;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void setBuyerType(String buyerType) {
        this.buyerType = buyerType;
    }
}
