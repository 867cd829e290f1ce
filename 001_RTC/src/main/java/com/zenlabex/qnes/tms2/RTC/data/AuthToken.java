/*
 * Value type holding a device id, a user id and a login flag, each in a private field behind a
 * getter and setter pair. The no-argument constructor leaves both ids null and the flag false, and
 * the full constructor goes through the same setters.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class AuthToken implements org.omg.CORBA.portable.IDLEntity {
    private String deviceid = null;
    private String userid = null;
    private boolean isLogin = false;

    public AuthToken() {

    }

    public AuthToken(String _deviceid, String _userid, boolean _isLogin) {
        deviceid(_deviceid);
        userid(_userid);
        setLogin(_isLogin);
    }

    public void deviceid(String deviceid){
        this.deviceid = deviceid;
    }
    public String deviceid() {
        return this.deviceid;
    }

    public void userid(String userid){
        this.userid = userid;
    }
    public String userid() {
        return this.userid;
    }

    public void setLogin(boolean isLogin){
        this.isLogin = isLogin;
    }
    public boolean isLogin() {
        return this.isLogin;
    }
}
