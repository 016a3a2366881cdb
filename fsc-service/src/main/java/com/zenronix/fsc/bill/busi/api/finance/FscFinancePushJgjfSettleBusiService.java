/*
 * Declares two operations that share one request type and one response type.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushJgjfSettleBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushJgjfSettleBusiRspBO;

/**
 * Service contract implemented by {@code FscFinancePushJgjfSettleBusiServiceImpl}.
 */
public interface FscFinancePushJgjfSettleBusiService {

    FscFinancePushJgjfSettleBusiRspBO dealPushSettle(FscFinancePushJgjfSettleBusiReqBO reqBO);

    /**
     * Same signature as dealPushSettle; only the implementation distinguishes the two.
     */
    FscFinancePushJgjfSettleBusiRspBO updateFailLog(FscFinancePushJgjfSettleBusiReqBO reqBO);
}
