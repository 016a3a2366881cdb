/*
 * Request for creating an engineering refund invoice: it names the bill and the refund by id and
 * number, and carries the operation type, certification, reason type, note and a Long cwOrgId.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscEngineeringRefundInvoiceCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Long refundId;

    /**
     * A String here, while FscFinanceOrderRefundPayReqBO holds operationType as an Integer.
     */
    private String operationType;

    private String refundNo;

    private String certification;

    private String refundReasonType;

    private String refundNote;

    private Long cwOrgId;
}
