/*
 * Abstract base for the contact-screen binding. It holds the activity and the GuideHolder that
 * ContactBinding reads when it rebinds and on click, and leaves setActivity to the subclass.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.r_2;

import app.guide.GuideHolder;
import com.ww.minelibrary.ContactActivity;

public abstract class AbstractContactBinding extends r_2 {
    public ContactActivity mActivity;
    public GuideHolder mHolder;

    public AbstractContactBinding(View view, Object bindingComponent) {
        super(view, 1, bindingComponent);
    }

    public abstract void setActivity(ContactActivity activity);
}
