/*
 * Contract with a single operation that confirms the refund payment of an engineering settlement
 * from one request and returns one response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayConfirmBusiRspBO;

/**
 * Service contract implemented by {@code FscEngineeringRefundPayConfirmBusiServiceImpl}.
 */
public interface FscEngineeringRefundPayConfirmBusiService {

    FscEngineeringRefundPayConfirmBusiRspBO dealEngineeringRefundPayConfirm(FscEngineeringRefundPayConfirmBusiReqBO reqBO);
}
