/*
 * Response for deleting a capital plan temp record; it adds no fields and takes its status from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceCapitalPlanTempDeleteRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
