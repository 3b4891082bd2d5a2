/*
 * Pushes each ResultStatus into LiveData; setting value is only allowed on the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class RedirectConsumer(private val liveData: MutableLiveData<ResultStatus>) :
        Consumer<ResultStatus> {

    override fun accept(o: ResultStatus) {
        liveData.value = o
    }
}
