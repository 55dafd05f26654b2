package com.ww.minelibrary;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The rest of the mine module's binding mapper (what the generated mapper would hold beside
 * DataBinderMapperImpl's layouts): about, contact, feedback, share, alarm notification settings,
 * the free-subscription review. A layout maps to its binding only with its "layout/..._0" tag.
 */
public class MoreBinderMapper extends DataBinderMapper {
  interface Make {
    ViewDataBinding make(View view, DataBindingComponent component);
  }

  private static final SparseArray<String> TAGS = new SparseArray<>();
  private static final SparseArray<Make> MAKERS = new SparseArray<>();

  private static void put(int layout, String name, Make make) {
    TAGS.put(layout, "layout/" + name + "_0");
    MAKERS.put(layout, make);
  }

  static {
    put(R.layout.activity_about, "activity_about", (v, c) -> new app.mine.databinding.AboutBindingImpl(v, c));
    put(R.layout.activity_contact, "activity_contact", (v, c) -> new app.mine.databinding.ContactBinding(v, c));
    put(R.layout.activity_feedback_v2, "activity_feedback_v2", (v, c) -> new app.mine.databinding.FeedbackV2Binding(v, c));
    put(R.layout.activity_alarm_email_setting, "activity_alarm_email_setting", (v, c) -> new app.mine.databinding.AlarmEmailSettingBinding(v, c));
    put(R.layout.activity_share_app, "activity_share_app", (v, c) -> new app.mine.databinding.ShareAppBinding(v, c));
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Make make = MAKERS.get(layoutId);
    if (make == null) return null;
    Object tag = view.getTag();
    if (tag == null) throw new RuntimeException("view must have a tag");
    if (!TAGS.get(layoutId).equals(tag)) throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
    return make.make(view, component);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < TAGS.size(); i++) if (TAGS.valueAt(i).equals(tag)) return TAGS.keyAt(i);
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
