/*
 * Singleton view type that always hands back the shared DefaultViewProvider. The private
 * constructor keeps INSTANCE the only value, and DefaultViewProvider matches on exactly that
 * instance.
 */
package app.ui.viewtype;

import ui.ViewProvider;
import ui.ViewType;

/**
 * View type whose views are created by {@link DefaultViewProvider}.
 */
@SuppressWarnings("PMD.LinguisticNaming")
public final class DefaultViewType implements ViewType {

    public static final DefaultViewType INSTANCE = new DefaultViewType();
    private static final ViewProvider viewProvider = DefaultViewProvider.INSTANCE;

    @Override
    public ViewProvider getViewProvider() {
        return viewProvider;
    }

    private DefaultViewType() {
    }
}
