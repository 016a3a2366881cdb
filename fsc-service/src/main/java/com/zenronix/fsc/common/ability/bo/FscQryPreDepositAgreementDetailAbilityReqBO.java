/*
 * Request carrying the ID of the pre-deposit agreement whose details are queried. Lombok's
 * equality includes the inherited base fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * FSC
 * 预存协议详情查询原子能力
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositAgreementDetailAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1498338820123844209L;

    /**
     * 预存协议ID
     */
    private Long preDepositAgreementId;
}
