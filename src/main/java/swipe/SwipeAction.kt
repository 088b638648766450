package swipe

import androidx.recyclerview.widget.ItemTouchHelper

/** The swipe gesture of the mail list rows, run by [callback]. */
open class SwipeAction(callback: ItemTouchHelper.Callback) : ItemTouchHelper(callback)
