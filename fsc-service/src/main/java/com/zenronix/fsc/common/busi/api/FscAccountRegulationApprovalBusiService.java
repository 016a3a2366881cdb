/*
 * Besides the approval operation, the contract exposes a validation method and setters for
 * FscAccountRegulationMapper and UacNoTaskAuditOrderAuditAbilityService. Callers can therefore
 * replace those collaborators through the interface itself.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountRegulationApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountRegulationApprovalBusiRspBO;
import com.zenronix.fsc.dao.FscAccountRegulationMapper;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;

/**
 * Service implemented by FscAccountRegulationApprovalBusiServiceImpl.
 */
public interface FscAccountRegulationApprovalBusiService {

    FscAccountRegulationApprovalBusiRspBO dealRegulationApproval(FscAccountRegulationApprovalBusiReqBO reqBO);

    /**
     * Returns void, so it can report a problem only by throwing or through side effects.
     */
    void valid(FscAccountRegulationApprovalBusiReqBO reqBO);

    void setFscAccountRegulationMapper(FscAccountRegulationMapper fscAccountRegulationMapper);

    void setUacNoTaskAuditOrderAuditAbilityService(UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService);
}
