/*
 * Marker interface that joins the base, action, details and intent delegates with the view-type
 * marker, and adds no members.
 */
package app.ui.viewtype;

import delegate.ActionDelegate;
import delegate.BaseDelegate;
import delegate.DetailsDelegate;
import delegate.IntentDelegate;

import ui.ViewTypeMarker;

public interface ComposedViewType extends BaseDelegate, ActionDelegate, DetailsDelegate, ViewTypeMarker, IntentDelegate {
}
