/*
 * Shows the classifies from BookClassifyManager in a grid and sends taps to other screens.
 * initView builds the adapter and registers the fragment itself for item taps and for the tvRecent
 * and tvAdd buttons, and those clicks arrive in onClickCallback and onItemClickCallback. onResume
 * refills the adapter each time the page comes back, so changes made on another screen show on
 * return. initData is empty because loading happens in onResume.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.ClassifyManagerActivity;
import flc.ast.activity.RecentListActivity;
import flc.ast.adapter.BookshelfAdapter;
import flc.ast.databinding.FragmentBookshelfBinding;
import flc.ast.manager.BookClassifyManager;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.IntentUtil;

/**
 * Bookshelf page: the classifies in a 3-column grid, reloaded on every resume. A tap opens the
 * classify's books; the buttons open the recent list or add a classify.
 */
public class BookshelfFragment extends BaseNoModelFragment<FragmentBookshelfBinding> {

    /**
     * Created in initView; onResume and the item callback assume it already exists.
     */
    private BookshelfAdapter mAdapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_bookshelf;
    }

    @Override
    protected void initView() {
        mDataBinding.rvClassify.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new BookshelfAdapter();
        mDataBinding.rvClassify.setAdapter(mAdapter);
        // The fragment is the listener; taps come back through onItemClickCallback.
        mAdapter.setOnItemClickListener(this);
        mDataBinding.tvRecent.setOnClickListener(this);
        mDataBinding.tvAdd.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, not once, so the grid follows additions and deletions
        // made elsewhere.
        mAdapter.setList(BookClassifyManager.getInstance().getCollectList());
    }

    @Override
    protected void onClickCallback(View v) {
        // Only tvAdd and tvRecent were registered in initView, so the else branch handles
        // tvRecent.
        if (v.getId() == R.id.tvAdd) {
            ClassifyManagerActivity.start(mContext, null);
        } else {
            startActivity(IntentUtil.getIntent(mContext, RecentListActivity.class));
        }
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Positions index the list set in the last onResume.
        ClassifyListActivity.start(mContext, mAdapter.getItem(position));
    }
}
