package com.evratix.thinksnsplus.data.beans;

/**
 * The signed-in state: the token that requests carry and the signed-in user.
 */
public class AuthBean {
    private String token;
    private long user_id;
    private UserInfoBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The signed-in user's id: the user's own when a user is attached.
     */
    public long getUser_id() {
        return user != null && user.getUser_id() != null ? user.getUser_id() : user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
