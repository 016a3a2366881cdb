/*
 * Contract for recording bill push logs through three operations (general, purchase and initial).
 * All three share one request type and one response type.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillAddPushLogBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillAddPushLogBusiRspBO;

/**
 * Service contract implemented by {@code FscBillAddPushLogBusiServiceImpl}.
 */
public interface FscBillAddPushLogBusiService {

    FscBillAddPushLogBusiRspBO addPushLog(FscBillAddPushLogBusiReqBO reqBO);

    FscBillAddPushLogBusiRspBO addPurchasePushLog(FscBillAddPushLogBusiReqBO reqBO);

    FscBillAddPushLogBusiRspBO addInitPushLog(FscBillAddPushLogBusiReqBO reqBO);
}
