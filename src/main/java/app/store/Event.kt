package app.store

/**
 * An event that [EventStore] keeps.
 */
internal class Event
