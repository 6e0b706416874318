/*
 * Exercises the notes feature under Robolectric: each test starts HomeActivity, switches to the
 * notes page, taps views and follows the activities that open, using helpers from AppTestBase such
 * as click, row, next, texts and toast. Results are checked two ways: on screen, and directly in
 * the NoteBeanManager (notebooks) and NoteCollectManager (notes) singletons. The helpers here
 * flatten those singletons into name lists and "title/content/notebook/date" strings. A note is
 * linked to its notebook only by a shared classify key, which book(note) resolves. The home
 * controller stays in a field so backHome can pause and resume it, which makes the page reload.
 */
package flc.ast.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import flc.ast.AppTestBase;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.NoteBookManagerActivity;
import flc.ast.activity.NoteListActivity;
import flc.ast.activity.NoteManagerActivity;
import flc.ast.activity.SelectNoteClassifyActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.bean.NoteBean;
import flc.ast.dialog.DeleteDialog;
import flc.ast.fragment.NoteFragment;
import flc.ast.manager.NoteBeanManager;
import flc.ast.manager.NoteCollectManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Notebooks and notes, from the home screen's notes page on. */
public class NotesTest extends AppTestBase {

    /**
     * The five notebooks seeded on first launch, in their stored order; the first test checks that
     * they equal both the default_note_books resource array and the manager's list.
     */
    private static final List<String> DEFAULTS = Arrays.asList("日记", "工作", "学习", "生活", "读书");
    /**
     * Today's date in the pattern the app stores as a note's creation time, so notes saved during
     * a test can be matched in notes() and in list rows.
     */
    private final String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
    /**
     * The controller rather than the activity, so backHome and the reseeding test can drive its
     * lifecycle; every notesPage call replaces it.
     */
    private ActivityController<HomeActivity> home;

    /** Starts the app and opens its notes page. */
    private NoteFragment notesPage() {
        // setup runs create, start and resume, so the fragments exist before the tab is tapped.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        click(home.get().mDataBinding.tvNote);
        // The fragment can only be found under the tag "page3" after the tab click above has shown
        // it.
        return (NoteFragment) home.get().getSupportFragmentManager().findFragmentByTag("page3");
    }

    /** The user comes back to the home screen from a started screen. */
    private void backHome() {
        home.pause().resume();
        idle();
    }

    /**
     * Notebook names in the manager's stored order, so the list can be compared as a whole with
     * DEFAULTS.
     */
    private static List<String> names() {
        List<String> out = new ArrayList<>();
        for (NoteBean b : NoteBeanManager.getInstance().getCollectList()) {
            out.add(b.getNoteName());
        }
        return out;
    }

    private static NoteBean book(String name) {
        // The lookup is by indexOf, so a duplicate name resolves to its first match, and a missing
        // name gives -1, which makes get throw; callers only pass names that exist.
        return NoteBeanManager.getInstance().getCollectList().get(names().indexOf(name));
    }

    private static List<String> notes() {
        List<String> out = new ArrayList<>();
        for (NoteBean n : NoteCollectManager.getInstance().getCollectList()) {
            out.add(n.getBookTitle() + "/" + n.getBookContent() + "/" + book(n).getNoteName() + "/" + n.getCreateTime());
        }
        return out;
    }

    /**
     * Matches the note's classify key against each notebook's key; if nothing matches it returns a
     * fresh NoteBean rather than null, so notes() can still call getNoteName on the result.
     */
    private static NoteBean book(NoteBean note) {
        for (NoteBean b : NoteBeanManager.getInstance().getCollectList()) {
            if (b.getClassifyNoteKey().equals(note.getClassifyNoteKey())) {
                return b;
            }
        }
        return new NoteBean();
    }

    /** Taps the notebook tile at pos on the notes page and opens its note list. */
    private NoteListActivity openBook(NoteFragment page, int pos) {
        // Rows 0 to 4 are the seeded notebooks in DEFAULTS order; row 5 is the sixth tile, which
        // is the add tile until a notebook is added.
        click(row(page.mDataBinding.rvNoteBook, pos));
        return next(home.get(), NoteListActivity.class);
    }

    /** The editor's text field that shows the given hint to the user. */
    private static EditText field(Activity a, String hint) {
        // Walks the whole window tree and matches on the hint text, because that is how the
        // editor's title field ("标题") and content field ("内容") are found. String.valueOf turns a
        // null hint into "null", so the equals call cannot throw.
        for (View v : all(a.getWindow().getDecorView())) {
            if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) {
                return (EditText) v;
            }
        }
        // A missing field fails the test here instead of surfacing later as a null dereference.
        throw new AssertionError("no field " + hint);
    }

    /**
     * Lists v and all of its descendants in pre-order by recursing into each ViewGroup child.
     */
    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static void confirmDelete(String desc) {
        // Must be called right after the tap that opens the dialog, because it takes whichever
        // dialog was shown last.
        DeleteDialog dialog = (DeleteDialog) ShadowDialog.getLatestDialog();
        assertEquals(desc, dialog.mDataBinding.textSecond.getText().toString());
        // imageSecond is the confirming button; tapping it runs the delete whose toast the caller
        // checks.
        click(dialog.mDataBinding.imageSecond);
    }

    private static String str(int id) {
        // Expected texts come from the app's own resources, so the assertions follow the string
        // values rather than copies of them.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void write(NoteManagerActivity editor, String title, String content) {
        field(editor, "标题").setText(title);
        field(editor, "内容").setText(content);
    }

    @Test
    public void notesPageSeedsDefaultsAndOpensItsScreens() {
        NoteFragment page = notesPage();
        assertEquals(DEFAULTS, Arrays.asList(page.getResources().getStringArray(R.array.default_note_books)));
        assertEquals(DEFAULTS, names());
        // The seeded cover is a file path whose file has content, so seeding writes a cover image
        // to disk.
        assertTrue(new java.io.File(book("日记").getNoteCover()).length() > 0);
        // Six items: the five seeded notebooks plus the trailing "+ 新建笔记本" add tile.
        assertEquals(6, page.mDataBinding.rvNoteBook.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(Arrays.asList(DEFAULTS.get(i)), texts(row(page.mDataBinding.rvNoteBook, i)));
        }
        assertEquals(Arrays.asList("+ 新建笔记本"), texts(row(page.mDataBinding.rvNoteBook, 5)));

        // Tapping a notebook opens its note list titled with that notebook's name, here row 1.
        assertEquals("工作", openBook(page, 1).mDataBinding.includeTop.tvTitle.getText().toString());
        click(row(page.mDataBinding.rvNoteBook, 5));
        assertEquals(str(R.string.add_note_book), next(home.get(), NoteBookManagerActivity.class).mDataBinding.includeTop.tvTitle.getText().toString());
        // The header add icon and the empty-state add icon each open a new-note editor with no
        // notebook chosen, shown by the empty textView.
        for (View add : new View[]{page.mDataBinding.ivAdd, page.mDataBinding.ivEmptyAdd}) {
            click(add);
            NoteManagerActivity editor = next(home.get(), NoteManagerActivity.class);
            assertEquals(str(R.string.add_note), editor.mDataBinding.includeTop.tvTitle.getText().toString());
            assertEquals("", editor.mDataBinding.textView.getText().toString());
        }
    }

    @Test
    public void notebookAddRenameDeleteWithItsNotes() {
        NoteFragment page = notesPage();
        click(row(page.mDataBinding.rvNoteBook, 5));
        NoteBookManagerActivity add = next(home.get(), NoteBookManagerActivity.class);
        add.mDataBinding.searchEdit.setText("Travel");
        click(row(add.mDataBinding.recycleView, 2));
        click(add.mDataBinding.addImage);
        assertEquals(str(R.string.add_success), toast());
        // A successful add finishes the screen with a toast.
        assertTrue(add.isFinishing());
        assertEquals(book("学习").getNoteCover(), book("Travel").getNoteCover());
        backHome();
        assertEquals(Arrays.asList("Travel"), texts(row(page.mDataBinding.rvNoteBook, 5)));

        NoteListActivity list = openBook(page, 5);
        // From a note list, the title bar's right icon opens the notebook in edit mode, pre-filled
        // with its name.
        click(list.mDataBinding.includeTop.ivTitleRight);
        NoteBookManagerActivity edit = next(list, NoteBookManagerActivity.class);
        assertEquals(str(R.string.edit_note_book), edit.mDataBinding.includeTop.tvTitle.getText().toString());
        assertEquals("Travel", edit.mDataBinding.searchEdit.getText().toString());
        edit.mDataBinding.searchEdit.setText("Trips");
        click(edit.mDataBinding.addImage);
        assertEquals(str(R.string.modify_success), toast());
        // Saving a rename closes both the editor and the list it was opened from.
        assertTrue(edit.isFinishing() && list.isFinishing());
        assertEquals(Arrays.asList("日记", "工作", "学习", "生活", "读书", "Trips"), names());

        String key = book("Trips").getClassifyNoteKey();
        NoteCollectManager.getInstance().add(new NoteBean(key, today, "Rome", "sun"));
        NoteCollectManager.getInstance().add(new NoteBean(book("工作").getClassifyNoteKey(), today, "Plan", "todo"));
        backHome();
        list = openBook(page, 5);
        click(list.mDataBinding.includeTop.ivTitleRight);
        edit = next(list, NoteBookManagerActivity.class);
        // In edit mode the title bar's right icon deletes the notebook after the confirm dialog.
        click(edit.mDataBinding.includeTop.ivTitleRight);
        confirmDelete(str(R.string.delete_note_book_desc));
        assertEquals(str(R.string.delete_success), toast());
        assertTrue(edit.isFinishing() && list.isFinishing());
        assertEquals(DEFAULTS, names());
        assertEquals(Arrays.asList("Plan/todo/工作/" + today), notes());
    }

    @Test
    public void noteListShowsOnlyItsNotebooksNotes() {
        NoteFragment page = notesPage();
        // Two of these three notes share the first notebook's key, and one belongs to another
        // notebook.
        NoteCollectManager.getInstance().add(new NoteBean(book("日记").getClassifyNoteKey(), "2025年01月02日", "Monday", "rain"));
        NoteCollectManager.getInstance().add(new NoteBean(book("工作").getClassifyNoteKey(), "2025年01月03日", "Plan", "todo"));
        NoteCollectManager.getInstance().add(new NoteBean(book("日记").getClassifyNoteKey(), "2025年01月04日", "Tuesday", "wind"));

        NoteListActivity diary = openBook(page, 0);
        assertEquals(View.VISIBLE, diary.mDataBinding.recycleView.getVisibility());
        assertEquals(View.GONE, diary.mDataBinding.linearLayout.getVisibility());
        // The list keeps only the two notes with this notebook's key, in insertion order, and each
        // row shows its title and creation time.
        assertEquals(2, diary.mDataBinding.recycleView.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Monday", "2025年01月02日"), texts(row(diary.mDataBinding.recycleView, 0)));
        assertEquals(Arrays.asList("Tuesday", "2025年01月04日"), texts(row(diary.mDataBinding.recycleView, 1)));

        // Tapping a note opens the editor in edit mode with that note's title and content loaded.
        click(row(diary.mDataBinding.recycleView, 1));
        NoteManagerActivity editor = next(diary, NoteManagerActivity.class);
        assertEquals(str(R.string.edit_note), editor.mDataBinding.includeTop.tvTitle.getText().toString());
        assertEquals("Tuesday", field(editor, "标题").getText().toString());
        assertEquals("wind", field(editor, "内容").getText().toString());
        // Adding from within a list opens a new-note editor with that list's notebook already
        // chosen.
        click(diary.mDataBinding.imageAdd);
        editor = next(diary, NoteManagerActivity.class);
        assertEquals(str(R.string.add_note), editor.mDataBinding.includeTop.tvTitle.getText().toString());
        assertEquals("日记", editor.mDataBinding.textView.getText().toString());

        NoteListActivity study = openBook(page, 2);
        // A notebook with no notes hides the list and shows the empty layout instead.
        assertEquals(View.GONE, study.mDataBinding.recycleView.getVisibility());
        assertEquals(View.VISIBLE, study.mDataBinding.linearLayout.getVisibility());
        // Index 0 is skipped; texts 1 to 3 of the window are the notebook title, the empty message
        // and the add button text.
        assertEquals(Arrays.asList("学习", "还没有笔记", "添加笔记"), texts(study.getWindow().getDecorView()).subList(1, 4));
    }

    @Test
    public void noteAddEditDelete() {
        notesPage();
        // The list is built directly with the notebook as its "data" extra; notesPage() is still
        // called first so the defaults exist and book can find this notebook.
        ActivityController<NoteListActivity> list = Robolectric.buildActivity(NoteListActivity.class, new Intent().putExtra("data", book("工作"))).setup();
        click(list.get().mDataBinding.imageAdd);
        NoteManagerActivity editor = next(list.get(), NoteManagerActivity.class);
        write(editor, "Plan", "todo");
        // Title, content and a preselected notebook are all present, so the save button is already
        // selected.
        assertTrue(editor.mDataBinding.imageView.isSelected());
        click(editor.mDataBinding.imageView);
        assertEquals(str(R.string.add_note_success), toast());
        assertTrue(editor.isFinishing());
        assertEquals(Arrays.asList("Plan/todo/工作/" + today), notes());
        // The list only shows changes after a pause and resume, since the editor saved while the
        // list was in the background.
        list.pause().resume();
        assertEquals(Arrays.asList("Plan", today), texts(row(list.get().mDataBinding.recycleView, 0)));

        click(row(list.get().mDataBinding.recycleView, 0));
        editor = next(list.get(), NoteManagerActivity.class);
        assertEquals("Plan", field(editor, "标题").getText().toString());
        assertEquals("todo", field(editor, "内容").getText().toString());
        assertEquals("工作", editor.mDataBinding.textView.getText().toString());
        field(editor, "标题").setText("Plan B");
        click(editor.mDataBinding.imageView);
        assertEquals(str(R.string.modify_success), toast());
        assertTrue(editor.isFinishing());
        assertEquals(Arrays.asList("Plan B/todo/工作/" + today), notes());
        // After an edit the same single note is changed in place rather than added a second time,
        // as notes() has one entry.
        list.pause().resume();
        assertEquals(Arrays.asList("Plan B", today), texts(row(list.get().mDataBinding.recycleView, 0)));

        click(row(list.get().mDataBinding.recycleView, 0));
        editor = next(list.get(), NoteManagerActivity.class);
        click(editor.mDataBinding.includeTop.ivTitleRight);
        confirmDelete(str(R.string.delete_note_desc));
        assertEquals(str(R.string.delete_success), toast());
        assertTrue(editor.isFinishing());
        assertEquals(0, notes().size());
        list.pause().resume();
        // Deleting the last note brings the list back to its empty layout after the reload.
        assertEquals(View.VISIBLE, list.get().mDataBinding.linearLayout.getVisibility());
    }

    @Test
    public void defaultsAreSeededOnceWithTheirOwnKeys() {
        notesPage();
        List<NoteBean> seeded = NoteBeanManager.getInstance().getCollectList();
        List<String> keys = new ArrayList<>();
        // Collects distinct classify keys; five distinct keys for five notebooks means no two
        // defaults share a key.
        for (NoteBean b : seeded) {
            if (!keys.contains(b.getClassifyNoteKey())) {
                keys.add(b.getClassifyNoteKey());
            }
        }
        assertEquals(5, keys.size());
        home.pause().stop().destroy();
        NoteFragment page = notesPage();
        // Destroying and rebuilding the home screen leaves the stored notebooks unchanged, so no
        // second set is seeded.
        assertEquals(seeded, NoteBeanManager.getInstance().getCollectList());
        assertEquals(6, page.mDataBinding.rvNoteBook.getAdapter().getItemCount());

        NoteBeanManager.getInstance().delAll();
        home.pause().stop().destroy();
        page = notesPage();
        assertEquals(0, names().size());
        // With no notebooks the page hides the grid, add tile included, and shows its empty view.
        assertEquals(View.GONE, page.mDataBinding.rvNoteBook.getVisibility());
        assertEquals(View.VISIBLE, page.mDataBinding.emptyView.getVisibility());
    }

    @Test
    public void noteIsSavedOnlyWithTitleContentAndAChosenNotebook() {
        NoteFragment page = notesPage();
        click(page.mDataBinding.ivAdd);
        NoteManagerActivity editor = next(home.get(), NoteManagerActivity.class);
        write(editor, "Plan", "todo");
        // Opened from the home page no notebook is chosen, so title and content alone leave save
        // unselected, and tapping it only shows info_not_complete.
        assertFalse(editor.mDataBinding.imageView.isSelected());
        click(editor.mDataBinding.imageView);
        assertEquals(str(R.string.info_not_complete), toast());
        assertFalse(editor.isFinishing());

        click(editor.mDataBinding.textView);
        // The editor starts the picker for a result; the test builds that picker from the same
        // intent and feeds its result back by hand.
        Intent sent = shadowOf(editor).getNextStartedActivityForResult().intent;
        SelectNoteClassifyActivity picker = Robolectric.buildActivity(SelectNoteClassifyActivity.class, sent).setup().get();
        // Confirming before a row is picked does nothing, and the picker stays open.
        click(picker.mDataBinding.ivSelectOk);
        assertFalse(picker.isFinishing());
        click(row(picker.mDataBinding.rvClassify, 1));
        click(picker.mDataBinding.ivSelectOk);
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The picked notebook comes back under the "path" extra, and its value is the notebook's
        // classify key.
        assertEquals(book("工作").getClassifyNoteKey(), result.getStringExtra("path"));
        shadowOf(editor).receiveResult(sent, Activity.RESULT_OK, result);
        assertEquals("工作", editor.mDataBinding.textView.getText().toString());
        assertTrue(editor.mDataBinding.imageView.isSelected());

        // Clearing the content unselects save again, so the button tracks all three inputs on
        // every change.
        field(editor, "内容").setText("");
        assertFalse(editor.mDataBinding.imageView.isSelected());
        click(editor.mDataBinding.imageView);
        assertEquals(str(R.string.info_not_complete), toast());
        assertEquals(0, notes().size());
        field(editor, "内容").setText("todo");
        click(editor.mDataBinding.imageView);
        assertTrue(editor.isFinishing());
        assertEquals(Arrays.asList("Plan/todo/工作/" + today), notes());
    }

    @Test
    public void notebookNamesMustBeGivenAndFreeAndCoversMayBePhotos() {
        NoteFragment page = notesPage();
        click(row(page.mDataBinding.rvNoteBook, 5));
        NoteBookManagerActivity add = next(home.get(), NoteBookManagerActivity.class);
        // An empty name gets input_name_first, and a name already in use gets name_exists; neither
        // closes the screen or adds a notebook.
        click(add.mDataBinding.addImage);
        assertEquals(str(R.string.input_name_first), toast());
        add.mDataBinding.searchEdit.setText("日记");
        click(add.mDataBinding.addImage);
        assertEquals(str(R.string.name_exists), toast());
        assertFalse(add.isFinishing());
        assertEquals(DEFAULTS, names());

        // Permissions are granted first so that tapping the last cover row, row 5, goes straight
        // to SelectPhotoActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        click(row(add.mDataBinding.recycleView, 5));
        Intent sent = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(SelectPhotoActivity.class.getName(), sent.getComponent().getClassName());
        // The photo path returned under "path" is stored unchanged as the new notebook's cover.
        shadowOf(add).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("path", "/sdcard/DCIM/me.jpg"));
        add.mDataBinding.searchEdit.setText("Me");
        click(add.mDataBinding.addImage);
        assertEquals(str(R.string.add_success), toast());
        assertEquals("/sdcard/DCIM/me.jpg", book("Me").getNoteCover());

        // Editing a seeded notebook (row 0) and the added one (row 5) without changing anything
        // gives no_change, and the editor stays open.
        for (int pos : new int[]{0, 5}) {
            backHome();
            NoteListActivity list = openBook(page, pos);
            click(list.mDataBinding.includeTop.ivTitleRight);
            NoteBookManagerActivity edit = next(list, NoteBookManagerActivity.class);
            click(edit.mDataBinding.addImage);
            assertEquals(str(R.string.no_change), toast());
            assertFalse(edit.isFinishing());
        }
        assertEquals(Arrays.asList("日记", "工作", "学习", "生活", "读书", "Me"), names());
    }
}
