/*
 * Holds the optional styles of the challenge screens: one style per button kind in a map keyed by
 * ButtonType, and one field for each other kind of component. Every getter returns null for a part
 * that was never set, and each setter replaces the previous value, so the object can be filled
 * step by step before it is handed over.
 */
package com.adyen.threeds2.customization;

import java.util.EnumMap;
import java.util.Map;

/**
 * The look of the challenge screens, given to ThreeDS2Service.initialize. Each part is optional; a missing part
 * keeps the screens' own style.
 */
public final class UiCustomization {
    /**
     * The buttons of the challenge screens.
     */
    public enum ButtonType {
        /**
         * The keys of the button styles; each constant has at most one ButtonCustomization at a
         * time.
         */
        VERIFY, CONTINUE, NEXT, CANCEL, RESEND, OPEN_OOB_APP
    }

    /**
     * Keyed by ButtonType in an EnumMap. A second set for the same type replaces the first, get
     * for an unset type returns null, and a null type makes put throw NullPointerException.
     */
    private final Map<ButtonType, ButtonCustomization> buttonCustomizations = new EnumMap<>(ButtonType.class);
    private ToolbarCustomization toolbarCustomization;
    private LabelCustomization labelCustomization;
    private TextBoxCustomization textBoxCustomization;
    private SelectionItemCustomization selectionItemCustomization;
    private ExpandableInfoCustomization expandableInfoCustomization;
    private ScreenCustomization screenCustomization;

    public ButtonCustomization getButtonCustomization(ButtonType buttonType) {
        return buttonCustomizations.get(buttonType);
    }

    /**
     * Takes the style first and the type second. A null style is stored as an explicit null
     * mapping, which reads back the same as an unset type.
     */
    public void setButtonCustomization(ButtonCustomization buttonCustomization, ButtonType buttonType) {
        buttonCustomizations.put(buttonType, buttonCustomization);
    }

    public ToolbarCustomization getToolbarCustomization() {
        return toolbarCustomization;
    }

    public void setToolbarCustomization(ToolbarCustomization toolbarCustomization) {
        this.toolbarCustomization = toolbarCustomization;
    }

    public LabelCustomization getLabelCustomization() {
        return labelCustomization;
    }

    public void setLabelCustomization(LabelCustomization labelCustomization) {
        this.labelCustomization = labelCustomization;
    }

    public TextBoxCustomization getTextBoxCustomization() {
        return textBoxCustomization;
    }

    public void setTextBoxCustomization(TextBoxCustomization textBoxCustomization) {
        this.textBoxCustomization = textBoxCustomization;
    }

    public SelectionItemCustomization getSelectionItemCustomization() {
        return selectionItemCustomization;
    }

    public void setSelectionItemCustomization(SelectionItemCustomization selectionItemCustomization) {
        this.selectionItemCustomization = selectionItemCustomization;
    }

    public ExpandableInfoCustomization getExpandableInfoCustomization() {
        return expandableInfoCustomization;
    }

    public void setExpandableInfoCustomization(ExpandableInfoCustomization expandableInfoCustomization) {
        this.expandableInfoCustomization = expandableInfoCustomization;
    }

    public ScreenCustomization getScreenCustomization() {
        return screenCustomization;
    }

    public void setScreenCustomization(ScreenCustomization screenCustomization) {
        this.screenCustomization = screenCustomization;
    }
}
