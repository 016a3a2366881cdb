/*
 * Request object for an order sync job: a creation-time window given as strings, a sync-all flag,
 * optional multithreading with a thread count, and order id and object type filters.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscOrderSyncMultiThreadAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 4270239479252771208L;

    /**
     * 是否同步全部（默认false）
     */
    private Boolean isAll = false;
    /**
     * 开始时间
     * - 含义：同步数据查询开始时间
     */
    private String createTimeEff;
    /**
     * 结束时间
     * - 含义：同步数据查询结束时间
     */
    private String createTimeExp;
    /**
     * 是否以多线程方式执行（默认false）
     */
    private Boolean isThreads = false;
    /**
     * 线程数
     */
    private Integer threadNum;
    /**
     * 订单id
     */
    private Long fscOrderId;
    /**
     * 单据对象类型
     */
    private Integer objType;
}
