/*
 * Abstract Parcelable base that leaves all parceling to its subclasses.
 */
package unnamed

import android.os.Parcelable

abstract class BaseParcelable : Parcelable {
    companion object
}
