package com.telsazo.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.annotation.DrawableRes
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telsazo.util.EMAIL_CONTACT

/**
 * Loads the image at url (a link or a file path), center cropped, with placeholder until it
 * arrives; circle crops it to a circle too.
 */
fun ImageView.load(url: String, circle: Boolean, @DrawableRes placeholder: Int) {
    val request = Glide.with(this)
        .load(url)
        .apply(RequestOptions().centerCrop().placeholder(placeholder))
    (if (circle) request.apply(RequestOptions.circleCropTransform()) else request).into(this)
}

/**
 * Hidden means GONE, so the view takes no space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun composeEmail(context: Context, subject: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(EMAIL_CONTACT))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)

    // Start only if some app handles mailto, since otherwise startActivity would throw.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    }
}

fun Context.shortToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun isPositive(value: Float?): Boolean = value != null && value > 0
