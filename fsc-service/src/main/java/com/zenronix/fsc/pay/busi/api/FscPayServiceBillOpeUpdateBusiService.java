/*
 * Declares a single operation that updates a payment service bill operation, taking a request
 * object and returning its response.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillOpeUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillOpeUpdateBusiRspBO;

public interface FscPayServiceBillOpeUpdateBusiService {
    FscPayServiceBillOpeUpdateBusiRspBO dealPayServiceBillOpeUpdate(FscPayServiceBillOpeUpdateBusiReqBO fscPayServiceBillOpeUpdateBusiReqBO);
}
