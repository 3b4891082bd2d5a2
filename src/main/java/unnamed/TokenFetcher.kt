/*
 * Turns the Firebase instance-id task into an RxJava Single of the FCM token. Single.defer makes
 * each subscription build a fresh Single.create, so every subscriber starts its own lookup and
 * nothing is cached. The completion listener emits the token on success. It emits an error when
 * the task failed, or when a token or exception is missing.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.Callable

object TokenFetcher {
    @JvmStatic
    fun fetchFcmToken(): Single<String> = Single.defer(TokenCallable)

    private object TokenCallable : Callable<Single<String>> {
        override fun call(): Single<String> {
            return Single.create(TokenEmitter)
        }
    }

    private object TokenEmitter : SingleOnSubscribe<String> {
        override fun subscribe(emitter: SingleEmitter<String>) {
            // The listener holds the emitter and completes it when the task finishes.
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(TokenCompletionListener(emitter))
        }

        private class TokenCompletionListener(private val emitter: SingleEmitter<String>) : OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                // A successful task with a null result or token still ends in an error rather than
                // an empty value.
                if (task.isSuccessful) {
                    task.result?.token?.let {
                        emitter.onSuccess(it)
                    } ?: emitter.onError(Exception("Result is null"))
                } else {
                    task.exception?.let {
                        emitter.onError(it)
                    } ?: emitter.onError(Exception("Result error is null"))
                }
            }
        }
    }
}
