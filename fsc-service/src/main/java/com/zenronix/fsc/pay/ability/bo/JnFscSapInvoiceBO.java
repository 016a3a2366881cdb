/*
 * Holds one ledger record returned by SAP: the transaction serial number, ledger ID, goods batch
 * and its line item, a status code and message, and PDF, XML and OFD addresses. Lombok builds
 * accessors from the upper-case names as they stand, such as getTRANSID, so renaming a field
 * renames its accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @description: (SAP返回的台账信息)
 */
@Data
public class JnFscSapInvoiceBO implements Serializable {

    private static final long serialVersionUID = -5135778575062788254L;
    /**
     * 交易流水号
     */
    private String TRANSID;
    /**
     * SAP返回台账ID
     */
    private String TRANSNO;
    /**
     * SAP返回货物批次
     */
    private String GOODSNO;
    /**
     * 行项目,SAP返回货物批次的行项目
     */
    private String LINECODE;
    /**
     * 状态编码
     */
    private String BIZCODE;
    /**
     * 状态信息描述
     */
    private String BIZMSG;
    /**
     * PDF 地址
     */
    private String PDFURL;
    /**
     * XML地址
     */
    private String XMLURL;
    /**
     * OFD 地址
     */
    private String OFDURL;
}
