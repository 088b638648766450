package listitem

import androidx.room.Ignore

/** A row of a sectioned list: [type] picks the row layout, [text] is a title row's text. */
open class EmptyListFactory(@field:Ignore var type: Int = 0, @field:Ignore var text: String = "")
