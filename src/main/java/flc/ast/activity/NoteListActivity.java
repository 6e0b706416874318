/*
 * Shows the notes whose classify key matches the notebook passed in through start(), and reloads
 * them on every onResume so that changes made in NoteManagerActivity appear on return. The note
 * list comes from NoteCollectManager. If that list is empty, or no entry carries this notebook's
 * key, the empty layout is shown; otherwise loading is handed to NoteListLoadCallback through
 * RxUtil, and that callback reads the notebook and adapter through the static accessors. The add
 * button and the list items both open NoteManagerActivity, and the title-bar icon opens
 * NoteBookManagerActivity for this notebook.
 */
package flc.ast.activity;

import app.ui.callback.NoteListLoadCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.NoteListAdapter;
import flc.ast.bean.NoteBean;
import flc.ast.databinding.ActivityNoteListBinding;
import flc.ast.manager.NoteCollectManager;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class NoteListActivity extends BaseAc<ActivityNoteListBinding> {

    private NoteListAdapter mNoteListAdapter;

    private NoteBean mClassifyBean;

    // Accessors used by the list load callback
    public static NoteBean getClassifyBean(NoteListActivity activity) {
        return activity.mClassifyBean;
    }

    public static NoteListAdapter getNoteListAdapter(NoteListActivity activity) {
        return activity.mNoteListAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_note_list;
    }

    @Override
    public void initView() {
        // The bean is read from the "data" extra that start() writes. It is dereferenced right
        // away, so the activity must be started with a non-null bean.
        mClassifyBean = (NoteBean) getIntent().getExtras().getSerializable("data");
        mDataBinding.includeTop.ivTitleBack.setOnClickListener(this);
        mDataBinding.includeTop.tvTitle.setText(mClassifyBean.getNoteName());
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mNoteListAdapter = new NoteListAdapter();
        mDataBinding.recycleView.setAdapter(mNoteListAdapter);
        // Item taps come back through onItemClickCallback.
        mNoteListAdapter.setOnItemClickListener(this);

        mDataBinding.includeTop.ivTitleRight.setImageResource(R.drawable.ic_edit_note_book);
        mDataBinding.includeTop.ivTitleRight.setVisibility(View.VISIBLE);
        mDataBinding.includeTop.ivTitleRight.setOnClickListener(this);
        mDataBinding.imageAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Only the back arrow is handled here, after the fast-click guard; every other registered
        // view is passed to the base class.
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
            case R.id.image_add:
                // Passing a null bean makes NoteManagerActivity open in add mode, with this
                // notebook's key already set as the category.
                NoteManagerActivity.start(mContext, null, mClassifyBean.getClassifyNoteKey());
                break;
            case R.id.ivTitleRight:
                NoteBookManagerActivity.start(mContext, mClassifyBean);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in initData rebuilds the list each time the screen returns to
        // the front, including after a note is added, edited or deleted.
        getNoteListData();
    }

    private void getNoteListData() {
        List list = NoteCollectManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(list)) {
            // Checking before the background load sends an unrelated collection straight to the
            // empty layout. For example, if the notes carry only keys "a" and "b" and this
            // notebook's key is "c", the list is hidden.
            if (hasExistKey(list)) {
                getContainerKeyListData(list);
            } else {
                mDataBinding.recycleView.setVisibility(View.GONE);
                mDataBinding.linearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.linearLayout.setVisibility(View.VISIBLE);
        }
    }

    private void getContainerKeyListData(List<NoteBean> list) {
        RxUtil.create(new NoteListLoadCallback(this, list));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The tapped note is opened for editing together with its own classify key.
        NoteManagerActivity.start(mContext, (NoteBean) mNoteListAdapter.getItem(position), ((NoteBean) mNoteListAdapter.getItem(position)).getClassifyNoteKey());
    }

    /**
     * A linear scan that stops at the first note whose key equals this notebook's key; an empty
     * list returns false.
     */
    private boolean hasExistKey(List<NoteBean> list) {
        for (NoteBean bean : list) {
            if (mClassifyBean.getClassifyNoteKey().equals(bean.getClassifyNoteKey())) {
                return true;
            }
        }
        return false;
    }

    public static void start(Context context, NoteBean bean) {
        Intent intent = IntentUtil.getIntent(context, NoteListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
