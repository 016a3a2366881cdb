/*
 * Paged response whose rows are FscRefundOrderInfoBO items; it adds no fields beyond the inherited
 * page structure.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

/**
  * @Description 销售单列表查询响应BO
  */
@Data
public class FscComRefundOrderListQueryAbilityRspBO extends FscRspPageBaseBO<FscRefundOrderInfoBO> {
    private static final long serialVersionUID = -4245782894673222461L;
}
