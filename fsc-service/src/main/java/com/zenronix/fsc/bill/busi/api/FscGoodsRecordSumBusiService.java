/*
 * A batch insert operation, insertBatchGoodsRecord, takes a single request object and returns a
 * single response object for implementers to supply.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscGoodsRecordSumBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscGoodsRecordSumBusiRspBO;

/**
 * Service contract implemented by {@code FscGoodsRecordSumBusiServiceImpl}.
 */
public interface FscGoodsRecordSumBusiService {

    FscGoodsRecordSumBusiRspBO insertBatchGoodsRecord(FscGoodsRecordSumBusiReqBO reqBO);
}
