/*
 * Request filtering funding plans by orders, contract, department, period, bill number and plan
 * ids, with an Integer pageNo. Lombok equality includes base request state. ownOrgId is a String
 * here, while the sibling dept and expense-type requests hold it as a Long.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUnifySettleFundingPlanAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscOrderIdNoBo> orders;

    private String buzBillType;

    private String deptId;

    private String ownOrgId;

    private String agentAccount;

    private String contractNum;

    private String period;

    private String egBillNum;

    private List<Long> contractCapitalPlanIds;

    private Integer pageNo;

    private String proContractNo;

    private Long proContractId;

    private String proContractName;
}
