/*
 * Exposes one collect manager of BookBean records under the name "book_classify", built when the
 * class loads; the private constructor makes getInstance the only way to reach it.
 */
package flc.ast.manager;

import flc.ast.bean.BookBean;

import stark.common.basic.collect.BaseCollectManager;

/**
 * The bookshelf's classifies.
 */
public class BookClassifyManager extends BaseCollectManager<BookBean> {
    private static final BookClassifyManager INSTANCE = new BookClassifyManager();

    private BookClassifyManager() {
        super("book_classify", BookBean.class);
    }

    public static BookClassifyManager getInstance() {
        return INSTANCE;
    }
}
