/*
 * Checks which view each view provider builds for the types it serves, and that each provider
 * rejects a type that belongs to the other.
 */
package app.ui;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import app.ui.qrcode.QrCodeType;
import app.ui.qrcode.QrViewProvider;
import app.ui.viewtype.DefaultViewProvider;
import app.ui.viewtype.DefaultViewType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qrcode.FullQrCodeView;
import qrcode.SimpleQrCodeView;
import redirect.RedirectView;
import ui.ViewType;

@RunWith(RobolectricTestRunner.class)
public class ViewProvidersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void defaultProviderCreatesARedirectViewAndRefusesOtherTypes() {
        ViewType type = DefaultViewType.INSTANCE;

        // inflateView on the default type goes through the provider that the type itself returns.
        assertTrue(type.getViewProvider().inflateView(type, LayoutInflater.from(context)) instanceof RedirectView);
        // The default provider rejects a QR type with IllegalStateException, while the QR provider
        // below rejects the default type with IllegalArgumentException.
        assertThrows(IllegalStateException.class,
                () -> DefaultViewProvider.INSTANCE.createView(QrCodeType.REDIRECT, context));
    }

    @Test
    public void qrProviderCreatesEachTypesViewAndRefusesOtherTypes() {
        assertTrue(QrCodeType.SIMPLE_QR_CODE.getViewProvider().createView(QrCodeType.SIMPLE_QR_CODE, context)
                instanceof SimpleQrCodeView);
        assertTrue(QrCodeType.FULL_QR_CODE.getViewProvider().createView(QrCodeType.FULL_QR_CODE, context)
                instanceof FullQrCodeView);
        // The QR provider also serves its REDIRECT type, and inflating that type yields the same
        // RedirectView class the default provider makes.
        assertTrue(QrViewProvider.INSTANCE.inflateView(QrCodeType.REDIRECT, LayoutInflater.from(context))
                instanceof RedirectView);
        assertThrows(IllegalArgumentException.class,
                () -> QrViewProvider.INSTANCE.createView(DefaultViewType.INSTANCE, context));
    }
}
