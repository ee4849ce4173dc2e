package com.veldalor.bravonix;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * The Application: keeps the application context for the static helpers and starts what the rest
 * of the program expects to be ready (Firebase from the options in the resources).
 */
public class App extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        FirebaseOptions options = FirebaseOptions.fromResource(this);
        if (options != null) {
            FirebaseApp.initializeApp(this, options);
        }
    }
}
