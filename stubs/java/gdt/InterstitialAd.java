// Stand-in for the mediation SDK's GDT interstitial ad: its events go to eventCallback.
package gdt;

import android.util.SparseArray;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import java.util.function.Function;

public class InterstitialAd {
    public Function<SparseArray, Object> eventCallback;
    public UnifiedInterstitialAD unifiedInterstitialAd;
}
