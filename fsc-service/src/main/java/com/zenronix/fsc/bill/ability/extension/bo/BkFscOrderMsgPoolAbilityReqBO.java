/*
 * Request object carrying the same message-pool fields as BkFscOrderMsgPoolBO, plus whatever
 * FscReqBaseBO holds; Lombok writes every accessor, so the class holds no logic of its own.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Lombok generates getters, setters, toString, equals and hashCode; with callSuper true the
 * inherited base fields also count, so two requests with equal pool fields but different base
 * fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscOrderMsgPoolAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed so the serialized form stays stable across rebuilds; change it only when old
     * serialized copies should be rejected.
     */
    private static final long serialVersionUID = 4431503351735500876L;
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
