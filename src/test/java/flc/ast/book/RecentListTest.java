/*
 * Opens RecentListActivity the way a user does, from the bookshelf page's recent button on a
 * freshly built home screen, after seeding RecentRecordManager. It checks the rows and that
 * tapping a row sends a view intent for the book's file. It also checks that the title bar's right
 * button asks in a dialog before clearing, and that it only shows a toast when there is nothing to
 * clear.
 */
package flc.ast.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import flc.ast.AppTestBase;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.RecentListActivity;
import flc.ast.bean.BookBean;
import flc.ast.fragment.BookshelfFragment;
import flc.ast.manager.RecentRecordManager;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The recent reads list, opened from the bookshelf page. */
public class RecentListTest extends AppTestBase {

    private final Context app = RuntimeEnvironment.getApplication();

    private RecentListActivity openRecent() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // page0 is the bookshelf page, the first of the four bottom-bar pages.
        BookshelfFragment shelf = (BookshelfFragment) home.getSupportFragmentManager().findFragmentByTag("page0");
        click(shelf.mDataBinding.tvRecent);
        return next(home, RecentListActivity.class);
    }

    @Test
    public void recentReadsOpenAndClearAfterAsking() {
        // Records are seeded before the activity is built, so the list reads both when it starts.
        RecentRecordManager.getInstance().add(new BookBean("k1", "c", "/sdcard/Books/a.txt", "Alpha", "2024年05月01日"));
        RecentRecordManager.getInstance().add(new BookBean("k1", "c", "/sdcard/Books/b.txt", "Beta", "2024年05月02日"));
        RecentListActivity recent = openRecent();
        // Beta, added second, is row 1: the list keeps insertion order, and each row shows just
        // the name and date.
        assertEquals(Arrays.asList("Beta", "2024年05月02日"), texts(row(recent.mDataBinding.recyclerView, 1)));

        click(row(recent.mDataBinding.recyclerView, 0));
        Intent view = shadowOf(recent).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent's data is a file uri built from the stored book path.
        assertEquals(Uri.fromFile(new File("/sdcard/Books/a.txt")), view.getData());

        // Cancel keeps the list; confirm empties it.
        click(recent.mDataBinding.includeTop.ivTitleRight);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).containsAll(Arrays.asList(app.getString(R.string.clear_recent_title), app.getString(R.string.clear_recent_desc))));
        // Cancel dismisses the dialog and leaves both records in place.
        click(ask.findViewById(R.id.ivCancel));
        assertFalse(ask.isShowing());
        assertEquals(2, RecentRecordManager.getInstance().getCollectList().size());
        click(recent.mDataBinding.includeTop.ivTitleRight);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmImage));
        assertEquals(app.getString(R.string.clear_success), toast());
        assertTrue(RecentRecordManager.getInstance().getCollectList().isEmpty());
        // After clearing, the empty text replaces the list without reopening the screen.
        assertEquals(View.VISIBLE, recent.mDataBinding.textView.getVisibility());
        assertEquals(View.GONE, recent.mDataBinding.recyclerView.getVisibility());
    }

    @Test
    public void clearingAnEmptyListOnlyToasts() {
        RecentListActivity recent = openRecent();
        assertEquals(View.VISIBLE, recent.mDataBinding.textView.getVisibility());
        // The latest dialog before the tap, possibly null, must still be the latest after it,
        // which shows that no confirm dialog opened.
        Dialog before = ShadowDialog.getLatestDialog();
        click(recent.mDataBinding.includeTop.ivTitleRight);
        assertEquals(app.getString(R.string.no_recent_record), toast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
