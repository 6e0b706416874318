/*
 * Shows a list of books for one tag, fetched from a remote resource API using an id passed in the
 * launching intent. start() puts the title and id into the intent, initView reads them and builds
 * the list, and initData sends the request. The result comes back through a DispatchHandler, which
 * can reach the list's adapter via getBookDayAdapter. Tapping a row opens that item's URL in a web
 * view titled with its name.
 */
package flc.ast.activity;

import app.callback.DispatchHandler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BookDayAdapter;
import flc.ast.databinding.ActivityBookListBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class BookListActivity extends BaseAc<ActivityBookListBinding> {

    private String mClassifyTitle;
    private String mHashId;
    private BookDayAdapter mBookDayAdapter;

    // Lets the resource callback fill the adapter
    public static BookDayAdapter getBookDayAdapter(BookListActivity activity) {
        return activity.mBookDayAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_book_list;
    }

    @Override
    public void initData() {
        getBookListData();
    }

    private void getBookListData() {
        // Relies on mHashId having already been read from the intent in initView; the id is
        // appended to the request path. The reply is routed to this activity through the
        // DispatchHandler rather than handled inline.
        StkResApi.getTagResourceList(this, "http://api.readerapp.example/api/tag/getTagResourceList/" + mHashId, StkResApi.createParamMap(1, 20), new DispatchHandler(this, 11));
    }

    @Override
    public void initView() {
        // Both extras come from start(); without them the title is blank and the request path ends
        // with "null".
        mClassifyTitle = getIntent().getStringExtra("title");
        mHashId = getIntent().getStringExtra("path");

        mDataBinding.includeTop.ivTitleBack.setOnClickListener(this);
        mDataBinding.includeTop.tvTitle.setText(mClassifyTitle);

        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mBookDayAdapter = new BookDayAdapter();
        mDataBinding.recycleView.setAdapter(mBookDayAdapter);
        mBookDayAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeat taps; any view other than the back button is passed on to the base
        // class.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.ivTitleBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item at the tapped position supplies both the page URL and the web view title.
        BaseWebviewActivity.open(mContext, mBookDayAdapter.getItem(position).getUrl(), mBookDayAdapter.getItem(position).getName());
    }

    public static void start(Context context, String title, String path) {
        Intent intent = IntentUtil.getIntent(context, BookListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }
}
