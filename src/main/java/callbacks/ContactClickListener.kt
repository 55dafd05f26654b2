package callbacks

import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * The contact dialog's confirm button (kind 0): opens the phone's dialler with [phoneNumber].
 */
class ContactClickListener(private val phoneNumber: String?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.context.startActivity(intent)
    }
}
