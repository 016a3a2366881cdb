/*
 * Serializable set of query fields for red invoice confirmation order downloads, covering blue
 * invoice numbers and confirmation status, red invoice numbers, red confirmation ids and numbers,
 * and the bill status.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscBillRedInvoiceConfirmOrderDownloadQueryBO implements Serializable {
    /**
     * Same serialVersionUID value as the download progress class; Java checks it per class on
     * deserialization, so the two never clash.
     */
    private static final long serialVersionUID = 2626700248504425242L;

    //蓝票确认状态
    private String confirmStatus;

    //蓝票数电发票号码
    private String digitalInvoiceNum;

    //蓝票发票代码
    private String invoiceCode;

    //蓝票发票号码
    private String invoiceNum;

    //红票数电发票号码
    private String redDigitalInvoiceNum;

    //红票发票号码
    private String redInvoiceNum;

    //红票发票代码
    private String redInvoiceCode;

    //红冲申请id
    private String redConfirmUuid;

    //红字确认单号
    private String redConfirmNum;

    //红字申请单号
    private String redConfirmApplyNum;

    //账票单状态 单据状态
    private String billStatus;
}
