/*
 * Loads two lists from the resource API into a tag grid and a daily recommendation list, and opens
 * a book list or a web page when an item is tapped. initView must create both adapters before
 * initData starts the requests, because the request callbacks fetch the adapters through the
 * static getters. Two buttons open the book list keyed by an id cut from a tag URL.
 */
package flc.ast.fragment;

import callback.ResDataCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.BookListActivity;
import flc.ast.adapter.BookClassifyAdapter;
import flc.ast.adapter.BookDayAdapter;
import flc.ast.databinding.FragmentRecommendBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class RecommendFragment extends BaseNoModelFragment<FragmentRecommendBinding> {
    private BookClassifyAdapter mBookClassifyAdapter;
    private BookDayAdapter mBookDayAdapter;

    // Entry points for the request callbacks
    public static BookClassifyAdapter getClassifyAdapter(RecommendFragment fragment) {
        return fragment.mBookClassifyAdapter;
    }

    public static BookDayAdapter getDayAdapter(RecommendFragment fragment) {
        return fragment.mBookDayAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_recommend;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        //分类
        mDataBinding.rvTag.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBookClassifyAdapter = new BookClassifyAdapter();
        mDataBinding.rvTag.setAdapter(mBookClassifyAdapter);
        mBookClassifyAdapter.setOnItemClickListener(this);
        //每日推荐
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBookDayAdapter = new BookDayAdapter();
        mDataBinding.recyclerView.setAdapter(mBookDayAdapter);
        mBookDayAdapter.setOnItemClickListener(this);
        //更多
        mDataBinding.ivHot.setOnClickListener(this);
        mDataBinding.tvMore.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //分类
        getClassifyData();
        //每日推荐
        getDayData();
    }

    private void getClassifyData() {
        String eduUrl = "http://resapi.app.example/api/tag/getChildTagList/FR7NmDhx8j8";
        // The two requests differ only in URL, API method and the int given to ResDataCallback, 1
        // here and 0 in getDayData.
        StkResApi.getChildTagList(this, eduUrl, StkResApi.createParamMap(1, 20), new ResDataCallback(this, 1));
    }

    private void getDayData() {
        String eduUrl = "http://resapi.app.example/api/tag/getTagResourceList/5SXHkml7QoF";
        StkResApi.getTagResourceList(this, eduUrl, StkResApi.createParamMap(1, 20), new ResDataCallback(this, 0));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Returns early when FastClickUtil reports a fast click, so no screen opens for that tap.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (adapter instanceof BookClassifyAdapter) {
            // A tag opens the book list titled with its name and keyed by its hashid; a daily item
            // opens its url in the web view, titled with its name.
            BookListActivity.start(mContext, mBookClassifyAdapter.getItem(position).getName(), mBookClassifyAdapter.getItem(position).getHashid());
        } else if (adapter instanceof BookDayAdapter) {
            BaseWebviewActivity.open(mContext, mBookDayAdapter.getItem(position).getUrl(), mBookDayAdapter.getItem(position).getName());
        }
    }

    @Override
    public void onClickCallback(View view) {
        String url;
        switch (view.getId()) {
            case R.id.ivHot:
                url = "http://resapi.app.example/api/tag/getTagResourceList/s0sLbShRlnr";
                // Characters 53 to 63 are the 11-character segment after the last slash, so only
                // the tag id reaches the book list, in the same slot a tag's hashid takes.
                url = url.substring(53, 64);
                BookListActivity.start(mContext, getString(R.string.hot_recommend), url);
                break;
            case R.id.tvMore:
                // The same tag URL as getDayData, so this button lists the daily recommendation
                // tag, under the same title string as ivHot.
                url = "http://resapi.app.example/api/tag/getTagResourceList/5SXHkml7QoF";
                url = url.substring(53, 64);
                BookListActivity.start(mContext, getString(R.string.hot_recommend), url);
                break;
        }
    }
}
