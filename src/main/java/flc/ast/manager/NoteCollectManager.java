/*
 * Provides one eagerly built collect manager of NoteBean entries named "note_collect"; the private
 * constructor leaves getInstance as its only access point.
 */
package flc.ast.manager;

import flc.ast.bean.NoteBean;

import stark.common.basic.collect.BaseCollectManager;

/**
 * The notes of all notebooks.
 */
public class NoteCollectManager extends BaseCollectManager<NoteBean> {
    private static final NoteCollectManager INSTANCE = new NoteCollectManager();

    private NoteCollectManager() {
        super("note_collect", NoteBean.class);
    }

    public static NoteCollectManager getInstance() {
        return INSTANCE;
    }
}
