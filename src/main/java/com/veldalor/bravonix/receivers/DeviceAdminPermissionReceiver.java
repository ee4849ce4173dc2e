package com.veldalor.bravonix.receivers;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device admin (policies in res/xml/device_admin.xml), requested by the registration's
 * device-admin card.
 */
public class DeviceAdminPermissionReceiver extends DeviceAdminReceiver {
}
