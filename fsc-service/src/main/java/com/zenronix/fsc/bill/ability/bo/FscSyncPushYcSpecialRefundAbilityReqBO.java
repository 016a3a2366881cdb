package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 同步推送-特殊退款能力入参
 **/
@Data
public class FscSyncPushYcSpecialRefundAbilityReqBO implements Serializable {
    /**
     * 退款id
     */
    private Long refundId;
}
