package app.binding.callback;


/**
 * Kinds 3 (instruction date pick) and 8 (list item) are ItemClickDispatcher's.
 * Routes one click to a target whose type depends on __methodId. Each case casts __targetObj, so a
 * target of the wrong type throws ClassCastException at click time, not at construction.
 */
public final class ViewClickDispatcher implements android.view.View.OnClickListener {
    // __methodId selects the kind of target; __viewId is handed on to it
    public final int __methodId;
    public final Object __targetObj;
    public final int __viewId;

    public ViewClickDispatcher(int viewId, int methodId, Object targetObj) {
        this.__methodId = methodId;
        this.__targetObj = targetObj;
        this.__viewId = viewId;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch(this.__methodId) {
            case 0: {
                ((com.ww.commonlibrary.generated.callback.OnClickListener.Listener)this.__targetObj)._internalCallbackOnClick(this.__viewId, view);
                return;
            }
            case 1: {
                ((com.ww.datepicklibrary.generated.callback.OnClickListener.Listener)this.__targetObj)._internalCallbackOnClick(this.__viewId, view);
                return;
            }
            case 2: {
                ((com.ww.deviceaboutlibrary.generated.callback.OnClickListener.Listener)this.__targetObj)._internalCallbackOnClick(this.__viewId, view);
                return;
            }
            case 4: {
                ((com.ww.loginlibrary.generated.callback.OnClickListener.Listener)this.__targetObj)._internalCallbackOnClick(this.__viewId, view);
                return;
            }
            case 5: {
                ((com.ww.mainlibrary.generated.callback.OnClickListener.Listener)this.__targetObj)._internalCallbackOnClick(this.__viewId, view);
                return;
            }
            case 6: {
                ((com.ww.minelibrary.generated.callback.OnClickListener.Listener)this.__targetObj)._internalCallbackOnClick(this.__viewId, view);
                return;
            }
            case 7: {
                ((com.ww.renewlibrary.generated.callback.OnClickListener.Listener)this.__targetObj)._internalCallbackOnClick(this.__viewId, view);
                return;
            }
        }
    }
}
