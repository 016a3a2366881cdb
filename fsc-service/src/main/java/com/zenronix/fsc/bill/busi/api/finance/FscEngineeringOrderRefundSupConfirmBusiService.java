/*
 * Declares one operation; its request and response types are a matched pair from the finance
 * business package.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringOrderRefundSupConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringOrderRefundSupConfirmBusiRspBO;

/**
 * Service contract implemented by {@code FscEngineeringOrderRefundSupConfirmBusiServiceImpl}.
 */
public interface FscEngineeringOrderRefundSupConfirmBusiService {

    FscEngineeringOrderRefundSupConfirmBusiRspBO dealEngineeringOrderRefundSupConfirm(FscEngineeringOrderRefundSupConfirmBusiReqBO reqBO);
}
