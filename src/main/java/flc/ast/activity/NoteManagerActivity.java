/*
 * Adds or edits a single note. A null "data" bean means add mode; a non-null bean means edit mode,
 * with its title, content and category loaded into the form. The title and content fields feed
 * mNoteTitle and mNoteContent through NoteManagerTextWatcher and the static setters. The category
 * comes from the "type" extra, from the bean, or from a result of SelectNoteClassifyActivity, and
 * its display name is looked up in NoteBeanManager. Confirming requires all three values to be
 * non-empty; the note is then written to NoteCollectManager. The delete icon, which is shown only
 * in edit mode, opens a DeleteDialog.
 */
package flc.ast.activity;

import app.ui.callback.NoteManagerTextWatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.callback.DispatchHandler;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.NoteBean;
import flc.ast.databinding.ActivityNoteManagerBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.manager.NoteBeanManager;
import flc.ast.manager.NoteCollectManager;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class NoteManagerActivity extends BaseAc<ActivityNoteManagerBinding> {

    private NoteBean mNoteBean;

    private String mNoteTitle;

    private String mNoteClassifyKey;

    private String mNoteContent;

    /**
     * Request code for the category picker. onActivityResult does not compare it, so any OK result
     * that carries a "path" extra updates the category.
     */
    private int SELECT_CLASSIFY_REQ = 130;

    // Accessors used by the text watchers and the delete dialog listener
    public static NoteBean getNoteBean(NoteManagerActivity activity) {
        return activity.mNoteBean;
    }

    public static String getNoteClassifyKey(NoteManagerActivity activity) {
        return activity.mNoteClassifyKey;
    }

    public static String getNoteContent(NoteManagerActivity activity) {
        return activity.mNoteContent;
    }

    public static String getNoteTitle(NoteManagerActivity activity) {
        return activity.mNoteTitle;
    }

    public static void setNoteContent(NoteManagerActivity activity, String noteContent) {
        activity.mNoteContent = noteContent;
    }

    public static void setNoteTitle(NoteManagerActivity activity, String noteTitle) {
        activity.mNoteTitle = noteTitle;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_note_manager;
    }

    @Override
    public void initView() {
        mNoteBean = (NoteBean) getIntent().getExtras().getSerializable("data");
        // In edit mode this value is replaced below by the bean's own key, so "type" only decides
        // the category of a new note.
        mNoteClassifyKey = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(mNoteClassifyKey)) {
            mDataBinding.textView.setText(getClassifyNameById(mNoteClassifyKey));
        }
        mDataBinding.includeTop.ivTitleBack.setOnClickListener(this);
        if (mNoteBean == null) {
            mDataBinding.includeTop.tvTitle.setText(R.string.add_note);
        } else {
            mDataBinding.includeTop.tvTitle.setText(getString(R.string.edit_note));
            mDataBinding.includeTop.ivTitleRight.setImageResource(R.drawable.ic_delete);
            mDataBinding.includeTop.ivTitleRight.setVisibility(View.VISIBLE);
            mDataBinding.includeTop.ivTitleRight.setOnClickListener(this);
            mNoteTitle = mNoteBean.getBookTitle();
            mNoteClassifyKey = mNoteBean.getClassifyNoteKey();
            mNoteContent = mNoteBean.getBookContent();
            mDataBinding.editTitle.setText(mNoteBean.getBookTitle());
            mDataBinding.editContent.setText(mNoteBean.getBookContent());
            mDataBinding.textView.setText(getClassifyNameById(mNoteClassifyKey));
            // A selected confirm image marks the form as complete. An existing note starts
            // complete because all three of its fields are loaded.
            mDataBinding.imageView.setSelected(true);
        }
        mDataBinding.imageView.setOnClickListener(this);
        mDataBinding.textView.setOnClickListener(this);
        // The second argument tells the watcher which field it serves: 0 for the content field and
        // 1 for the title field.
        mDataBinding.editContent.addTextChangedListener(new NoteManagerTextWatcher(this, 0));
        mDataBinding.editTitle.addTextChangedListener(new NoteManagerTextWatcher(this, 1));
    }

    /**
     * Returns the note name of the first NoteBeanManager entry whose key matches, or an empty
     * string when the list is empty or nothing matches. The key is dereferenced for each entry, so
     * it must not be null whenever the list has entries.
     */
    private String getClassifyNameById(String classifyNoteKey) {
        List<NoteBean> list = NoteBeanManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(list)) {
            for (NoteBean bean : list) {
                if (classifyNoteKey.equals(bean.getClassifyNoteKey())) {
                    return bean.getNoteName();
                }
            }
        }
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String classifyKey = data.getStringExtra("path");
            if (!TextUtils.isEmpty(classifyKey)) {
                mNoteClassifyKey = classifyKey;
                mDataBinding.textView.setText(getClassifyNameById(classifyKey));
                // The same completeness test as the confirm button decides whether the confirm
                // image is shown as selected, so picking a category can complete the form.
                if (TextUtils.isEmpty(mNoteTitle) || TextUtils.isEmpty(mNoteClassifyKey) || TextUtils.isEmpty(mNoteContent)) {
                    mDataBinding.imageView.setSelected(false);
                } else {
                    mDataBinding.imageView.setSelected(true);
                }
            }
        }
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
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTitleRight:
                // The icon gets a listener only in edit mode; the null check also limits deletion
                // to an existing note.
                if (mNoteBean != null) {
                    showDeleteDialog();
                }
                break;
            case R.id.text_view:
                // The picker receives the current category's name, not its key; its answer comes
                // back as a key in onActivityResult.
                SelectNoteClassifyActivity.startForRet(this, SELECT_CLASSIFY_REQ, getClassifyNameById(mNoteClassifyKey));
                break;
            case R.id.confirmImage:
                if (TextUtils.isEmpty(mNoteTitle) || TextUtils.isEmpty(mNoteClassifyKey) || TextUtils.isEmpty(mNoteContent)) {
                    ToastUtils.showShort(R.string.info_not_complete);
                } else {
                    if (mNoteBean == null) {
                        addNote();
                    } else {
                        modifyNote();
                    }
                }
                break;
        }
    }

    private void modifyNote() {
        // The stored entry is removed while it still holds its old values. The same bean is then
        // changed and added back with a fresh creation time.
        NoteCollectManager.getInstance().del(mNoteBean);
        mNoteBean.setBookTitle(mNoteTitle);
        mNoteBean.setBookContent(mNoteContent);
        mNoteBean.setClassifyNoteKey(mNoteClassifyKey);
        // The pattern writes year, month and day with Chinese unit characters and no time of day.
        mNoteBean.setCreateTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月dd日"));
        NoteCollectManager.getInstance().add(mNoteBean);
        ToastUtils.showShort(R.string.modify_success);
        onBackPressed();
    }

    /**
     * The new bean is filled from the three tracked fields rather than read from the EditTexts.
     */
    private void addNote() {
        NoteBean bean = new NoteBean();
        bean.setBookTitle(mNoteTitle);
        bean.setBookContent(mNoteContent);
        bean.setClassifyNoteKey(mNoteClassifyKey);
        bean.setCreateTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月dd日"));
        NoteCollectManager.getInstance().add(bean);
        ToastUtils.showShort(R.string.add_note_success);
        // Closing after the save returns to the caller. NoteListActivity reloads in onResume, so
        // it picks up the new note.
        onBackPressed();
    }

    private void showDeleteDialog() {
        DeleteDialog dialog = new DeleteDialog(mContext);
        // Only the description is set here, so the dialog's title keeps DeleteDialog's own value.
        dialog.desc = getString(R.string.delete_note_desc);
        dialog.setListener(new DispatchHandler(this, 15));
        dialog.show();
    }

    public static void start(Context context, NoteBean bean, String type) {
        Intent intent = IntentUtil.getIntent(context, NoteManagerActivity.class);
        Bundle bundle = new Bundle();
        // A null bean is allowed and selects add mode in initView; "type" carries the category
        // key.
        bundle.putSerializable("data", bean);
        intent.putExtras(bundle);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
