// Stand-in for com.hjq.bar's TitleBar: a bar with a back (left) view whose click goes to the listener's onLeftClick.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class TitleBar extends FrameLayout {
    private OnTitleBarListener mListener;

    /**
     * Builds only a back icon; the library's TitleBar also adds title and right views with their
     * click callbacks.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        ImageView left = new ImageView(context);
        left.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        left.setScaleType(ImageView.ScaleType.CENTER);
        left.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLeftClick(v);
            }
        });
        addView(left, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        setMinimumHeight(size);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }
}
