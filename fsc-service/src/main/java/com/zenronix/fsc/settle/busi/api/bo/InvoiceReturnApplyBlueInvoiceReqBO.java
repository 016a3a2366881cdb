/*
 * Request for a blue invoice on a returned bill: the bill number, the header and mail address
 * value objects, the invoice type and class, and the receiver's phone and email.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.busi.api.vo.InvoiceHeaderXbjVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceMailAddrInfoXbjVO;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InvoiceReturnApplyBlueInvoiceReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    private String billNo;

    private InvoiceHeaderXbjVO invoiceInfo;

    private InvoiceMailAddrInfoXbjVO mailAddrInfo;

    private String invoiceType;

    private String invoiceClasses;

    private String receiveInvoicePhone;

    private String receiveInvoiceEmail;
}
