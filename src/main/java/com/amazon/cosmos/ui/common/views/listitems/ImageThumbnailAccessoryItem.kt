package com.amazon.cosmos.ui.common.views.listitems

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.amazon.cosmos.R
import com.amazon.cosmos.utils.ResourceHelper

/**
 * Accessory item that will be displayed to the right of another item. In this case will be a thumbnail of an image
 */
class ImageThumbnailAccessoryItem
/**
 * Initializes an ImageThumbnail Accessory Item
 * @param url uri of the thumbnail image
 */
constructor(val url: String, val placeholderResId: Int = R.drawable.avatar_image_placeholder, val errorDrawable: Drawable = ColorDrawable(ResourceHelper.getColor(R.color.thumbnail_error)), val onClickListener: View.OnClickListener)
