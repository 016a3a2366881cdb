/*
 * Request filters for a to-do query: proxy user and system ids, document status, main process
 * name, and a start/end time window held as plain strings, plus paging by starting row and how
 * many rows to fetch.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, and with callSuper its equals and hashCode also compare the
 * FscReqBaseBO fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscExtUtdQryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -8195590378552828852L;

    /**
     * 微服务代理用户id
     */
    private String utdUserId;

    /**
     * 微服务代理系统
     */
    private String utdSysId;

    /**
     * 单据状态
     */
    private String utdStatus;

    /**
     * 主流程名称
     */
    private String processName;

    /**
     * 代办开始时间
     */
    private String utdStartTime;

    /**
     * 代办结束时间
     */
    private String utdEndTime;

    /**
     * 开始行号
     */
    private Integer startIndex;

    /**
     * 取数量
     */
    private Integer fetchAmount;

}
