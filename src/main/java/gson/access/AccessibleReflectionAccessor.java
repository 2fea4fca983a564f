package gson.access;

import com.google.gson.internal.reflect.ReflectionAccessor;

import java.lang.reflect.AccessibleObject;

/**
 * {@link ReflectionAccessor} that makes members accessible by calling {@code setAccessible(true)}.
 */
public final class AccessibleReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        // Nothing is caught here, so any exception from setAccessible reaches the caller.
        ao.setAccessible(true);
    }
}
