/*
 * Wraps WebView with a thin horizontal progress bar added as a child view at the top. The
 * constructor adds the bar and installs ProgressChromeClient, which feeds page-load progress into
 * it, while onScrollChanged moves the bar with the scroll offset so it stays at the top of the
 * visible area instead of scrolling away with the content.
 */
package web.progress;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {
    private ProgressBar progressBar;

    public ProgressWebView(Context context) {
        super(context);
        progressBar = new ProgressBar(context, null, android
                .R.attr.progressBarStyleHorizontal);
        // Full width, 3 pixels high, at x 0 and y 0 through AbsoluteLayout parameters, which
        // onScrollChanged relies on when it casts them back.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, 3, 0, 0));
        addView(progressBar);
        setWebChromeClient(new ProgressChromeClient());
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        //滑动位置复位
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) progressBar
                .getLayoutParams();
        layoutParams.x = x;  //x, y 代表滑动的位置
        layoutParams.y = y;
        progressBar.setLayoutParams(layoutParams);
        super.onScrollChanged(x, y, oldX, oldY);
    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Hides the bar at 100; any lower value shows it again, so a new page load after a
            // finished one brings it back.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
    
}
