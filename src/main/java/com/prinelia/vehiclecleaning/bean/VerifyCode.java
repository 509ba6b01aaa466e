/*
 * Wraps the reply to an SMS code request; a null validate value reads back as an empty string
 * through getValidate.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 短信验证码
 */
public class VerifyCode {
    private String validate;//不为空表示验证码已发送

    public String getValidate() {
        return validate==null?"":validate;
    }

    @Override
    public String toString() {
        return "VerifyCode{" +
                "validate='" + validate + '\'' +
                '}';
    }
}
