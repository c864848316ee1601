// Stand-in for Firebase's FirebaseInstanceIdService: a plain Service base; a run hands a token
// refresh to the app's subclass by calling onTokenRefresh().
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {}

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
