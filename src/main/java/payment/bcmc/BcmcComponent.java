/*
 * Declares the bcmc payment component as a thin subclass of BaseActionComponent. The constructor
 * rejects null delegates, passes all four to the base class and keeps its own reference to the
 * event handler so callers can read it back. Static fields supply the default configuration and
 * the single payment method type string this component handles.
 */
package payment.bcmc;

import action.GenericActionDelegate;

import base.BaseActionComponent;

import card.CardDelegate;

import config.ComponentConfiguration;

import core.ComponentEventHandler;

import handling.ActionHandlingComponent;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BcmcComponent extends BaseActionComponent {

    public static final Companion Companion = new Companion(null);
    // Configuration built with every constructor argument left at its default (mask 7)
    public static final ComponentConfiguration DEFAULT_CONFIGURATION = new ComponentConfiguration(null, null, null, 7, null);
    /**
     * A single-entry list; "bcmc" is the same key BcmcExtensionsKt uses to store and fetch the
     * payment method.
     */
    public static final List PAYMENT_METHOD_TYPES = CollectionsKt.listOf("bcmc");
    public static final BcmcComponentProvider PROVIDER = new BcmcComponentProvider();
    private final ComponentEventHandler eventHandler;

    public BcmcComponent(CardDelegate cardDelegate, GenericActionDelegate genericActionDelegate, ActionHandlingComponent actionHandlingComponent, ComponentEventHandler componentEventHandler) {
        super(cardDelegate, genericActionDelegate, actionHandlingComponent, componentEventHandler);
        Intrinsics.checkNotNullParameter(cardDelegate, "cardDelegate");
        Intrinsics.checkNotNullParameter(genericActionDelegate, "genericActionDelegate");
        Intrinsics.checkNotNullParameter(actionHandlingComponent, "actionHandlingComponent");
        Intrinsics.checkNotNullParameter(componentEventHandler, "componentEventHandler");
        // This is the same handler passed to super, kept here so getEventHandler can return it.
        this.eventHandler = componentEventHandler;
    }

    public final ComponentEventHandler getEventHandler() {
        return this.eventHandler;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
