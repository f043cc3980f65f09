/*
 * InvocationHandler bound to one j_2 object, so calls made through a proxy reach that object with
 * its own exceptions passed through.
 */
package app.proxy;

import U0.j_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler implements InvocationHandler {

    public final j_2 delegate;

    public DelegatingInvocationHandler(j_2 delegate) {
        this.delegate = delegate;
    }

    // Resolves the same method through the delegate's class loader and invokes it on the delegate.
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        j_2 target = this.delegate;
        // The declaring class is looked up and initialised in j_2's loader, not taken directly
        // from method.
        ClassLoader classLoader = j_2.class.getClassLoader();
        try {
            return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwrapping lets callers see the delegate's own exception instead of
            // InvocationTargetException.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            // Lookup failures, such as that class declaring no matching method, become an
            // unchecked RuntimeException.
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
