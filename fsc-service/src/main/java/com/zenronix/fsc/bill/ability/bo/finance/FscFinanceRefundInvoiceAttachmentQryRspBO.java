/*
 * Response to an attachment query, returning the matched attachment records as a list beside the
 * base response fields.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscFinanceRefundInvoiceAttachmentQryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000435666196L;

    /**
     * Java leaves this null until a setter assigns it, so readers cannot count on an empty list.
     */
    private List<FscFinanceRefundInvoiceAttachmentBO> attachmentList;

}
