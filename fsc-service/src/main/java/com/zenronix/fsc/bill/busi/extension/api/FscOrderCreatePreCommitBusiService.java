/*
 * Declares the business operation, described as a development example, for the pre-commit step
 * that comes before formal order creation.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.FscOrderCreatePreCommitBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscOrderCreatePreCommitBusiServiceRspBO;

/**
  * ClassName: FscOrderCreatePreCommitBusiService
  * @Description: 订单创建预提交开发示例接口
  */
public interface FscOrderCreatePreCommitBusiService {
    FscOrderCreatePreCommitBusiServiceRspBO dealOrderCreatePreCommit(FscOrderCreatePreCommitBusiServiceReqBO orderCreatePreCommitBusiServiceReqBO);
}
