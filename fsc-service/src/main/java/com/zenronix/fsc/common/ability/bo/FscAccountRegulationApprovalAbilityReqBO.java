/*
 * Carries an audit decision on the reconciliation adjustment identified by regulationId, with the
 * auditor's id and name, result code, time and message. It extends the non-paged FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;

@Data
public class FscAccountRegulationApprovalAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 37553538416774396L;

    /**
     * 对账调节单id
     */
    private Long regulationId;
    /**
     * 审核结果
     */
    private Integer auditResult;
    /**
     * 审核人姓名
     */
    private String auditUserName;
    /**
     * 审核人ID
     */
    private Long auditUserId;
    /**
     * 审核时间
     */
    private Date auditTime;
    /**
     * 审核意见
     */
    private String auditMsg;

}
