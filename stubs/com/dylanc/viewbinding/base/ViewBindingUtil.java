// Stand-in for com.dylanc.viewbinding.base.ViewBindingUtil (ViewBindingKTX): inflates the ViewBinding
// class that the owner's generic superclass names as a type argument, through its static inflate method.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {

    // For activities: XBinding.inflate(LayoutInflater)
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater inflater) {
        return invokeInflate(genericOwner, new Class<?>[]{LayoutInflater.class}, inflater);
    }

    // For fragments: XBinding.inflate(LayoutInflater, ViewGroup, boolean)
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        return invokeInflate(genericOwner, new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                inflater, parent, attachToParent);
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB invokeInflate(Object genericOwner, Class<?>[] parameterTypes,
                                                             Object... args) {
        for (Class<?> clazz = genericOwner.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            Type superType = clazz.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        // Only the first ViewBinding type argument is tried, and a missing inflate
                        // method ends in IllegalStateException; the library instead goes on to the
                        // next type argument when one has no matching inflate.
                        return (VB) ((Class<?>) argument).getMethod("inflate", parameterTypes).invoke(null, args);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument on " + genericOwner.getClass());
    }
}
