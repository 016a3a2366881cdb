/*
 * Paged request filtering freeze records by isProfessionalOrgExt and a preDepositAgreementId, both
 * null unless set.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositFrozenRecordListAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private String isProfessionalOrgExt;

    private Long preDepositAgreementId;
}
