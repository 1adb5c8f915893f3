package web;

import android.app.Activity;

import com.TorraDor.Batting;
import com.TorraDor.Bowling;
import com.TorraDor.Filding;
import com.TorraDor.Ground;
import com.TorraDor.Rules;
import com.TorraDor.Wicketkeeper;

/**
 * Hides a web article screen's loading dialog; its onCreate posts this two seconds after showing
 * the dialog. screen tells the screens apart: 4 Batting, 6 Bowling, 8 Filding, 10 Ground, 14 Rules,
 * 16 Wicketkeeper.
 */
public class HideLoadingRunnable implements Runnable {

    private final Activity activity;
    private final int screen;

    public HideLoadingRunnable(Activity activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void run() {
        switch (screen) {
            case 4: ((Batting) activity).showLoading(false); break;
            case 6: ((Bowling) activity).showLoading(false); break;
            case 8: ((Filding) activity).showLoading(false); break;
            case 10: ((Ground) activity).showLoading(false); break;
            case 14: ((Rules) activity).showLoading(false); break;
            case 16: ((Wicketkeeper) activity).showLoading(false); break;
        }
    }
}
