/*
 * Settings screen whose spinner lists five languages by display name. onCreate preselects the
 * entry for the current app language, taken from the per-app locale list or, when that list is
 * empty, from the system configuration. It then attaches a listener that, for a selection the user
 * made, passes the matching language code to AppHelper.setLanguage and shows a toast. The
 * userInteracted flag, set by onUserInteraction, separates such picks from the selection callback
 * that the spinner fires for the preselected entry.
 */
package com.veldalor.bravonix.unireghelpers;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.core.AppHelper;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.safety.R;

import app.bravonix.handlers.ErrorLogger;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public class SettingsActivity extends AppCompatActivity {
    public Spinner languageSpinner;
    public boolean userInteracted;

    /**
     * These names are also the adapter items; onCreate and the listener match entries by index, so
     * this order must line up with the codes in both places.
     */
    public final String[] languageNames = {"עברית","English","French","Russian","Portuguese"};

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Set before the touch or key reaches the spinner and never reset, so every later
        // selection counts as a user choice.
        userInteracted = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.settings_activity);
        this.languageSpinner = findViewById(R.id.language_spinner);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle(R.string.toolbar_title_settings_activity);
        this.setSupportActionBar(toolbar);

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, languageNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down view
        languageSpinner.setAdapter(spinnerAdapter);

        try{
            String localeLang;
            // An empty list means no per-app locale is set, so the system configuration decides.
            LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
            if((appLocales.isEmpty())||(appLocales.size()<=0)){
                //if the locale list is empty - get by system config:
                localeLang = App.context.getResources().getConfiguration().locale.getLanguage().toLowerCase();
            }else{
                localeLang = appLocales.get(0).getLanguage().toLowerCase();
            }

            // Each code goes through Locale.getLanguage, the same call that produced localeLang,
            // so both sides are normalized alike; Hebrew is written here as iw, while setLanguage
            // is given he.
            String[] languageStrings = {new Locale("iw").getLanguage(),
                    new Locale("en").getLanguage(),
                    new Locale("fr").getLanguage(),
                    new Locale("ru").getLanguage(),
                    new Locale("pt").getLanguage()};

            // Turns the code into the display name that the adapter holds, so en becomes English
            // at position 1; an unknown code is left as it is, and for it getPosition returns -1.
            if(localeLang.equals(languageStrings[0])) localeLang = languageNames[0];
            else if(localeLang.equals(languageStrings[1])) localeLang = languageNames[1];
            else if(localeLang.equals(languageStrings[2])) localeLang = languageNames[2];
            else if(localeLang.equals(languageStrings[3])) localeLang = languageNames[3];
            else if(localeLang.equals(languageStrings[4])) localeLang = languageNames[4];

            languageSpinner.setSelection(spinnerAdapter.getPosition(localeLang));

        	// The listener is added after setSelection, yet the spinner still reports the
        	// preselected item through it, which is why the userInteracted check exists.
        	languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	    @Override
        	    public final void onItemSelected(AdapterView<?> spinner, View container,
        	            int position, long id) {
                    // change language
                    TextView selectedTextView = (TextView) languageSpinner.getSelectedView();
                    // getSelectedView can be null before the spinner lays out its selected view;
                    // in that case neither styling nor a language change happens.
                    if (selectedTextView != null) {
                        selectedTextView.setTypeface(Typeface.DEFAULT_BOLD);
                        // The size is in scaled pixels, the unit setTextSize(float) uses.
                        selectedTextView.setTextSize(25.0f);

                        if (SettingsActivity.this.userInteracted) {
                            /* User chose the item from their list */
                            String selectedLangStr = spinner.getItemAtPosition(position).toString();
                            AppHelper.logDebug("onItemClick: " + selectedLangStr);

                            // set the chosen language
                            if (selectedLangStr.equals(languageNames[0])) {
                                AppHelper.setLanguage("he", true);
                            }else if (selectedLangStr.equals(languageNames[1])) {
                                AppHelper.setLanguage("en", true);
                            }else if (selectedLangStr.equals(languageNames[2])) {
                                AppHelper.setLanguage("fr", true);
                            }else if (selectedLangStr.equals(languageNames[3])) {
                                AppHelper.setLanguage("ru", true);
                            }else if (selectedLangStr.equals(languageNames[4])) {
                                AppHelper.setLanguage("pt", true);
                            }

                            // The toast shows the resource text followed directly by the chosen
                            // display name.
                            Toast.makeText(SettingsActivity.this, getString(R.string.chosen_lang_toast) + selectedLangStr, Toast.LENGTH_SHORT).show();
                        } else {
                            // Selection not made by the user.
                            AppHelper.logDebug("onItemSelected: ");
                        }
                    }
        	    }

        	    @Override
        	    public final void onNothingSelected(AdapterView<?> arg0) {
        	    }
        	});
        } catch (Exception e) {
            // Catches failures while reading locales and setting up the spinner; the listener body
            // runs later and is outside this try.
            ErrorLogger.logError(e, e);
        }
    }
}
