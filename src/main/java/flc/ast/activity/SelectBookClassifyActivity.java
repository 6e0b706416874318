/*
 * Lets the user pick one book category from the BookClassifyManager list, shown in a three-column
 * grid, and returns its key to the caller. A tap stores the position in the adapter's
 * selectedPosition and redraws the grid. The confirm button sends the selected item's classify key
 * back in the "path" extra with RESULT_OK and then closes the screen.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectClassifyAdapter;
import flc.ast.databinding.ActivitySelectClassifyBinding;
import flc.ast.manager.BookClassifyManager;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class SelectBookClassifyActivity extends BaseAc<ActivitySelectClassifyBinding> {

    private SelectClassifyAdapter mClassifyAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_classify;
    }

    @Override
    public void initView() {
        mDataBinding.includeTop.ivTitleBack.setOnClickListener(this);
        mDataBinding.includeTop.tvTitle.setText(R.string.select_classify);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mClassifyAdapter = new SelectClassifyAdapter();
        mDataBinding.recyclerView.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(this);
        mDataBinding.imageView.setOnClickListener(this);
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
        getClassifyData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.confirmImage:
                // nothing selected yet
                if (mClassifyAdapter.selectedPosition < 0) {
                    return;
                }
                Intent intent = new Intent();
                // Despite the extra's name, the value sent back is the category key.
                intent.putExtra("path", mClassifyAdapter.getItem(mClassifyAdapter.selectedPosition).getClassifyKey());
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the position is stored here; notifyDataSetChanged rebinds every cell against the
        // new selectedPosition.
        mClassifyAdapter.selectedPosition = position;
        mClassifyAdapter.notifyDataSetChanged();
    }

    private void getClassifyData() {
        List list = BookClassifyManager.getInstance().getCollectList();
        // A null or empty list leaves the adapter untouched, so the grid has no items that can be
        // tapped.
        if (!CollectionUtils.isEmpty(list)) {
            mClassifyAdapter.setList(list);
        }
    }

    /**
     * The result arrives in the calling activity's onActivityResult under the request code req.
     */
    public static void startForRet(Activity activity, int req) {
        Intent intent = IntentUtil.getIntent(activity, SelectBookClassifyActivity.class);
        activity.startActivityForResult(intent, req);
    }
}
