/*
 * One update operation, dealEngineeringRefundPayUpdate, maps the request object to the response
 * object, and every implementing class must provide this exact signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayUpdateBusiRspBO;

/**
 * Service contract implemented by {@code FscEngineeringRefundPayUpdateBusiServiceImpl}.
 */
public interface FscEngineeringRefundPayUpdateBusiService {

    FscEngineeringRefundPayUpdateBusiRspBO dealEngineeringRefundPayUpdate(FscEngineeringRefundPayUpdateBusiReqBO reqBO);
}
