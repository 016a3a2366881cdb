/*
 * Declares one contract, dealOrderInvoiceSign, which receives an FscBillOrderInvoiceSignBusiReqBO
 * and returns an FscBillOrderInvoiceSignBusiRspBO as its single result.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiRspBO;

/**
 * 核心应用服务：订单入口账单开票应用服务
 * 描述：订单入口账单开票应用服务接口
 */
public interface FscBillOrderInvoiceSignBusiService {

    FscBillOrderInvoiceSignBusiRspBO dealOrderInvoiceSign(FscBillOrderInvoiceSignBusiReqBO reqBO);
}
