// Stand-in for the checkout SDK's com.adyen.checkout.ui.core.AdyenComponentView: shows a payment component as plain
// Android input views, one per InputField (tagged with the field's name), and a submit button (tagged "submit").
// Each change of input hands all current values to the component; the button hands on the shopper's submit.
package com.adyen.checkout.ui.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdyenComponentView extends LinearLayout {
    private final Map<String, View> inputs = new LinkedHashMap<>();

    public AdyenComponentView(Context context) {
        this(context, null);
    }

    public AdyenComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Attaches the component (the stand-in keeps no observers, so it needs nothing from the lifecycle owner). */
    public void e(FormComponent component, LifecycleOwner lifecycleOwner) {
        removeAllViews();
        inputs.clear();
        Runnable changed = () -> component.onInputChanged(readInput());
        for (InputField field : component.getInputFields()) {
            View view;
            if (field.kind == InputField.CHOICE) {
                RadioGroup group = new RadioGroup(getContext());
                for (Map.Entry<String, String> option : field.options.entrySet()) {
                    RadioButton button = new RadioButton(getContext());
                    button.setId(View.generateViewId());
                    button.setTag(option.getKey());
                    button.setText(option.getValue());
                    group.addView(button);
                }
                group.setOnCheckedChangeListener((radioGroup, checkedId) -> changed.run());
                view = group;
            } else if (field.kind == InputField.CHECK) {
                CheckBox checkBox = new CheckBox(getContext());
                checkBox.setText(field.name);
                checkBox.setOnCheckedChangeListener((button, isChecked) -> changed.run());
                view = checkBox;
            } else {
                EditText editText = new EditText(getContext());
                editText.setHint(field.name);
                editText.setInputType(field.inputType);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        changed.run();
                    }
                });
                view = editText;
            }
            view.setTag(field.name);
            inputs.put(field.name, view);
            addView(view);
        }
        Button submit = new Button(getContext());
        submit.setTag("submit");
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(v -> component.submit());
        addView(submit);
    }

    private Map<String, String> readInput() {
        Map<String, String> input = new LinkedHashMap<>();
        for (Map.Entry<String, View> entry : inputs.entrySet()) {
            View view = entry.getValue();
            if (view instanceof RadioGroup) {
                View checked = view.findViewById(((RadioGroup) view).getCheckedRadioButtonId());
                if (checked != null) {
                    input.put(entry.getKey(), (String) checked.getTag());
                }
            } else if (view instanceof CheckBox) {
                input.put(entry.getKey(), String.valueOf(((CheckBox) view).isChecked()));
            } else {
                input.put(entry.getKey(), ((EditText) view).getText().toString());
            }
        }
        return input;
    }
}
