/*
 * Wraps Java reflection in small holders: a(ClassLoader, String) loads a class into a c, c.a looks
 * up a declared method by name and parameter types into a d, and d.a invokes it. Lookup failures
 * are wrapped in b.a_2 and passed to b, which throws them unless the static handler installed
 * through a(a_2) returns true. When a failure is suppressed, the holder carries a null class or
 * null method instead.
 */
package com.mintegral.msdk.mtgjscommon.a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class a {
    // Decides whether reflection failures may be ignored; when unset, they are thrown
    private static a_2 a_4;

    public static interface a_2 {
        boolean a();
    }

    public static final class d {
        protected final Method a_4;

        /**
         * An IllegalAccessException is printed and yields null; exceptions thrown by the target
         * method itself reach the caller as InvocationTargetException.
         */
        public final Object a(Object instance, Object... parameters) throws InvocationTargetException {
            try {
                return this.a_4.invoke(instance, parameters);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return null;
            }
        }

        d(Class<?> type, String name, Class<?>[] params) throws b.a_2 {
            Method method = null;
            // A null type comes from a suppressed class-load failure and gives a holder with no
            // method, without throwing.
            if (type == null) {
                this.a_4 = null;
                return;
            }
            try {
                method = type.getDeclaredMethod(name, params);
                // setAccessible lets non-public methods be invoked later through d.a.
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                b.a_2 exception = new b.a_2(e);
                exception.a(type);
                exception.a(name);
                // Throws unless the handler suppresses the failure, in which case the method stays
                // null.
                a.b(exception);
            } finally {
                // Runs on both paths, so the final field is assigned exactly once.
                this.a_4 = method;
            }
        }
    }

    public static final class c<C> {
        protected Class<C> a;

        public final d a(String name, Class<?>... params) throws b.a_2 {
            return new d(this.a, name, params);
        }

        public c(Class<C> type) {
            this.a = type;
        }
    }

    public static abstract class b {
        public static final class a_2 extends Throwable {
            private Class<?> a;
            private String b;

            public a_2(Exception e) {
                super(e);
            }

            @Override
            public final String toString() {
                // Shows the wrapped cause, such as the missing method or class, rather than only
                // this wrapper's name.
                if (getCause() != null) {
                    return getClass().getName() + ": " + getCause();
                }
                return super.toString();
            }

            public final void a(Class<?> cla) {
                this.a = cla;
            }

            public final void a(String methodName) {
                this.b = methodName;
            }
        }
    }

    /**
     * Any exception from loadClass is routed through b; if suppressed, the null-class holder makes
     * later lookups produce method-less d objects.
     */
    public static <T> c<T> a(ClassLoader classLoader, String className) throws b.a_2 {
        try {
            return new c(classLoader.loadClass(className));
        } catch (Exception e) {
            b(new b.a_2(e));
            return new c(null);
        }
    }

    /**
     * Installs the failure handler; null removes it, so failures are thrown again.
     */
    public static void a(a_2 handler) {
        a_4 = handler;
    }

    private static void b(b.a_2 exception) throws b.a_2 {
        // With no handler installed, every failure is thrown.
        if (a_4 == null || !a_4.a()) {
            throw exception;
        }
    }
}
