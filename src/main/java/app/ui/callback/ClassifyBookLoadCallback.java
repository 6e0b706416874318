/*
 * Filters the given books down to those whose classify key matches the activity's current
 * classify, and shows them in its list. doBackground builds and emits the filtered list, with an
 * empty bean at its head, and accept receives that list and fills the adapter.
 */
package app.ui.callback;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.activity.ClassifyListActivity;
import flc.ast.bean.BookBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class ClassifyBookLoadCallback implements RxUtil.Callback {

    public final ClassifyListActivity activity;
    public final List items;

    public ClassifyBookLoadCallback(final ClassifyListActivity activity, final List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        List<BookBean> bookBeans = new ArrayList<>();
        // An empty bean always leads the list
        BookBean bookBean = new BookBean();
        bookBeans.add(bookBean);
        for (BookBean book : (List<BookBean>) items) {
            // The match calls equals on the activity's classify key, so that key must not be null.
            // A book with a null key simply fails the match.
            if (ClassifyListActivity.getClassifyBean(activity).getClassifyKey().equals(book.getClassifyKey())) {
                bookBeans.add(book);
            }
        }
        emitter.onNext(bookBeans);
    }

    @Override
    public void accept(Object o) {
        final List<BookBean> bookBeans = (List) o;
        // doBackground always puts the leading bean first, so any list it emits is never empty.
        // This branch therefore shows the list and hides the empty layout.
        if (!CollectionUtils.isEmpty(bookBeans)) {
            activity.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            activity.mDataBinding.linearLayout.setVisibility(View.GONE);
            ClassifyListActivity.getClassifyListAdapter(activity).setList(bookBeans);
        }
    }
}
