package callbacks;

import app.bravonix.handlers.UserSettingsSave;
import app.core.ObjectBoxInitializer;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.EventUserSettingsRefreshed;
import com.veldalor.bravonix.model.UserSettings;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user-settings answer: caches it, saves it with UserSettingsSave, posts
 * EventUserSettingsRefreshed and shows the Chrome renewal notification when that renewal is near.
 * A missing body or a failure keeps the cached settings.
 */
public final class UserSettingsCallback implements Callback<UserSettings> {

    @Override
    public final void onResponse(Call<UserSettings> call, Response<UserSettings> response) {
        if (response.body() != null) {
            BravoNixCache.userSettings = response.body();
            ObjectBoxInitializer.boxStore.runInTx(new UserSettingsSave());
            if (BravoNixCache.userSettings.isChromeRenewClose()) {
                BravoNixCache.showChromeRenewNotification(App.context);
            }
            EventBus.getDefault().post(new EventUserSettingsRefreshed());
        }
    }

    @Override
    public final void onFailure(Call<UserSettings> call, Throwable t) {
        t.printStackTrace();
    }
}
