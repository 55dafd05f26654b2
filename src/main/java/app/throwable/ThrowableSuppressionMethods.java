/*
 * Finds Throwable's public addSuppressed(Throwable) method by reflection once, when the class
 * loads, and keeps it in a static field. The field is null when the running Throwable has no such
 * method.
 */
package app.throwable;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

/**
 * Throwable 抑制
 * Throwable类（所有的异常类都直接或间接继承Throwable类）提供了addSuppressed方法，
 * 将异常S作为E的被抑制异常只需要调用addSuppressed方法即可。另外，还有getSuppressed方法，
 * 该方法返回所有被抑制的异常对象。
 */
public abstract class ThrowableSuppressionMethods {
    public static final Method addSuppressedMethod;

    static {
        Method[] throwableMethods = Throwable.class.getMethods();
        Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");

        Method found = null;
        for (Method it : throwableMethods) {
            if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                Class[] parameterTypes = it.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                // The name match is narrowed to a single Throwable parameter so that only this
                // overload is kept; the loop stops at the first match.
                if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                    found = it;
                    break;
                }
            }
        }
        addSuppressedMethod = found;

        // 查找 getSuppressed，结果未被保存
        for (Method it : throwableMethods) {
            if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
