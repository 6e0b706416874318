/*
 * One shared collect manager whose entries are plain String values rather than beans, named
 * "punch_record", built at class load and returned by getInstance.
 */
package flc.ast.manager;

import stark.common.basic.collect.BaseCollectManager;

/**
 * Sign-in days, each stored as its "yyyy.MM.dd" date.
 */
public class PunchRecordManager extends BaseCollectManager<String> {
    private static final PunchRecordManager INSTANCE = new PunchRecordManager();

    private PunchRecordManager() {
        super("punch_record", String.class);
    }

    public static PunchRecordManager getInstance() {
        return INSTANCE;
    }
}
