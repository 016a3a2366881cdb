/*
 * Request to edit invoice data on one fscOrderId, carrying the invoice details, a remark and
 * attachments.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceEditAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * submitFlag and addFlag are Strings while foreignInvoiceFlag is an Integer, so the flags are
     * held and compared as different kinds of value.
     */
    private String submitFlag;

    private Long fscOrderId;

    private String addFlag;

    private FscBillInvoiceEditAbilityBO invoiceBO;

    private String remark;

    private List<AttachmentBO> attachmentList;

    private Integer foreignInvoiceFlag;
}
