/* Stand-in for the Tapjoy SDK's TJError, for running offline under Robolectric: a type name only, as no send fails offline. */
package com.tapjoy;

public class TJError {
}
