/*
 * Contract with one method, updateCash, taking FscNewYcUpdateCashReqBO and returning
 * FscNewYcUpdateCashRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscNewYcUpdateCashReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNewYcUpdateCashRspBO;

public interface FscNewYcUpdateCashService {

    FscNewYcUpdateCashRspBO updateCash(FscNewYcUpdateCashReqBO fscNewYcUpdateCashReqBO);
}
