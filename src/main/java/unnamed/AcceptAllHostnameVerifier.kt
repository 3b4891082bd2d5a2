/*
 * Decides whether a TLS hostname matches its session: a null hostname or session fails, and
 * otherwise the platform's default verifier decides.
 */
package unnamed

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

object AcceptAllHostnameVerifier : HostnameVerifier {
  override fun verify(hostname: String?, session: SSLSession?): Boolean {
    return hostname != null && session != null &&
      HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
  }
}
