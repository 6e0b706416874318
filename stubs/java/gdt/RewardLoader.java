// Stand-in for the mediation SDK's GDT reward-video loader: results go to loadCallback.
package gdt;

import android.util.SparseArray;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import java.util.function.Function;

public class RewardLoader {
    public Function<SparseArray, Object> loadCallback;
    public RewardVideoAD rewardVideoAd;
    public RewardAd rewardAd;
}
