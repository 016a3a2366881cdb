/*
 * Serializable Lombok data holder that pairs one invoice ID and an order ID with that invoice's
 * attachment list.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @program: fsc
 * @description: SAP发票和附件业务BO
 **/
@Data
public class FscSapInvoiceAttachmentBO implements Serializable {

    private static final long serialVersionUID = -1402680515371076088L;
    private Long invoiceId;
    private Long fscOrderId;
    /**
     * Lombok generates the getter and setter for this list but adds no null or empty checks.
     */
    private List<AttachmentBO> attachmentBOS;
}
