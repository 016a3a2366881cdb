/*
 * Declares one list query contract, qryInvoiceList, which takes an
 * FscBillInvoiceListQueryBusiReqBO and returns the matching FscBillInvoiceListQueryBusiRspBO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceListQueryBusiRspBO;

/**
 * 核心应用服务：开票申请明细查询接口
 * 描述：提供明细查询列表接口
 */
public interface FscBillInvoiceListQueryBusiService {

    FscBillInvoiceListQueryBusiRspBO qryInvoiceList(FscBillInvoiceListQueryBusiReqBO reqBO);
}
