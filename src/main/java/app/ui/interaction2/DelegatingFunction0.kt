/*
 * Adapts a no-argument delegate so that its return value depends on kind. Every kind except 8
 * calls the delegate right away. Kind 8 instead wraps the delegate, without running it, in an
 * ActivityCallback.
 */
package app.ui.interaction2

import javax.net.ssl.SSLPeerUnverifiedException

/**
 * 按 kind 调用委托：
 *   0/1/2/4/5 = 调用委托后返回 true
 *   3/6/7 = 返回委托的结果
 *   8 = 包装为 ActivityCallback
 *   其他 = 返回委托给出的列表，证书校验失败时返回空列表
 */
class DelegatingFunction0(
    val delegate: Function0<Any?>, val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        3, 6, 7 -> delegate()
        8 -> app.callback.ActivityCallback(delegate, 1)
        0, 1, 2, 4, 5 -> {
            delegate()
            true
        }

        else -> try {
            delegate() as List<*>
        } catch (_: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
    }
}
