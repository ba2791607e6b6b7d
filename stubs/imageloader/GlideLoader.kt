// Stand-in for the app framework's image loader (outside library), on the real Glide.
package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

class GlideOptions {
    var isCircle = false
}

object GlideOptionPresets {
    val DEFAULT = GlideOptions()
}

object GlideLoader {
    fun loadWithGlide(imageView: ImageView, url: String, options: GlideOptions) {
        val request = Glide.with(imageView).load(url)
        (if (options.isCircle) request.circleCrop() else request).into(imageView)
    }

    fun loadWithGlide(imageView: ImageView, url: String, block: GlideOptions.() -> Unit) =
        loadWithGlide(imageView, url, GlideOptions().apply(block))
}
