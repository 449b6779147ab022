/*
 * Singleton provider that maps each QrCodeType constant to a newly built view: a simple QR code
 * view, a full QR code view or a redirect view. Inflation is passed to the ViewProvider default
 * implementation with this provider.
 */
package app.ui.qrcode;

import android.content.Context;
import android.view.LayoutInflater;

import qrcode.FullQrCodeView;
import qrcode.SimpleQrCodeView;

import redirect.RedirectView;

import ui.ViewProvider;
import ui.ViewType;
import ui.ViewWrapper;

/**
 * Provides view for {@link QrCodeType}
 */
@SuppressWarnings({"PMD.ProhibitPublicStaticMethods"})
public final class QrViewProvider implements ViewProvider {

    public static final QrViewProvider INSTANCE = new QrViewProvider();

    private QrViewProvider() {
    }

    @Override
    public ViewWrapper createView(ViewType viewType, Context context) {
        ViewWrapper viewWrapper;
        // Identity comparison is enough because enum constants are unique. A ViewType from another
        // family, or null, falls through to the final branch.
        if (viewType == QrCodeType.SIMPLE_QR_CODE) {
            viewWrapper = new SimpleQrCodeView(context, null, 0, 6, null);
        } else if (viewType == QrCodeType.FULL_QR_CODE) {
            viewWrapper = new FullQrCodeView(context, null, 0, 6, null);
        } else if (viewType == QrCodeType.REDIRECT) {
            viewWrapper = new RedirectView(context, null, 0, 6, null);
        } else {
            // This throws IllegalArgumentException, whereas DefaultViewProvider throws
            // IllegalStateException for the same situation, so callers that catch one will not
            // catch the other.
            throw new IllegalArgumentException("Unsupported view type");
        }
        return viewWrapper;
    }

    @Override
    public ViewWrapper inflateView(ViewType viewType, LayoutInflater inflater) {
        return ViewProvider.DefaultImpls.inflateView(this, viewType, inflater);
    }
}
