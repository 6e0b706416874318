// Stand-in for the mediation SDK's GDT feed-ad event handler: bound to its FeedAd.
package gdt;

public class FeedAdEventHandler {
    public final FeedAd ad;

    public FeedAdEventHandler(FeedAd ad) {
        this.ad = ad;
    }
}
