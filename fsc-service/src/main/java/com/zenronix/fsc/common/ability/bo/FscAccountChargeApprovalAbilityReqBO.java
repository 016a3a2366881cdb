/*
 * Request to approve or reject one account charge record, identified by chargeId, carrying the
 * audit result and remark, the users to notify, an optional approval code and the caller's
 * stations used for permission checks.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;
import lombok.Data;

import java.util.List;

@Data
public class FscAccountChargeApprovalAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7337553538416774251L;
    /**
     * 挂账记录ID
     */
    private Long chargeId;
    /**
     * 审批意见 1同意 2不同意
     */
    private Integer auditResult;

    /**
     * 审批备注
     */
    private String auditRemark;

    /**
     * 通知人列表
     */
    private List<FscAddApproveNoticeLogBO> noticeUserInfo;

    /**
     * 审批编码(可以不传)
     */
    private String objCode;

    /**
     * 当前用户岗位（审批权限校验）
     */
    private List<Object> stationsList;


}
