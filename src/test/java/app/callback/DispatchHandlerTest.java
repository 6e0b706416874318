/*
 * Exercises DispatchHandler, whose constructor takes a target and an int that selects how its
 * handler methods behave. Ad events arrive as SparseArrays through cb into got, and codes() and
 * only() read and clear them. Other tests drive the same class as a jsoup text visitor, a charset
 * converter, a listener factory, an equality predicate, a route set, a SQLite wrapper, a cache
 * singleton, and helpers for picker previews, permission results and a title bar's back button.
 * Each test builds a fresh handler, but got and cb are shared within a test.
 */
package app.callback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.s_2;
import com.blankj.utilcode.util.v_2;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import converter.CharsetConfig;

import flc.ast.AppTestBase;

import gdt.ExpressAd;
import gdt.FeedAd;
import gdt.FeedLoader;
import gdt.FullInterstitialAd;
import gdt.FullInterstitialLoader;
import gdt.GdtAdError;
import gdt.InterstitialAd;
import gdt.InterstitialLoader;
import gdt.NativeAd;
import gdt.NativeLoader;
import gdt.RewardAd;
import gdt.RewardLoader;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import javax.net.SocketFactory;

import mediation.CustomNativeAd;

import nodes.Node;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import okhttp3.Route;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * DispatchHandler's handlers, called as the ad SDK, jsoup, OkHttp/Retrofit, SQLite and the stark screens call them.
 * Ad types 23, 24 and 25 are native, interstitial and full-screen; reward, feed, express and custom ads take any other.
 */
public class DispatchHandlerTest extends AppTestBase {
    /**
     * Keys of every delivered SparseArray: CODE holds the event code and VALUE its value; tests
     * compare against these names, never raw numbers.
     */
    private static final int CODE = -99999987, VALUE = -99999985;
    /**
     * Every array passed to cb, in delivery order, until codes() or only() consumes it.
     */
    private final List<SparseArray> got = new ArrayList<>();
    /**
     * Assigned as loadCallback or eventCallback; each delivery is simply appended to got.
     */
    private final Function<SparseArray, Object> cb = got::add;
    /**
     * A single instance, so assertSame can prove the handler wraps this exact error.
     */
    private final AdError err = new AdError();

    /** Codes delivered so far (then forgotten); a plain event carries Void.class as its value. */
    private List<Object> codes() {
        List<Object> out = new ArrayList<>();
        for (SparseArray s : got) {
            out.add(s.get(CODE));
            // A size of 2 means only code and value; a plain event must then carry Void.class.
            // Arrays with a third key skip this check.
            if (s.size() == 2) {
                assertEquals(Void.class, s.get(VALUE));
            }
        }
        // Cleared so the next assertion sees only newer deliveries.
        got.clear();
        return out;
    }

    /** Checks the one array delivered (code, value, one more key) and returns what that key holds. */
    private Object only(int code, Object value, int key) {
        assertEquals(1, got.size());
        // Removing the array leaves got empty for the next check.
        SparseArray s = got.remove(0);
        assertEquals(3, s.size());
        assertEquals(code, s.get(CODE));
        assertEquals(value, s.get(VALUE));
        return s.get(key);
    }

    /** A load failure: code 60001 with the SDK's error wrapped under 50006. */
    private void noAd() {
        // Key 50006 must hold a GdtAdError whose adError is this exact err instance.
        assertSame(err, ((GdtAdError) only(60001, null, 50006)).adError);
    }

    @Test
    public void rewardLoaderAndAd() {
        RewardLoader loader = new RewardLoader();
        loader.rewardVideoAd = new RewardVideoAD();
        // 22 falls outside 23 to 25, so the handler treats the loader as a reward loader.
        DispatchHandler h = new DispatchHandler(loader, 22);
        // With no loadCallback yet, these calls must return without error; cb is not assigned, so
        // nothing reaches got.
        h.onADLoad();
        h.onError(err);
        h.onADShow();
        // A load with no callback does not create the reward ad.
        assertNull(loader.rewardAd);
        loader.loadCallback = cb;
        h.onADLoad();
        // Load gives code 60000 with the new RewardAd under key 50005, wrapping the loader's own
        // rewardVideoAd.
        RewardAd ad = (RewardAd) only(60000, null, 50005);
        assertSame(loader.rewardVideoAd, ad.rewardVideoAd);
        h.onVideoCached();
        // A cached video reports the same ad again, not a new wrapper.
        assertSame(ad, only(60003, null, 50005));
        h.onADShow();
        // Show events go to the ad's eventCallback, which is still unset, so nothing arrives.
        assertEquals(0, got.size());
        ad.eventCallback = cb;
        h.onADShow();
        h.onADClick();
        h.onVideoComplete();
        h.onADClose();
        h.onADExpose();
        // Five calls yield four plain codes in delivery order, so one of these handlers delivers
        // nothing for a reward ad.
        assertEquals(Arrays.asList(60002, 60004, 60005, 60006), codes());
        Map<String, Object> reward = Collections.singletonMap("trans_id", "t1");
        h.onReward(reward);
        // The reward map is passed through as the same instance under 50010, with Void.class as
        // the value.
        assertSame(reward, only(60007, Void.class, 50010));
        h.onError(err);
        // Errors still go through loadCallback after a successful load.
        noAd();
    }

    @Test
    public void interstitialAndFullScreenInterstitial() {
        InterstitialLoader il = new InterstitialLoader();
        il.unifiedInterstitialAd = new UnifiedInterstitialAD();
        // Type 24 selects the interstitial behaviour.
        DispatchHandler h = new DispatchHandler(il, 24);
        h.onADReceive();
        h.onNoAD(err);
        h.onADClicked();
        il.loadCallback = cb;
        h.onADReceive();
        InterstitialAd ad = (InterstitialAd) only(60008, null, 50005);
        assertSame(il.unifiedInterstitialAd, ad.unifiedInterstitialAd);
        // Type 24 reports a cached video as 60003; type 25 below delivers nothing for it.
        h.onVideoCached();
        assertSame(ad, only(60003, null, 50005));
        h.onADReceive();
        // A second receive delivers the same InterstitialAd, not a new wrapper.
        assertSame(ad, only(60008, null, 50005));
        ad.eventCallback = cb;
        h.onADClicked();
        h.onADClosed();
        h.onADExposure();
        h.onADOpened();
        h.onADLeftApplication();
        // The same five calls give three codes here and five for the full-screen ad, so the extra
        // codes 60011 and 60012 are specific to type 25.
        assertEquals(Arrays.asList(60004, 60006, 60009), codes());
        h.onNoAD(err);
        noAd();

        FullInterstitialLoader fl = new FullInterstitialLoader();
        fl.unifiedInterstitialAd = new UnifiedInterstitialAD();
        h = new DispatchHandler(fl, 25);
        // A click before any callback or ad exists must return without error.
        h.onADClicked();
        fl.loadCallback = cb;
        h.onADReceive();
        FullInterstitialAd full = (FullInterstitialAd) only(60008, null, 50005);
        assertSame(fl.unifiedInterstitialAd, full.unifiedInterstitialAd);
        h.onVideoCached();
        h.onADReceive();
        // only() finds exactly one array, which proves onVideoCached delivered nothing for type
        // 25.
        assertSame(full, only(60008, null, 50005));
        full.eventCallback = cb;
        h.onADClicked();
        h.onADClosed();
        h.onADExposure();
        h.onADOpened();
        h.onADLeftApplication();
        assertEquals(Arrays.asList(60004, 60006, 60009, 60011, 60012), codes());
        h.onNoAD(err);
        noAd();
    }

    @Test
    public void nativeAndFeedLoaders() {
        NativeUnifiedADData d1 = new NativeUnifiedADData(), d2 = new NativeUnifiedADData();
        NativeLoader nl = new NativeLoader();
        // 23 selects the native loader path.
        DispatchHandler h = new DispatchHandler(nl, 23);
        h.onADLoaded(Arrays.asList(d1));
        h.onNoAD(err);
        nl.loadCallback = cb;
        h.onADLoaded(null);
        // A null list is ignored: no array is delivered.
        assertEquals(0, got.size());
        h.onADLoaded(new ArrayList());
        // An empty list still reports a load, with an empty list under key 50015.
        assertEquals(Collections.emptyList(), only(60000, null, 50015));
        h.onADLoaded(Arrays.asList(d1, d2));
        List<NativeAd> ads = (List<NativeAd>) only(60000, null, 50015);
        assertEquals(2, ads.size());
        for (int i = 0; i < 2; i++) {
            // Wrappers keep the input order, each one holds its own data object, and each one's
            // eventHandler points back at its wrapper.
            assertSame(i == 0 ? d1 : d2, ads.get(i).adData);
            assertSame(ads.get(i), ads.get(i).eventHandler.ad);
            assertFalse(ads.get(i).released);
        }
        h.onNoAD(err);
        noAd();

        FeedLoader fl = new FeedLoader();
        // 26 is outside 23 to 25, so this loader follows the same load rules as the native one.
        h = new DispatchHandler(fl, 26);
        h.onADLoaded(Arrays.asList(d1));
        h.onNoAD(err);
        fl.loadCallback = cb;
        h.onADLoaded(null);
        assertEquals(0, got.size());
        h.onADLoaded(new ArrayList());
        assertEquals(Collections.emptyList(), only(60000, null, 50015));
        // Reversed order shows the wrappers follow the new input, not the earlier load.
        h.onADLoaded(Arrays.asList(d2, d1));
        List<FeedAd> feeds = (List<FeedAd>) only(60000, null, 50015);
        assertEquals(2, feeds.size());
        for (int i = 0; i < 2; i++) {
            assertSame(i == 0 ? d2 : d1, feeds.get(i).adData);
            assertSame(feeds.get(i), feeds.get(i).eventHandler.ad);
        }
        h.onNoAD(err);
        noAd();
    }

    @Test
    public void expressAdAndCustomNativeAd() {
        ExpressAd express = new ExpressAd();
        DispatchHandler h = new DispatchHandler(express, 27);
        NativeExpressADView view = new NativeExpressADView();
        // No eventCallback yet, so neither video event is delivered.
        h.onVideoComplete(view);
        h.onVideoError(view, err);
        assertEquals(0, got.size());
        express.eventCallback = cb;
        h.onVideoComplete(view);
        assertEquals(Arrays.asList(60005), codes());
        h.onVideoError(view, err);
        // A video error is code 60010 with Void.class as its value and the wrapped error under
        // 50006.
        assertSame(err, ((GdtAdError) only(60010, Void.class, 50006)).adError);

        CustomNativeAd custom = new CustomNativeAd();
        // For a CustomNativeAd the handler updates counters instead of delivering arrays: 1 click
        // and 2 exposures give clickCount 1 and showCount 2.
        h = new DispatchHandler(custom, 28);
        h.onADClicked();
        h.onADExposed();
        h.onADExposed();
        assertEquals(1, custom.clickCount);
        assertEquals(2, custom.showCount);
    }

    @Test
    public void textVisitorGivesJsoupsNormalisedText() {
        String[] docs = {
            "<p>One  <b>two</b>\n three</p><p> Four</p>five<div><span>six</span></div>",
            "a<br>b<br> <br>c <ul><li>x</li><li> y </li></ul>tail",
            "<div>pre: <pre>  kept   as\n is </pre> after</div><h1>T</h1>x",
            "<p>cdata <svg><![CDATA[ a   b ]]></svg> end</p>",
        };
        for (String html : docs) {
            Element body = Jsoup.parse(html).body();
            StringBuilder accum = new StringBuilder();
            // Type 0 with a StringBuilder target makes the handler a node visitor that appends
            // text as it walks the tree.
            Node.wrap(body).traverse(new DispatchHandler(accum, 0));
            // Once trimmed, the output must match jsoup's own body text; the html string serves as
            // the failure message.
            assertEquals(html, body.text(), accum.toString().trim());
        }
        StringBuilder accum = new StringBuilder();
        Node.wrap(Jsoup.parse("<p>a</p><p>b</p> <pre> c  d</pre><svg><![CDATA[ e   f ]]></svg>").body()).traverse(new DispatchHandler(accum, 0));
        // Untrimmed output: the pre and CDATA contents keep their inner spaces as written, and the
        // trailing space is the one trim removes above.
        assertEquals("a b  c  d  e   f ", accum.toString());
    }

    @Test
    public void converterFactoryPredicateAndRoutes() throws Exception {
        CharsetConfig config = new CharsetConfig();
        config.charsetName = "GBK";
        // The bytes are GBK while the header claims utf-8, so the text only round-trips if the
        // configured GBK charset wins.
        ResponseBody body = ResponseBody.create(MediaType.get("text/plain; charset=utf-8"), "书架 abc".getBytes("GBK"));
        assertEquals("书架 abc", new DispatchHandler(config, 0).convert(body));

        EventListener listener = new EventListener() { };
        // As a factory, the handler returns the wrapped listener itself for any call, here null.
        assertSame(listener, new DispatchHandler(listener, 0).create(null));

        DispatchHandler p = new DispatchHandler(TimeUnit.SECONDS, 0);
        // test compares by equality with the wrapped unit.
        assertTrue(p.test(TimeUnit.SECONDS));
        assertFalse(p.test(TimeUnit.MINUTES));

        Address address = new Address("example.com", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null, Authenticator.NONE,
                null, Arrays.asList(Protocol.HTTP_1_1), Arrays.asList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        Route r1 = new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("example.com", 80));
        Route r2 = new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("example.com", 81));
        // The one-int constructor creates its own empty LinkedHashSet of routes as target.
        DispatchHandler routes = new DispatchHandler(2);
        LinkedHashSet set = (LinkedHashSet) routes.target;
        assertEquals(0, set.size());
        set.add(r1);
        set.add(r2);
        routes.removeRoute(r1);
        // Removing a route that is already gone leaves the set unchanged.
        routes.removeRoute(r1);
        assertEquals(Collections.singleton(r2), set);
    }

    @Test
    public void sqliteStatementsAndTransactions() {
        // A null path gives an in-memory database that lasts only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        DispatchHandler h = new DispatchHandler(db, 0);
        h.execSql("CREATE TABLE t (n INTEGER, s TEXT)");
        h.beginTransaction();
        try {
            // compileStatement returns another handler whose target is the SQLiteStatement; bind
            // indices start at 1.
            DispatchHandler st = h.compileStatement("INSERT INTO t VALUES (?, ?)");
            st.bindLong(1, 7);
            st.bindString(2, "kept");
            ((SQLiteStatement) st.target).executeInsert();
            // Without this mark, endTransaction rolls the insert back.
            h.setTransactionSuccessful();
        } finally {
            h.endTransaction();
        }
        h.beginTransaction();
        try {
            h.execSql("INSERT INTO t VALUES (8, 'lost')");
        } finally {
            // This transaction is never marked successful, so the 8 'lost' row is rolled back.
            h.endTransaction();
        }
        // group_concat over n || s gives "7kept", proving only the committed row remains.
        assertEquals("7kept", DatabaseUtils.stringForQuery(db, "SELECT group_concat(n || s) FROM t", null));
        db.close();
    }

    @Test
    public void memoryCacheSingleton() {
        DispatchHandler h = DispatchHandler.getInstance();
        // getInstance returns the same handler every time.
        assertSame(h, DispatchHandler.getInstance());
        MemoryCache cache = (MemoryCache) h.target;
        // The cache limit is one eighth of the maximum heap, cast to int.
        assertEquals((int) (Runtime.getRuntime().maxMemory() / 8), cache.maxSize());
        cache.put("a", 1);
        cache.put("b", 2);
        // Reading "a" makes "b" the least recently used entry, so trimming to 1 evicts "b" and
        // keeps "a".
        cache.get("a");
        cache.trimToSize(1);
        assertEquals(1, cache.get("a"));
        assertNull(cache.get("b"));
    }

    /** Lets UtilsTransActivity stay open, as utilcode's PermissionUtils starts it. */
    static class Stay extends UtilsTransActivity.TransActivityDelegate {
    }

    @Test
    public void previewPermissionsAndTitleBarBack() {
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        // Type 4 with the activity as target refreshes the picker once.
        new DispatchHandler(picker, 4).previewMedia(3, null);
        assertEquals(1, picker.refreshCount);
        Fragment[] pages = {new SelectAllFragment(), new SelectPhotoFragment(), new SelectVideoFragment()};
        int[] tabs = {0, 2, 1};
        for (int i = 0; i < 3; i++) {
            // commitNow attaches the page to the picker at once, before previewMedia runs.
            picker.getSupportFragmentManager().beginTransaction().add(pages[i], "p" + i).commitNow();
            new DispatchHandler(pages[i], 5 + i).previewMedia(10 + i, null);
            // Each page opens its own tab (all gives 0, photo gives 2, video gives 1) at the
            // position passed in.
            assertEquals(tabs[i], picker.previewTab);
            assertEquals(10 + i, picker.previewPosition);
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UtilsTransActivity.class).putExtra("extra_delegate", new Stay());
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class, intent).setup().get();
        v_2.j = new v_2();
        // The handler requests exactly these names, in this order.
        v_2.j.f.addAll(Arrays.asList("android.permission.CAMERA", "android.permission.READ_CONTACTS"));
        DispatchHandler h = new DispatchHandler(new s_2(), trans);
        h.handlePermissionResult(true);
        ShadowActivity.PermissionsRequest request = shadowOf(trans).getLastRequestedPermission();
        // Reset right after the request so no later test sees these permissions.
        v_2.j = null;
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {"android.permission.CAMERA", "android.permission.READ_CONTACTS"}, request.requestedPermissions);
        // true asks for permissions with request code 1 and leaves the activity open.
        assertFalse(trans.isFinishing());
        h.handlePermissionResult(false);
        // false finishes the activity instead.
        assertTrue(trans.isFinishing());

        CommonMoreInfoActivity more = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        // A left click, even with a null view, finishes the activity.
        new DispatchHandler(more, 0).onLeftClick(null);
        assertTrue(more.isFinishing());
    }
}
