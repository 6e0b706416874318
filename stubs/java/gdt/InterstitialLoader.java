// Stand-in for the mediation SDK's GDT interstitial loader: results go to loadCallback.
package gdt;

import android.util.SparseArray;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import java.util.function.Function;

public class InterstitialLoader {
    public Function<SparseArray, Object> loadCallback;
    public UnifiedInterstitialAD unifiedInterstitialAd;
    public InterstitialAd interstitialAd;
}
