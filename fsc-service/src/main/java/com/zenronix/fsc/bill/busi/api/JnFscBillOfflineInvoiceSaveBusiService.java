/*
 * Contract for updating and saving one offline invoicing record, taking the save request and
 * returning its response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.JnFscBillOfflineInvoiceSaveBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.JnFscBillOfflineInvoiceSaveBusiRspBO;

/**
 * @Description 单个离线开票单更新保存
 */
public interface JnFscBillOfflineInvoiceSaveBusiService {

    JnFscBillOfflineInvoiceSaveBusiRspBO dealOfflineInvoiceSave(JnFscBillOfflineInvoiceSaveBusiReqBO invoiceSaveBusiReqBO);
}
