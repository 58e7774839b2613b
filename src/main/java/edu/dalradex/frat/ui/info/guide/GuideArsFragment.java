/*
 * Displays a fixed reference table on acute radiation syndrome in a web view, built entirely from
 * inline HTML and CSS strings. onCreateView inflates a plain layout. onViewCreated injects the web
 * view, sets zoom and fitting, assembles the markup and loads it, and onDestroyView releases the
 * injected field. The page needs no network or asset files, since its styles sit in the same
 * string as the table. The web view must be injected before any setting is applied, so the order
 * inside onViewCreated matters.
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

/**
 * Holds no state besides the injected view; the page is rebuilt from the strings each time a view
 * is created.
 */
public class GuideArsFragment extends Fragment {
    /**
     * Set in onViewCreated and cleared in onDestroyView; it is null outside that span.
     */
    @InjectView(R.id.webView)
    WebView mWebView;

    /**
     * Factory taking no arguments, because the fragment needs nothing from its caller.
     */
    public static GuideArsFragment newInstance() {
        return new GuideArsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so any layout parameters on the layout's root view are not
        // applied.
        return inflater.inflate(R.layout.common_web_viewer, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the injected web view so the fragment holds no reference to a destroyed view
        // until a new one is created.
        ButterKnife.reset(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection has to happen here, after the view exists and before mWebView is used below,
        // or the field would still be null.
        ButterKnife.inject(this, view);

        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        // Together with the wide viewport, the page first opens zoomed out so the whole table
        // width fits on screen, and the user can then zoom in.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);

        // The style block sits before the html tag; HTML parsers move it into the document head,
        // so it still applies. Collapsed borders give adjacent cells one shared 1px line, the
        // inline-block container shrinks to the table's width with 20px padding at the sides, and
        // the min-width values keep the dose columns from squeezing their text.
        String styles = "" +
                "<style> " +

                "body { margin: 0; } " +

                "table { border-collapse: collapse; } " +

                "table, th, td { border: 1px solid #777; } " +

                "td { padding: 6px; } " +

                ".container { display: inline-block; padding: 0 20px 10px 20px; margin-top: 20px; } " +

                ".center { text-align: center; } " +

                ".header { font-weight: bold; background-color:#AACCFF; } " +

                ".summary { font-weight: bold; background-color:#FFAA66 } " +

                ".guide { min-width: 140px; background-color:#EEEEAA; } " +

                ".mild { min-width: 140px; background-color:#99FFCC; } " +

                ".dangerous { min-width: 140px; background-color:#FFAAAA; } " +

                ".fatal { min-width: 100px; background-color:#CCCCFF; } " +

                "</style> ";

        // The table is eight columns wide: a phase label, a row label in the guide class, then six
        // dose bands coloured by the mild, dangerous and fatal classes. Every row adds up to eight
        // once rowspans are counted. For example, the first lymphocyte row has no phase cell
        // because the prodromal label spans three rows, and its six cells fill seven columns: the
        // label, four single bands and a fatal cell with colspan 2. Changing a span means
        // adjusting its row, or later cells shift. Characters such as < and & are written as
        // entities so they show as text.
        String content = "" +
                styles +

                "<html> " +

                "<body> " +
                "<div class=\"container\"> " +

                "<table> " +
                "<tbody> " +

                "<tr> " +
                "<td class=\"header center\" colspan=\"8\">Whole-body Irradiation from Acute Photon Equivalent Doses</td> " +
                "</tr> " +

                "<tr> " +
                "<td class=\"header \" rowspan=\"3\">Phase of Syndrome</td> " +
                "<td class=\"guide\">Survivability</td> " +
                "<td class=\"guide center\" colspan=\"2\">Highly Survivable</td> " +
                "<td class=\"guide center\" colspan=\"2\">Survivable to Lethal</td> " +
                "<td class=\"guide center\" colspan=\"2\">Lethal</td> " +
                "</tr> " +

                "<tr> " +
                "<td class=\"guide\">Degree of ARS</td> " +
                "<td class=\"mild\"></td> " +
                "<td class=\"mild\">Mild</td> " +
                "<td class=\"dangerous\">Moderate to Severe</td> " +
                "<td class=\"dangerous\">Very Severe</td> " +
                "<td class=\"fatal\" colspan=\"2\">Lethal</td> " +
                "</tr> " +

                "<tr> " +
                "<td class=\"guide\">Dose Range (cGy&ddagger;)</td> " +
                "<td class=\"mild\">0-100</td> " +
                "<td class=\"mild\">100-200</td> " +
                "<td class=\"dangerous\">200-600</td> " +
                "<td class=\"dangerous\">600-800</td> " +
                "<td class=\"fatal\">800-3000</td> " +
                "<td class=\"fatal\">&gt;3000</td> " +
                "</tr> " +

                "<tr> " +
                "<td class=\"header\" rowspan=\"3\">Initial or Prodromal</td> " +
                "<td class=\"guide\">Vomiting:<br/>Time of Onset:<br/>Duration:</td> " +
                "<td class=\"mild\"></td> " +
                "<td class=\"mild\">5-50%<br/>3-6 hours<br/>&lt;24 hours</td> " +
                "<td class=\"dangerous\">50-100%<br/>1-6 hours<br/>&lt;24 hours</td> " +
                "<td class=\"dangerous\">75-100%<br/>&lt;2 hours<br/>&lt;48 hours</td> " +
                "<td class=\"fatal\">98-100%<br/>&lt;1 hours<br/>&lt;48 hours</td> " +
                "<td class=\"fatal\">100%<br/>&lt;1 hours<br/>&lt;48 hours</td> " +
                "</tr> " +

                "<tr> " +
                "<td class=\"guide\">Lymphocyte count (cells/mm<sup><small>3</small></sup>)</td> " +
                "<td class=\"mild\"></td> " +
                "<td class=\"mild\">&lt;1400 at 4 days</td> " +
                "<td class=\"dangerous\">&lt;1400 at 48 hours</td> " +
                "<td class=\"dangerous\">&lt;1000 at 24 hours</td> " +
                "<td class=\"fatal\" colspan=\"2\">&lt;800 at 24 hours</td> " +
                "</tr> " +

                "<tr> " +
                "<td class=\"guide\">CNS Function</td> " +
                "<td class=\"mild\" colspan=\"2\">No impairment</td> " +
                "<td class=\"dangerous\">Routine task performance<br/>Cognitive impairment for 6-20 hours</td> " +
                "<td class=\"dangerous\">Simple &amp; routine task performance<br/>Cognitive impairment for 6-20 hours</td> " +
                "<td class=\"fatal\" colspan=\"2\">Transient incapacitation</td> " +
                "</tr> " +

                "<tr> " +
                "<td class=\"header\">Latent</td> " +
                "<td class=\"guide\">Duration</td> " +
                "<td class=\"mild\">N/A</td> " +
                "<td class=\"mild\">7-15 days</td> " +
                "<td class=\"dangerous\">0-21 days</td> " +
                "<td class=\"dangerous\">0-2 days</td> " +
                "<td class=\"fatal\" colspan=\"2\">0-2 days</td> " +
                "</tr> " +

                "<tr> " +
                "<td rowspan=\"4\" class=\"header\">Manifest (Obvious) Illness</td> " +
                "<td class=\"guide\">Signs and Symptoms</td> " +
                "<td class=\"mild\">None</td> " +
                "<td class=\"mild\">Moderate leukopenia</td> " +
                "<td class=\"dangerous\" colspan=\"2\">Severe leukopenia, purpura, hemorrhage, pneumonia, hair loss after 300 rad (cGy)</td> " +
                "<td class=\"fatal\">Severe diarrhea, fever, electrolyte disturbance</td> " +
                "<td class=\"fatal\">Convulsions, ataxia, tremors, lethargy</td> " +
                "</tr> " +

                "<tr> " +
                "<td class=\"guide\">Time of Onset</td> " +
                "<td class=\"mild\"></td> " +
                "<td class=\"mild\">&gt;2 weeks</td> " +
                "<td class=\"dangerous\" colspan=\"2\">2 days-2 weeks</td> " +
                "<td class=\"fatal\" colspan=\"2\">0-2 days</td> " +
                "</tr> " +

                "<tr> " +
                "<td class=\"guide\">Critical Period</td> " +
                "<td class=\"mild\"></td> " +
                "<td class=\"mild\">None</td> " +
                "<td class=\"dangerous\" colspan=\"2\">4-6 weeks</td> " +
                "<td class=\"fatal\">5-14 days</td> " +
                "<td class=\"fatal\">1-48 hours</td> " +
                "</tr> " +

                "<tr> " +
                "<td class=\"guide\">Principal Organ System</td> " +
                "<td class=\"mild\">None</td> " +
                "<td class=\"mild\">Hematopoietic</td> " +
                "<td class=\"dangerous\" colspan=\"2\">Hematopoietic and gastrointestinal</td> " +
                "<td class=\"fatal\">Gastrointestinal (mucosal surfaces)</td> " +
                "<td class=\"fatal\">CNS</td> " +
                "</tr> " +

                "<tr> " +
                "<td class=\"summary\">Hospitalization</td> " +
                "<td class=\"guide\">% Duration</td> " +
                "<td class=\"mild\">0</td> " +
                "<td class=\"mild\">&lt;5%<br/>45-60 days</td> " +
                "<td class=\"dangerous\">&lt;90%<br/>60-90 days</td> " +
                "<td class=\"dangerous\">&lt;100%<br/>90+ days</td> " +
                "<td class=\"fatal\">&lt;100%<br/>2 weeks</td> " +
                "<td class=\"fatal\">&lt;100%<br/>2 days</td> " +
                "</tr> " +

                "<tr> " +
                "<td class=\"summary\">Fatality</td> " +
                "<td class=\"guide\"></td> " +
                "<td class=\"mild\">0%</td> " +
                "<td class=\"mild\">0%</td> " +
                "<td class=\"dangerous\">0-80%</td> " +
                "<td class=\"dangerous\">80-100%</td> " +
                "<td class=\"fatal\" colspan=\"2\">98-100%</td> " +
                "</tr> " +

                "<tr> " +
                "<td class=\"summary\">Time of Death</td> " +
                "<td class=\"guide\"></td> " +
                "<td class=\"mild\"></td> " +
                "<td class=\"mild\"></td> " +
                "<td class=\"dangerous\" colspan=\"2\">3-12 weeks</td> " +
                "<td class=\"fatal\">1-2 weeks</td> " +
                "<td class=\"fatal\">1-2 days</td> " +
                "</tr> " +

                "</tbody> " +
                "</table> " +

                "<p><small>&dagger; Adapted from TM 8-125, Nuclear Handbook for Medical Service Personnel, US " +
                "Army, 1969. Tabulated data for fatality incidence assumes no treatment.</small></p> " +
                "<p><small>&ddagger; See Table 3, Conversion Units.</small></p> " +

                "</div> " +
                "</body> " +

                "</html>";

        // No base URL is given, which works because everything the page needs is inline. The data
        // is read as text, not as a URL, so its '#' and '%' need no escaping.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
