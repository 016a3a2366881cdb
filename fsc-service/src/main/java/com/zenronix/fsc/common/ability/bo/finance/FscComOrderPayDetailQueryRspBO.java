/*
 * Paged response for order payment detail queries that adds no fields of its own; it only sets the
 * paged base type's row type to FscComOrderPayDetailPayItemListBO.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

/**
 * 订单付款明细查询-出参
 */
@Data
public class FscComOrderPayDetailQueryRspBO extends FscRspPageBaseBO<FscComOrderPayDetailPayItemListBO> {
    private static final long serialVersionUID = 100000000550542794L;
}
