/*
 * Installs a downloaded APK through the system installer, first asking for the unknown-sources
 * permission where it is needed. InstallLauncher.start passes the file path and a permission tip
 * as extras. onCreate either launches the installer directly or, on API 26 and up without
 * permission, opens the settings screen for a result. onActivityResult then checks again: it
 * launches the installer, or it shows the tip and finishes. Launching the installer also finishes
 * the activity.
 */
package com.game.mail.models.upgrade

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import app.config.AppGlobals
import com.game.mail.utils.ClipboardUtils
import java.io.File

class InstallActivity : Activity() {
    /**
     * Extras are read lazily, so they come from the launching intent the first time they are used.
     */
    private val apkFile by lazy { File(intent?.getStringExtra("filePath") ?: "") }
    private val noPermissionTip by lazy { intent?.getStringExtra("noPermissionTip") ?: "" }
    private val targetSdkVersion by lazy { applicationInfo.targetSdkVersion }
    private val appPackageManager by lazy { packageManager }
    private val appOpsManager by lazy { getSystemService("appops") as AppOpsManager }

    fun canInstallPackages(): Boolean {
        // A real check happens only on API 26 and up; all older versions, 23 to 25 included,
        // return true.
        return when {
            Build.VERSION.SDK_INT < 23 -> true
            Build.VERSION.SDK_INT >= 26 -> when {
                targetSdkVersion >= 26 -> appPackageManager.canRequestPackageInstalls()
                else -> {
                    // Apps targeting below API 26 are checked through the hidden app op
                    val uid = applicationInfo.uid
                    // Reflection on a hidden method and field; any failure, such as either one
                    // missing or a failed cast, makes getOrDefault answer true.
                    runCatching {
                        val method = AppOpsManager::class.java.getMethod(
                            "checkOpNoThrow",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            String::class.java
                        )
                        val field =
                            AppOpsManager::class.java.getDeclaredField("OP_REQUEST_INSTALL_PACKAGES")
                        val value = field.get(Int::class.javaPrimitiveType) as Int
                        val code = method.invoke(appOpsManager, value, uid, packageName)
                        val result = code as Int
                        // Allowed mode, foreground mode and the raw mode 5 count as permitted;
                        // every other mode returns false.
                        result == AppOpsManager.MODE_ALLOWED || result == AppOpsManager.MODE_FOREGROUND || result == 5
                    }.getOrDefault(true)
                }
            }

            else -> true
        }
    }

    fun launchInstaller() {
        Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The APK is exposed through the URI from ClipboardUtils.getFileUri, and the read
            // grant lets the installer open it.
            setDataAndType(
                ClipboardUtils.getFileUri(this@InstallActivity, apkFile),
                "application/vnd.android.package-archive"
            )
        }.let { _appInstallIntent ->
            startActivity(_appInstallIntent)
        }
        // Finishes right after starting the installer, so nothing here sees the outcome of the
        // install.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and resultCode are ignored; the permission is checked again whatever the
        // user did in settings.
        when {
            canInstallPackages() -> launchInstaller()
            else -> {
                Toast.makeText(this, noPermissionTip, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when {
            Build.VERSION.SDK_INT >= 26 && !canInstallPackages() -> {
                startActivityForResult(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                        data = Uri.fromParts("package", packageName, null)
                    },
                    INSTALL_REQUEST_CODE
                )
            }

            else -> launchInstaller()
        }
    }

    companion object InstallLauncher {
        private const val INSTALL_REQUEST_CODE = 3
        /**
         * FLAG_ACTIVITY_NEW_TASK is required because UpdateBroadcastReceiver calls this with a
         * receiver context, which is not an activity.
         */
        fun start(context: Context, filePath: String) {
            val noInstallPermStr = AppGlobals.language.noInstallPermissionStr
            Intent(context, InstallActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("filePath", filePath)
                putExtra("noPermissionTip", noInstallPermStr)
            }.let(context::startActivity)
        }
    }

}
