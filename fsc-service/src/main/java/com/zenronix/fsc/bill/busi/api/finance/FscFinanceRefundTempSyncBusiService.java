/*
 * Declares one operation whose request and response types live in the busibase package, not the
 * bill business package.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.busibase.busi.bo.FscFinanceRefundTempSyncBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceRefundTempSyncBusiRspBO;

/**
 * Service contract implemented by {@code FscFinanceRefundTempSyncBusiServiceImpl}.
 */
public interface FscFinanceRefundTempSyncBusiService {

    FscFinanceRefundTempSyncBusiRspBO qryRefundTemp(FscFinanceRefundTempSyncBusiReqBO reqBO);
}
