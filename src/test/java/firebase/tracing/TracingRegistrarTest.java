/*
 * Checks that TracingRegistrar wraps the factories of named components from a registrar so each
 * build runs inside a trace section bearing the component's name, and passes unnamed components
 * through unchanged. Robolectric's ShadowTrace records which sections are open and which have
 * closed, so the test can see the section both during a successful build and after one that
 * throws.
 */
package firebase.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.firebase.components.Component;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class TracingRegistrarTest {
    @Test
    public void namedComponentsAreBuiltInsideATraceSectionOfTheirName() {
        List<String> openWhileBuilding = new ArrayList<>();
        // The factory copies the sections open at the moment it runs, which is how the test sees
        // that "storage" was open during its own build.
        Component<String> named = Component.builder(String.class).name("storage").factory(container -> {
            openWhileBuilding.addAll(ShadowTrace.getCurrentSections());
            return "built";
        }).build();
        // A factory that throws shows whether the section still gets closed when the build fails.
        Component<String> failing = Component.builder(String.class).name("broken").factory(container -> {
            throw new IllegalStateException();
        }).build();
        Component<String> unnamed = Component.builder(String.class).factory(container -> "plain").build();

        List<Component<?>> processed = new TracingRegistrar()
                .processRegistrar(() -> Arrays.<Component<?>>asList(named, failing, unnamed));

        // A named component comes back as a new component keeping its name, while the unnamed one
        // at index 2 is the very same instance.
        assertNotSame(named, processed.get(0));
        assertEquals("storage", processed.get(0).getName());
        assertSame(unnamed, processed.get(2));
        assertEquals("built", processed.get(0).getFactory().create(null));
        assertEquals(List.of("storage"), openWhileBuilding);
        try {
            processed.get(1).getFactory().create(null);
            fail();
        } catch (IllegalStateException expected) {
        }
        // After both builds no section is left open, and the closed ones appear in build order,
        // "storage" then "broken", so the throwing build also ended its section.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertEquals(List.of("storage", "broken"), new ArrayList<>(ShadowTrace.getPreviousSections()));
    }
}
