package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * App settings: the settings list leaves out the tour and feedback rows, so it shows the
 * terms of service and privacy policy rows, each with the settings row layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSettingsAdapterTest {

    @Test
    fun showsTermsAndPrivacyRows() {
        AppGsonProvider.setAppContext(RuntimeEnvironment.getApplication())

        val adapter = AppSettingsAdapter()

        assertEquals(2, adapter.itemCount)
        assertEquals(R.layout.app_settings_item, adapter.getItemViewType(0))
        assertEquals(R.layout.app_settings_item, adapter.getItemViewType(1))
    }
}
