package listener;

import android.app.Activity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.TorraDor.Batting;
import com.TorraDor.Bowling;
import com.TorraDor.Filding;
import com.TorraDor.Ground;
import com.TorraDor.Rules;
import com.TorraDor.Wicketkeeper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads a web article screen's banner after its container's first layout (API 30 and later), then
 * stops listening so later layouts do not load it again. n tells the screens apart: 4 Batting,
 * 5 Bowling, 6 Filding, 7 Ground, 9 Rules, 10 Wicketkeeper.
 */
public class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final Activity activity;
    private final int n;

    public BannerLayoutListener(Activity activity, int n) {
        this.activity = activity;
        this.n = n;
    }

    @Override
    public void onGlobalLayout() {
        FrameLayout bannerLayout;
        AdView adView;
        switch (n) {
            case 4 -> {
                Batting s = (Batting) activity;
                bannerLayout = s.bannerLayout;
                adView = s.adView;
            }
            case 5 -> {
                Bowling s = (Bowling) activity;
                bannerLayout = s.bannerLayout;
                adView = s.adView;
            }
            case 6 -> {
                Filding s = (Filding) activity;
                bannerLayout = s.bannerLayout;
                adView = s.adView;
            }
            case 7 -> {
                Ground s = (Ground) activity;
                bannerLayout = s.bannerLayout;
                adView = s.adView;
            }
            case 9 -> {
                Rules s = (Rules) activity;
                bannerLayout = s.bannerLayout;
                adView = s.adView;
            }
            case 10 -> {
                Wicketkeeper s = (Wicketkeeper) activity;
                bannerLayout = s.bannerLayout;
                adView = s.adView;
            }
            default -> throw new IllegalArgumentException("n = " + n);
        }
        bannerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
