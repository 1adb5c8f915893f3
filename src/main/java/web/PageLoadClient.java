package web;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.TorraDor.Batting;
import com.TorraDor.Bowling;
import com.TorraDor.Filding;
import com.TorraDor.Ground;
import com.TorraDor.Rules;
import com.TorraDor.Wicketkeeper;

/**
 * Tracks page loads of a web article screen: the progress bar shows while a page loads and
 * pageLoaded is set when it finishes, which also ends the pull-to-refresh spinner. Links open
 * inside the WebView. screen tells the screens apart: 0 Batting, 1 Bowling, 2 Filding, 3 Ground,
 * 4 Rules, 5 Wicketkeeper.
 */
public class PageLoadClient extends WebViewClient {

    private final Activity activity;
    private final int screen;

    public PageLoadClient(Activity activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        setPageLoaded(false);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        setPageLoaded(true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // false: the WebView loads the link itself, so back steps through that history.
        return false;
    }

    private void setPageLoaded(boolean loaded) {
        switch (screen) {
            case 0: { Batting s = (Batting) activity; s.pageLoaded = loaded; show(loaded, s.progressBar, s.swipeRefresh); break; }
            case 1: { Bowling s = (Bowling) activity; s.pageLoaded = loaded; show(loaded, s.progressBar, s.swipeRefresh); break; }
            case 2: { Filding s = (Filding) activity; s.pageLoaded = loaded; show(loaded, s.progressBar, s.swipeRefresh); break; }
            case 3: { Ground s = (Ground) activity; s.pageLoaded = loaded; show(loaded, s.progressBar, s.swipeRefresh); break; }
            case 4: { Rules s = (Rules) activity; s.pageLoaded = loaded; show(loaded, s.progressBar, s.swipeRefreshLayout); break; }
            case 5: { Wicketkeeper s = (Wicketkeeper) activity; s.pageLoaded = loaded; show(loaded, s.progressBar, s.swipeRefreshLayout); break; }
        }
    }

    private static void show(boolean loaded, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh) {
        if (loaded) {
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
