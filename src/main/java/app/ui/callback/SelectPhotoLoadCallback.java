/*
 * Loads photos from the device media for the photo picker and shows them, or shows a message when
 * there are none. doBackground runs the query with the activity's context and emits its result
 * unchanged, and accept updates the views.
 */
package app.ui.callback;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;

import app.ui.callback.PhotoQuery;

import flc.ast.activity.SelectPhotoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelectPhotoLoadCallback implements RxUtil.Callback {
    public final SelectPhotoActivity activity;

    public SelectPhotoLoadCallback(final SelectPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        final List photoInfos = PhotoQuery.queryMedia(activity.mContext, 1);
        emitter.onNext(photoInfos);
    }

    @Override
    public void accept(Object o) {
        final List photoInfos = (List) o;
        // A null or empty result shows the text view and hides the photo list; otherwise the photo
        // list gets the full result.
        if (!CollectionUtils.isEmpty(photoInfos)) {
            activity.mDataBinding.textView.setVisibility(View.GONE);
            activity.mDataBinding.rvPhoto.setVisibility(View.VISIBLE);
            SelectPhotoActivity.getPhotoAdapter(activity).setList(photoInfos);
        } else {
            activity.mDataBinding.textView.setVisibility(View.VISIBLE);
            activity.mDataBinding.rvPhoto.setVisibility(View.GONE);
        }
        // The dialog is dismissed after either branch, so it closes whether or not any photo was
        // found.
        activity.dismissDialog(500L);
    }
}
