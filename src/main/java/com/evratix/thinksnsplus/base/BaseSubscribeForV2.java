package com.evratix.thinksnsplus.base;

import com.evratix.common.utils.log.LogUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * A subscriber to the server's answers: a result goes to onSuccess, an error answer (HTTP status
 * with the server's message) to onFailure, any other error to onException.
 */
public abstract class BaseSubscribeForV2<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            onFailure(messageOf(httpException), httpException.code());
        } else {
            onException(e);
        }
    }

    /**
     * The "message" of the server's error body, else the HTTP reason.
     */
    private static String messageOf(HttpException e) {
        try {
            JsonObject body = new JsonParser().parse(e.response().errorBody().string()).getAsJsonObject();
            if (body.has("message")) {
                return body.get("message").getAsString();
            }
        } catch (Exception ignored) {
            // not a JSON body: the HTTP reason below
        }
        return e.message();
    }

    protected void onSuccess(T data) {
    }

    protected void onFailure(String message, int code) {
        LogUtils.e("request failed " + code + ": " + message);
    }

    protected void onException(Throwable throwable) {
        LogUtils.e(throwable, "request error");
    }
}
