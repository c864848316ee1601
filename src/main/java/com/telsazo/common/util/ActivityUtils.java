package com.telsazo.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.telsazo.entity.Location;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityUtils {

    private static final String EXTRA_STARTED_FOR_RESULT = "EXTRA_STARTED_FOR_RESULT";

    private static final int REQUEST_CODE_PICK_IMAGE = 7460;

    public static void showHomeButton(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The home (up) button finishes the activity and counts as handled; any other item is left
     * to the caller.
     */
    public static boolean handleHomeButtonClick(Activity activity, MenuItem item) {
        if (item != null && item.getItemId() == android.R.id.home) {
            activity.finish();
            return true;
        }
        return false;
    }

    public static boolean handleMenuItemClick(Activity activity, MenuItem item) {
        return handleHomeButtonClick(activity, item);
    }

    public static void openChromeTab(String url, Context context) {
        new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
    }

    public static void addStartedForResultFlag(Intent intent) {
        intent.putExtra(EXTRA_STARTED_FOR_RESULT, true);
    }

    public static boolean isStartedForResult(Activity activity) {
        return activity.getIntent().getBooleanExtra(EXTRA_STARTED_FOR_RESULT, false);
    }

    /**
     * Opens a map app at the location, labelled when a label is given. Nothing happens when no
     * app handles geo: links.
     */
    public static void startMapActivity(Context context, Location location, String label) {
        String query = location.getLat() + "," + location.getLng() + (label == null ? "" : "(" + label + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query)));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Lets the user choose an image from the documents (ACTION_GET_CONTENT) or the gallery
     * (ACTION_PICK). The result arrives in the activity's onActivityResult.
     */
    public static void startEasyImageActivity(Activity activity) {
        Intent getContent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooser = Intent.createChooser(getContent, null)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pick});
        activity.startActivityForResult(chooser, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Copies the picked image into a file of the cache directory and hands it to onSuccess.
     * Results of other requests and a cancelled pick are ignored.
     */
    public static void handleEasyImageResult(Activity activity,
                                             int requestCode,
                                             int resultCode,
                                             Intent data,
                                             Function1<File, Unit> onSuccess,
                                             Function1<Exception, Unit> onFailure) {
        if (requestCode != REQUEST_CODE_PICK_IMAGE || resultCode != Activity.RESULT_OK) {
            return;
        }
        File file = new File(activity.getCacheDir(), "picked_image_" + System.currentTimeMillis() + ".jpg");
        try {
            if (data == null || data.getData() == null) {
                throw new IOException("No image was returned");
            }
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new IOException("Could not open " + data.getData());
                }
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            onFailure.invoke(e);
            return;
        }
        onSuccess.invoke(file);
    }
}
