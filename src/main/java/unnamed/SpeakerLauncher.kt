/*
 * Opens a speaker's detail screen by passing the context and member id to Speaker.launch.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.speaker.detail.Speaker

fun openSpeakerDetail(context: Context, memberId: String, avatar: AvatarLinearTextBinding?) {
    Speaker.launch(context, memberId)
}
