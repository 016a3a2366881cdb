/*
 * Contract with a single operation that deletes the refund payment of an engineering settlement
 * from one request and returns one response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayDeleteBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayDeleteBusiRspBO;

/**
 * Service contract implemented by {@code FscEngineeringRefundPayDeleteBusiServiceImpl}.
 */
public interface FscEngineeringRefundPayDeleteBusiService {

    FscEngineeringRefundPayDeleteBusiRspBO dealEngineeringRefundPayDelete(FscEngineeringRefundPayDeleteBusiReqBO reqBO);
}
