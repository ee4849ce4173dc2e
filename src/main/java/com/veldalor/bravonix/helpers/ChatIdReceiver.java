package com.veldalor.bravonix.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.core.AppHelper;

import org.greenrobot.eventbus.EventBus;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.EventTelegramBlock;
import com.veldalor.bravonix.model.TelegramFilterItem;
import com.veldalor.bravonix.safety.R;

/**
 * Checks a reported Telegram chat against the cached filter items and announces a block when it
 * has no match.
 */
public class ChatIdReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {

      if (intent == null) return;

      // 0 is the default when the extra is absent, so a chat id of 0 is ignored.
      long chatId = intent.getLongExtra("chatId", 0);
      String title = intent.getStringExtra("title");
      String userName = intent.getStringExtra("username");

      if (chatId != 0) {

         AppHelper.logDebug("ChatIdReceiver: " + chatId + ", " + title + ", " + userName);

         boolean allowed = false;

         // The false argument reads the cached list without forcing a refresh. The first matching
         // chatId allows the chat.
         for (TelegramFilterItem item : BravoNixCache.getTelegramFilterItems(false)) {
            if (item.chatId == chatId) {
               allowed = true;
               AppHelper.logDebug("saved by: " + item.id + " - chatId: " + item.chatId);
               break;
            }
         }

         if (!allowed) {
            Toast.makeText(context, R.string.chatDisallowed, Toast.LENGTH_LONG).show();

            AppHelper.logDebug("ChatIdReceiver - blocked: " + chatId);
            // Subscribers receive the title, id and username so the block can be shown or
            // recorded.
            EventBus.getDefault().post(new EventTelegramBlock(title, chatId, userName));
         }

      }
   }
}
