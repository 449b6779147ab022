/*
 * Singleton provider that builds a RedirectView only for DefaultViewType.INSTANCE and rejects
 * every other view type. Inflation is passed to the ViewProvider default implementation, with this
 * provider as the first argument.
 */
package app.ui.viewtype;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.Objects;

import redirect.RedirectView;

import ui.ViewProvider;
import ui.ViewType;
import ui.ViewWrapper;

/**
 * Provides view for {@link DefaultViewType}
 */
public final class DefaultViewProvider implements ViewProvider {

    public static final DefaultViewProvider INSTANCE = new DefaultViewProvider();

    private DefaultViewProvider() {
    }

    @Override
    public ViewWrapper createView(ViewType viewType, Context context) {
        // DefaultViewType has a private constructor, so this check matches only its single
        // INSTANCE.
        if (Objects.equals(viewType, DefaultViewType.INSTANCE)) {
            return new RedirectView(context, null, 0, 6, null);
        }
        // Any other view type, including null, ends here with an IllegalStateException.
        throw new IllegalStateException("Unsupported view type");
    }

    @Override
    public ViewWrapper inflateView(ViewType viewType, LayoutInflater inflater) {
        return ViewProvider.DefaultImpls.inflateView(this, viewType, inflater);
    }
}
