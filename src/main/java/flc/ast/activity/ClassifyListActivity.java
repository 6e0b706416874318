/*
 * Shows the books of one classify in a three-column grid, where the classify is passed in as a
 * serialized bean. The list is rebuilt from BookCollectManager on every resume, so changes made on
 * other screens appear on return. If no stored book has this classify's key, an empty layout
 * replaces the grid; otherwise loading goes through RxUtil with a callback. Tapping a book records
 * it as recent and opens its file. Long presses and both dialogs use callbacks that reach back
 * through the static hooks, for example reloadBookList after a delete.
 */
package flc.ast.activity;

import app.callback.DispatchHandler;
import app.ui.callback.BookDeleteCallback;
import app.ui.callback.ClassifyBookLoadCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ClassifyListAdapter;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ActivityClassifyListBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.EditDialog;
import flc.ast.manager.BookCollectManager;
import flc.ast.manager.RecentRecordManager;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import util.FileOpener;

public class ClassifyListActivity extends BaseAc<ActivityClassifyListBinding> {

    private BookBean mClassifyBean;
    private ClassifyListAdapter mClassifyListAdapter;

    // Accessors used by the list callbacks and dialog listeners
    public static BookBean getClassifyBean(ClassifyListActivity activity) {
        return activity.mClassifyBean;
    }

    public static ClassifyListAdapter getClassifyListAdapter(ClassifyListActivity activity) {
        return activity.mClassifyListAdapter;
    }

    public static void reloadBookList(ClassifyListActivity activity) {
        activity.getBookListData();
    }

    public static void openDeleteDialog(ClassifyListActivity activity, int position) {
        activity.showDeleteDialog(position);
    }

    public static void openEditDialog(ClassifyListActivity activity, int position) {
        activity.showEditDialog(position);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_classify_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.classifyLayout);
        getStartEvent5(mDataBinding.bottomLayout);
        // The classify bean is required: the title and hasExistKey both dereference it, so start
        // must not be given null here.
        mClassifyBean = (BookBean) getIntent().getExtras().getSerializable("data");
        mDataBinding.includeTop.ivTitleBack.setOnClickListener(this);
        mDataBinding.includeTop.tvTitle.setText(mClassifyBean.getClassifyName());
        mClassifyListAdapter = new ClassifyListAdapter();
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recycleView.setAdapter(mClassifyListAdapter);
        mClassifyListAdapter.setOnItemClickListener(this);
        // Long presses go through a DispatchHandler, which can open the dialogs via
        // openDeleteDialog and openEditDialog.
        mClassifyListAdapter.setOnItemLongClickListener(new DispatchHandler(this, 12));

        mDataBinding.includeTop.ivTitleRight.setImageResource(R.drawable.icon_menu_fl);
        mDataBinding.includeTop.ivTitleRight.setVisibility(View.VISIBLE);
        mDataBinding.includeTop.ivTitleRight.setOnClickListener(this);
        mDataBinding.imageView.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up books added, edited or deleted on screens opened from
        // here.
        getBookListData();
    }

    private void getBookListData() {
        List<BookBean> list = BookCollectManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(list)) {
            //判断是否存在该分类
            if (hasExistKey(list)) {
                getContainerKeyListData(list);
            } else {
                // An empty store and a store with no book in this classify end in the same empty
                // layout.
                mDataBinding.recycleView.setVisibility(View.GONE);
                mDataBinding.linearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.linearLayout.setVisibility(View.VISIBLE);
        }
    }

    private boolean hasExistKey(List<BookBean> list) {
        for (BookBean bookBean : list) {
            // Compares against this classify's key, so that key must be non-null; a book with a
            // null key never matches.
            if (mClassifyBean.getClassifyKey().equals(bookBean.getClassifyKey())) {
                return true;
            }
        }
        return false;
    }

    private void getContainerKeyListData(List<BookBean> list) {
        // The callback receives the full stored list, not only the books of this classify.
        RxUtil.create(new ClassifyBookLoadCallback(this, list));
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
            case R.id.ivTitleRight:
                ClassifyManagerActivity.start(mContext, mClassifyBean);
                break;
            case R.id.image_add:
                BookManagerActivity.start(mContext, null);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Position 0 acts as the add entry and opens the form with no book. Any other position is
        // a real book.
        if (position == 0) {
            BookManagerActivity.start(mContext, null);
        } else {
            // A book is added to the recent records only if it is not already there, which avoids
            // duplicates.
            if (!RecentRecordManager.getInstance().isCollect(mClassifyListAdapter.getItem(position))) {
                RecentRecordManager.getInstance().add(mClassifyListAdapter.getItem(position));
            }
            // The stored path is turned into a File and handed to FileOpener to open.
            FileOpener.openFile(mContext, FileUtils.getFileByPath(mClassifyListAdapter.getItem(position).getBookPath()));
        }
    }

    private void showDeleteDialog(int position) {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.desc = getString(R.string.delete_book_desc);
        deleteDialog.setListener(new BookDeleteCallback(this, position));
        deleteDialog.show();
    }

    private void showEditDialog(int position) {
        EditDialog editDialog = new EditDialog(mContext);
        // The edit dialog uses the same callback class and position as the delete dialog.
        editDialog.setListener(new BookDeleteCallback(this, position));
        editDialog.show();
    }

    public static void start(Context context, BookBean bean) {
        Intent intent = IntentUtil.getIntent(context, ClassifyListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
