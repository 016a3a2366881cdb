/*
 * One-method contract that takes an operation-records list query object and returns its response
 * object, with no other members to coordinate.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscEacQueryOperationRecordsListReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEacQueryOperationRecordsListRspBO;

public interface FscEacQueryOperationRecordsListService {
    FscEacQueryOperationRecordsListRspBO queryOperationRecordsList(FscEacQueryOperationRecordsListReqBO fscEacQueryOperationRecordsListReqBO);
}
