/*
 * Paged response whose rows are FscQryPaymentRecordInfoBO records; it adds no fields, so paging
 * and status come from FscRspPageBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPaymentRecordAbilityRspBO extends FscRspPageBaseBO<FscQryPaymentRecordInfoBO> {

    private static final long serialVersionUID = 1L;
}
