/*
 * Routes many unrelated callback interfaces through one class, whose behaviour is picked by the
 * int type and the object kept in target. Each callback casts target to the class its branch
 * expects, so a handler built with one type and target only works for the callbacks that branch
 * handles, and other calls fail on the cast. Ad SDK callbacks from reward-video, interstitial,
 * full-screen interstitial, native and feed loaders become SparseArray messages passed to the
 * loader's loadCallback or the ad holder's eventCallback. Other branches wrap a SQLite database or
 * statement, collect a node tree's text into a StringBuilder, decode a response body, filter
 * RxJava items, and forward UI events to the activity or fragment in target.
 */
package app.callback;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.SparseArray;
import android.view.View;

import com.baidu.mobads.sdk.internal.A_2;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.r_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.hjq.bar.OnTitleBarListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import converter.CharsetConfig;

import flc.ast.R;
import flc.ast.activity.BookListActivity;
import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.ClassifyManagerActivity;
import flc.ast.activity.NoteBookManagerActivity;
import flc.ast.activity.NoteManagerActivity;
import flc.ast.activity.RecentListActivity;
import flc.ast.manager.NoteCollectManager;

import gdt.ExpressAd;
import gdt.FeedAd;
import gdt.FeedAdEventHandler;
import gdt.FeedLoader;
import gdt.FullInterstitialAd;
import gdt.FullInterstitialLoader;
import gdt.GdtAdError;
import gdt.InterstitialAd;
import gdt.InterstitialLoader;
import gdt.NativeAd;
import gdt.NativeAdEventHandler;
import gdt.NativeLoader;
import gdt.RewardAd;
import gdt.RewardLoader;

import internal.StringUtil;

import io.reactivex.functions.Predicate;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import listener.ConfirmListener;
import listener.ResultListener;

import log.AdLog;

import mediation.CustomNativeAd;

import nodes.CDataNode;
import nodes.Element;
import nodes.Node;
import nodes.TextNode;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.ResponseBody;
import okhttp3.Route;

import okio.Okio;

import parser.ParseState;
import parser.ParserConfig;

import picker.ItemClickListener;
import picker.ItemPreviewListener;
import picker.ItemSelectListener;

import retrofit2.Converter;

import select.NodeVisitor;

import stark.common.basic.collect.BaseCollectManager;

import support.ActionCallback;

/**
 * 处理常用回调类
 */
public final class DispatchHandler implements EventListener.Factory, Converter, Predicate, ConfirmListener, ResultListener, ActionCallback,
        NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, NativeADEventListener, NodeVisitor, ItemClickListener,
        ItemSelectListener, ItemPreviewListener, OnTitleBarListener, OnItemLongClickListener, r_2 {
    /**
     * Lazily created shared handler of type 0. It is volatile so that the double-checked locking
     * in getInstance publishes a fully built object, with its target already set, to other
     * threads.
     */
    public static volatile DispatchHandler instance;
    /**
     * Selects the branch that each multi-purpose callback takes. Values used here include 0, 2, 4
     * to 6, 10, 13 to 15, 20, 21 and 23 to 25. A type with no matching case falls to that method's
     * default branch, which differs from method to method.
     */
    public final int type;
    /**
     * The object the chosen branch acts on, so its runtime class must match what that branch casts
     * to. It is public and mutable: getInstance assigns it after construction, and other types
     * leave it null until a caller sets it.
     */
    public Object target;

    /**
     * Only type 2 gets a fresh LinkedHashSet, which removeRoute later removes from. Every other
     * type leaves target null.
     */
    public DispatchHandler(int type) {
        this.type = type;
        switch (type) {
            case 2:
                // A LinkedHashSet keeps insertion order and ignores duplicates, so any route is
                // held at most once.
                this.target = new LinkedHashSet();
                return;
            default:
                return;
        }
    }

    /**
     * Pairs an existing object with a branch selector. Nothing checks that the object fits the
     * type, so a mismatch only shows up when a callback casts it.
     */
    public DispatchHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The statement is wrapped as type 10, so only bindLong and bindString may be called on the
     * result. The database methods here would fail their cast on it.
     */
    public DispatchHandler compileStatement(String sql) {
        return new DispatchHandler(((SQLiteDatabase) this.target).compileStatement(sql), 10);
    }

    /**
     * Use as beginTransaction, the work, setTransactionSuccessful, then endTransaction in a
     * finally block. Without the successful mark, endTransaction rolls the work back.
     */
    public void beginTransaction() {
        ((SQLiteDatabase) this.target).beginTransaction();
    }

    /**
     * Target must be a SQLiteStatement from compileStatement. The index is 1-based, as in SQLite.
     */
    public void bindLong(int index, long value) {
        ((SQLiteStatement) this.target).bindLong(index, value);
    }

    /**
     * Uses the same 1-based index rule as bindLong, and target must likewise be the wrapped
     * SQLiteStatement rather than the database.
     */
    public void bindString(int index, String value) {
        ((SQLiteStatement) this.target).bindString(index, value);
    }

    /**
     * Runs one SQL statement that returns no rows on the wrapped SQLiteDatabase. Inside a
     * transaction, its effect is kept only if setTransactionSuccessful is reached before
     * endTransaction.
     */
    public void execSql(String sql) {
        ((SQLiteDatabase) this.target).execSQL(sql);
    }

    /**
     * Must come after the last write and before endTransaction. No database work should follow it
     * inside the transaction.
     */
    public void setTransactionSuccessful() {
        ((SQLiteDatabase) this.target).setTransactionSuccessful();
    }

    /**
     * Call it exactly once for each beginTransaction. With nested transactions, nothing is
     * committed until the outermost endTransaction runs.
     */
    public void endTransaction() {
        ((SQLiteDatabase) this.target).endTransaction();
    }

    /**
     * Visitor entry step with target as a StringBuilder. It appends a text node's text, or marks
     * an element boundary with at most one space, so a full tree walk that calls head and tail
     * builds plain text.
     */
    @Override
    public void head(Node node, int depth) {
        StringBuilder accum = (StringBuilder) this.target;
        if (node instanceof TextNode) {
            TextNode textNode = (TextNode) node;
            String text = textNode.z();
            // Text under a parent that passes preserveWhitespace, and CDATA text, is copied as is.
            // Other text goes through whitespace normalisation, which is told whether accum
            // already ends in whitespace so the join between pieces can be handled.
            if (Element.preserveWhitespace(textNode.a) || (textNode instanceof CDataNode)) {
                accum.append(text);
            } else {
                StringUtil.appendNormalisedWhitespace(accum, text, TextNode.lastCharIsWhitespace(accum));
            }
        } else if (node instanceof Element) {
            Element element = (Element) node;
            // A space is added before a br or an element passing the d.d check only when accum is
            // non-empty and does not already end in whitespace. So output never starts with a
            // space, and no space doubles one already there: accum "foo" followed by a br gives
            // "foo ", and a second br adds nothing.
            if (accum.length() > 0 && (element.d.d || element.p().equals("br")) && !TextNode.lastCharIsWhitespace(accum)) {
                accum.append(' ');
            }
        }
    }

    /**
     * Runs after a node's subtree has been visited. Only elements can add text here, and at most
     * one separating space.
     */
    @Override
    public void tail(Node node, int depth) {
        if (node instanceof Element) {
            Element element = (Element) node;
            Node next = node.n();
            // a block element is separated by a space unless the following node starts a block itself
            if (element.d.d && (next instanceof TextNode || next instanceof Element && !((Element) next).d.e)) {
                StringBuilder accum = (StringBuilder) this.target;
                // Checking the last character stops closing elements from piling up spaces. For
                // example, when two nested blocks end together, the second tail finds the space
                // the first one added and appends nothing.
                if (!TextNode.lastCharIsWhitespace(accum)) {
                    accum.append(' ');
                }
            }
        }
    }

    /**
     * Runs the delete or clear action of the screen that built this handler. Types 13, 14 and 15
     * pick the screen, so target must be that screen's activity.
     */
    @Override
    public void onConfirm() {
        switch (this.type) {
            case 13:
                ClassifyManagerActivity.delClassifyAndBookOn((ClassifyManagerActivity) this.target);
                return;
            case 14:
                NoteBookManagerActivity.delNoteBookAndNotesOn((NoteBookManagerActivity) this.target);
                return;
            case 15:
                // The deletion goes through the shared collect manager using the note bean read
                // from the activity. The toast and the back navigation come only after it.
                BaseCollectManager manager = NoteCollectManager.getInstance();
                NoteManagerActivity noteManagerActivity = (NoteManagerActivity) this.target;
                manager.del(NoteManagerActivity.getNoteBean(noteManagerActivity));
                ToastUtils.showShort(R.string.delete_success);
                noteManagerActivity.onBackPressed();
                return;
            default:
                // Any type other than 13 to 15 lands here, so target must then be a
                // RecentListActivity.
                RecentListActivity.clearRecords((RecentListActivity) this.target);
                return;
        }
    }

    /**
     * Reward-video callbacks do not switch on type; target is always cast to RewardLoader. An
     * event is forwarded only once a RewardAd holder exists, and onADLoad or onVideoCached create
     * that holder. A click before either of them, or with no eventCallback, is only logged.
     */
    @Override
    public void onADClick() {
        AdLog.debug("adn onADClick");
        RewardAd rewardAd = ((RewardLoader) this.target).rewardAd;
        if (rewardAd != null && rewardAd.eventCallback != null) {
            // A fresh SparseArray is built for each event and handed off, so no message object is
            // shared between events.
            SparseArray sparseArray = new SparseArray();
            // Code 60004 is also what the interstitial and full-screen click branches send. Keep
            // the codes aligned if any of them change.
            A_2.i(60004, sparseArray, -99999987, -99999985, Void.class);
            rewardAd.eventCallback.apply(sparseArray);
        }
    }

    @Override
    public void onADClose() {
        AdLog.debug("adn onADClose");
        RewardAd rewardAd = ((RewardLoader) this.target).rewardAd;
        if (rewardAd != null && rewardAd.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            A_2.i(60006, sparseArray, -99999987, -99999985, Void.class);
            rewardAd.eventCallback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoComplete() {
        AdLog.debug("adn onVideoComplete");
        RewardAd rewardAd = ((RewardLoader) this.target).rewardAd;
        if (rewardAd != null && rewardAd.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            A_2.i(60005, sparseArray, -99999987, -99999985, Void.class);
            rewardAd.eventCallback.apply(sparseArray);
        }
    }

    @Override
    public void onADShow() {
        AdLog.debug("adn onADShow");
        RewardAd rewardAd = ((RewardLoader) this.target).rewardAd;
        if (rewardAd != null && rewardAd.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            A_2.i(60002, sparseArray, -99999987, -99999985, Void.class);
            rewardAd.eventCallback.apply(sparseArray);
        }
    }

    /**
     * Load failure goes to the loader's loadCallback, not an ad's eventCallback, so it is reported
     * even when no RewardAd was ever created. It sends the same triple as the onNoAD branches:
     * status 60001, null under -99999985, and the wrapped error under 50006.
     */
    @Override
    public void onError(AdError adError) {
        AdLog.debug("adnOnError adError = " + adError);
        RewardLoader rewardLoader = (RewardLoader) this.target;
        if (rewardLoader.loadCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new GdtAdError(adError));
            rewardLoader.loadCallback.apply(sparseArray);
        }
    }

    /**
     * The reward map is put under key 50010 unchanged, after the event entries; a null map is
     * passed through as null.
     */
    @Override
    public void onReward(Map map) {
        A_2.y("adn onReward map = ", map);
        RewardAd rewardAd = ((RewardLoader) this.target).rewardAd;
        if (rewardAd != null && rewardAd.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            A_2.i(60007, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(50010, map);
            rewardAd.eventCallback.apply(sparseArray);
        }
    }

    /**
     * OkHttp factory branch. Every call gets the same EventListener held in target, so that one
     * listener receives events from all calls, which may run concurrently.
     */
    @Override
    public EventListener create(Call call) {
        return (EventListener) this.target;
    }

    /**
     * Shared by the interstitial listener (type 24) and the reward-video listener (other types);
     * type 25 ignores this callback. Each branch wraps the SDK object in the app's holder the
     * first time only, so repeated load or cache callbacks hand loadCallback the same holder
     * instance.
     */
    @Override
    public void onVideoCached() {
        switch (this.type) {
            case 24:
                AdLog.debug("adn onVideoCached");
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                if (interstitialLoader.loadCallback != null) {
                    // The holder is created only when absent, so any state already stored on an
                    // existing holder survives a second callback.
                    if (interstitialLoader.interstitialAd == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialLoader.unifiedInterstitialAd;
                        InterstitialAd interstitialAd = new InterstitialAd();
                        interstitialAd.unifiedInterstitialAd = unifiedInterstitialAD;
                        interstitialLoader.interstitialAd = interstitialAd;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    // The holder goes under key 50005 with status 60003. onADReceive sends 60008
                    // for the same holder, so a receiver can get two success messages for one
                    // interstitial.
                    sparseArray.put(50005, interstitialLoader.interstitialAd);
                    interstitialLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            case 25:
                return;
            default:
                AdLog.debug("adn onVideoCached");
                RewardLoader rewardLoader = (RewardLoader) this.target;
                if (rewardLoader.loadCallback != null) {
                    if (rewardLoader.rewardAd == null) {
                        RewardVideoAD rewardVideoAD = rewardLoader.rewardVideoAd;
                        RewardAd rewardAd = new RewardAd();
                        rewardAd.rewardVideoAd = rewardVideoAD;
                        rewardLoader.rewardAd = rewardAd;
                    }
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60003);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, rewardLoader.rewardAd);
                    rewardLoader.loadCallback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Reads the whole body into one String, using the charset named in the CharsetConfig target,
     * so a large body is held in memory at once. Charset.forName throws for an illegal or
     * unsupported name before any byte is read.
     */
    @Override
    public Object convert(Object obj) throws java.io.IOException {
        return Okio.buffer(((ResponseBody) obj).source()).readString(Charset.forName(((CharsetConfig) this.target).charsetName));
    }

    /**
     * Express-ad video errors go to the ExpressAd's eventCallback with status 60010, Void.class
     * under -99999985 and the wrapped error under 50006. Of the other media callbacks, only
     * onVideoComplete sends anything.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdLog.debug("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressAd expressAd = (ExpressAd) this.target;
        if (expressAd.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new GdtAdError(adError));
            expressAd.eventCallback.apply(sparseArray);
        }
    }

    /**
     * RxJava filter step that passes items equal to the enum constant in target. equals is called
     * on the item itself, so the item must not be null.
     */
    @Override
    public boolean test(Object obj) {
        return obj.equals((Enum) this.target);
    }

    /**
     * Native (23), interstitial (24) and full-screen (25) loaders each report failure to their own
     * loadCallback, and with no loadCallback the failure is only logged. Every other type treats
     * target as a FeedLoader and hands the raw error to notifyLoadFailed.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (this.type) {
            case 23:
                AdLog.debug("onNoAD adError = " + adError);
                NativeLoader nativeLoader = (NativeLoader) this.target;
                if (nativeLoader.loadCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new GdtAdError(adError));
                    nativeLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            case 24:
                AdLog.debug("adnOnError adError = " + adError);
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                if (interstitialLoader.loadCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60001);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50006, new GdtAdError(adError));
                    interstitialLoader.loadCallback.apply(sparseArray2);
                    return;
                }
                return;
            case 25:
                AdLog.debug("adnOnError adError = " + adError);
                FullInterstitialLoader fullInterstitialLoader = (FullInterstitialLoader) this.target;
                if (fullInterstitialLoader.loadCallback != null) {
                    SparseArray sparseArray3 = new SparseArray();
                    sparseArray3.put(-99999987, 60001);
                    sparseArray3.put(-99999985, null);
                    sparseArray3.put(50006, new GdtAdError(adError));
                    fullInterstitialLoader.loadCallback.apply(sparseArray3);
                    return;
                }
                return;
            default:
                AdLog.debug("onNoAD adError = " + adError);
                FeedLoader.notifyLoadFailed((FeedLoader) this.target, adError);
                return;
        }
    }

    /**
     * Result of loading the book list. result is cast to List before success is checked, so it
     * must be a List or null even on failure.
     */
    @Override
    public void onResult(boolean success, String message, Object result) {
        List list = (List) result;
        if (success) {
            // A null or empty list leaves the adapter's current items in place rather than
            // clearing them.
            if (!CollectionUtils.isEmpty(list)) {
                BookListActivity.getBookDayAdapter((BookListActivity) this.target).setList(list);
                return;
            }
            return;
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * Types 24 and 25 forward a click to the interstitial holder's eventCallback. Any other type
     * treats target as a CustomNativeAd and notifies it directly, which is the path
     * NativeADEventListener clicks take.
     */
    @Override
    public void onADClicked() {
        switch (this.type) {
            case 24:
                AdLog.debug("onADClicked");
                InterstitialAd interstitialAd = ((InterstitialLoader) this.target).interstitialAd;
                if (interstitialAd != null && interstitialAd.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    A_2.i(60004, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            case 25:
                AdLog.debug("onADClicked");
                FullInterstitialAd fullInterstitialAd = ((FullInterstitialLoader) this.target).interstitialAd;
                if (fullInterstitialAd != null && fullInterstitialAd.eventCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    A_2.i(60004, sparseArray2, -99999987, -99999985, Void.class);
                    fullInterstitialAd.eventCallback.apply(sparseArray2);
                    return;
                }
                return;
            default:
                ((CustomNativeAd) this.target).notifyOnClickAd();
                return;
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    /**
     * Status 60005 is the same code the reward-video completion sends, so both ad kinds report
     * completion alike.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLog.debug("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressAd expressAd = (ExpressAd) this.target;
        if (expressAd.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            A_2.i(60005, sparseArray, -99999987, -99999985, Void.class);
            expressAd.eventCallback.apply(sparseArray);
        }
    }

    /**
     * Only type 24 is tested; every other type casts target to FullInterstitialLoader.
     */
    @Override
    public void onADClosed() {
        switch (this.type) {
            case 24:
                AdLog.debug("onADClose");
                InterstitialAd interstitialAd = ((InterstitialLoader) this.target).interstitialAd;
                if (interstitialAd != null && interstitialAd.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    A_2.i(60006, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.debug("onADClose");
                FullInterstitialAd fullInterstitialAd = ((FullInterstitialLoader) this.target).interstitialAd;
                if (fullInterstitialAd != null && fullInterstitialAd.eventCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    A_2.i(60006, sparseArray2, -99999987, -99999985, Void.class);
                    fullInterstitialAd.eventCallback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExpose() {
    }

    /**
     * Reward-video load success creates the RewardAd holder if it is absent and reports status
     * 60000 with that holder under 50005. onVideoCached reports 60003 with the same holder.
     */
    @Override
    public void onADLoad() {
        AdLog.debug("adn onADLoad");
        RewardLoader rewardLoader = (RewardLoader) this.target;
        if (rewardLoader.loadCallback != null) {
            if (rewardLoader.rewardAd == null) {
                RewardVideoAD rewardVideoAD = rewardLoader.rewardVideoAd;
                RewardAd rewardAd = new RewardAd();
                rewardAd.rewardVideoAd = rewardVideoAD;
                rewardLoader.rewardAd = rewardAd;
            }
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, rewardLoader.rewardAd);
            rewardLoader.loadCallback.apply(sparseArray);
        }
    }

    /**
     * Type 24 wraps the loader's SDK object in an InterstitialAd, and any other type wraps it in a
     * FullInterstitialAd. Both report status 60008 under -99999987, with the holder under 50005.
     */
    @Override
    public void onADReceive() {
        switch (this.type) {
            case 24:
                AdLog.debug("adn onADReceive");
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                if (interstitialLoader.loadCallback != null) {
                    if (interstitialLoader.interstitialAd == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialLoader.unifiedInterstitialAd;
                        InterstitialAd interstitialAd = new InterstitialAd();
                        interstitialAd.unifiedInterstitialAd = unifiedInterstitialAD;
                        interstitialLoader.interstitialAd = interstitialAd;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, interstitialLoader.interstitialAd);
                    interstitialLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.debug("adn onADReceive");
                FullInterstitialLoader fullInterstitialLoader = (FullInterstitialLoader) this.target;
                if (fullInterstitialLoader.loadCallback != null) {
                    if (fullInterstitialLoader.interstitialAd == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD2 = fullInterstitialLoader.unifiedInterstitialAd;
                        FullInterstitialAd fullInterstitialAd = new FullInterstitialAd();
                        fullInterstitialAd.unifiedInterstitialAd = unifiedInterstitialAD2;
                        fullInterstitialLoader.interstitialAd = fullInterstitialAd;
                    }
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60008);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, fullInterstitialLoader.interstitialAd);
                    fullInterstitialLoader.loadCallback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    /**
     * The title bar's left button acts like the system back key; title and right clicks do
     * nothing.
     */
    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) this.target).onBackPressed();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Exposure sends status 60009 for both interstitial kinds, but only once their holder exists.
     */
    @Override
    public void onADExposure() {
        switch (this.type) {
            case 24:
                AdLog.debug("onADExposure");
                InterstitialAd interstitialAd = ((InterstitialLoader) this.target).interstitialAd;
                if (interstitialAd != null && interstitialAd.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    A_2.i(60009, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.debug("onADExposure");
                FullInterstitialAd fullInterstitialAd = ((FullInterstitialLoader) this.target).interstitialAd;
                if (fullInterstitialAd != null && fullInterstitialAd.eventCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    A_2.i(60009, sparseArray2, -99999987, -99999985, Void.class);
                    fullInterstitialAd.eventCallback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Native ad exposure is forwarded to the CustomNativeAd target without any type check.
     */
    @Override
    public void onADExposed() {
        ((CustomNativeAd) this.target).notifyOnShowAd();
    }

    @Override
    public void onRenderFail() {
    }

    /**
     * Type 24 ignores this event; any other type notifies the full-screen holder with status
     * 60011.
     */
    @Override
    public void onADOpened() {
        switch (this.type) {
            case 24:
                return;
            default:
                AdLog.debug("onADOpened");
                FullInterstitialAd fullInterstitialAd = ((FullInterstitialLoader) this.target).interstitialAd;
                if (fullInterstitialAd != null && fullInterstitialAd.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    A_2.i(60011, sparseArray, -99999987, -99999985, Void.class);
                    fullInterstitialAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * Type 24 ignores this event; any other type notifies the full-screen holder with status
     * 60012.
     */
    @Override
    public void onADLeftApplication() {
        switch (this.type) {
            case 24:
                return;
            default:
                AdLog.debug("onADLeftApplication");
                FullInterstitialAd fullInterstitialAd = ((FullInterstitialLoader) this.target).interstitialAd;
                if (fullInterstitialAd != null && fullInterstitialAd.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    A_2.i(60012, sparseArray, -99999987, -99999985, Void.class);
                    fullInterstitialAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    /**
     * Type 23 wraps each SDK item in a NativeAd, and any other type wraps it in a FeedAd; each
     * wrapper starts unreleased, with an event handler bound to itself. Output order follows the
     * SDK list. A null list is only logged, while an empty list still produces a success message
     * with an empty list under 50015.
     */
    @Override
    public void onADLoaded(List list) {
        switch (this.type) {
            case 23:
                AdLog.debug("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeLoader nativeLoader = (NativeLoader) this.target;
                if (nativeLoader.loadCallback != null && list != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    ArrayList arrayList = new ArrayList(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        NativeAd nativeAd = new NativeAd();
                        nativeAd.released = false;
                        nativeAd.eventHandler = new NativeAdEventHandler(nativeAd);
                        // Each element must be a NativeUnifiedADData; the raw list is unchecked,
                        // so any other element fails on this cast.
                        nativeAd.adData = (NativeUnifiedADData) it.next();
                        arrayList.add(nativeAd);
                    }
                    sparseArray.put(50015, arrayList);
                    nativeLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.debug("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                FeedLoader feedLoader = (FeedLoader) this.target;
                if (feedLoader.loadCallback != null && list != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    ArrayList arrayList2 = new ArrayList(list.size());
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        FeedAd feedAd = new FeedAd();
                        feedAd.released = false;
                        feedAd.eventHandler = new FeedAdEventHandler(feedAd);
                        feedAd.adData = (NativeUnifiedADData) it2.next();
                        arrayList2.add(feedAd);
                    }
                    sparseArray2.put(50015, arrayList2);
                    sparseArray2.put(-99999987, 60000);
                    sparseArray2.put(-99999985, null);
                    feedLoader.loadCallback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * The unlocked first read skips synchronisation once the instance exists, and the second read
     * inside the lock stops two threads from both building it. target is assigned before instance
     * is published, so readers never see a handler without its cache.
     */
    public static DispatchHandler getInstance() {
        if (instance == null) {
            synchronized (DispatchHandler.class) {
                if (instance == null) {
                    DispatchHandler dispatchHandler = new DispatchHandler(0);
                    // The cache size is one eighth of the maximum heap: a heap of 268435456 bytes
                    // gives 33554432.
                    dispatchHandler.target = new MemoryCache((int) (Runtime.getRuntime().maxMemory() / 8));
                    instance = dispatchHandler;
                }
            }
        }
        return instance;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Opens the edit dialog for the long-pressed position in the ClassifyListActivity held in
        // target.
        ClassifyListActivity.openEditDialog((ClassifyListActivity) this.target, position);
        // Returning true consumes the long press, so no item click follows on release.
        return true;
    }

    /**
     * Synchronized on this handler because the route set from the type 2 constructor is a plain
     * LinkedHashSet. Any other access to that set needs the same lock.
     */
    public synchronized void removeRoute(Route route) {
        ((LinkedHashSet) this.target).remove(route);
    }

    /**
     * When no request is needed the helper activity simply finishes. Otherwise it requests the
     * permissions held in v_2.j.f, copied to an array, with request code 1, and Android returns
     * the outcome to that activity's onRequestPermissionsResult.
     */
    public void handlePermissionResult(boolean shouldRequest) {
        UtilsTransActivity utilsTransActivity = (UtilsTransActivity) this.target;
        if (!shouldRequest) {
            utilsTransActivity.finish();
        } else {
            utilsTransActivity.requestPermissions((String[]) com.blankj.utilcode.util.v_2.j.f.toArray(new String[0]), 1);
        }
    }

    /**
     * Type 4 ignores the position and refreshes every position in the picker. The fragment types
     * open a preview in the host activity, passing 0 for the all-media fragment, 2 for photos and
     * 1 for anything else. Each fragment must be attached, or getActivity returns null and the
     * call fails.
     */
    public void previewMedia(int position, Object item) {
        switch (this.type) {
            case 4:
                ((PictureSelectActivity) this.target).refreshAllPosition();
                return;
            case 5:
                ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).goPreview(0, position);
                return;
            case 6:
                ((PictureSelectActivity) ((SelectPhotoFragment) this.target).getActivity()).goPreview(2, position);
                return;
            default:
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).goPreview(1, position);
                return;
        }
    }

    /**
     * Builds a type 20 handler whose target is a new ParseState created with 0.
     */
    public DispatchHandler(ParserConfig config) {
        this.type = 20;
        this.target = new ParseState(0);
    }

    /**
     * Builds a type 21 handler that keeps the activity as target, which is what
     * handlePermissionResult casts it to.
     */
    public DispatchHandler(com.blankj.utilcode.util.s_2 request, UtilsTransActivity activity) {
        this.type = 21;
        this.target = activity;
    }
}
