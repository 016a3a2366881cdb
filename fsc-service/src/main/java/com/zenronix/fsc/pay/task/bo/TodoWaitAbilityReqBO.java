/*
 * Request object for a to-do call: header fields (center, business, operator, handler, approval
 * scheme, jump links) plus separate lists of new, cancelled and completed to-do items.
 * waitPushStatus starts true unless a caller sets it otherwise.
 */
package com.zenronix.fsc.pay.task.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, so the class holds no logic.
 */
@Data
public class TodoWaitAbilityReqBO implements Serializable {
    // 中心编码
    private String centerCode;
    // 业务编码
    private String busiCode;
    // 业务名称
    private String busiName;
    // 页面跳转地址
    private String jumpUrl;
    // 手机页面跳转地址
    private String jumpUrlApp;
    // 系统编号
    private Integer systemCode;
    // 操作人ID
    private String operatorId;
    // 操作人姓名
    private String operatorName;
    // 代办处理人
    private String handleUserNo;
    // 审批方案ID
    private String auditSchemeId;
    /**
     * Eight spare string slots; the shown code gives them no fixed meaning.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String ext6;
    private String ext7;
    private String ext8;
    // 备注
    private String remark;
    // 创建人
    private String createId;
    /**
     * Creator's name, paired with createId.
     */
    private String createName;

    // 待办明细
    private List<TodoAddWaitDoneAbilityReqBO> waitDoneList;
    // 取消待办明细
    private List<TodoCancelWaitDoneAbilityReqBO> cancelList;
    // 办结明细
    private List<TodoAddAlreadyDoneAbilityReqBO> doneList;
    /**
     * Extra code with no meaning assigned in the shown code.
     */
    private String extendCode;
    // 消息待办是否推送
    private Boolean waitPushStatus = true;
    /**
     * 任务的节点ID
     */
    private String stepId;
    /**
     * 下一环节的任务ID
     */
    private String nextStepId;


}
