/*
 * Declares the business operation, described as a reject or cancel check for protocol purchase
 * orders, that handles an invoice rejection.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.BkFscDealInvoiceRejectBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscDealInvoiceRejectBusiRspBO;

/**
 * ClassName: BkFscDealInvoiceRejectBusiService
 * @Description: B2B协议采购单拒单/取消订单校验接口
 */
public interface BkFscDealInvoiceRejectBusiService {

    BkFscDealInvoiceRejectBusiRspBO dealInvoiceReject(BkFscDealInvoiceRejectBusiReqBO reqBO);
}
