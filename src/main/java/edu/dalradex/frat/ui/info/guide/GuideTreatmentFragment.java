/*
 * Shows a treatment chart image with a credit and contact block in a web view. onViewCreated
 * builds a short HTML page and loads it against the app's asset folder.
 */
package edu.dalradex.frat.ui.info.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import edu.dalradex.frat.R;

public class GuideTreatmentFragment extends Fragment {
    @InjectView(R.id.webView)
    WebView mWebView;

    public static GuideTreatmentFragment newInstance() {
        return new GuideTreatmentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_web_viewer, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.reset(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injected before mWebView is used; onDestroyView resets it.
        ButterKnife.inject(this, view);

        // Same zoom and fit settings as the table fragment: pinch zoom without buttons, and the
        // page first shown zoomed out to its full width.
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);

        String text = "" +
                "<html>";

        // Sets a fixed layout width of 1024 pixels, which overview mode then scales down to fit
        // the screen.
        text += "<head><meta name=\"viewport\" content=\"width=1024, target-densitydpi=device-dpi\"></head>";

        text += "<img src=\"treatment.gif\" />";

        text += "<div>" +
                "<h3 style=\"text-align:center;\">" +
                "\tModified with permission from:<br/>" +
                "\tRadiation Emergency Assistance Center / Training Site (REAC/TS)<br/><br/>" +
                "24-hour emergency phone: <a href=\"tel:8655761005\">865-576-1005</a><br/><br/>" +
                "Routine work phone: <a href=\"tel:8655763131\">865-576-3131</a><br/><br/>" +
                "Web: <a href=\"http://orise.orau.gov/reacts/\">http://orise.orau.gov/reacts/</a>" +
                "</h3>" +
                "</div>";

        text += "</html>";

        // The asset base URL is what lets the relative image source resolve to a file in the app's
        // assets folder.
        mWebView.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "utf-8", null);
    }
}
