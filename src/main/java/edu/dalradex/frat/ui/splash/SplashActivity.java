/*
 * Gates the app behind a disclaimer. onCreate shows a dialog that cannot be dismissed without
 * choosing: accepting sets mDisclaimerAccepted, declining finishes the activity. A tap on the
 * splash view opens HomeActivity only once the flag is set. The flag is saved in
 * onSaveInstanceState and read back in onCreate, so an accepted disclaimer is not asked again
 * after recreation.
 */
package edu.dalradex.frat.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import edu.dalradex.frat.R;
import edu.dalradex.frat.ui.BaseActivity;
import edu.dalradex.frat.ui.home.HomeActivity;

public class SplashActivity extends BaseActivity {
    private static final String EXTRA_DISCLAIMER_ACCEPTED = "EXTRA_DISCLAIMER_ACCEPTED";

    /**
     * Written by the dialog's positive callback and by onCreate, read by onSplashClick and saved
     * across recreation.
     */
    boolean mDisclaimerAccepted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must follow setContentView so ButterKnife can find the splash view and wire its click.
        ButterKnife.inject(this);
        // False on a fresh start; otherwise the saved value, defaulting to false.
        mDisclaimerAccepted = savedInstanceState != null && savedInstanceState.getBoolean(EXTRA_DISCLAIMER_ACCEPTED, false);
        //show the disclaimer dialog
        if(savedInstanceState == null || !savedInstanceState.getBoolean(EXTRA_DISCLAIMER_ACCEPTED, false)) {
            // cancelable(false) stops the back key and outside taps from dismissing it, leaving
            // only accept or decline.
            new MaterialDialog.Builder(this)
                    .title(R.string.disclaimer)
                    .content(R.string.disclaimer_text)
                    .positiveText(R.string.disclaimer_accept)
                    .negativeText(R.string.disclaimer_decline)
                    .cancelable(false)
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            //close app
                            finish();

                        }

                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            //enables clicks
                            mDisclaimerAccepted = true;
                            Toast.makeText(SplashActivity.this, getString(R.string.disclaimed_accepted),
                                    Toast.LENGTH_SHORT).show();
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the flag under the key onCreate reads, so acceptance survives rotation and
        // similar recreation.
        outState.putBoolean(EXTRA_DISCLAIMER_ACCEPTED, mDisclaimerAccepted);
    }

    @OnClick(R.id.splash)
    public void onSplashClick(View v) {
        // Taps made before acceptance are ignored.
        if(mDisclaimerAccepted) {
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            // Removes the splash from the back stack, so pressing back in HomeActivity does not
            // return here.
            finish();
        }
    }
}
