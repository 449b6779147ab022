package ui;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Creates the component view for a {@link ViewType}.
 */
public interface ViewProvider {

    ViewWrapper createView(ViewType viewType, Context context);

    ViewWrapper inflateView(ViewType viewType, LayoutInflater inflater);

    /**
     * The default {@link #inflateView}: the view is created with the inflater's context.
     */
    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static ViewWrapper inflateView(ViewProvider provider, ViewType viewType, LayoutInflater inflater) {
            return provider.createView(viewType, inflater.getContext());
        }
    }
}
