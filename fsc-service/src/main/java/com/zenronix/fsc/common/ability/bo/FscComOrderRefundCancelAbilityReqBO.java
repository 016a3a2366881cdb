/*
 * Request to cancel refund orders, which are identified by a list of refund ids.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality also checks the inherited request fields, not just refundIds.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscComOrderRefundCancelAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6548826917529136451L;

    /**
     * 退款单id
     */
    private List<Long> refundIds;
}
