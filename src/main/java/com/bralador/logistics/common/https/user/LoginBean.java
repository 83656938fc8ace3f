/*
 * Holds a login result, a token plus the user record; the token getter and setter turn null into
 * an empty string.
 */
package com.bralador.logistics.common.https.user;

public class LoginBean {

    public String token;

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public UserBean user;

}
