// Stand-in for the mediation SDK's GDT native-ad loader: results go to loadCallback.
package gdt;

import android.util.SparseArray;
import java.util.function.Function;

public class NativeLoader {
    public Function<SparseArray, Object> loadCallback;
}
