/*
 * WebView DownloadListener that hands each download to the system DownloadManager. Before
 * enqueueing, it may show one or two dialogs whose dismissal opens the app details of the disabled
 * downloads UI or provider package, but the download attempt continues regardless. With both
 * storage permissions granted, it builds a request saving into the public Downloads folder,
 * enqueues it, records the id with file name and URL in the shared BravoNixCache.downloads map
 * (created on first use) and shows a toast. Otherwise it asks for the permissions with request
 * code 233. Any exception goes to ErrorLogger.
 */
package app.core;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.Download;
import com.veldalor.bravonix.safety.R;

import app.bravonix.handlers.ErrorLogger;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

  /**
   * Enqueues WebView downloads with the system DownloadManager and records each id in
   * BravoNixCache.downloads.
   */
  public final class DownloadStarter implements DownloadListener {
    public AppCompatActivity activity;

    public DownloadStarter(AppCompatActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimetype,
                                long contentLength) {

      // The outer try keeps any failure, such as a URL DownloadManager.Request rejects, from
      // propagating out of the listener.
      try {
        if (AppHelper.hasKeyboardOrVendor() && AppHelper.isPackageDisabled("com.android.providers.downloads.ui")) {
          try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.downloadManagerInactive);
            final String description = activity.getString(R.string.dearCust) + "\n" + activity.getString(R.string.downloadManagerInactiveDesc1);
            builder.setMessage(description);
            builder.setPositiveButton("OK", null);
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
              @Override
              public final void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:com.android.providers.downloads.ui"));
                activity.startActivity(intent);

              }
            });


            // Each dialog has its own try, so a failure to show it does not block the download
            // below.
            builder.show();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        if (AppHelper.hasKeyboardOrVendor() && AppHelper.isPackageDisabled("com.android.providers.downloads")) {
          try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.downloadManagerInactive);
            final String text = activity.getString(R.string.dearCust) + "\n" + activity.getString(R.string.downloadManagerInactiveDesc1);
            builder.setMessage(text);
            builder.setPositiveButton("OK", null);
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
              @Override
              public final void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:com.android.providers.downloads"));
                activity.startActivity(intent);
              }
            });


            builder.show();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
          final String filename = url.substring(url.lastIndexOf("/") + 1);
          final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
          request.setDescription("Kosher Download...");
          request.setTitle(filename);
          request.allowScanningByMediaScanner();
          request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
          request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, destinationName(filename, url, contentDisposition, mimetype));

          final DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
          // The id from enqueue is the key later looked up to tell whether a download is still
          // tracked.
          final long id = manager.enqueue(request);
          if (BravoNixCache.downloads == null) {
            BravoNixCache.downloads = new HashMap<>();
          }

          BravoNixCache.downloads.put(id, new Download(filename, url));
          Toast.makeText(activity, activity.getResources().getString(R.string.starting_download), Toast.LENGTH_SHORT).show();
        } else {
          // The current download is dropped; the user must start it again after granting.
          ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 233);
          Toast.makeText(activity, R.string.confirmDownload, Toast.LENGTH_LONG).show();
        }
      } catch (final Exception e) {
        ErrorLogger.logError(e, e);
      }
    }

    // Reduces the name to a single file name inside the downloads folder, encoded as a path segment
    private static String destinationName(String name, String url, String contentDisposition, String mimetype) {
      // Decoding first exposes encoded separators so they are cut off too; a%2F..%2Fb.txt decodes
      // to a/../b.txt and keeps only b.txt.
      String decoded = Uri.decode(name);
      String base = decoded.substring(Math.max(decoded.lastIndexOf('/'), decoded.lastIndexOf('\\')) + 1);
      // An empty name (URL ending in a slash) or a dot entry falls back to URLUtil.guessFileName,
      // which uses the Content-Disposition header and MIME type.
      if (base.isEmpty() || base.equals(".") || base.equals("..")) {
        base = URLUtil.guessFileName(url, contentDisposition, mimetype);
      }
      // Encoding turns characters such as spaces and slashes into percent escapes, so the result
      // stays one path segment.
      return Uri.encode(base);
    }
  }
