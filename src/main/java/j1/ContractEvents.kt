package j1

/** The contact [contractId] was blocked. */
class BlockContractEvent(val contractId: Long)

/** IM notifications of the contact [contractId] were switched on or off. */
class ImNotifyChangedEvent(val contractId: Long, val isNotify: Boolean)

/** A contact's settings changed; the mail list reloads. */
class MailUpdateEvent

/** A contact was starred or unstarred. */
class StarChangedEvent
