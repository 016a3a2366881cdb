/*
 * Declares one operation that refuses a pay refund.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundRefuseBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundRefuseBusiRspBO;

/**
 * Service contract implemented by {@code FscBillPayRefundRefuseBusiServiceImpl}.
 */
public interface FscBillPayRefundRefuseBusiService {

    /**
     * Takes and returns the PayRefundRefuse request and response BO pair.
     */
    FscBillPayRefundRefuseBusiRspBO dealPayRefundRefuse(FscBillPayRefundRefuseBusiReqBO reqBO);
}
