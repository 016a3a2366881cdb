/*
 * Request carrying the id of the finance order whose printout is to be reopened.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscFinanceOrderReopenPrintAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000046580188L;

    private Long fscOrderId;

}
