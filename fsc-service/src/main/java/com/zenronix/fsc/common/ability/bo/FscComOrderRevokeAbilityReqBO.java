/*
 * Request for revoking orders, carrying order ids, the target state, a cancellation reason and
 * remark, and a permission string alongside the inherited base request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString.
 */
@Data
public class FscComOrderRevokeAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7862438299153963435L;
    /**
     * 订单id
     */
    private List<Long> orderIds;
    /**
     * 目标状态
     */
    private Integer orderState;
    /**
     * 作废原因
     */
    private String cancelReason;
    /**
     * 作废备注
     */
    private String cancelDesc;

    private String authPermission;
}
