package listener

import java.util.ArrayList

/** Told the outcome of a permission request: the permissions asked for and whether all were granted, or that it was cancelled. */
interface AttachmentActionListener {
    fun onPermissionResult(param: ArrayList<*>, result: Boolean)
    fun onRequestCancelled()
}
