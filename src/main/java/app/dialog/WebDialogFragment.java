/*
 * Shows a web page in a full-screen dialog with a finish button and an optional custom action
 * button. The caller sets url, customAction, buttonText and onDestroyAction before the dialog is
 * shown, and onCreateView reads them when it builds the view. initWebView configures the WebView,
 * with zoom, JavaScript, DOM storage, a logging client and back-key handling that walks the page
 * history first. onDestroyAction runs when the fragment is destroyed.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.core.AppHelper;
import app.bravonix.handlers.ErrorLogger;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.veldalor.bravonix.safety.R;

public final class WebDialogFragment extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * A null or empty value leaves the WebView blank.
     */
    public String             url;
    /**
     * Set by initWebView, so it is null until onCreateView has run.
     */
    public WebView            webView;
    /**
     * Runs at the start of onDestroy, before the superclass teardown.
     */
    public Runnable   onDestroyAction;
    /**
     * When set, it shows the custom button; when null, that button keeps the layout's visibility.
     */
    public Runnable           customAction;
    /**
     * Label for the custom button; when empty, the layout's text is kept.
     */
    public String             buttonText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View v = inflater.inflate(R.layout.gen_webview_dialog_fragment, container, false);
            // A tap on the root outside the child views closes the dialog.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebDialogFragment.this.dismissAllowingStateLoss();
                }
            });

            // This must come before loadUrl below, because it assigns the webView field.
            initWebView(v);

            v.findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    WebDialogFragment.this.dismissAllowingStateLoss();
                }
            });

            if(customAction != null) {
                BootstrapButton btnCustom = v.findViewById(R.id.btn_custom);
                btnCustom.setVisibility(View.VISIBLE);
                btnCustom.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        try {
                            customAction.run();
                            // The dialog closes only when the action succeeds; if it throws, the
                            // error is logged and the dialog stays open.
                            WebDialogFragment.this.dismissAllowingStateLoss();
                        } catch (Exception e) {
                            ErrorLogger.logError(e,e);
                        }
                    }
                });
                if(!TextUtils.isEmpty(buttonText)) {
                    btnCustom.setText(buttonText);
                }
            }
            // The page loads only after the client and settings are in place, so its first
            // navigation is already logged.
            if(!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
            return v;

        }catch (Exception e) {
            // A failure during setup is logged and the dialog is left empty.
            ErrorLogger.logError(e,e);
            return null;
        }
    }

    public final void initWebView(View v) {
        webView = v.findViewById(R.id.webView);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setWebViewClient(new LoggingWebViewClient());
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                AppHelper.logDebug("mWebView.onKey: " + keyCode+" ev: "+event.getAction());
                // Only key-down is handled, so each back press acts once and the matching key-up
                // passes through.
                if(event.getAction() == KeyEvent.ACTION_DOWN) {
                    AppHelper.logDebug("mWebView.onKey: " + keyCode);
                    WebView web = (WebView) view;
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Back first moves through the page history and consumes the key. With no
                        // history left, it forwards to the activity's back handling and returns
                        // false.
                        if (web.canGoBack()) {
                            web.goBack();
                            return true;
                        } else {
                            WebDialogFragment.this.getActivity().onBackPressed();
                        }
                    }
                }
                return false;
            }
        });

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on so pages that rely on scripts and local storage
        // work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
    }



    @Override
    public final void onDestroy() {
        // The action runs before super.onDestroy, while the fragment is still attached.
        if(onDestroyAction != null) {
            onDestroyAction.run();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Stretches the window to full screen once it exists.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
