/*
 * Request for deleting a charge, identified only by its Long charge id; Lombok generates the
 * accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 扣款信息删除ReqBO
 */
@Data
public class FscAccountChargeDelAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2137553538416774396L;
    /**
     * 扣款ID
     */
    private Long chargeId;
}
