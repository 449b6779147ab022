/*
 * Inflates the card form and item layouts through their view binding classes in a themed context,
 * and checks that the bound fields point at the right views. It also checks the errors for a null
 * parent and for a required view that is missing at bind time.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import card.IdRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardBindingsTest {
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light);
    private final LayoutInflater inflater = LayoutInflater.from(context);
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void cardFormInflatesIntoTheParentAndFindsNestedViews() {
        CardFormBinding binding = CardFormBinding.inflate(inflater, parent);

        assertSame(binding.cvcLayout, binding.cvcEdit.getParent());
        assertSame(parent, binding.streetLayout.getParent());
        assertEquals(IdRes.yearPicker, binding.yearPicker.getId());
        // CardFormBinding.inflate with a null parent throws NullPointerException; "parent" is only
        // the assertion message.
        assertThrows("parent", NullPointerException.class, () -> CardFormBinding.inflate(inflater, null));
    }

    @Test
    public void cardFormReportsTheMissingViewByName() {
        CardFormBinding binding = CardFormBinding.inflate(inflater, parent);
        // stateLayout sits directly in parent, so removing it makes bind(parent) fail, and the
        // message names the missing view by its full resource name.
        parent.removeView(binding.stateLayout);

        NullPointerException error = assertThrows(NullPointerException.class, () -> CardFormBinding.bind(parent));
        assertEquals("Missing required view with ID: com.pelvezo.adyen.ms_package_adyen:id/stateLayout",
                error.getMessage());
    }

    @Test
    public void roundImageItemAttachesOnlyWhenAsked() {
        RoundImageItemBinding attached = RoundImageItemBinding.inflate(inflater, parent, true);
        // Both calls inflate against parent, but only the one with attach true adds its root to
        // it, so detached has no parent.
        RoundImageItemBinding detached = RoundImageItemBinding.inflate(inflater, parent, false);

        assertSame(parent, attached.getRoot().getParent());
        assertEquals(null, detached.getRoot().getParent());
        assertSame(attached.getRoot(), attached.image.getParent());
    }

    @Test
    public void textItemBindsItsLabel() {
        // A null parent is accepted here when not attaching, unlike CardFormBinding.inflate.
        TextItemBinding binding = TextItemBinding.inflate(inflater, null, false);

        assertSame(binding.getRoot(), binding.label.getParent());
        assertEquals(IdRes.label, binding.label.getId());
    }
}
