// Stand-in for the flake parameters of the android-snowfall library (com.jetradarmobile.snowfall).
package recycler;

public class SnowParams {
    public final int parentWidth;
    public final int parentHeight;
    public final int sizeMin;
    public final int sizeMax;
    public final boolean fadingEnabled;

    public SnowParams(int parentWidth, int parentHeight, int sizeMin, int sizeMax, boolean fadingEnabled) {
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        this.sizeMin = sizeMin;
        this.sizeMax = sizeMax;
        this.fadingEnabled = fadingEnabled;
    }
}
