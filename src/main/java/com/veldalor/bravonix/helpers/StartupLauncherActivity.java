package com.veldalor.bravonix.helpers;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import app.core.AppHelper;

import app.dialog.GenMsgDialogFragment;

import app.bravonix.handlers.ErrorLogger;

import com.veldalor.bravonix.safety.R;

import base.ActiveCheckListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

public class StartupLauncherActivity extends ActiveCheckListener {

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_fake_launcher);
   }

   /**
    * Runs on every resume, so returning from the settings screen re-checks the accessibility
    * service.
    */
   @Override
   public final void onResume() {
      super.onResume();

      try {
         AppHelper.logDebug("StartupLauncherActivity onResume: ");

         // While the accessibility service is off, a dialog is shown instead of handing over to
         // another launcher.
         if (!AppHelper.isAccessServiceActive()) {
            try {
               AppHelper.logDebug("StartupLauncherActivity: access not ok");
               // One dialog at a time: it stays up across resumes until it is answered.
               if (getFragmentManager().findFragmentByTag("access") != null) return;

               GenMsgDialogFragment dialog = new GenMsgDialogFragment();
               dialog.header = getString(R.string.authAccess);
               dialog.showCancel = true;
               dialog.confirmText = getString(R.string.access_confirm);
               dialog.body = getString(R.string.accessPermisionDialog);
               // Confirming the dialog opens the accessibility settings through
               // SettingsOpenerTask.
               dialog.onConfirm = new SettingsOpenerTask(this);
               dialog.show(getFragmentManager(), "access");

            } catch (Exception ex) {
               ex.printStackTrace();
               FirebaseCrashlytics.getInstance().recordException(ex);
            }
         }
         else {
            // Hand over to the first home launcher that is neither this app nor a settings app
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(intent, 0);

            // The match uses contains, so any package whose name includes "settings", or includes
            // this app's package name, is skipped. If nothing qualifies, this activity stays open.
            if (!resInfos.isEmpty()) {
               for (ResolveInfo resInfo : resInfos) {
                  if (!resInfo.activityInfo.packageName.contains("com.veldalor.bravonix.safety")
                        && !resInfo.activityInfo.packageName.contains("settings"))
                  {
                     AppHelper.logDebug("System Launcher Found: " + resInfo.activityInfo.packageName);
                     Intent intent2 = new Intent(Intent.ACTION_MAIN);
                     intent2.addCategory(Intent.CATEGORY_HOME);
                     intent2.setClassName(resInfo.activityInfo.packageName, resInfo.activityInfo.name);
                     startActivity(intent2);
                     finish();
                     break;
                  }
               }
            }
         }

      } catch (Exception e) {
         ErrorLogger.logError(e, e);
      }


   }
}
