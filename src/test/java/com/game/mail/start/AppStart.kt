package com.game.mail.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.TestMailServer
import com.game.mail.models.login.LoginMailFragment
import com.icegreen.greenmail.util.GreenMailUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): runs the app under Robolectric from the manifest's launcher. It starts GreenMail
 * on 127.0.0.1 with the mailbox ann@localhost (its Sent, Drafts, Deleted and Junk folders, one mail in the
 * inbox), stored as the app's account as a manual setup leaves it, and points the named providers' sign-in
 * (LoginMailFragment.SERVER_KEY) and the app's own mail server (ClientConfig.MAIL_SERVER_KEY: any address signs in, so
 * the backend's accounts have their mailboxes there) at it; resolves MAIN/LAUNCHER with the PackageManager, launches it, follows the
 * activities it starts, waits for the mail to show, taps the use guide's button, then prints the activity on
 * screen with its visible texts and saves a screenshot to target/start-screen.png.
 * Surefire leaves it out of the test run; `-Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF) // GreenMail's test certificate needs the JDK's TLS
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(main, 0)!!.activityInfo.name
        println("launcher: $name")
        val mail = TestMailServer(openToAll = true)
        val account = mail.store()
        mail.serveAppAccounts()
        System.setProperty(LoginMailFragment.SERVER_KEY, "127.0.0.1:${mail.greenMail.imaps.port}:${mail.greenMail.smtps.port}")
        val user = mail.greenMail.userManager.getUserByEmail(account.account)
        listOf("Sent", "Drafts", "Deleted", "Junk").forEach { mail.greenMail.managers.imapHostManager.createMailbox(user, it) }
        val subject = "Welcome"
        GreenMailUtil.sendTextEmail(account.account, "welcome@localhost", subject, "Your mailbox on this machine", mail.greenMail.smtp.serverSetup)
        println("mail server: ${account.account} (password ${account.password}) IMAPS 127.0.0.1:${account.port} SMTP 127.0.0.1:${account.smtpPort} SMTPS 127.0.0.1:${mail.greenMail.smtps.port}")
        if (runCatching { Class.forName(name) }.isFailure) {
            println("$name is not in the build yet (compile-excludes.txt): nothing to show")
            return
        }
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, main).setup().get()
        // follow what each screen starts, as the system would bring it to the front
        repeat(5) {
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            val cls = next.component?.className ?: return@repeat
            println("started: $cls")
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, next).setup().get()
        }
        val until = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < until && subject !in texts(activity.window.decorView)) {
            Thread.sleep(100)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // runs the frames that lay out the list
        }
        activity.findViewById<View>(com.game.mail.R.id.tvGuide)?.takeIf { it.isShown }?.let {
            println("use guide: tapped ${(it as TextView).text}")
            it.performClick()
        }
        println("on screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("  text: $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
        mail.close()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
