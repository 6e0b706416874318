// Stand-in for the mediation SDK's GDT full-screen interstitial loader: results go to loadCallback.
package gdt;

import android.util.SparseArray;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import java.util.function.Function;

public class FullInterstitialLoader {
    public Function<SparseArray, Object> loadCallback;
    public UnifiedInterstitialAD unifiedInterstitialAd;
    public FullInterstitialAd interstitialAd;
}
