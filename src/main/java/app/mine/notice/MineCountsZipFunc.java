/*
 * Stateless RxJava zip combiner, shared through INSTANCE, that pairs an unread-notification bean
 * with a follow-message count. It passes both to MinePresenter.attachFollowMsgCount and emits the
 * notification bean.
 */
package app.mine.notice;

import com.evratix.thinksnsplus.data.beans.FollowMsgCount;
import com.evratix.thinksnsplus.data.beans.UnReadNotificaitonBeanV2;
import com.evratix.thinksnsplus.modules.home.mine.MinePresenter;

import rx.functions.Func2;

public final class MineCountsZipFunc implements Func2 {
    public static final MineCountsZipFunc INSTANCE;

    static {
        INSTANCE = new MineCountsZipFunc();
    }

    private MineCountsZipFunc() {}

    @Override
    public final Object call(Object obj, Object obj2) {
        // Argument order follows the zipped sources: the first must emit UnReadNotificaitonBeanV2
        // and the second FollowMsgCount, or the casts throw.
        UnReadNotificaitonBeanV2 notification = (UnReadNotificaitonBeanV2) obj;
        MinePresenter.attachFollowMsgCount(notification, (FollowMsgCount) obj2);
        return notification;
    }
}
