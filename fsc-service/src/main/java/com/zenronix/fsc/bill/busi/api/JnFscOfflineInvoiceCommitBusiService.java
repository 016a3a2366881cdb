/*
 * Contract for submitting offline invoicing data so that a settlement order is generated from it.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.JnFscOfflineInvoiceCommitBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.JnFscOfflineInvoiceCommitBusiRspBO;

/**
 * @Description 线下开票数据提交生成结算单
 */
public interface JnFscOfflineInvoiceCommitBusiService {

    JnFscOfflineInvoiceCommitBusiRspBO dealOfflineInvoice(JnFscOfflineInvoiceCommitBusiReqBO commitBusiReqBO);
}
