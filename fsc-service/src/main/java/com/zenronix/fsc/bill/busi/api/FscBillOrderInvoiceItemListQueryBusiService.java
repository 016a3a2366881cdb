/*
 * Declares one query contract: qryInvoiceItemList accepts an
 * FscBillOrderInvoiceItemListQueryBusiReqBO and returns the paired
 * FscBillOrderInvoiceItemListQueryBusiRspBO response object.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceItemListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceItemListQueryBusiRspBO;

/**
 * 核心应用服务：账单开票明细列表查询
 */
public interface FscBillOrderInvoiceItemListQueryBusiService {

    FscBillOrderInvoiceItemListQueryBusiRspBO qryInvoiceItemList(FscBillOrderInvoiceItemListQueryBusiReqBO reqBO);
}
