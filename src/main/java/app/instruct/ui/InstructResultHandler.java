/*
 * Takes the outcome of an instruction request and reports it to the user with a toast and, where
 * one is set, the loading callback. The kind given at construction decides the owner's type: 1
 * means the query-history screen, and any other value means an InstructView. An auth code of 401
 * ends in the token-failure message. Otherwise a success on the view side goes through the view's
 * instructInterface to parse the reply, and the parsed result code picks between the success text
 * and the server's own message.
 */
package app.instruct.ui;

import android.view.KeyEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.ww.instructlibrary.QueryHistoryActivity;
import com.ww.instructlibrary.R;
import com.ww.instructlibrary.bean.InstructBaseBean;
import com.ww.instructlibrary.bean.InstructResultBean;
import com.ww.instructlibrary.interfaces.InstructInterface;
import com.ww.instructlibrary.interfaces.InstructLoadingInterface;
import com.ww.instructlibrary.interfaces.OnResultInterface;
import com.ww.instructlibrary.view.InstructView;

import logging.LogUtils;

public final class InstructResultHandler implements OnResultInterface {
    public final KeyEvent.Callback owner;
    public final int kind;

    public InstructResultHandler(KeyEvent.Callback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The last argument is an auth status code, and 401 is the only value both branches test.
     */
    @Override
    public final void result(boolean isSuccess, String result, String errorMsg, int TOKEN_INVALID_CODE) {
        int kind = this.kind;
        InstructBaseBean bean = null;
        KeyEvent.Callback target = owner;
        switch (kind) {
            case 1:
            LogUtils.log("instructRecordResult", "--" + result);
            // The owner is cast by kind alone, so kind 1 needs a QueryHistoryActivity and any
            // other kind needs an InstructView, or the cast fails.
            QueryHistoryActivity activity = (QueryHistoryActivity) target;
            // Request bookkeeping is completed before the code is checked, so it runs for every
            // result of this kind.
            activity.requestHelper.complete();
            if (TOKEN_INVALID_CODE != 401) {
                throw null;
            } else {
                // 账号异常
                int instruct_fail_token = R.string.instruct_fail_token;
                ToastUtils.showShort(activity.getResources().getString(instruct_fail_token));
            }
            break;
            default:
            LogUtils.log("----", result);
            if (TOKEN_INVALID_CODE == 401) {
                InstructView view = (InstructView) target;
                if (view.loadingInterface != null) {
                    view.loadingInterface.hideLoading(false, 
                        (view.getResources().getString(R.string.instruct_fail_token)));
                }
                ToastUtils.showShort(view.getResources().getString(R.string.instruct_fail_token));
            } else {
                if (isSuccess) {
                    InstructView view = (InstructView) target;
                    InstructInterface instructInterface = view.instructInterface;
                    if (instructInterface != null) {
                        // Without an instructInterface, bean stays null and a successful reply
                        // produces neither a message nor a hideLoading call.
                        bean = instructInterface.instructSendResult(result);
                    }
                    if (bean!= null) {
                        // 指令结果
                        InstructResultBean resultBean = bean.resultBean;
                        // Code 0 means pass. A null resultBean counts as neither pass nor failure
                        // and shows nothing.
                        boolean isPass = resultBean != null && resultBean.getCode() == 0;
                        if (isPass) {
                            if (view.loadingInterface != null) {
                                view.loadingInterface.hideLoading(true, (view.getResources().getString(R.string.instruct_rs10029)));
                            }
                            ToastUtils.showShort(view.getResources().getString(R.string.instruct_rs10029));
                        } else if (resultBean != null) {
                            if (view.loadingInterface != null) {
                                view.loadingInterface.hideLoading(false, (resultBean.getResult()));
                            }
                            ToastUtils.showShort(resultBean.getResult());
                        }
                    }
                } else {
                    InstructView view = (InstructView) target;
                    if (view.loadingInterface != null) {
                        // On failure, errorMsg is passed unchanged to hideLoading and also
                        // toasted.
                        view.loadingInterface.hideLoading(false, errorMsg);
                    }
                    ToastUtils.showShort(errorMsg);
                }
            }
            break;
        }
    }
}
