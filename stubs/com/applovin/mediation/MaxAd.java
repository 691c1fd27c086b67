// Stand-in for the AppLovin MAX SDK (com.applovin.mediation), which is not served here and whose ad
// service is not reached: only the members that AdManager calls. No ad ever fills.
package com.applovin.mediation;

public interface MaxAd {
}
