/*
 * Request for pushing settlement payment bills to the shared service. It holds one settlement ID
 * and a list of IDs, and Lombok @Data generates their accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 统一结算推送付款单到共享 入参
 */
@Data
public class FscPushUnifyPayBillAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7337553538416774396L;

    /**
     * 结算单ID
     */
    private Long fscOrderId;

    /**
     * 结算单ID集合
     */
    private List<Long> fscOrderIds;
}
