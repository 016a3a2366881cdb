/*
 * Declares one operation that registers a pay refund.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundRegisterBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundRegisterBusiRspBO;

/**
 * Service contract implemented by {@code FscBillPayRefundRegisterBusiServiceImpl}.
 */
public interface FscBillPayRefundRegisterBusiService {

    /**
     * Takes the PayRefundRegister request BO and returns its matching response BO.
     */
    FscBillPayRefundRegisterBusiRspBO dealPayRefundRegister(FscBillPayRefundRegisterBusiReqBO reqBO);
}
