/*
 * Request object for changing payment configuration on an order. It extends UocProUmcReqInfoBo, so
 * it also carries the fields of that base request. It holds the order's identity and amount, the
 * change and settlement types as integer codes, the owning company, and the merchant handling the
 * flow before and after the change. Each setter stores its argument reference as given. Lombok's
 * generated equals compares only the fields declared here.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscMerchantBO;
import com.zenronix.uoc.base.bo.UocProUmcReqInfoBo;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 支撑TE配置修改
 */
@EqualsAndHashCode
@ToString
public class FscPayConfChangeBusiServiceReqBo extends UocProUmcReqInfoBo {

    /**
     * Fixed version id, so serialized forms stay readable across compatible changes.
     */
    private static final long serialVersionUID = 6600262825266591734L;

    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 订单编码
     */
    private String orderCode;

    /**
     * 上级订单ID
     */
    private String parentOrderId;

    /**
     * 上级订单编码
     */
    private String parentOrderCode;

    /**
     * 订单总金额
     */
    private BigDecimal orderAmount;

    /**
     * 订单状态
     */
    private Integer orderState;

    /**
     * 订单实际付款时间
     */
    private Date orderDate;

    /**
     * 模型类型：1、2、3、4、5、6、12、17、18、33、44
     */
    private Integer changeType;

    /**
     * 服务方式：17需求方 18服务方
     */
    private Integer modelSettle;

    /**
     * 所属公司
     */
    private Long orgIdWeb;

    /**
     * 所属公司编码
     */
    private String orgCodeWeb;

    /**
     * 配置前流程处理人信息（不带）
     */
    private FscMerchantBO beforeMerchant;

    /**
     * 配置后流程处理人信息（带）
     */
    private FscMerchantBO afterMerchant;

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * The parent order id is a String, unlike orderId, which is a Long.
     */
    public String getParentOrderId() {
        return parentOrderId;
    }

    public String getParentOrderCode() {
        return parentOrderCode;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    /**
     * Returns the raw integer code with no range check, so any value a caller set comes back
     * unchanged.
     */
    public Integer getChangeType() {
        return changeType;
    }

    /**
     * Per the field's own comment, 17 and 18 pick the side that settles; other values pass through
     * as set.
     */
    public Integer getModelSettle() {
        return modelSettle;
    }

    public Long getOrgIdWeb() {
        return orgIdWeb;
    }

    public String getOrgCodeWeb() {
        return orgCodeWeb;
    }

    /**
     * Merchant handling the flow before the change; it sits alongside afterMerchant so both states
     * travel in one request.
     */
    public FscMerchantBO getBeforeMerchant() {
        return beforeMerchant;
    }

    public FscMerchantBO getAfterMerchant() {
        return afterMerchant;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public void setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    /**
     * Stores the mutable Date itself, so later changes to it by the caller show up here.
     */
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public void setModelSettle(Integer modelSettle) {
        this.modelSettle = modelSettle;
    }

    public void setOrgIdWeb(Long orgIdWeb) {
        this.orgIdWeb = orgIdWeb;
    }

    public void setOrgCodeWeb(String orgCodeWeb) {
        this.orgCodeWeb = orgCodeWeb;
    }

    /**
     * Keeps the given merchant object; null is allowed and stored as is.
     */
    public void setBeforeMerchant(FscMerchantBO beforeMerchant) {
        this.beforeMerchant = beforeMerchant;
    }

    public void setAfterMerchant(FscMerchantBO afterMerchant) {
        this.afterMerchant = afterMerchant;
    }
}
