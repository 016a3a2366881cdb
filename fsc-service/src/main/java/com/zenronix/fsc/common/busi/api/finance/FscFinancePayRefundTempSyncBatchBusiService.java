/*
 * Declares two operations over the same request type: a batch sync returning a response object,
 * and a void delete that returns nothing to report.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.busi.bo.finance.FscFinancePayRefundTempSyncBatchBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePayRefundTempSyncBatchBusiRspBO;

/**
 * Service implemented by FscFinancePayRefundTempSyncBatchBusiServiceImpl.
 */
public interface FscFinancePayRefundTempSyncBatchBusiService {

    FscFinancePayRefundTempSyncBatchBusiRspBO dealFinancePayRefundTempSyncBatch(FscFinancePayRefundTempSyncBatchBusiReqBO reqBO);

    /**
     * Void, so callers receive no result object from this delete.
     */
    void deleteAllByContractIdAndTempId(FscFinancePayRefundTempSyncBatchBusiReqBO reqBo);
}
