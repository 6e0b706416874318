package callback;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.RecommendFragment;

import java.util.List;

import listener.ResultListener;

/**
 * Result of RecommendFragment's two requests: kind 1 fills the tag grid (at most four tags, one per
 * cover), kind 0 the daily list. A failure only shows the message; the list stays as it was.
 */
public class ResDataCallback implements ResultListener {
    private final RecommendFragment fragment;
    private final int kind;

    public ResDataCallback(RecommendFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String message, Object result) {
        List list = (List) result;
        if (success) {
            if (!CollectionUtils.isEmpty(list)) {
                if (kind == 1) {
                    RecommendFragment.getClassifyAdapter(fragment).setList(list.size() > 4 ? list.subList(0, 4) : list);
                } else {
                    RecommendFragment.getDayAdapter(fragment).setList(list);
                }
            }
            return;
        }
        ToastUtils.showShort(message);
    }
}
