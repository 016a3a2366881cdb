/*
 * Declares three payment operations: syncing a payment record, handling a record from a separate
 * consumer request, and syncing payment completion.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPaymentFinishSyncBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentFinishSyncBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordConsumerBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordSyncBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordSyncBusiRspBO;

public interface FscPaymentRecordSyncBusiService {

    FscPaymentRecordSyncBusiRspBO dealSyncPaymentRecord(FscPaymentRecordSyncBusiReqBO busiReqBO);

    FscPaymentRecordSyncBusiRspBO dealConsumerPaymentRecord(FscPaymentRecordConsumerBusiReqBO busiReqBO);

    /**
     * Uses its own finish request and response types, while the two record operations share one
     * response type.
     */
    FscPaymentFinishSyncBusiRspBO dealSyncPaymentFinish(FscPaymentFinishSyncBusiReqBO reqBO);

}
