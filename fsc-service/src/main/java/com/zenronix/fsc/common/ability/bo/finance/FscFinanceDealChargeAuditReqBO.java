/*
 * Charge-audit request carrying the audit result, the FscUseAccountBO accounts to use, the charge
 * id, the payment and business types as Integers, a remark, the user's stations as untyped
 * Objects, the finance organization, notice recipients and an object code.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;
import com.zenronix.fsc.common.ability.bo.FscUseAccountBO;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceDealChargeAuditReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer auditResult;

    private List<FscUseAccountBO> useAccountBOList;

    private Long chargeId;

    private Integer paymentType;

    private Integer busiType;

    private String auditRemark;

    /**
     * 当前用户岗位（审批权限校验）
     */
    private List<Object> stationsList;

    private Long financeOrgId;

    private List<FscAddApproveNoticeLogBO> noticeUserInfo;

    private String objCode;
}
