/*
 * Shows the note books from NoteBeanManager's collect list in a three-column grid, lets the user
 * pick one, and returns its classify note key to the caller under the "path" extra with RESULT_OK.
 * startForRet launches it with the caller's current choice in the "title" extra. initView reads
 * that extra into mSelClassify before initData loads the list, so the preselection loop can match
 * it against note names. The selection lives only in the adapter's selectedPosition: the
 * preselection loop and item taps write it, and the confirm handler reads it.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectNoteAdapter;
import flc.ast.bean.NoteBean;
import flc.ast.databinding.ActivitySelectNoteClassifyBinding;
import flc.ast.manager.NoteBeanManager;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class SelectNoteClassifyActivity extends BaseAc<ActivitySelectNoteClassifyBinding> {

    private SelectNoteAdapter mClassifyAdapter;
    /**
     * Note name the caller passed as "title". It may be null or empty, and then no item is
     * preselected.
     */
    private String mSelClassify;

    @Override
    public int onCreate() {
        return R.layout.activity_select_note_classify;
    }

    @Override
    public void initView() {
        mSelClassify = getIntent().getStringExtra("title");
        mDataBinding.includeTop.ivTitleBack.setOnClickListener(this);
        mDataBinding.includeTop.tvTitle.setText(R.string.select_classify);
        mDataBinding.rvClassify.setLayoutManager(new GridLayoutManager(mContext, 3));
        mClassifyAdapter = new SelectNoteAdapter();
        mDataBinding.rvClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(this);

        mDataBinding.ivSelectOk.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getClassifyData();
    }

    private void getClassifyData() {
        List<NoteBean> classifyList = NoteBeanManager.getInstance().getCollectList();
        // The list and any preselection are applied only when the list is not empty; otherwise the
        // adapter stays empty and confirm cannot return anything.
        if (!CollectionUtils.isEmpty(classifyList)) {
            // preselect the note book passed in by the caller
            if (!TextUtils.isEmpty(mSelClassify)) {
                // The loop does not stop at a match, so with duplicate names the last one wins:
                // names A, B, A with title A give selectedPosition 2.
                for (int i = 0; i < classifyList.size(); i++) {
                    if (mSelClassify.equals(classifyList.get(i).getNoteName())) {
                        mClassifyAdapter.selectedPosition = i;
                    }
                }
            }
            // selectedPosition is set before setList, so the first bind already draws the
            // preselected item.
            mClassifyAdapter.setList(classifyList);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped before any id is checked.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.ivTitleBack) {
            onBackPressed();
        } else {
            // Every id other than back goes to super.onClick. The confirm id is acted on in
            // onClickCallback below.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.confirmImage) {
            // nothing selected yet
            if (mClassifyAdapter.selectedPosition < 0) {
                return;
            }
            Intent intent = new Intent();
            // selectedPosition is only ever set from a matched list index or a tapped position, so
            // here it names an item of the loaded list.
            intent.putExtra("path", mClassifyAdapter.getItem(mClassifyAdapter.selectedPosition).getClassifyNoteKey());
            setResult(Activity.RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mClassifyAdapter.selectedPosition = position;
        // Redraws every row, so the indicator on the previously selected item is cleared as well
        // as set on the new one.
        mClassifyAdapter.notifyDataSetChanged();
    }

    /**
     * The caller gets the chosen key in onActivityResult under "path" with this requestCode. title
     * is the note name to preselect.
     */
    public static void startForRet(Activity activity, int requestCode, String title) {
        Intent intent = IntentUtil.getIntent(activity, SelectNoteClassifyActivity.class);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode);
    }
}
