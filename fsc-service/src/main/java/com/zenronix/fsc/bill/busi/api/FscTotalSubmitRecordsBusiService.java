/*
 * Contract to add, update and get total-submit records. All three operations share the same
 * request and response types, so one request object serves any of the calls.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscTotalSubmitRecordsBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscTotalSubmitRecordsBusiRspBO;

public interface FscTotalSubmitRecordsBusiService {
    /**
     * 新增汇总提交记录
     */
    FscTotalSubmitRecordsBusiRspBO addTotalSubmit(FscTotalSubmitRecordsBusiReqBO fscTotalSubmitRecordsBusiReqBO);
    /**
     * 更新汇总提交记录
     */
    FscTotalSubmitRecordsBusiRspBO updateTotalSubmit(FscTotalSubmitRecordsBusiReqBO fscTotalSubmitRecordsBusiReqBO);
    /**
     * 查询汇总提交记录
     */
    FscTotalSubmitRecordsBusiRspBO getTotalSubmit(FscTotalSubmitRecordsBusiReqBO fscTotalSubmitRecordsBusiReqBO);
}
