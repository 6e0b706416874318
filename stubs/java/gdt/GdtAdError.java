// Stand-in for the mediation SDK's GDT error wrapper: carries the SDK's AdError.
package gdt;

import com.qq.e.comm.util.AdError;

public class GdtAdError {
    public final AdError adError;

    public GdtAdError(AdError adError) {
        this.adError = adError;
    }
}
