/*
 * Request to pass an approval task to another user, or to add that user to it. The transfer fields
 * describe the user who will act. Type selects the action, and orderId with taskId locate the
 * current task. Of the transfer fields, the task service checks and stores only transferUserId.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscTransferAndJoinTaskBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 转签/加签人 */
    private String transferUserId;
    private String transferUserName;
    private String transferOrgId;
    private String transferOrgName;
    private String transferStationCode;
    private String transferStationName;
    private String transferRoleId;
    private String transferRoleName;
    private String transferCompanyId;
    private String transferCompanyName;
    /** 1 转签 2 加签 */
    private Integer type;
    /** 单据ID */
    private Long orderId;
    /** 当前任务ID */
    private Long taskId;
}
