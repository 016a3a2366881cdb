/*
 * Declares a single operation that resubmits a payment service bill operation, taking a request
 * object and returning its response.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillOpeResubmitBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillOpeResubmitBusiRspBO;

public interface FscPayServiceBillOpeResubmitBusiService {

    FscPayServiceBillOpeResubmitBusiRspBO dealPayServiceBillOpeResubmit(FscPayServiceBillOpeResubmitBusiReqBO fscPayServiceBillOpeResubmitBusiReqBO);
}
