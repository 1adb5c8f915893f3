package web;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.TorraDor.Batting;
import com.TorraDor.Bowling;
import com.TorraDor.Filding;
import com.TorraDor.Ground;
import com.TorraDor.Rules;
import com.TorraDor.Wicketkeeper;

/**
 * Retry button of a web article screen's offline panel: once back online, hides the panel, shows
 * the page layout and loads the page; while still offline the panel stays. n tells the screens
 * apart: 0 Batting, 1 Bowling, 2 Filding, 3 Ground, 4 Rules, 5 Wicketkeeper.
 */
public class RetryClickListener implements View.OnClickListener {

    private final Activity activity;
    private final int n;

    public RetryClickListener(Activity activity, int n) {
        this.activity = activity;
        this.n = n;
    }

    @Override
    public void onClick(View v) {
        boolean offline;
        View noInternetLayout;
        View webLayout;
        WebView webView;
        String url;
        switch (n) {
            case 0 -> {
                Batting s = (Batting) activity;
                offline = s.isNetworkAvailable();
                noInternetLayout = s.noInternetLayout;
                webLayout = s.webLayout;
                webView = s.webView;
                url = s.pageUrl;
            }
            case 1 -> {
                Bowling s = (Bowling) activity;
                offline = s.isNetworkAvailable();
                noInternetLayout = s.noInternetLayout;
                webLayout = s.webLayout;
                webView = s.webView;
                url = s.pageUrl;
            }
            case 2 -> {
                Filding s = (Filding) activity;
                offline = s.isNetworkAvailable();
                noInternetLayout = s.noInternetLayout;
                webLayout = s.webLayout;
                webView = s.webView;
                url = s.pageUrl;
            }
            case 3 -> {
                Ground s = (Ground) activity;
                offline = s.isNetworkAvailable();
                noInternetLayout = s.noInternetLayout;
                webLayout = s.webLayout;
                webView = s.webView;
                url = s.pageUrl;
            }
            case 4 -> {
                Rules s = (Rules) activity;
                offline = s.isNetworkUnavailable();
                noInternetLayout = s.noInternetLayout;
                webLayout = s.webLayout;
                webView = s.webView;
                url = s.url;
            }
            case 5 -> {
                Wicketkeeper s = (Wicketkeeper) activity;
                offline = s.isNetworkUnavailable();
                noInternetLayout = s.noInternetLayout;
                webLayout = s.webLayout;
                webView = s.webView;
                url = s.url;
            }
            default -> throw new IllegalArgumentException("n = " + n);
        }
        // Both screen checks return true when offline.
        if (!offline) {
            noInternetLayout.setVisibility(View.GONE);
            webLayout.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        }
    }
}
