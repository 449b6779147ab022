package com.adyen.threeds2;

/**
 * The progress view shown while the authentication request is being processed.
 */
public interface ProgressDialog {

    void show();

    void hide();
}
