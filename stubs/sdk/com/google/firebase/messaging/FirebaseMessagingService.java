// Stand-in for Firebase's FirebaseMessagingService: a plain Service base; a run hands a push to the
// app's subclass by calling onMessageReceived(RemoteMessage).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {}

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
