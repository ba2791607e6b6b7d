// Stand-in for the AnyThink ad SDK's shown-ad info (outside ad SDK).
package com.anythink.core.api

class ATAdInfo(val placementId: String)
