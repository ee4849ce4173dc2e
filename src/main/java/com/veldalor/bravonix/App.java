package com.veldalor.bravonix;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import app.core.ObjectBoxInitializer;

/**
 * The Application: keeps the application context for the static helpers and starts what the rest
 * of the program expects to be ready: the ObjectBox store, Firebase from the options in the
 * resources.
 */
public class App extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        ObjectBoxInitializer.initObjectBox(this);
        FirebaseOptions options = FirebaseOptions.fromResource(this);
        if (options != null && FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, options);
        }
    }
}
