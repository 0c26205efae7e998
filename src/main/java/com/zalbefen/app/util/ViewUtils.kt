/*
 * Gathers helpers that screens call to give feedback: toasts, blocking progress and alert dialogs,
 * dialogs inflated from custom layouts, HTML text rendering, connectivity checks and opening
 * YouTube videos. Many helpers come as a Context extension plus a top-level function taking the
 * context first. Both forms compile to static methods with the same parameter list, so the JvmName
 * annotations give each pair a distinct JVM name. Every helper that returns a dialog shows it
 * before returning, so the caller owns dismissal. The no-internet popups check connectivity only
 * when Try again is tapped.
 */
package com.zalbefen.app.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView

import com.zalbefen.app.R
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * Long-duration toast; toastShort below differs only in using LENGTH_SHORT.
 */
fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.toastShort(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Reads its text from the noInternetMsg string resource, so the wording follows the app's
 * localized resources.
 */
fun Context.toastNoInternet() {
    Toast.makeText(this, this.getString(R.string.noInternetMsg), Toast.LENGTH_LONG).show()
}

/**
 * Most screens call these with the context as first argument: toast(this, "…").
 */
@JvmName("toast_2")
fun toast(context: Context, message: String) = context.toast(message)

@JvmName("toastShort_2")
fun toastShort(context: Context, message: String) = context.toastShort(message)

@JvmName("toastNoInternet_2")
fun toastNoInternet(context: Context) = context.toastNoInternet()

/**
 * Shows a spinner dialog with a fixed English message. Back presses and outside taps cannot close
 * it, so the caller must keep the returned dialog and dismiss it.
 */
fun Context.showProgressDialog(): ProgressDialog {
    val pd = ProgressDialog(this)

    pd.setMessage("Please wait...")
    pd.setCancelable(false)
    pd.setCanceledOnTouchOutside(false)
    pd.show()

    return pd
}

/**
 * Same as the overload above, but with a caller-supplied message.
 */
fun Context.showProgressDialog(message: String): ProgressDialog {
    val pd = ProgressDialog(this)

    pd.setMessage(message)
    pd.setCancelable(false)
    pd.setCanceledOnTouchOutside(false)
    pd.show()

    return pd
}

@JvmName("showProgressDialog_2")
fun showProgressDialog(context: Context): ProgressDialog = context.showProgressDialog()

@JvmName("showProgressDialog_3")
fun showProgressDialog(context: Context, message: String): ProgressDialog = context.showProgressDialog(message)

/**
 * Builds a dialog holding only a centred indeterminate spinner on a transparent layout; the look
 * of the dialog window itself comes from TransparentAlertDialogTheme. Because setCancelable(false)
 * is set, only dismiss() on the returned dialog closes it.
 */
fun Context.showProgressBar(): AlertDialog {
    val progressBar = ProgressBar(this, null, android.R.attr.progressBarStyle)
    progressBar.isIndeterminate = true

    val layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    // CENTER_IN_PARENT takes effect only because these are RelativeLayout params and the spinner's
    // parent is the RelativeLayout built below.
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

    progressBar.layoutParams = layoutParams

    val relativeLayout = RelativeLayout(this)
    relativeLayout.setBackgroundColor(Color.TRANSPARENT)
    relativeLayout.addView(progressBar)

    val alertDialog = AlertDialog.Builder(this, R.style.TransparentAlertDialogTheme)
        .setView(relativeLayout)
        .setCancelable(false)
        .create()

    alertDialog.show()
    return alertDialog
}

/**
 * Plain message dialog. The empty OK handler still closes it, because AlertDialog buttons dismiss
 * by default, and back presses or outside taps also close it.
 */
fun Context.showAlertDialog(message: String): AlertDialog {
    val alertDialogBuilder = AlertDialog.Builder(this)
    alertDialogBuilder.setMessage(message)

    alertDialogBuilder.setPositiveButton("OK") { _, _ ->

    }
    // create alert dialog
    val dialog = alertDialogBuilder.create()
    dialog.show()
    return dialog
}

@JvmName("showAlertDialog_2")
fun showAlertDialog(context: Context, message: String): AlertDialog = context.showAlertDialog(message)

/**
 * Differs from showAlertDialog only in setCancelable(false), so OK is the only way to close it.
 */
fun Context.showAlertDialog1(message: String): AlertDialog {
    val alertDialogBuilder = AlertDialog.Builder(this)
    alertDialogBuilder.setCancelable(false)
    alertDialogBuilder.setMessage(message)

    alertDialogBuilder.setPositiveButton("OK") { _, _ ->

    }
    // create alert dialog
    val dialog = alertDialogBuilder.create()
    dialog.show()
    return dialog
}

/**
 * Adds a title and labels the button Okay instead of OK; the dialog stays cancelable.
 */
fun Context.showAlertDialogWithTitle(message: String, title: String): AlertDialog {
    val alertDialogBuilder = AlertDialog.Builder(this)
    alertDialogBuilder.setTitle(title)
    alertDialogBuilder.setMessage(message)

    alertDialogBuilder.setPositiveButton("Okay") { _, _ ->

    }
    // create alert dialog
    val dialog = alertDialogBuilder.create()
    dialog.show()
    return dialog
}

/**
 * Fades the view out over 500 ms, swaps the text once the fade-out ends, then fades back in over
 * 500 ms. The text is parsed as HTML but turned into a plain String, so tags are dropped and no
 * styling or links survive. For example, "<b>Hi</b> &amp; bye" shows as "Hi & bye".
 */
fun TextView.setTextWithAnimation(text: String) {
    val fadeOutAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    fadeOutAnimator.duration = 500

    fadeOutAnimator.addListener(object : AnimatorListenerAdapter() {
        // Setting the text here, not before start, keeps the old text on screen until it is fully
        // transparent.
        override fun onAnimationEnd(animation: Animator) {
            setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString())

            // Fade in animation
            val fadeInAnimator = ObjectAnimator.ofFloat(this@setTextWithAnimation, "alpha", 0f, 1f)
            fadeInAnimator.duration = 500
            fadeInAnimator.start()
        }
    })

    fadeOutAnimator.start()
}

/**
 * Same HTML-to-plain-text conversion: entities are decoded, and tags and spans are discarded.
 */
fun getHtmlParseText(text: String) : String {
    return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
}

@JvmName("getHtmlParseText_2")
fun String.getHtmlParseText(): String = getHtmlParseText(this)

/**
 * Renders HTML into the text view and replaces every URLSpan with a ClickableSpan that passes the
 * link's URL to openLink1. Taps therefore go through that helper instead of the default URL
 * handling.
 */
fun setHtmlTextWithClickableLinks(
    htmlText: String,
    textView: MaterialTextView,
    context: Context
) {
    // Parse the HTML content
    val spannedText: Spanned = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)

    // Convert the Spanned object to SpannableString
    val spannableString = SpannableString(spannedText)

    // Set the click listener for URL spans
    val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
    // getSpans returned an array, so adding and removing spans inside this loop does not disturb
    // the iteration.
    for (span in spans) {
        // Create a clickable span
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Handle the link click event here
                val url = span.url
                // span is captured separately on each iteration, so each clickable region reports
                // its own URL.
                openLink1(context, url)
            }
        }

        // Set the clickable span to cover the region of the URL span
        spannableString.setSpan(
            clickableSpan,
            spannableString.getSpanStart(span),
            spannableString.getSpanEnd(span),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Remove the original span from the SpannableString
        spannableString.removeSpan(span)
    }

    // Set the modified text to the TextView and enable clickable links
    textView.text = spannableString
    // Without LinkMovementMethod, ClickableSpans in a TextView do not respond to taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
}



/**
 * Shows a non-cancellable Yes/No dialog and passes the dialog itself to whichever callback fires.
 * dialog is lateinit because the button lambdas refer to it before show() returns it. This works
 * because the lambdas run only on a click, after the assignment. Buttons still dismiss by default,
 * so the callbacks need not.
 */
fun showYesNoAlertDialog(
    context: Context,
    message: String,
    onYesClicked: (AlertDialog) -> Unit,
    onNoClicked: (AlertDialog) -> Unit
): AlertDialog {
    lateinit var dialog: AlertDialog
    dialog = AlertDialog.Builder(ContextThemeWrapper(context, com.onesignal.R.style.AlertDialog_AppCompat))
        .setMessage(message)
        .setPositiveButton("Yes") { _, _ ->
            onYesClicked.invoke(dialog)
        }
        .setNegativeButton("No") { _, _ ->
            onNoClicked.invoke(dialog)
        }
        .setCancelable(false)
        .show()

    dialog.setOnDismissListener {
    }

    return dialog
}

@JvmName("showYesNoAlertDialog_2")
fun Context.showYesNoAlertDialog(
    message: String,
    onYesClicked: (AlertDialog) -> Unit,
    onNoClicked: (AlertDialog) -> Unit
): AlertDialog = showYesNoAlertDialog(this, message, onYesClicked, onNoClicked)

/**
 * Inflates the custom toast layout, writes the message into toast_text, and shows it at the bottom
 * with a long duration and a 40-pixel vertical offset. toast_container is passed as the inflate
 * root; if it is found, inflate attaches to it and returns it, and toast_text is looked up from
 * whichever view comes back.
 */
fun Toast.showCustomToast(message: String, activity: Activity) {
    val inflater = activity.layoutInflater
    val layout = inflater.inflate(
        R.layout.ibl_custom_toast,
        activity.findViewById(R.id.toast_container)
    )

    val text: TextView = layout.findViewById(R.id.toast_text)
    text.text = message

    setGravity(Gravity.BOTTOM, 0, 40)
    setDuration(Toast.LENGTH_LONG)
    setView(layout)
    show()
}

/**
 * Shows a non-cancellable no-internet popup. Try again closes it only once isInternetAvailable1
 * reports a connection; otherwise it shows a toast and stays open. Unlike the overload with
 * retryAction, it returns the dialog and runs nothing on success.
 */
fun showNoInternetDialog(context: Context): Dialog {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val layoutInflater: LayoutInflater? = LayoutInflater.from(context)
    val view = layoutInflater?.inflate(R.layout.no_internet_dialog, null)
    dialog.setContentView(view)
    val window = dialog.window
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // The cast throws if the inflated view or its popup is absent, rather than carrying on with
    // null.
    val popup = view?.findViewById<RelativeLayout>(R.id.popup) as RelativeLayout

    val animationZoomIn = AnimationUtils.loadAnimation(context, R.anim.pop_from_click)

    // Assigning animation only attaches it; it starts on the popup's first drawn frame, after
    // show().
    popup.animation = animationZoomIn

    // Dialog width is the screen width minus a _40sdp margin on each side
    val dm = DisplayMetrics()
    dialog.window?.windowManager?.defaultDisplay?.getMetrics(dm)
    val screenWidth = dm.widthPixels
    // For example, a 1080 px wide screen with _40sdp at 120 px gives 1080 − 240 = 840 px.
    val dialogWidth =
        screenWidth - (2 * context.resources.getDimensionPixelSize(R.dimen._40sdp))
    val layoutParams = WindowManager.LayoutParams()
    // copyFrom keeps the window's existing attributes, so only the width changes when they are
    // reassigned.
    layoutParams.copyFrom(dialog.window?.attributes)
    layoutParams.width = dialogWidth
    dialog.window?.attributes = layoutParams

    dialog.setCancelable(false)


    // view is non-null here, because the cast above would have thrown otherwise.
    val tryAgainBtn = view.findViewById<AppCompatButton>(R.id.try_again_btn)

    tryAgainBtn.setOnClickListener {
        // Connectivity is checked again on every tap, not once when the popup opens.
        if (isInternetAvailable1(context)) dialog.dismiss()
        else Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
    }

    dialog.show()

    return dialog
}

/**
 * True only when there is an active network and it reports being connected; no active network
 * gives false. isInternetAvailable below gives the same result using a safe call.
 */
fun isInternetAvailable1(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}

fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo?.isConnected ?: false
}

/**
 * Same popup as the overload above, but checks with isInternetAvailable. Once connected, it
 * dismisses the popup before running retryAction, so the retried work starts with the popup gone.
 * No dialog is returned and it cannot be cancelled, so a successful Try again is the only way it
 * closes.
 */
fun showNoInternetDialog(context: Context, retryAction: () -> Unit) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val layoutInflater = LayoutInflater.from(context)
    val view: View = layoutInflater.inflate(R.layout.no_internet_dialog, null)
    dialog.setContentView(view)

    val window = dialog.window
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val popup = view.findViewById<RelativeLayout>(R.id.popup)
    val animationZoomIn = AnimationUtils.loadAnimation(context, R.anim.pop_from_click)
    popup.animation = animationZoomIn

    val dm = DisplayMetrics()
    dialog.window?.windowManager?.defaultDisplay?.getMetrics(dm)
    val screenWidth = dm.widthPixels
    val dialogWidth =
        screenWidth - (2 * context.resources.getDimensionPixelSize(R.dimen._40sdp))
    val layoutParams = WindowManager.LayoutParams()
    layoutParams.copyFrom(dialog.window?.attributes)
    layoutParams.width = dialogWidth
    dialog.window?.attributes = layoutParams

    dialog.setCancelable(false)

    val tryAgainButton = view.findViewById<AppCompatButton>(R.id.try_again_btn)
    tryAgainButton.setOnClickListener {
        if (isInternetAvailable(context)) {
            dialog.dismiss()
            retryAction.invoke()
        } else {
            Toast.makeText(context, "Still no internet available", Toast.LENGTH_SHORT).show()
        }
    }

    dialog.show()
}

/**
 * Shows a non-cancellable loader popup that plays the batballloader drawable as an animated GIF
 * through Glide. Unlike the no-internet popups, it keeps the layout's own width. The caller must
 * dismiss the returned dialog.
 */
fun showMatchLoader(context: Context): Dialog {
    val dialog = Dialog(context)

    val layoutInflater: LayoutInflater? = LayoutInflater.from(context)
    val view = layoutInflater?.inflate(R.layout.match_loader, null)
    // requestWindowFeature must be called before setContentView, or the framework throws.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(view)
    val window = dialog.window
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val popup = view?.findViewById<RelativeLayout>(R.id.popup) as RelativeLayout
    val imageView = view.findViewById(R.id.imageView) as ImageView

    val animationZoomIn = AnimationUtils.loadAnimation(context, R.anim.pop_from_click)

    // asGif() makes Glide decode the resource as an animated GIF rather than a still image.
    Glide.with(context).asGif().load(R.drawable.batballloader).into(imageView)

    popup.animation = animationZoomIn

    dialog.setCancelable(false)

    dialog.show()

    return dialog
}

@JvmName("showMatchLoader_2")
fun Context.showMatchLoader(): Dialog = showMatchLoader(this)

/**
 * Shows the custom alert layout with the message in text. isShow controls the warning icon, and
 * the title row appears only when title is non-empty. An empty title sets the row to GONE, so it
 * takes no space instead of leaving a blank gap. Only OK closes the dialog.
 */
fun showIblAlertDialog(context: Context, string: String, isShow: Boolean, title: String): Dialog {
    val dialog = Dialog(context)

    val layoutInflater: LayoutInflater? = LayoutInflater.from(context)
    val view = layoutInflater?.inflate(R.layout.ibl_alert_dialog, null)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(view)
    val window = dialog.window
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    dialog.setCancelable(false)

    val popup = view?.findViewById<CardView>(R.id.popup) as CardView
    val text = view.findViewById<MaterialTextView>(R.id.text) as MaterialTextView
    val titleText = view.findViewById<MaterialTextView>(R.id.title) as MaterialTextView
    val okBtn = view.findViewById<AppCompatButton>(R.id.ok_btn) as AppCompatButton
    val warningBtn = view.findViewById<ShapeableImageView>(R.id.warning_btn) as ShapeableImageView

    if (isShow) {
        warningBtn.visibility = View.VISIBLE
    } else {
        warningBtn.visibility = View.GONE
    }

    if (title.isNotEmpty()) {
        titleText.text = title
        titleText.visibility = View.VISIBLE
    } else {
        titleText.visibility = View.GONE
    }

    text.text = string

    val animationZoomIn = AnimationUtils.loadAnimation(context, R.anim.pop_from_click)

    popup.setAnimation(animationZoomIn)

    okBtn.setOnClickListener {
        dialog.dismiss()
    }

    dialog.setCancelable(false)

    dialog.show()

    return dialog
}

@JvmName("showIblAlertDialog_2")
fun Context.showIblAlertDialog(string: String, isShow: Boolean, title: String): Dialog =
    showIblAlertDialog(this, string, isShow, title)

/**
 * Uses the same layout but does not touch the title or icon views, so they keep the visibility the
 * layout declares. OK dismisses the dialog first, then runs okButtonListener.
 */
fun showIblAlertDialogBtn(
    context: Context,
    string: String,
    okButtonListener: () -> Unit
): Dialog {
    val dialog = Dialog(context)

    val layoutInflater: LayoutInflater? = LayoutInflater.from(context)
    val view = layoutInflater?.inflate(R.layout.ibl_alert_dialog, null)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(view)
    val window = dialog.window
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    dialog.setCancelable(false)

    val popup = view?.findViewById<CardView>(R.id.popup) as CardView
    val text = view.findViewById<MaterialTextView>(R.id.text) as MaterialTextView
    val okBtn = view.findViewById<AppCompatButton>(R.id.ok_btn) as AppCompatButton

    text.text = string

    val animationZoomIn = AnimationUtils.loadAnimation(context, R.anim.pop_from_click)

    popup.setAnimation(animationZoomIn)

    okBtn.setOnClickListener {
        dialog.dismiss()
        okButtonListener.invoke()
    }

    dialog.setCancelable(false)

    dialog.show()

    return dialog
}

fun openYouTubeLink(context: Context, youtubeVideoId: String) {
    val youtubeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$youtubeVideoId"))
    val browserIntent = Intent(
        Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$youtubeVideoId")
    )

    if (youtubeIntent.resolveActivity(context.packageManager) != null) {
        context.startActivity(youtubeIntent)
    } else {
        context.startActivity(browserIntent)
    }
}
