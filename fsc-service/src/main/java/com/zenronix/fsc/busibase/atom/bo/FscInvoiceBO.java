/*
 * Serializable holder that pairs an invoiceId with a list of FscAttachmentBO attachments; both may
 * be null.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscAttachmentBO> fscExtAttachmentBOList;

    private Long invoiceId;
}
