/*
 * Runs the recommend page and a tag's book list against a ResApiServer on loopback, fed from a
 * JSON file that each test writes into a temporary folder. startServer starts the server on a free
 * port and puts its base URL into the "stk.res.api.base" system property; each test calls it
 * before building HomeActivity, and stopServer clears the property and stops the server
 * afterwards. Because loading is asynchronous, the tests wait with waitFor until adapters or
 * images fill before checking rows, the web pages they open and the toasts shown on errors.
 */
package flc.ast.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.AppTestBase;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.BookListActivity;
import flc.ast.fragment.RecommendFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import stark.common.api.server.ResApiServer;
import stark.common.basic.base.BaseWebviewActivity;

/** The recommend page and a tag's list against the resource API's stand-in server on loopback. */
public class OnlineTest extends AppTestBase {
    /**
     * Display names given to child tags t0 to t3, in the order the recommend page is expected to
     * show them.
     */
    private static final String[] TAGS = {"Novels", "History", "Science", "Poetry"};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ResApiServer server;
    private HomeActivity home;

    @After
    public void stopServer() {
        System.clearProperty("stk.res.api.base");
        server.stop();
    }

    /** Four child tags t0..t3 under the page's tag (t0 holds 21 books), three daily books; daily tag left out if asked. */
    private void startServer(boolean withDaily) throws Exception {
        // The root entry lists the four children by key; the other top-level keys are used exactly
        // as written.
        StringBuilder json = new StringBuilder("{\"FR7NmDhx8j8\":{\"children\":[\"t0\",\"t1\",\"t2\",\"t3\"]}");
        for (int i = 0; i < 4; i++) {
            json.append(",\"t").append(i).append("\":{\"name\":\"").append(TAGS[i]).append("\",\"resources\":").append(books("T" + i, i == 0 ? 21 : 1)).append("}");
        }
        json.append(",\"s0sLbShRlnr\":{\"resources\":").append(books("Hot", 2)).append("}");
        if (withDaily) {
            // Leaving the daily entry out makes that request fail, which failedRequestKeepsTheList
            // checks through its toast.
            json.append(",\"5SXHkml7QoF\":{\"resources\":").append(books("Day", 3)).append("}");
        }
        File data = tmp.newFile("resapi.json");
        // The closing brace of the root object is appended only here, after the optional entry.
        Files.write(data.toPath(), json.append("}").toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port; getBase reports the address actually used.
        server = ResApiServer.start(0, data);
        System.setProperty("stk.res.api.base", server.getBase());
    }

    private static String books(String prefix, int count) {
        StringBuilder out = new StringBuilder("[");
        for (int i = 1; i <= count; i++) {
            String id = prefix + i;
            out.append(i > 1 ? "," : "").append("{\"name\":\"").append(id).append("\",\"desc\":\"About ").append(id)
                    .append("\",\"thumbUrl\":\"/img/").append(id).append(".png\",\"url\":\"/page/").append(id).append(".html\"}");
        }
        return out.append("]").toString();
    }

    private RecommendFragment openRecommendPage() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.mDataBinding.tvRecommend);
        return (RecommendFragment) home.getSupportFragmentManager().findFragmentByTag("page1");
    }

    private void assertWebPage(Activity from, String name) {
        // A book opens a web activity titled with the book's name whose first content child is the
        // WebView, loaded with the base plus the book's url path.
        BaseWebviewActivity web = next(from, BaseWebviewActivity.class);
        assertEquals(name, web.getTitle().toString());
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(server.getBase() + "/page/" + name + ".html", shadowOf(view).getLastLoadedUrl());
    }

    private BookListActivity openList(String title) throws Exception {
        BookListActivity list = next(home, BookListActivity.class);
        assertEquals(title, list.mDataBinding.includeTop.tvTitle.getText().toString());
        // The list loads asynchronously, so the title is checked at once but the rows only after
        // the adapter fills.
        waitFor(() -> list.mDataBinding.recycleView.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void recommendPageShowsTagsAndDailyBooksAndOpensThem() throws Exception {
        startServer(true);
        RecommendFragment page = openRecommendPage();
        RecyclerView tags = page.mDataBinding.rvTag, daily = page.mDataBinding.recyclerView;
        // Four tags and three daily books show up once both requests have finished.
        waitFor(() -> tags.getAdapter().getItemCount() == 4 && daily.getAdapter().getItemCount() == 3);
        int[] covers = {R.drawable.tag_cover_1, R.drawable.tag_cover_2, R.drawable.tag_cover_3, R.drawable.tag_cover_4};
        for (int i = 0; i < 4; i++) {
            assertEquals(Arrays.asList(TAGS[i]), texts(row(tags, i)));
            ImageView cover = (ImageView) ((ViewGroup) row(tags, i)).getChildAt(0);
            // The four tag cover drawables are assigned by position and do not come from the
            // server.
            assertEquals(covers[i], shadowOf(cover.getDrawable()).getCreatedFromResId());
        }
        for (int i = 0; i < 3; i++) {
            List<String> texts = texts(row(daily, i));
            assertEquals(Arrays.asList("Day" + (i + 1), "About Day" + (i + 1)), texts.subList(0, 2));
            ImageView thumb = (ImageView) ((ViewGroup) row(daily, i)).getChildAt(0);
            // Waits until each daily thumbnail has been loaded from the server's /img path.
            waitFor(() -> thumb.getDrawable() != null);
        }

        click(row(tags, 1));
        openList("History");
        click(page.mDataBinding.ivHot);
        // The hot icon opens a hot_recommend list whose first book is Hot1, while the more link
        // opens a list of the same title holding the three daily books.
        assertEquals("Hot1", texts(row(openList(page.getString(R.string.hot_recommend)).mDataBinding.recycleView, 0)).get(0));
        click(page.mDataBinding.tvMore);
        assertEquals(3, openList(page.getString(R.string.hot_recommend)).mDataBinding.recycleView.getAdapter().getItemCount());
        click(row(daily, 2));
        assertWebPage(home, "Day3");
    }

    @Test
    public void bookListShowsFirstPageOfTheTagAndOpensTheWebPage() throws Exception {
        startServer(true);
        RecyclerView tags = openRecommendPage().mDataBinding.rvTag;
        waitFor(() -> tags.getAdapter().getItemCount() == 4);
        click(row(tags, 0));
        BookListActivity list = openList("Novels");
        RecyclerView books = list.mDataBinding.recycleView;
        assertEquals(20, books.getAdapter().getItemCount());
        // Row 19 is T020, the twentieth book, so the first page stops at 20 and T021 is not shown.
        assertEquals(Arrays.asList("T020", "About T020"), texts(row(books, 19)).subList(0, 2));
        click(row(books, 4));
        // Row 4 of the first tag is T05, and tapping it opens that book's page.
        assertWebPage(list, "T05");
    }

    @Test
    public void failedRequestKeepsTheListAndShowsItsMessage() throws Exception {
        startServer(false);
        RecommendFragment page = openRecommendPage();
        // Without the daily entry, the tags still load while the failed request's message is shown
        // as a toast and the daily list stays empty.
        waitFor(() -> toast() != null && page.mDataBinding.rvTag.getAdapter().getItemCount() == 4);
        assertEquals("no such tag: /api/tag/getTagResourceList/5SXHkml7QoF", toast());
        assertEquals(0, page.mDataBinding.recyclerView.getAdapter().getItemCount());

        // After the server is stopped, a tag's list request fails with a connection error whose
        // message names the loopback address, and the list stays empty.
        server.stop();
        click(row(page.mDataBinding.rvTag, 2));
        BookListActivity list = next(home, BookListActivity.class);
        waitFor(() -> !toast().startsWith("no such tag"));
        assertTrue(toast(), toast().contains("127.0.0.1"));
        assertEquals(0, list.mDataBinding.recycleView.getAdapter().getItemCount());
    }
}
