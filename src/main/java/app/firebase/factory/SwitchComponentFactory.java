package app.firebase.factory;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

/**
 * <p>一个 {@code ComponentFactory} 实现类，根据内部存储的 {@code kind} 值来区分创建不同的 Firebase 组件实例。</p>
 * <p>根据 {@code kind} 调用以下类中的静态工厂方法：
 * <ul>
 *     <li>{@link TransportRegistrar}</li>
 *     <li>{@link DefaultHeartBeatController}</li>
 *     <li>{@link FirebaseInstallationsRegistrar}</li>
 *     <li>{@link FirebaseMessagingRegistrar}</li>
 *     <li>{@link DefaultUserAgentPublisher}</li>
 * </ul></p>
 */
public final class SwitchComponentFactory implements ComponentFactory {
    /**
     * <p>用于标识要创建的组件种类的整型值。</p>
     * <p>具体含义如下：
     * <ul>
     *     <li>0 - 由 {@link TransportRegistrar} 创建</li>
     *     <li>1 - 由 {@link DefaultHeartBeatController} 创建</li>
     *     <li>2 - 由 {@link FirebaseInstallationsRegistrar} 创建</li>
     *     <li>3 - 由 {@link FirebaseMessagingRegistrar} 创建</li>
     *     <li>其他值 - 由 {@link DefaultUserAgentPublisher} 创建</li>
     * </ul></p>
     */
    public final int kind;

    /**
     * <p>构造函数，用于初始化 {@link SwitchComponentFactory} 实例。</p>
     *
     * @param kind 指定要创建的组件种类的整型值。
     * @see #kind
     */
    public SwitchComponentFactory(int kind) {
        // The kind is not range-checked here; any value outside 0 to 3 is accepted and handled by
        // the default branch of create.
        this.kind = kind;
    }

    /**
     * <p>实现 {@link ComponentFactory} 接口中的 {@code create} 方法，根据 {@link #kind} 的值创建相应的组件实例。</p>
     * <p>该方法会根据 {@link #kind} 的具体值，调用对应的静态工厂方法：
     * <ol>
     *     <li>当 {@link #kind} 为 0 时，调用 {@link TransportRegistrar#a(ComponentContainer)}</li>
     *     <li>当 {@link #kind} 为 1 时，调用 {@link DefaultHeartBeatController#b(ComponentContainer)}</li>
     *     <li>当 {@link #kind} 为 2 时，调用 {@link FirebaseInstallationsRegistrar#a(ComponentContainer)}</li>
     *     <li>当 {@link #kind} 为 3 时，调用 {@link FirebaseMessagingRegistrar#a(ComponentContainer)}</li>
     *     <li>当 {@link #kind} 为其他值时，调用 {@link DefaultUserAgentPublisher#a(ComponentContainer)}</li>
     * </ol></p>
     *
     * @param componentContainer 组件容器，传递给对应的工厂方法。
     * @return 创建的组件实例对象。
     */
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The kind is fixed at construction, so one instance always builds the same component
        // type. Each call to create makes a new call to the same static factory.
        switch (this.kind) {
            case 0:
                return TransportRegistrar.a(componentContainer);
            case 1:
                return DefaultHeartBeatController.b(componentContainer);
            case 2:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 3:
                return FirebaseMessagingRegistrar.a(componentContainer);
            // No value is rejected: negative numbers and anything above 3 all end up here, so an
            // unexpected kind yields a user-agent publisher rather than an exception.
            default:
                return DefaultUserAgentPublisher.a(componentContainer);
        }
    }
}
