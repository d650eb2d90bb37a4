/*
 * Inflates view_empty into this layout and drives its two children: setErrorType picks the message
 * line, setErrorImag sets the picture by resource. A new view starts with the no-data message.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * What a screen shows instead of its content: a picture and a line telling why (no data, or the
 * network failed).
 */
public class EmptyView extends RelativeLayout {
    public static final int STATE_NETWORK_ERROR = 1;
    public static final int STATE_NODATA = 6;

    private final ImageView mImage;
    private final TextView mText;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_empty, this);
        mImage = findViewById(R.id.iv_empty);
        mText = findViewById(R.id.tv_empty);
        // Runs after inflation so mText exists; the starting message is the no-data one.
        setErrorType(STATE_NODATA);
    }

    /**
     * Only STATE_NETWORK_ERROR changes the message; every other value, STATE_NODATA included,
     * gives the no-data text.
     */
    public void setErrorType(int type) {
        mText.setText(type == STATE_NETWORK_ERROR ? R.string.err_net_not_work : R.string.no_data);
    }

    public void setErrorImag(int drawableRes) {
        mImage.setImageResource(drawableRes);
    }

    public ImageView getImageContainerView() {
        return mImage;
    }
}
