/*
 * Collects permission names, then registers a one-off multiple-permissions launcher on the
 * activity's result registry and launches it. The callback unregisters that launcher and reports
 * to the listener. The context must be a ComponentActivity, or the cast in request throws.
 */
package permission

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for the added runtime permissions through the activity's ActivityResultRegistry and hands the answer to
 * one [AttachmentActionListener]. Permissions that are already granted answer at once.
 */
class PermissionRequest(private val context: Context) {
    private val permissions = ArrayList<String>()

    fun addPermission(permission: String) = apply { permissions.add(permission) }

    fun permissions(vararg names: String) = apply { permissions.addAll(names) }

    /**
     * This does not just store the listener: it starts the request at once, so add permissions
     * before calling it.
     */
    fun setCallback(listener: AttachmentActionListener) = request(listener)

    fun request(listener: AttachmentActionListener) {
        val registry = (context as ComponentActivity).activityResultRegistry
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Each call takes a fresh key from the shared counter ("permission#1", then
        // "permission#2"), so two requests never share a key.
        launcher = registry.register("permission#" + keys.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            if (result.isEmpty()) {
                listener.onRequestCancelled()
            } else {
                // Keeps only the names mapped to true. With three asked and two granted,
                // allGranted is false.
                val granted = ArrayList(result.filterValues { it }.keys)
                listener.onPermissionResult(granted, granted.size == result.size)
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    private companion object {
        val keys = AtomicInteger()
    }
}
