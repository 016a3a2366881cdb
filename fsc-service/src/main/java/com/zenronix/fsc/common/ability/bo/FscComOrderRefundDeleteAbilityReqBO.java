/*
 * Request to delete refund applications by a list of refund ids; equals and hashCode also include
 * the inherited base request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Description: 退款申请单删除Req BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderRefundDeleteAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1697017952909386001L;

    /**
     * 退款id
     */
    private List<Long> refundIds;
}
