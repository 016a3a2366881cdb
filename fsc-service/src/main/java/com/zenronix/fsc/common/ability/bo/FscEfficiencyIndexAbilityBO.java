/*
 * Holds one settlement order's processing-efficiency record. It carries the order and payable ids,
 * the receiver and their department, Integer source, channel and state codes, and two whole-number
 * durations measured from receipt. No mapping of those codes appears here.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Every field uses a wrapper or reference type and none has a default, so any value may be null
 * after construction.
 */
@Data
public class FscEfficiencyIndexAbilityBO implements Serializable {

    private static final long serialVersionUID = 7071835063453656543L;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 单据接收至资金中心耗时
     */
    private Integer createDaysDif;

    /**
     * 单据接收至当前节点时间耗时
     */
    private Integer updateDaysDif;

    /**
     * 结算订单id
     */
    private Long orderId;

    /**
     * 应付单id
     */
    private Long fscOrderId;

    /**
     * 接收人id
     */
    private Long createOperId;

    /**
     * 接收人名称
     */
    private String createOperName;

    /**
     * 接收人部门id
     */
    private Long createOrgId;

    /**
     * 接收人部门名称
     */
    private String createOrgName;

    /**
     * 来源
     */
    private Integer orderSource;

    /**
     * 渠道
     */
    private Integer receiveType;

    /**
     * 状态
     */
    private Integer orderState;
}
