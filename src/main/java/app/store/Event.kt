package app.store

/**
 * An event that [EventStore] keeps.
 */
internal class Event {

    /**
     * An item that [ItemStore] keeps.
     */
    class Item
}
