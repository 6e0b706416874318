// Stand-in for the mediation SDK's GDT express ad: its events go to eventCallback.
package gdt;

import android.util.SparseArray;
import java.util.function.Function;

public class ExpressAd {
    public Function<SparseArray, Object> eventCallback;
}
