/*
 * Holds one private serial-number string that only its setter writes; the class has no getter.
 */
package com.galderel.settingmodule.entity;

/**
 * 退出登录请求的入参
 */
public class LoginExitEntity {
    /** 序列号，取自配置项 sqNum **/
    private String serialNumber;

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
