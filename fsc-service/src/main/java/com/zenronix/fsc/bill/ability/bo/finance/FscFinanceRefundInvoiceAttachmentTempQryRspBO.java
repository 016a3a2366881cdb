/*
 * Response carrying a list of temporary attachment entries beside the inherited base response
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Generated equals and hashCode compare only attachmentList, not the inherited response fields.
 */
@Data
public class FscFinanceRefundInvoiceAttachmentTempQryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000885098010L;
    /**
     * 附件列表  {@link com.zenronix.fsc.bill.ability.bo.finance.FscFinanceAttachmentTempBO}
     */
    private List<FscFinanceAttachmentTempBO> attachmentList;

}
