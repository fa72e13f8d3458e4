/*
 * Tests the reflection helper by looking up this class through its own class loader, finding
 * private static methods by name and parameter types, and calling them. It also checks how
 * failures come out: either thrown as a wrapper exception that names the underlying reflection
 * exception, or swallowed by a static handler. Because that handler is shared static state, @After
 * clears it after every test.
 */
package com.mintegral.msdk.mtgjscommon.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import org.junit.After;
import org.junit.Test;

public class ReflectionHelperTest {
    private static final ClassLoader LOADER = ReflectionHelperTest.class.getClassLoader();
    /**
     * One shared instance, so assertSame can check that the invocation's cause is this exact
     * object.
     */
    private static final IllegalStateException FAULT = new IllegalStateException("fault");

    private static String twice(String text, Integer times) {
        return text + text + times;
    }

    private static void fails() {
        throw FAULT;
    }

    private static a.c<Object> helper() throws a.b.a_2 {
        return a.a(LOADER, ReflectionHelperTest.class.getName());
    }

    @After
    public void removeHandler() {
        // Without this reset, a handler returning true would let later missing-name checks pass
        // silently instead of raising.
        a.a((a.a_2) null);
    }

    @Test
    public void callsAPrivateMethodFoundByName() throws Throwable {
        // Integer.class must match the declared parameter type, and 3 autoboxes to it: "ab" + "ab"
        // + 3 gives "abab3".
        assertEquals("abab3", helper().a("twice", String.class, Integer.class).a(null, "ab", 3));
    }

    @Test
    public void theTargetsExceptionComesThroughAsInvocationTargetException() throws Throwable {
        try {
            helper().a("fails").a(null);
            fail();
        } catch (InvocationTargetException e) {
            // Reflection wraps the target's own exception, so the test checks the cause rather
            // than the thrown type.
            assertSame(FAULT, e.getCause());
        }
    }

    @Test
    public void aMissingClassOrMethodRaisesNamingTheCause() {
        try {
            a.a(LOADER, "no.such.Type");
            fail();
        } catch (a.b.a_2 e) {
            // The expected text is the wrapper's class name followed by the
            // ClassNotFoundException's own toString.
            assertTrue(e.toString(), e.toString().startsWith(a.b.a_2.class.getName() + ": java.lang.ClassNotFoundException: no.such.Type"));
        }
        try {
            helper().a("noSuchMethod");
            fail();
        } catch (a.b.a_2 e) {
            assertTrue(e.toString(), e.toString().contains("java.lang.NoSuchMethodException"));
            assertTrue(e.toString(), e.toString().contains("noSuchMethod"));
        }
    }

    @Test
    public void aHandlerReturningTrueSwallowsFailures() throws Throwable {
        // With this handler, a missing class still yields an object whose fields are null, and
        // chaining from it does not throw.
        a.a(() -> true);
        a.c<Object> missingClass = a.a(LOADER, "no.such.Type");
        assertNull(missingClass.a);
        assertNull(missingClass.a("any").a_4);
        assertNull(helper().a("noSuchMethod").a_4);
    }

    @Test(expected = a.b.a_2.class)
    public void aHandlerReturningFalseStillRaises() throws Throwable {
        a.a(() -> false);
        helper().a("noSuchMethod");
    }
}
