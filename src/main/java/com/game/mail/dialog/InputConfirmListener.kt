/*
 * Reads two optional EditText values on confirm and passes them, with the dialog, to the listener.
 * A missing field reads as empty, and an empty second value is replaced by the first.
 */
package com.game.mail.dialog

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

class InputConfirmListener (private val firstInput : EditText?, private val secondInput : EditText?, private val listener : (String, String, AlertDialog) -> Unit, private val dialog : AlertDialog) : View.OnClickListener
{
    override fun onClick(v : View)
    {
        val firstStr = firstInput?.text?.toString()?:""
        var secondStr = secondInput?.text?.toString()?:""

        if (secondStr.isEmpty())
            secondStr = firstStr

        this.listener.invoke(firstStr,secondStr,this.dialog)
    }
}
