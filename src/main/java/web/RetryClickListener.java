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
 * the page layout and loads the page; while still offline the panel stays. screen tells the screens
 * apart: 0 Batting, 1 Bowling, 2 Filding, 3 Ground, 4 Rules, 5 Wicketkeeper.
 */
public class RetryClickListener implements View.OnClickListener {

    private final Activity activity;
    private final int screen;

    public RetryClickListener(Activity activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        switch (screen) {
            case 0: { Batting s = (Batting) activity; retry(s.isNetworkUnavailable(), s.noInternetLayout, s.webLayout, s.webView, s.pageUrl); break; }
            case 1: { Bowling s = (Bowling) activity; retry(s.isNetworkUnavailable(), s.noInternetLayout, s.webLayout, s.webView, s.pageUrl); break; }
            case 2: { Filding s = (Filding) activity; retry(s.isNetworkUnavailable(), s.noInternetLayout, s.webLayout, s.webView, s.pageUrl); break; }
            case 3: { Ground s = (Ground) activity; retry(s.isNetworkUnavailable(), s.noInternetLayout, s.webLayout, s.webView, s.pageUrl); break; }
            case 4: { Rules s = (Rules) activity; retry(s.isNetworkUnavailable(), s.noInternetLayout, s.webLayout, s.webView, s.url); break; }
            case 5: { Wicketkeeper s = (Wicketkeeper) activity; retry(s.isNetworkUnavailable(), s.noInternetLayout, s.webLayout, s.webView, s.url); break; }
        }
    }

    /** offline is the screen's own check, which is true when there is no network. */
    private static void retry(boolean offline, View noInternetLayout, View webLayout, WebView webView, String url) {
        if (!offline) {
            noInternetLayout.setVisibility(View.GONE);
            webLayout.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        }
    }
}
