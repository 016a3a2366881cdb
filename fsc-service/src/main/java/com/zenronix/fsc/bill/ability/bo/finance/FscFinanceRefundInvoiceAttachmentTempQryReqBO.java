/*
 * Carries a refund id, contract id and attachment type, plus the inherited base request fields, as
 * the filter for a temporary attachment query.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Generated equals and hashCode also compare the fields inherited from FscReqBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceRefundInvoiceAttachmentTempQryReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000776178458L;
    /**
     * 退票id
     */
    private Long tempId;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 附件类型
     */
    private Integer attachmentType;
}
