package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscInPayBillCallbackAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    /** 审批结果 0 通过 1 拒绝 (FscConstants.AuditResultStatus), read by the busi service */
    private Integer auditResult;
}
