/*
 * Shows the user's notebooks in a three-column grid, with an empty view when there are none. Every
 * onResume calls getNoteBookData, which checks the shared-preference flag "firstNote". On first
 * use it seeds five default notebooks, clears the flag and calls itself again. Later calls read
 * the stored list, and a non-empty list goes to NoteIconLoadTask together with a one-item list
 * holding a blank NoteBean that acts as the add entry. Item clicks treat the last position as that
 * add entry.
 */
package flc.ast.fragment;

import task.NoteIconLoadTask;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.h_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.NoteBookManagerActivity;
import flc.ast.activity.NoteListActivity;
import flc.ast.activity.NoteManagerActivity;
import flc.ast.adapter.NoteBookAdapter;
import flc.ast.bean.NoteBean;
import flc.ast.databinding.FragmentNoteBinding;
import flc.ast.manager.NoteBeanManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class NoteFragment extends BaseNoModelFragment<FragmentNoteBinding> {

    private NoteBookAdapter mNoteBookAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_note;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mDataBinding.rvNoteBook.setLayoutManager(new GridLayoutManager(mContext, 3));
        mNoteBookAdapter = new NoteBookAdapter();
        mDataBinding.rvNoteBook.setAdapter(mNoteBookAdapter);
        mNoteBookAdapter.setOnItemClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivEmptyAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    private void addDefNoteBookData() {
        //添加默认记事本
        Uri uri1 = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.drawable.note_cover_1);
        Uri uri2 = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.drawable.note_cover_2);
        Uri uri3 = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.drawable.note_cover_3);
        Uri uri4 = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.drawable.note_cover_4);
        Uri uri5 = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.drawable.note_cover_5);

        String[] defCateArray = getResources().getStringArray(R.array.default_note_books);
        // Each notebook's third argument is "NoteBook" joined with the current time in
        // milliseconds.
        NoteBeanManager.getInstance().add(new NoteBean(defCateArray[0], h_2.T(uri1).getPath(), "NoteBook" + System.currentTimeMillis()));
        NoteBeanManager.getInstance().add(new NoteBean(defCateArray[1], h_2.T(uri2).getPath(), "NoteBook" + System.currentTimeMillis()));
        NoteBeanManager.getInstance().add(new NoteBean(defCateArray[2], h_2.T(uri3).getPath(), "NoteBook" + System.currentTimeMillis()));
        NoteBeanManager.getInstance().add(new NoteBean(defCateArray[3], h_2.T(uri4).getPath(), "NoteBook" + System.currentTimeMillis()));
        NoteBeanManager.getInstance().add(new NoteBean(defCateArray[4], h_2.T(uri5).getPath(), "NoteBook" + System.currentTimeMillis()));

        // The flag must be cleared before getNoteBookData is called again. Otherwise that call
        // would take the first-use branch and seed the defaults over and over.
        SPUtils.getInstance("", 0).put("firstNote", false);
        getNoteBookData();
    }

    private void addIconAndData(List<NoteBean> data){
        //添加增加按钮
        List<NoteBean> addBeanList = new ArrayList<>();
        // A NoteBean made with the empty constructor stands for the add button rather than a real
        // notebook.
        NoteBean addBean = new NoteBean();
        addBeanList.add(addBean);
        // The loading work is handed to RxUtil.create together with this fragment, the real
        // notebooks and the add entry.
        RxUtil.create(new NoteIconLoadTask(this, data, addBeanList));
    }

    /**
     * Static access to the private adapter; it returns null until initView has created the
     * adapter.
     */
    public static NoteBookAdapter getNoteBookAdapter(NoteFragment fragment) {
        return fragment.mNoteBookAdapter;
    }

    private void getNoteBookListData() {
        List<NoteBean> data = NoteBeanManager.getInstance().getCollectList();
        // An empty or null list hides the grid and shows the empty view; in that case no add entry
        // is built.
        if (!CollectionUtils.isEmpty(data)) {
            mDataBinding.rvNoteBook.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
            addIconAndData(data);
        } else {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvNoteBook.setVisibility(View.GONE);
        }
    }

    private void getNoteBookData() {
        // When the flag has never been written, the default of true makes this the first use, so
        // the defaults are seeded.
        boolean isFirstBook = SPUtils.getInstance("", 0).getBoolean("firstNote", true);
        if (isFirstBook) {
            addDefNoteBookData();
        } else {
            getNoteBookListData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //记事本
        if (adapter instanceof NoteBookAdapter) {
            // The last position is always treated as the add entry and opens the notebook editor
            // with no notebook. Whatever fills the adapter must therefore keep the blank bean
            // last. With five notebooks plus the add entry, size is 6, so a click at position 5
            // opens the editor.
            if (mNoteBookAdapter.getData().size() - 1 == position) {
                NoteBookManagerActivity.start(mContext, null);
            } else {
                NoteBean noteBeanData = mNoteBookAdapter.getItem(position);
                NoteListActivity.start(mContext, noteBeanData);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Both add buttons open the note editor with no note and an empty second argument.
        if (id == R.id.ivAdd || id == R.id.image_add) {
            NoteManagerActivity.start(mContext, null, "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is loaded here instead of in initData, so it is rebuilt every time the fragment
        // comes back to the front.
        getNoteBookData();
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
