/*
 * ToolbarView lays out its inflated title and cancel button in one vertically centred row. A press
 * on cancel is sent to the listener set last, if there is one. The remaining setters only style
 * the title and the button.
 */
package com.adyen.threeds2.internal.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adyen.threeds2.R;

/**
 * The challenge screens' top bar: a title and a cancel button, whose press goes to the {@link ToolbarListener}.
 */
public final class ToolbarView extends LinearLayout implements View.OnClickListener {

    /**
     * Told when the user presses the toolbar's cancel button.
     */
    public interface ToolbarListener {
        void onCancelPressed();
    }

    private final TextView titleView;
    private final Button cancelButton;
    /**
     * The listener field is not final and can be null. Each call to setToolbarListener replaces
     * the previous listener.
     */
    private ToolbarListener toolbarListener;

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(android.view.Gravity.CENTER_VERTICAL);
        View.inflate(context, R.layout.a3ds2_widget_toolbar, this);
        titleView = findViewById(R.id.textView_title);
        cancelButton = findViewById(R.id.button_cancel);
        // Only the cancel button is registered, so onClick does not need to check which view was
        // pressed.
        cancelButton.setOnClickListener(this);
    }

    public void setToolbarListener(ToolbarListener toolbarListener) {
        this.toolbarListener = toolbarListener;
    }

    @Override
    public void onClick(View view) {
        // A press made while no listener is set is dropped.
        if (toolbarListener != null) {
            toolbarListener.onCancelPressed();
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleTypeface(Typeface typeface) {
        titleView.setTypeface(typeface);
    }

    public void setTitleFontSize(int fontSize) {
        // The int is widened to TextView's float size, which is taken in scaled pixels (sp).
        titleView.setTextSize(fontSize);
    }

    public void setCancelButtonText(String text) {
        cancelButton.setText(text);
    }

    public void setCancelButtonTextColor(int color) {
        cancelButton.setTextColor(color);
    }

    public void setCancelButtonTextTypeface(Typeface typeface) {
        // Only the typeface changes; the button's text size and colour are kept.
        cancelButton.setTypeface(typeface);
    }
}
