/*
 * Paged response for the penalty order list query; the generic base supplies paging and
 * FscQryPenaltyOrderBO rows, adding no fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 违约金单列表查询服务 出参BO
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscQryPenaltyOrderListAbilityRspBO extends FscRspPageBaseBO<FscQryPenaltyOrderBO> {

    /**
     * A fixed serial version keeps serialized responses compatible; changing it breaks
     * deserialization.
     */
    private static final long serialVersionUID = -2330709169444247701L;

}
