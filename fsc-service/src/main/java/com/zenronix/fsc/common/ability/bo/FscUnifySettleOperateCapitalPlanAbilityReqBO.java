/*
 * Request body carrying one order ID plus whatever fields FscRspBaseBO declares, with Lombok
 * generating the accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscUnifySettleOperateCapitalPlanAbilityReqBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8395275850561187145L;

    /**
     * 订单ID
     */
    private Long fscOrderId;
}
