/*
 * Requests one regulation's details, selected by regulationId alone, alongside inherited
 * FscReqBaseBO fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 调账申请详情Bo-入参
 */
@Data
public class FscAccountRegulationDetailQryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -5321453538416774396L;

    //调账申请ID
    private Long regulationId;
}
