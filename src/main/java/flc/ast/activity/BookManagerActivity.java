/*
 * Form for adding a new book or editing an existing one, chosen by whether a serialized book was
 * passed in. Cover image, classify and file are picked on other screens and come back through
 * onActivityResult. The name comes from a text field, and static accessors let outside callbacks
 * read the request codes and form values and set the name. Confirm checks that all four values are
 * filled. It then either stores a new book stamped with today's date, or removes the old entry,
 * updates it and stores it again.
 */
package flc.ast.activity;

import app.ui.callback.BookManagerFileCallback;
import app.ui.callback.BookManagerPermissionCallback;
import app.ui.callback.ManagerTextWatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ActivityBookManagerBinding;
import flc.ast.manager.BookCollectManager;
import flc.ast.manager.BookClassifyManager;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class BookManagerActivity extends BaseAc<ActivityBookManagerBinding> {

    private BookBean mBookBean;
    private String mCoverPath, mFilePath, mBookName, mBookClassify;
    /**
     * Request codes that tell onActivityResult which picker returned, so they must stay distinct.
     * The classify picker is started here directly. Cover and file picking start from permission
     * callbacks, which can read the codes through the static getters.
     */
    private int SELECT_PHOTO_REQ = 150, SELECT_CLASSIFY_REQ = 160, SELECT_FILE_REQ = 170;

    // Accessors used by the permission callbacks and the text watcher
    public static int getSelectFileReq(BookManagerActivity activity) {
        return activity.SELECT_FILE_REQ;
    }

    public static int getSelectPhotoReq(BookManagerActivity activity) {
        return activity.SELECT_PHOTO_REQ;
    }

    public static String getBookClassify(BookManagerActivity activity) {
        return activity.mBookClassify;
    }

    public static String getBookName(BookManagerActivity activity) {
        return activity.mBookName;
    }

    public static String getCoverPath(BookManagerActivity activity) {
        return activity.mCoverPath;
    }

    public static String getFilePath(BookManagerActivity activity) {
        return activity.mFilePath;
    }

    public static void setBookName(BookManagerActivity activity, String bookName) {
        activity.mBookName = bookName;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_book_manager;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // start() always attaches a bundle, so getExtras is non-null. The stored book is null when
        // start was called with null, which selects add mode.
        mBookBean = (BookBean) getIntent().getExtras().getSerializable("data");
        if (mBookBean == null) {
            mDataBinding.includeTop.tvTitle.setText(R.string.add_book);
        } else {
            mDataBinding.includeTop.tvTitle.setText(R.string.modify_book);
            mCoverPath = mBookBean.getBookCover();
            mFilePath = mBookBean.getBookPath();
            mBookName = mBookBean.getBookName();
            mBookClassify = mBookBean.getClassifyKey();
            Glide.with(this).load(mBookBean.getBookCover()).into(mDataBinding.ivCover);
            mDataBinding.tvFileName.setText(FileUtils.getFileName(mFilePath));
            // Turns the stored classify key into its display name; an empty key shows a blank
            // label instead of searching.
            mDataBinding.tvClassify.setText(TextUtils.isEmpty(mBookClassify) ? "" : getClassifyNameById(mBookClassify));
            mDataBinding.etBookName.setText(mBookName);
            // In edit mode the confirm button starts selected, the same state onActivityResult
            // sets once all four values are non-empty.
            mDataBinding.confirmImage.setSelected(true);
        }

        mDataBinding.includeTop.ivTitleBack.setOnClickListener(this);
        mDataBinding.ivCover.setOnClickListener(this);
        mDataBinding.ivClassify.setOnClickListener(this);
        mDataBinding.ivFile.setOnClickListener(this);
        mDataBinding.confirmImage.setOnClickListener(this);

        // Confirm checks mBookName, not the text field, so typed text only counts once it reaches
        // that field; setBookName is the static hook for that.
        mDataBinding.etBookName.addTextChangedListener(new ManagerTextWatcher(this, 0));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivTitleBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCover:
                // Cover selection first asks for image and video access; the callback receives
                // this activity and can read the photo request code from it.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.storage_permission_desc)).callback(new BookManagerPermissionCallback(this)).request();
                break;
            case R.id.ivClassify:
                SelectBookClassifyActivity.startForRet(this, SELECT_CLASSIFY_REQ);
                break;
            case R.id.ivFile:
                // File selection needs the manage-external-storage permission first; the follow-up
                // is left to the file callback.
                StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.file_permission_desc)).callback(new BookManagerFileCallback(this)).request();
                break;
            case R.id.confirmImage:
                // A missing cover is checked first and gets its own message; the other three
                // missing values share one message.
                if (TextUtils.isEmpty(mCoverPath)) {
                    ToastUtils.showShort(R.string.cover_empty);
                    return;
                }
                if (TextUtils.isEmpty(mBookName) || TextUtils.isEmpty(mFilePath) || TextUtils.isEmpty(mBookClassify)) {
                    ToastUtils.showShort(R.string.info_not_complete);
                    return;
                }
                if (mBookBean == null) {
                    addBook();
                } else {
                    modifyBook();
                }
                break;
        }
    }

    private void addBook() {
        // The new book's create time is the current time, formatted with the pattern held in a
        // string resource.
        BookCollectManager.getInstance().add(new BookBean(mBookClassify, mCoverPath, mFilePath, mBookName, TimeUtils.millis2String(System.currentTimeMillis(), getString(R.string.year_month_day))));
        ToastUtils.showShort(R.string.add_success);
        onBackPressed();
    }

    private void modifyBook() {
        // The old entry is removed while its fields still hold the stored values. The same object
        // is then updated, given a fresh create time and added back.
        BookCollectManager.getInstance().del(mBookBean);
        mBookBean.setClassifyKey(mBookClassify);
        mBookBean.setBookCover(mCoverPath);
        mBookBean.setBookPath(mFilePath);
        mBookBean.setBookName(mBookName);
        mBookBean.setCreateTime(TimeUtils.millis2String(System.currentTimeMillis(), getString(R.string.year_month_day)));
        BookCollectManager.getInstance().add(mBookBean);
        ToastUtils.showShort(R.string.modify_success);
        onBackPressed();
    }

    /**
     * Linear search over the stored classifies, where the first matching key wins. Example: key
     * "k2" against [k1, k2] returns k2's name. It returns an empty string when the list is empty
     * or nothing matches.
     */
    private String getClassifyNameById(String key) {
        List<BookBean> list = BookClassifyManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(list)) {
            for (BookBean bookBean : list) {
                if (key.equals(bookBean.getClassifyKey())) {
                    return bookBean.getClassifyName();
                }
            }
        }
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker leaves every value unchanged.
        // The "path" extra holds a cover path, a classify key or a file path, depending on the
        // request code.
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            if (requestCode == SELECT_PHOTO_REQ) {
                mCoverPath = path;
                Glide.with(this).load(mCoverPath).into(mDataBinding.ivCover);
                // The confirm button is re-evaluated after every pick and is selected only when
                // name, cover, file and classify are all non-empty.
                if (!TextUtils.isEmpty(mBookName) && !TextUtils.isEmpty(mCoverPath) && !TextUtils.isEmpty(mFilePath) && !TextUtils.isEmpty(mBookClassify)) {
                    mDataBinding.confirmImage.setSelected(true);
                } else {
                    mDataBinding.confirmImage.setSelected(false);
                }
            } else if (requestCode == SELECT_CLASSIFY_REQ) {
                // For the classify picker the returned "path" is the classify key, which is stored
                // as is and shown through its looked-up name.
                mBookClassify = path;
                mDataBinding.tvClassify.setText(getClassifyNameById(path));
                if (!TextUtils.isEmpty(mBookName) && !TextUtils.isEmpty(mCoverPath) && !TextUtils.isEmpty(mFilePath) && !TextUtils.isEmpty(mBookClassify)) {
                    mDataBinding.confirmImage.setSelected(true);
                } else {
                    mDataBinding.confirmImage.setSelected(false);
                }
            } else if (requestCode == SELECT_FILE_REQ) {
                mFilePath = path;
                mDataBinding.tvFileName.setText(FileUtils.getFileName(path));
                if (!TextUtils.isEmpty(mBookName) && !TextUtils.isEmpty(mCoverPath) && !TextUtils.isEmpty(mFilePath) && !TextUtils.isEmpty(mBookClassify)) {
                    mDataBinding.confirmImage.setSelected(true);
                } else {
                    mDataBinding.confirmImage.setSelected(false);
                }
            }
        }
    }

    public static void start(Context context, BookBean bean) {
        Intent intent = IntentUtil.getIntent(context, BookManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
