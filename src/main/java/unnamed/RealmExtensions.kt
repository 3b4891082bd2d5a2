package unnamed

import io.realm.RealmObject

import com.zoho.backstage.model.BaseModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.log.RealmLog

/**
 * The transaction starts only on subscribe, and each subscription runs it again. The Single emits
 * the same object it was called on.
 */
fun <T: RealmObject> T.asSingle() = Single.defer {
	Single.create<T> { emitter ->
		Realm.getDefaultInstance().use {
			it.executeTransactionAsync(Realm.Transaction { it.insertOrUpdate(this@asSingle) },
					                   Realm.Transaction.OnSuccess { emitter.onSuccess(this@asSingle) },
					                   Realm.Transaction.OnError(emitter::onError))
		}
	}
}.subscribeOn(AndroidSchedulers.mainThread())

/**
 * The copy returned is unmanaged, so it can still be read after this Realm is closed.
 */
fun <T: RealmObject> T.detach(realm: Realm): T = realm.copyFromRealm(this)


/**
 * Unmanaged copies of the results, which can still be read after the Realm is closed.
 */
fun <T: RealmObject> RealmResults<T>.toUnmanagedList(): MutableList<T> =
		Realm.getDefaultInstance().use { it.copyFromRealm(this) }

/**
 * An unmanaged copy of this managed object, taken from the Realm that holds it.
 */
fun <T: RealmObject> T.copyFromRealm(): T = realm.copyFromRealm(this)

/**
 * Unmanaged copies of the results, like toUnmanagedList.
 */
fun <T: RealmObject> RealmResults<T>.copyFromRealm(): MutableList<T> = toUnmanagedList()

fun <T: RealmObject> T.deleteInTransaction() {
	Realm.getDefaultInstance().use { realm ->
		realm.beginTransaction()
		try {
			// The same Realm call asSingle makes: it stores the object (UserDetails.save keeps the user so).
			realm.insertOrUpdate(this)
			realm.commitTransaction()
		} catch (e: Exception) {
			// Cancel only if the transaction is still open. The original exception is rethrown
			// either way.
			if (realm.isInTransaction) {
				realm.cancelTransaction()
			} else {
				RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
			}
			throw e
		}
	}
}

fun <E: RealmModel> RealmQuery<E>.addInCondition(key: String, value: List<String>): RealmQuery<E> {
	// The group keeps this condition as one term relative to conditions chained before or after
	// it.
	beginGroup()
	not()
	`in`(key, value.toTypedArray())
	endGroup()
	return this
}

// Filters by eventLanguage (the current language when null), then by the default one, and otherwise returns an unfiltered query.
fun <T: RealmObject> RealmResults<T>.findWithLanguage(eventLanguage: String?): RealmQuery<T> =
		where().equalTo("language", eventLanguage ?: AppConfig.languageId).ifNotEmpty()
				?: where().equalTo("language", AppConfig.baseUrl).ifNotEmpty()
				?: where()

/**
 * Returns null when nothing matches, so callers can fall back with ?:.
 */
fun <T: RealmObject> RealmQuery<T>.ifNotEmpty(): RealmQuery<T>?
		= if (count() == 0L) null else this


/**
 * Walks backwards so that deletions do not shift the items still to be visited. Children go before
 * their parent, and anything left is cleared at the end.
 */
fun <T: RealmObject> RealmList<T>.deleteAllFromList() {
	(size - 1 downTo 0).forEach {
		get(it).also {
			if (it == null || it is RecursiveDeletable) {
				(it as? RecursiveDeletable)?.recursiveChildDelete()

				// An earlier recursive delete may already have removed this object.
				if (it != null && it.isValid)
					it.deleteFromRealm()
			}
		}
	}
	deleteAllFromRealm()
}

fun <T: RealmObject> RealmResults<T>.deleteAllFromResults() {
	(size - 1 downTo 0).forEach {
		get(it).also {
			if (it == null || it is RecursiveDeletable) {
				(it as? RecursiveDeletable)?.recursiveChildDelete()

				if (it != null && it.isValid)
					it.deleteFromRealm()
			}
		}
	}
	deleteAllFromRealm()
}

/**
 * A null or empty list deletes every result. Otherwise only results whose id is not in the list
 * are deleted.
 */
fun <Old: RealmObject, New: BaseModel> RealmResults<Old>.deleteByIds(list: List<New>?) =
		(if (list.isNullOrEmpty()) where().findAll() else
			where().addInCondition("id", list.map { it.id }).findAll())
					.deleteAllFromResults()
