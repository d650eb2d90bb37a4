package com.evratix.thinksnsplus.utils;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Loads the app's pictures: covers and user heads (round).
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static void loadImageDefault(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.placeholderOf(R.mipmap.pic_default).error(R.mipmap.pic_default))
                .into(imageView);
    }

    /**
     * The user's head, round, in an ImageView or a UserAvatarView.
     */
    public static void loadCircleUserHeadPic(UserInfoBean user, View view) {
        ImageView imageView = view instanceof UserAvatarView ? ((UserAvatarView) view).getIvAvatar() : (ImageView) view;
        String url = user == null || user.getAvatar() == null ? null : user.getAvatar().getUrl();
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.pic_default_portrait).error(R.mipmap.pic_default_portrait))
                .into(imageView);
    }

    public static void loadCircleUserHeadPicWithBorder(UserInfoBean user, View view) {
        loadCircleUserHeadPic(user, view);
    }

    /**
     * withBorder is kept for the callers: a head has no border here.
     */
    public static void loadUserHead(UserInfoBean user, View view, boolean withBorder) {
        loadCircleUserHeadPic(user, view);
    }

    /**
     * The badge of a verified user: an organisation's or a person's.
     */
    public static int getVerifyResourceIdForHome(String type) {
        return "org".equals(type) ? R.mipmap.pic_identi_company : R.mipmap.pic_identi_individual;
    }
}
