/*
 * Drives BookManagerActivity through its add and edit paths, starting it from ClassifyListActivity
 * as the app does, and through its three pickers for cover photo, classify and local book file.
 * Each picker is built by hand from the intent the manager sent for a result. Its result is then
 * handed back with receiveResult, so the manager sees the same request it issued. setUpDevice
 * prepares the device: a Photos provider serving the static PHOTOS list, granted media permissions
 * and the all-files app op, and two classifies, Novels with key k1 and Poems with key k2. Results
 * are checked through toasts and BookCollectManager's list.
 */
package flc.ast.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;

import flc.ast.AppTestBase;
import flc.ast.R;
import flc.ast.activity.BookManagerActivity;
import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.LocalNovelFileActivity;
import flc.ast.activity.SelectBookClassifyActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.bean.BookBean;
import flc.ast.manager.BookClassifyManager;
import flc.ast.manager.BookCollectManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Adding and editing a book in BookManagerActivity, with its three pickers. */
public class BookManagerTest extends AppTestBase {

    /**
     * Static, so the provider instance that Robolectric creates can read the paths the current
     * test added; it is cleared before each test.
     */
    static final List<String> PHOTOS = new ArrayList<>();
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Request intent of the picker currently open; back() replays it so the result reaches the
     * manager as a reply to that request.
     */
    private Intent sent;

    /** The device's MediaStore images, newest first: one _data row per path in PHOTOS. */
    public static class Photos extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, selection, arguments and sort order and returns one row per path, in
         * PHOTOS order, so tests list the newest photo first.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            for (String path : PHOTOS) c.addRow(new Object[]{path});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUpDevice() {
        PHOTOS.clear();
        // Registers Photos under MediaStore's authority, so the photo picker's queries reach it.
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        // Grants the media permissions and allows the all-files-access app op for this app's uid
        // and package, the device state the pickers run under here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Novels is added first, so it is row 0 in the classify picker and Poems is row 1, which
        // pickAll's index and the classify picker test rely on.
        BookClassifyManager.getInstance().add(new BookBean("Novels", "c1", "k1"));
        BookClassifyManager.getInstance().add(new BookBean("Poems", "c2", "k2"));
    }

    /**
     * Writes size zero bytes under external storage and creates the parent folders first; for
     * example, 2048 bytes shows as 2.000KB in the file picker.
     */
    private static File file(String path, int size) throws IOException {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /** The classify list of "Novels", as the bookshelf opens it. */
    private ClassifyListActivity classifyList() {
        // get(0) is Novels, added first in setUpDevice; the list screen reads its classify from
        // the "data" extra.
        Intent intent = new Intent(app, ClassifyListActivity.class).putExtra("data", BookClassifyManager.getInstance().getCollectList().get(0));
        return Robolectric.buildActivity(ClassifyListActivity.class, intent).setup().get();
    }

    /** BookManagerActivity in add mode, from the classify list's add button. */
    private BookManagerActivity openAdd() {
        ClassifyListActivity list = classifyList();
        click(list.mDataBinding.imageView);
        return next(list, BookManagerActivity.class);
    }

    /** Taps the field and starts the picker with the intent the manager sent for a result. */
    private <A extends Activity> A open(BookManagerActivity bm, View field, Class<A> type) {
        // click advances the clock by a second before tapping, so the fast-click guard never drops
        // this tap.
        click(field);
        // The field must start its picker for a result; getNextStartedActivityForResult takes that
        // start off the queue, so each call consumes one.
        sent = shadowOf(bm).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), sent.getComponent().getClassName());
        A picker = Robolectric.buildActivity(type, sent).setup().get();
        idle();
        return picker;
    }

    /** Hands the finished picker's result back to the manager, as Android does. */
    private void back(BookManagerActivity bm, Activity picker) {
        // A picker that has not finished would never return in the app, so the result is handed
        // over only after that.
        assertTrue(picker.isFinishing());
        // Both the code and the intent are whatever the picker set, including on a cancel, so the
        // manager's own handling of each case is what gets tested.
        shadowOf(bm).receiveResult(sent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /**
     * classify is the picker row to tap, and cover false leaves the cover unset so the save check
     * for it can be tested. The file picker returns on a single row tap, with no confirm button,
     * and takes row 0.
     */
    private void pickAll(BookManagerActivity bm, int classify, boolean cover) {
        if (cover) {
            SelectPhotoActivity photos = open(bm, bm.mDataBinding.ivCover, SelectPhotoActivity.class);
            click(row(photos.mDataBinding.rvPhoto, 0));
            click(photos.mDataBinding.ivSelectOk);
            back(bm, photos);
        }
        SelectBookClassifyActivity classifies = open(bm, bm.mDataBinding.ivClassify, SelectBookClassifyActivity.class);
        click(row(classifies.mDataBinding.recyclerView, classify));
        click(classifies.mDataBinding.imageView);
        back(bm, classifies);
        LocalNovelFileActivity files = open(bm, bm.mDataBinding.ivFile, LocalNovelFileActivity.class);
        click(row(files.mDataBinding.recyclerView, 0));
        back(bm, files);
    }

    /**
     * Formats the current time with the app's year_month_day pattern, the form in which the saved
     * bean's date is compared.
     */
    private String today() {
        return new SimpleDateFormat(app.getString(R.string.year_month_day)).format(new Date());
    }

    @Test
    public void addBookWithCoverClassifyFileAndName() throws Exception {
        // The only book file on the device, so the file picker has exactly one row.
        File book = file("Books/story.txt", 10);
        PHOTOS.add("/sdcard/DCIM/cover.jpg");
        BookManagerActivity bm = openAdd();
        // Position 1 is Poems, so the saved bean must carry key k2.
        pickAll(bm, 1, true);
        bm.mDataBinding.etBookName.setText("Story");
        // The classify field shows the chosen classify's name, not its key, and the file field
        // shows only the file name.
        assertEquals(Arrays.asList("Poems", "story.txt"), Arrays.asList(bm.mDataBinding.tvClassify.getText().toString(), bm.mDataBinding.tvFileName.getText().toString()));

        click(bm.mDataBinding.confirmImage);
        assertEquals(app.getString(R.string.add_success), toast());
        assertTrue(bm.isFinishing());
        // BookBean's arguments here are key, cover, book path, name and date; a singleton list
        // means exactly one book was stored.
        assertEquals(Collections.singletonList(new BookBean("k2", "/sdcard/DCIM/cover.jpg", book.getPath(), "Story", today())), BookCollectManager.getInstance().getCollectList());
    }

    @Test
    public void editBookFromTheListReplacesIt() throws Exception {
        File book = file("Books/old.txt", 10);
        // Dated in the past, so the expected bean after saving, which carries today's date, shows
        // that an edit rewrites the date.
        BookBean old = new BookBean("k1", "/sdcard/DCIM/a.jpg", book.getPath(), "Old", "2020年01月01日");
        BookCollectManager.getInstance().add(old);
        ClassifyListActivity list = classifyList();
        // Row 0 of the classify list is the add tile, so the only book is at position 1; its
        // long-press sheet's third text starts editing.
        assertTrue(row(list.mDataBinding.recycleView, 1).performLongClick());
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textThird));
        BookManagerActivity bm = next(list, BookManagerActivity.class);
        assertEquals(Arrays.asList("Old", "Novels", "old.txt"), Arrays.asList(bm.mDataBinding.etBookName.getText().toString(), bm.mDataBinding.tvClassify.getText().toString(), bm.mDataBinding.tvFileName.getText().toString()));
        // confirmImage's selected state tracks whether the form is complete, as the gating test
        // shows; edit mode opens with every field filled from the bean.
        assertTrue(bm.mDataBinding.confirmImage.isSelected());

        bm.mDataBinding.etBookName.setText("New");
        click(bm.mDataBinding.confirmImage);
        assertEquals(app.getString(R.string.modify_success), toast());
        assertTrue(bm.isFinishing());
        // Still one book, so the edit replaces the old bean and keeps its key, cover and path
        // while taking the new name.
        assertEquals(Collections.singletonList(new BookBean("k1", "/sdcard/DCIM/a.jpg", book.getPath(), "New", today())), BookCollectManager.getInstance().getCollectList());
    }

    @Test
    public void saveGatesMissingCoverThenOtherFields() throws Exception {
        file("Books/story.txt", 10);
        PHOTOS.add("/sdcard/DCIM/cover.jpg");
        BookManagerActivity bm = openAdd();
        bm.mDataBinding.etBookName.setText("Story");
        // Name, classify and file are set but no cover, and save refuses with the cover message
        // before it looks at anything else.
        pickAll(bm, 0, false);
        assertFalse(bm.mDataBinding.confirmImage.isSelected());
        click(bm.mDataBinding.confirmImage);
        assertEquals(app.getString(R.string.cover_empty), toast());

        // A cancelled pick keeps what was chosen before.
        SelectPhotoActivity photos = open(bm, bm.mDataBinding.ivCover, SelectPhotoActivity.class);
        // Backing out finishes the picker; whatever result it left, the cover stays unset and the
        // form stays incomplete.
        click(photos.mDataBinding.includeTop.ivTitleBack);
        back(bm, photos);
        assertFalse(bm.mDataBinding.confirmImage.isSelected());
        photos = open(bm, bm.mDataBinding.ivCover, SelectPhotoActivity.class);
        click(row(photos.mDataBinding.rvPhoto, 0));
        click(photos.mDataBinding.ivSelectOk);
        back(bm, photos);
        assertTrue(bm.mDataBinding.confirmImage.isSelected());

        // With the cover now set, clearing the name makes the form incomplete again, and save
        // shows the general message without finishing or storing anything.
        bm.mDataBinding.etBookName.setText("");
        assertFalse(bm.mDataBinding.confirmImage.isSelected());
        click(bm.mDataBinding.confirmImage);
        assertEquals(app.getString(R.string.info_not_complete), toast());
        assertFalse(bm.isFinishing());
        assertTrue(BookCollectManager.getInstance().getCollectList().isEmpty());
    }

    @Test
    public void localFilesListBookFilesAndReturnThePath() throws Exception {
        // a.txt and b.epub are book files the walk lists, while c.jpg is left out, which gives
        // exactly two rows.
        File txt = file("Books/a.txt", 2048);
        file("Download/b.epub", 10);
        file("DCIM/c.jpg", 10);
        BookManagerActivity bm = openAdd();
        LocalNovelFileActivity files = open(bm, bm.mDataBinding.ivFile, LocalNovelFileActivity.class);
        assertEquals(View.GONE, files.mDataBinding.emptyView.getVisibility());
        assertEquals(2, files.mDataBinding.recyclerView.getAdapter().getItemCount());
        // The walk's order is the file system's: find the row of a.txt.
        List<String> a = Arrays.asList("a.txt", "2.000KB", app.getString(R.string.internal_storage) + "/Books/a.txt");
        // If row 0 is not a.txt, then a.txt must be row 1, since the list has only two rows.
        int at = texts(row(files.mDataBinding.recyclerView, 0)).equals(a) ? 0 : 1;
        assertEquals(a, texts(row(files.mDataBinding.recyclerView, at)));
        assertEquals("b.epub", texts(row(files.mDataBinding.recyclerView, 1 - at)).get(0));

        // One tap on a row finishes the picker with the file's full path under "path"; the manager
        // then shows only the name.
        click(row(files.mDataBinding.recyclerView, at));
        assertEquals(txt.getPath(), shadowOf(files).getResultIntent().getStringExtra("path"));
        back(bm, files);
        assertEquals("a.txt", bm.mDataBinding.tvFileName.getText().toString());
    }

    @Test
    public void photoPickerChecksOneAndReturnsIt() {
        // PHOTOS order is the list's order, so new.jpg is row 0.
        PHOTOS.addAll(Arrays.asList("/sdcard/DCIM/new.jpg", "/sdcard/DCIM/old.jpg"));
        BookManagerActivity bm = openAdd();
        SelectPhotoActivity photos = open(bm, bm.mDataBinding.ivCover, SelectPhotoActivity.class);
        assertEquals(2, photos.mDataBinding.rvPhoto.getAdapter().getItemCount());
        // Tapping row 1 and then row 0 leaves only row 0 checked: the second tap moves the single
        // selection.
        click(row(photos.mDataBinding.rvPhoto, 1));
        click(row(photos.mDataBinding.rvPhoto, 0));
        assertTrue(row(photos.mDataBinding.rvPhoto, 0).findViewById(R.id.ivSelect).isSelected());
        assertFalse(row(photos.mDataBinding.rvPhoto, 1).findViewById(R.id.ivSelect).isSelected());

        click(photos.mDataBinding.ivSelectOk);
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        // The result carries the checked photo's path under "path", the same extra the other two
        // pickers use.
        assertEquals("/sdcard/DCIM/new.jpg", shadowOf(photos).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void classifyPickerReturnsTheTappedKey() {
        BookManagerActivity bm = openAdd();
        SelectBookClassifyActivity classifies = open(bm, bm.mDataBinding.ivClassify, SelectBookClassifyActivity.class);
        // The sublist skips the first two visible texts of the picker's layout and ends at the
        // confirm button's 确定 label.
        assertEquals(Arrays.asList("Novels", "Poems", "确定"), texts(classifies.mDataBinding.getRoot()).subList(2, 5));
        // Confirming before a classify is tapped keeps the picker open.
        click(classifies.mDataBinding.imageView);
        assertFalse(classifies.isFinishing());
        click(row(classifies.mDataBinding.recyclerView, 1));
        assertTrue(row(classifies.mDataBinding.recyclerView, 1).findViewById(R.id.ivSelect).isSelected());
        assertFalse(row(classifies.mDataBinding.recyclerView, 0).findViewById(R.id.ivSelect).isSelected());

        click(classifies.mDataBinding.imageView);
        // The classify picker returns the key, not the name, under "path"; the manager maps it
        // back to Poems for display.
        assertEquals("k2", shadowOf(classifies).getResultIntent().getStringExtra("path"));
        back(bm, classifies);
        assertEquals("Poems", bm.mDataBinding.tvClassify.getText().toString());
    }

    @Test
    public void pickersWithNothingFoundShowTheirEmptyViews() {
        BookManagerActivity bm = openAdd();
        LocalNovelFileActivity files = open(bm, bm.mDataBinding.ivFile, LocalNovelFileActivity.class);
        assertEquals(View.VISIBLE, files.mDataBinding.emptyView.getVisibility());
        assertEquals(View.GONE, files.mDataBinding.recyclerView.getVisibility());

        SelectPhotoActivity photos = open(bm, bm.mDataBinding.ivCover, SelectPhotoActivity.class);
        assertEquals(View.VISIBLE, photos.mDataBinding.textView.getVisibility());
        assertEquals(View.GONE, photos.mDataBinding.rvPhoto.getVisibility());
        // With no photo found, confirming only shows a toast and keeps the picker open.
        click(photos.mDataBinding.ivSelectOk);
        assertEquals(app.getString(R.string.select_photo_first), toast());
        assertFalse(photos.isFinishing());
    }
}
