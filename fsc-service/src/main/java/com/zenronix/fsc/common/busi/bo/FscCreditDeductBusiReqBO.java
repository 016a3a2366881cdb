/*
 * Carries a credit-limit deduction request: supplier, credit organisation, amount, order details
 * and operator name, plus order numbers, type codes and a payment id. Lombok's @Data generates
 * only the methods that are not written by hand. The first five fields use the explicit accessors,
 * and the seven fields declared after toString get generated getters and setters. equals, hashCode
 * and toString look only at the first five fields and at whatever the base class adds to equals
 * and hashCode.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductOrderInfo;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
/**
 * 功能描述：信用额度扣减业务请求BO
 */
@Data
public class FscCreditDeductBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1110348935507515622L;

    //供应商ID
    private Long supId;
    //授信方ID
    private Long creditOrgId;
    //金额
    private BigDecimal amount;
    //单据信息
    private List<FscCreditDeductOrderInfo> orderInfoList;
    //创建人名称
    private String createOperName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCreditDeductBusiReqBO)) return false;
        final FscCreditDeductBusiReqBO other = (FscCreditDeductBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Base-class state must also match. The check runs after canEqual, so the base class only
        // compares objects that this class has already accepted.
        if (!super.equals(o)) return false;
        final Object this$supId = this.getSupId();
        final Object other$supId = other.getSupId();
        if (this$supId == null ? other$supId != null : !this$supId.equals(other$supId)) return false;
        final Object this$creditOrgId = this.getCreditOrgId();
        final Object other$creditOrgId = other.getCreditOrgId();
        if (this$creditOrgId == null ? other$creditOrgId != null : !this$creditOrgId.equals(other$creditOrgId))
            return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        // BigDecimal.equals takes scale into account, so amounts of 1.0 and 1.00 make two requests
        // unequal and usually give them different hashes. Callers that compare requests should use
        // one scale for amounts.
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$orderInfoList = this.getOrderInfoList();
        final Object other$orderInfoList = other.getOrderInfoList();
        // Order info lists compare element by element and in order, using
        // FscCreditDeductOrderInfo's own equals.
        if (this$orderInfoList == null ? other$orderInfoList != null : !this$orderInfoList.equals(other$orderInfoList))
            return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCreditDeductBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts from super.hashCode() because equals also checks super.equals. Two
        // objects that differ only in base-class fields are unequal, and this seed lets their
        // hashes differ as well.
        int result = super.hashCode();
        final Object $supId = this.getSupId();
        // Each null field adds 43 in place of its hash. With a base hash h and supId null, the
        // running value becomes h*59+43. The multiplications wrap on int overflow, and Java
        // defines that wrap, so the result stays deterministic.
        result = result * PRIME + ($supId == null ? 43 : $supId.hashCode());
        final Object $creditOrgId = this.getCreditOrgId();
        result = result * PRIME + ($creditOrgId == null ? 43 : $creditOrgId.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $orderInfoList = this.getOrderInfoList();
        result = result * PRIME + ($orderInfoList == null ? 43 : $orderInfoList.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        return result;
    }

    public Long getSupId() {
        return this.supId;
    }

    public Long getCreditOrgId() {
        return this.creditOrgId;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public List<FscCreditDeductOrderInfo> getOrderInfoList() {
        return this.orderInfoList;
    }

    public String getCreateOperName() {
        return this.createOperName;
    }

    public void setSupId(final Long supId) {
        this.supId = supId;
    }

    public void setCreditOrgId(final Long creditOrgId) {
        this.creditOrgId = creditOrgId;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setOrderInfoList(final List<FscCreditDeductOrderInfo> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    @Override
    public String toString() {
        // The output lists only the five fields covered by equals. Base-class fields and the seven
        // later fields, such as orderNos and objId, do not appear in logs that use this string.
        return "FscCreditDeductBusiReqBO(supId=" + this.getSupId() + ", creditOrgId=" + this.getCreditOrgId() +
                ", amount=" + this.getAmount() + ", orderInfoList=" + this.getOrderInfoList() +
                ", createOperName=" + this.getCreateOperName() + ")";
    }

    /**
     * 法人实体
     */
    private String creditOrgCode;

    /**
     * 撤销时为原订单号 购销单号/ 付款单号
     */
    private List<String> orderNos;

    /**
     * 退回时使用的原支付单业务授权码
     */
    private String payBusiness;

    /**
     * 1 购销单据 2 销售单据  对应单据的类型 扣减还是返还不需要传
     */
    private Integer orderType;

    /**
     * 0 ：一体化 1：中台
     */
    private Integer tradeMode;

    /**
     * 1 消费品 2专业品 businessCategory
     */
    private Integer busiCategory;

    /**
     * 付款单id
     */
    private Long objId;
}
