package com.zenronix.fsc.common.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUnifySettleFundingPlanAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String orders;

    private String buzBillType;

    private Long deptId;

    private Long ownOrgId;

    private Integer agentAccount;

    private Integer contractNum;

    private String period;

    private Integer egBillNum;

    private List<Long> contractCapitalPlanIds;

    private String pageNo;

    private String proContractNo;

    private Long proContractId;

    private String proContractName;
}
