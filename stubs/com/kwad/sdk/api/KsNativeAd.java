// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): one loaded native ad. Nothing here ever loads one.
package com.kwad.sdk.api;

public interface KsNativeAd {
}
