/*
 * Contract exposing two person-info lookups, getPersonInfo and getPersonInfo1, with identical
 * request and response types, so callers must choose between them by method name.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscBillGetYcPersonInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetYcPersonInfoRspBO;

public interface FscBillGetYcPersonInfoService {

    FscBillGetYcPersonInfoRspBO getPersonInfo(FscBillGetYcPersonInfoReqBO fscBillGetYcPersonInfoReqBO);

    FscBillGetYcPersonInfoRspBO getPersonInfo1(FscBillGetYcPersonInfoReqBO fscBillGetYcPersonInfoReqBO);
}
