/*
 * Abstract binding for the share-app screen that holds two LinearLayouts, a RecyclerView, four
 * TextViews, a TextSwitcher and the handler variable. It defines no binding logic of its own. The
 * constructor hands the root, the count 0 and the component to the superclass and then stores each
 * view it was given.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ww.minelibrary.ShareAppActivity;

public abstract class ShareAppBaseBinding extends androidx.databinding.r_2 {

    // views
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final RecyclerView listApps;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextSwitcher textSwitcher;
    // variables
    public ShareAppActivity mHandler;

    public ShareAppBaseBinding(Object _bindingComponent, View _root, LinearLayout layoutFirst, LinearLayout layoutSecond, RecyclerView listApps, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextSwitcher textSwitcher) {
        // The view fields are assigned only after super() returns, so code that runs inside the
        // superclass constructor still sees them as null.
        super(_root, 0, _bindingComponent);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.listApps = listApps;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textSwitcher = textSwitcher;
    }

}
