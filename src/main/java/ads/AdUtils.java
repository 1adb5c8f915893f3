package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads the banner ads of the web article screens.
 */
public class AdUtils {

    /**
     * Loads the banner that onCreate added to the container (R.id.banner); used below API 30,
     * where it is loaded at once instead of after the container's first layout.
     */
    public static void loadBanner(FrameLayout container, Activity activity) {
        if (container.getChildAt(0) instanceof AdView) {
            ((AdView) container.getChildAt(0)).loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Puts a new banner into the container (R.id.banner12) and loads it.
     */
    public static void loadBanner12(FrameLayout container, Activity activity) {
        AdView adView = new AdView(activity);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
