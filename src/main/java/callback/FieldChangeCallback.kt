package callback

import androidx.databinding.Observable

/**
 * The IP page's property callback on its label field. It is made with a kind only and holds no
 * screen, so a change has nothing of the page's to act on.
 */
class FieldChangeCallback(val kind: Int) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    }
}
