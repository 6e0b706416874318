/*
 * Gives the single collect manager of BookBean records named "book_collect", created eagerly and
 * reached only through getInstance, as the constructor is private.
 */
package flc.ast.manager;

import flc.ast.bean.BookBean;

import stark.common.basic.collect.BaseCollectManager;

/**
 * The books of all classifies.
 */
public class BookCollectManager extends BaseCollectManager<BookBean> {
    private static final BookCollectManager INSTANCE = new BookCollectManager();

    private BookCollectManager() {
        super("book_collect", BookBean.class);
    }

    public static BookCollectManager getInstance() {
        return INSTANCE;
    }
}
