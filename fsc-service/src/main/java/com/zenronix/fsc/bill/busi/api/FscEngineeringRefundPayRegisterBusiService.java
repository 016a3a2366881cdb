/*
 * Declares one business operation that takes an engineering refund pay register request BO and
 * answers with its matching response BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayRegisterBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayRegisterBusiRspBO;

/**
 * Service contract implemented by {@code FscEngineeringRefundPayRegisterBusiServiceImpl}.
 */
public interface FscEngineeringRefundPayRegisterBusiService {

    FscEngineeringRefundPayRegisterBusiRspBO dealEngineeringRefundPayRegister(FscEngineeringRefundPayRegisterBusiReqBO reqBO);
}
