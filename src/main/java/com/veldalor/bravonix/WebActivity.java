/*
 * Shows one URL from the launching intent in a WebView and checks every page start against the
 * store.example result pages, the origin host, an off-origin depth budget and a cached allow-list.
 * Result pages schedule a delayed follow-up and close the screen. Off-origin pages past the budget
 * and not on the list get a delayed reload of the original url with a toast. onCreate reads the
 * intent extras and builds the WebView, but only onResume loads the page, so the page restarts
 * from url each time the activity resumes. Back navigation walks the WebView history before
 * leaving the screen.
 */
package com.veldalor.bravonix;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.core.AppHelper;
import app.core.DownloadStarter;

import org.greenrobot.eventbus.EventBus;

import color.AllowedUrlsCallback;

import com.veldalor.bravonix.bootact.WaitActivity;
import com.veldalor.bravonix.model.EventRefreshApps;
import com.veldalor.bravonix.model.ksURL;
import com.veldalor.bravonix.safety.R;

import androidx.appcompat.app.ActionBar;
import base.ActiveCheckListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.bravonix.handlers.PaymentCodeClickListener;

public class WebActivity extends ActiveCheckListener {
	public WebView webView;
	/**
	 * Holds the reload-and-toast task queued for a blocked page, so that a later acceptable page
	 * start can cancel it within its 2-second delay.
	 */
	public Runnable pendingBlockRunnable;
	public String url;
	public Handler handler;
	public View codePaymentButton;

	/**
	 * currentDepth counts the off-origin page starts let through since the last origin page, and
	 * allowDepth caps it. With allowDepth 2, the first two off-origin starts pass, the third goes
	 * to the allow-list check, and any origin page resets the count to 0.
	 */
	public int currentDepth = 0;
	public int allowDepth;

	public final void initWebView() { 
		webView = findViewById(R.id.webView);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
			webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		} else {
			webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}



		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(final WebView view, final String pageUrl, Bitmap favicon) {
				super.onPageStarted(view, pageUrl, favicon);

				// javascript: URLs skip every check, so they neither spend depth nor cancel a
				// pending block.
				if (pageUrl.startsWith("javascript:")) return;

				AppHelper.logDebug("onPageStarted: " + pageUrl);

				// Result pages are matched by exact path on store.example or its subdomains. Each
				// one returns before the origin checks, so it never touches depth or a pending
				// block.
				if (isKosherPlayPage(pageUrl, "/success.html")) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							startActivity(new Intent(WebActivity.this, WaitActivity.class));
							finish();
						}
					}, 5000);

					return;
				}


                if (isKosherPlayPage(pageUrl, "/chromef.html")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The flag is set on the settings object returned with false before
                            // Chromium is launched.
                            BravoNixCache.getUserSettings(false).active_chrome = 1;
                            AppHelper.launchChromium();


                           BravoNixCache.getUserSettings(true);
                          finish();

                        }
                    }, 5000);

                    return;
                }

                if (isKosherPlayPage(pageUrl, "/success_renew.html")) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							BravoNixCache.getUserSettings(true);
							Toast.makeText(App.context, R.string.renewSuccess, Toast.LENGTH_LONG).show();
							finish();
						}
					}, 5000);

					return;
				}

				if (isKosherPlayPage(pageUrl, "/success_credits.html")) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(App.context, R.string.creditPurchaseSuccess, Toast.LENGTH_LONG).show();
							finish();
						}
					}, 2000);

					return;
				}

				if (isKosherPlayPage(pageUrl, "/success_whatsapp.html")) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(App.context, R.string.whatsappRegSuccess, Toast.LENGTH_LONG).show();
							EventBus.getDefault().post(new EventRefreshApps());
							finish();
						}
					}, 2000);

					return;
				}

				// Any store.example host or subdomain passes without using depth or cancelling a
				// pending block.
				if (isHostOf(Uri.parse(pageUrl).getHost(), "store.example"))
					return;

				// Substring match on the host alone; the text in the path or query passes nothing.
				if (AppHelper.extractHost(pageUrl).contains("helpkosherplay"))
					return;

				// A host counts as origin if it equals the host of the starting url or is a
				// subdomain of it.
				if (!isHostOf(AppHelper.extractHost(pageUrl), AppHelper.extractHost(url))) {
					AppHelper.logDebug("onPageStarted: not from origin: " + pageUrl + " currentDepth: " + currentDepth + " allowDepth: " + allowDepth);

					if (currentDepth < allowDepth) {
						++currentDepth;
						return;

					} else if (!isOnAllowed(pageUrl)) {
						handler.removeCallbacks(pendingBlockRunnable);
						pendingBlockRunnable = new Runnable() {
							@Override
							public void run() {
								view.loadUrl(url);
								Toast.makeText(WebActivity.this, getString(R.string.accessBlocked) + " " + pageUrl, Toast.LENGTH_LONG).show();
							}
						};

						handler.postDelayed(pendingBlockRunnable, 2000);
						return;
					}
					else {
						// For an allowed host, a block queued for an earlier page is cancelled,
						// but the depth count is neither raised nor reset.
						if (handler != null && pendingBlockRunnable != null) {
							handler.removeCallbacks(pendingBlockRunnable);
							pendingBlockRunnable = null;
						}

						return;
					}
				}

				if (handler != null && pendingBlockRunnable != null) {
					handler.removeCallbacks(pendingBlockRunnable);
					pendingBlockRunnable = null;
				}

				// Only origin pages reach this point, and they restore the full depth budget.
				currentDepth = 0;
			}

			private boolean isOnAllowed(String pageUrl) {

				// When the list has not been loaded, a fetch is queued, but this call still reads
				// null and returns false. A page is judged against the list only after the
				// callback has filled it.
				if (BravoNixCache.ksUrls == null)
					AppHelper.getApiService().getAllowedUrls().enqueue(new AllowedUrlsCallback());

				List<ksURL> allowedUrls = BravoNixCache.ksUrls;

				if (allowedUrls == null || allowedUrls.size() == 0)
					return false;

				pageUrl = AppHelper.extractHost(pageUrl);

				Iterator<ksURL> iterator = allowedUrls.iterator();
				while (iterator.hasNext()) {
					ksURL url = iterator.next();
					// Entries are compared by host alone, so any path in an entry is ignored, and
					// a page on the entry's host or one of its subdomains passes.
					if (isHostOf(pageUrl, AppHelper.extractHost(url.url))) {
						AppHelper.logDebug("isOnAllowed: contains " + url.url);
						return true;
					}
				}

				return false;
			}

			private boolean isHostOf(String host, String domain) {
				if (host == null || domain == null || domain.length() == 0)
					return false;

				host = host.toLowerCase(Locale.ROOT);
				domain = domain.toLowerCase(Locale.ROOT);
				// Matching is case-insensitive and aligned on labels: with domain "b.com", both
				// "b.com" and "a.b.com" match, but "ab.com" does not, because the dot is required.
				return host.equals(domain) || host.endsWith("." + domain);
			}

			private boolean isKosherPlayPage(String pageUrl, String path) {
				Uri uri = Uri.parse(pageUrl);
				// getPath excludes the query, so "/success.html?x=1" matches "/success.html",
				// while "/a/success.html" does not.
				return isHostOf(uri.getHost(), "store.example") && path.equals(uri.getPath());
			}

		});

		webView.setDownloadListener(new DownloadStarter(this));

		webView.setWebChromeClient(new ChromeClient());

		// Enable javascript
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
	}

	@Override
	public AssetManager getAssets() {
		return getResources().getAssets();
	}

	@Override
	public void onBackPressed() {
		if (webView != null && webView.canGoBack())
			webView.goBack();
		else super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        try {
        	Intent intent = getIntent();

        	// A null intent or an empty url finishes the activity before any setup, leaving
        	// handler and webView null.
        	if (intent == null) {
        		finish();
        		return;
			}

            boolean flagShowBack = intent.getBooleanExtra("showBackBundleKey", false);
            boolean flagShowClose = intent.getBooleanExtra("showCloseBundleKey", false);


            // The default of 0 sends every off-origin page start straight to the allow-list check.
            allowDepth = intent.getIntExtra("KEY_ALLOWED_DEPTH", 0);

            // The action bar is restyled only when a back flag or a close flag is set.
            if (flagShowBack || flagShowClose) {
                setTheme(R.style.actionBarTheme);

                ActionBar actionBarHelper = getSupportActionBar();

                if (actionBarHelper != null) {
                    actionBarHelper.setTitle("");

                    actionBarHelper.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3d6dc1")));

                    if (flagShowBack) {
                        actionBarHelper.setDisplayHomeAsUpEnabled(true);
                        actionBarHelper.setHomeButtonEnabled(true);
                    }

                    if (flagShowClose) {
                        actionBarHelper.setDisplayShowCustomEnabled(true);
                        actionBarHelper.setCustomView(R.layout.action_bar_close);
                        View closeButton = actionBarHelper.getCustomView().findViewById(R.id.btn_close);
                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }
                }
            }

            setContentView(R.layout.activity_web);

            url = intent.getStringExtra("url");

            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }

			codePaymentButton = findViewById(R.id.btn_code_payment);

			int paymentCode = intent.getIntExtra("code_payment", 0);

			// A positive payment code shows the button and wires it to the listener; zero or a
			// negative code hides it.
			if (paymentCode > 0) {
				codePaymentButton.setVisibility(View.VISIBLE);
				codePaymentButton.setOnClickListener(new PaymentCodeClickListener(this, paymentCode));
			}
			else {
				codePaymentButton.setVisibility(View.GONE);
			}

            // The handler must exist before initWebView, because the page callbacks post their
            // delayed tasks to it.
            handler = new Handler();

            initWebView();
        } catch (Exception e) {
            AppHelper.logDebug("onCreate: WebActivityCrash catch");
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.web, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent ev) {
		AppHelper.logDebug("onKeyDown: " + keyCode + " ev: " + ev.getAction());
		// The back key is consumed whenever a WebView exists. At the start of the history, it
		// calls super.onBackPressed directly.
		if (webView != null && keyCode == KeyEvent.KEYCODE_BACK) {
		    if (webView.canGoBack()) {
		        webView.goBack();
		    } else {
		        // Let the system handle the back button
		        super.onBackPressed();
		    }
		    return true;
		}
		// Let the system handle the key press
		return super.onKeyDown(keyCode, ev);
	}

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();

		Intent intent = getIntent();

		if (intent == null) {
			return;
		}

		AppHelper.logDebug("onResume: ");

		// The url is reread from the intent on every resume and loaded here, which is also the
		// first load, since initWebView loads nothing.
		url = intent.getStringExtra("url");

		if (webView != null && !TextUtils.isEmpty(url))
			webView.loadUrl(url);
	}
}
