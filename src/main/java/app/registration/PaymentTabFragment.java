package app.registration;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.UniRegActivity;
import com.veldalor.bravonix.model.CodePaymentRequest;
import com.veldalor.bravonix.model.RegDetails;
import com.veldalor.bravonix.safety.R;

import app.core.AppHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentTabFragment extends Fragment {
    public static PaymentTabFragment instance;
    public UniRegActivity activity;
    public WebView webView;
    public String payUrl;
    public Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab_reg_pay, container, false);
        activity = (UniRegActivity) getActivity();
        handler = new Handler();
        webView = (WebView) v.findViewById(R.id.webView);

        v.findViewById(R.id.btn_code_payment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                final EditText codeInput = new EditText(activity);
                builder.setMessage(R.string.enterCodePaymentMsg);
                builder.setTitle(R.string.enterCodePaymentTitle);
                builder.setView(codeInput);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String code = codeInput.getText().toString();
                        if (TextUtils.isEmpty(code))
                            return;

                        final ProgressDialog dialog = new ProgressDialog(activity);
                        dialog.setCancelable(false);
                        dialog.setIndeterminate(true);
                        dialog.setMessage(activity.getString(R.string.pleaseHold));
                        dialog.show();

                        int numSubs = 2;
                        if (AppHelper.hasKeyboardOrVendor())
                            numSubs = 1;

                        AppHelper.getApiService().requestCodePayment(new CodePaymentRequest(AppHelper.getDeviceId(), code, numSubs))
                                .enqueue(new Callback<Integer>() {

                                    @Override
                                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                                        dialog.dismiss();
                                        Integer result;
                                        if (response == null || response.body() == null || (result = response.body()) != 1) {
                                            Toast.makeText(activity, R.string.codeWrongRetry, Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                        BravoNixCache.regDetails.payPhaseComplete = true;
                                        activity.showPhase4();
                                        Toast.makeText(activity, R.string.codePaymentSuccess, Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onFailure(Call<Integer> call, Throwable error) {
                                        error.printStackTrace();
                                        FirebaseCrashlytics.getInstance().recordException(error);

                                        Toast.makeText(activity, R.string.actionFailed1, Toast.LENGTH_LONG).show();
                                        dialog.dismiss();
                                    }
                                });

                    }
                });
                builder.setNegativeButton(R.string.cancel, new NoOpClickListener());
                builder.show();
            }
        });
        webView.setVisibility(View.VISIBLE);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        RegDetails regDetails = BravoNixCache.regDetails;
        if (regDetails == null) {
            activity.finish();
            return;
        }
        String url = regDetails.payUrl;
        if (url != null) {
            payUrl = url;
            webView.loadUrl(url);
            BravoNixCache.regDetails.payUrl = null;
        } else {
            regDetails.prefsPhaseComplete = false;
            regDetails.autoRegister = true;
            AppHelper.logDebug("loadPaymentUrl: backed with autoRegister ");
            activity.showPhase2();
        }

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setWebViewClient(new PaymentWebViewClient(this));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
