/*
 * Carries one payment order's efficiency record: the payment order's number, id, name, creator,
 * receive type, state and settle platform, its linked sales order's id, name and code, a creation
 * time, and a whole-number day count beside a text efficiency indicator.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class FscEfficiencyIndexPO implements Serializable {

    /**
     * Fixes the version checked on deserialization rather than one computed from the class shape.
     */
    private static final long serialVersionUID = -1493250963434145616L;


    /**
     * 付款单号
     */
    private String fscOrderNo;

    /**
     * 付款单id
     */
    private Long fscOrderId;

    /**
     * 销售单id
     */
    private Long orderId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 经过时间
     */
    private Integer daysDif;


    /**
     * 效率指标
     */
    private String efficiencyIndicators;

    /**
     * 付款单名称
     */
    private String fscOrderName;

    /**
     * 付款单创建人
     */
    private Long fscCreateOper;

    /**
     * 验收状态
     */
    private Integer receiveType;

    /**
     * 付款单状态
     */
    private Integer orderState;

    /**
     * 提交平台
     */
    private Integer settlePlatform;


    /**
     * 销售单名称
     */
    private String orderName;

    /**
     * 销售单编码
     */
    private String orderCode;



}
