/*
 * Filters the given notes down to those whose note classify key matches the activity's current
 * classify, and hands them to the note list. doBackground builds and emits the filtered list, and
 * accept receives it.
 */
package app.ui.callback;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.activity.NoteListActivity;
import flc.ast.bean.NoteBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class NoteListLoadCallback implements RxUtil.Callback {

    public final NoteListActivity activity;
    public final List items;

    public NoteListLoadCallback(final NoteListActivity activity, final List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        List<NoteBean> noteBeans = new ArrayList<>();
        for (NoteBean noteBean : (List<NoteBean>) items) {
            // equals is called on the activity's key, so that key must be non-null. Notes with a
            // null key just fail to match.
            if (NoteListActivity.getClassifyBean(activity).getClassifyNoteKey().equals(noteBean.getClassifyNoteKey())) {
                noteBeans.add(noteBean);
            }
        }
        emitter.onNext(noteBeans);
    }

    @Override
    public void accept(Object o) {
        final List<NoteBean> noteBeans = (List) o;
        // No placeholder is added here, so a classify with no notes yields an empty list. In that
        // case neither the views nor the adapter are touched.
        if (!CollectionUtils.isEmpty(noteBeans)) {
            activity.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            activity.mDataBinding.linearLayout.setVisibility(View.GONE);
            NoteListActivity.getNoteListAdapter(activity).setList(noteBeans);
        }
    }
}
