/*
 * Lets the user create a notebook, or edit and delete an existing one, by choosing a name and one
 * of six cover cells. The NoteBean passed under "data" sets the mode: null means add, anything
 * else means edit. initView reads it and builds a three-column cover grid. initData then calls
 * getCoverData to fill the grid and preselect the stored cover, and sets the title and name field.
 * Cover clicks, a returned custom cover and getCoverData write the adapter's selectedPosition and
 * customCoverPath, which addClassify and modifyClassify read when confirm is pressed.
 */
package flc.ast.activity;

import app.callback.DispatchHandler;

import app.ui.callback.ManagerTextWatcher;
import app.ui.callback.NoteBookManagerPermissionCallback;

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
import flc.ast.bean.NoteBean;
import flc.ast.databinding.ActivityNoteBookManagerBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.manager.NoteBeanManager;
import flc.ast.manager.NoteCollectManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class NoteBookManagerActivity extends BaseAc<ActivityNoteBookManagerBinding> {

    /**
     * Null in add mode. In edit mode it is the notebook being changed, and modifyBean changes this
     * object in place.
     */
    private NoteBean mNoteBookBean;
    private ClassifyCoverAdapter mClassifyCoverAdapter;
    /**
     * Request code for picking a custom cover; code outside the class reads it through
     * getSelectClassifyCoverReq.
     */
    private int SELECT_CLASSIFY_COVER_REQ = 110;

    /**
     * Builds and stores a new NoteBean only when no stored notebook has the trimmed name. Index 5
     * is the custom cell and uses customCoverPath. Indices 0 to 4 use the path of the File
     * returned for the chosen drawable's android.resource Uri.
     */
    private void addClassify() {
        if (mClassifyCoverAdapter.selectedPosition != 5) {
            Uri selectIconUrl = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + mContext.getPackageName() + "/" + mClassifyCoverAdapter.getItem(mClassifyCoverAdapter.selectedPosition));
            File selectIconFile = h_2.T(selectIconUrl);
            String selectIconPath = selectIconFile.getPath();
            // A duplicate name shows name_exists and leaves the screen open for another try.
            if (!hasExist()) {
                // The key is "NoteBook" followed by the current time in milliseconds;
                // delNoteBookAndNotes matches collected notes against it.
                String key = "NoteBook" + System.currentTimeMillis();
                NoteBean noteBean = new NoteBean();
                noteBean.setNoteName(mDataBinding.searchEdit.getText().toString().trim());
                noteBean.setNoteCover(selectIconPath);
                noteBean.setClassifyNoteKey(key);
                NoteBeanManager.getInstance().add(noteBean);
                ToastUtils.showShort(R.string.add_success);
                onBackPressed();
            } else {
                ToastUtils.showShort(R.string.name_exists);
            }
        } else {
            if (!hasExist()) {
                String key = "NoteBook" + System.currentTimeMillis();
                NoteBean noteBean = new NoteBean();
                noteBean.setNoteName(mDataBinding.searchEdit.getText().toString().trim());
                noteBean.setNoteCover(mClassifyCoverAdapter.customCoverPath);
                noteBean.setClassifyNoteKey(key);
                NoteBeanManager.getInstance().add(noteBean);
                ToastUtils.showShort(R.string.add_success);
                onBackPressed();
            } else {
                ToastUtils.showShort(R.string.name_exists);
            }
        }
    }

    /**
     * Removes this notebook and the collected notes filed under its key, then leaves the screen.
     */
    private void delNoteBookAndNotes() {
        // The notebook is removed first, and the loop below still reads its key from
        // mNoteBookBean.
        NoteBeanManager.getInstance().del(mNoteBookBean);
        List<NoteBean> collectList = NoteCollectManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            for (NoteBean noteBean : collectList) {
                // A collected note is removed only when its key equals this notebook's key and the
                // collect manager still reports it as collected.
                if (mNoteBookBean.getClassifyNoteKey().equals(noteBean.getClassifyNoteKey())) {
                    if (NoteCollectManager.getInstance().isCollect(noteBean)) {
                        NoteCollectManager.getInstance().del(noteBean);
                    }
                }
            }
        }
        ToastUtils.showShort(R.string.delete_success);
        // Both the open note list screen and this one close after the deletion.
        ActivityUtils.finishActivity(NoteListActivity.class);
        onBackPressed();
    }

    /**
     * Static accessor so code outside the class can read the request code, 110.
     */
    public static int getSelectClassifyCoverReq(NoteBookManagerActivity activity) {
        return activity.SELECT_CLASSIFY_COVER_REQ;
    }

    /**
     * Fills the grid and, in edit mode, preselects the cover whose file MD5 equals that of the
     * stored cover file. Example: for a stored cover matching note_cover_2, entry 0 sets position
     * 5 and the stored path. Entry 1 then matches, which gives position 1 and an empty
     * customCoverPath and stops the loop. If none of the six entries match, position 5 and the
     * stored path remain.
     */
    private void getCoverData() {
        // built-in covers; the last entry is the custom-cover cell
        List<Integer> coverList = new ArrayList<>();
        coverList.add(R.drawable.note_cover_1);
        coverList.add(R.drawable.note_cover_2);
        coverList.add(R.drawable.note_cover_3);
        coverList.add(R.drawable.note_cover_4);
        coverList.add(R.drawable.note_cover_5);
        coverList.add(R.drawable.cover_custom);
        if (mNoteBookBean != null) {
            for (Integer coverResId : coverList) {
                Uri selectIconUrl = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + mContext.getPackageName() + "/" + coverResId);
                File selectIconFile = h_2.T(selectIconUrl);
                if (FileUtils.getFileMD5ToString(selectIconFile).equals(FileUtils.getFileMD5ToString(FileUtils.getFileByPath(mNoteBookBean.getNoteCover())))) {
                    mClassifyCoverAdapter.selectedPosition = coverList.indexOf(coverResId);
                    mClassifyCoverAdapter.customCoverPath = "";
                    break;
                } else {
                    mClassifyCoverAdapter.selectedPosition = 5;
                    mClassifyCoverAdapter.customCoverPath = mNoteBookBean.getNoteCover();
                }
            }
        }
        // This gives 5, the index the rest of the class hard-codes as the custom cell; a list of
        // another size would make them disagree.
        mClassifyCoverAdapter.customCoverPosition = coverList.size() - 1;
        mClassifyCoverAdapter.setList(coverList);
    }

    /**
     * Static entry to delNoteBookAndNotes for callers outside this class.
     */
    public static void delNoteBookAndNotesOn(NoteBookManagerActivity activity) {
        activity.delNoteBookAndNotes();
    }

    /**
     * Compares the trimmed field text with each stored note name, exactly and case-sensitively.
     * An empty list gives false.
     */
    private boolean hasExist() {
        List<NoteBean> list = NoteBeanManager.getInstance().getCollectList();
        for (NoteBean noteBook : list) {
            if (mDataBinding.searchEdit.getText().toString().trim().equals(noteBook.getNoteName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls del while mNoteBookBean still holds the old name and cover. It then sets the trimmed
     * name and new cover and adds the same object back, after which the note list screen and this
     * one close.
     */
    private void modifyBean(String coverPath) {
        NoteBeanManager.getInstance().del(mNoteBookBean);
        mNoteBookBean.setNoteName(mDataBinding.searchEdit.getText().toString().trim());
        mNoteBookBean.setNoteCover(coverPath);
        NoteBeanManager.getInstance().add(mNoteBookBean);
        ToastUtils.showShort(R.string.modify_success);
        ActivityUtils.finishActivity(NoteListActivity.class);
        onBackPressed();
    }

    /**
     * Picks the cover path the same way addClassify does and saves only on a change. The name test
     * uses the untrimmed text, so a stored "Diary" against a field of "Diary " counts as changed
     * and modifyBean stores "Diary" again.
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
        if (mNoteBookBean.getNoteName().equals(mDataBinding.searchEdit.getText().toString()) &&
                mNoteBookBean.getNoteCover().equals(selectIconPath)) {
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
        dialog.desc = getString(R.string.delete_note_book_desc);
        dialog.setListener(new DispatchHandler(this, 14));
        dialog.show();
    }

    /**
     * A Bundle is always attached, even when noteBean is null, so initView's getExtras() call has
     * one to read. Passing null opens the screen in add mode.
     */
    public static void start(Context context, NoteBean noteBean) {
        Intent intent = IntentUtil.getIntent(context, NoteBookManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", noteBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_note_book_manager;
    }

    @Override
    public void initView() {
        // Must be set before initData runs, because getCoverData and the title choice both test
        // mNoteBookBean.
        mNoteBookBean = (NoteBean) getIntent().getExtras().getSerializable("data");
        mDataBinding.includeTop.ivTitleBack.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mClassifyCoverAdapter = new ClassifyCoverAdapter();
        mDataBinding.recycleView.setAdapter(mClassifyCoverAdapter);
        mClassifyCoverAdapter.setOnItemClickListener(this);
        mDataBinding.addImage.setOnClickListener(this);
        mDataBinding.searchEdit.addTextChangedListener(new ManagerTextWatcher(this, 2));
    }

    @Override
    public void initData() {
        // Runs after initView has created the adapter, which getCoverData fills and sets the
        // selection in.
        getCoverData();
        if (mNoteBookBean == null) {
            mDataBinding.includeTop.tvTitle.setText(R.string.add_note_book);
        } else {
            // In edit mode the right title icon becomes a delete button and the field starts with
            // the stored note name.
            mDataBinding.includeTop.tvTitle.setText(R.string.edit_note_book);
            mDataBinding.includeTop.ivTitleRight.setImageResource(R.drawable.ic_delete);
            mDataBinding.includeTop.ivTitleRight.setVisibility(View.VISIBLE);
            mDataBinding.includeTop.ivTitleRight.setOnClickListener(this);
            mDataBinding.searchEdit.setText(mNoteBookBean.getNoteName());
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
                    if (mNoteBookBean != null) {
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
            // An empty field or one of spaces alone is rejected; the name is trimmed when
            // stored.
            if (!TextUtils.isEmpty(mDataBinding.searchEdit.getText().toString().trim())) {
                // No bean means add mode, so a new notebook is created; otherwise the existing one
                // is edited.
                if (mNoteBookBean == null) {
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
        // Positions 0 to 4 pick a built-in cover and set customCoverPath to null. Position 5, the
        // custom cell, first asks for media permission through a callback that is given this
        // activity.
        if (position != 5) {
            mClassifyCoverAdapter.selectedPosition = position;
            mClassifyCoverAdapter.customCoverPath = null;
            mClassifyCoverAdapter.notifyDataSetChanged();
        } else {
            // the custom-cover cell needs media permission first
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.storage_permission_desc))
                .callback(new NoteBookManagerPermissionCallback(NoteBookManagerActivity.this))
                .request();
        }
    }
}
