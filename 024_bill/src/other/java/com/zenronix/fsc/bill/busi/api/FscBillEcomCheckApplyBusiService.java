/*
 * Declares one service contract: dealEcomCheckApply takes an FscBillEcomCheckApplyBusiReqBO and
 * returns the matching response BO to its caller.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;

/**
 * 核心应用服务：电商定时任务开票申请
 * 描述：电商定时任务开票申请接口
 */
public interface FscBillEcomCheckApplyBusiService {

    FscBillEcomCheckApplyBusiRspBO dealEcomCheckApply(FscBillEcomCheckApplyBusiReqBO reqBO);
}
