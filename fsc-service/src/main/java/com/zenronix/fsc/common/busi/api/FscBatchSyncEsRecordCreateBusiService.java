/*
 * One operation, batchSyncEsRecord, mapping FscBatchSyncEsRecordCreateBusiReqBO to
 * FscBatchSyncEsRecordCreateBusiRspBO; no checked exceptions are declared.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBatchSyncEsRecordCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBatchSyncEsRecordCreateBusiRspBO;

/**
 * Service implemented by FscBatchSyncEsRecordCreateBusiServiceImpl.
 */
public interface FscBatchSyncEsRecordCreateBusiService {

    FscBatchSyncEsRecordCreateBusiRspBO batchSyncEsRecord(FscBatchSyncEsRecordCreateBusiReqBO reqBO);
}
