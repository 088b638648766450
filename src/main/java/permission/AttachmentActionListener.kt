package permission

/**
 * The result of a [PermissionRequest]: [onPermissionResult] with the permissions the user granted and whether
 * they are all that was asked for; [onRequestCancelled] when the request ended without an answer.
 */
interface AttachmentActionListener {
    fun onPermissionResult(granted: ArrayList<*>, allGranted: Boolean)

    fun onRequestCancelled() {}
}
