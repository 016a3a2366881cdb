/*
 * Lombok bean of filter values for invoice returns: bill numbers, single and listed status,
 * processor, channel, org, project and supplier ids, and a sort string.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvoiceReturnVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> billNos;

    private String billNo;

    private String status;

    private String processUser;

    private Long operUnitNo;

    /**
     * This boxed Boolean has three states, and unboxing it while null throws a
     * NullPointerException.
     */
    private Boolean flagQueryInvoice;

    private String orderBy;

    private String invoiceReturnChannel;

    private Long purchaseProjectId;

    private List<String> statusList;

    private Long supplierNo;
}
