/*
 * Holds one server reply: a success flag, a message, a token-validity flag and a payload of type
 * T, which Factory.decodeRspCode reads to choose the callback that runs.
 */
package com.prinelia.vehiclecleaning.net.data;

public class RspModel<T> {
    private boolean success;
    private String msg;
    private boolean tokenValid;
    private T infor;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        // Returns "" instead of null, so the failure message passed to onDataNotAvailable is never
        // null.
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isTokenValid() {
        return tokenValid;
    }

    public void setTokenValid(boolean tokenValid) {
        this.tokenValid = tokenValid;
    }

    public T getInfor() {
        return infor;
    }

    public void setInfor(T infor) {
        this.infor = infor;
    }

    @Override
    public String toString() {
        // Prints msg as stored, so a missing message shows as null here, unlike getMsg.
        return "RspModel{" +
               "success=" + success +
               ", msg='" + msg + '\'' +
               ", tokenValid=" + tokenValid +
               ", infor=" + infor +
               '}';
    }
}
