/*
 * Identifies one business object by number, id and type. It also carries the linked order,
 * sale-voucher and purchase-voucher ids, an order source, a settle mode, and a tenant id and
 * tenant name. @Data asks Lombok for accessors and value methods, but the class writes its own for
 * the first eight fields. So Lombok supplies only the getters and setters of the two tenant
 * fields. The hand-written equals, hashCode and toString read just the first eight fields and
 * ignore the tenant pair.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;
/**
 * Lombok skips any method that the class already declares. Here it adds getSysTenantId,
 * setSysTenantId, getSysTenantName and setSysTenantName, and leaves the explicit equals, hashCode
 * and toString as written.
 */
@Data
public class FscComBusiObjectBO implements Serializable {
	/**
	 * Java serialization compares this id with the stream's stored id, so changing it makes
	 * objects serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 8428607859049893464L;
	// 业务对象单号
	private String busiObjectNo;
	// 业务对象id
	private Long busiObjectId;
	// 业务对象类型
	private Integer busiObjectType;
	// 订单id
	private Long uocOrderId;
	// 销售单id
	private Long saleVoucherId;
	// 采购单id
	private Long purchaseVoucherId;
	// 订单来源
	private String orderSource;
	// 核算模式（结算模式）
	private Integer modelSettle;

    public String getBusiObjectNo() {
        return busiObjectNo;
    }

    public Long getBusiObjectId() {
        return busiObjectId;
    }

    public Integer getBusiObjectType() {
        return busiObjectType;
    }

    public Long getUocOrderId() {
        return uocOrderId;
    }

    public Long getSaleVoucherId() {
        return saleVoucherId;
    }

    public Long getPurchaseVoucherId() {
        return purchaseVoucherId;
    }

    public String getOrderSource() {
        return orderSource;
    }

    /**
     * Settle mode is an Integer code that may be null. This class keeps no list of allowed values.
     */
    public Integer getModelSettle() {
        return modelSettle;
    }

    public void setBusiObjectNo(final String busiObjectNo) {
        this.busiObjectNo = busiObjectNo;
    }

    public void setBusiObjectId(final Long busiObjectId) {
        this.busiObjectId = busiObjectId;
    }

    public void setBusiObjectType(final Integer busiObjectType) {
        this.busiObjectType = busiObjectType;
    }

    public void setUocOrderId(final Long uocOrderId) {
        this.uocOrderId = uocOrderId;
    }

    public void setSaleVoucherId(final Long saleVoucherId) {
        this.saleVoucherId = saleVoucherId;
    }

    public void setPurchaseVoucherId(final Long purchaseVoucherId) {
        this.purchaseVoucherId = purchaseVoucherId;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setModelSettle(final Integer modelSettle) {
        this.modelSettle = modelSettle;
    }

    /**
     * Checks busiObjectNo and orderSource with case-sensitive String.equals, and the Long ids and
     * Integer codes by value. It goes in declaration order, with null matching only null, and
     * returns false at the first mismatch. Objects that differ only in sysTenantId or
     * sysTenantName compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComBusiObjectBO)) return false;
        final FscComBusiObjectBO other = (FscComBusiObjectBO) o;
        // Defers to the other object's canEqual so that equality stays symmetric if a subclass
        // narrows which types it accepts.
        if (!other.canEqual(this)) return false;
        final Object this$busiObjectNo = this.getBusiObjectNo();
        final Object other$busiObjectNo = other.getBusiObjectNo();
        if (this$busiObjectNo == null ? other$busiObjectNo != null : !this$busiObjectNo.equals(other$busiObjectNo)) return false;
        final Object this$busiObjectId = this.getBusiObjectId();
        final Object other$busiObjectId = other.getBusiObjectId();
        if (this$busiObjectId == null ? other$busiObjectId != null : !this$busiObjectId.equals(other$busiObjectId)) return false;
        final Object this$busiObjectType = this.getBusiObjectType();
        final Object other$busiObjectType = other.getBusiObjectType();
        if (this$busiObjectType == null ? other$busiObjectType != null : !this$busiObjectType.equals(other$busiObjectType)) return false;
        final Object this$uocOrderId = this.getUocOrderId();
        final Object other$uocOrderId = other.getUocOrderId();
        if (this$uocOrderId == null ? other$uocOrderId != null : !this$uocOrderId.equals(other$uocOrderId)) return false;
        final Object this$saleVoucherId = this.getSaleVoucherId();
        final Object other$saleVoucherId = other.getSaleVoucherId();
        if (this$saleVoucherId == null ? other$saleVoucherId != null : !this$saleVoucherId.equals(other$saleVoucherId)) return false;
        final Object this$purchaseVoucherId = this.getPurchaseVoucherId();
        final Object other$purchaseVoucherId = other.getPurchaseVoucherId();
        if (this$purchaseVoucherId == null ? other$purchaseVoucherId != null : !this$purchaseVoucherId.equals(other$purchaseVoucherId)) return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) return false;
        final Object this$modelSettle = this.getModelSettle();
        final Object other$modelSettle = other.getModelSettle();
        if (this$modelSettle == null ? other$modelSettle != null : !this$modelSettle.equals(other$modelSettle)) return false;
        return true;
    }

    /**
     * Accepts this class and any subclass, and must agree with the instanceof test in equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComBusiObjectBO;
    }

    /**
     * Folds the same eight fields as equals, as result * 59 + fieldHash with 43 for null. The
     * first two steps with both fields null give 102 and then 6061. A field added to equals but
     * left out here, or the reverse, would let equal objects hash differently in HashMap or
     * HashSet.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $busiObjectNo = this.getBusiObjectNo();
        result = result * PRIME + ($busiObjectNo == null ? 43 : $busiObjectNo.hashCode());
        final Object $busiObjectId = this.getBusiObjectId();
        result = result * PRIME + ($busiObjectId == null ? 43 : $busiObjectId.hashCode());
        final Object $busiObjectType = this.getBusiObjectType();
        result = result * PRIME + ($busiObjectType == null ? 43 : $busiObjectType.hashCode());
        final Object $uocOrderId = this.getUocOrderId();
        result = result * PRIME + ($uocOrderId == null ? 43 : $uocOrderId.hashCode());
        final Object $saleVoucherId = this.getSaleVoucherId();
        result = result * PRIME + ($saleVoucherId == null ? 43 : $saleVoucherId.hashCode());
        final Object $purchaseVoucherId = this.getPurchaseVoucherId();
        result = result * PRIME + ($purchaseVoucherId == null ? 43 : $purchaseVoucherId.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $modelSettle = this.getModelSettle();
        result = result * PRIME + ($modelSettle == null ? 43 : $modelSettle.hashCode());
        return result;
    }

    /**
     * The output lists eight fields. The tenant id and tenant name are left out, so a printed
     * object does not show which tenant it belongs to.
     */
    @Override
    public String toString() {
        return "FscComBusiObjectBO(busiObjectNo=" + this.getBusiObjectNo() + ", busiObjectId=" + this.getBusiObjectId() + ", busiObjectType=" + this.getBusiObjectType() + ", uocOrderId=" + this.getUocOrderId() + ", saleVoucherId=" + this.getSaleVoucherId() + ", purchaseVoucherId=" + this.getPurchaseVoucherId() + ", orderSource=" + this.getOrderSource() + ", modelSettle=" + this.getModelSettle() + ")";
    }


    /**
     * 租户id
     */
    private Long sysTenantId;


    /**
     * 租户名称
     */
    private String sysTenantName;
}
