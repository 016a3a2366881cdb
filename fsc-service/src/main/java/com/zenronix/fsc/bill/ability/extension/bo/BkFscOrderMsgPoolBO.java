/*
 * One row of the order message pool: the message with its type, content and state, the object it
 * concerns, and push, failure and delete bookkeeping. It is the element type of both the list
 * response and the save request.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok gives accessors and field-by-field equals and hashCode; with only Object above it, no
 * inherited state is compared.
 */
@Data
public class BkFscOrderMsgPoolBO implements Serializable {

    /**
     * Fixed so serialized copies stay readable across rebuilds.
     */
    private static final long serialVersionUID = 150322495921043601L;
    /**
     * 主键id
     */
    private Long id;

    /**
     * 消息ID
     */
    private String msgId;

    /**
     * 消息类型
     */
    private Integer msgType;

    /**
     * 消息内容
     */
    private String msgContent;

    /**
     * 消息状态
     */
    private Integer msgState;

    /**
     * 对象ID
     */
    private Long objId;

    /**
     * 对象类型
     */
    private Integer objType;

    private Long fscOrderId;

    /**
     * 供应商ID
     */
    private Long supNo;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 推送时间
     */
    private Date pushTime;

    /**
     * 更新时间
     */
    private Date chngTime;

    /**
     * 执行结果
     */
    private Integer runResult;

    /**
     * 失败次数
     */
    private Integer failureCount;

    /**
     * 失败原因
     */
    private String failureReason;

    /**
     * 删除标记
     */
    private Integer delTag;
}
