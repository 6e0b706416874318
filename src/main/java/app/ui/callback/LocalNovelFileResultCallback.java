/*
 * Receives the documents found by a media store query for the local novel file screen, and either
 * lists them or shows the empty view.
 */
package app.ui.callback;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.stark.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.activity.LocalNovelFileActivity;

import java.util.List;

public final class LocalNovelFileResultCallback implements MediaStoreHelper.MediaResultCallback {

    public final LocalNovelFileActivity activity;

    public LocalNovelFileResultCallback(final LocalNovelFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultCallback(List docs) {
        // A null or empty result hides the list and shows the empty view; otherwise the result
        // replaces the adapter's contents. Both branches set both views, so no view state is left
        // over from an earlier result.
        if (!CollectionUtils.isEmpty(docs)) {
            activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyView.setVisibility(View.GONE);
            LocalNovelFileActivity.getAdapter(activity).setList(docs);
        } else {
            activity.mDataBinding.recyclerView.setVisibility(View.GONE);
            activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
