/*
 * Applies the colors, fonts, sizes, texts, border widths and corner radii held in a
 * UiCustomization to a Window and to views as they are created. Every routine is reached through
 * the static dispatch method, which picks a private routine from the sum of its first two int
 * keys, so the thin wrappers only pack their arguments into an Object array. Entry goes through
 * customizeView (keys summing to 1) or customizeWindow (14). customizeView sorts a view by type
 * and style resource and hands it to per-widget routines, which reuse shared ones for text (3 and
 * 6), background color (5 and 8) and corner radius (0). All routines share the two static
 * bookkeeping fields, which almost every step rewrites but which never feed a value into the UI.
 */
package com.adyen.threeds2.internal.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adyen.threeds2.R;
import com.adyen.threeds2.customization.ButtonCustomization;
import com.adyen.threeds2.customization.Customization;
import com.adyen.threeds2.customization.ExpandableInfoCustomization;
import com.adyen.threeds2.customization.LabelCustomization;
import com.adyen.threeds2.customization.ScreenCustomization;
import com.adyen.threeds2.customization.SelectionItemCustomization;
import com.adyen.threeds2.customization.TextBoxCustomization;
import com.adyen.threeds2.customization.ToolbarCustomization;
import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.internal.ui.widget.DividerView;
import com.adyen.threeds2.internal.ui.widget.ExpandableInfoTextView;
import com.adyen.threeds2.internal.ui.widget.ToolbarView;

/**
 * Handler for UiCustomization object.
 */
public final class UiCustomizationHandler {
    /**
     * Static, so it is shared by every handler and every call. The routines alternately read one
     * bookkeeping field and write the other, reducing each new value modulo 128. Its parity picks
     * between branches, but its value never reaches a view, drawable or window.
     */
    private static int nextIndex = 0;
    /**
     * Second bookkeeping field, starting at 1 and updated in step with nextIndex. Because both
     * fields are static and rewritten on nearly every dispatch, the branch a routine takes can
     * depend on which routines ran before it in the same process.
     */
    private static int counter = 1;

    /**
     * Source of every customization value, read afresh on each dispatch. customizeView and
     * customizeWindow return early when it is null. Within this class, every other routine that
     * reads it is reached only after customizeView has passed that check.
     */
    private final UiCustomization customization;

    /**
     * @param customization customization object
     */
    public UiCustomizationHandler(UiCustomization customization) {
        // The reference is stored as passed. Null is accepted here and is handled later by the two
        // entry routines.
        this.customization = customization;
    }

    /**
     * Updates the passed window with UI customization provided.
     *
     * @param window window to update
     */
    final void applyWindowCustomization(Window window) {
        // The keys 644516741 and -644516727 sum to 14, so dispatch runs customizeWindow. The
        // identity hash in the fourth slot plays no part in that choice.
        dispatch(new Object[]{this, window}, 644516741, -644516727, System.identityHashCode(this));
    }

    /**
     * Updates the provided view with UI customization values.
     *
     * @param view view to update
     * @param attrs attributes
     */
    final void applyViewCustomization(View view, AttributeSet attrs) {
        // The keys sum to 1, which selects customizeView. That routine reads the style attribute
        // from attrs, so attrs must not be null once a customization is set.
        dispatch(new Object[]{this, view, attrs}, -53394700, 53394701, System.identityHashCode(this));
    }

    private static void applyTextCustomizationValues(final TextView textView, final Customization customization) {
        // The keys sum to 3, which selects customizeTextView. The time value in the fourth slot
        // does not affect which routine runs. No handler is needed on this path, so the array
        // carries only the view and the customization.
        dispatch(new Object[]{textView, customization}, -829727417, 829727420, (int) System.currentTimeMillis());
    }

    private void applyViewStyleValue(View view, int i) {
        // The keys sum to 10, which routes to customizeSelectionItem. There the int is compared
        // only against the select-item style; any other value leaves the view unchanged.
        dispatch(new Object[]{this, view, Integer.valueOf(i)}, 1677313840, -1677313830, i);
    }

    private static void applyTextColorFontSize(final TextView textView, final String textColor, final String fontName, final int fontSize) {
        // The keys sum to 6, which selects customizeTextColorFontSize. The array order (view,
        // color, font, size) is the order that routine unpacks.
        dispatch(new Object[]{textView, textColor, fontName, Integer.valueOf(fontSize)}, 62676381, -62676375, fontSize);
    }

    private void applyTextAppearance(TextView textView, int styleId) {
        // The keys sum to 19, which selects customizeTextAppearance. That routine chooses a
        // customization block from the text appearance style id.
        dispatch(new Object[]{this, textView, Integer.valueOf(styleId)}, 67055575, -67055556, styleId);
    }

    private void applyProgressBarStyle(ProgressBar progressBar, int styleId) {
        // The keys sum to 4, which selects customizeProgressBar. Only the indeterminate drawable
        // of a bar with the library progress style is changed.
        dispatch(new Object[]{this, progressBar, Integer.valueOf(styleId)}, 1558925247, -1558925243, styleId);
    }

    private void applyDividerView(DividerView v) {
        // The keys sum to 15, which selects the divider routine. It picks the border settings by
        // the view's resource id, not by its style.
        dispatch(new Object[]{this, v}, 999984941, -999984926, System.identityHashCode(this));
    }

    private void applyBorderlessButtonCustomization(Button button, ButtonCustomization buttonCustomization) {
        // The keys sum to 11, the borderless path. There the background color also replaces an
        // outer ripple's own highlight color.
        dispatch(new Object[]{this, button, buttonCustomization}, 1678318570, -1678318559, System.identityHashCode(this));
    }

    private void applyButtonAppearance(Button button, int styleId) {
        // The keys sum to 9, which selects customizeButton. It maps the button style id to a
        // ButtonType and a routine.
        dispatch(new Object[]{this, button, Integer.valueOf(styleId)}, -586691798, 586691807, styleId);
    }

    private void applyToolbarStyle(ToolbarView toolbarView) {
        // The keys sum to 7, which selects customizeToolbar.
        dispatch(new Object[]{this, toolbarView}, -92292224, 92292231, System.identityHashCode(this));
    }

    private void applyCompoundButtonCustomization(CompoundButton compoundButton) {
        // The keys sum to 17, which selects customizeCompoundButton. It only tints the check or
        // radio indicator.
        dispatch(new Object[]{this, compoundButton}, 870458843, -870458826, System.identityHashCode(this));
    }

    private void applyTextBoxCustomization(EditText editText) {
        // The keys sum to 18, which selects customizeTextBox: border tint first, then the text
        // values.
        dispatch(new Object[]{this, editText}, 1119060000, -1119059982, System.identityHashCode(this));
    }

    private void applyColoredButtonCustomization(Button button, ButtonCustomization buttonCustomization) {
        // The keys sum to 2, the colored path. It tints the background through case 8 and so
        // leaves an outer ripple's highlight color unchanged.
        dispatch(new Object[]{this, button, buttonCustomization}, 1178294711, -1178294709, System.identityHashCode(this));
    }

    private void applyButtonShapeAndText(Button button, ButtonCustomization buttonCustomization) {
        // The keys sum to 16, which selects customizeButtonShapeAndText. That routine dereferences
        // buttonCustomization at once, so callers check it for null first, as cases 2 and 11 do.
        dispatch(new Object[]{this, button, buttonCustomization}, 399132274, -399132258, System.identityHashCode(this));
    }

    /**
     * Case 15. Chooses the customization block that supplies a DividerView's border color and
     * width from the view's resource id. The info and logos dividers use
     * ExpandableInfoCustomization, the select divider uses SelectionItemCustomization, and any
     * other id leaves the view unchanged. The chosen pair goes to case 13, which applies the color
     * and uses the width as the thickness.
     */
    private static Object applyDividerViewCustomization(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        View view = (DividerView) args[1];
        // These bitwise steps only move the shared bookkeeping forward, and no value computed from
        // them is passed to a view. This one works out to (nextIndex + 65) % 128. With nextIndex
        // 0: i is 0, i1 is 130, i2 is -65, and the sum i1 + i2 gives counter 65.
        int indexValue = UiCustomizationHandler.nextIndex;
        int i = indexValue & 0x41;
        int i1 = (indexValue ^ 0x41 | i) << 1;
        int i2 = -((indexValue | 0x41) & ~i);
        UiCustomizationHandler.counter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        final int id = view.getId();
        // Resource ids are compared one by one. An id that matches none of the three divider ids
        // falls through to the common exit with nothing applied.
        if (id == R.id.dividerView_info) {
            int counterValue = UiCustomizationHandler.counter;
            int i3 = counterValue & 0xd;
            int i4 = ((counterValue | 0xd) & ~i3) + (i3 << 1);
            UiCustomizationHandler.nextIndex = i4 % 128;
            ExpandableInfoCustomization expandableInfoCustomization;
            if (i4 % 2 != 0) {
                expandableInfoCustomization = handler.customization.getExpandableInfoCustomization();
                int i5 = 86 / 0;
                if (expandableInfoCustomization == null) {
                    int indexValue1 = UiCustomizationHandler.nextIndex;
                    int i6 = indexValue1 & 0x69;
                    UiCustomizationHandler.counter = (i6 - ~-(-(indexValue1 ^ 0x69 | i6)) - 1) % 128;
                    return null;
                }
            } else {
                // The info divider takes its border from ExpandableInfoCustomization. A missing
                // block ends the routine and leaves the divider as it is.
                expandableInfoCustomization = handler.customization.getExpandableInfoCustomization();
                if (expandableInfoCustomization == null) {
                    int indexValue1 = UiCustomizationHandler.nextIndex;
                    int i5 = indexValue1 & 0x69;
                    UiCustomizationHandler.counter = (i5 - ~-(-(indexValue1 ^ 0x69 | i5)) - 1) % 128;
                    return null;
                }
            }
            // The border color string and width are forwarded unparsed. Case 13 parses the color
            // and skips a negative width.
            String borderColor = expandableInfoCustomization.getBorderColor();
            int borderWidth = expandableInfoCustomization.getBorderWidth();
            dispatch(new Object[]{view, borderColor, Integer.valueOf(borderWidth)}, 1466967722, -1466967709,
                    borderWidth);
            int indexValue1 = UiCustomizationHandler.nextIndex;
            UiCustomizationHandler.counter = (((indexValue1 | 7) << 1) - (indexValue1 ^ 7)) % 128;
            int indexValue2 = UiCustomizationHandler.nextIndex;
            int i5 = indexValue2 & 0x69;
            UiCustomizationHandler.counter = (i5 - ~-(-(indexValue2 ^ 0x69 | i5)) - 1) % 128;
            return null;
        }
        // The select divider draws its color and width from SelectionItemCustomization instead.
        // When that block is absent, only the bookkeeping runs and the divider keeps its look.
        if (id == R.id.dividerView_select) {
            int counterValue = UiCustomizationHandler.counter;
            int i3 = counterValue & 0x77;
            UiCustomizationHandler.nextIndex = (i3 + (counterValue ^ 0x77 | i3)) % 128;
            SelectionItemCustomization selectionItemCustomization = handler.customization.getSelectionItemCustomization();
            if (selectionItemCustomization != null) {
                int indexValue1 = UiCustomizationHandler.nextIndex;
                int i4 = indexValue1 & 0x43;
                UiCustomizationHandler.counter = (i4 - ~(indexValue1 ^ 0x43 | i4) - 1) % 128;
                String borderColor = selectionItemCustomization.getBorderColor();
                int borderWidth = selectionItemCustomization.getBorderWidth();
                dispatch(new Object[]{view, borderColor, Integer.valueOf(borderWidth)}, 1466967722, -1466967709,
                        borderWidth);
                int counterValue1 = UiCustomizationHandler.counter;
                int i5 = counterValue1 & 0x69;
                int i6 = (counterValue1 ^ 0x69 | i5) << 1;
                int i7 = -((counterValue1 | 0x69) & ~i5);
                UiCustomizationHandler.nextIndex = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
            }
            int i4 = UiCustomizationHandler.nextIndex + 69;
            UiCustomizationHandler.counter = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return null;
        }
        l1: {
            // The logos divider uses the same ExpandableInfoCustomization border as the info
            // divider, so both change together. A null block breaks out of label l1 to the common
            // exit.
            if (id == R.id.dividerView_logos) {
                int counterValue = UiCustomizationHandler.counter;
                int i3 = -2 - ~(((counterValue | 0xc) << 1) - (counterValue ^ 0xc));
                UiCustomizationHandler.nextIndex = i3 % 128;
                ExpandableInfoCustomization expandableInfoCustomization;
                if (i3 % 2 != 0) {
                    expandableInfoCustomization = handler.customization.getExpandableInfoCustomization();
                    int i4 = 2 / 0;
                    if (expandableInfoCustomization == null) {
                        break l1;
                    }
                } else {
                    expandableInfoCustomization = handler.customization.getExpandableInfoCustomization();
                    if (expandableInfoCustomization == null) {
                        break l1;
                    }
                }
                int counterValue1 = UiCustomizationHandler.counter;
                int i4 = ((counterValue1 | 0x12) << 1) - (counterValue1 ^ 0x12);
                int i5 = ~i4 + (i4 << 1);
                UiCustomizationHandler.nextIndex = i5 % 128;
                if (i5 % 2 != 0) {
                    String borderColor = expandableInfoCustomization.getBorderColor();
                    int borderWidth = expandableInfoCustomization.getBorderWidth();
                    dispatch(new Object[]{view, borderColor, Integer.valueOf(borderWidth)}, 1466967722, -1466967709,
                            borderWidth);
                    throw null;
                }
                // Same call as for the info divider: case 13 receives the expandable-info border
                // color and width for the logos divider.
                String borderColor = expandableInfoCustomization.getBorderColor();
                int borderWidth = expandableInfoCustomization.getBorderWidth();
                dispatch(new Object[]{view, borderColor, Integer.valueOf(borderWidth)}, 1466967722, -1466967709,
                        borderWidth);
                int indexValue1 = UiCustomizationHandler.nextIndex;
                UiCustomizationHandler.counter = ((indexValue1 ^ 0x4b) + ((indexValue1 & 0x4b) << 1)) % 128;
            }
        }
        // Common exit, reached after the logos branch and for any unrecognized divider id.
        int indexValue1 = UiCustomizationHandler.nextIndex;
        int i3 = ((indexValue1 ^ 0x3b | indexValue1 & 0x3b) << 1)
                - (~indexValue1 & 0x3b | indexValue1 & ~0x3b);
        UiCustomizationHandler.counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Case 6. Applies one color, font and size triple to a TextView. Each part is independent, so
     * an unparsable color, an unknown font or a non-positive size skips just that part while the
     * others still apply.
     */
    private static Object customizeTextColorFontSize(Object[] args) {
        TextView view = (TextView) args[0];
        String colorCode = (String) args[1];
        String fontName = (String) args[2];
        int fontSize = ((Number) args[3]).intValue();
        int counterValue = UiCustomizationHandler.counter;
        int i = counterValue & 0x15;
        int i1 = counterValue | 0x15;
        UiCustomizationHandler.nextIndex = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        // A null result from parseHexColorCode leaves the current text color in place.
        Number number = Customization.parseHexColorCode(colorCode);
        if (number != null) {
            int indexValue = UiCustomizationHandler.nextIndex;
            UiCustomizationHandler.counter = (((indexValue ^ 0x61 | indexValue & 0x61) << 1)
                    - ~-(~indexValue & 0x61 | indexValue & ~0x61) - 1) % 128;
            view.setTextColor(number.intValue());
            int counterValue1 = UiCustomizationHandler.counter;
            UiCustomizationHandler.nextIndex = ((counterValue1 & ~0x5b | ~counterValue1 & 0x5b)
                    + ((counterValue1 & 0x5b) << 1)) % 128;
        }
        // The font name is resolved against the view's own Context. A null typeface keeps the
        // current one.
        Typeface typeface = Customization.parseTypeface(view.getContext(), fontName);
        if (typeface != null) {
            int indexValue = UiCustomizationHandler.nextIndex;
            int i2 = (indexValue ^ 0x2f) + ((indexValue & 0x2f) << 1);
            UiCustomizationHandler.counter = i2 % 128;
            if (i2 % 2 == 0) {
                view.setTypeface(typeface);
                throw null;
            }
            view.setTypeface(typeface);
        }
        // Zero and negative sizes are ignored, so 0 means the layout's size is kept.
        // TextView.setTextSize(float) takes the value in scaled pixels, so a size of 16 becomes
        // 16sp.
        if (fontSize > 0) {
            int counterValue1 = UiCustomizationHandler.counter;
            int i2 = (counterValue1 | 0x29) << 1;
            int i3 = -(~counterValue1 & 0x29 | counterValue1 & ~0x29);
            UiCustomizationHandler.nextIndex = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
            view.setTextSize(fontSize);
            int i4 = UiCustomizationHandler.counter + 32;
            UiCustomizationHandler.nextIndex = (~i4 + (i4 << 1)) % 128;
        }
        return null;
    }

    /**
     * Case 11, used for the cancel and resend borderless buttons. A null ButtonCustomization
     * leaves the button untouched. Otherwise a parsed background color goes to case 5 with
     * tintRipple TRUE. Shape and text follow through case 16.
     */
    private static Object customizeBorderlessButton(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        View view = (Button) args[1];
        ButtonCustomization customization = (ButtonCustomization) args[2];
        int i = (UiCustomizationHandler.counter + 41) % 128;
        UiCustomizationHandler.nextIndex = i;
        if (customization == null) {
            int i1 = i & 0x59;
            int i2 = ((i ^ 0x59 | i1) << 1) - (~i1 & (i | 0x59));
            UiCustomizationHandler.counter = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return null;
        }
        Integer integer = Customization.parseHexColorCode(customization.getBackgroundColor());
        if (integer != null) {
            int indexValue = UiCustomizationHandler.nextIndex;
            UiCustomizationHandler.counter = (((indexValue | 0x72) << 1) - (indexValue ^ 0x72) - 1) % 128;
            // Boolean.TRUE is what separates this from the colored path. With it, case 5 calls
            // RippleDrawable.setColor on an outer ripple before recoloring its first layer, so the
            // press highlight takes the same color.
            dispatch(new Object[]{handler, view.getBackground(), integer, Boolean.TRUE}, 218349381, -218349376,
                    System.identityHashCode(handler));
            int counterValue = UiCustomizationHandler.counter;
            int i1 = counterValue & ~0x2d | ~counterValue & 0x2d;
            int i2 = -(-((counterValue & 0x2d) << 1));
            UiCustomizationHandler.nextIndex = ((i1 & i2) + (i2 | i1)) % 128;
        }
        // This runs even when no background color parsed, so corner radius and text settings apply
        // independently of the color.
        dispatch(new Object[]{handler, view, customization}, 399132274, -399132258, System.identityHashCode(handler));
        int counterValue = UiCustomizationHandler.counter;
        UiCustomizationHandler.nextIndex = ((counterValue ^ 0x6a) + ((counterValue & 0x6a) << 1) - 1) % 128;
        return null;
    }

    /**
     * Default case (keys summing to 0). Walks a drawable tree and sets the corner radius on every
     * GradientDrawable it reaches. InsetDrawables and StateListDrawable children are handled by
     * recursive dispatch, while a RippleDrawable is handled inside the loop by moving to its first
     * layer. A null drawable or a null radius ends the walk without change.
     */
    private static Object customizeCornerRadius(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        Drawable drawable = (Drawable) args[1];
        Number number = (Integer) args[2];
        // The loop exists only to step through RippleDrawable layers. Each pass handles one
        // drawable, and only the ripple branch assigns a new drawable and goes round again.
        while (drawable != null) {
            System.identityHashCode(handler);
            System.identityHashCode(handler);
            // A null radius stops the walk at once. number is never reassigned, so this check
            // decides the whole walk.
            if (number == null) {
                break;
            }
            int counterValue = UiCustomizationHandler.counter;
            int i = counterValue & 0x11;
            int i1 = -(-(counterValue ^ 0x11 | i));
            int i2 = (i ^ i1) + ((i & i1) << 1);
            int i3 = i2 % 128;
            UiCustomizationHandler.nextIndex = i3;
            l2: {
                l3: {
                    // InsetDrawable is tested first, on both parity paths. It jumps to label l3,
                    // where the wrapped drawable is handled by recursion.
                    if (i2 % 2 != 0) {
                        boolean isInset = drawable instanceof InsetDrawable;
                        int i4 = 50 / 0;
                        if (isInset) {
                            break l3;
                        }
                    } else if (drawable instanceof InsetDrawable) {
                        break l3;
                    }
                    // A StateListDrawable holds one child per state in its DrawableContainerState.
                    // Each child goes back through dispatch with keys summing to 0, so insets,
                    // state lists and gradients nested inside a state are handled too.
                    if (drawable instanceof StateListDrawable) {
                        UiCustomizationHandler.counter = (((i3 ^ 0x71 | i3 & 0x71) << 1) - (~i3 & 0x71 | i3 & ~0x71))
                                % 128;
                        DrawableContainer.DrawableContainerState constantState = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable)
                                .getConstantState();
                        if (constantState != null) {
                            int indexValue = UiCustomizationHandler.nextIndex;
                            int i4 = (indexValue ^ 0x75 | indexValue & 0x75) << 1;
                            int i5 = -(indexValue & ~0x75 | ~indexValue & 0x75);
                            int i6 = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
                            UiCustomizationHandler.counter = i6;
                            int i7 = i6 & 0x29;
                            int i8 = ~i7 & (i6 | 0x29);
                            int i9 = -(-(i7 << 1));
                            UiCustomizationHandler.nextIndex = ((i8 & i9) + (i8 | i9)) % 128;
                            int i10 = 0;
                            // getChildren() is re-read on each test. A null slot in that array
                            // reaches the recursive call, fails the while condition there and
                            // returns at once.
                            while (i10 < constantState.getChildren().length) {
                                int counterValue1 = UiCustomizationHandler.counter;
                                int i11 = counterValue1 & 0xd;
                                int i12 = ~i11 & (counterValue1 | 0xd);
                                int i13 = i11 << 1;
                                UiCustomizationHandler.nextIndex = (((i12 | i13) << 1) - (i12 ^ i13)) % 128;
                                dispatch(new Object[]{handler, constantState.getChild(i10), number}, -1638000793,
                                        1638000793, System.identityHashCode(handler));
                                // These two lines add 1 to i10: i14 is i10 + 2, and ~i14 + 2 * i14
                                // equals i14 - 1. With i10 = 0, i14 is 2 and the new i10 is -3 + 4
                                // = 1.
                                int i14 = (i10 & 2) + (i10 | 2);
                                i10 = ~i14 + (i14 << 1);
                                int counterValue2 = UiCustomizationHandler.counter;
                                int i15 = counterValue2 ^ 0x7b;
                                int i16 = (counterValue2 & 0x7b) << 1;
                                UiCustomizationHandler.nextIndex = ((i15 & i16) + (i16 | i15)) % 128;
                            }
                        }
                        UiCustomizationHandler.nextIndex = (UiCustomizationHandler.counter + 39) % 128;
                        break l2;
                    }
                    // Only a GradientDrawable takes the radius. Any other type is left as it is,
                    // and the walk ends after the ripple check below.
                    if (drawable instanceof GradientDrawable) {
                        UiCustomizationHandler.nextIndex = ((counterValue & 0x65) + (counterValue | 0x65)) % 128;
                        ((GradientDrawable) drawable).setCornerRadius(number.intValue());
                        System.identityHashCode(handler);
                        System.identityHashCode(handler);
                    }
                    break l2;
                }
                // Target of break l3. An InsetDrawable's inner drawable gets the same radius by
                // recursion, because the inset itself has no shape to round.
                UiCustomizationHandler.counter = ((i3 & ~0x4b | ~i3 & 0x4b) - ~-(-((i3 & 0x4b) << 1)) - 1) % 128;
                dispatch(new Object[]{handler, ((InsetDrawable) drawable).getDrawable(), number}, -1638000793,
                        1638000793, System.identityHashCode(handler));
                int indexValue = UiCustomizationHandler.nextIndex;
                UiCustomizationHandler.counter = ((indexValue & 0x3d) + (indexValue | 0x3d)) % 128;
            }
            int counterValue1 = UiCustomizationHandler.counter;
            int i4 = (counterValue1 & 0x6b) + (counterValue1 | 0x6b);
            UiCustomizationHandler.nextIndex = i4 % 128;
            if (i4 % 2 != 0) {
                boolean isRipple = drawable instanceof RippleDrawable;
                throw null;
            }
            // A RippleDrawable is a LayerDrawable. Its layer 0 replaces the current drawable and
            // the loop goes round again, so a ripple wrapping a GradientDrawable gets rounded on
            // the second pass.
            if (drawable instanceof RippleDrawable) {
                LayerDrawable drawable1 = (RippleDrawable) drawable;
                if (drawable1.getNumberOfLayers() > 0) {
                    int counterValue2 = UiCustomizationHandler.counter;
                    int i5 = counterValue2 & 0x5f;
                    int i6 = counterValue2 ^ 0x5f | i5;
                    UiCustomizationHandler.nextIndex = ((i5 & i6) + (i6 | i5)) % 128;
                    drawable = drawable1.getDrawable(0);
                    int counterValue3 = UiCustomizationHandler.counter;
                    UiCustomizationHandler.nextIndex = (((counterValue3 | 0x43) << 1)
                            - (~counterValue3 & 0x43 | counterValue3 & ~0x43)) % 128;
                } else {
                    int indexValue = UiCustomizationHandler.nextIndex;
                    int i5 = indexValue & 0x3b;
                    UiCustomizationHandler.counter = (((indexValue ^ 0x3b | i5) << 1)
                            - ((indexValue | 0x3b) & ~i5)) % 128;
                    // A ripple with no layers leaves nothing to round, and setting drawable to
                    // null ends the loop.
                    drawable = null;
                }
                int indexValue = UiCustomizationHandler.nextIndex;
                int i5 = indexValue & 0x45;
                int i6 = (indexValue ^ 0x45 | i5) << 1;
                int i7 = -((indexValue | 0x45) & ~i5);
                UiCustomizationHandler.counter = ((i6 & i7) + (i7 | i6)) % 128;
                continue;
            }
            int firstHash = System.identityHashCode(handler);
            int i5 = ~firstHash;
            int i6 = ~firstHash;
            int i7 = (i6 | firstHash) & i5;
            int i8 = ~i7 & 0xdb0f279e | 0x24f0d861 & i7;
            int i9 = i7 & 0xdb0f279e;
            int i10 = ~(i9 & i8 | i8 ^ i9);
            int i11 = i10 & 0x19002400;
            int i12 = (i10 | 0x19002400) & ~i11;
            int i13 = i12 & i11 | i12 ^ i11;
            int i14 = ~(firstHash & 0xe4fbd977 | 0xe4fbd977 ^ firstHash);
            int i15 = ~i14 & i13 | ~i13 & i14;
            int i16 = i14 & i13;
            int i17 = (i16 & i15 | i15 ^ i16) * -68;
            int i18 = 0x921516a8 & i17;
            int i19 = -(-(i17 ^ 0x921516a8 | i18));
            int i20 = 0xd90b2516 & i5;
            int i21 = (i5 | 0xd90b2516) & ~i20;
            int i22 = i21 & i20 | i21 ^ i20;
            int i23 = i22 & 0xe4fbd977;
            int i24 = (i22 | 0xe4fbd977) & ~i23;
            int i25 = (i18 & i19) + (i19 | i18) + ~(i24 & i23 | i24 ^ i23) * -68;
            int i26 = 0x1b042688 ^ i6;
            int i27 = 0x1b042688 & i6;
            int i28 = ~(i27 & i26 | i26 ^ i27);
            int i29 = 0xd90b2516 & i28;
            int i30 = (0xd90b2516 | i28) & ~i29;
            int i31 = (i30 & i29 | i30 ^ i29) * 68;
            int i32 = ((i25 | i31) << 1) - ~-(i31 ^ i25) - 1;
            int secondHash = System.identityHashCode(handler);
            int i33 = ~secondHash;
            int i34 = ~i33 & 0x6cd1765d | i33 & 0x932e89a2;
            int i35 = i33 & 0x6cd1765d;
            int i36 = ~(i35 & i34 | i34 ^ i35);
            int i37 = ~(0xdfafdbb6 & secondHash | 0xdfafdbb6 ^ secondHash);
            int i38 = i36 & i37;
            int i39 = (i36 | i37) & ~i38;
            int i40 = -(-((i39 & i38 | i39 ^ i38) * -831));
            int i41 = 0x2c582b2c & i40;
            int i42 = ((0x2c582b2c ^ i40 | i41) << 1) - ((i40 | 0x2c582b2c) & ~i41);
            int i43 = -(-(~(0xfdd1f65f & secondHash | 0xfdd1f65f ^ secondHash) * -1662));
            int i44 = i42 & i43;
            int i45 = i43 ^ i42 | i44;
            int i46 = ((i44 | i45) << 1) - (i45 ^ i44);
            int i47 = ~secondHash & (~secondHash | secondHash);
            int i48 = i47 & 0x227e2de9 | 0x227e2de9 ^ i47;
            int i49 = (i48 | ~i48) & ~i48;
            int i50 = 0xdd81d216 & secondHash | 0xdd81d216 ^ secondHash;
            int i51 = (i50 | ~i50) & ~i50;
            int i52 = ~i51 & i49 | ~i49 & i51;
            int i53 = i49 & i51;
            int i54 = i53 & i52 | i52 ^ i53;
            int i55 = ~(secondHash & 0x932e89a2 | 0x932e89a2 ^ secondHash);
            int i56 = -(-((i55 & i54 | i54 ^ i55) * 831));
            if (i32 > (~i56 & i46 | ~i46 & i56) + ((i56 & i46) << 1)) {
                throw null;
            }
            // Reached after one pass for any drawable that is not a RippleDrawable. This includes
            // insets and state lists, whose content the recursion has already handled.
            return null;
        }
        // Reached when the loop ends on a null drawable or a null radius.
        int indexValue = UiCustomizationHandler.nextIndex;
        UiCustomizationHandler.counter = ((indexValue & 0x32) + (indexValue | 0x32) - 1) % 128;
        return null;
    }

    /**
     * The keys sum to 8, the inline case in dispatch. It calls case 5 with tintRipple FALSE.
     */
    private void applyBackgroundTint(Drawable drawable, Integer color) {
        dispatch(new Object[]{this, drawable, color}, 900008500, -900008492, System.identityHashCode(this));
    }

    /**
     * The keys sum to 5, which selects customizeBackgroundColor. The caller chooses whether an
     * outer ripple's own highlight color changes.
     */
    private void applyBackgroundColor(Drawable drawable, Integer color, boolean tintRipple) {
        dispatch(new Object[]{this, drawable, color, Boolean.valueOf(tintRipple)}, 218349381, -218349376,
                System.identityHashCode(this));
    }

    /**
     * The keys sum to 0, which no case label matches, so the default branch runs
     * customizeCornerRadius.
     */
    private void applyCornerRadius(Drawable drawable, Integer radius) {
        dispatch(new Object[]{this, drawable, radius}, -1638000793, 1638000793, System.identityHashCode(this));
    }

    /**
     * Case 4. Only a progress bar with the Widget_ThreeDS2_ProgressBar style is changed. Its
     * indeterminate drawable is tinted with the toolbar's background color through case 8. Any
     * other style, a missing toolbar block or an unparsable color leaves the bar as it is.
     */
    private static Object customizeProgressBar(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        ProgressBar bar = (ProgressBar) args[1];
        int styleId = ((Number) args[2]).intValue();
        int counterValue = UiCustomizationHandler.counter;
        int i = counterValue & ~0x3d | ~counterValue & 0x3d;
        int i1 = (counterValue & 0x3d) << 1;
        int i2 = (i ^ i1) + ((i & i1) << 1);
        UiCustomizationHandler.nextIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        if (styleId == R.style.Widget_ThreeDS2_ProgressBar) {
            int i3 = ((counterValue | 0x3d) << 1) - (counterValue ^ 0x3d);
            UiCustomizationHandler.nextIndex = i3 % 128;
            if (i3 % 2 != 0) {
                handler.customization.getToolbarCustomization();
                throw null;
            }
            // The color comes from ToolbarCustomization rather than from a progress-specific
            // setting. Changing the toolbar background therefore also recolors this progress
            // indicator.
            ToolbarCustomization toolbarCustomization = handler.customization.getToolbarCustomization();
            if (toolbarCustomization == null) {
                int indexValue = UiCustomizationHandler.nextIndex;
                UiCustomizationHandler.counter = ((indexValue & 0x72) + (indexValue | 0x72) - 1) % 128;
                return null;
            }
            Integer integer = Customization.parseHexColorCode(toolbarCustomization.getBackgroundColor());
            if (integer != null) {
                int i4 = UiCustomizationHandler.nextIndex + 43;
                UiCustomizationHandler.counter = i4 % 128;
                if (i4 % 2 == 0) {
                    dispatch(new Object[]{handler, bar.getIndeterminateDrawable(), integer}, 900008500, -900008492,
                            System.identityHashCode(handler));
                    throw null;
                }
                // Case 8 sends the drawable to case 5 with tintRipple FALSE. For a plain drawable,
                // that ends in setColorFilter with SRC_IN.
                dispatch(new Object[]{handler, bar.getIndeterminateDrawable(), integer}, 900008500, -900008492,
                        System.identityHashCode(handler));
            }
        }
        int counterValue1 = UiCustomizationHandler.counter;
        UiCustomizationHandler.nextIndex = (((counterValue1 | 0x29) << 1)
                - (~counterValue1 & 0x29 | counterValue1 & ~0x29)) % 128;
        return null;
    }

    /**
     * Case 2, used for the verify, continue, next and out-of-band buttons. A null
     * ButtonCustomization returns early. A parsed background color goes through case 8, which
     * passes tintRipple FALSE, so an outer RippleDrawable keeps its highlight color while its
     * first layer is tinted. Shape and text then follow through case 16.
     */
    private static Object customizeColoredButton(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        View view = (Button) args[1];
        ButtonCustomization customization = (ButtonCustomization) args[2];
        int counterValue = UiCustomizationHandler.counter;
        int i = counterValue | 0x57;
        int i1 = i << 1;
        int i2 = -(i & ~(counterValue & 0x57));
        int i3 = (i1 & i2) + (i2 | i1);
        UiCustomizationHandler.nextIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        if (customization == null) {
            counterValue += 49;
            UiCustomizationHandler.nextIndex = counterValue % 128;
            if (counterValue % 2 != 0) {
                throw null;
            }
            return null;
        }
        Integer integer = Customization.parseHexColorCode(customization.getBackgroundColor());
        if (integer != null) {
            int i4 = UiCustomizationHandler.counter + 5;
            UiCustomizationHandler.nextIndex = i4 % 128;
            if (i4 % 2 != 0) {
                dispatch(new Object[]{handler, view.getBackground(), integer}, 900008500, -900008492,
                        System.identityHashCode(handler));
                throw null;
            }
            // The background tint comes before shape and text. Both act on the same background
            // drawable: the tint on its color, case 16 on its corner radius.
            dispatch(new Object[]{handler, view.getBackground(), integer}, 900008500, -900008492,
                    System.identityHashCode(handler));
            int indexValue = UiCustomizationHandler.nextIndex;
            int i5 = indexValue & 0x77;
            int i6 = (indexValue ^ 0x77 | i5) << 1;
            int i7 = -((indexValue | 0x77) & ~i5);
            UiCustomizationHandler.counter = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
        }
        // Not guarded by the color check, so the radius and text still apply when the background
        // color is missing.
        dispatch(new Object[]{handler, view, customization}, 399132274, -399132258, System.identityHashCode(handler));
        UiCustomizationHandler.nextIndex = (UiCustomizationHandler.counter + 105) % 128;
        return null;
    }

    /**
     * Case 13. Sets a DividerView's color and thickness from a color string and an integer width,
     * handling each of the two on its own.
     */
    private static Object customizeDividerColorThickness(Object[] args) {
        DividerView view = (DividerView) args[0];
        String colorCode = (String) args[1];
        int thickness = ((Number) args[2]).intValue();
        int indexValue = UiCustomizationHandler.nextIndex;
        UiCustomizationHandler.counter = (-2 - ~((indexValue ^ 2) + ((indexValue & 2) << 1))) % 128;
        // A null parse result keeps the divider's current color.
        Number number = Customization.parseHexColorCode(colorCode);
        if (number != null) {
            int i = 0xc8ac1642 & thickness;
            int i1 = ~((0xc8ac1642 | thickness) & ~i | i);
            int i2 = ~i1 & 0x3001c014 | 0xcffe3feb & i1;
            int i3 = i1 & 0x3001c014;
            int i4 = (i3 & i2 | i2 ^ i3) * 1504;
            int i5 = 0xba853403 & i4;
            int i6 = i4 ^ 0xba853403 | i5;
            int i7 = (i5 & i6) + (i6 | i5);
            int i8 = 0xf8add656 & thickness | 0xf8add656 ^ thickness;
            int i9 = ((i8 | ~i8) & ~i8) * -1504;
            int i10 = (i7 ^ i9) + ((i9 & i7) << 1);
            if (((i10 | 0x632c0650) << 1) - (0x632c0650 ^ i10) <= 189750688) {
                view.setColor(number.intValue());
                throw null;
            }
            view.setColor(number.intValue());
        }
        // A thickness of 0 is applied, unlike a font size of 0. Only negative widths are skipped.
        if (thickness >= 0) {
            int counterValue = UiCustomizationHandler.counter;
            int i = counterValue & 0x57;
            int i1 = counterValue ^ 0x57 | i;
            UiCustomizationHandler.nextIndex = ((i ^ i1) + ((i1 & i) << 1)) % 128;
            // Thickness is set for HORIZONTAL and VERTICAL orientations alike, and any other
            // orientation leaves it unchanged. The horizontal case returns directly; the vertical
            // one falls through to the common exit.
            switch (view.getOrientation()) {
                case HORIZONTAL:
                    {
                        view.setThickness(thickness);
                        int counterValue1 = UiCustomizationHandler.counter;
                        int i2 = counterValue1 & 0x2f;
                        int i3 = i2 + (counterValue1 ^ 0x2f | i2);
                        UiCustomizationHandler.nextIndex = i3 % 128;
                        if (i3 % 2 != 0) {
                            int i4 = 13 / 0;
                        }
                        return null;
                    }
                case VERTICAL:
                    {
                        view.setThickness(thickness);
                        int indexValue1 = UiCustomizationHandler.nextIndex;
                        int i2 = indexValue1 & 9;
                        int i3 = indexValue1 ^ 9 | i2;
                        UiCustomizationHandler.counter = ((i2 & i3) + (i3 | i2)) % 128;
                        break;
                    }
                default:
                    break;
            }
        }
        int indexValue1 = UiCustomizationHandler.nextIndex;
        int i = indexValue1 & 0x13;
        int i1 = i - ~(indexValue1 ^ 0x13 | i) - 1;
        UiCustomizationHandler.counter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Case 7. Copies toolbar settings onto a ToolbarView: background color, header title, cancel
     * button text, a shared text color and typeface for title and cancel button, and the title
     * font size. A null ToolbarCustomization ends the routine with nothing changed. Each later
     * setting is skipped on its own when it is empty, unparsable or non-positive.
     */
    private static Object customizeToolbar(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        ToolbarView view = (ToolbarView) args[1];
        int i = UiCustomizationHandler.counter + 109;
        UiCustomizationHandler.nextIndex = i % 128;
        ToolbarCustomization toolbarCustomization;
        if (i % 2 != 0) {
            toolbarCustomization = handler.customization.getToolbarCustomization();
            int i1 = 24 / 0;
            if (toolbarCustomization == null) {
                UiCustomizationHandler.counter = (UiCustomizationHandler.nextIndex + 83) % 128;
                return null;
            }
        } else {
            toolbarCustomization = handler.customization.getToolbarCustomization();
            if (toolbarCustomization == null) {
                UiCustomizationHandler.counter = (UiCustomizationHandler.nextIndex + 83) % 128;
                return null;
            }
        }
        // The background color goes on the view itself. The same value also drives the progress
        // bar tint in case 4.
        Number number = Customization.parseHexColorCode(toolbarCustomization.getBackgroundColor());
        if (number != null) {
            int indexValue = UiCustomizationHandler.nextIndex;
            int i1 = indexValue | 0x2b;
            int i2 = i1 << 1;
            int i3 = -(~(indexValue & 0x2b) & i1);
            UiCustomizationHandler.counter = ((i2 & i3) + (i3 | i2)) % 128;
            view.setBackgroundColor(number.intValue());
            UiCustomizationHandler.counter = (UiCustomizationHandler.nextIndex + 7) % 128;
        }
        // TextUtils.isEmpty treats null and the empty string alike, so neither one clears an
        // existing title.
        String headerText = toolbarCustomization.getHeaderText();
        if (!TextUtils.isEmpty(headerText)) {
            int counterValue = UiCustomizationHandler.counter;
            int i1 = (counterValue ^ 4) + ((counterValue & 4) << 1);
            UiCustomizationHandler.nextIndex = (~i1 + (i1 << 1)) % 128;
            view.setTitle(headerText);
            int counterValue1 = UiCustomizationHandler.counter;
            int i2 = counterValue1 & 0x57;
            int i3 = (counterValue1 ^ 0x57 | i2) << 1;
            int i4 = -((counterValue1 | 0x57) & ~i2);
            UiCustomizationHandler.nextIndex = ((i3 & i4) + (i4 | i3)) % 128;
        }
        // The same emptiness rule applies to the cancel button label.
        String buttonText = toolbarCustomization.getButtonText();
        if (!TextUtils.isEmpty(buttonText)) {
            int counterValue = UiCustomizationHandler.counter;
            int i1 = counterValue & 0x15;
            int i2 = i1 - ~(counterValue ^ 0x15 | i1) - 1;
            UiCustomizationHandler.nextIndex = i2 % 128;
            if (i2 % 2 != 0) {
                view.setCancelButtonText(buttonText);
                throw null;
            }
            view.setCancelButtonText(buttonText);
        }
        // One text color serves both the title and the cancel button; there is no separate setting
        // for the button.
        Number number1 = Customization.parseHexColorCode(toolbarCustomization.getTextColor());
        if (number1 != null) {
            int indexValue = UiCustomizationHandler.nextIndex;
            int i1 = indexValue & 7;
            UiCustomizationHandler.counter = (i1 - ~(indexValue ^ 7 | i1) - 1) % 128;
            view.setTitleTextColor(number1.intValue());
            view.setCancelButtonTextColor(number1.intValue());
            UiCustomizationHandler.nextIndex = (UiCustomizationHandler.counter + 117) % 128;
        }
        // The typeface is resolved with the toolbar's Context and is likewise applied to both
        // texts.
        Typeface typeface = Customization.parseTypeface(view.getContext(), toolbarCustomization.getTextFontName());
        if (typeface != null) {
            int counterValue = UiCustomizationHandler.counter;
            int i1 = counterValue & 0x6d;
            int i2 = i1 - ~(counterValue ^ 0x6d | i1) - 1;
            UiCustomizationHandler.nextIndex = i2 % 128;
            if (i2 % 2 != 0) {
                view.setTitleTypeface(typeface);
                view.setCancelButtonTextTypeface(typeface);
                int i3 = 25 / 0;
            } else {
                view.setTitleTypeface(typeface);
                view.setCancelButtonTextTypeface(typeface);
            }
            int counterValue1 = UiCustomizationHandler.counter;
            int i3 = counterValue1 & 0x6f;
            UiCustomizationHandler.nextIndex = (((counterValue1 ^ 0x6f | i3) << 1) - ((counterValue1 | 0x6f) & ~i3))
                    % 128;
        }
        // Only the title receives the font size; the cancel button keeps its own size. Zero or
        // negative values are ignored.
        int textFontSize = toolbarCustomization.getTextFontSize();
        if (textFontSize > 0) {
            int counterValue = UiCustomizationHandler.counter;
            int i1 = counterValue & 0x73;
            int i2 = i1 + (counterValue ^ 0x73 | i1);
            UiCustomizationHandler.nextIndex = i2 % 128;
            if (i2 % 2 != 0) {
                view.setTitleFontSize(textFontSize);
                int i3 = 84 / 0;
            } else {
                view.setTitleFontSize(textFontSize);
            }
        }
        int counterValue = UiCustomizationHandler.counter;
        int i1 = (counterValue & 0x5b) - ~(counterValue | 0x5b) - 1;
        UiCustomizationHandler.nextIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Case 18, for EditText fields. A null TextBoxCustomization leaves the field unchanged.
     * Otherwise the border color becomes the background tint, and the general text settings go
     * through case 3.
     */
    private static Object customizeTextBox(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        View view = (EditText) args[1];
        int indexValue = UiCustomizationHandler.nextIndex;
        int i = ((indexValue | 0x2a) << 1) - (indexValue ^ 0x2a) - 1;
        UiCustomizationHandler.counter = i % 128;
        if (i % 2 == 0) {
            handler.customization.getTextBoxCustomization();
            throw null;
        }
        TextBoxCustomization textBoxCustomization = handler.customization.getTextBoxCustomization();
        if (textBoxCustomization == null) {
            int indexValue1 = UiCustomizationHandler.nextIndex;
            int i1 = indexValue1 & 0x59;
            UiCustomizationHandler.counter = (((indexValue1 ^ 0x59 | i1) << 1)
                    - ((indexValue1 | 0x59) & ~i1)) % 128;
            return null;
        }
        // The border is drawn by tinting the background. ColorStateList.valueOf gives every state
        // the same color, so focused and unfocused fields look alike.
        Number number = Customization.parseHexColorCode(textBoxCustomization.getBorderColor());
        if (number != null) {
            UiCustomizationHandler.nextIndex = (UiCustomizationHandler.counter + 19) % 128;
            int counterValue = UiCustomizationHandler.counter;
            int i1 = counterValue ^ 0x37;
            int i2 = (counterValue & 0x37 | i1) << 1;
            int i3 = -i1;
            int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
            UiCustomizationHandler.nextIndex = i4 % 128;
            if (i4 % 2 != 0) {
                view.setBackgroundTintList(ColorStateList.valueOf(number.intValue()));
                throw null;
            }
            view.setBackgroundTintList(ColorStateList.valueOf(number.intValue()));
            int counterValue1 = UiCustomizationHandler.counter;
            UiCustomizationHandler.nextIndex = (((counterValue1 ^ 0x5b | counterValue1 & 0x5b) << 1)
                    - (~counterValue1 & 0x5b | counterValue1 & ~0x5b)) % 128;
        }
        // Runs whether or not a border color was set. The TextBoxCustomization is passed as a
        // plain Customization, so only its text color, font and size are used here.
        dispatch(new Object[]{view, textBoxCustomization}, -829727417, 829727420, (int) System.currentTimeMillis());
        int indexValue1 = UiCustomizationHandler.nextIndex;
        int i1 = indexValue1 & 0x2f;
        int i2 = indexValue1 ^ 0x2f | i1;
        UiCustomizationHandler.counter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        return null;
    }

    /**
     * Case 5. Recolors a drawable according to its type. A RippleDrawable optionally gets a new
     * highlight color and then has its first layer recolored recursively; an InsetDrawable
     * forwards to its inner drawable; a ColorDrawable gets tint and color; anything else gets a
     * SRC_IN color filter. A null drawable or a null color changes nothing.
     */
    private static Object customizeBackgroundColor(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        Drawable drawable = (Drawable) args[1];
        Number number = (Integer) args[2];
        boolean tintRipple = (Boolean) args[3];
        int indexValue = UiCustomizationHandler.nextIndex;
        int i = indexValue + 47;
        UiCustomizationHandler.counter = i % 128;
        if (i % 2 == 0) {
            int i1 = 60 / 0;
            // A null drawable returns here. The recursion below relies on this when a ripple has
            // no layers.
            if (drawable == null) {
                int counterValue = UiCustomizationHandler.counter;
                UiCustomizationHandler.nextIndex = ((counterValue & 0x49) + (counterValue | 0x49)) % 128;
                return null;
            }
        } else if (drawable == null) {
            int counterValue = UiCustomizationHandler.counter;
            UiCustomizationHandler.nextIndex = ((counterValue & 0x49) + (counterValue | 0x49)) % 128;
            return null;
        }
        int i1 = indexValue & 0x79;
        int i2 = i1 - ~(indexValue ^ 0x79 | i1) - 1;
        UiCustomizationHandler.counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        // A null color skips every drawable type and goes to the final return.
        if (number != null) {
            int counterValue = UiCustomizationHandler.counter;
            int i3 = counterValue & 0x27;
            int i4 = (~i3 & (counterValue | 0x27)) + (i3 << 1);
            int i5 = i4 % 128;
            UiCustomizationHandler.nextIndex = i5;
            l1: {
                // RippleDrawable is tested first and handled after label l1. The other types are
                // tested in the block below in order: inset, ColorDrawable, then everything else.
                if (i4 % 2 != 0) {
                    boolean isRipple = drawable instanceof RippleDrawable;
                    int i6 = 86 / 0;
                    if (isRipple) {
                        break l1;
                    }
                } else if (!!(drawable instanceof RippleDrawable)) {
                    break l1;
                }
                // The inset only wraps another drawable, so its content goes to case 8. As a
                // result, even a ripple inside an inset keeps its highlight color.
                if (!(drawable instanceof InsetDrawable)) {
                    // For a ColorDrawable, setTint and setColor both get the same value, so the
                    // drawn color matches even if a tint was set on it earlier.
                    if (drawable instanceof ColorDrawable) {
                        int i6 = counterValue & 0x77;
                        int i7 = ~i6 & (counterValue | 0x77);
                        int i8 = -(-(i6 << 1));
                        UiCustomizationHandler.nextIndex = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
                        ColorDrawable drawable1 = (ColorDrawable) drawable;
                        drawable1.setTint(number.intValue());
                        drawable1.setColor(number.intValue());
                        int indexValue1 = UiCustomizationHandler.nextIndex;
                        UiCustomizationHandler.counter = (-2 - ~((indexValue1 & 6) + (indexValue1 | 6))) % 128;
                        return null;
                    }
                    // Any other drawable, such as a GradientDrawable, gets a color filter.
                    // PorterDuff SRC_IN keeps the drawable's shape and alpha and replaces its
                    // colors with the given one.
                    drawable.setColorFilter(number.intValue(), PorterDuff.Mode.SRC_IN);
                    int counterValue1 = UiCustomizationHandler.counter;
                    UiCustomizationHandler.nextIndex = ((counterValue1 & 0x16) + (counterValue1 | 0x16) - 1) % 128;
                    return null;
                }
                int i6 = ((counterValue | 0x3d) << 1) - (counterValue ^ 0x3d);
                UiCustomizationHandler.nextIndex = i6 % 128;
                if (i6 % 2 != 0) {
                    dispatch(new Object[]{handler, ((InsetDrawable) drawable).getDrawable(), number}, 900008500,
                            -900008492, System.identityHashCode(handler));
                    throw null;
                }
                // The wrapped drawable goes through case 8, which re-enters this routine with
                // tintRipple FALSE.
                dispatch(new Object[]{handler, ((InsetDrawable) drawable).getDrawable(), number}, 900008500,
                        -900008492, System.identityHashCode(handler));
                UiCustomizationHandler.nextIndex = (UiCustomizationHandler.counter + 47) % 128;
                return null;
            }
            // Target of break l1. With tintRipple TRUE, the ripple highlight itself takes the
            // color, through a single-color ColorStateList.
            RippleDrawable drawable1 = (RippleDrawable) drawable;
            if (!!tintRipple) {
                int i6 = i5 & 0xb;
                int i7 = ~i6 & (i5 | 0xb);
                int i8 = i6 << 1;
                int i9 = (i7 & i8) + (i8 | i7);
                UiCustomizationHandler.counter = i9 % 128;
                if (i9 % 2 == 0) {
                    drawable1.setColor(ColorStateList.valueOf(number.intValue()));
                    int i10 = 35 / 0;
                } else {
                    drawable1.setColor(ColorStateList.valueOf(number.intValue()));
                }
            }
            Drawable drawable2;
            // Layer 0 of the ripple is recolored next; with no layers, drawable2 stays null and
            // the re-entry returns at the null check. Example: a borderless button whose
            // background is a RippleDrawable over a GradientDrawable gets its highlight set above.
            // The gradient then gets a SRC_IN filter on re-entry.
            if (drawable1.getNumberOfLayers() > 0) {
                int indexValue1 = UiCustomizationHandler.nextIndex;
                int i6 = indexValue1 & ~0x33 | ~indexValue1 & 0x33;
                int i7 = -(-((indexValue1 & 0x33) << 1));
                UiCustomizationHandler.counter = ((i6 & i7) + (i7 | i6)) % 128;
                drawable2 = drawable1.getDrawable(0);
                UiCustomizationHandler.counter = (UiCustomizationHandler.nextIndex + 27) % 128;
            } else {
                int indexValue1 = UiCustomizationHandler.nextIndex;
                UiCustomizationHandler.counter = ((indexValue1 & 0x12) + (indexValue1 | 0x12) - 1) % 128;
                drawable2 = null;
            }
            // Case 8 fixes tintRipple to FALSE for the inner layer, so only the outermost ripple's
            // highlight ever changes.
            dispatch(new Object[]{handler, drawable2, number}, 900008500, -900008492, System.identityHashCode(handler));
            int counterValue1 = UiCustomizationHandler.counter;
            UiCustomizationHandler.nextIndex = (((counterValue1 | 0x20) << 1) - (counterValue1 ^ 0x20) - 1) % 128;
            return null;
        }
        int counterValue = UiCustomizationHandler.counter;
        UiCustomizationHandler.nextIndex = ((counterValue & 0x49) + (counterValue | 0x49)) % 128;
        return null;
    }

    /**
     * Case 14. Applies ScreenCustomization to a Window: the background color becomes a
     * ColorDrawable window background, and the status bar color is set. A null UiCustomization or
     * ScreenCustomization returns with the window unchanged, and each color is skipped on its own
     * when it does not parse.
     */
    private static Object customizeWindow(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        Window window = (Window) args[1];
        int indexValue = UiCustomizationHandler.nextIndex;
        int i = indexValue & 0x2f;
        int i1 = -(-(indexValue ^ 0x2f | i));
        int i2 = ((i | i1) << 1) - (i ^ i1);
        UiCustomizationHandler.counter = i2 % 128;
        if (i2 % 2 == 0) {
            UiCustomization customization = handler.customization;
            throw null;
        }
        UiCustomization customization = handler.customization;
        if (customization == null) {
            int i3 = (indexValue & 0x44) + (indexValue | 0x44) - 1;
            UiCustomizationHandler.counter = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return null;
        }
        ScreenCustomization screenCustomization = customization.getScreenCustomization();
        if (screenCustomization == null) {
            int indexValue1 = UiCustomizationHandler.nextIndex;
            int i3 = indexValue1 & 0x3d;
            UiCustomizationHandler.counter = (i3 + (indexValue1 ^ 0x3d | i3)) % 128;
            return null;
        }
        Number number = Customization.parseHexColorCode(screenCustomization.getBackgroundColor());
        if (number != null) {
            Drawable drawable = new ColorDrawable(number.intValue());
            int counterValue = UiCustomizationHandler.counter;
            UiCustomizationHandler.nextIndex = (((counterValue | 0x15) << 1) - (counterValue ^ 0x15)) % 128;
            // The tint repeats the same color, matching how case 5 treats a ColorDrawable.
            drawable.setTint(number.intValue());
            int indexValue1 = UiCustomizationHandler.nextIndex;
            UiCustomizationHandler.counter = (((indexValue1 | 1) << 1) - (indexValue1 ^ 1)) % 128;
            // Replaces the window background as a whole with the new drawable.
            window.setBackgroundDrawable(drawable);
            int indexValue2 = UiCustomizationHandler.nextIndex;
            int i3 = indexValue2 & 0x65;
            UiCustomizationHandler.counter = (i3 - ~-(-(indexValue2 ^ 0x65 | i3)) - 1) % 128;
        }
        int counterValue = UiCustomizationHandler.counter;
        int i3 = (counterValue ^ 0x1e) + ((counterValue & 0x1e) << 1);
        UiCustomizationHandler.nextIndex = (~i3 + (i3 << 1)) % 128;
        // Checked independently of the background color, so a status bar color applies even when
        // the background did not parse.
        Number number1 = Customization.parseHexColorCode(screenCustomization.getStatusBarColor());
        if (number1 != null) {
            int counterValue1 = UiCustomizationHandler.counter;
            int i4 = counterValue1 & 0x21;
            int i5 = (counterValue1 ^ 0x21 | i4) << 1;
            int i6 = -((counterValue1 | 0x21) & ~i4);
            UiCustomizationHandler.nextIndex = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
            window.setStatusBarColor(number1.intValue());
            UiCustomizationHandler.nextIndex = (UiCustomizationHandler.counter + 103) % 128;
        }
        int i4 = UiCustomizationHandler.nextIndex + 95;
        UiCustomizationHandler.counter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Case 17, for compound buttons such as CheckBox and RadioButton. It tints the check or radio
     * indicator with the selection item's indicator tint color. A missing
     * SelectionItemCustomization or an unparsable color leaves the button unchanged.
     */
    private static Object customizeCompoundButton(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        CompoundButton button = (CompoundButton) args[1];
        int indexValue = UiCustomizationHandler.nextIndex;
        int i = indexValue & 0x7b;
        int i1 = (indexValue | 0x7b) & ~i;
        int i2 = -(-(i << 1));
        UiCustomizationHandler.counter = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
        SelectionItemCustomization selectionItemCustomization = handler.customization.getSelectionItemCustomization();
        if (selectionItemCustomization == null) {
            int counterValue = UiCustomizationHandler.counter;
            int i3 = counterValue & 0x5d;
            int i4 = i3 + (counterValue ^ 0x5d | i3);
            UiCustomizationHandler.nextIndex = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return null;
        }
        UiCustomizationHandler.counter = (UiCustomizationHandler.nextIndex + 83) % 128;
        Number number = Customization.parseHexColorCode(selectionItemCustomization.getSelectionIndicatorTintColor());
        if (number != null) {
            UiCustomizationHandler.nextIndex = (UiCustomizationHandler.counter + 105) % 128;
            // setButtonTintList affects only the indicator drawable, not the label text or the
            // background.
            button.setButtonTintList(ColorStateList.valueOf(number.intValue()));
            int indexValue1 = UiCustomizationHandler.nextIndex;
            UiCustomizationHandler.counter = ((indexValue1 & ~0x3f | ~indexValue1 & 0x3f)
                    + ((indexValue1 & 0x3f) << 1)) % 128;
        }
        int counterValue = UiCustomizationHandler.counter;
        int i3 = counterValue & 0x3d;
        int i4 = counterValue | 0x3d;
        UiCustomizationHandler.nextIndex = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        return null;
    }

    /**
     * Case 1, the per-view entry point. It returns at once when no UiCustomization was given, then
     * reads the style resource from attrs and sends the view on by type. The first matching test
     * wins, so subclasses must be tested before their parents.
     */
    private static Object customizeView(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        View view = (View) args[1];
        AttributeSet attrs = (AttributeSet) args[2];
        int counterValue = UiCustomizationHandler.counter;
        UiCustomizationHandler.nextIndex = (counterValue + 43) % 128;
        if (handler.customization == null) {
            counterValue += 23;
            UiCustomizationHandler.nextIndex = counterValue % 128;
            return null;
        }
        // getStyleAttribute returns the resource of the view's style attribute, or 0 when none was
        // set. A 0 matches none of the specific style ids: a plain TextView falls to the label
        // defaults in case 19, while buttons, progress bars and view groups are left alone.
        int styleAttribute = attrs.getStyleAttribute();
        // ProgressBar goes first and returns. Its style then decides in case 4 whether anything
        // changes.
        if (view instanceof ProgressBar) {
            int counterValue1 = UiCustomizationHandler.counter;
            int i = -2 - ~(((counterValue1 | 0x26) << 1) - (counterValue1 ^ 0x26));
            UiCustomizationHandler.nextIndex = i % 128;
            if (i % 2 != 0) {
                dispatch(new Object[]{handler, (ProgressBar) view, Integer.valueOf(styleAttribute)}, 1558925247,
                        -1558925243, styleAttribute);
                throw null;
            }
            dispatch(new Object[]{handler, (ProgressBar) view, Integer.valueOf(styleAttribute)}, 1558925247,
                    -1558925243, styleAttribute);
            int counterValue2 = UiCustomizationHandler.counter;
            UiCustomizationHandler.nextIndex = ((counterValue2 & 0x3b) - ~(counterValue2 | 0x3b) - 1) % 128;
            return null;
        }
        // CompoundButton extends Button, so it must be tested before the Button branch. Otherwise
        // checkboxes and radio buttons would be matched by style as plain buttons.
        if (view instanceof CompoundButton) {
            int indexValue = UiCustomizationHandler.nextIndex;
            UiCustomizationHandler.counter = ((indexValue ^ 0x55) + ((indexValue & 0x55) << 1)) % 128;
            dispatch(new Object[]{handler, (CompoundButton) view}, 870458843, -870458826,
                    System.identityHashCode(handler));
            int counterValue1 = UiCustomizationHandler.counter;
            UiCustomizationHandler.nextIndex = (((counterValue1 | 0x52) << 1) - (counterValue1 ^ 0x52) - 1) % 128;
            return null;
        }
        // Every Button that is not a CompoundButton skips this block and runs case 9 at the end of
        // the method. Because Button extends TextView, this also keeps buttons out of the TextView
        // branch.
        if (!(view instanceof Button)) {
            // EditText is a TextView, so it is caught before the generic TextView test. It gets
            // the text box settings rather than a text appearance.
            if (view instanceof EditText) {
                int counterValue1 = UiCustomizationHandler.counter;
                int i = ((counterValue1 ^ 0x25 | counterValue1 & 0x25) << 1)
                        - (~counterValue1 & 0x25 | counterValue1 & ~0x25);
                UiCustomizationHandler.nextIndex = i % 128;
                if (i % 2 != 0) {
                    dispatch(new Object[]{handler, (EditText) view}, 1119060000, -1119059982,
                            System.identityHashCode(handler));
                    throw null;
                }
                dispatch(new Object[]{handler, (EditText) view}, 1119060000, -1119059982,
                        System.identityHashCode(handler));
                int counterValue2 = UiCustomizationHandler.counter;
                int i1 = counterValue2 ^ 0x6b;
                int i2 = ((counterValue2 & 0x6b | i1) << 1) - i1;
                UiCustomizationHandler.nextIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
                return null;
            }
            // Remaining TextViews are matched by their style resource in case 19.
            if (view instanceof TextView) {
                int counterValue1 = UiCustomizationHandler.counter;
                UiCustomizationHandler.nextIndex = (((counterValue1 | 0x49) << 1)
                        - (0x49 & ~counterValue1 | counterValue1 & ~0x49)) % 128;
                dispatch(new Object[]{handler, (TextView) view, Integer.valueOf(styleAttribute)}, 67055575, -67055556,
                        styleAttribute);
                int indexValue = UiCustomizationHandler.nextIndex;
                int i = indexValue & ~0x2f | ~indexValue & 0x2f;
                int i1 = -(-((indexValue & 0x2f) << 1));
                UiCustomizationHandler.counter = ((i & i1) + (i1 | i)) % 128;
                return null;
            }
            // ToolbarView, ExpandableInfoTextView and DividerView are tested after the generic
            // TextView check. Any of them that is a TextView subclass is handled by that branch
            // instead.
            if (view instanceof ToolbarView) {
                UiCustomizationHandler.nextIndex = (UiCustomizationHandler.counter + 75) % 128;
                dispatch(new Object[]{handler, (ToolbarView) view}, -92292224, 92292231,
                        System.identityHashCode(handler));
                UiCustomizationHandler.nextIndex = (UiCustomizationHandler.counter + 85) % 128;
                return null;
            }
            if (view instanceof ExpandableInfoTextView) {
                int counterValue1 = UiCustomizationHandler.counter;
                int i = counterValue1 & 0x43;
                int i1 = i - ~-(-(counterValue1 ^ 0x43 | i)) - 1;
                UiCustomizationHandler.nextIndex = i1 % 128;
                if (i1 % 2 != 0) {
                    dispatch(new Object[]{handler, (ExpandableInfoTextView) view}, 1498233904, -1498233892,
                            System.identityHashCode(handler));
                    int i2 = 55 / 0;
                } else {
                    dispatch(new Object[]{handler, (ExpandableInfoTextView) view}, 1498233904, -1498233892,
                            System.identityHashCode(handler));
                }
                return null;
            }
            // Dividers are styled by resource id rather than by style attribute.
            if (view instanceof DividerView) {
                int i = UiCustomizationHandler.nextIndex + 93;
                UiCustomizationHandler.counter = i % 128;
                if (i % 2 == 0) {
                    dispatch(new Object[]{handler, (DividerView) view}, 999984941, -999984926,
                            System.identityHashCode(handler));
                    throw null;
                }
                dispatch(new Object[]{handler, (DividerView) view}, 999984941, -999984926,
                        System.identityHashCode(handler));
                return null;
            }
            // Any other ViewGroup goes with its style to case 10, which acts only on the select
            // item style. All remaining views fall through unchanged.
            if (!!(view instanceof ViewGroup)) {
                int indexValue = UiCustomizationHandler.nextIndex;
                UiCustomizationHandler.counter = (((indexValue | 0x69) << 1) - (indexValue ^ 0x69)) % 128;
                dispatch(new Object[]{handler, view, Integer.valueOf(styleAttribute)}, 1677313840, -1677313830,
                        styleAttribute);
                int indexValue1 = UiCustomizationHandler.nextIndex;
                int i = indexValue1 & 3;
                int i1 = -(-(indexValue1 ^ 3 | i));
                UiCustomizationHandler.counter = (((i | i1) << 1) - (i1 ^ i)) % 128;
            }
            int counterValue1 = UiCustomizationHandler.counter;
            int i = (counterValue1 ^ 0xd | counterValue1 & 0xd) << 1;
            int i1 = -(~counterValue1 & 0xd | counterValue1 & ~0xd);
            UiCustomizationHandler.nextIndex = ((i & i1) + (i1 | i)) % 128;
            return null;
        }
        // Button path: case 9 uses the style to decide which ButtonCustomization applies.
        int counterValue1 = UiCustomizationHandler.counter;
        UiCustomizationHandler.nextIndex = ((counterValue1 & 0x7d) + (counterValue1 | 0x7d)) % 128;
        dispatch(new Object[]{handler, (Button) view, Integer.valueOf(styleAttribute)}, -586691798, 586691807,
                styleAttribute);
        int indexValue = UiCustomizationHandler.nextIndex;
        int i = (indexValue | 9) << 1;
        int i1 = -(~indexValue & 9 | indexValue & ~9);
        UiCustomizationHandler.counter = (((i | i1) << 1) - (i1 ^ i)) % 128;
        return null;
    }

    /**
     * Case 19. Picks a customization block from a TextView's text appearance style. Toolbar title,
     * heading, input label, select item title, expandable info title and info text each have their
     * own source. Any other style, including 0, falls back to the LabelCustomization text
     * settings.
     */
    private static Object customizeTextAppearance(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        TextView view = (TextView) args[1];
        int styleId = ((Number) args[2]).intValue();
        int counterValue = UiCustomizationHandler.counter;
        int i = ((counterValue ^ 1 | counterValue & 1) << 1) - (counterValue & ~1 | ~counterValue & 1);
        int i1 = i % 128;
        UiCustomizationHandler.nextIndex = i1;
        // The toolbar title uses ToolbarCustomization's general text color, font and size through
        // case 3, the same values the toolbar itself applies to its title.
        l1: {
            if (i % 2 != 0) {
                int i2 = R.style.TextAppearance_ThreeDS2_Widget_Toolbar_Title;
                int i3 = 71 / 0;
                if (styleId != i2) {
                    break l1;
                }
            } else if (styleId != R.style.TextAppearance_ThreeDS2_Widget_Toolbar_Title) {
                break l1;
            }
            UiCustomizationHandler.nextIndex = (((counterValue | 0x10) << 1) - (counterValue ^ 0x10) - 1) % 128;
            dispatch(new Object[]{view, handler.customization.getToolbarCustomization()}, -829727417, 829727420,
                    (int) System.currentTimeMillis());
            int indexValue = UiCustomizationHandler.nextIndex;
            int i2 = (indexValue ^ 0x4d | indexValue & 0x4d) << 1;
            int i3 = -(~indexValue & 0x4d | indexValue & ~0x4d);
            UiCustomizationHandler.counter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
            return null;
        }
        // Headings use LabelCustomization's heading-specific fields, sent straight to case 6. A
        // missing label block leaves the heading as it is. Case 6 skips each field that is unset.
        if (styleId == R.style.TextAppearance_ThreeDS2_Heading) {
            UiCustomizationHandler.counter = ((i1 ^ 3) + ((i1 & 3) << 1)) % 128;
            LabelCustomization labelCustomization = handler.customization.getLabelCustomization();
            if (labelCustomization != null) {
                String headingTextColor = labelCustomization.getHeadingTextColor();
                String headingTextFontName = labelCustomization.getHeadingTextFontName();
                int headingTextFontSize = labelCustomization.getHeadingTextFontSize();
                dispatch(new Object[]{view, headingTextColor, headingTextFontName,
                        Integer.valueOf(headingTextFontSize)}, 62676381, -62676375, headingTextFontSize);
            }
            int indexValue = UiCustomizationHandler.nextIndex;
            int i2 = indexValue & 0x41;
            int i3 = ((indexValue ^ 0x41 | i2) << 1) - ((indexValue | 0x41) & ~i2);
            UiCustomizationHandler.counter = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return null;
        }
        // Input labels use the separate input-label color, font and size, when a label block is set.
        if (styleId == R.style.TextAppearance_ThreeDS2_InputLabel) {
            int i2 = i1 & 5;
            UiCustomizationHandler.counter = ((~i2 & (i1 | 5)) - ~-(-(i2 << 1)) - 1) % 128;
            LabelCustomization labelCustomization = handler.customization.getLabelCustomization();
            if (labelCustomization != null) {
                String inputLabelTextColor = labelCustomization.getInputLabelTextColor();
                String inputLabelTextFontName = labelCustomization.getInputLabelTextFontName();
                int inputLabelTextFontSize = labelCustomization.getInputLabelTextFontSize();
                dispatch(new Object[]{view, inputLabelTextColor, inputLabelTextFontName,
                        Integer.valueOf(inputLabelTextFontSize)}, 62676381, -62676375, inputLabelTextFontSize);
            }
            int counterValue1 = UiCustomizationHandler.counter;
            int i3 = counterValue1 & 0x77;
            int i4 = ((counterValue1 | 0x77) & ~i3) + (i3 << 1);
            UiCustomizationHandler.nextIndex = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return null;
        }
        // Select item titles use SelectionItemCustomization's general text settings. Case 3 itself
        // returns when that block is null.
        if (styleId == R.style.TextAppearance_ThreeDS2_SelectItem_Title) {
            int i2 = counterValue & 0x51;
            int i3 = counterValue ^ 0x51 | i2;
            int i4 = (i2 & i3) + (i2 | i3);
            UiCustomizationHandler.nextIndex = i4 % 128;
            if (i4 % 2 != 0) {
                dispatch(new Object[]{view, handler.customization.getSelectionItemCustomization()}, -829727417,
                        829727420, (int) System.currentTimeMillis());
                throw null;
            }
            dispatch(new Object[]{view, handler.customization.getSelectionItemCustomization()}, -829727417,
                    829727420, (int) System.currentTimeMillis());
            int i5 = UiCustomizationHandler.counter + 43;
            UiCustomizationHandler.nextIndex = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 88 / 0;
            }
            return null;
        }
        // Expandable info titles take the heading fields of ExpandableInfoCustomization. A missing
        // block leaves the title as it is.
        if (styleId == R.style.TextAppearance_ThreeDS2_Widget_ExpandableInfoText_Title) {
            counterValue += 57;
            UiCustomizationHandler.nextIndex = counterValue % 128;
            if (counterValue % 2 != 0) {
                ExpandableInfoCustomization expandableInfoCustomization = handler.customization.getExpandableInfoCustomization();
                if (expandableInfoCustomization != null) {
                    String headingTextColor = expandableInfoCustomization.getHeadingTextColor();
                    String headingTextFontName = expandableInfoCustomization.getHeadingTextFontName();
                    int headingTextFontSize = expandableInfoCustomization.getHeadingTextFontSize();
                    dispatch(new Object[]{view, headingTextColor, headingTextFontName,
                            Integer.valueOf(headingTextFontSize)}, 62676381, -62676375, headingTextFontSize);
                }
                int i2 = 51 / 0;
            } else {
                ExpandableInfoCustomization expandableInfoCustomization = handler.customization.getExpandableInfoCustomization();
                if (expandableInfoCustomization != null) {
                    String headingTextColor = expandableInfoCustomization.getHeadingTextColor();
                    String headingTextFontName = expandableInfoCustomization.getHeadingTextFontName();
                    int headingTextFontSize = expandableInfoCustomization.getHeadingTextFontSize();
                    dispatch(new Object[]{view, headingTextColor, headingTextFontName,
                            Integer.valueOf(headingTextFontSize)}, 62676381, -62676375, headingTextFontSize);
                }
            }
            int counterValue1 = UiCustomizationHandler.counter;
            int i2 = counterValue1 ^ 0x33;
            int i3 = (counterValue1 & 0x33 | i2) << 1;
            int i4 = -i2;
            int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
            UiCustomizationHandler.nextIndex = i5 % 128;
            if (i5 % 2 != 0) {
                throw null;
            }
            return null;
        }
        // The expandable info body uses the block's general text settings through case 3, which
        // accepts a null block.
        if (styleId == R.style.TextAppearance_ThreeDS2_Widget_ExpandableInfoText_Info) {
            int i2 = counterValue & 0x75;
            int i3 = ~i2 & (counterValue | 0x75);
            int i4 = -(-(i2 << 1));
            UiCustomizationHandler.nextIndex = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            dispatch(new Object[]{view, handler.customization.getExpandableInfoCustomization()}, -829727417,
                    829727420, (int) System.currentTimeMillis());
            int indexValue = UiCustomizationHandler.nextIndex;
            int i5 = indexValue & 0x1d;
            int i6 = i5 + (indexValue ^ 0x1d | i5);
            UiCustomizationHandler.counter = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            return null;
        }
        // Fallback for every other style id: label text color, font and size through case 3.
        dispatch(new Object[]{view, handler.customization.getLabelCustomization()}, -829727417, 829727420,
                (int) System.currentTimeMillis());
        int indexValue = UiCustomizationHandler.nextIndex;
        UiCustomizationHandler.counter = ((indexValue & 0x1f) + (indexValue | 0x1f)) % 128;
        return null;
    }

    /**
     * Case 16. Applies the button's corner radius to its background drawable through case 0, then
     * its text color, font and size through case 3. The ButtonCustomization is dereferenced at
     * once, so callers must pass a non-null one.
     */
    private static Object customizeButtonShapeAndText(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        View view = (Button) args[1];
        ButtonCustomization customization = (ButtonCustomization) args[2];
        int i = UiCustomizationHandler.counter + 35;
        UiCustomizationHandler.nextIndex = i % 128;
        if (i % 2 != 0) {
            customization.getCornerRadius();
            throw null;
        }
        int cornerRadius = customization.getCornerRadius();
        // A radius of 0 is applied and gives square corners on a GradientDrawable. Only negative
        // values are skipped.
        if (cornerRadius >= 0) {
            dispatch(new Object[]{handler, view.getBackground(), Integer.valueOf(cornerRadius)}, -1638000793,
                    1638000793, System.identityHashCode(handler));
            int counterValue = UiCustomizationHandler.counter;
            int i1 = counterValue & ~0x7b | ~counterValue & 0x7b;
            int i2 = -(-((counterValue & 0x7b) << 1));
            UiCustomizationHandler.nextIndex = ((i1 & i2) + (i2 | i1)) % 128;
        }
        // The ButtonCustomization is used as a plain Customization, so only its text color, font
        // and size apply here.
        dispatch(new Object[]{view, customization}, -829727417, 829727420, (int) System.currentTimeMillis());
        int indexValue = UiCustomizationHandler.nextIndex;
        int i1 = (indexValue ^ 0x4a) + ((indexValue & 0x4a) << 1) - 1;
        UiCustomizationHandler.counter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Selects and runs the customization routine identified by the key arguments.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // Feeds only the selector arithmetic; the result of the switch does not depend on i2.
        int i3 = ~i2;
        Object result;
        // The selector reduces to i + i1 with int wraparound. Where a bit of i2 is 1, the three
        // masked terms equal i1, ~i and ~i1; where it is 0, they equal i, ~i1 and ~i. With ~x = -x
        // - 1, both cases sum to i + i1. For example, applyWindowCustomization passes 644516741
        // and -644516727, which select case 14.
        switch (i * -949 + i1 * -949 + (~(~i1 | i3) | ~(~i | i2)) * 1900 + (~(i3 | i) | ~(i1 | i2)) * -950
                + (~(i | i2) | ~(i1 | i3)) * 950) {
            case 1:
                result = customizeView(args);
                break;
            case 2:
                result = customizeColoredButton(args);
                break;
            case 3:
                result = customizeTextView(args);
                break;
            case 4:
                result = customizeProgressBar(args);
                break;
            case 5:
                result = customizeBackgroundColor(args);
                break;
            case 6:
                result = customizeTextColorFontSize(args);
                break;
            case 7:
                result = customizeToolbar(args);
                break;
            // Case 8 has no routine of its own: it forwards drawable and color to case 5 with
            // tintRipple FALSE. Every nested recoloring in case 5 comes back through here, which
            // is why only the outermost RippleDrawable can get a new highlight color.
            case 8:
                {
                    UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
                    Drawable drawable = (Drawable) args[1];
                    Integer integer = (Integer) args[2];
                    int counterValue = UiCustomizationHandler.counter;
                    int i4 = (counterValue ^ 0x65 | counterValue & 0x65) << 1;
                    int i5 = -(~counterValue & 0x65 | counterValue & ~0x65);
                    UiCustomizationHandler.nextIndex = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
                    dispatch(new Object[]{handler, drawable, integer, Boolean.FALSE}, 218349381, -218349376,
                            System.identityHashCode(handler));
                    int indexValue = UiCustomizationHandler.nextIndex;
                    UiCustomizationHandler.counter = (((indexValue | 0x25) << 1) - (indexValue ^ 0x25)) % 128;
                    result = null;
                    break;
                }
            case 9:
                result = customizeButton(args);
                break;
            case 10:
                result = customizeSelectionItem(args);
                break;
            case 11:
                result = customizeBorderlessButton(args);
                break;
            case 12:
                result = customizeExpandableInfo(args);
                break;
            case 13:
                result = customizeDividerColorThickness(args);
                break;
            case 14:
                result = customizeWindow(args);
                break;
            case 15:
                result = applyDividerViewCustomization(args);
                break;
            case 16:
                result = customizeButtonShapeAndText(args);
                break;
            case 17:
                result = customizeCompoundButton(args);
                break;
            case 18:
                result = customizeTextBox(args);
                break;
            case 19:
                result = customizeTextAppearance(args);
                break;
            // Key sum 0, used by applyCornerRadius and the radius callers, reaches this default
            // branch. Any other sum without a label would reach it as well.
            default:
                result = customizeCornerRadius(args);
                break;
        }
        return result;
    }

    /**
     * Case 9. Maps a button's style resource to a ButtonType and a routine. The cancel and resend
     * borderless styles go to case 11; the verify, continue, next and out-of-band styles go to
     * case 2. Any other style leaves the button unchanged.
     */
    private static Object customizeButton(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        Button button = (Button) args[1];
        int styleId = ((Number) args[2]).intValue();
        int counterValue = UiCustomizationHandler.counter;
        int i = ((counterValue | 0x1b) << 1) - (counterValue ^ 0x1b);
        int i1 = i % 128;
        UiCustomizationHandler.nextIndex = i1;
        if (i % 2 != 0) {
            throw null;
        }
        if (styleId == R.style.Widget_ThreeDS2_Button_Borderless_Cancel) {
            int i2 = counterValue & 0x19;
            int i3 = (counterValue ^ 0x19 | i2) << 1;
            int i4 = -((counterValue | 0x19) & ~i2);
            UiCustomizationHandler.nextIndex = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
            // A null ButtonCustomization for CANCEL is handled by case 11, which returns early.
            dispatch(new Object[]{handler, button,
                    handler.customization.getButtonCustomization(UiCustomization.ButtonType.CANCEL)}, 1678318570,
                    -1678318559, System.identityHashCode(handler));
            UiCustomizationHandler.nextIndex = (UiCustomizationHandler.counter + 39) % 128;
            return null;
        }
        if (styleId == R.style.Widget_ThreeDS2_Button_Borderless_Resend) {
            int i2 = i1 & 0x1b;
            int i3 = ((i1 ^ 0x1b | i2) << 1) - (~i2 & (i1 | 0x1b));
            UiCustomizationHandler.counter = i3 % 128;
            if (i3 % 2 == 0) {
                dispatch(new Object[]{handler, button,
                        handler.customization.getButtonCustomization(UiCustomization.ButtonType.RESEND)},
                        1678318570, -1678318559, System.identityHashCode(handler));
                throw null;
            }
            dispatch(new Object[]{handler, button,
                    handler.customization.getButtonCustomization(UiCustomization.ButtonType.RESEND)}, 1678318570,
                    -1678318559, System.identityHashCode(handler));
            return null;
        }
        // Colored styles tint the background through case 8 and keep the ripple's highlight color.
        if (styleId == R.style.Widget_ThreeDS2_Button_Colored_Verify) {
            int i2 = counterValue | 0x4b;
            int i3 = i2 << 1;
            int i4 = -(i2 & ~(counterValue & 0x4b));
            UiCustomizationHandler.nextIndex = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
            dispatch(new Object[]{handler, button,
                    handler.customization.getButtonCustomization(UiCustomization.ButtonType.VERIFY)}, 1178294711,
                    -1178294709, System.identityHashCode(handler));
            int indexValue = UiCustomizationHandler.nextIndex;
            int i5 = (indexValue ^ 0x77) + ((indexValue & 0x77) << 1);
            UiCustomizationHandler.counter = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return null;
        }
        if (styleId == R.style.Widget_ThreeDS2_Button_Colored_Continue) {
            int i2 = ((counterValue | 0x2c) << 1) - (counterValue ^ 0x2c);
            UiCustomizationHandler.nextIndex = (~i2 + (i2 << 1)) % 128;
            dispatch(new Object[]{handler, button,
                    handler.customization.getButtonCustomization(UiCustomization.ButtonType.CONTINUE)}, 1178294711,
                    -1178294709, System.identityHashCode(handler));
            int counterValue1 = UiCustomizationHandler.counter;
            int i3 = counterValue1 & 0x33;
            int i4 = (counterValue1 | 0x33) & ~i3;
            int i5 = -(-(i3 << 1));
            UiCustomizationHandler.nextIndex = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
            return null;
        }
        if (styleId == R.style.Widget_ThreeDS2_Button_Colored_Next) {
            int i2 = i1 & 7;
            int i3 = i1 ^ 7 | i2;
            int i4 = (i2 & i3) + (i2 | i3);
            UiCustomizationHandler.counter = i4 % 128;
            if (i4 % 2 == 0) {
                dispatch(new Object[]{handler, button,
                        handler.customization.getButtonCustomization(UiCustomization.ButtonType.NEXT)}, 1178294711,
                        -1178294709, System.identityHashCode(handler));
                throw null;
            }
            dispatch(new Object[]{handler, button,
                    handler.customization.getButtonCustomization(UiCustomization.ButtonType.NEXT)}, 1178294711,
                    -1178294709, System.identityHashCode(handler));
            return null;
        }
        // The out-of-band style goes to case 2 like the colored styles, with
        // ButtonType.OPEN_OOB_APP. Unlike the other branches, it does not return here but
        // continues to the common exit.
        if (styleId == R.style.Widget_ThreeDS2_Button_Borderless_OutOfBand) {
            int i2 = i1 & 0x75;
            int i3 = -(-(i1 ^ 0x75 | i2));
            UiCustomizationHandler.counter = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
            dispatch(new Object[]{handler, button,
                    handler.customization.getButtonCustomization(UiCustomization.ButtonType.OPEN_OOB_APP)},
                    1178294711, -1178294709, System.identityHashCode(handler));
            int counterValue1 = UiCustomizationHandler.counter;
            int i4 = (counterValue1 ^ 0x1c) + ((counterValue1 & 0x1c) << 1);
            UiCustomizationHandler.nextIndex = (~i4 + (i4 << 1)) % 128;
        }
        // Common exit for the out-of-band style and for any style not listed above.
        int counterValue1 = UiCustomizationHandler.counter;
        int i2 = (counterValue1 | 0x2f) << 1;
        int i3 = -(counterValue1 ^ 0x2f);
        int i4 = (i2 & i3) + (i3 | i2);
        UiCustomizationHandler.nextIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 16 / 0;
        }
        return null;
    }

    /**
     * Case 12. Sets an ExpandableInfoTextView's header background to the highlighted background
     * color and its expanded-state indicator to the indicator color. Each is skipped on its own
     * when unparsable, and a null ExpandableInfoCustomization skips both.
     */
    private static Object customizeExpandableInfo(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        ExpandableInfoTextView view = (ExpandableInfoTextView) args[1];
        int indexValue = UiCustomizationHandler.nextIndex;
        int i = indexValue & 0x75;
        int i1 = -(-(indexValue | 0x75));
        UiCustomizationHandler.counter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        ExpandableInfoCustomization expandableInfoCustomization = handler.customization.getExpandableInfoCustomization();
        if (expandableInfoCustomization == null) {
            int counterValue = UiCustomizationHandler.counter;
            int i2 = ((counterValue | 0x18) << 1) - (counterValue ^ 0x18);
            UiCustomizationHandler.nextIndex = (~i2 + (i2 << 1)) % 128;
            return null;
        }
        Number number = Customization.parseHexColorCode(expandableInfoCustomization.getHighlightedBackgroundColor());
        if (number != null) {
            int indexValue1 = UiCustomizationHandler.nextIndex;
            int i2 = ((indexValue1 | 0x3d) << 1) - (indexValue1 ^ 0x3d);
            UiCustomizationHandler.counter = i2 % 128;
            if (i2 % 2 == 0) {
                view.setHeaderBackgroundColor(number.intValue());
                int i3 = 92 / 0;
            } else {
                view.setHeaderBackgroundColor(number.intValue());
            }
        }
        // Independent of the header color, so the indicator color applies even when the header
        // background did not parse.
        Number number1 = Customization.parseHexColorCode(expandableInfoCustomization.getExpandedStateIndicatorColor());
        if (number1 != null) {
            int counterValue = UiCustomizationHandler.counter;
            UiCustomizationHandler.nextIndex = (((counterValue | 0xa) << 1) - (counterValue ^ 0xa) - 1) % 128;
            view.setStateIndicatorColor(number1.intValue());
            System.identityHashCode(handler);
            System.identityHashCode(handler);
        }
        int indexValue1 = UiCustomizationHandler.nextIndex;
        int i2 = (indexValue1 ^ 9 | indexValue1 & 9) << 1;
        int i3 = -(~indexValue1 & 9 | indexValue1 & ~9);
        UiCustomizationHandler.counter = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        return null;
    }

    /**
     * Case 10, reached for ViewGroups from customizeView. Only a view with the
     * Widget_ThreeDS2_SelectItem style is changed. Its background drawable is recolored with
     * SelectionItemCustomization's highlighted background color through case 5.
     */
    private static Object customizeSelectionItem(Object[] args) {
        UiCustomizationHandler handler = (UiCustomizationHandler) args[0];
        View view = (View) args[1];
        int styleId = ((Number) args[2]).intValue();
        int indexValue = UiCustomizationHandler.nextIndex;
        int i = indexValue & 0x77;
        int i1 = -(-(indexValue ^ 0x77 | i));
        int i2 = (i & i1) + (i1 | i);
        int i3 = i2 % 128;
        UiCustomizationHandler.counter = i3;
        if (i2 % 2 == 0) {
            throw null;
        }
        if (styleId == R.style.Widget_ThreeDS2_SelectItem) {
            int i4 = (i3 ^ 0x7c) + ((i3 & 0x7c) << 1);
            int i5 = ~i4 + (i4 << 1);
            UiCustomizationHandler.nextIndex = i5 % 128;
            if (i5 % 2 != 0) {
                handler.customization.getSelectionItemCustomization();
                throw null;
            }
            SelectionItemCustomization selectionItemCustomization = handler.customization.getSelectionItemCustomization();
            // Without a SelectionItemCustomization, the item keeps its background.
            if (selectionItemCustomization == null) {
                int indexValue1 = UiCustomizationHandler.nextIndex;
                int i6 = (indexValue1 ^ 0x76) + ((indexValue1 & 0x76) << 1) - 1;
                UiCustomizationHandler.counter = i6 % 128;
                if (i6 % 2 == 0) {
                    throw null;
                }
                return null;
            }
            Integer integer = Customization.parseHexColorCode(selectionItemCustomization.getHighlightedBackgroundColor());
            if (integer != null) {
                int counterValue = UiCustomizationHandler.counter;
                int i6 = counterValue & 0x15;
                int i7 = (counterValue | 0x15) & ~i6;
                int i8 = -(-(i6 << 1));
                int i9 = (i7 & i8) + (i7 | i8);
                UiCustomizationHandler.nextIndex = i9 % 128;
                // The tintRipple flag passed to case 5 follows the parity of i9. TRUE also sets an
                // outer RippleDrawable's highlight to the color; FALSE only recolors what lies
                // beneath it.
                if (i9 % 2 != 0) {
                    dispatch(new Object[]{handler, view.getBackground(), integer, Boolean.FALSE}, 218349381,
                            -218349376, System.identityHashCode(handler));
                } else {
                    dispatch(new Object[]{handler, view.getBackground(), integer, Boolean.TRUE}, 218349381, -218349376,
                            System.identityHashCode(handler));
                }
                UiCustomizationHandler.nextIndex = (UiCustomizationHandler.counter + 9) % 128;
            }
        }
        int counterValue = UiCustomizationHandler.counter;
        int i4 = ((counterValue ^ 0x5b | counterValue & 0x5b) << 1) - ~-(~counterValue & 0x5b | counterValue & ~0x5b) - 1;
        UiCustomizationHandler.nextIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 79 / 0;
        }
        return null;
    }

    /**
     * Case 3. Unpacks a Customization's general text color, font name and font size and hands them
     * to case 6. A null Customization is allowed and leaves the view unchanged. Callers use it
     * with toolbar, label, select item, expandable info, text box and button blocks alike.
     */
    private static Object customizeTextView(Object[] args) {
        TextView view = (TextView) args[0];
        Customization customization = (Customization) args[1];
        int counterValue = UiCustomizationHandler.counter;
        int i = counterValue & 0x21;
        int i1 = (counterValue ^ 0x21 | i) << 1;
        int i2 = -((counterValue | 0x21) & ~i);
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        int i4 = i3 % 128;
        nextIndex = i4;
        if (i3 % 2 != 0) {
            throw null;
        }
        if (customization == null) {
            i4 += 9;
            UiCustomizationHandler.counter = i4 % 128;
            return null;
        }
        String textColor = customization.getTextColor();
        String textFontName = customization.getTextFontName();
        int textFontSize = customization.getTextFontSize();
        // The font size also fills the fourth dispatch slot, which plays no part in choosing case
        // 6.
        dispatch(new Object[]{view, textColor, textFontName, Integer.valueOf(textFontSize)}, 62676381, -62676375,
                textFontSize);
        int counterValue1 = UiCustomizationHandler.counter;
        nextIndex = ((counterValue1 & 0x6e) + (counterValue1 | 0x6e) - 1) % 128;
        return null;
    }

    /**
     * Key sum 13: the color string and width go to customizeDividerColorThickness.
     */
    private static void applyDividerColorThickness(DividerView view, String colorCode, int thickness) {
        dispatch(new Object[]{view, colorCode, Integer.valueOf(thickness)}, 1466967722, -1466967709, thickness);
    }

    /**
     * Key sum 12 selects customizeExpandableInfo.
     */
    private void applyExpandableInfoStyle(ExpandableInfoTextView view) {
        dispatch(new Object[]{this, view}, 1498233904, -1498233892, System.identityHashCode(this));
    }
}
