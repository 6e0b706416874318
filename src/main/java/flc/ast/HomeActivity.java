/*
 * Hosts four fragments in one container and switches between them from four bottom bar tabs.
 * initView wires the tabs and opens page 0. Each click maps the tapped view to its index in mTabs,
 * and selectPage hides the other pages and adds a page only when no fragment with its tag exists
 * yet.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.BookshelfFragment;
import flc.ast.fragment.NoteFragment;
import flc.ast.fragment.PunchFragment;
import flc.ast.fragment.RecommendFragment;

import java.util.Arrays;

/**
 * Launcher: four pages in one container (bookshelf, recommend, sign-in, notes), switched from the
 * bottom bar. A page is made the first time its tab is chosen and then only shown or hidden.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private TextView[] mTabs;

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // Array order is the page index: 0 bookshelf, 1 recommend, 2 punch, 3 note.
        mTabs = new TextView[]{mDataBinding.tvBookshelf, mDataBinding.tvRecommend, mDataBinding.tvPunch, mDataBinding.tvNote};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        selectPage(0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
        // A view not in mTabs gives -1, which hides every page and selects no tab.
        selectPage(Arrays.asList(mTabs).indexOf(v));
    }

    private void selectPage(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            Fragment page = fm.findFragmentByTag("page" + i);
            if (i != index) {
                if (page != null) {
                    ft.hide(page);
                }
            } else if (page != null) {
                ft.show(page);
            } else {
                // Tapping the third tab gives index 2, so a PunchFragment is added under the tag
                // "page2".
                page = i == 0 ? new BookshelfFragment() : i == 1 ? new RecommendFragment() : i == 2 ? new PunchFragment() : new NoteFragment();
                ft.add(R.id.flContainer, page, "page" + i);
            }
            mTabs[i].setSelected(i == index);
            mTabs[i].setTextColor(i == index ? 0xFF0F3C73 : 0xFFA6ADA8);
        }
        // commitNow applies the transaction before returning, so the next call finds the added
        // page by its tag instead of adding a second one.
        ft.commitNow();
    }
}
