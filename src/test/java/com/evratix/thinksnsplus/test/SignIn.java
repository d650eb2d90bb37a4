package com.evratix.thinksnsplus.test;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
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

    /** The new user's id. */
    public static long as(StubServer server, String name, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("name", name);
        user.addProperty("phone", phone);
        long id = server.store.registerUser(user).get("id").getAsLong();
        AuthBean auth = new AuthBean();
        auth.setToken(server.store.issueToken(id));
        auth.setUser_id(id);
        AppApplication.AppComponentHolder.getAppComponent().authRepository().saveAuthBean(auth);
        return id;
    }

    /** As {@link #as}, with a complete profile (company and position), which most jobs ask for first. */
    public static long complete(StubServer server, String name, String phone) {
        long id = as(server, name, phone);
        JsonObject profile = new JsonObject();
        profile.addProperty("company", "星火资本");
        profile.addProperty("position", "经理");
        AuthRepository auth = AppApplication.AppComponentHolder.getAppComponent().authRepository();
        AuthBean bean = auth.getAuthBean();
        bean.setUser(new Gson().fromJson(server.store.update("users", id, profile), UserInfoBean.class));
        auth.saveAuthBean(bean);
        return id;
    }
}
