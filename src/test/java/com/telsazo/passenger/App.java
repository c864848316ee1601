package com.telsazo.passenger;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsazo.stub.backend.BackendStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user would under Robolectric: the backend stand-in on 127.0.0.1, the launcher started
 * from the manifest, the activities it starts followed, the screen's texts read.
 */
public final class App {

    private App() {
    }

    /** A fresh backend stand-in, with the app's endpoint setting pointing at it; call before the app starts. */
    public static String startBackend() {
        String url = BackendStub.start();
        System.setProperty("telsazo.api.url", url);
        System.setProperty("telsazo.maps.key", "AIza-stand-in");
        return url;
    }

    /** A passenger account on the stand-in, made as the register screen sends it (multipart POST). */
    public static void signUp(String name, String email, String password) {
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("name", name).addFormDataPart("email", email)
                .addFormDataPart("phone", "19988887777").addFormDataPart("password", password)
                .addFormDataPart("password_confirmation", password).build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(System.getProperty("telsazo.api.url") + "api/v1/clients").post(body).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) throw new AssertionError(response.body().string());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Types into the text field (an EditText, or the one inside a TextInputLayout) of that id. */
    public static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        if (view instanceof android.support.design.widget.TextInputLayout) {
            view = ((android.support.design.widget.TextInputLayout) view).getEditText();
        }
        ((TextView) view).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Clicks the first view showing that text (drawer rows, buttons). */
    public static void click(Activity activity, String text) {
        find(activity.getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** The first view showing that text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** From the launcher, signs in on the login screen; gives the screen that opens next. */
    public static Activity signIn(String email, String password) {
        Activity login = launch();
        login = next();
        type(login, R.id.email_input, email);
        type(login, R.id.password_input, password);
        click(login, R.id.submit_button);
        return next();
    }

    /** Runs the main looper until the condition holds (background calls finish on their own threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    public static <A extends Activity> A start(Class<A> activityClass, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(activityClass, intent);
        return controller.setup().get();
    }

    /** The launcher of the manifest, as the app icon starts it. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next activity the app starts and starts it. */
    public static Activity next() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        try {
            return start(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity started next, of the given class (earlier ones started meanwhile are skipped). */
    public static <A extends Activity> A next(Class<A> activityClass) {
        while (true) {
            Activity activity = next();
            if (activityClass.isInstance(activity)) return activityClass.cast(activity);
        }
    }

    /** The texts a user sees on the activity's window. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    public static String screen(Activity activity) {
        return activity.getClass().getSimpleName() + " " + texts(activity);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
