/*
 * Handles a pull-to-refresh on one of six web article screens: onRefresh casts the stored activity
 * by the screen index, reads that screen's WebView and refresh layout, reloads the page and clears
 * the spinner at once. These indexes, 1 to 6, differ from the ones BannerLayoutListener and
 * PageLoadClient use, so each helper needs its own number.
 */
package refresh;

import android.app.Activity;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.TorraDor.Batting;
import com.TorraDor.Bowling;
import com.TorraDor.Filding;
import com.TorraDor.Ground;
import com.TorraDor.Rules;
import com.TorraDor.Wicketkeeper;

/**
 * Pull-to-refresh of a web article screen: reloads the page and ends the spinner. screen tells the
 * screens apart: 1 Batting, 2 Bowling, 3 Filding, 4 Ground, 5 Rules, 6 Wicketkeeper.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final Activity activity;
    private final int screen;

    public RefreshListener(Activity activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onRefresh() {
        // An index outside 1 to 6 does nothing, and an activity of the wrong class for its index
        // fails with ClassCastException.
        switch (screen) {
            case 1: { Batting s = (Batting) activity; refresh(s.webView, s.swipeRefresh); break; }
            case 2: { Bowling s = (Bowling) activity; refresh(s.webView, s.swipeRefresh); break; }
            case 3: { Filding s = (Filding) activity; refresh(s.webView, s.swipeRefresh); break; }
            case 4: { Ground s = (Ground) activity; refresh(s.webView, s.swipeRefresh); break; }
            // Rules and Wicketkeeper name their refresh layout swipeRefreshLayout, not
            // swipeRefresh.
            case 5: { Rules s = (Rules) activity; refresh(s.webView, s.swipeRefreshLayout); break; }
            case 6: { Wicketkeeper s = (Wicketkeeper) activity; refresh(s.webView, s.swipeRefreshLayout); break; }
        }
    }

    private static void refresh(WebView webView, SwipeRefreshLayout swipeRefresh) {
        webView.reload();
        swipeRefresh.setRefreshing(false);
    }
}
