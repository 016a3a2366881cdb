/*
 * Mutable, serializable holder for one order item extension record, annotated with Lombok @Data
 * but also carrying hand-written accessors, equals, hashCode and toString for the ten fields
 * declared first. Lombok skips methods that already exist, so the hand-written equals, hashCode
 * and toString stay in force and cover only those ten fields, from id through orderBy. The fields
 * declared after toString, from fscOrderId on, get their getters and setters from @Data only and
 * take no part in equality, hashing or the printed form. A field meant to affect comparison or
 * logging therefore has to be added to the hand-written methods.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;

import lombok.Data;
import java.math.BigDecimal;
import java.util.List;
/**
 * 扩展点PO类:[BK_FSC_ORDER_ITEM_EXT]订单商品扩展表
 *
 */
@Data
public class BkFscOrderItemExtPO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while fields are added; changing it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 146165053084440894L;

    /**主键ID*/
    private Long id;

    private Long fscItemId;

    /**sku全路径目录名称*/
    private String skuFullCatalog;

    /**sku二级目录名称*/
    private String skuTwoCatalog;

    /**物资名称*/
    private String materialName;

    /**物资编码*/
    private String materialCode;

    /**物资名称描述*/
    private String shortDesc;

    /**是否已支付*/
    private String payFlag;

    /**是否已退款*/
    private String refundFlag;

    /**
     * A plain string with no checking that still counts in equals and hashCode, so records
     * differing only here are unequal.
     */
    private String orderBy;

    public Long getId() {
        return this.id;
    }

    public Long getFscItemId() {
        return this.fscItemId;
    }

    public String getSkuFullCatalog() {
        return this.skuFullCatalog;
    }

    public String getSkuTwoCatalog() {
        return this.skuTwoCatalog;
    }

    public String getMaterialName() {
        return this.materialName;
    }

    public String getMaterialCode() {
        return this.materialCode;
    }

    public String getShortDesc() {
        return this.shortDesc;
    }

    public String getPayFlag() {
        return this.payFlag;
    }

    public String getRefundFlag() {
        return this.refundFlag;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscItemId(final Long fscItemId) {
        this.fscItemId = fscItemId;
    }

    public void setSkuFullCatalog(final String skuFullCatalog) {
        this.skuFullCatalog = skuFullCatalog;
    }

    public void setSkuTwoCatalog(final String skuTwoCatalog) {
        this.skuTwoCatalog = skuTwoCatalog;
    }

    public void setMaterialName(final String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setShortDesc(final String shortDesc) {
        this.shortDesc = shortDesc;
    }

    /**
     * Stored as a String rather than a boolean; neither this setter nor refundFlag's checks which
     * values are passed in.
     */
    public void setPayFlag(final String payFlag) {
        this.payFlag = payFlag;
    }

    public void setRefundFlag(final String refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }


    /**
     * Same null-safe, first-mismatch pattern over id, fscItemId, the two catalog names, material
     * name and code, shortDesc, payFlag, refundFlag and orderBy only; two items with different
     * fscOrderId or returnCount still compare equal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BkFscOrderItemExtPO))
            return false;
        BkFscOrderItemExtPO other = (BkFscOrderItemExtPO) o;
        // Asking the other object keeps equals symmetric if a subclass overrides canEqual to
        // refuse plain instances.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$id = getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        Object this$fscItemId = getFscItemId();
        Object other$fscItemId = other.getFscItemId();
        if (this$fscItemId == null ? other$fscItemId != null : !this$fscItemId.equals(other$fscItemId)) {
            return false;
        }
        Object this$skuFullCatalog = getSkuFullCatalog();
        Object other$skuFullCatalog = other.getSkuFullCatalog();
        if (this$skuFullCatalog == null ? other$skuFullCatalog != null : !this$skuFullCatalog.equals(other$skuFullCatalog)) {
            return false;
        }
        Object this$skuTwoCatalog = getSkuTwoCatalog();
        Object other$skuTwoCatalog = other.getSkuTwoCatalog();
        if (this$skuTwoCatalog == null ? other$skuTwoCatalog != null : !this$skuTwoCatalog.equals(other$skuTwoCatalog)) {
            return false;
        }
        Object this$materialName = getMaterialName();
        Object other$materialName = other.getMaterialName();
        if (this$materialName == null ? other$materialName != null : !this$materialName.equals(other$materialName)) {
            return false;
        }
        Object this$materialCode = getMaterialCode();
        Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode)) {
            return false;
        }
        Object this$shortDesc = getShortDesc();
        Object other$shortDesc = other.getShortDesc();
        if (this$shortDesc == null ? other$shortDesc != null : !this$shortDesc.equals(other$shortDesc)) {
            return false;
        }
        Object this$payFlag = getPayFlag();
        Object other$payFlag = other.getPayFlag();
        if (this$payFlag == null ? other$payFlag != null : !this$payFlag.equals(other$payFlag)) {
            return false;
        }
        Object this$refundFlag = getRefundFlag();
        Object other$refundFlag = other.getRefundFlag();
        if (this$refundFlag == null ? other$refundFlag != null : !this$refundFlag.equals(other$refundFlag)) {
            return false;
        }
        Object this$orderBy = getOrderBy();
        Object other$orderBy = other.getOrderBy();
        // Reached only when the nine earlier fields matched; the negated null-safe test yields
        // true just when orderBy matches too.
        return !(this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy));
    }

    /**
     * Overridable hook that equals calls on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscOrderItemExtPO;
    }


    /**
     * Hashes the same ten fields equals compares, as result*59 plus the field hash or 43 for null;
     * an all-null item gives 1*59+43=102, then 102*59+43=6061, and so on.
     */
    public int hashCode() {
        int PRIME = 59,result = 1;
        Object $id = getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $fscItemId = getFscItemId();
        result = result * PRIME + ($fscItemId == null ? 43 : $fscItemId.hashCode());
        Object $skuFullCatalog = getSkuFullCatalog();
        result = result * PRIME + ($skuFullCatalog == null ? 43 : $skuFullCatalog.hashCode());
        Object $skuTwoCatalog = getSkuTwoCatalog();
        result = result * PRIME + ($skuTwoCatalog == null ? 43 : $skuTwoCatalog.hashCode());
        Object $materialName = getMaterialName();
        result = result * PRIME + ($materialName == null ? 43 : $materialName.hashCode());
        Object $materialCode = getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        Object $shortDesc = getShortDesc();
        result = result * PRIME + ($shortDesc == null ? 43 : $shortDesc.hashCode());
        Object $payFlag = getPayFlag();
        result = result * PRIME + ($payFlag == null ? 43 : $payFlag.hashCode());
        Object $refundFlag = getRefundFlag();
        result = result * PRIME + ($refundFlag == null ? 43 : $refundFlag.hashCode());
        Object $orderBy = getOrderBy();
        return result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
    }


    /**
     * Prints only the ten hand-written fields, so fscOrderId, returnCount, payScale and the
     * cost-bearing fields never appear in logs built from this string.
     */
    public String toString() {
        return "BkFscOrderItemExtPO(id=" + getId() + ", fscItemId=" + getFscItemId() + ", skuFullCatalog=" + getSkuFullCatalog() + ", skuTwoCatalog=" + getSkuTwoCatalog() + ", materialName=" + getMaterialName() + ", materialCode=" + getMaterialCode() + ", shortDesc=" + getShortDesc() + ", payFlag=" + getPayFlag() + ", refundFlag=" + getRefundFlag() + ", orderBy=" + getOrderBy() + ")";
    }

    private Long fscOrderId;

    private String materialType;

    /**
     * Stored by reference through the generated setter, so later changes to the caller's list show
     * up here.
     */
    private List<Long> fscItemIds;

    private Long inspOrderItemId;

    /** 退货数量 */
    private BigDecimal returnCount;

    /**
     * 销售单ITEM ID
     */
    private Long saleOrderItemId;

    /**
     * BigDecimal kept with whatever scale the caller passes; nothing in this class rounds or
     * checks it.
     */
    private BigDecimal payScale;

    private String factory;

    /**
     * Each cost-bearing id and its name are separate fields, and nothing here keeps a name in step
     * with its id.
     */
    private Long costBearingOrganizationId;

    private String costBearingOrganizationName;

    private Long costBearingDepartmentId;

    private String costBearingDepartmentName;
}
