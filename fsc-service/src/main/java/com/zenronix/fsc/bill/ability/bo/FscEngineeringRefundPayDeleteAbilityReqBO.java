/*
 * Request carrying a list of refund IDs, so several refund orders can be deleted in one call;
 * equality also compares the inherited base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 删除退款代付订单
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscEngineeringRefundPayDeleteAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = 361123322933350018L;

    /** 退款单id集合 */
    private List<Long> refundIds;
}
