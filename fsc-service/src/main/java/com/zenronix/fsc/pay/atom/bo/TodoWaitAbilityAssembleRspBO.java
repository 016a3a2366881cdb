package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.pay.task.bo.TodoAddAlreadyDoneAbilityReqBO;
import com.zenronix.fsc.pay.task.bo.TodoAddWaitDoneAbilityReqBO;
import com.zenronix.fsc.pay.task.bo.TodoCancelWaitDoneAbilityReqBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 创建代办出参组装
 */
@Data
public class TodoWaitAbilityAssembleRspBO implements Serializable {
    /**
     * 中心编码
     */
    private String centerCode;
    /**
     * 业务编码
     */
    private String busiCode;
    /**
     * 业务名称
     */
    private String busiName;
    /**
     * 跳转链接
     */
    private String jumpUrl;
    /**
     * 跳转链接(移动端)
     */
    private String jumpUrlApp;
    /**
     * 三级角色编码
     */
    private Integer systemCode;
    /**
     * 操作角色ID
     */
    private String operatorId;
    /**
     * 操作角色名
     */
    private String operatorName;
    /**
     * 实际处理人账号
     */
    private String handleUserNo;
    /**
     * 审批流ID
     */
    private String auditSchemeId;
    /**
     * 扩展字段1
     */
    private String ext1;
    /**
     * 扩展字段2
     */
    private String ext2;
    /**
     * 扩展字段3
     */
    private String ext3;
    /**
     * 扩展字段4
     */
    private String ext4;
    /**
     * 扩展字段5
     */
    private String ext5;
    /**
     * 扩展字段6
     */
    private String ext6;
    /**
     * 扩展字段7
     */
    private String ext7;
    /**
     * 扩展字段8
     */
    private String ext8;
    /**
     * 备注
     */
    private String remark;
    /**
     * 创建人ID
     */
    private String createId;
    /**
     * 创建人名称
     */
    private String createName;
    /**
     * 新增代办
     */
    private List<TodoAddWaitDoneAbilityReqBO> waitDoneList;
    /**
     * 取消代办-根据代办ID
     */
    private List<TodoCancelWaitDoneAbilityReqBO> cancelList;
    /**
     * 新增已办
     */
    private List<TodoAddAlreadyDoneAbilityReqBO> doneList;
    /**
     * 代码编码
     */
    private String extendCode;
}
