/*
 * Holds the identifying data of one bill order: a business key id, an accepted-order id, order and
 * inspection business-type codes, each with a display name, and the tenant id and name. It
 * implements Serializable directly with no base class, so equals, hashCode and toString cover
 * exactly the eight fields declared here. Values are set and read through plain accessors that
 * store them as given. Nothing ties a type code to its name, so changing one leaves the other
 * untouched.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;

public class FscBillOrderInfoBusiBO implements Serializable {
    /**
     * Identifies the serialized form; changing it breaks deserialization of instances written with
     * the old value.
     */
    private static final long serialVersionUID = -397755025411029888L;
    /**
     * 业务主键Id
     */
    private Long fscOrderId;

    /**
     * 受理单id
     */
    private Long acceptOrderId;

    /**
     * 订单业务类型
     */
    private String orderBusiType;

    /**
     * Display text for orderBusiType. It is stored separately and is never derived from the code.
     */
    private String orderBusiTypeName;

    /**
     * 验收单业务类型
     */
    private String inspectionBusiType;

    /**
     * Display text for inspectionBusiType, likewise stored independently of the code.
     */
    private String inspectionBusiTypeName;

    /**
     * Tenant id and name are plain fields here, with no base class behind them.
     */
    private Long sysTenantId;
    private String sysTenantName;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public String getOrderBusiType() {
        return orderBusiType;
    }

    public String getOrderBusiTypeName() {
        return orderBusiTypeName;
    }

    public String getInspectionBusiType() {
        return inspectionBusiType;
    }

    public String getInspectionBusiTypeName() {
        return inspectionBusiTypeName;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setOrderBusiType(final String orderBusiType) {
        this.orderBusiType = orderBusiType;
    }

    public void setOrderBusiTypeName(final String orderBusiTypeName) {
        this.orderBusiTypeName = orderBusiTypeName;
    }

    public void setInspectionBusiType(final String inspectionBusiType) {
        this.inspectionBusiType = inspectionBusiType;
    }

    public void setInspectionBusiTypeName(final String inspectionBusiTypeName) {
        this.inspectionBusiTypeName = inspectionBusiTypeName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        // The reference check lets comparing an object with itself return at once.
        if (o == this) return true;
        if (!(o instanceof FscBillOrderInfoBusiBO)) return false;
        final FscBillOrderInfoBusiBO other = (FscBillOrderInfoBusiBO) o;
        // Asking the other side's canEqual keeps equals symmetric if a subclass narrows what it
        // accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Each field is compared null-safely in declaration order, and the first difference
        // returns false. Two nulls count as equal, and a null against a value counts as different.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$orderBusiType = this.getOrderBusiType();
        final Object other$orderBusiType = other.getOrderBusiType();
        // String.equals compares contents, so type codes built separately but spelled the same
        // match.
        if (this$orderBusiType == null ? other$orderBusiType != null : !this$orderBusiType.equals(other$orderBusiType))
            return false;
        final Object this$orderBusiTypeName = this.getOrderBusiTypeName();
        final Object other$orderBusiTypeName = other.getOrderBusiTypeName();
        if (this$orderBusiTypeName == null ? other$orderBusiTypeName != null : !this$orderBusiTypeName.equals(other$orderBusiTypeName))
            return false;
        final Object this$inspectionBusiType = this.getInspectionBusiType();
        final Object other$inspectionBusiType = other.getInspectionBusiType();
        if (this$inspectionBusiType == null ? other$inspectionBusiType != null : !this$inspectionBusiType.equals(other$inspectionBusiType))
            return false;
        final Object this$inspectionBusiTypeName = this.getInspectionBusiTypeName();
        final Object other$inspectionBusiTypeName = other.getInspectionBusiTypeName();
        if (this$inspectionBusiTypeName == null ? other$inspectionBusiTypeName != null : !this$inspectionBusiTypeName.equals(other$inspectionBusiTypeName))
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
     * Used only by equals; a subclass overrides it to stop instances of this class from equalling
     * its own.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderInfoBusiBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With no superclass state, the hash starts at 1, and each field then adds result * 59 +
        // (its hash, or 43 when null). For example, fscOrderId 7L gives 1*59+7 = 66, and a null
        // acceptOrderId gives 66*59+43 = 3937. With every field null, the first two steps give 102
        // and 6061.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $orderBusiType = this.getOrderBusiType();
        // String hashes depend only on content, so requests that equals treats as equal get the
        // same hash, as the equals/hashCode contract requires.
        result = result * PRIME + ($orderBusiType == null ? 43 : $orderBusiType.hashCode());
        final Object $orderBusiTypeName = this.getOrderBusiTypeName();
        result = result * PRIME + ($orderBusiTypeName == null ? 43 : $orderBusiTypeName.hashCode());
        final Object $inspectionBusiType = this.getInspectionBusiType();
        result = result * PRIME + ($inspectionBusiType == null ? 43 : $inspectionBusiType.hashCode());
        final Object $inspectionBusiTypeName = this.getInspectionBusiTypeName();
        result = result * PRIME + ($inspectionBusiTypeName == null ? 43 : $inspectionBusiTypeName.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as "null", so an unset id and a missing name look alike in logs.
        return "FscBillOrderInfoBusiBO(fscOrderId=" + this.getFscOrderId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", orderBusiType=" + this.getOrderBusiType() + ", orderBusiTypeName=" + this.getOrderBusiTypeName() + ", inspectionBusiType=" + this.getInspectionBusiType() + ", inspectionBusiTypeName=" + this.getInspectionBusiTypeName() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
