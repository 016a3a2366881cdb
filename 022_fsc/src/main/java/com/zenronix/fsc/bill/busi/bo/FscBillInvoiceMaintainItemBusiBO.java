package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillInvoiceMaintainItemBusiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal amt;

    private List<FscBillInvoiceAttachmentBusiBO> fscBillInvoiceAttachmentBOList;

    private Long invoiceId;
}
