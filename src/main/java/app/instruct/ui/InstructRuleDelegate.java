/*
 * Lays out and binds one kind of instruction parameter row, with kind choosing the branch in each
 * method: 0 checkbox, 1 single-choice list, 2 time, anything else text input. matches tests the
 * rule's type string so the delegate manager can pick a delegate for each item. bindView reads and
 * writes row state in fields of InstructionOptActivity keyed by row position (checkedMap, timeMap,
 * valueMap) and in pendingValue. The submit listener later reads those same fields to build the
 * request.
 */
package app.instruct.ui;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ww.instructlibrary.InstructionOptActivity;
import com.ww.instructlibrary.R;
import com.ww.instructlibrary.bean.InstructRuleBean;
import com.ww.instructlibrary.bean.InstructionSelectItem;
import com.ww.instructlibrary.utils.recyclerview.base.ItemViewDelegate;
import com.ww.instructlibrary.view.ClearEditText;

import app.ui.adapter.ItemViewHolder;
import app.binding.callback.ItemClickDispatcher;

import utils.ScreenUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InstructRuleDelegate implements ItemViewDelegate {
    public final InstructionOptActivity activity;
    /**
     * Every switch reads kind at call time. The two-argument constructor stores it unchecked, so a
     * value such as 5 falls into the input branch.
     */
    public int kind;

    public InstructRuleDelegate(InstructionOptActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final int getItemViewLayoutId() {
        switch (kind) {
            case 0:
            return R.layout.layout_instruction_checkbox_item;
            case 1:
            return R.layout.layout_instruction_choice_item;
            case 2:
            return R.layout.layout_instruction_time_item;
            default:
            return R.layout.layout_instruction_input_item;
        }
    }

    /**
     * Each comparison calls equals on the constant, so a null type matches no kind. Both
     * "hourAndMin" and "hour:min" map to the time row.
     */
    public final boolean matches(InstructRuleBean bean) {
        switch (kind) {
            case 0:
            return "checkbox".equals(bean.getType());
            case 1:
            return "select".equals(bean.getType());
            case 2:
            return "hourAndMin".equals(bean.getType())
                    || "hour:min".equals(bean.getType());
            default:
            return "mobile".equals(bean.getType())
                    || "int".equals(bean.getType())
                    || "string".equals(bean.getType());
        }
    }

    /**
     * 该方法用于判断是否是应该添加的布局
     */
    @Override
    public final boolean isForViewType(Object item, int pos) {
        // Every branch casts to InstructRuleBean and defers to matches, so items must be of that
        // type.
        switch (kind) {
            case 0:
            InstructRuleBean checkboxRuleBean = (InstructRuleBean) item;
            return matches(checkboxRuleBean);
            case 1:
            InstructRuleBean selectType = (InstructRuleBean) item;
            return matches(selectType);
            case 2:
            InstructRuleBean instructRuleBean2 = (InstructRuleBean) item;
            return matches(instructRuleBean2);
            default:
            InstructRuleBean instructRuleBean = (InstructRuleBean) item;
            return matches(instructRuleBean);
        }
    }

    /**
     * 该方法用于绑定UI与数据
     */
    @Override
    public final void convert(ItemViewHolder holder, Object t, int position) {
        // Every branch casts the item and calls bindView, which switches on kind again.
        switch (kind) {
            case 0:
            InstructRuleBean checkboxData = (InstructRuleBean) t;
            bindView(holder, checkboxData, position);
            break;
            case 1:
            InstructRuleBean selectData = (InstructRuleBean) t;
            bindView(holder, selectData, position);
            break;
            case 2:
            InstructRuleBean data2 = (InstructRuleBean) t;
            bindView(holder, data2, position);
            break;
            default:
            InstructRuleBean data = (InstructRuleBean) t;
            bindView(holder, data, position);
            break;
        }
    }

    public final void bindView(ItemViewHolder holder, InstructRuleBean data, final int position) {

        switch (kind) {
            case 0:
            holder.setText(R.id.title_tv, data.getKey());
            TextView titleTv = (TextView) holder.getView(R.id.title_tv);

            // Unboxes the stored Boolean, so the activity must hold an entry for every checkbox
            // position before binding.
            boolean checked = activity.checkedMap.get(position);
            if (checked) {
                int ic_checkbox = R.mipmap.ic_checkbox;
                Drawable drawable = activity.getResources().getDrawable(ic_checkbox);
                // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
                // drawable's own size; the icon sits on the right.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                titleTv.setCompoundDrawables(null, null, drawable, null);
            } else {
                titleTv.setCompoundDrawables(null, null, null, null);
            }
            // The listener captures the state read here, then writes its inverse back and redraws.
            holder.itemView.setOnClickListener(new CheckboxClickListener(this, position, checked));
            break;
            case 1:
            String key = data.getKey();
            holder.setText(R.id.title_tv, key + ":");
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.select_rv);
            String value = data.getValue();
            String val = value;
            ArrayList<InstructionSelectItem> dataSource = new ArrayList<>();

            if (!TextUtils.isEmpty(val)) {
                try {
                    // value is a JSON array of objects with string key and value fields; for
                    // example [{"key":"On","value":"1"}] becomes one item shown as On and carrying
                    // 1. A JSONException stops parsing and keeps the items read so far.
                    JSONArray array = new JSONArray(val);
                    for (int i = 0; i < array.length(); i++) {
                        InstructionSelectItem selectItem = new InstructionSelectItem();
                        JSONObject jsonObject = array.getJSONObject(i);
                        String key1 = (String) jsonObject.get("key");
                        String value1 = (String) jsonObject.get("value");
                        selectItem.setKey(key1);
                        selectItem.setValue(value1);
                        dataSource.add(selectItem);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 默认第一个
            if (!dataSource.isEmpty()) {
                // Each bind reselects the first item and overwrites pendingValue, so when a select
                // row scrolls back into view its choice resets.
                dataSource.get(0).setSelect(true);
                activity.pendingValue = dataSource.get(0).getValue();
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // dataSource is passed as both the adapter's data and its item list, so clicks and
            // drawing act on the same objects.
            SelectItemDelegate adapter =  new SelectItemDelegate(this, this.activity, 
                    R.layout.layout_instruction_select_item, dataSource, dataSource, recyclerView);
                recyclerView.setAdapter(adapter);
            break;
            case 2:
            holder.setText(R.id.title_tv, data.getKey());
            TextView choiceTv = (TextView) holder.getView(R.id.choice_tv);

            // Only values above 0 are shown, formatted as HH:mm.
            long timeValue = activity.timeMap.get(position);
            if (timeValue > 0) {
                String timeStr = ScreenUtils.formatTime(timeValue, "HH:mm");
                choiceTv.setText(timeStr);
            }
            holder.itemView.setOnClickListener(new ItemClickDispatcher(position, 3, this));
            break;
            default:
            holder.setText(R.id.title_tv, data.getKey());
            // 输入类型edittext
            ClearEditText clearET = (ClearEditText) holder.getView(R.id.input_editText);
            // Only the "string" type is limited to digits with at most three characters; submit
            // later pads it to three.
            if ("string".equals(data.getType())) {
                clearET.setInputType(InputType.TYPE_CLASS_NUMBER);
                clearET.setFilters(new InputFilter[]{
                                       new InputFilter.LengthFilter(3)
                                   });
            }
            // Hides the divider under the last rule of activity.ruleList.
            if (position == activity.ruleList.size() - 1) {
                holder.getView(R.id.line).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.line).setVisibility(View.VISIBLE);
            }
            // A recycled EditText still carries the watcher from its previous position. Finding
            // that watcher through the view tag and removing it stops edits here from being
            // written under the old position.
            Object oldWatcher = clearET.getTag(R.id.input_editText);
            if (oldWatcher instanceof TextWatcher) {
                clearET.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher watcher = new InstructTextWatcher(this, clearET, position);
            clearET.addTextChangedListener(watcher);
            clearET.setTag(R.id.input_editText, watcher);
            break;
        }
    }

    // 1、2、3 以外的类型都按复选框类型 0 处理
    public InstructRuleDelegate(InstructionOptActivity activity, int kind, int flags) {
        this(activity, kind == 1 || kind == 2 || kind == 3 ? kind : 0);
    }
}
