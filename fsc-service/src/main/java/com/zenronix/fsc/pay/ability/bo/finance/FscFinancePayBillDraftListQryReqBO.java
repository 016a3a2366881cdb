/*
 * Paged request for the pay bill draft list, narrowed by one order id on top of the
 * FscReqPageBaseBO paging fields.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePayBillDraftListQryReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Long orderId;
}
