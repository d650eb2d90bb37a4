package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;

/**
 * The dynamics (feed) list; this app shows no feed. Its host opens the comments of a dynamic.
 */
public final class DynamicFragment {

    private DynamicFragment() {
    }

    public interface OnCommentClickListener {
        void showCommentView(DynamicDetailBean dynamic, int commentPosition, CommentFragment.OnCommentCountUpdateListener onCommentCountUpdateListener);
    }
}
