// Stand-in for the mediation SDK's GDT native-ad event handler: bound to its NativeAd.
package gdt;

public class NativeAdEventHandler {
    public final NativeAd ad;

    public NativeAdEventHandler(NativeAd ad) {
        this.ad = ad;
    }
}
