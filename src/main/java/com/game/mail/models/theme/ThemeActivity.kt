/*
 * Lets the user pick a theme colour for the current account from a fixed set of swatch views and
 * shows the choice at once. initViews wires the back and save actions and fills in the account
 * details. It then tags every swatch with a pair of background drawable and hex string, and
 * restores the saved colour. updateSelectedColor is the one path that taps and that restore both
 * go through: it sets themeColor, recolours the views and moves the marker. The saved value is
 * read per account from PrefsHelper.
 */
package com.game.mail.models.theme

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.AppConfig
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityThemeBinding
import com.game.mail.utils.PrefsHelper
import app.config.AppGlobals
import com.game.mail.dialog.DialogActionClickListener
import com.game.mail.extension.setVisibleOrGone

class ThemeActivity : BaseBindingActivity<ActivityThemeBinding>() {

    /**
     * Hex colour without a leading #, holding the latest selection; its initial DEFAULT_VALUE also
     * serves as the fallback when nothing is saved for the account.
     */
    var themeColor: String = DEFAULT_VALUE

    override fun initViews(savedInstanceState: Bundle?) {
        with(binding) {
            e.setOnBackClickListener {
                finish()
            }
            // The title bar's action saves the colour: branch 9 of the dialog listener.
            e.subTitleText?.text = AppGlobals.language.saveStr
            e.subTitleText?.setVisibleOrGone(true)
            e.subTitleText?.setOnClickListener(DialogActionClickListener(9, this@ThemeActivity))
            val accountView = AppConfig.currentAccountView
            val account = accountView.accountEntity.account
            g.setText(account)
            a.setTextSize(12f)
            a.setData(
                accountView.nickname,
                account,
                accountView.accountEntity.avatarColor,
                accountView.accountEntity.avatarImage,
                accountView.mailAccountEntity
            )
            // Each color view carries its background drawable and hex color
            j.tag = R.drawable.shape_theme_color_cyan to "02BCD3"
            i.tag = R.drawable.shape_theme_color_teal to "029688"
            m.tag = R.drawable.shape_theme_color_green to "4FB051"
            r.tag = R.drawable.shape_theme_color_amber to "FE9903"
            q.tag = R.drawable.shape_theme_color_pink to "E91F63"
            p.tag = R.drawable.shape_theme_color_purple to "9A29AF"
            o.tag = R.drawable.shape_theme_color_deep_purple to "673BB8"
            k.tag = R.drawable.shape_theme_color_blue to "2397F4"
            l.tag = R.drawable.shape_theme_color_indigo to "3E50B2"
            n.tag = R.drawable.shape_theme_color_blue_grey to "617C8D"
            s.tag = R.drawable.shape_theme_color_white to "FFFFFF"
            j.setOnClickListener {
                updateSelectedColor(it)
            }
            i.setOnClickListener {
                updateSelectedColor(it)
            }
            m.setOnClickListener {
                updateSelectedColor(it)
            }
            r.setOnClickListener {
                updateSelectedColor(it)
            }
            q.setOnClickListener {
                updateSelectedColor(it)
            }
            p.setOnClickListener {
                updateSelectedColor(it)
            }
            o.setOnClickListener {
                updateSelectedColor(it)
            }
            k.setOnClickListener {
                updateSelectedColor(it)
            }
            l.setOnClickListener {
                updateSelectedColor(it)
            }
            n.setOnClickListener {
                updateSelectedColor(it)
            }
            s.setOnClickListener {
                updateSelectedColor(it)
            }
            // Example: an ACCOUNT_KEY of abc gives ThemeColor_abc, so each account keeps its own
            // colour. The value is uppercased because the swatch ids use uppercase hex, so a saved
            // 02bcd3 still finds vColor02BCD3.
            val key = PrefsHelper.getInstance().getString("ACCOUNT_KEY")
            val themeKey = "ThemeColor_$key"
            val savedColor =
                PrefsHelper.getInstance().getString(themeKey, themeColor).uppercase()
            // Color views are named "vColor" followed by their hex color
            val v = findViewById<View>(
                resources.getIdentifier("vColor$savedColor", "id", packageName)
            )
            // Restoring goes through the same method as a tap, so the screen opens already showing
            // the saved colour and marker position.
            updateSelectedColor(v)
        }
    }

    /**
     * Reads the swatch's tag: a Pair supplies the drawable and the hex, and anything else falls
     * back to the blue drawable with DEFAULT_VALUE. It must run after initViews has set the tags,
     * otherwise every view takes the fallback.
     */
    fun updateSelectedColor(it: View) {
        val (backgroundRes, x) = when (val tag = it.tag) {
            is Pair<*, *> -> {
                tag as? Pair<Int, String> ?: (R.drawable.shape_theme_color_blue to DEFAULT_VALUE)
            }

            else -> {
                R.drawable.shape_theme_color_blue to DEFAULT_VALUE
            }
        }
        with(binding) {
            themeColor = x
            // parseColor on six hex digits gives an opaque colour, so only FFFFFF (the
            // DEFAULT_VALUE fallback included) equals Color.WHITE and takes the grey icons; every
            // other swatch takes the white ones.
            val color = Color.parseColor("#$themeColor")
            if (color == Color.WHITE) {
                d.setImageResource(R.drawable.ic_circle_outline)
                c.setImageResource(R.drawable.ic_done_grey)
            } else {
                d.setImageResource(R.drawable.ic_circle_outline_white)
                c.setImageResource(R.drawable.ic_done_white)
            }
            h.setBackgroundColor(color)
            // The drawable comes from the tag's first element, the flat colour above from its
            // second.
            t.setBackgroundResource(backgroundRes)
            // Move the selection marker onto the chosen color view
            val p = t.layoutParams
            val lp = (p as? ConstraintLayout.LayoutParams)
            // Constraining all four sides to the tapped view's id centres the marker on that view.
            lp?.startToStart = it.id
            lp?.endToEnd = it.id
            lp?.topToTop = it.id
            lp?.bottomToBottom = it.id
            t.layoutParams = lp
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_theme

    companion object {
        internal const val DEFAULT_VALUE = "FFFFFF"
    }
}
