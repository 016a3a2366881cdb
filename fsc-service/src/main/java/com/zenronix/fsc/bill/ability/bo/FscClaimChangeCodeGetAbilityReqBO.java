/*
 * Request for getting a number for a partner claim: the claim ID, and changeType choosing a
 * dispute number (1) or claim change number (2).
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 伙伴理赔的获取理赔变更编号时需要的参数
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscClaimChangeCodeGetAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -8613279865644652303L;

    /**
     * 理赔ID
     */
    private Long claimId;
    /**
     * 1-争议单编号,2-理赔变更单编号
     */
    private Integer changeType;
}
