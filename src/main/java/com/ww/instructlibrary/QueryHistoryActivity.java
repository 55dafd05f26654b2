/*
 * Paged list of the instruction history for one device, identified by the Intent extra "imei".
 * onCreate styles the window, sets up the toolbar and an LFRecyclerView with pull-to-refresh and
 * auto load-more, and binds an RxSubscriber adapter over dataList. queryHistory sends the current
 * page to DeviceAboutViewModel.instructionHistory while requestHelper shows a loading indicator.
 * The callback then dismisses the indicator and replaces or extends dataList. onRefresh and
 * onLoadMore move currentPage before querying, and each posts a delayed QueryHistoryRefreshTask.
 */
package com.ww.instructlibrary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c0_2;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.dialog2.ToolbarHelper;
import app.instruct.ui.QueryHistoryRefreshTask;

import java.util.ArrayList;
import java.util.HashMap;

import me.leefeng.lfrecyclerviewv1.LFRecyclerView;
import me.leefeng.lfrecyclerviewv1.OnItemClickListener;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel;
import com.ww.instructlibrary.bean.InstructionRecordBean;

import common.WifiListController;

import kotlin.Unit;

import rx.RxSubscriber;

/**
 * 查询历史指令
 */
public class QueryHistoryActivity extends AppCompatActivity implements LFRecyclerView.LFRecyclerViewScrollChange, LFRecyclerView.LFRecyclerViewListener, OnItemClickListener {

    public Toolbar toolbar;

    public LFRecyclerView recyclerView;

    /**
     * The intent may hold no "imei", making this null; TextUtils.isEmpty covers both null and "",
     * so onCreate then skips the first query.
     */
    public String imei = "" ;
    public c0_2 refreshHelper ;
    public WifiListController requestHelper ;
    /**
     * Sent as the string "10" in each request.
     */
    public final int pageSize = 10 ;
    /**
     * One-based page number: onRefresh resets it to 1, onLoadMore raises it, and a failed later
     * page steps it back.
     */
    public int currentPage = 1 ;
    /**
     * Set true by onLoadMore and false by onRefresh.
     */
    public boolean loadingMore = false ;

    public RxSubscriber adapter ;

    /**
     * The adapter holds this same list, so the callback changes it in place and then calls
     * notifyDataSetChanged.
     */
    public final ArrayList dataList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup contentFrameLayout  = findViewById(android.R.id.content);
        // Runs before setContentView, so the count check keeps getChildAt off an empty content
        // frame.
        View parentView  = contentFrameLayout.getChildCount()>0 ?(ViewGroup) contentFrameLayout.getChildAt(0):null;
        if(parentView !=null){
            parentView.setFitsSystemWindows(true);
        }
        int white = getResources().getColor(android.R.color.white);
        // 设置顶部状态栏的颜色
        getWindow().setStatusBarColor(white);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        requestHelper = new WifiListController(this);

        setContentView(R.layout.activity_query_history);

        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);

        //返回按钮
        ToolbarHelper titleBar = new ToolbarHelper(this, toolbar);
        if (titleBar.leftIcon != null) {
            titleBar.leftIcon.setImageResource(R.mipmap.ic_back);
            titleBar.leftIcon.setVisibility(View.VISIBLE);
        }
        String title = getResources().getString(R.string.instruct_rs10107);
        if (titleBar.titleView != null) {
            titleBar.titleView.setText(title);
        }

        refreshHelper = new c0_2(this,recyclerView);

        // Turns on both refresh and load-more, which route to onRefresh and onLoadMore through the
        // listener set below.
        recyclerView.setLoadMore(true);
        recyclerView.setRefresh(true);
        recyclerView.q = true;
        recyclerView.setAutoLoadMore(true);
        recyclerView.setOnItemClickListener(this);
        recyclerView.setLFRecyclerViewListener(this);
        recyclerView.setScrollChangeListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter must wrap dataList before setAdapter, since query results are written only
        // into that list.
        adapter = new RxSubscriber(dataList);
        recyclerView.setAdapter(adapter);

        imei = getIntent().getStringExtra("imei");
        if(!TextUtils.isEmpty(imei)){
            queryHistory();
        }
    }

    /**
     * Builds the request from current state, e.g. page 2 gives {needCount:"true", imei,
     * pageSize:"10", currentPage:"2"}.
     */
    public final void queryHistory(){
        HashMap<String,String> map = new HashMap<>() ;
        map.put("needCount","true");
        map.put("imei",imei) ;
        map.put("pageSize",pageSize+"") ;
        map.put("currentPage",currentPage+"") ;
        // The indicator shown here is dismissed first thing in the callback, on success and on
        // failure.
        requestHelper.show("");
        // The page that comes back replaces the rows (page 1) or is added below them.
        int page = currentPage;
        // page keeps the value from call time, so a refresh or load-more that changes currentPage
        // before the reply arrives does not change how this reply is applied.
        new ViewModelProvider(this).get(DeviceAboutViewModel.class).instructionHistory(map, "", result -> {
            requestHelper.dismiss();
            if (result.isSuccess()) {
                // A page-1 success clears the rows even when getData() is null, leaving an empty
                // list.
                if (page == 1) dataList.clear();
                if (result.getData() != null) dataList.addAll(result.getData());
                adapter.notifyDataSetChanged();
            } else {
                // Example: a page-3 failure while currentPage is still 3 sets it to 2, so the next
                // load-more asks for page 3 again; if a refresh has already reset it to 1, it is
                // left alone.
                if (page > 1 && currentPage == page) currentPage = page - 1;
                ToastUtils.showShort(result.getMsg());
            }
            // The callback is a Kotlin function type, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /**
     * Item clicks, long clicks and scroll changes have no effect on this screen.
     */
    @Override
    public final void onClick(int position) {

    }

    @Override
    public final void onLongClick(int position) {

    }

    @Override
    public final void onRecyclerViewScrollChange(View view, int x, int y) {

    }

    @Override
    public final void onLoadMore() {
        loadingMore = true ;
        // The page is raised before the query so the request asks for the next page.
        currentPage ++;
        queryHistory();
        // Posted 2000 ms after the request, with code 1, whether or not the reply has arrived.
        recyclerView.postDelayed(new QueryHistoryRefreshTask(this,1),2000);
    }

    @Override
    public final void onRefresh() {
        // Page 1 makes the reply replace the whole list; the task is posted 1000 ms later with
        // code 0.
        currentPage = 1 ;
        loadingMore = false ;
        queryHistory();
        recyclerView.postDelayed(new QueryHistoryRefreshTask(this,0),1000);
    }
}
