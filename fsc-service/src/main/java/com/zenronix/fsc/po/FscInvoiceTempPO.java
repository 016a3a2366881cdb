/*
 * Holds a temporary link keyed by tempId as a serializable Lombok bean, joining an fsc order,
 * contract, refund, invoice and preInvoiceId. invoiceIds is a list form of invoiceId.
 */
package com.zenronix.fsc.po;

import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscInvoiceTempPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private List<Long> invoiceIds;

    private Long tempId;

    private Long contractId;

    private Long refundId;

    private Long invoiceId;

    private Date createTime;

    private Long preInvoiceId;

    private Integer invoiceCategory;

    private String invoiceType;

    private String invoiceNo;
}
