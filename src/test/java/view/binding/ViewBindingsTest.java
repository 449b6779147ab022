/*
 * Inflates generated view bindings under Robolectric and checks that their fields hold views with
 * the expected ViewIds. It also checks that the root and parents follow inflate's arguments.
 * Binding failures are covered too: a missing required view gives a NullPointerException naming
 * the id's resource name, and a null parent where one is required gives one with the message
 * "parent". All layouts are inflated through an AppCompat Light theme wrapped around the test
 * application.
 */
package view.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import res.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light);
    private final LayoutInflater inflater = LayoutInflater.from(context);
    /**
     * JUnit makes a new test instance for each test, so every test starts with its own empty
     * parent.
     */
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void addressFormBindsItsChildrenInTheParent() {
        // With the two-argument inflate, getRoot returns parent itself, so this layout's views are
        // added to parent directly.
        AddressFormBinding binding = AddressFormBinding.inflate(inflater, parent);

        assertSame(parent, binding.getRoot());
        assertEquals(ViewIds.materialButton, binding.materialButton.getId());
        assertEquals(ViewIds.addressFourthText, binding.fourthTextView.getId());
    }

    @Test
    public void buttonBindsItsButton() {
        ButtonBinding binding = ButtonBinding.inflate(inflater, parent);

        // The button's own parent is parent, so the layout's views go straight into it.
        assertSame(parent, binding.button.getParent());
        assertEquals(ViewIds.actionButton, binding.button.getId());
    }

    @Test
    public void buttonProgressReportsTheMissingViewByName() {
        ButtonProgressBinding binding = ButtonProgressBinding.inflate(inflater, parent);
        assertEquals(ViewIds.buttonSecondText, binding.secondTextView.getId());
        // Taking the view out of parent makes a later bind(parent) fail its lookup for that id.
        parent.removeView(binding.secondTextView);

        // bind looks the required views up inside parent, and the message names the missing view
        // by its resource name, not its number.
        NullPointerException error = assertThrows(NullPointerException.class, () -> ButtonProgressBinding.bind(parent));
        assertEquals("Missing required view with ID: com.pelvezo.adyen.ms_package_adyen:id/buttonSecondText",
                error.getMessage());
    }

    @Test
    public void frameContainerRefusesANullParent() {
        FrameContainerBinding binding = FrameContainerBinding.inflate(inflater, parent);

        assertEquals(ViewIds.secondFrame, binding.secondFrame.getId());
        NullPointerException error = assertThrows(NullPointerException.class,
                () -> FrameContainerBinding.inflate(inflater, null));
        // A null parent is refused with a NullPointerException whose message is just the argument
        // name.
        assertEquals("parent", error.getMessage());
    }

    @Test
    public void iconTextItemAttachesOnlyWhenAsked() {
        // The boolean chooses whether the root is attached to parent: true adds it, while false
        // returns it with no parent.
        IconTextItemBinding attached = IconTextItemBinding.inflate(inflater, parent, true);
        IconTextItemBinding detached = IconTextItemBinding.inflate(inflater, parent, false);

        assertSame(parent, attached.getRoot().getParent());
        assertEquals(null, detached.getRoot().getParent());
        assertEquals(ViewIds.text, detached.textView.getId());
    }

    @Test
    public void imageTextItemBindsImageAndText() {
        // With a null parent and no attachment the root stands alone; the checks cover only that
        // image and text are its direct children.
        ImageTextItemBinding binding = ImageTextItemBinding.inflate(inflater, null, false);

        assertSame(binding.getRoot(), binding.imageView.getParent());
        assertSame(binding.getRoot(), binding.textView.getParent());
    }

    @Test
    public void loadingBindsItsConstraintLayout() {
        LoadingBinding binding = LoadingBinding.inflate(inflater, null, false);

        assertSame(binding.getRoot(), binding.progressBar.getParent());
        assertEquals(ViewIds.loadingSecondText, binding.secondTextView.getId());
    }

    @Test
    public void textItemBindsItsText() {
        TextItemBinding binding = TextItemBinding.inflate(inflater, null, false);

        assertSame(binding.getRoot(), binding.textView.getParent());
    }
}
