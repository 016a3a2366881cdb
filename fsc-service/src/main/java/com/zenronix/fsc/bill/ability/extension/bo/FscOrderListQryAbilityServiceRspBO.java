/*
 * Response for the paged order list query, holding BkFscComOrderListBO rows through
 * FscRspPageBaseBO and adding no fields of its own.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.extension.bo.BkFscComOrderListBO;
import lombok.Data;

@Data
public class FscOrderListQryAbilityServiceRspBO extends FscRspPageBaseBO<BkFscComOrderListBO> {
    private static final long serialVersionUID = -3633701140060346499L;
}
