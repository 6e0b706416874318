/*
 * Lets the user create a book classify, or edit and delete an existing one, by choosing a name and
 * one of six cover cells. The BookBean passed under the "data" extra sets the mode: null means
 * add, anything else means edit. initView reads that bean and builds a three-column cover grid.
 * initData then calls getCoverData to fill the grid and preselect the stored cover, and sets the
 * title and name field. Cover clicks, a returned custom cover and getCoverData write the adapter's
 * selectedPosition and customCoverPath, and addClassify and modifyClassify read them when confirm
 * is pressed.
 */
package flc.ast.activity;

import app.callback.DispatchHandler;

import app.ui.callback.ClassifyManagerPermissionCallback;
import app.ui.callback.ManagerTextWatcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.h_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ClassifyCoverAdapter;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ActivityClassifyManagerBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.manager.BookCollectManager;
import flc.ast.manager.BookClassifyManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ClassifyManagerActivity extends BaseAc<ActivityClassifyManagerBinding> {

    /**
     * Null in add mode. In edit mode it is the classify being changed, and modifyBean changes this
     * object in place.
     */
    private BookBean mBookBean;
    private ClassifyCoverAdapter mClassifyCoverAdapter;
    /**
     * Request code for picking a custom cover; code outside the class reads it through
     * getSelectClassifyCoverReq.
     */
    private int SELECT_CLASSIFY_COVER_REQ = 100;

    /**
     * Adds a new classify only if no stored classify already has the trimmed name. Index 5 is the
     * custom cell, so its cover is customCoverPath. Indices 0 to 4 use the path of the File
     * returned for the chosen drawable's android.resource Uri.
     */
    private void addClassify() {
        if (mClassifyCoverAdapter.selectedPosition != 5) {
            Uri selectIconUrl = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + mContext.getPackageName() + "/" + mClassifyCoverAdapter.getItem(mClassifyCoverAdapter.selectedPosition));
            File selectIconFile = h_2.T(selectIconUrl);
            String selectIconPath = selectIconFile.getPath();
            // A duplicate name shows name_exists and leaves the screen open so the user can pick
            // another name. Only a new name is stored, and only then does the screen close.
            if (!hasExist()) {
                // The key is "classify" followed by the current time in milliseconds;
                // delClassifyAndBook later matches collected books against this key.
                String key = "classify" + System.currentTimeMillis();
                BookClassifyManager.getInstance().add(new BookBean(mDataBinding.searchEdit.getText().toString().trim(), selectIconPath, key));
                ToastUtils.showShort(R.string.add_success);
                onBackPressed();
            } else {
                ToastUtils.showShort(R.string.name_exists);
            }
        } else {
            if (!hasExist()) {
                String key = "classify" + System.currentTimeMillis();
                BookClassifyManager.getInstance().add(new BookBean(mDataBinding.searchEdit.getText().toString().trim(), mClassifyCoverAdapter.customCoverPath, key));
                ToastUtils.showShort(R.string.add_success);
                onBackPressed();
            } else {
                ToastUtils.showShort(R.string.name_exists);
            }
        }
    }

    /**
     * Removes this classify and the collected books filed under its key, then leaves the screen.
     */
    private void delClassifyAndBook() {
        // The classify is removed first, and the loop below still reads its key from mBookBean.
        BookClassifyManager.getInstance().del(mBookBean);
        List<BookBean> collectList = BookCollectManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            for (BookBean bookBean : collectList) {
                // A collected book is removed only when its classify key equals this classify's
                // key and the collect manager still reports it as collected.
                if (mBookBean.getClassifyKey().equals(bookBean.getClassifyKey())) {
                    if (BookCollectManager.getInstance().isCollect(bookBean)) {
                        BookCollectManager.getInstance().del(bookBean);
                    }
                }
            }
        }
        ToastUtils.showShort(R.string.delete_success);
        // Both the open classify list screen and this one close, so the deletion does not leave
        // the user on that list.
        ActivityUtils.finishActivity(ClassifyListActivity.class);
        onBackPressed();
    }

    /**
     * Static accessor so code outside the class can read the request code, 100.
     */
    public static int getSelectClassifyCoverReq(ClassifyManagerActivity activity) {
        return activity.SELECT_CLASSIFY_COVER_REQ;
    }

    /**
     * Fills the grid and, in edit mode, preselects the cover whose file MD5 equals that of the
     * stored cover file. Example: for a stored cover matching classify_cover_3, entries 0 and 1
     * each set position 5 and the stored path. Entry 2 then matches, which sets position 2,
     * empties customCoverPath and stops the loop. If none of the six entries match, the last miss
     * leaves position 5 with the stored path as the custom cover.
     */
    private void getCoverData() {
        // built-in covers; the last entry is the custom-cover cell
        List<Integer> coverList = new ArrayList<>();
        coverList.add(R.drawable.classify_cover_1);
        coverList.add(R.drawable.classify_cover_2);
        coverList.add(R.drawable.classify_cover_3);
        coverList.add(R.drawable.classify_cover_4);
        coverList.add(R.drawable.classify_cover_5);
        coverList.add(R.drawable.cover_custom);
        if (mBookBean != null) {
            for (Integer coverResId : coverList) {
                Uri selectIconUrl = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + mContext.getPackageName() + "/" + coverResId);
                File selectIconFile = h_2.T(selectIconUrl);
                if (FileUtils.getFileMD5ToString(selectIconFile).equals(FileUtils.getFileMD5ToString(FileUtils.getFileByPath(mBookBean.getClassifyCover())))) {
                    mClassifyCoverAdapter.selectedPosition = coverList.indexOf(coverResId);
                    mClassifyCoverAdapter.customCoverPath = "";
                    break;
                } else {
                    mClassifyCoverAdapter.selectedPosition = 5;
                    mClassifyCoverAdapter.customCoverPath = mBookBean.getClassifyCover();
                }
            }
        }
        // This gives 5, the same index the rest of the class hard-codes as the custom cell; a list
        // of another size would make the two disagree.
        mClassifyCoverAdapter.customCoverPosition = coverList.size() - 1;
        mClassifyCoverAdapter.setList(coverList);
    }

    /**
     * Static entry to delClassifyAndBook for callers outside this class.
     */
    public static void delClassifyAndBookOn(ClassifyManagerActivity classifyManagerActivity) {
        classifyManagerActivity.delClassifyAndBook();
    }

    /**
     * Compares the trimmed field text with each stored name, exactly and case-sensitively. An
     * empty list gives false.
     */
    private boolean hasExist() {
        List<BookBean> list = BookClassifyManager.getInstance().getCollectList();
        for (BookBean classifyBean : list) {
            if (mDataBinding.searchEdit.getText().toString().trim().equals(classifyBean.getClassifyName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls del while mBookBean still holds the old name and cover. It then sets the trimmed name
     * and new cover and adds the same object back, after which both the classify list screen and
     * this one close.
     */
    private void modifyBean(String coverPath) {
        BookClassifyManager.getInstance().del(mBookBean);
        mBookBean.setClassifyName(mDataBinding.searchEdit.getText().toString().trim());
        mBookBean.setClassifyCover(coverPath);
        BookClassifyManager.getInstance().add(mBookBean);
        ToastUtils.showShort(R.string.modify_success);
        ActivityUtils.finishActivity(ClassifyListActivity.class);
        onBackPressed();
    }

    /**
     * Resolves the selected cover path the same way addClassify does and saves only when something
     * changed. The name test uses the untrimmed field text: a stored "Novel" against a field of
     * "Novel " differs, so modifyBean runs and stores "Novel" again.
     */
    private void modifyClassify() {
        String selectIconPath = "";
        if (mClassifyCoverAdapter.selectedPosition != 5) {
            Uri selectIconUrl = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + mContext.getPackageName() + "/" + mClassifyCoverAdapter.getItem(mClassifyCoverAdapter.selectedPosition));
            File selectIconFile = h_2.T(selectIconUrl);
            selectIconPath = selectIconFile.getPath();
        } else {
            selectIconPath = mClassifyCoverAdapter.customCoverPath;
        }
        if (mBookBean.getClassifyName().equals(mDataBinding.searchEdit.getText().toString()) &&
                mBookBean.getClassifyCover().equals(selectIconPath)) {
            ToastUtils.showShort(R.string.no_change);
        } else {
            modifyBean(selectIconPath);
        }
    }

    /**
     * Asks for confirmation before deleting. It is reached only from the title's right icon, which
     * initData shows only in edit mode.
     */
    private void showDeleteDialog() {
        DeleteDialog dialog = new DeleteDialog(mContext);
        dialog.desc = getString(R.string.delete_classify_desc);
        dialog.setListener(new DispatchHandler(this, 13));
        dialog.show();
    }

    /**
     * A Bundle is always attached, even when bookBean is null, so initView's getExtras() call has
     * one to read. Passing null opens the screen in add mode.
     */
    public static void start(Context context, BookBean bookBean) {
        Intent intent = IntentUtil.getIntent(context, ClassifyManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bookBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_classify_manager;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);
        // Must be set here, before initData, because getCoverData and the title choice both test
        // mBookBean.
        mBookBean = (BookBean) getIntent().getExtras().getSerializable("data");
        mDataBinding.includeTop.ivTitleBack.setOnClickListener(this);
        // Three columns lay the six cover cells out in two rows.
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mClassifyCoverAdapter = new ClassifyCoverAdapter();
        mDataBinding.recycleView.setAdapter(mClassifyCoverAdapter);
        mClassifyCoverAdapter.setOnItemClickListener(this);
        mDataBinding.addImage.setOnClickListener(this);
        mDataBinding.searchEdit.addTextChangedListener(new ManagerTextWatcher(this, 1));
    }

    @Override
    public void initData() {
        // Runs after initView has created the adapter, which getCoverData fills and sets the
        // selection in.
        getCoverData();
        if (mBookBean == null) {
            mDataBinding.includeTop.tvTitle.setText(R.string.add_classify);
        } else {
            // In edit mode the right title icon becomes the delete button and the field starts
            // with the stored name.
            mDataBinding.includeTop.tvTitle.setText(R.string.edit_classify);
            mDataBinding.includeTop.ivTitleRight.setImageResource(R.drawable.ic_delete);
            mDataBinding.includeTop.ivTitleRight.setVisibility(View.VISIBLE);
            mDataBinding.includeTop.ivTitleRight.setOnClickListener(this);
            mDataBinding.searchEdit.setText(mBookBean.getClassifyName());
            mDataBinding.addImage.setSelected(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any RESULT_OK carrying a non-empty "path" extra becomes
        // the custom cover at position 5.
        if (resultCode == RESULT_OK) {
            String coverPath = data.getStringExtra("path");
            if (!TextUtils.isEmpty(coverPath)) {
                mClassifyCoverAdapter.selectedPosition = 5;
                mClassifyCoverAdapter.customCoverPath = coverPath;
                mClassifyCoverAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks that FastClickUtil reports as too quick are dropped; ids not listed here go to
        // the base class handler.
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.ivTitleBack:
                    onBackPressed();
                    break;
                case R.id.ivTitleRight:
                    // The null check keeps add mode from opening the delete dialog.
                    if (mBookBean != null) {
                        showDeleteDialog();
                    }
                    break;
                default:
                    super.onClick(view);
                    break;
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.confirmImage) {
            // An empty field or one of spaces alone is rejected here; the name is trimmed when
            // stored.
            if (!TextUtils.isEmpty(mDataBinding.searchEdit.getText().toString().trim())) {
                // No bean means add mode, so a new classify is created; otherwise the existing one
                // is edited.
                if (mBookBean == null) {
                    addClassify();
                } else {
                    modifyClassify();
                }
            } else {
                ToastUtils.showShort(R.string.input_name_first);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Positions 0 to 4 select a built-in cover and set customCoverPath to null. Position 5,
        // the custom cell, first asks for media permission through a callback that is given this
        // activity.
        if (position != 5) {
            mClassifyCoverAdapter.selectedPosition = position;
            mClassifyCoverAdapter.customCoverPath = null;
            mClassifyCoverAdapter.notifyDataSetChanged();
        } else {
            // the custom-cover cell needs media permission first
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.storage_permission_desc))
                .callback(new ClassifyManagerPermissionCallback(ClassifyManagerActivity.this))
                .request();
        }
    }
}
