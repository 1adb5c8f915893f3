package web;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.TorraDor.Batting;
import com.TorraDor.Bowling;
import com.TorraDor.Filding;
import com.TorraDor.Ground;
import com.TorraDor.Rules;
import com.TorraDor.Wicketkeeper;

/**
 * Shows a web article screen's page load progress (0 to 100) in its progress bar. n tells the
 * screens apart: 0 Batting, 1 Bowling, 2 Filding, 3 Ground, 4 Rules, 5 Wicketkeeper.
 */
public class ProgressChromeClient extends WebChromeClient {

    private final Activity activity;
    private final int n;

    public ProgressChromeClient(Activity activity, int n) {
        this.activity = activity;
        this.n = n;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ProgressBar progressBar = switch (n) {
            case 0 -> ((Batting) activity).progressBar;
            case 1 -> ((Bowling) activity).progressBar;
            case 2 -> ((Filding) activity).progressBar;
            case 3 -> ((Ground) activity).progressBar;
            case 4 -> ((Rules) activity).progressBar;
            case 5 -> ((Wicketkeeper) activity).progressBar;
            default -> throw new IllegalArgumentException("n = " + n);
        };
        progressBar.setProgress(newProgress);
    }
}
