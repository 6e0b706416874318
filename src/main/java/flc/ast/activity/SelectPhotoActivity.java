/*
 * Loads photos in the background and shows them in a three-column grid where the user picks one,
 * then returns its path under the "path" extra with RESULT_OK. initData shows a loading dialog and
 * hands a SelectPhotoLoadCallback for this activity to RxUtil.create. getPhotoAdapter exposes the
 * private adapter to code outside the class. The single selection is kept in two places that must
 * agree: the checked flag on each SelectMediaEntity, which PhotoAdapter draws, and mSelIndex with
 * mChoosePhotoPath here.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.callback.SelectPhotoLoadCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.ActivitySelectPhotoBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class SelectPhotoActivity extends BaseAc<ActivitySelectPhotoBinding> {

    /**
     * Index of the currently checked photo. It starts at 0, so the first tap unchecks item 0
     * before checking the tapped item.
     */
    private int mSelIndex;
    private PhotoAdapter mPhotoAdapter;
    /**
     * Stays null until a photo is tapped; confirm then passes a message resource to ToastUtils.showShort instead
     * of returning.
     */
    private String mChoosePhotoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_select_photo;
    }

    @Override
    public void initView() {
        mDataBinding.includeTop.ivTitleBack.setOnClickListener(this);
        mDataBinding.includeTop.tvTitle.setText(R.string.select_photo);
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(this);

        mDataBinding.ivSelectOk.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPhotoData();
    }

    private void getPhotoData() {
        showDialog(getString(R.string.loading_photo));
        RxUtil.create(new SelectPhotoLoadCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.ivTitleBack) {
            onBackPressed();
        } else if (id == R.id.confirmImage) {
            // Confirm only finishes with a result once a photo has been tapped.
            if (!TextUtils.isEmpty(mChoosePhotoPath)) {
                Intent intent = new Intent();
                intent.putExtra("path", mChoosePhotoPath);
                setResult(Activity.RESULT_OK, intent);
                onBackPressed();
            } else {
                ToastUtils.showShort(R.string.select_photo_first);
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the old flag before setting the new one keeps the previous choice from staying
        // checked: tapping 4 then 2 unchecks 4, checks 2 and leaves mSelIndex at 2.
        mPhotoAdapter.getItem(mSelIndex).setChecked(false);
        mPhotoAdapter.getItem(position).setChecked(true);
        mSelIndex = position;
        mPhotoAdapter.notifyDataSetChanged();
        mChoosePhotoPath = mPhotoAdapter.getItem(position).getPath();
    }

    /**
     * Static, so it can be reached with just an activity reference. It returns null if called
     * before initView has created the adapter.
     */
    public static PhotoAdapter getPhotoAdapter(SelectPhotoActivity activity) {
        return activity.mPhotoAdapter;
    }

    public static void startForRet(Activity activity, int requestCode) {
        activity.startActivityForResult(IntentUtil.getIntent(activity, SelectPhotoActivity.class), requestCode);
    }
}
