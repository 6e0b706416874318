/*
 * Keeps one NoteBean collect manager under the name "note_book", created when the class loads and
 * available only via getInstance.
 */
package flc.ast.manager;

import flc.ast.bean.NoteBean;

import stark.common.basic.collect.BaseCollectManager;

/**
 * The notebooks.
 */
public class NoteBeanManager extends BaseCollectManager<NoteBean> {
    private static final NoteBeanManager INSTANCE = new NoteBeanManager();

    private NoteBeanManager() {
        super("note_book", NoteBean.class);
    }

    public static NoteBeanManager getInstance() {
        return INSTANCE;
    }
}
