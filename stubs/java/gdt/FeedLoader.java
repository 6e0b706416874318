// Stand-in for the mediation SDK's GDT feed-ad loader: results go to loadCallback.
package gdt;

import android.util.SparseArray;
import com.qq.e.comm.util.AdError;
import java.util.function.Function;

public class FeedLoader {
    public Function<SparseArray, Object> loadCallback;

    public static void notifyLoadFailed(FeedLoader loader, AdError adError) {
        if (loader.loadCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new GdtAdError(adError));
            loader.loadCallback.apply(sparseArray);
        }
    }
}
