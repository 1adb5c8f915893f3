/*
 * Forwards WebView load progress to one of six web article screens: the stored activity is cast by
 * the screen index and its progressBar takes the new value. The indexes 0 to 5 match
 * PageLoadClient's, which shows and hides the same bar this class fills.
 */
package web;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.TorraDor.Batting;
import com.TorraDor.Bowling;
import com.TorraDor.Filding;
import com.TorraDor.Ground;
import com.TorraDor.Rules;
import com.TorraDor.Wicketkeeper;

/**
 * Shows a web article screen's page load progress (0 to 100) in its progress bar. screen tells the
 * screens apart: 0 Batting, 1 Bowling, 2 Filding, 3 Ground, 4 Rules, 5 Wicketkeeper.
 */
public class ProgressChromeClient extends WebChromeClient {

    private final Activity activity;
    private final int screen;

    public ProgressChromeClient(Activity activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // An index outside 0 to 5 leaves every bar unchanged; a client built with 2 must belong to
        // a Filding, or the cast throws.
        switch (screen) {
            case 0: ((Batting) activity).progressBar.setProgress(newProgress); break;
            case 1: ((Bowling) activity).progressBar.setProgress(newProgress); break;
            case 2: ((Filding) activity).progressBar.setProgress(newProgress); break;
            case 3: ((Ground) activity).progressBar.setProgress(newProgress); break;
            case 4: ((Rules) activity).progressBar.setProgress(newProgress); break;
            case 5: ((Wicketkeeper) activity).progressBar.setProgress(newProgress); break;
        }
    }
}
