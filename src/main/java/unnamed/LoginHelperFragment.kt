/*
 * Headless fragment that returns no view and launches LoginActivity, passing on its own arguments,
 * which hold the result receiver, to that screen.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zoho.backstage.login.LoginActivity

class LoginHelperFragment : Fragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only on first creation, so recreating the fragment does not open the login screen a
        // second time.
        if (savedInstanceState == null) {
            (requireContext().getActivity() as ActivityViewModelContract)
                .openScreen(LoginActivity::class.java, bundle = arguments)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null
}
