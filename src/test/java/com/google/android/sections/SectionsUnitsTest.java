/*
 * Unit checks under Robolectric for small helpers: lookup by assignable type, the points Offset
 * derives from each Direction, suppressed exceptions, digest creation with or without a provider,
 * independence of cloned flags, and a local SignalGeneratorLoader that yields null.
 */
package com.google.android.sections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SectionsUnitsTest {
    @Test
    public void registryReturnsTheFirstAssignableHandler() {
        TypedRegistry registry = new TypedRegistry();
        TypeHandler<Number> numbers = new TypeHandler<Number>() { };
        TypeHandler<Integer> integers = new TypeHandler<Integer>() { };
        registry.register(Number.class, numbers);
        registry.register(Integer.class, integers);
        // Integer gets the Number handler because lookup takes the first assignable entry in
        // registration order, not the closest type.
        assertSame(numbers, registry.lookup(Integer.class));
        assertSame(numbers, registry.lookup(Long.class));
        assertNull(registry.lookup(String.class));
    }

    @Test
    public void offsetRunsFromTheDirectionsStartToItsEnd() {
        // One row per Direction in declaration order, as {startX, startY, endX, endY}: the first
        // four move along one axis over width 10 or height 5, the last four run corner to corner.
        float[][] expected = {
            {0, 0, 10, 0}, {10, 0, 0, 0}, {0, 0, 0, 5}, {0, 5, 0, 0},
            {0, 0, 10, 5}, {10, 5, 0, 0}, {0, 5, 10, 0}, {10, 0, 0, 5}};
        for (Direction direction : Direction.values()) {
            Offset offset = Offset.fromDirection(direction, 10, 5);
            assertArrayEquals(direction.name(), expected[direction.ordinal()],
                    new float[] {offset.startX, offset.startY, offset.endX, offset.endY}, 0);
        }
    }

    @Test
    public void throwableHelperAddsSuppressedAndRejectsNull() {
        ThrowableHelper helper = new ThrowableHelper();
        Exception cause = new Exception("cause");
        Exception other = new Exception("other");
        helper.addSuppressed(cause, other);
        assertArrayEquals(new Throwable[] {other}, cause.getSuppressed());
        assertThrows(NullPointerException.class, () -> helper.addSuppressed(cause, null));
        assertTrue(helper.createStrategy() instanceof ReflectiveSuppressionStrategy);
    }

    @Test
    public void digestFactoryUsesTheGivenOrDefaultProvider() throws Exception {
        MessageDigestFactory factory = new MessageDigestFactory();
        MessageDigest byDefault = (MessageDigest) factory.create("SHA-256", null);
        MessageDigest given = (MessageDigest) factory.create("SHA-256", byDefault.getProvider());
        byte[] data = "abc".getBytes(StandardCharsets.UTF_8);
        // Only the first eight hex digits are compared; digest() also resets the object, so the
        // next line can hash the same bytes again.
        assertEquals("ba7816bf", String.format("%032x", new java.math.BigInteger(1, byDefault.digest(data))).substring(0, 8));
        // Passing back the default digest's own provider means both come from one implementation
        // and must agree byte for byte.
        assertArrayEquals(byDefault.digest(data), given.digest(data));
        assertThrows(NoSuchAlgorithmException.class, () -> factory.create("NO-SUCH", null));
    }

    @Test
    public void clonedFlagsAreIndependent() {
        CloneableFlags flags = new CloneableFlags();
        flags.enabled = true;
        CloneableFlags copy = flags.clone();
        // Setting a field on the copy must leave the original's cached false, while enabled, set
        // before cloning, is carried over.
        copy.cached = true;
        assertTrue(copy.enabled);
        assertFalse(flags.cached);
    }

    @Test
    public void signalGeneratorLoadsToNullWithoutTheModule() {
        SignalGeneratorLoader loader = new SignalGeneratorLoader(new ClientSettings(),
                RuntimeEnvironment.getApplication(), new AdRequestParcel());
        assertNull(loader.createLocal());
    }
}
