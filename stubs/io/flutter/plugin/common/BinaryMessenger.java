// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger: the engine's side of the platform channels.
// The engine (here: the host example) implements it. MethodChannel and EventChannel register their handlers with it,
// and events go back through send. Messages are Java objects instead of codec-encoded bytes: a MethodCall in, and an
// envelope out, as Flutter's standard method codec shapes them: a one-element list for a success value, a list
// [code, message, details] for an error, null for "not implemented".
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void send(String channel, Object message);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
