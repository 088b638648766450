/*
 * Returns a new empty ArrayList on each call; PhotoSelectAdapter uses it as its lazy initializer.
 */
package app.ui.list

import app.model.ImageItem
import java.util.ArrayList

object NewListFactory : Function0<ArrayList<ImageItem>> {
    override fun invoke(): ArrayList<ImageItem> {
        return ArrayList()
    }
}
