/*
 * RxJava mapping function that turns an emitted UploadTaskResult into the captured
 * UpdateUserInfoTaskParams. It hands both to CompleteUserInfoPresenter.attachUploadResult and
 * returns the params object, so later steps work on the task parameters.
 */
package app.register.complete;

import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoPresenter;

import rx.functions.Func1;

public final class CompleteUserInfoUploadFunc implements Func1 {
    private final UpdateUserInfoTaskParams params;

    /**
     * One params object is held per instance, so every result that passes through this function
     * goes to that same object.
     */
    public CompleteUserInfoUploadFunc(UpdateUserInfoTaskParams updateUserInfoTaskParams) {
        this.params = updateUserInfoTaskParams;
    }

    @Override
    public final Object call(Object obj) {
        UpdateUserInfoTaskParams params = this.params;
        CompleteUserInfoPresenter.attachUploadResult(params, (UploadTaskResult) obj);
        return params;
    }
}
