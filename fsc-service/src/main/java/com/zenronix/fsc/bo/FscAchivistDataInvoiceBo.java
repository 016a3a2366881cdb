package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Written from its callers (ability responses and implementations).
 */
@Data
public class FscAchivistDataInvoiceBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceCategory;

    private String invoiceType;

    private String invoiceCategoryStr;

    private String invoiceTypeStr;
}
