package app.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.guide.GuideHolder;

import com.ww.baselibrary.widget.MineToolBar;
import com.ww.minelibrary.MineActivity;
import com.ww.minelibrary.R;
import com.ww.yfbaselibrary.widget.CircleImageView;

/**
 * Base binding of the mine page (layout activity_mine), as MineActivityBinding calls it: the
 * bound rows in the order its constructor hands them over, the page's activity and its view
 * model (the holder whose observable shows the subscription row). MineActivity names three rows by
 * what they open: layoutWarranty, layoutBuyAgain and layoutShare are the rows whose clicks reach
 * clickBtn 9, 8 and 10; tipView is the new-version dot. The views without a binding slot
 * (longPressView, layoutLog, layoutOptional) are looked up by id.
 */
public abstract class MineBinding extends androidx.databinding.r_2 {
    public final LinearLayout layoutSettings;
    public final CircleImageView avatarImage;
    public final LinearLayout layoutSubscription;
    public final LinearLayout layoutHelp;
    public final LinearLayout layoutAbout;
    public final LinearLayout layoutDevices;
    public final LinearLayout layoutFeedback;
    public final LinearLayout layoutMessages;
    public final LinearLayout layoutProfile;
    public final MineToolBar toolbar;
    public final TextView nameText;
    public final AppCompatTextView tipView;
    public final LinearLayout layoutWarranty;
    public final LinearLayout layoutBuyAgain;
    public final LinearLayout layoutShare;
    public final View longPressView;
    public final android.view.ViewGroup layoutLog;
    public final View layoutOptional;
    public MineActivity activity;
    public GuideHolder viewModel;

    protected MineBinding(Object component, View root, LinearLayout layoutSettings, CircleImageView avatarImage,
            LinearLayout layoutSubscription, LinearLayout layoutHelp, LinearLayout layoutAbout,
            LinearLayout layoutDevices, LinearLayout layoutFeedback, LinearLayout layoutMessages,
            LinearLayout layoutProfile, MineToolBar toolbar, TextView nameText, AppCompatTextView tipView) {
        // One observable slot: the view model's flag for the subscription row.
        super(root, 1, component);
        this.layoutSettings = layoutSettings;
        this.avatarImage = avatarImage;
        this.layoutSubscription = layoutSubscription;
        this.layoutHelp = layoutHelp;
        this.layoutAbout = layoutAbout;
        this.layoutDevices = layoutDevices;
        this.layoutFeedback = layoutFeedback;
        this.layoutMessages = layoutMessages;
        this.layoutProfile = layoutProfile;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.tipView = tipView;
        this.layoutWarranty = layoutDevices;
        this.layoutBuyAgain = layoutHelp;
        this.layoutShare = layoutMessages;
        this.longPressView = root.findViewById(R.id.long_press_view);
        this.layoutLog = root.findViewById(R.id.layout_log);
        this.layoutOptional = root.findViewById(R.id.layout_optional);
    }

    public void setActivity(MineActivity activity) {
        this.activity = activity;
        a(1);
        k();
    }

    public abstract void setViewModel(GuideHolder viewModel);
}
