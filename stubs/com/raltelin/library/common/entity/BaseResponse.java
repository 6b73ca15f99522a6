// Stand-in for the host app's common library: the result code every server reply carries.
package com.raltelin.library.common.entity;

public class BaseResponse {
    private int resultCode;

    public int getResultCode() {
        return resultCode;
    }
}
