// Stand-in for the Vungle SDK (com.vungle.warren), which is not served here and whose ad service is
// not reached: only the members that AdManager calls. No ad ever fills.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public VungleException(String message) {
        super(message);
    }
}
