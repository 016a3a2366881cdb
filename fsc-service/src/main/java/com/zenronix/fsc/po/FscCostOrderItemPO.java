/*
 * Holds one line of cost-settlement data as eleven mutable, nullable fields. Each field has a
 * plain getter and setter. Equality, hashing and the text form all read the same eleven fields
 * through the getters, so two instances are interchangeable exactly when every field matches.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor and are
 * filled through the setters. Serializable lets the whole object graph of these simple field types
 * be written out.
 */
public class FscCostOrderItemPO implements Serializable {
    /**
     * Java serialization checks this fixed id. Changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5511829800871864409L;
    //费用结算单主键
    private Long fscOrderId;
    //订单号
    private String orderNo;
    //验收单编号
    private String receivingReportNo;
    //本次验收金额
    private BigDecimal receivingReportAmount;
    //立项申请表的url
    private String url;
    //商品编码
    private String skuCode;
    //商品ID
    private Long skuId;
    //订货单数量
    private BigDecimal orderNum;
    //商品单价
    private BigDecimal salePrice;
    //订单关联合同行项ID编号
    private String contractItemNo;
    //订单关联合同行项ID
    private String contractItemId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getReceivingReportNo() {
        return receivingReportNo;
    }

    public BigDecimal getReceivingReportAmount() {
        return receivingReportAmount;
    }

    public String getUrl() {
        return url;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public Long getSkuId() {
        return skuId;
    }

    public BigDecimal getOrderNum() {
        return orderNum;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public String getContractItemNo() {
        return contractItemNo;
    }

    public String getContractItemId() {
        return contractItemId;
    }

    /**
     * Setters do no validation. Null or any value is stored as given, and the same holds for every
     * setter below.
     */
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReceivingReportNo(final String receivingReportNo) {
        this.receivingReportNo = receivingReportNo;
    }

    public void setReceivingReportAmount(final BigDecimal receivingReportAmount) {
        this.receivingReportAmount = receivingReportAmount;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setOrderNum(final BigDecimal orderNum) {
        this.orderNum = orderNum;
    }

    public void setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setContractItemNo(final String contractItemNo) {
        this.contractItemNo = contractItemNo;
    }

    public void setContractItemId(final String contractItemId) {
        this.contractItemId = contractItemId;
    }

    /**
     * Returns false at the first field that differs, checking fields in declaration order. A null
     * field equals only a null field in the other object.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCostOrderItemPO)) return false;
        final FscCostOrderItemPO other = (FscCostOrderItemPO) o;
        // The reverse canEqual call keeps equals symmetric with subclasses. If a subclass
        // overrides canEqual to accept only its own type, comparing it with a plain instance is
        // false in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$receivingReportNo = this.getReceivingReportNo();
        final Object other$receivingReportNo = other.getReceivingReportNo();
        if (this$receivingReportNo == null ? other$receivingReportNo != null : !this$receivingReportNo.equals(other$receivingReportNo))
            return false;
        final Object this$receivingReportAmount = this.getReceivingReportAmount();
        final Object other$receivingReportAmount = other.getReceivingReportAmount();
        // BigDecimal.equals compares scale as well as value, so an amount of 10.0 is not equal to
        // 10.00 and the two objects are unequal. Normalize scale before comparing if numeric
        // equality is wanted.
        if (this$receivingReportAmount == null ? other$receivingReportAmount != null : !this$receivingReportAmount.equals(other$receivingReportAmount))
            return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$orderNum = this.getOrderNum();
        final Object other$orderNum = other.getOrderNum();
        // The same scale-sensitive rule applies here, so a quantity of 5 and 5.0 make two
        // otherwise identical items unequal.
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) return false;
        final Object this$salePrice = this.getSalePrice();
        final Object other$salePrice = other.getSalePrice();
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice)) return false;
        final Object this$contractItemNo = this.getContractItemNo();
        final Object other$contractItemNo = other.getContractItemNo();
        if (this$contractItemNo == null ? other$contractItemNo != null : !this$contractItemNo.equals(other$contractItemNo))
            return false;
        final Object this$contractItemId = this.getContractItemId();
        final Object other$contractItemId = other.getContractItemId();
        if (this$contractItemId == null ? other$contractItemId != null : !this$contractItemId.equals(other$contractItemId))
            return false;
        return true;
    }

    /**
     * Subclasses can override this to narrow which objects may compare equal. The default accepts
     * any instance of this class or its subclasses.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscCostOrderItemPO;
    }

    /**
     * Folds the fields in declaration order as result = result * 59 + fieldHash, using 43 for a
     * null field. It uses the same fields as equals, so equal objects always hash alike.
     * BigDecimal's hash is also scale-sensitive, which keeps it consistent with equals.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Worked example: with every field null, the first step gives 1*59+43 = 102 and the second
        // gives 102*59+43 = 6061. The multiplications overflow int after a few fields and wrap
        // silently, which is harmless for hashing.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $receivingReportNo = this.getReceivingReportNo();
        result = result * PRIME + ($receivingReportNo == null ? 43 : $receivingReportNo.hashCode());
        final Object $receivingReportAmount = this.getReceivingReportAmount();
        result = result * PRIME + ($receivingReportAmount == null ? 43 : $receivingReportAmount.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        final Object $salePrice = this.getSalePrice();
        result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
        final Object $contractItemNo = this.getContractItemNo();
        result = result * PRIME + ($contractItemNo == null ? 43 : $contractItemNo.hashCode());
        final Object $contractItemId = this.getContractItemId();
        result = result * PRIME + ($contractItemId == null ? 43 : $contractItemId.hashCode());
        // The hash depends on mutable fields. An instance placed in a HashSet or used as a HashMap
        // key and then changed through a setter will no longer be found under its new hash.
        return result;
    }

    public String toString() {
        // Builds the text by string concatenation, so a null field prints as the word null rather
        // than throwing. Every field is included, url among them, so the full content appears
        // wherever this is logged.
        return "FscCostOrderItemPO(fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", receivingReportNo=" + this.getReceivingReportNo() + ", receivingReportAmount=" + this.getReceivingReportAmount() + ", url=" + this.getUrl() + ", skuCode=" + this.getSkuCode() + ", skuId=" + this.getSkuId() + ", orderNum=" + this.getOrderNum() + ", salePrice=" + this.getSalePrice() + ", contractItemNo=" + this.getContractItemNo() + ", contractItemId=" + this.getContractItemId() + ")";
    }
}
