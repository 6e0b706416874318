// Stand-in for the mediation SDK's GDT native ad: wraps one NativeUnifiedADData.
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeAd {
    public boolean released;
    public NativeAdEventHandler eventHandler;
    public NativeUnifiedADData adData;
}
