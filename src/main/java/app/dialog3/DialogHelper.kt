/*
 * Builds and shows two modal dialogs, one with a text field and one for confirmation, from fixed
 * layouts with title, message, sure and cancel views. Each show method first makes an empty
 * reference and wires click listeners that keep it. It then creates the dialog and stores it
 * there, so those listeners reach it at click time. The input form also copies its arguments into
 * a DialogParams that bindDialog applies last.
 */
package app.dialog3

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.EditText
import androidx.work.impl.utils.f_2
import app.dialog.params.DialogParams
import app.listeners2.BaseDialog
import com.ixbevel.dialoglibrary.R
import com.ixbevel.dialoglibrary.interfaces.InputInterfacesResult
import kotlin.jvm.internal.Ref

object DialogHelper {
/**
 * Applies a DialogParams to a created dialog; a null dialog turns every step into a no-op. Texts
 * are written only when non-null, but the three colours are always written.
 */
@JvmStatic
fun bindDialog(dialog: BaseDialog?, params: DialogParams) {
    val backgroundColor = params.backgroundColor
    // Zero means no colour was given, so the window keeps its own background.
    if (backgroundColor != 0 && dialog != null) {
        dialog.window?.decorView?.setBackgroundColor(backgroundColor)
    }
    //根布局背景
    val rootBackground = params.rootBackground
    // Applied even when 0; in that case Android's setBackgroundResource clears the root
    // background.
    dialog?.findViewById<View>(R.id.root_view)?.setBackgroundResource(rootBackground)
    //标题
    val title = params.title
    if (title != null) {
        dialog?.setText(R.id.title, title)
    }
    dialog?.setTextColor(R.id.title, params.titleColor)
    //取消按钮
    dialog?.setTextColor(R.id.cancel, params.cancelColor)
    //确定按钮
    dialog?.setTextColor(R.id.sure, params.sureColor)
    //取消文字
    val cancelText = params.cancelText
    if (cancelText != null) {
        dialog?.setText(R.id.cancel, cancelText)
    }
    //确定文字
    val sureText = params.sureText
    if (sureText != null) {
        dialog?.setText(R.id.sure, sureText)
    }
}

@JvmStatic
fun showInputDialog(
    context: Context,
    title: String?,
    message: String?,
    hint: String? = null,
    sureText: String?,
    cancelText: String?,
    sureColor: Int = R.color.by_dialog_sure,
    cancelColor: Int = R.color.by_dialog_cancel,
    sureBg: Int = R.drawable.by_selector_sure_style,
    cancelBg: Int = R.drawable.by_selector_cancel_style,
    cursorDrawable: Int = R.drawable.by_shape_color_cursor,
    params: DialogParams? = null,
    result: InputInterfacesResult? = null
): BaseDialog {
    // A caller's params object is changed in place, not copied.
    val dialogParams = params ?: DialogParams()

    dialogParams.apply {
        rootBackground = R.drawable.by_shape_frame_white
        // Button texts replace the caller's only when given, so a null argument lets the params
        // text win in bindDialog. Title, colours and cursor are overwritten even with null or
        // default values.
        if (sureText != null) this.sureText = sureText
        if (cancelText != null) this.cancelText = cancelText
        this.title = title
        this.cancelColor = cancelColor
        this.sureColor = sureColor

        this.cursorDrawable = cursorDrawable
    }

    // Empty until the dialog is created; the listeners below read it only when clicked.
    val present = Ref.ObjectRef<BaseDialog?>()
    val builder = f_2(context)
    builder.run {
        (b as BaseDialog).layoutId = R.layout.by_dialog_input
        k(R.id.msg, message)
        (b as BaseDialog).hintTexts.put(R.id.msg, hint)
        k(R.id.title, title)
        k(R.id.sure, sureText)
        k(R.id.cancel, cancelText)

        l(R.id.cancel, cancelColor)
        l(R.id.sure, sureColor)

        j(R.id.sure, sureBg)
        j(R.id.cancel, cancelBg)

        // With no listener, mode 0 of DialogClickListener just dismisses the dialog held in
        // present.
        i(R.id.cancel, DialogClickListener(null, present, 0))
        i(R.id.sure, InputSureClickListener(present, result))

        (b as BaseDialog).cancelOnTouchOutside = false
        (b as BaseDialog).dimAmount = 0.6f
        (b as BaseDialog).cancelOnBack = false
        (b as BaseDialog).create()
        // Must follow create() and come before the view lookups below, which reach the dialog
        // through present.
        present.element = b as BaseDialog
    }
    // 获取 EditText 的 inputType，并设置给 EditText
    val inputType = dialogParams.inputType
    (present.element?.findViewById<View>(R.id.msg) as EditText).inputType = inputType

    // 设置输入框光标的样式
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // setTextCursorDrawable exists only from Android 10 (API 29). Since the argument was
        // copied in above, 0 arises only when the caller passes it, and then the default cursor
        // stays.
        if (dialogParams.cursorDrawable != 0) {
            (present.element?.findViewById<View>(R.id.msg) as EditText).setTextCursorDrawable(dialogParams.cursorDrawable)
        }
    }

    // Runs after create(), so its texts and colours overwrite the builder's for the same views
    // before show().
    bindDialog(present.element, dialogParams)
    present.element!!.show()

    return present.element!!
}

/**
 * Takes no DialogParams and never calls bindDialog, so only the builder's values reach the views.
 */
@JvmStatic
fun showConfirmDialog(
    context: Context,
    title: String?,
    message: String?,
    sureText: String?,
    cancelText: String?,
    sureColor: Int = R.color.by_dialog_sure,
    cancelColor: Int = R.color.by_dialog_cancel,
    sureBg: Int = R.drawable.by_selector_sure_style,
    cancelBg: Int = R.drawable.by_selector_cancel_style,
    sureListener: View.OnClickListener? = null,
    cancelListener: View.OnClickListener? = null,
    layout : Int = R.layout.by_dialog_sure
): BaseDialog {
    val present = Ref.ObjectRef<BaseDialog?>()
    val builder = f_2(context)
    builder.run {
        (b as BaseDialog).layoutId = layout
        k(R.id.msg, message)
        k(R.id.title, title)
        k(R.id.sure, sureText)
        k(R.id.cancel, cancelText)

        l(R.id.cancel, cancelColor)
        l(R.id.sure, sureColor)

        j(R.id.sure, sureBg)
        j(R.id.cancel, cancelBg)

        // Mode 2: a given cancelListener runs instead of dismissing, so it must close the dialog
        // itself; with none, the click dismisses it.
        i(R.id.cancel, DialogClickListener(cancelListener, present, 2))
        i(R.id.sure, SureClickListener(0, sureListener))

        (b as BaseDialog).cancelOnTouchOutside = false
        (b as BaseDialog).dimAmount = 0.6f
        (b as BaseDialog).cancelOnBack = false
        (b as BaseDialog).create()
        present.element = b as BaseDialog
    }

    present.element!!.show()

    return present.element!!
}

/** The form the callers use: colours and backgrounds as declared; [mask] (which were left out) is not needed. */
@JvmStatic
fun showInputDialog(
    context: Context, title: String?, message: String?, hint: String?, sureText: String?, cancelText: String?,
    cursorDrawable: Int, params: DialogParams?, result: InputInterfacesResult?, mask: Int
): BaseDialog = showInputDialog(
    context, title, message, hint, sureText, cancelText,
    cursorDrawable = cursorDrawable, params = params, result = result
)

/** The form the callers use: colours, backgrounds and layout as declared; [mask] is not needed. */
@JvmStatic
fun showConfirmDialog(
    context: Context, title: String?, message: String?, sureText: String?, cancelText: String?,
    sureListener: View.OnClickListener?, cancelListener: View.OnClickListener?, mask: Int
): BaseDialog = showConfirmDialog(
    context, title, message, sureText, cancelText,
    sureListener = sureListener, cancelListener = cancelListener
)

/**
 * The form whose answer comes to [callback] (the settings screen's): the sure button closes the
 * dialog and hands on true, as DialogClickHandler's default branch does; cancel only closes it.
 */
@JvmStatic
fun showConfirmDialog(
    context: Context, title: String?, message: String?, sureText: String?, cancelText: String?,
    callback: (Boolean) -> Unit
): BaseDialog {
    // The sure listener reads present only when clicked, after this assignment has stored the
    // returned dialog.
    val present = Ref.ObjectRef<BaseDialog?>()
    present.element = showConfirmDialog(
        context, title, message, sureText, cancelText,
        sureListener = View.OnClickListener {
            // Dismissed first, so callback code runs with the dialog already closed.
            present.element?.dismiss()
            callback(true)
        }
    )
    return present.element!!
}
}
