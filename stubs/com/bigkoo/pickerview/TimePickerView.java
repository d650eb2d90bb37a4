/* Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): a date and
 * time picker in a dialog. It shows the caller's layout above one NumberPicker wheel for each
 * field that setType asks for, keeps the choice inside setRangDate's range and hands it to the
 * OnTimeSelectListener on returnData(). */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    /** The wheels in setType's and setLabel's order: year, month, day, hours, minutes, seconds. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /** Years offered on either side of the chosen one when no range is given. */
    private static final int YEARS_WITHOUT_RANGE = 100;

    private final Builder mBuilder;
    private final Calendar mSelected;
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Dialog mDialog;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder builder) {
        mBuilder = builder;
        Context context = builder.context;
        mSelected = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, content, false);
            content.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (builder.type[i]) {
                addWheel(context, wheels, i);
            }
        }
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateWheels();

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(content);
    }

    private void addWheel(Context context, LinearLayout wheels, final int index) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mBuilder.contentSize,
                    context.getResources().getDisplayMetrics()));
        }
        final String label = mBuilder.labels[index];
        boolean hasLabel = !TextUtils.isEmpty(label);
        if (hasLabel && !mBuilder.centerLabel) {
            // Every row of the wheel carries the label.
            wheel.setFormatter(value -> value + label);
        }
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            setField(FIELDS[index], newValue - offset(index));
            updateWheels();
        });
        mWheels[index] = wheel;
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (hasLabel && mBuilder.centerLabel) {
            // One label beside the wheel's middle row.
            TextView labelView = new TextView(context);
            labelView.setText(label);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.contentSize);
            wheels.addView(labelView);
        }
    }

    /** Months are 0-based in Calendar and shown from 1. */
    private static int offset(int index) {
        return FIELDS[index] == Calendar.MONTH ? 1 : 0;
    }

    /** Sets one field; a day past the end of a newly chosen month falls back to its last day. */
    private void setField(int field, int value) {
        if (field == Calendar.DAY_OF_MONTH) {
            mSelected.set(field, value);
            return;
        }
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        mSelected.set(field, value);
        mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Brings the choice into the range and gives each wheel the values it may take now: a field
     * is bounded by the range's start (end) only while every larger field equals the start's (end's).
     */
    private void updateWheels() {
        Calendar start = mBuilder.rangeStart;
        Calendar end = mBuilder.rangeEnd;
        if (start != null && mSelected.before(start)) {
            mSelected.setTimeInMillis(start.getTimeInMillis());
        } else if (end != null && mSelected.after(end)) {
            mSelected.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min;
            int max;
            if (field == Calendar.YEAR) {
                min = mSelected.get(field) - YEARS_WITHOUT_RANGE;
                max = mSelected.get(field) + YEARS_WITHOUT_RANGE;
            } else {
                min = mSelected.getActualMinimum(field);
                max = mSelected.getActualMaximum(field);
            }
            if (atStart) {
                min = field == Calendar.YEAR ? start.get(field) : Math.max(min, start.get(field));
            }
            if (atEnd) {
                max = field == Calendar.YEAR ? end.get(field) : Math.min(max, end.get(field));
            }
            int value = mSelected.get(field);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            NumberPicker wheel = mWheels[i];
            if (wheel != null) {
                // The order keeps the wheel's minimum from passing its maximum on the way.
                if (min + offset(i) > wheel.getMaxValue()) {
                    wheel.setMaxValue(max + offset(i));
                    wheel.setMinValue(min + offset(i));
                } else {
                    wheel.setMinValue(min + offset(i));
                    wheel.setMaxValue(max + offset(i));
                }
                wheel.setValue(value + offset(i));
                wheel.setWrapSelectorWheel(false);
            }
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /** Hands the chosen date to the listener; the caller's own buttons call this, so no view of the picker was clicked. */
    public void returnData() {
        if (mBuilder.listener != null) {
            mBuilder.listener.onTimeSelect(mSelected.getTime(), null);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date;
        private Calendar rangeStart;
        private Calendar rangeEnd;
        private int layoutRes;
        private CustomListener customListener;
        private int contentSize = 18;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = new String[FIELDS.length];
        private boolean centerLabel = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            rangeStart = startDate;
            rangeEnd = endDate;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /** Text size of the wheels and labels, in sp. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** NumberPicker spaces its own rows, so the spacing asked for has nothing to act on here. */
        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        /** true: one label beside each wheel; false: the label on every row of the wheel. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
