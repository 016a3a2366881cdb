/*
 * Request carrying trade and purchase flags, two organisations each given by id, code and name,
 * and a change flag, all as nullable fields on top of the base request.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSettlementModeAddAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String tradeFlag;

    private String purchaseFlag;

    private Long tradeOrgId;

    private String tradeOrgCode;

    private String tradeOrgName;

    private Long purchaseOrgId;

    private String purchaseOrgCode;

    private String purchaseOrgName;

    private String changeFlag;
}
