// Stand-in for the ad SDK's JSON model base class (outside SDK).
package com.kwad.sdk.commercial.model;

public class BaseJsonData {
}
