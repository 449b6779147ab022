/*
 * Three QR view variants, all sharing QrViewProvider.INSTANCE, which maps each constant to its own
 * view class.
 */
package app.ui.qrcode;

import ui.ViewProvider;
import ui.ViewType;

@SuppressWarnings("PMD.LinguisticNaming")
public enum QrCodeType implements ViewType {
    SIMPLE_QR_CODE, FULL_QR_CODE, REDIRECT;

    private final ViewProvider viewProvider = QrViewProvider.INSTANCE;

    @Override
    public ViewProvider getViewProvider() {
        return viewProvider;
    }
}
