/*
 * Pushes each AuthState into LiveData; setting value is only allowed on the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class LoginConsumer(private val liveData: MutableLiveData<AuthState>) : Consumer<AuthState> {

    override fun accept(o: AuthState) {
        liveData.value = o
    }

}
