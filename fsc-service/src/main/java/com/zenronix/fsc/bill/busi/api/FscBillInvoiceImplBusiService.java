/*
 * Declares one service contract: dealInvoiceImpl consumes an FscBillInvoiceImplBusiReqBO and hands
 * back an FscBillInvoiceImplBusiRspBO to its caller.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiRspBO;

/**
 * 核心应用服务：开票接口业务服务
 * 描述：提供开票接口
 */
public interface FscBillInvoiceImplBusiService {

    FscBillInvoiceImplBusiRspBO dealInvoiceImpl(FscBillInvoiceImplBusiReqBO reqBO);
}
