/*
 * Lists recently read books from RecentRecordManager and opens a tapped entry's file with
 * FileOpener. Data is loaded once, in initData. The title-bar clear icon opens a DeleteDialog only
 * when the list has entries. A confirmed clear deletes every record through clearRecords and then
 * reloads, so the empty text appears.
 */
package flc.ast.activity;

import app.callback.DispatchHandler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecentAdapter;
import flc.ast.databinding.ActivityRecentListBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.manager.RecentRecordManager;

import java.util.List;

import util.FileOpener;

import stark.common.basic.utils.FastClickUtil;

public class RecentListActivity extends BaseAc<ActivityRecentListBinding> {

    private RecentAdapter mRecentAdapter;

    // Accessor used by the clear dialog listener
    public static void clearRecords(RecentListActivity activity) {
        activity.clearRecentRecord();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_recent_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layoutFirst);
        getStartEvent5(mDataBinding.layoutSecond);
        mDataBinding.includeTop.ivTitleBack.setOnClickListener(this);
        mDataBinding.includeTop.tvTitle.setText(R.string.recent_read);
        mDataBinding.includeTop.ivTitleRight.setVisibility(View.VISIBLE);
        mDataBinding.includeTop.ivTitleRight.setImageResource(R.drawable.ic_clear);
        mDataBinding.includeTop.ivTitleRight.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecentAdapter = new RecentAdapter();
        mDataBinding.recyclerView.setAdapter(mRecentAdapter);
        // Item taps arrive in onItemClickCallback.
        mRecentAdapter.setOnItemClickListener(this);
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
        getRecentData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTitleRight:
                // With an empty list a toast is shown instead of the dialog, so the clear prompt
                // never appears when there is nothing to clear.
                if (!CollectionUtils.isEmpty(mRecentAdapter.getData())) {
                    showClearDialog();
                } else {
                    ToastUtils.showShort(R.string.no_recent_record);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The stored book path is turned into a File and handed to FileOpener with this activity's
        // context.
        FileOpener.openFile(mContext, FileUtils.getFileByPath(mRecentAdapter.getItem(position).getBookPath()));
    }

    private void showClearDialog() {
        DeleteDialog dialog = new DeleteDialog(mContext);
        // Both the title and the description are set here, unlike the note delete dialog, which
        // sets only the description.
        dialog.title = getString(R.string.clear_recent_title);
        dialog.desc = getString(R.string.clear_recent_desc);
        dialog.setListener(new DispatchHandler(this, 17));
        dialog.show();
    }

    /**
     * Every record is removed and then the list is reloaded, which takes the empty branch of
     * getRecentData.
     */
    private void clearRecentRecord() {
        RecentRecordManager.getInstance().delAll();
        getRecentData();
        ToastUtils.showShort(R.string.clear_success);
    }

    /**
     * Switches between the list and the empty text. When records exist, setList replaces the
     * adapter contents; the empty branch clears the adapter's backing list instead.
     */
    private void getRecentData() {
        List list = RecentRecordManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(list)) {
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mDataBinding.textView.setVisibility(View.GONE);
            mRecentAdapter.setList(list);
        } else {
            mDataBinding.recyclerView.setVisibility(View.GONE);
            mDataBinding.textView.setVisibility(View.VISIBLE);
            mRecentAdapter.getData().clear();
        }
    }
}
