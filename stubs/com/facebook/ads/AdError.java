// Stand-in for the Audience Network SDK (com.facebook.ads), which is not served here and whose ad
// service is not reached: only the members that AdManager calls. No ad ever fills.
package com.facebook.ads;

/** Why a load failed. */
public class AdError {
}
