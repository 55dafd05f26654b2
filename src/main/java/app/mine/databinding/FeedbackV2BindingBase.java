/*
 * Holds the nine view references of the second feedback layout and the activity that receives its
 * clicks. The subclass resolves the views and passes them in once, and every view field is final,
 * so the references never change after construction.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;


import com.ww.commonlibrary.widget.PhotoSelectView;
import com.ww.minelibrary.FeedbackActivityV2;
import com.ww.yfbaselibrary.widget.MineEditText;

/**
 * 功能：submit_feedback 布局基类
 */
public abstract class FeedbackV2BindingBase extends androidx.databinding.r_2 {

    /**
     * Filled from the constructor's first view argument, mineEditText, which the subclass takes
     * from the email slot.
     */
    public final MineEditText emailInput;
    public final TextView imageCountText;
    public final PhotoSelectView photoSelectView;
    public final MineEditText questionInput;
    public final TextView imeiText;
    public final TextView typeText;
    /**
     * The subclass clears this view's tag and attaches the submit dispatcher to it.
     */
    public final TextView submitButton;

    public final MineEditText suggestInput;
    public final MineEditText whatsAppInput;

    /**
     * 视图控制器
     */
    public FeedbackActivityV2 activity;

    /**
     * 基类。
     *
     * @param bindingComponent {@link androidx.databinding.DataBindingComponent}
     * @param view             {@link View}:Top most view in the hierarchy corresponding to a binding.
     */
    public FeedbackV2BindingBase(Object bindingComponent, View view, MineEditText mineEditText, TextView imageCountText, PhotoSelectView photoSelectView, MineEditText questionInput, TextView imeiText, TextView typeText, TextView submitButton, MineEditText suggestInput, MineEditText whatsAppInput) {
        // The views are stored only after the superclass constructor returns, because Java
        // requires the super call to come first.
        super(view, 0, bindingComponent);
        this.emailInput = mineEditText;
        this.imageCountText = imageCountText;
        this.photoSelectView = photoSelectView;
        this.questionInput = questionInput;
        this.imeiText = imeiText;
        this.typeText = typeText;
        this.submitButton = submitButton;
        this.suggestInput = suggestInput;
        this.whatsAppInput = whatsAppInput;
    }

}
