package com.zenronix.fsc.common.ability.bo.finance;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceDealChargeAuditReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String auditResult;

    private List<Object> useAccountBOList;

    private Long chargeId;

    private String paymentType;

    private String busiType;

    private String auditRemark;

    private Long financeOrgId;

    private String noticeUserInfo;

    private String objCode;
}
