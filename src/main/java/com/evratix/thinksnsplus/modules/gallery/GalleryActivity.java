/*
 * Shows one Avatar image full screen, fitted on black, and closes on any tap. launch passes the
 * Avatar as a parcelable extra along with the caller's transition options. onCreate reads it back
 * and loads its URL with Glide.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.Avatar;
import com.evratix.thinksnsplus.R;

/**
 * 查看大图: one picture on a black screen; a tap closes it.
 */
public class GalleryActivity extends AppCompatActivity {
    private static final String BUNDLE_IMAGE = "bundle_image";

    public static void launch(Activity activity, Avatar image, Bundle options) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(BUNDLE_IMAGE, image);
        activity.startActivity(intent, options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.color.black);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        Avatar image = getIntent().getParcelableExtra(BUNDLE_IMAGE);
        // With no Avatar in the Intent, the screen stays black and a tap still closes it.
        if (image != null) {
            Glide.with(this).load(image.getUrl()).into(imageView);
        }
    }
}
