// Stand-in for the Vungle SDK (com.vungle.warren), which is not served here and whose ad service is
// not reached: only the members that AdManager calls. No ad ever fills.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);

    void onAutoCacheAdAvailable(String placementId);
}
