/*
 * Response that returns the per-item cancel results as one list, alongside the tenant id and name;
 * Lombok @Data supplies accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscCancelOrderBySkuAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -4914693364079626693L;
    /**
     * 取消订单明细
     */
    private List<FscCancelOrderBySkuReturnBO> fscCancelOrderBySkuReturnBOList;

    private Long sysTenantId;
    private String sysTenantName;
}
