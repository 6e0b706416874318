/*
 * Gives the single BookBean collect manager named "recent_record"; it is built when the class
 * loads and reached only through getInstance, since the constructor is private.
 */
package flc.ast.manager;

import flc.ast.bean.BookBean;

import stark.common.basic.collect.BaseCollectManager;

/**
 * Books recently opened from a classify list.
 */
public class RecentRecordManager extends BaseCollectManager<BookBean> {
    private static final RecentRecordManager INSTANCE = new RecentRecordManager();

    private RecentRecordManager() {
        super("recent_record", BookBean.class);
    }

    public static RecentRecordManager getInstance() {
        return INSTANCE;
    }
}
