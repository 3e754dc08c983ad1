// Stand-in for the carrier UAID SDK (uaidsdk), which no registry here serves: the result of one UAID fetch, never made
// here since no carrier id is fetched.
package uaidsdk;

public class VoiceMatchHelper {
}
