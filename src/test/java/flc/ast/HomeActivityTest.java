/*
 * Builds the home activity once and taps each of the four bottom-bar tabs in turn. After each tap
 * it checks that the fragment tagged "page" plus the tab index has the expected class and is
 * visible, while every earlier page is hidden. It then prints the screen's visible texts and, only
 * when Robolectric runs in native graphics mode, writes a PNG of the decor view.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.BookshelfFragment;
import flc.ast.fragment.NoteFragment;
import flc.ast.fragment.PunchFragment;
import flc.ast.fragment.RecommendFragment;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The launcher shows four pages from the bottom bar; also the README's start command. */
public class HomeActivityTest extends AppTestBase {

    @Test
    public void bottomBarSwitchesBetweenTheFourPages() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View[] tabs = {home.mDataBinding.tvBookshelf, home.mDataBinding.tvRecommend, home.mDataBinding.tvPunch, home.mDataBinding.tvNote};
        Class<?>[] pages = {BookshelfFragment.class, RecommendFragment.class, PunchFragment.class, NoteFragment.class};
        // Tab i and page i share an index, so both arrays must follow the order of the tags page0
        // to page3.
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            Fragment page = home.getSupportFragmentManager().findFragmentByTag("page" + i);
            assertEquals(pages[i], page.getClass());
            assertTrue(page.isVisible());
            // Only pages already opened are checked for being hidden; later tabs have not been
            // tapped yet.
            for (int j = 0; j < i; j++) {
                assertTrue(home.getSupportFragmentManager().findFragmentByTag("page" + j).isHidden());
            }
            View screen = home.getWindow().getDecorView();
            System.out.println("Home screen, page " + (i + 1) + ": " + texts(screen));
            // The screenshot is taken only when the graphics mode system property selects native
            // mode; otherwise this step is skipped.
            if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
                saveScreenshot(screen, "target/home-page-" + (i + 1) + ".png");
            }
        }
    }

    private static void saveScreenshot(View screen, String file) throws Exception {
        // The bitmap takes the decor view's laid-out size, so the activity must already be set up;
        // createBitmap throws on a zero width or height.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // PNG is lossless, so the quality of 100 has no effect; the target folder must already
        // exist or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
