// Stand-in for the ad mediation SDK's custom native ad base: records the click and show notices.
package mediation;

public class CustomNativeAd {
    public int clickCount;
    public int showCount;

    public void notifyOnClickAd() {
        clickCount++;
    }

    public void notifyOnShowAd() {
        showCount++;
    }
}
