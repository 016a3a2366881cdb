/*
 * Declares one contract: dealPayInvoiceApply receives an FscPayInvoiceApplyBusiReqBO and returns
 * an FscPayInvoiceApplyBusiRspBO as its only result.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscPayInvoiceApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayInvoiceApplyBusiRspBO;

/**
 * 核心应用服务：付款计划 -- 开票申请服务
 * 描述：付款计划 -- 开票申请服务接口
 */
public interface FscPayInvoiceApplyBusiService {

    FscPayInvoiceApplyBusiRspBO dealPayInvoiceApply(FscPayInvoiceApplyBusiReqBO reqBO);
}
