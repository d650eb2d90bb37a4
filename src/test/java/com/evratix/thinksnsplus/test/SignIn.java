package com.evratix.thinksnsplus.test;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import server.StubServer;

/**
 * Signs a new user of the stand-in server in, as a finished log-in leaves the app: for the jobs
 * that start signed in.
 */
public final class SignIn {
    private SignIn() {
    }

    /** The new user's id; the app keeps the user as a log-in does. */
    public static long as(StubServer server, String name, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("name", name);
        user.addProperty("phone", phone);
        return signIn(server, server.store.registerUser(user));
    }

    /** As {@link #as}, with a complete profile (company and position), which most jobs ask for first. */
    public static long complete(StubServer server, String name, String phone) {
        long id = as(server, name, phone);
        JsonObject profile = new JsonObject();
        profile.addProperty("company", "星火资本");
        profile.addProperty("position", "经理");
        return signIn(server, server.store.update("users", id, profile));
    }

    /** Signs the stored user (a row of the server's users) in, as {@link #as} does; the user's id. */
    public static long signIn(StubServer server, JsonObject user) {
        long id = user.get("id").getAsLong();
        AuthBean auth = new AuthBean();
        auth.setToken(server.store.issueToken(id));
        auth.setUser_id(id);
        auth.setUser(new Gson().fromJson(user, UserInfoBean.class));
        AppApplication.AppComponentHolder.getAppComponent().authRepository().saveAuthBean(auth);
        return id;
    }
}
