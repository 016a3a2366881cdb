/*
 * dealEngineeringPayRefundCreate takes the request object and returns the response object, and any
 * implementing class must match this signature exactly to compile.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscEngineeringBillPayRefundCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringBillPayRefundCreateBusiRspBO;

/**
 * Service contract implemented by {@code FscEngineeringBillPayRefundCreateBusiServiceImpl}.
 */
public interface FscEngineeringBillPayRefundCreateBusiService {

    FscEngineeringBillPayRefundCreateBusiRspBO dealEngineeringPayRefundCreate(FscEngineeringBillPayRefundCreateBusiReqBO reqBO);
}
