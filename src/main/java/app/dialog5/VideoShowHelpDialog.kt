/*
 * Shows a centered help dialog that the user cannot cancel. It lists four numbered points about
 * video shows, and its one button only dismisses it. Points two and three are built from SpanUtils
 * segments, so highlighted phrases take cl7853FA while connecting text stays color_333333. Point
 * one is set as plain text, and point four is a single segment.
 */
package app.dialog5

import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.dialog4.ActivityDialog
import app.util2.DensityUtil2
import com.blankj.utilcode.util.SpanUtils
import com.priratra.module_video_show.R
import com.priratra.module_video_show.databinding.DialogVideoShowHelpLayoutBinding

class VideoShowHelpDialog(activity: FragmentActivity) : ActivityDialog(activity) {
    val activity: FragmentActivity = activity
    private var binding: DialogVideoShowHelpLayoutBinding = DialogVideoShowHelpLayoutBinding.inflate(
        LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        // setCancelable(false) below blocks back and outside touches, so the button at the end is
        // the only way to close the dialog.
        adjustWindow()
        setCancelable(false)
        // Plain text with no span, so it keeps whatever color the layout gives description1.
        binding.description1.text = "1、可以展示自己的魅力获得更多异性的青睐和曝光机会，交友成功率增加90%；"
        // Each setForegroundColor applies to the segment appended just before it, and create()
        // writes the combined span into the TextView. The colors alternate strictly, starting with
        // color_333333 for "2、". A segment added here needs its own color call after it.
        SpanUtils.with(binding.description2)
            .append("2、")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_333333))
            .append("异性")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.cl7853FA))
            .append("通过观看你的视频秀")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_333333))
            .append("可以关注你")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.cl7853FA))
            .append("、")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_333333))
            .append("送礼物")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.cl7853FA))
            .append("、")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_333333))
            .append("搭讪")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.cl7853FA))
            .append("、")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_333333))
            .append("私聊")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.cl7853FA))
            .append("和")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_333333))
            .append("拨打视频")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.cl7853FA))
            .append("；")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_333333))
            .create()
        // Same alternation as point two: the first, third, fifth and seventh segments use
        // color_333333, and the even-numbered ones use cl7853FA.
        SpanUtils.with(binding.description3)
            .append("3、")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_333333))
            .append("设置为视频名片，")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.cl7853FA))
            .append("视频名片可以让")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_333333))
            .append("异性查看你的时候播放")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.cl7853FA))
            .append("你设置的视频，")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_333333))
            .append("提高吸引力")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.cl7853FA))
            .append("；")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_333333))
            .create()
        // A single segment, so the whole line gets color_333333.
        SpanUtils.with(binding.description4)
            .append("4、长按视频页面可以删除视频秀。")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_333333))
            .create()
        // Only dismisses the dialog. Unlike UploadSuccessDialog, the host activity stays open.
        binding.button.setOnClickListener { dismiss() }

    }

    // Centered, 78% of the screen width
    override fun adjustWindow() {
        super.adjustWindow()
        val window = getWindow()
        window?.setGravity(Gravity.CENTER)
        val attributes = window?.attributes
        // For a 720 px screen, 720 × 0.78 = 561.6, which truncates to 561 px.
        attributes?.width = (DensityUtil2.getScreenWidth(super.activity) * 0.78).toInt()
        window?.setAttributes(attributes)
    }
}
