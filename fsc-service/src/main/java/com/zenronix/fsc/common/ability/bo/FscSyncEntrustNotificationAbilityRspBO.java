/*
 * Response with no fields of its own, so Lombok's equals and hashCode depend only on FscRspBaseBO
 * state and canEqual.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 同步委托审批通知 出参.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscSyncEntrustNotificationAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
