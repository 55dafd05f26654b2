/*
 * Screen for sending one device instruction, built from an InstructBean passed in the Intent extra
 * "data" together with the device "imei". onCreate styles the window, inflates the layout and sets
 * up the toolbar, whose send text triggers an InstructSubmitListener. A type-1 bean gets a list of
 * parameter rows. Each row's per-position state is seeded into checkedMap, valueMap and timeMap,
 * and the free-text box is hidden. Any other type shows the input box instead. The activity hands
 * itself to the row adapter and the send listener, and its public fields keep the state for the
 * screen.
 */
package com.ww.instructlibrary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.ToolbarHelper;
import app.instruct.ui.InstructRuleAdapter;
import app.instruct.ui.InstructSubmitListener;

import com.ww.instructlibrary.bean.InstructBean;
import com.ww.instructlibrary.bean.InstructRuleBean;
import com.ww.instructlibrary.bean.InstructionParameterBean;
import com.ww.instructlibrary.view.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import common.WifiListController;

/**
 * 指令操作
 */
public class InstructionOptActivity extends AppCompatActivity {

    /**
     * These view fields stay null until onCreate binds them after setContentView.
     */
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public TextView msgTipsTv;
    public LinearLayout controlLl;
    public ClearEditText controlEt;

    public ToolbarHelper titleBar ;

    /**
     * Only type-1 beans with parameter rules replace this list; otherwise it stays empty and the
     * adapter shows no rows.
     */
    public List<InstructRuleBean> ruleList = new ArrayList<>();

    public InstructBean instructBean ;

    /**
     * 参数缓存，存放 mobile、int、string 类型参数的输入值
     */
    public  final HashMap<Integer,String> valueMap = new HashMap<>() ;
    /**
     * 参数缓存，主要缓存时间戳
     */
    public  final HashMap<Integer,Long> timeMap = new HashMap<>() ;

    public  int index = 0 ;
    /**
     * 每个参数的选中状态
     */
    public  final HashMap<Integer,Boolean> checkedMap = new HashMap<>() ;
    /**
     * 指令类型，为 1 时按参数规则列表输入，否则显示输入框
     */
    public static final  int DEFAULT_FLAG = 0 ;
    /**
     * onCreate overwrites this with the bean's type, so any value other than 1, including the
     * default 0, takes the input-box path.
     */
    public int type = DEFAULT_FLAG ;

    /**
     * Set to this in onCreate; null before then.
     */
    public InstructionOptActivity activity = null ;
    /** The time row whose picker is open (its position in ruleList). */
    public int clickedIndex ;
    /** The option picked in a select row, sent for every select rule. */
    public String pendingValue ;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there is no support action bar, requireNonNull throws, and the catch ignores it, so
        // a theme without one does not crash here.
        try { Objects.requireNonNull(getSupportActionBar()).hide(); } catch (Exception ignored) {}

        activity = this;

        ViewGroup contentFrameLayout  = findViewById(android.R.id.content);
        // Runs before setContentView, so the child-count check keeps getChildAt from being called
        // on an empty content frame.
        View parentView  = contentFrameLayout.getChildCount()>0 ?(ViewGroup) contentFrameLayout.getChildAt(0):null;
        if(parentView !=null){
            parentView.setFitsSystemWindows(true);
        }
        int white = getResources().getColor(android.R.color.white);
        // 设置顶部状态栏的颜色
        getWindow().setStatusBarColor(white);
        // Light-status-bar mode draws dark icons so they stay visible on the white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        loader = new WifiListController(this);

        setContentView(R.layout.activity_instruction_opt);

        // These lookups must come after setContentView, or they would return null.
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        msgTipsTv = findViewById(R.id.msg_tips_tv);
        controlLl = findViewById(R.id.control_ll);
        controlEt = findViewById(R.id.control_et);

        //返回按钮
        titleBar = new ToolbarHelper(this, toolbar);
        // leftIcon and titleView are null-checked before use.
        if (titleBar.leftIcon != null) {
            titleBar.leftIcon.setImageResource(R.mipmap.ic_back);
            titleBar.leftIcon.setVisibility(View.VISIBLE);
        }
        titleBar.rightText.setVisibility(View.VISIBLE);
        titleBar.rightText.setText(getStringById(R.string.instruct_send));
        titleBar.rightText.setOnClickListener(new InstructSubmitListener(this, 0));

        Intent intent = getIntent() ;
        if(intent !=null){
             // With no "data" extra the bean is null, and neither visibility branch below runs, so
             // control_ll keeps its visibility from the layout.
             instructBean = intent.getParcelableExtra("data");
             imei = intent.getStringExtra("imei");
            if(instructBean != null){
                String title = instructBean.getName();
                if (titleBar.titleView != null) {
                    titleBar.titleView.setText(title);
                }
               type = instructBean.getType() ;
                // Type 1 hides control_ll even when the bean has no parameter bean, leaving an
                // empty row list.
                if(type == 1){
                    // 带参数规则列表的指令
                    InstructionParameterBean parameterBeans = instructBean.getInstructionParameterBeans();
                    if(parameterBeans !=null){
                        ruleList = parameterBeans.getBeanList() ;
                        String name = instructBean.getName();
                        String tips = "";
                        if(!TextUtils.isEmpty(name)){
                            // "SOS" is tested first, so a name containing both "SOS" and "中心" gets
                            // the SOS tip; with neither, the empty string clears the tip text.
                            if(name.contains("SOS")){
                               tips = getStringById(R.string.instruct_tips_sos);
                            }else if(name.contains("中心")){
                                tips = getStringById(R.string.instruct_tips_center_phone_setting);
                            }
                        }
                        msgTipsTv.setText(tips);
                        // An empty list yields no first rule. A non-empty
                        // desc of the first rule overrides the name-based tip.
                        InstructRuleBean instructRuleBean = ruleList.isEmpty() ? null : ruleList.get(0);
                        if(instructRuleBean!=null){
                            String messageDesc = instructRuleBean.getDesc();
                            if(!TextUtils.isEmpty(messageDesc)){
                                msgTipsTv.setText(messageDesc);
                            }
                        }
                        // Keys are row positions. For rule types ["mobile","hour:min","select"]
                        // this gives checkedMap {0:false,1:false,2:false}, valueMap {0:""} and
                        // timeMap {1:0}, so a select row gets only a checked flag.
                        for (int i = 0; i < ruleList.size(); i++) {
                            checkedMap.put(i,false);
                            String tp = ruleList.get(i).getType();
                            if( "mobile".equals(tp)
                                    ||  "int".equals(tp)
                                    ||  "string".equals(tp)){
                                valueMap.put(i,"");
                            }
                            // "hourAndMin" and "hour:min" are both treated as time rows, starting
                            // at 0.
                            if( "hourAndMin".equals(tp)||  "hour:min".equals(tp)){
                                timeMap.put(i,0L);
                            }
                        }
                    }
                    controlLl.setVisibility(View.GONE);
                }else {
                    // 其他指令显示输入框
                    controlLl.setVisibility(View.VISIBLE);
                }
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created even without a bean, and receives this activity as its context
        // and as its owner, along with the current ruleList reference.
        InstructRuleAdapter instructRuleAdapter = new InstructRuleAdapter(this, this,ruleList);
        recyclerView.setAdapter(instructRuleAdapter);
    }

    /**
     * Copied from the "imei" extra in onCreate; null if the extra is absent.
     */
    public String imei ;

    public String inputContent ;

    /**
     * Created in onCreate before the layout is inflated.
     */
    public WifiListController loader;

    /**
     * An unknown id makes getResources().getString throw Resources.NotFoundException.
     */
    public final String getStringById(int id){
        return getResources().getString(id) ;
    }

    @Override
    public final void onDestroy() {
        // Nothing owned by this activity is released here beyond the superclass teardown.
        super.onDestroy();
    }
}
