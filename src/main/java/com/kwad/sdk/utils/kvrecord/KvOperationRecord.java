/*
 * Plain data record that extends BaseJsonData and holds three integer counters for put calls and
 * failed and successful get calls; toString prints all three. Each counter starts at -1, so a real
 * count of 0 differs from the initial value.
 */
package com.kwad.sdk.utils.kvrecord;

import com.kwad.sdk.commercial.model.BaseJsonData;
import com.ksad.json.annotation.KsJson;

@KsJson
public class KvOperationRecord extends BaseJsonData {

    public int putCount = -1;
    public int getFailedCount = -1;
    public int getSuccessCount = -1;

    @Override
    public String toString() {
        return "KvOperationRecord{" +
                "putCount=" + putCount +
                ", getFailedCount=" + getFailedCount +
                ", getSuccessCount=" + getSuccessCount +
                '}';
    }
}
