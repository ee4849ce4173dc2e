/*
 * Takes a phrase typed into a field and opens it as a search in the Chrome app, building the URL
 * from safe-search parts held in the cached user settings. The keyboard Done action and the search
 * button both pass non-empty text to searchInChrome, which finishes this screen after launching
 * Chrome. Back presses post an EventJustBack event before the default handling.
 */
package com.veldalor.bravonix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppHelper;

import org.greenrobot.eventbus.EventBus;

import app.bravonix.handlers.ActionClickListener;
import app.bravonix.handlers.ErrorLogger;

import com.veldalor.bravonix.model.EventJustBack;
import com.veldalor.bravonix.safety.R;
import com.veldalor.bravonix.services.AccessService;

import base.ActiveCheckListener;

public class WebSearchActivity extends ActiveCheckListener {
    public static final int defaultFlag = 0;

    public static void searchInChrome(WebSearchActivity activity, String text) {
        try {
            // Without Chrome installed, only a toast is shown and the screen stays open.
            if (!AppHelper.isPackageInstalled("com.android.chrome")) {
                Toast.makeText(activity, R.string.missingBrowser, Toast.LENGTH_LONG).show();
                return;
            }

            // Each single space becomes SafeSearchMiddle, and the result is wrapped in
            // SafeSearchStart and SafeSearchEnd. For "red car" the URL is SafeSearchStart + "red"
            // + SafeSearchMiddle + "car" + SafeSearchEnd.
            String query = text.replaceAll(" ", BravoNixCache.getUserSettings(false).SafeSearchMiddle);
            String searchUrl = BravoNixCache.getUserSettings(false).SafeSearchStart + query + BravoNixCache.getUserSettings(false).SafeSearchEnd;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(searchUrl));
            intent.putExtra("com.android.browser.application_id", "com.android.chrome");
            // Setting the package makes the intent resolve only to Chrome, and NEW_TASK starts
            // Chrome in its own task before this screen finishes.
            intent.setPackage("com.android.chrome");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
        catch (Exception e) {
            // Any failure in building or starting the intent is logged, and the activity is not
            // finished.
            ErrorLogger.logError(e, e);
        }
    }

    @Override
    public void onBackPressed() {
        // The event is posted before the default back handling runs.
        EventBus.getDefault().post(new EventJustBack());
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_web_search);
        View backButton = this.findViewById(R.id.iv_back);
        View searchButton = this.findViewById(R.id.btn_web_search);
        EditText searchInput = this.findViewById(R.id.et_web_search);
        backButton.setOnClickListener(new ActionClickListener(0, this));
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Done with empty text still returns true, so the action is consumed without a
                // search.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String text = searchInput.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        AppHelper.logDebug(text);
                        WebSearchActivity.searchInChrome(WebSearchActivity.this, text);
                    }
                    return true;
                }
                else {
                    return false;
                }
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = searchInput.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    AppHelper.logDebug(text);
                    WebSearchActivity.searchInChrome(WebSearchActivity.this, text);
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!AccessService.serviceReady) {
        }
    }
}
