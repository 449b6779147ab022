/*
 * The class inflates a header (title and indicator) and an info text into itself. A click on the
 * header toggles the info. The expanded state is not stored anywhere; it is read from the info
 * view's visibility.
 */
package com.adyen.threeds2.internal.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adyen.threeds2.R;

/**
 * A title that shows or hides its information text when pressed (the "why" and "more information" texts of a
 * challenge). The indicator turns when the text is shown.
 */
public final class ExpandableInfoTextView extends LinearLayout implements View.OnClickListener {

    private final View headerView;
    private final TextView titleView;
    private final TextView infoView;
    private final ImageView indicatorView;

    public ExpandableInfoTextView(Context context) {
        this(context, null);
    }

    public ExpandableInfoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableInfoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A vertical orientation places the header above the info text that unfolds below it.
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.a3ds2_widget_expandable_info, this);
        headerView = findViewById(R.id.layout_header);
        titleView = findViewById(R.id.textView_title);
        infoView = findViewById(R.id.textView_info);
        indicatorView = findViewById(R.id.imageView_indicator);
        // Only the header listens for clicks, so tapping the shown info text does not collapse it.
        headerView.setOnClickListener(this);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setInfo(String info) {
        infoView.setText(info);
    }

    public boolean isExpanded() {
        // The first state is whatever visibility the inflated layout gives the info view.
        return infoView.getVisibility() == VISIBLE;
    }

    @Override
    public void onClick(View view) {
        boolean expand = !isExpanded();
        infoView.setVisibility(expand ? VISIBLE : GONE);
        // The rotation follows the visibility, 180° when expanded and 0° when collapsed, so the
        // indicator always matches the text.
        indicatorView.setRotation(expand ? 180f : 0f);
    }

    public void setHeaderBackgroundColor(int color) {
        headerView.setBackgroundColor(color);
    }

    public void setStateIndicatorColor(int color) {
        // The single colour is used as the indicator's tint in every state.
        indicatorView.setImageTintList(ColorStateList.valueOf(color));
    }
}
