/*
 * Holds the fields of a relation that ties an invoice and a settlement order to an outward payment
 * order, together with payment state, write-off flag, tenant and audit data. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString, so the class has no hand-written
 * logic. Beside the single-value fields it carries list fields for invoice and settlement-order
 * ids, start and end dates for creation and update times, and an order-by string.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 外系统对外支付关联
 */
@Data
public class FscOutPayRelationPO implements Serializable {
    /**
     * Fixes the serialized-form version. Changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5432883557009398833L;
    /**
     * 主键Id
     */
    private Long id;
    /**
     * 发票id
     */
    private Long invoiceId;
    /**
     * 发票id
     */
    private List<Long> invoiceIds;
    /**
     * 结算单id
     */
    private Long fscOrderId;
    /**
     * 结算单id
     */
    private List<Long> fscOrderIdS;
    /**
     * 对外付款单id
     */
    private Long outPayOrderId;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票金额
     */
    private BigDecimal invoiceAmount;
    /**
     * 是否已支付（0未支付，1已支付）
     */
    private Integer payState;
    /**
     * 申请的二级机构
     */
    private Long secondOrgId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建时间开始
     */
    private Date createTimeStart;
    /**
     * 创建时间结束
     */
    private Date createTimeEnd;
    /**
     * 创建人名称
     */
    private String createOperUserName;
    /**
     * 创建人ID
     */
    private Long createOperUserId;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 更新时间开始
     */
    private Date updateTimeStart;
    /**
     * 更新时间结束
     */
    private Date updateTimeEnd;
    /**
     * 更新人名称
     */
    private String updateOperUserName;
    /**
     * 更新人ID
     */
    private Long updateOperUserId;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 发票作废标志(0,初始状态、1票中台作废)
     */
    private Integer writeOffFlag;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
