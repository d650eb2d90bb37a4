package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

/**
 * The comments sheet of the short videos; this app has no short videos, only the listeners its
 * hosts implement.
 */
public final class CommentFragment {

    private CommentFragment() {
    }

    public interface OnCommentHideListener {
        void onCommentHide();
    }

    public interface OnCommentCountUpdateListener {
    }
}
