/*
 * Draws one ranking row per entry in items. The owning fragment fills items itself and then calls
 * notifyDataSetChanged. Each bind shows a rank image for the top three positions and a number
 * after that. It shows either a Glide-loaded circular avatar or a text avatar whose gradient is
 * cached by colour. It also highlights the row whose uid matches the current account.
 */
package com.game.mail.models.niefantuan.leaderboard

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.extension.setVisibleOrInvisible
import com.game.mail.net.response.NieFanTuanIntegralRankingBean
import com.game.mail.utils.ClipboardUtils
import com.game.widget.viewBinding
import app.config.AppConfig
import databinding.ItemNieFanTuanTotalLeaderboardBinding
import com.bumptech.glide.request.RequestOptions
import viewholder.CoinViewHolder

class LeaderboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  val items: ArrayList<NieFanTuanIntegralRankingBean> = ArrayList()
  /**
   * Keyed by the lowercased colour string and never cleared, so each distinct colour builds its
   * drawable once and every row using it shares it.
   */
  val gradientCache: LinkedHashMap<String, GradientDrawable> = LinkedHashMap()

  /**
   * Read once at the first bind, so an account change later is not seen by this adapter instance.
   */
  private val currentUid: Long? by lazy {
    val view = AppConfig.currentAccountView
    view.mailAccountEntity?.uid
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return parent.viewBinding(ItemBindingInflater)
  }

  override fun getItemCount(): Int = items.size

  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast assumes the holder came from onCreateViewHolder's viewBinding call and wraps this
    // binding type.
    val binding = (holder as CoinViewHolder<*>).dataBinding as ItemNieFanTuanTotalLeaderboardBinding
    // Positions 0 to 2 show the image and keep tvNo invisible, which still takes its space. From
    // position 3 the image is gone and tvNo shows, for example "4" at position 3.
    binding.ivNo.setVisibleOrGone(position < 3)
    binding.tvNo.setVisibleOrInvisible(position > 2)

    val rankValue = position + 1
    when (position) {
      1 -> {
        binding.ivNo.setImageResource(2131689609)
      }

      0 -> binding.ivNo.setImageResource(2131689608)


      2 -> binding.ivNo.setImageResource(2131689610)

      else -> binding.tvNo.text = "$rankValue"
    }

    val rankingBean = items[position]
    val icon = rankingBean.icon
    // An empty icon falls back to a text avatar showing the nickname.
    if (icon.isEmpty()) {
      binding.ivAvatar.setVisibleOrGone(false)
      binding.tvAvatar.setVisibleOrGone(true)
      binding.tvAvatar.text = rankingBean.nick_name
      val color = rankingBean.icon_color
      val key = color.lowercase()
      // Because the key is lowercased, "#FF0000" and "#ff0000" share one drawable.
      var gradient = gradientCache[key]
      if (gradient == null) {
        gradient = ClipboardUtils.createGradientDrawable(color)
        gradientCache[key] = gradient
      }
      binding.tvAvatar.background = gradient
    } else {
      binding.ivAvatar.setVisibleOrGone(true)
      binding.tvAvatar.setVisibleOrGone(false)
      // The same drawable resource is used while loading and on a failed load.
      val options: RequestOptions = RequestOptions.circleCropTransform().placeholder(2131689599).error(2131689599)
      Glide.with(holder.itemView)
        .load(icon)
        .apply(options)
        .into(binding.ivAvatar)
    }
    binding.tvName.text = rankingBean.nick_name
    binding.tvIntegral.text = rankingBean.sum_integral
    val countryBean = rankingBean.countryBean
    binding.tvCountry.text = countryBean?.emoji ?: ""
    val uid = rankingBean.uid
    // The background is reset in both branches because recycled row views keep whatever was set
    // for their previous position.
    if (currentUid == null || uid != currentUid) {
      holder.itemView.setBackgroundColor(Color.TRANSPARENT)
    } else {
      holder.itemView.setBackgroundResource(2131165635)
    }
  }
}
