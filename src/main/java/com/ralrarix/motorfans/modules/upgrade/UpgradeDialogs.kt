/*
 * Builds the upgrade dialogs as DialogFragments around an AlertDialog. The base class keeps a
 * title, a message and up to two buttons, each a string resource paired with a listener, and turns
 * them into the dialog in onCreateDialog. The type parameter lets each subclass's listeners
 * receive their own type. Builders fill these fields before the dialog is created, since they are
 * read only then.
 */
package com.ralrarix.motorfans.modules.upgrade

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragmentFix
import com.ralrarix.motorfans.R

/** A button of an upgrade dialog, told which dialog it was pressed in. */
fun interface OnDialogClickListener<T> {
    fun onClick(dialog: T)
}

/**
 * Title, text and buttons of the upgrade dialogs, built as an AlertDialog.
 */
abstract class UpgradeDialogFragment<T : DialogFragmentFix> : DialogFragmentFix() {
    var title: String? = null
    var content: String? = null
    /**
     * Null means no button, so a dialog with neither shows only its title and text.
     */
    var positive: Pair<Int, OnDialogClickListener<T>>? = null
    var negative: Pair<Int, OnDialogClickListener<T>>? = null

    /**
     * T is not checked at runtime; each subclass passes itself or DialogFragmentFix as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity()).setTitle(title).setMessage(content)
        positive?.let { (text, l) -> builder.setPositiveButton(text) { _, _ -> l.onClick(this as T) } }
        negative?.let { (text, l) -> builder.setNegativeButton(text) { _, _ -> l.onClick(this as T) } }
        return builder.create()
    }
}

/**
 * The optional-update dialog: upgrade, or ignore (when ignoring is enabled, this version is not
 * offered again on automatic checks; else the button only closes the dialog).
 */
open class NormalUpgradeDialogFragment : UpgradeDialogFragment<DialogFragmentFix>() {
    companion object {
        fun newBuilder() = NormalUpgradeDialogBuilder { NormalUpgradeDialogFragment() }
    }
}

/** The optional-update dialog of a manual check: "later" instead of "ignore". */
class NormalUpgradeDialogFragment2 : NormalUpgradeDialogFragment() {
    companion object {
        fun newBuilder() = NormalUpgradeDialogBuilder { NormalUpgradeDialogFragment2() }
    }
}

/**
 * Collects the options and applies them to a fresh fragment from the factory, so
 * NormalUpgradeDialogFragment and NormalUpgradeDialogFragment2 share one builder.
 */
class NormalUpgradeDialogBuilder(private val factory: () -> NormalUpgradeDialogFragment) {
    private var title: String? = null
    private var content: String? = null
    /**
     * true labels the negative button "ignore" and false labels it "later"; the listener stays the
     * same either way.
     */
    private var enableIgnore = true
    private var onIgnore: OnDialogClickListener<DialogFragmentFix>? = null
    private var onUpgrade: OnDialogClickListener<DialogFragmentFix>? = null

    fun setTitle(title: String) { this.title = title }
    fun setContent(content: String) { this.content = content }
    fun setEnableIgnore(enable: Boolean) { enableIgnore = enable }
    fun setOnIgnoreClickListener(l: OnDialogClickListener<DialogFragmentFix>) { onIgnore = l }
    fun setOnUpgradeClickListener(l: OnDialogClickListener<DialogFragmentFix>) { onUpgrade = l }

    fun create(): NormalUpgradeDialogFragment = factory().also { f ->
        f.title = title
        f.content = content
        // Back presses and outside taps don't close an optional-update dialog either; only its
        // buttons do.
        f.isCancelable = false
        onUpgrade?.let { f.positive = R.string.upgrade_now to it }
        // Without an ignore listener there is no negative button at all, whatever enableIgnore
        // says.
        onIgnore?.let { f.negative = (if (enableIgnore) R.string.upgrade_ignore else R.string.upgrade_later) to it }
    }
}

/** The forced-update dialog: only "upgrade", and it can't be dismissed. */
class ForceUpgradeDialogFragment : UpgradeDialogFragment<ForceUpgradeDialogFragment>() {
    companion object {
        fun newBuilder() = Builder()

        class Builder {
            // The fragment is made together with the builder, so every setter writes straight into
            // it and create() returns that same instance.
            private val fragment = ForceUpgradeDialogFragment().apply { isCancelable = false }
            fun setTitle(title: String) { fragment.title = title }
            fun setContent(content: String) { fragment.content = content }
            fun setOnUpgradeClickListener(l: OnDialogClickListener<ForceUpgradeDialogFragment>) {
                fragment.positive = R.string.upgrade_now to l
            }
            fun create() = fragment
        }
    }
}

/** The downloaded package is ready: install now or later. */
class ApkDownloadFinishDialogFragment : UpgradeDialogFragment<ApkDownloadFinishDialogFragment>() {
    companion object {
        fun newBuilder() = Builder()

        class Builder {
            private val fragment = ApkDownloadFinishDialogFragment()
            fun setOnConfirmClickListener(l: OnDialogClickListener<ApkDownloadFinishDialogFragment>) {
                fragment.positive = R.string.upgrade_install to l
            }
            fun setOnLaterClickListener(l: OnDialogClickListener<ApkDownloadFinishDialogFragment>) {
                fragment.negative = R.string.upgrade_later to l
            }
            fun create() = fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This builder sets no content, so the standard text applies unless content was set on the
        // fragment directly. It has to be set before super, which reads content for the message.
        if (content == null) content = getString(R.string.upgrade_download_finish)
        return super.onCreateDialog(savedInstanceState)
    }
}
