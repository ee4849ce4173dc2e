package com.veldalor.bravonix;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppHelper;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.squareup.picasso.Picasso;
import com.veldalor.bravonix.model.G2App;
import com.veldalor.bravonix.safety.R;

/**
 * One app's page: logo, name, details, text and screenshot of the app that G2AppClickListener put
 * in BravoNixCache.Selection.item. The button opens the app when it is installed and downloads it
 * otherwise.
 */
public class G2AppActivity extends AppCompatActivity {
    public G2App app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(BravoNixCache.Selection.item instanceof G2App)) {
            finish();
            return;
        }
        app = (G2App) BravoNixCache.Selection.item;
        setContentView(R.layout.activity_g2app);
        setTitle(app.name);

        ((TextView) findViewById(R.id.app_name)).setText(app.name);
        ((TextView) findViewById(R.id.app_info)).setText(app.version + " · " + app.size + " · " + app.date);
        ((TextView) findViewById(R.id.app_text)).setText(app.text);
        if (!TextUtils.isEmpty(app.logo)) {
            Picasso.get().load(app.logo).into((ImageView) findViewById(R.id.app_logo));
        }
        if (!TextUtils.isEmpty(app.screen)) {
            Picasso.get().load(app.screen).into((ImageView) findViewById(R.id.app_screen));
        }

        BootstrapButton action = findViewById(R.id.app_action);
        final boolean installed = !TextUtils.isEmpty(app.pkg) && AppHelper.isPackageInstalled(app.pkg);
        action.setText(installed ? R.string.app_details_open : R.string.app_details_download);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (installed) {
                    Intent launch = getPackageManager().getLaunchIntentForPackage(app.pkg);
                    if (launch != null) startActivity(launch);
                } else {
                    AppHelper.startDownload(app.download, null, null, app.name, app.text);
                }
            }
        });
    }
}
