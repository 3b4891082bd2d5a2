package unnamed

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import com.zoho.eventz.proto.community.CommunitySiteProto
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/**
 * Create a channel: when the server refuses a new channel, the field it names shows the
 * server's message under that field (name or description), and typing in the field clears it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelFormErrorTest {

    /** The screen a form lives in: it names the event and the portal. */
    class FormHostActivity : AppCompatActivity(), ActivityViewModelContract {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
        override fun showMessage(message: String) {}
        override fun openScreen(targetActivity: Class<out ThemedActivity>, options: Array<Pair<View, String>>?, bundle: Bundle?, code: Int?) {}
        override fun getPrimaryLabel() = "e1"
        override fun getSecondaryLabel() = "p1"
    }

    private lateinit var form: ChannelFormViewModel

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
        // The form reads its labels from the event site's messages; an empty site has none.
        Singleton.getInstance().setCommunitySite(CommunitySiteProto.CommunitySite.getDefaultInstance())
        val activity = Robolectric.buildActivity(FormHostActivity::class.java).setup().get()
        form = ChannelFormViewModel(activity, null, { "" }, { })
        form.onInitialize()
    }

    private fun refused(body: String) = HttpException(
        Response.error<Any>(400, ResponseBody.create(MediaType.parse("application/json"), body)))

    @Test
    fun theServersNameErrorIsShownUnderTheName() {
        ChannelFormViewModel.CreateErrorConsumer(form)
            .accept(refused("""{"errors":{"channelName":["A channel with this name exists"]}}"""))

        assertEquals("A channel with this name exists", form.nameError.get())
        assertNull(form.descriptionError.get())

        form.nameText.set("Speakers lounge")
        assertNull(form.nameError.get())
    }

    @Test
    fun theServersDescriptionErrorIsShownUnderTheDescription() {
        ChannelFormViewModel.CreateErrorConsumer(form)
            .accept(refused("""{"errors":{"channelDescription":["Too long"],"channelName":["ignored"]}}"""))

        assertEquals("Too long", form.descriptionError.get())
        assertNull(form.nameError.get())
    }
}
