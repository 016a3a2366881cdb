package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 同步推送-特殊退款能力出參
 **/
@Data
public class FscSyncPushYcSpecialRefundAbilityRspBO implements Serializable {
}
