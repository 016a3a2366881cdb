/*
 * Carries the inputs of a supplier check request: an order id, a list of related order item
 * records, supplier and tenant identifiers, a purchase type and two extra string values. Callers
 * fill it through setters and read it through getters. Equality, hashing and the printed form are
 * written out by hand and cover the base class state plus the first five fields only. Lombok's
 * @Data skips members that are already declared, so it only adds the accessors for value5 and
 * value6.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * 应收单供应商核对服务入参
 */

@Data
public class FscBillSupplierCheckBusiReqBO extends FscReqBaseBO {
    /**
     * Fixed serialization id, so serialized forms stay compatible while this value is unchanged.
     */
    private static final long serialVersionUID = 7055275968143060315L;

    /**
     * 应收单id
     */
    private Long orderId;

    /**
     * 应收单商品下拉附加数据信息集合
     */
    private List<FscBillSupplierCheckBusiOrderItemBO> relOrderList;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;


    public Long getOrderId() {return orderId;}

    public List<FscBillSupplierCheckBusiOrderItemBO> getRelOrderList() {return relOrderList;}

    public Long getSupplierId() {return supplierId;}

    public Long getSysTenantId() {return sysTenantId;}

    public String getSysTenantName() {return sysTenantName;}

    public void setOrderId(Long orderId) {this.orderId = orderId;}

    public void setRelOrderList(List<FscBillSupplierCheckBusiOrderItemBO> relOrderList) {this.relOrderList = relOrderList;}

    public void setSupplierId(Long supplierId) {this.supplierId = supplierId;}

    public void setSysTenantId(Long sysTenantId) {this.sysTenantId = sysTenantId;}

    public void setSysTenantName(String sysTenantName) {this.sysTenantName = sysTenantName;}

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object always equals itself without any field comparisons.
        if (o == this) return true;
        if (!(o instanceof FscBillSupplierCheckBusiReqBO)) return false;
        final FscBillSupplierCheckBusiReqBO other = (FscBillSupplierCheckBusiReqBO) o;
        // The other side's canEqual must also accept this object, so a subclass that overrides
        // canEqual keeps equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Base class fields take part in equality before the fields declared here are compared.
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Two nulls count as equal, while null against a value does not; the same pattern repeats
        // for each field below.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$relOrderList = this.getRelOrderList();
        final Object other$relOrderList = other.getRelOrderList();
        // List comparison is ordered, so the same items supplied in a different order make two
        // requests unequal.
        if (this$relOrderList == null ? other$relOrderList != null : !this$relOrderList.equals(other$relOrderList))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to refuse equality with plain instances of this
     * class.
     */
    protected boolean canEqual(Object other) {return other instanceof FscBillSupplierCheckBusiReqBO;}

    @Override
    public int hashCode() {
        // Worked example: with super hash h and orderId 7, the result after the first field is
        // h*59 + 7, since a Long of 7 hashes to 7.
        final int PRIME = 59;
        // Seeding with super.hashCode keeps hashes consistent with the super.equals call; each
        // field then adds result*59 plus its hash, or 43 when it is null.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $relOrderList = this.getRelOrderList();
        // The list hash depends on every element and changes whenever the list content changes.
        result = result * PRIME + ($relOrderList == null ? 43 : $relOrderList.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Inherited base fields count in equality but are not printed here.
     */
    public String toString() {
        // Lists print through their own toString, so each related order item appears via its own
        // string form.
        return "FscBillSupplierCheckBusiReqBO(orderId=" + this.getOrderId() + ", relOrderList=" + this.getRelOrderList() + ", supplierId=" + this.getSupplierId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    //采购方式
    private Integer purchaseType;

    /**
     * purchaseType is not part of equals, hashCode or toString, so two requests differing only
     * here compare equal.
     */
    public Integer getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(Integer purchaseType) {
        this.purchaseType = purchaseType;
    }

    private String value5;

    private String value6;
}
