// Stand-in for the Android-PickerView WheelView: a vertical wheel of adapter items with a current item, dragged by touch.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.ArrayWheelAdapter;

public class WheelView extends View {

    /** Full-width or text-wide divider lines. */
    public enum DividerType {
        FILL, WRAP
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> mAdapter;
    private int mCurrentItem;
    private int mVisibleCount = 5;
    private boolean mCyclic;
    private float mTextSize;
    private float mLineSpacing = 2f;
    private int mDividerColor = 0xFFD5D5D5;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private DividerType mDividerType = DividerType.FILL;
    private float mDownY;

    /**
     * Only setTextSize(16) and centred text are applied here; the attributes reach View alone,
     * unlike the library's WheelView, which reads its own styled colours and sizes from them.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16f);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        mAdapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacing = multiplier;
        requestLayout();
    }

    public void setDividerType(DividerType type) {
        mDividerType = type;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        mVisibleCount = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    /** size in sp */
    public void setTextSize(float size) {
        mTextSize = size * getResources().getDisplayMetrics().scaledDensity;
        mPaint.setTextSize(mTextSize);
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        mPaint.setTypeface(typeface);
        invalidate();
    }

    private float itemHeight() {
        return mTextSize * mLineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * mVisibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAdapter == null || mAdapter.getItemsCount() == 0) {
            return;
        }
        int count = mAdapter.getItemsCount();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        float baseline = -(mPaint.descent() + mPaint.ascent()) / 2f;
        for (int k = -mVisibleCount / 2; k <= mVisibleCount / 2; k++) {
            int index = mCurrentItem + k;
            if (mCyclic) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            mPaint.setColor(k == 0 ? mTextColorCenter : mTextColorOut);
            canvas.drawText(String.valueOf(mAdapter.getItem(index)), x, centerY + k * h + baseline, mPaint);
        }
        float half = mDividerType == DividerType.WRAP ? mPaint.measureText(String.valueOf(mAdapter.getItem(Math.floorMod(mCurrentItem, count)))) : getWidth() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(x - half, centerY - h / 2, x + half, centerY - h / 2, mPaint);
        canvas.drawLine(x - half, centerY + h / 2, x + half, centerY + h / 2, mPaint);
    }

    /**
     * A drag moves the current item in whole rows each time the finger passes an item height, with
     * no fling, settling animation or item-selected callback, unlike the library's WheelView,
     * which flings, scrolls smoothly and notifies its listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && mAdapter != null && mAdapter.getItemsCount() > 0) {
            int steps = (int) ((mDownY - event.getY()) / itemHeight());
            if (steps != 0) {
                mDownY -= steps * itemHeight();
                int count = mAdapter.getItemsCount();
                int item = mCurrentItem + steps;
                setCurrentItem(mCyclic ? Math.floorMod(item, count) : Math.max(0, Math.min(count - 1, item)));
            }
        }
        return true;
    }
}
