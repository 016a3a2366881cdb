/*
 * Serializable request for one e-commerce message, holding its identifiers, supplier, send time,
 * type, state codes and owning tenant; with no base class, all of its data sits in these fields.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * For the field getTime, Lombok generates the accessors getGetTime and setGetTime; the send time
 * is a String, so its format is left to the caller.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscExecuteEcommerceMsgReqBo implements Serializable {
    /**
     * 标志
     */
    @Getter
    @Setter
    private String markId;
    /**
     * 供应商ID
     */
    @Getter
    @Setter
    private Long supplierId;
    /**
     * 发送时间
     */
    @Getter
    @Setter
    private String getTime;
    /**
     * 消息类型
     */
    @Getter
    @Setter
    private Integer msgType;
    /**
     * 消息ID
     */
    @Getter
    @Setter
    private String msgId;
    /**
     * 消息状态
     */
    @Getter
    @Setter
    private Integer msgState;
    /**
     * 消息描述
     */
    @Getter
    @Setter
    private String msgRemark;
    /**
     * 系统作业结果
     */
    @Getter
    @Setter
    private Integer extState;
    /**
     * 租户ID
     */
    @Getter
    @Setter
    private Long sysTenantId;
    /**
     * 租户名称
     */
    @Getter
    @Setter
    private String sysTenantName;
}
