/*
 * Exercises the bookshelf page and the classify screens through one home activity that lasts for
 * the whole test. shelf() pauses and resumes it before each look, so the page shows classifies
 * changed by other screens. Classify and book beans are seeded straight into the managers, with
 * real files under external storage for their paths. ClassifyManagerActivity is checked in add and
 * edit mode, with built-in covers compared by MD5 digest against copies of the drawables and a
 * custom cover picked through SelectPhotoActivity backed by Photos. ClassifyListActivity is
 * checked for its add tile, opening and deleting books, and its long-press sheet.
 */
package flc.ast.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.AppTestBase;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.BookManagerActivity;
import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.ClassifyManagerActivity;
import flc.ast.activity.RecentListActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ItemRvBookStyleBinding;
import flc.ast.databinding.ItemRvClassifyCoverStyleBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.EditDialog;
import flc.ast.fragment.BookshelfFragment;
import flc.ast.manager.BookClassifyManager;
import flc.ast.manager.BookCollectManager;
import flc.ast.manager.RecentRecordManager;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Bookshelf page, adding, editing and deleting a classify, and a classify's books. */
public class ClassifyTest extends AppTestBase {

    /**
     * Built on the first shelf() call and reused, so every screen in a test is started from the
     * same home activity.
     */
    private ActivityController<HomeActivity> home;

    /** The bookshelf page as it shows when the home screen comes back to the front. */
    private BookshelfFragment shelf() {
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup();
        }
        // The pause and resume cycle lets the page pick up classifies changed elsewhere, such as
        // after a rename or a delete.
        home.pause().resume();
        idle();
        return (BookshelfFragment) home.get().getSupportFragmentManager().findFragmentByTag("page0");
    }

    private List<String> shelfNames() {
        RecyclerView rv = shelf().mDataBinding.rvClassify;
        // Laying out the list first creates its rows, so texts() can find their names.
        row(rv, 0);
        return texts(rv);
    }

    private static File file(String name) {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        // The file only has to exist; its content is the name itself.
        FileIOUtils.writeFileFromString(f, name);
        return f;
    }

    private static BookBean classify(String name) {
        // Arguments are name, cover path and key; the key is "classify" plus the name, for example
        // classify小说.
        BookBean bean = new BookBean(name, file(name + ".png").getPath(), "classify" + name);
        BookClassifyManager.getInstance().add(bean);
        return bean;
    }

    private static BookBean book(BookBean classify, String name) {
        // Arguments are classify key, cover, book path, name and date; the cover and the text are
        // separate files named after the book.
        BookBean bean = new BookBean(classify.getClassifyKey(), file(name + ".jpg").getPath(), file(name + ".txt").getPath(), name, "2024-01-01");
        BookCollectManager.getInstance().add(bean);
        return bean;
    }

    /** Starts the home screen, taps the bookshelf's add button and returns the screen it opened. */
    private ClassifyManagerActivity addScreen() {
        click(shelf().mDataBinding.tvAdd);
        return next(home.get(), ClassifyManagerActivity.class);
    }

    private ClassifyListActivity openClassify(int position) {
        click(row(shelf().mDataBinding.rvClassify, position));
        return next(home.get(), ClassifyListActivity.class);
    }

    private static ItemRvClassifyCoverStyleBinding cell(ClassifyManagerActivity screen, int position) {
        // getBinding reads the binding stored on the row's root view, giving typed access to its
        // ivSelect.
        return DataBindingUtil.getBinding(row(screen.mDataBinding.recycleView, position));
    }

    private static ItemRvBookStyleBinding tile(ClassifyListActivity screen, int position) {
        return DataBindingUtil.getBinding(row(screen.mDataBinding.recycleView, position));
    }

    /** Taps the custom cover cell, grants media access, picks the device's only photo in SelectPhotoActivity. */
    private static String pickPhoto(ClassifyManagerActivity screen) {
        // A real file, so the cover path saved later can be compared with it.
        File photo = file("DCIM/cat.jpg");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Registered under "media", MediaStore's authority; path is static so the provider
        // instance Robolectric creates sees it.
        Robolectric.setupContentProvider(Photos.class, "media");
        Photos.path = photo.getPath();
        // Cell 5 is the custom cover cell; the cells before it stand for built-in drawables, for
        // example cell 2 for classify_cover_3.
        click(row(screen.mDataBinding.recycleView, 5));
        Intent sent = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectPhotoActivity picker = Robolectric.buildActivity(SelectPhotoActivity.class, sent).setup().get();
        idle();
        click(row(picker.mDataBinding.rvPhoto, 0));
        click(picker.mDataBinding.ivSelectOk);
        assertTrue(picker.isFinishing());
        // The result is handed back as RESULT_OK directly, with the picker's result intent.
        shadowOf(screen).receiveResult(sent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        return photo.getPath();
    }

    /** MediaStore for the photo picker: one image row. */
    public static class Photos extends ContentProvider {
        /**
         * Static so the test can set the single path before any query; every cursor has exactly
         * that one row.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static String builtInDigest(int drawable) throws Exception {
        // The file name includes the resource id, so copies of different drawables never overwrite
        // each other.
        File copy = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cover" + drawable);
        FileIOUtils.writeFileFromIS(copy, RuntimeEnvironment.getApplication().getResources().openRawResource(drawable));
        // The digest that a saved built-in cover file must have, since such a cover is stored as a
        // copy rather than by resource.
        return FileUtils.getFileMD5ToString(copy);
    }

    @Test
    public void bookshelfListsClassifiesAndOpensTheBookScreens() {
        BookBean novels = classify("小说");
        classify("诗歌");
        assertEquals(Arrays.asList("小说", "诗歌"), shelfNames());

        ClassifyManagerActivity add = addScreen();
        // Add mode is marked by a missing "data" extra, while the list screen carries the tapped
        // classify.
        assertNull(add.getIntent().getSerializableExtra("data"));
        assertEquals("添加分类", add.mDataBinding.includeTop.tvTitle.getText().toString());

        ClassifyListActivity list = openClassify(0);
        // The bean crosses the intent as a Serializable and comes back equal, not as the same
        // instance.
        assertEquals(novels, list.getIntent().getSerializableExtra("data"));
        assertEquals("小说", list.mDataBinding.includeTop.tvTitle.getText().toString());

        // shelf() brings the home activity back to the front before the recent button is tapped.
        click(shelf().mDataBinding.tvRecent);
        next(home.get(), RecentListActivity.class);
    }

    @Test
    public void addClassifiesWithBuiltInAndCustomCovers() throws Exception {
        ClassifyManagerActivity add = addScreen();
        add.mDataBinding.searchEdit.setText("小说");
        // Cell 2 is classify_cover_3, the drawable the first saved cover is checked against.
        click(cell(add, 2).getRoot());
        assertTrue(cell(add, 2).ivSelect.isSelected());
        click(add.mDataBinding.addImage);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());

        add = addScreen();
        add.mDataBinding.searchEdit.setText("漫画");
        String photo = pickPhoto(add);
        assertTrue(cell(add, 5).ivSelect.isSelected());
        click(add.mDataBinding.addImage);
        assertTrue(add.isFinishing());

        // Saved order follows adding order, so the built-in cover classify comes first.
        assertEquals(Arrays.asList("小说", "漫画"), shelfNames());
        List<BookBean> saved = BookClassifyManager.getInstance().getCollectList();
        // A built-in cover is stored as a file copy of the drawable, so it is compared by digest
        // rather than by path.
        assertEquals(builtInDigest(R.drawable.classify_cover_3), FileUtils.getFileMD5ToString(saved.get(0).getClassifyCover()));
        // A custom cover keeps the picked photo's path unchanged.
        assertEquals(photo, saved.get(1).getClassifyCover());
        // Each added classify gets its own key.
        assertFalse(saved.get(0).getClassifyKey().equals(saved.get(1).getClassifyKey()));
    }

    @Test
    public void renameThenDeleteAClassifyFromItsList() {
        classify("小说");
        BookBean poems = classify("诗歌");
        // get(0) is 小说, added first.
        book(BookClassifyManager.getInstance().getCollectList().get(0), "三国");
        BookBean other = book(poems, "唐诗");

        ClassifyListActivity list = openClassify(0);
        // In the classify list, the title bar's right button opens the edit screen for that
        // classify.
        click(list.mDataBinding.includeTop.ivTitleRight);
        ClassifyManagerActivity edit = next(list, ClassifyManagerActivity.class);
        assertEquals("小说", edit.mDataBinding.searchEdit.getText().toString());
        edit.mDataBinding.searchEdit.setText("武侠");
        click(edit.mDataBinding.addImage);
        assertEquals("修改成功", toast());
        assertTrue(edit.isFinishing());
        // Saving an edit finishes the list screen too, so the user is taken back to the shelf.
        assertTrue(list.isFinishing());
        // Only membership is checked; the renamed classify's position is not pinned down.
        assertTrue(shelfNames().containsAll(Arrays.asList("武侠", "诗歌")));
        assertFalse(shelfNames().contains("小说"));

        // Its index is looked up because the order after a rename is not fixed.
        list = openClassify(shelfNames().indexOf("武侠"));
        click(list.mDataBinding.includeTop.ivTitleRight);
        edit = next(list, ClassifyManagerActivity.class);
        // On the edit screen, the title bar's right button asks through a DeleteDialog, and
        // imageSecond confirms.
        click(edit.mDataBinding.includeTop.ivTitleRight);
        DeleteDialog dialog = (DeleteDialog) ShadowDialog.getLatestDialog();
        click(dialog.mDataBinding.imageSecond);
        assertEquals("删除成功", toast());
        assertTrue(list.isFinishing());
        assertEquals(Collections.singletonList("诗歌"), shelfNames());
        // Deleting a classify also drops its books, so only the poems book remains.
        assertEquals(Collections.singletonList(other), BookCollectManager.getInstance().getCollectList());
    }

    @Test
    public void classifyListShowsItsBooksOpensAndDeletesThem() {
        BookBean novels = classify("小说");
        BookBean first = book(novels, "三国");
        BookBean second = book(novels, "水浒");
        book(classify("诗歌"), "唐诗");

        ClassifyListActivity list = openClassify(0);
        // Three items for two books: position 0 is the add tile, which shows addLayout instead of
        // a book.
        assertEquals(3, list.mDataBinding.recycleView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tile(list, 0).addLayout.getVisibility());
        assertEquals(View.GONE, tile(list, 0).bookLayout.getVisibility());
        assertEquals("三国", tile(list, 1).tvName.getText().toString());
        assertEquals("水浒", tile(list, 2).tvName.getText().toString());

        click(tile(list, 0).getRoot());
        // Both the add tile and the add button open the manager without a "data" extra, that is,
        // in add mode.
        assertNull(next(list, BookManagerActivity.class).getIntent().getSerializableExtra("data"));
        click(list.mDataBinding.imageView);
        assertNull(next(list, BookManagerActivity.class).getIntent().getSerializableExtra("data"));

        click(tile(list, 1).getRoot());
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(new File(first.getBookPath())), view.getData());
        // Opening the same book a second time leaves a single record, so recent records hold no
        // repeats.
        click(tile(list, 1).getRoot());
        assertEquals(Collections.singletonList(first), RecentRecordManager.getInstance().getCollectList());

        // Long-press opens EditDialog; textFirst leads to a DeleteDialog, whose imageSecond
        // confirms.
        assertTrue(tile(list, 2).getRoot().performLongClick());
        EditDialog sheet = (EditDialog) ShadowDialog.getLatestDialog();
        click(sheet.mDataBinding.textFirst);
        DeleteDialog dialog = (DeleteDialog) ShadowDialog.getLatestDialog();
        click(dialog.mDataBinding.imageSecond);
        assertEquals("删除成功", toast());
        assertFalse(BookCollectManager.getInstance().isCollect(second));
        // The count drops to two: the add tile and the remaining book.
        assertEquals(2, list.mDataBinding.recycleView.getAdapter().getItemCount());
    }

    private ClassifyManagerActivity editScreen(int position) {
        // Positions are shelf rows, which follow BookClassifyManager's order in these tests.
        ClassifyListActivity list = openClassify(position);
        click(list.mDataBinding.includeTop.ivTitleRight);
        return next(list, ClassifyManagerActivity.class);
    }

    @Test
    public void emptyAndTakenNamesAreRefused() {
        classify("小说");
        ClassifyManagerActivity add = addScreen();
        // The empty name is refused first, then a name already taken; neither save adds a classify
        // or closes the screen.
        click(add.mDataBinding.addImage);
        assertEquals("请输入名称", toast());
        add.mDataBinding.searchEdit.setText("小说");
        click(add.mDataBinding.addImage);
        assertEquals("该名称已存在", toast());
        assertFalse(add.isFinishing());
        assertEquals(1, BookClassifyManager.getInstance().getCollectList().size());
    }

    @Test
    public void builtInCellAfterAPhotoSavesTheBuiltInCover() throws Exception {
        ClassifyManagerActivity add = addScreen();
        add.mDataBinding.searchEdit.setText("漫画");
        pickPhoto(add);
        // After a custom photo, tapping built-in cell 1 hides the custom cell's marker, and the
        // saved cover is the classify_cover_2 copy, not the photo.
        click(cell(add, 1).getRoot());
        assertEquals(View.GONE, cell(add, 5).ivSelect.getVisibility());
        assertTrue(cell(add, 1).ivSelect.isSelected());
        click(add.mDataBinding.addImage);
        String cover = BookClassifyManager.getInstance().getCollectList().get(0).getClassifyCover();
        assertEquals(builtInDigest(R.drawable.classify_cover_2), FileUtils.getFileMD5ToString(cover));
    }

    @Test
    public void editModeFindsTheCoverByDigestAndUnchangedOnlyToasts() throws Exception {
        ClassifyManagerActivity add = addScreen();
        add.mDataBinding.searchEdit.setText("小说");
        // 小说 is saved with a copy of cell 3's drawable and becomes shelf position 0.
        click(cell(add, 3).getRoot());
        click(add.mDataBinding.addImage);
        // 漫画's cover file holds its own name, so its digest matches no built-in drawable.
        BookBean photo = classify("漫画");
        File copy = new File(Environment.getExternalStorageDirectory(), "copy.png");
        FileUtils.copy(BookClassifyManager.getInstance().getCollectList().get(0).getClassifyCover(), copy.getPath());
        // A second copy of 小说's cover under another path, so edit mode has to match covers by
        // content digest, not by path.
        BookClassifyManager.getInstance().add(new BookBean("诗歌", copy.getPath(), "classify诗歌"));

        ClassifyManagerActivity edit = editScreen(0);
        // The stored cover's digest matches cell 3's drawable, so that cell is preselected and the
        // custom cell stays hidden.
        assertTrue(cell(edit, 3).ivSelect.isSelected());
        assertEquals(View.GONE, cell(edit, 5).ivSelect.getVisibility());
        // Saving with nothing changed only shows a toast and keeps the edit screen open.
        click(edit.mDataBinding.addImage);
        assertEquals("没有修改任何内容", toast());
        assertFalse(edit.isFinishing());

        edit = editScreen(1);
        // No built-in digest matches, so the custom cell holds the stored path and is the one
        // selected.
        assertTrue(cell(edit, 5).ivSelect.isSelected());
        assertFalse(cell(edit, 0).ivSelect.isSelected());
        click(edit.mDataBinding.addImage);
        assertEquals("没有修改任何内容", toast());
        // An unchanged save leaves the bean equal to the one seeded.
        assertEquals(photo, BookClassifyManager.getInstance().getCollectList().get(1));

        edit = editScreen(2);
        assertTrue(cell(edit, 3).ivSelect.isSelected());
        assertEquals(View.GONE, cell(edit, 5).ivSelect.getVisibility());
        // Choosing cell 0 changes the cover, so saving writes a copy of classify_cover_1.
        click(cell(edit, 0).getRoot());
        click(edit.mDataBinding.addImage);
        assertEquals("修改成功", toast());
        String cover = BookClassifyManager.getInstance().getCollectList().get(2).getClassifyCover();
        assertEquals(builtInDigest(R.drawable.classify_cover_1), FileUtils.getFileMD5ToString(cover));
    }

    @Test
    public void placeholderUntilTheClassifyHasBooks() {
        BookBean novels = classify("小说");
        ClassifyListActivity list = openClassify(0);
        // linearLayout is the placeholder, shown while the classify has no books, with the list
        // hidden.
        assertEquals(View.VISIBLE, list.mDataBinding.linearLayout.getVisibility());
        assertEquals(View.GONE, list.mDataBinding.recycleView.getVisibility());

        // A book in another classify does not count for 小说.
        book(classify("诗歌"), "唐诗");
        list = openClassify(0);
        assertEquals(View.VISIBLE, list.mDataBinding.linearLayout.getVisibility());

        // Once 小说 has a book, the list shows the add tile followed by the book.
        BookBean only = book(novels, "三国");
        list = openClassify(0);
        assertEquals(View.GONE, list.mDataBinding.linearLayout.getVisibility());
        assertEquals(View.VISIBLE, tile(list, 0).addLayout.getVisibility());
        assertEquals("三国", tile(list, 1).tvName.getText().toString());
        assertTrue(tile(list, 1).getRoot().performLongClick());
        click(((EditDialog) ShadowDialog.getLatestDialog()).mDataBinding.textFirst);
        click(((DeleteDialog) ShadowDialog.getLatestDialog()).mDataBinding.imageSecond);
        assertFalse(BookCollectManager.getInstance().isCollect(only));
        // Deleting the only book brings the placeholder back without reopening the screen.
        assertEquals(View.VISIBLE, list.mDataBinding.linearLayout.getVisibility());
        assertEquals(View.GONE, list.mDataBinding.recycleView.getVisibility());
    }

    @Test
    public void longPressSheetEditsOrCancels() {
        BookBean novels = classify("小说");
        BookBean first = book(novels, "三国");
        ClassifyListActivity list = openClassify(0);

        assertTrue(tile(list, 1).getRoot().performLongClick());
        EditDialog sheet = (EditDialog) ShadowDialog.getLatestDialog();
        // textThird closes the sheet and opens the manager in edit mode carrying the book.
        click(sheet.mDataBinding.textThird);
        assertFalse(sheet.isShowing());
        assertEquals(first, next(list, BookManagerActivity.class).getIntent().getSerializableExtra("data"));

        assertTrue(tile(list, 1).getRoot().performLongClick());
        sheet = (EditDialog) ShadowDialog.getLatestDialog();
        // textSecond only closes the sheet.
        click(sheet.mDataBinding.textSecond);
        assertFalse(sheet.isShowing());
        assertTrue(tile(list, 1).getRoot().performLongClick());
        click(((EditDialog) ShadowDialog.getLatestDialog()).mDataBinding.textFirst);
        DeleteDialog dialog = (DeleteDialog) ShadowDialog.getLatestDialog();
        // imageFirst on the delete dialog cancels: no screen starts and the book stays stored.
        click(dialog.mDataBinding.imageFirst);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(Collections.singletonList(first), BookCollectManager.getInstance().getCollectList());
    }
}
