// Stand-in for the mediation SDK's GDT feed ad: wraps one NativeUnifiedADData.
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class FeedAd {
    public boolean released;
    public FeedAdEventHandler eventHandler;
    public NativeUnifiedADData adData;
}
