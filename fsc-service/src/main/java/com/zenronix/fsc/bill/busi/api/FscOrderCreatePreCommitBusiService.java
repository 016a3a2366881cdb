/*
 * Contract for the pre-commit step that comes before creating a settlement order, mapping a
 * pre-commit request to its response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscOrderCreatePreCommitBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.bo.FscOrderCreatePreCommitBusiServiceRspBO;

/**
 * @Description 生成结算单预提交服务
 */
public interface FscOrderCreatePreCommitBusiService {

    FscOrderCreatePreCommitBusiServiceRspBO dealOrderCreatePreCommit(FscOrderCreatePreCommitBusiServiceReqBO reqBO);
}
