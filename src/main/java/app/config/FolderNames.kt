package app.config

/**
 * The logical mail folders, in the order the code indexes them: 0 inbox, 1 sent, 2 drafts,
 * 3 deleted, 4 junk. Mails are stored under these names; MailSessionManager maps them to the
 * server's folders.
 */
object FolderNames {

    @JvmField
    val names: List<String> = listOf("INBOX", "Sent", "Drafts", "Deleted", "Junk")

    /** The folder names the mail server reported; empty until a listing fills it. */
    @JvmField
    val serverFolders: MutableList<String> = mutableListOf()
}
