/*
 * Builds two colon-joined strings from four wheel pickers and hands both, with the dialog, to the
 * callback. The first and third pickers index firstList; the second and fourth index secondList.
 */
package com.game.mail.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.weigan.loopview.LoopView

class LoopPickerConfirmListener (private val callback : (String, String, AlertDialog) -> Unit, private val firstList : List<String>, private val firstPicker : LoopView?, private val secondList : List<String>, private val secondPicker : LoopView?, private val thirdPicker : LoopView?, private val fourthPicker : LoopView?, private val dialog : AlertDialog) : View.OnClickListener
{
    override fun onClick(v : View)
    {
        // A null picker counts as index 0. For example, picks 1 and 0 from [08, 09] and [00, 30]
        // give 09:00.
        val start = firstList[firstPicker?.selectedItem ?: 0] + ":" + secondList[secondPicker?.selectedItem ?: 0]
        val end = firstList[thirdPicker?.selectedItem ?: 0] + ":" + secondList[fourthPicker?.selectedItem ?: 0]

        this.callback.invoke(start,end,this.dialog)
    }
}
