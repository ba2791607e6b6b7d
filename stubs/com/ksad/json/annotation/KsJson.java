// Stand-in for the ad SDK's JSON annotation (outside SDK).
package com.ksad.json.annotation;

public @interface KsJson {
}
