/*
 * Turns a tap into one of two actions, picked by the integer action code, and the owner object
 * must have the type that code expects. Code 0 casts the owner to WebSearchActivity, posts an
 * EventJustBack on the default EventBus and finishes that activity. Any other code casts the owner
 * to SupportDialogFragment and launches an ACTION_VIEW intent for a wa.me link whose number
 * depends on AppHelper file checks. Both casts are unchecked, so a mismatched owner throws
 * ClassCastException when the view is tapped.
 */
package app.bravonix.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.AppHelper;
import app.dialog.SupportDialogFragment;

import org.greenrobot.eventbus.EventBus;

import com.veldalor.bravonix.WebSearchActivity;
import com.veldalor.bravonix.model.EventJustBack;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for the search screen, every other value for the support
     * dialog.
     */
    public final int action;
    /**
     * Either a WebSearchActivity or a SupportDialogFragment, matching the action code.
     */
    public final Object owner;

    public ActionClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Leave the search screen and notify listeners
                WebSearchActivity activity = (WebSearchActivity) owner;
                EventBus.getDefault().post(new EventJustBack());
                activity.finish();
                break;
            default:
                // Open a WhatsApp chat with support, prefilled with the device id
                SupportDialogFragment fragment = (SupportDialogFragment) owner;
                // Any exception from building or launching the intent is printed and swallowed, so
                // a failed launch leaves the dialog open with no message.
                try {
                    final String whatsAppNumber;
                    fragment.getActivity();
                    // checkKeyboard2File is checked first and wins over checkShowVendorFile; only
                    // when both are false is the default number used.
                    if (AppHelper.checkKeyboard2File()) {
                        whatsAppNumber = "500000002";
                    } else {
                        if (AppHelper.checkShowVendorFile()) {
                            whatsAppNumber = "70-0000003";
                        } else {
                            whatsAppNumber = "500000001";
                        }
                    }
                    // The link is the +972 prefix plus the chosen number, then a fixed
                    // percent-encoded message with the device id spliced in between its parts.
                    String url = "https://wa.me/+972" + whatsAppNumber + "?text=%20" +
                            "%D7%9E%D7%96%D7%94%D7%94%20%D7%94%D7%9E%D7%9B%D7%A9%D7%99%D7%A8" +
                            "%20%D7%A9%D7%9C%D7%99%3A+" + AppHelper.getDeviceId() + "%0A%0A*%D7%91%D7%A8%D7%95%D7%9B%D7%99%D7%9D%20%D7%94%D7%91%D7%90%D7%99%D7%9D%20%D7%9C%D7%9E%D7%A8%D7%9B%D7%96%20%D7%94%D7%AA%D7%9E%D7%99%D7%9B%D7%94*%0A%0A*%D7%9C%D7%A8%D7%99%D7%A9%D7%95%D7%9D%20%D7%94%D7%9E%D7%9B%D7%A9%D7%99%D7%A8*%20%D7%99%D7%A9%20%D7%9C%D7%9C%D7%97%D7%95%D7%A5%20%D7%A2%D7%9C%20%D7%A9%D7%9C%D7%99%D7%97%D7%AA%20%D7%94%D7%94%D7%95%D7%93%D7%A2%D7%94";
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
