/*
 * Applies UiCustomization objects to real views through UiCustomizationHandler and reads back
 * colours, text size and background. The view styles used here (button, heading, input label,
 * expandable title) are what tie each view to a customisation block. Each view is therefore built
 * and customised with the same attribute set, which names its style. A view with no style, or a
 * style whose block was never set, keeps the colour the theme gave it. Screen customisation goes
 * to an activity's window instead of a view.
 */
package com.adyen.threeds2.internal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.adyen.threeds2.R;
import com.adyen.threeds2.customization.ButtonCustomization;
import com.adyen.threeds2.customization.LabelCustomization;
import com.adyen.threeds2.customization.UiCustomization;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiCustomizationHandlerTest {
    /**
     * Wrapping the application in ThreeDS2Theme lets the library's styles resolve when the views
     * are built.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.ThreeDS2Theme);

    /**
     * The attribute set names only a style attribute, and the same set goes to both the view
     * constructor and applyViewCustomization.
     */
    private static AttributeSet styled(String style) {
        return Robolectric.buildAttributeSet().setStyleAttribute(style).build();
    }

    @Test
    public void buttonsAndHeadingsTakeTheirCustomizationByStyle() {
        ButtonCustomization next = new ButtonCustomization();
        // The block sets a red background, 12 corner radius, green text and 20 sp text for the
        // Next button.
        next.setBackgroundColor("#FF0000");
        next.setCornerRadius(12);
        next.setTextColor("#00FF00");
        next.setTextFontSize(20);
        LabelCustomization label = new LabelCustomization();
        label.setHeadingTextColor("#0000FF");
        // The plain view at the end must keep its colour even though this label block carries an
        // unparsable text colour.
        label.setTextColor("not a color");
        UiCustomization customization = new UiCustomization();
        // The button below uses the Next style, which links it to this block.
        customization.setButtonCustomization(next, UiCustomization.ButtonType.NEXT);
        customization.setLabelCustomization(label);
        UiCustomizationHandler handler = new UiCustomizationHandler(customization);

        AttributeSet buttonAttrs = styled("@style/Widget.ThreeDS2.Button.Colored.Next");
        Button button = new Button(context, buttonAttrs);
        handler.applyViewCustomization(button, buttonAttrs);
        AttributeSet headingAttrs = styled("@style/TextAppearance.ThreeDS2.Heading");
        TextView heading = new TextView(context, headingAttrs);
        handler.applyViewCustomization(heading, headingAttrs);
        TextView plain = new TextView(context);
        int plainColor = plain.getCurrentTextColor();
        // An empty attribute set names no style at all.
        handler.applyViewCustomization(plain, Robolectric.buildAttributeSet().build());

        // Color.GREEN is the #00FF00 given to the button block.
        assertEquals(Color.GREEN, button.getCurrentTextColor());
        // The size of 20 is in sp, and getTextSize returns pixels, so the expected value is
        // converted with the same display metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                context.getResources().getDisplayMetrics()), button.getTextSize(), 0.01f);
        // The background becomes a GradientDrawable that carries the corner radius. The colour
        // shows up as a colour filter, so the test only checks that a filter is set.
        GradientDrawable background = (GradientDrawable) button.getBackground();
        assertEquals(12f, background.getCornerRadius(), 0.01f);
        assertNotNull(background.getColorFilter());
        // The heading takes the heading text colour #0000FF rather than the label's text colour.
        assertEquals(Color.BLUE, heading.getCurrentTextColor());
        assertEquals(plainColor, plain.getCurrentTextColor());
    }

    @Test
    public void headingInputLabelAndExpandableTitleKeepTheirStyleWithoutTheirBlock() {
        UiCustomizationHandler handler = new UiCustomizationHandler(new UiCustomization());

        for (String style : new String[]{"@style/TextAppearance.ThreeDS2.Heading",
                "@style/TextAppearance.ThreeDS2.InputLabel",
                "@style/TextAppearance.ThreeDS2.Widget.ExpandableInfoText.Title"}) {
            AttributeSet attrs = styled(style);
            TextView view = new TextView(context, attrs);
            int color = view.getCurrentTextColor();
            handler.applyViewCustomization(view, attrs);
            assertEquals(style, color, view.getCurrentTextColor());
        }
    }

    @Test
    public void screenCustomizationColorsTheWindow() {
        com.adyen.threeds2.customization.ScreenCustomization screen =
                new com.adyen.threeds2.customization.ScreenCustomization();
        screen.setBackgroundColor("#123456");
        UiCustomization customization = new UiCustomization();
        customization.setScreenCustomization(screen);
        // setup takes the activity through resume, so its window has a decor view to colour.
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();

        new UiCustomizationHandler(customization).applyWindowCustomization(activity.getWindow());

        // The window background becomes a ColorDrawable of exactly the parsed colour.
        assertEquals(Color.parseColor("#123456"),
                ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
    }
}
