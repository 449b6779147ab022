package app.store

/**
 * An item that [ItemStore] keeps.
 */
internal class Event_Item
