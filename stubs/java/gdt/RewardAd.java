// Stand-in for the mediation SDK's GDT reward-video ad: its events go to eventCallback.
package gdt;

import android.util.SparseArray;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import java.util.function.Function;

public class RewardAd {
    public Function<SparseArray, Object> eventCallback;
    public RewardVideoAD rewardVideoAd;
}
