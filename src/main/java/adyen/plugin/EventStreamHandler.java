/*
 * Holds the sink Flutter supplies in onListen and drops it in onCancel. sendEvent and sendError
 * forward only while a listener is attached; otherwise the value is discarded without error.
 */
package adyen.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.EventChannel;

public final class EventStreamHandler implements EventChannel.StreamHandler {
    private EventChannel.EventSink eventSink;

    public final void sendError(@NonNull String errorCode, @NonNull String errorMessage, @Nullable Object details) {
        // The field is copied to a local so the null check and the call use the same sink.
        EventChannel.EventSink eventSink = this.eventSink;
        if (eventSink != null) {
            eventSink.error(errorCode, errorMessage, details);
        }
    }

    public final void sendEvent(@Nullable Object event) {
        EventChannel.EventSink eventSink = this.eventSink;
        if (eventSink != null) {
            eventSink.success(event);
        }
    }

    @Override
    public void onCancel(@Nullable Object arguments) {
        eventSink = null;
    }

    @Override
    public void onListen(@Nullable Object arguments, @NonNull EventChannel.EventSink events) {
        eventSink = events;
    }
}
