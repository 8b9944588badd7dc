/*
 * Stand-in for the app's obfuscated Parceler helper: unwrap hands on to Parcels.unwrap.
 */
package parcels

import android.os.Parcelable
import org.parceler.Parcels

object ParcelUnwrapper {
    fun <T> unwrap(parcelable: Parcelable?): T? = Parcels.unwrap<T>(parcelable)
}
