/*
 * Paged response typed to FscComOrderListBO rows, adding no fields of its own to the paged base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscComOrderListBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSaleOrderApprovalListPageAbilityRspBO extends FscRspPageBaseBO<FscComOrderListBO> {

    private static final long serialVersionUID = 1L;
}
