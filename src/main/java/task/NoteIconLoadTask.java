/*
 * Builds the notebook grid list off the main thread and hands it to NoteFragment's adapter.
 * doBackground copies data, appends addBeanList and emits the result once. accept then marks the
 * last entry as selected before setting the list.
 */
package task;

import flc.ast.adapter.NoteBookAdapter;
import flc.ast.fragment.NoteFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Fills NoteFragment's grid: the notebooks, then the add tile last, shown as the selected cell.
 */
public final class NoteIconLoadTask implements RxUtil.Callback {

    public final NoteFragment fragment;
    public final List data;
    public final List addBeanList;

    public NoteIconLoadTask(final NoteFragment fragment, final List data, final List addBeanList) {
        this.fragment = fragment;
        this.data = data;
        this.addBeanList = addBeanList;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        List list = new ArrayList(data);
        // The copy leaves the caller's data list unchanged; the add entries follow every notebook.
        list.addAll(addBeanList);
        emitter.onNext(list);
    }

    @Override
    public void accept(Object o) {
        final List list = (List) o;
        NoteBookAdapter adapter = NoteFragment.getNoteBookAdapter(fragment);
        // Set before setList so the redraw uses it; for example, 3 notebooks plus 1 add tile give
        // size 4 and position 3, while an empty list gives -1.
        adapter.selectedPosition = list.size() - 1;
        adapter.setList(list);
    }
}
