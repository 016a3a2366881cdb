/*
 * Page response for account bills: the inherited paged structure holds FscAccountBillListBo rows,
 * with two BigDecimal totals beside it; equality includes the inherited state.
 */
package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscAccountBillListBo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountBillListQueryAbilityRspBO extends FscRspPageBaseBO<FscAccountBillListBo> {

    private static final long serialVersionUID = 1L;

    private BigDecimal totalBusiAmount;

    private BigDecimal totalNotBackAmount;
}
