/*
 * Serializable Lombok data holder linking a receipt order, by id and number, to a pushed
 * third-party order, by id and number, under a tenant. Beside the single fscOrderId it holds an id
 * list, a creation-time range and an orderBy string.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 收款单推送的第三方订单关系表 PO
 **/
@Data
public class FscPayOrderSendExtPO implements Serializable {
    /**
     * Pinned version id; changing it breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = -1818472753100120109L;
    /**
     * 关系id
     */
    private Long id;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
    /**
     * 收款单id
     */
    private Long fscOrderId;
    /**
     * 收款单id LIST
     */
    private List<Long> fscOrderIdList;
    /**
     * 收款单编号
     */
    private String fscOrderNo;
    /**
     * 推送第三方订单表主键id
     */
    private Long extPushOrderId;

    /**
     * 推送第三方订单号
     */
    private String extPushOrderNo;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建时间起始
     */
    private Date createTimeStart;
    /**
     * 创建时间结束
     */
    private Date createTimeEnd;
    /**
     * 记录状态
     */
    private Integer recordStatus;

    /**
     * A free-form string; this class applies no check to its content.
     */
    private String orderBy;

}
