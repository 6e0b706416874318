/*
 * Lists book files found on the device and hands the path of the chosen one back to the caller.
 * startForRet opens the screen for a result. initData asks MediaStoreHelper.getAllBookFile for the
 * files, passing a callback that is given this activity, and getAdapter exposes the list's adapter
 * to code outside the class. Tapping a row sets RESULT_OK with that file's path under "path" and
 * closes the screen.
 */
package flc.ast.activity;

import app.ui.callback.LocalNovelFileResultCallback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.stark.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.R;
import flc.ast.adapter.LocalNovelAdapter;
import flc.ast.databinding.ActivityLocalNovelFileBinding;

import java.io.File;

import stark.common.basic.base.BaseTitleBarActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class LocalNovelFileActivity extends BaseTitleBarActivity<ActivityLocalNovelFileBinding> {

    private LocalNovelAdapter mAdapter;

    public static LocalNovelAdapter getAdapter(LocalNovelFileActivity activity) {
        return activity.mAdapter;
    }

    /**
     * The caller receives the picked path in its onActivityResult under reqCode.
     */
    public static void startForRet(Activity activity, int reqCode) {
        activity.startActivityForResult(IntentUtil.getIntent(activity, LocalNovelFileActivity.class), reqCode);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_local_novel_file;
    }

    @Override
    public void initView() {
        super.initView();
        // Makes the status bar translucent and asks for dark status bar icons.
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new LocalNovelAdapter();
        mAdapter.setOnItemClickListener(this);
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        MediaStoreHelper.getAllBookFile(this, new LocalNovelFileResultCallback(this));
    }

    @NonNull
    @Override
    public TitleBar getTitleBar() {
        return mDataBinding.includeTop;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only a row tap returns a path; leaving the screen any other way sends no "path" extra.
        File file = mAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("path", file.getPath());
        setResult(RESULT_OK, intent);
        finish();
    }
}
