/*
 * Serial descriptor that defers building its real descriptor until first needed. The supplied
 * function is wrapped in a lazy value. Every element, name, kind, index and count query forces it
 * once and forwards to the result. Annotations and the inline and nullable flags are answered
 * locally without forcing it.
 */
package app.json;

import shared.DeviceUtils;

import java.util.List;

import core.LazyValue;

import kotlin.jvm.functions.Function0;

import app.navigation.Intrinsics;

import descriptors.DescriptorKind;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LazySerialDescriptor implements SerialDescriptor {

    public final LazyValue lazyDescriptor;


    /**
     * The function must produce a SerialDescriptor, or the cast in getLazyDescriptor fails on
     * first use.
     */
    public LazySerialDescriptor(Function0 function) {
        this.lazyDescriptor = DeviceUtils.lazyOf(function);
    }

    public final SerialDescriptor getLazyDescriptor() {
        return (SerialDescriptor) this.lazyDescriptor.getValue();
    }

    @Override
    public final List getAnnotations() {
        // Answered without forcing the lazy value, so the wrapped descriptor's own annotations are
        // never returned.
        return kotlin.collections.s_2.a;
    }

    @Override
    public final List getElementAnnotations(int i) {
        return getLazyDescriptor().getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return getLazyDescriptor().getElementDescriptor(i);
    }

    @Override
    public final int getElementIndex(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        // The name is null-checked here, before the lazy value is forced.
        return getLazyDescriptor().getElementIndex(str);
    }

    @Override
    public final String getElementName(int i) {
        return getLazyDescriptor().getElementName(i);
    }

    @Override
    public final int getElementsCount() {
        return getLazyDescriptor().getElementsCount();
    }

    @Override
    public final DescriptorKind getKind() {
        return getLazyDescriptor().getKind();
    }

    @Override
    public final String getSerialName() {
        return getLazyDescriptor().getSerialName();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return getLazyDescriptor().isElementOptional(i);
    }

    @Override
    public final boolean isInline() {
        // Fixed false whatever the wrapped descriptor says.
        return false;
    }

    @Override
    public final boolean isNullable() {
        // Fixed false whatever the wrapped descriptor says.
        return false;
    }
}
