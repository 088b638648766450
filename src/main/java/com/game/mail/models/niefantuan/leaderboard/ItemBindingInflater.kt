/*
 * Builds the leaderboard row binding by hand. It inflates the row layout against the parent and
 * adds it only when asked. It then looks up seven children in a fixed order and stops at the first
 * one that is absent. The missing child's resource name is reported in a NullPointerException, so
 * a layout edit that drops or renames any of these ids fails when the first row is created.
 */
package com.game.mail.models.niefantuan.leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.game.mail.R
import databinding.ItemNieFanTuanTotalLeaderboardBinding

object ItemBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemNieFanTuanTotalLeaderboardBinding {
  override fun invoke(inflater: LayoutInflater, parentView: ViewGroup, attachToParent: Boolean): ItemNieFanTuanTotalLeaderboardBinding {
    // Passing the parent with false applies the parent's layout params without attaching, so
    // attachment is decided only by the flag below.
    val view = inflater.inflate(R.layout.item_nie_fan_tuan_total_leaderboard, parentView, false)
    if (attachToParent) parentView.addView(view)
    // id of the child looked up last, reported when it is missing
    var missingId = R.id.ivAvatar
    val ivAvatar: ImageView? = ViewBindings.findChildViewById(view, R.id.ivAvatar)
    if (ivAvatar != null) {
      missingId = R.id.ivNo
      val ivNo: ImageView? = ViewBindings.findChildViewById(view, R.id.ivNo)
      if (ivNo != null) {
        missingId = R.id.tvAvatar
        val tvAvatar: TextView? = ViewBindings.findChildViewById(view, R.id.tvAvatar)
        if (tvAvatar != null) {
          missingId = R.id.tvCountry
          val tvCountry: TextView? = ViewBindings.findChildViewById(view, R.id.tvCountry)
          if (tvCountry != null) {
            missingId = R.id.tvName
            val tvName: TextView? = ViewBindings.findChildViewById(view, R.id.tvName)
            if (tvName != null) {
              missingId = R.id.tvNo
              val tvNo: TextView? = ViewBindings.findChildViewById(view, R.id.tvNo)
              if (tvNo != null) {
                missingId = R.id.tvIntegral
                val tvIntegral: TextView? = ViewBindings.findChildViewById(view, R.id.tvIntegral)
                if (tvIntegral != null) {
                  // The root must be a ConstraintLayout, or this cast throws ClassCastException
                  // even when all children exist.
                  return ItemNieFanTuanTotalLeaderboardBinding(view as ConstraintLayout, ivAvatar, ivNo, tvAvatar, tvCountry, tvName, tvNo, tvIntegral)
                }
              }
            }
          }
        }
      }
    }
    // Reaching here means one lookup returned null, and missingId names it. For example, if
    // ivAvatar and ivNo are found but tvAvatar is not, missingId is R.id.tvAvatar.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
