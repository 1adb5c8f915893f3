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
 * stops listening so later layouts do not load it again. screen tells the screens apart: 4 Batting,
 * 5 Bowling, 6 Filding, 7 Ground, 9 Rules, 10 Wicketkeeper.
 */
public class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final Activity activity;
    private final int screen;

    public BannerLayoutListener(Activity activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onGlobalLayout() {
        switch (screen) {
            case 4: { Batting s = (Batting) activity; load(s.bannerLayout, s.adView); break; }
            case 5: { Bowling s = (Bowling) activity; load(s.bannerLayout, s.adView); break; }
            case 6: { Filding s = (Filding) activity; load(s.bannerLayout, s.adView); break; }
            case 7: { Ground s = (Ground) activity; load(s.bannerLayout, s.adView); break; }
            case 9: { Rules s = (Rules) activity; load(s.bannerLayout, s.adView); break; }
            case 10: { Wicketkeeper s = (Wicketkeeper) activity; load(s.bannerLayout, s.adView); break; }
        }
    }

    private void load(FrameLayout bannerLayout, AdView adView) {
        bannerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
