/*
 * A paged request filtered by refundId and contractId; both are Long objects, so either stays null
 * when left unset.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceRefundPayTicketListQryReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Long refundId;

    private Long contractId;
}
