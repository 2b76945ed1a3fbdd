/* Stand-in for the Tapjoy SDK's TJEventRequest, for running offline under Robolectric: a type name only, as no content requests an action offline. */
package com.tapjoy;

public class TJEventRequest {
}
