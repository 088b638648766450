/*
 * Handles a tap on a gallery item: it flips that item's selected flag, then uses the current
 * selection to toggle views e and f, set f's summary text and restyle g through
 * ButtonStateUpdater.
 */
package com.game.mail.dialogfragment

import com.game.mail.extension.setVisibleOrGone
import com.game.mail.utils.SizeFormatter

internal class SelectionChangedFunction(private val receiver: BottomGalleryDialogFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val adapterList = receiver.adapterLazy.value.imageList

        // position must be a valid index into imageList, or this throws.
        val selectedState = adapterList[position].selected
        adapterList[position].selected = !selectedState

        val filter = adapterList.filter { it.selected }
        val isListEmpty = filter.isEmpty()

        receiver.dataBinding.e.setVisibleOrGone(isListEmpty)
        receiver.dataBinding.f.setVisibleOrGone(!isListEmpty)

        //显示文字
        if (!isListEmpty) {
            var sum = 0L

            filter.forEach { imageItem ->
                sum += imageItem.size
            }

            // For example, two selected items of sizes 1000 and 2048 give a count of 2 and a sum
            // of 3048. With no language strings loaded, the bare "%d" format yields "2", followed
            // by SizeFormatter's text for 3048.
            receiver.dataBinding.f.text =
                String.format(
                    receiver.viewModel.languageStr.value?.fuJiaPhotoTipStr ?: "%d",
                    filter.size
                ) + SizeFormatter.format(3, sum)
        }

        // Skipped while no language strings are loaded, which leaves g unchanged.
        receiver.viewModel.languageStr.value?.let(ButtonStateUpdater(isListEmpty, receiver))
    }
}
