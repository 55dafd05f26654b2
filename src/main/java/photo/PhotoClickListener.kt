package photo

import android.view.View
import com.ww.commonlibrary.widget.PhotoSelectView
import com.ww.yfbaselibrary.bean.PhotoBean

/**
 * Tap on a PhotoSelectView cell: the "add" cell asks for a new photo (1001), a photo cell asks to
 * show it (1003).
 */
class PhotoClickListener(private val isDefault: Boolean, private val view: PhotoSelectView, private val bean: PhotoBean) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        view.imageClickListener?.invoke(bean, if (isDefault) 1001 else 1003)
    }
}
