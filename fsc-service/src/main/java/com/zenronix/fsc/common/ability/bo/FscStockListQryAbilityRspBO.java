/*
 * Paged response for a stock list query; the generic page base class types its rows as stock
 * objects.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscStockBO;
import lombok.Data;

@Data
public class FscStockListQryAbilityRspBO extends FscRspPageBaseBO<FscStockBO> {

    private static final long serialVersionUID = -5243444792041292632L;
}
