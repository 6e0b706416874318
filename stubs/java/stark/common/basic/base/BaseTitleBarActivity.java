// Stand-in for the stark framework's BaseTitleBarActivity: an activity whose TitleBar's left button finishes it.
package stark.common.basic.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import com.hjq.bar.OnTitleBarListener;

public abstract class BaseTitleBarActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public abstract TitleBar getTitleBar();

    @Override
    protected void initView() {
        getTitleBar().setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });
    }
}
