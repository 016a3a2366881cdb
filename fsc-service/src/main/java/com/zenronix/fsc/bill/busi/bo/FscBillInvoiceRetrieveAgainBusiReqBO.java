/*
 * Request to retrieve an invoice again for a billing order, carrying invoice ids, type, date and
 * numbers, attachments, and lists of electronic invoice lines and additional details.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillInvoiceRetrieveAgainBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -648247783076303570L;


    /**
     * Package-private, unlike the other fields, though Lombok still generates public accessors for
     * it.
     */
    List<AttachmentBO> attachmentList;


    private Long fscOrderId;
    private Long invoiceId;
    private Long retrieveAgainId;
    private Integer invType;
    private String invoiceDate;
    private String invoiceNo;
    private String originalInvoiceNo;
    private List<FscCrcInvoiceItemQryToSzBO> electricInvoiceDetails;
    private List<FscCrcInvoiceQryAttachmentToSzBO> additionalDetails;
}
