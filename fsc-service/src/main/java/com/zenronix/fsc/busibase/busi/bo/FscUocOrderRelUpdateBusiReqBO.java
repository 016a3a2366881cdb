/*
 * Carries a request to update order relations: an operation type, one order id, a target relation
 * state, a list of per-relation update items, two integer flags, and a tenant id and name. It is a
 * plain serializable holder that callers fill through setters and read through getters, in any
 * order. Equality, hashing and the text form are written out by hand over the first six fields
 * only. The two tenant fields get their accessors from Lombok's @Data but take no part in those
 * methods.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.bo.FscOrderRelUpdateBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
/**
 * @description: UOC订单关联关系更新服务ReqBO
 */
@Data
public class FscUocOrderRelUpdateBusiReqBO implements Serializable {
    /**
     * Fixed serialization id; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 5860358995808877608L;
    private Integer operType;
    private Long fscOrderId;

    //关联关系状态
    private Integer relState;

    /**
     * Stored by reference, so changes made through the returned list show up in equals and
     * hashCode.
     */
    private List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS;

    //同步调用UOC更新订单状态标识
    private Integer syncOrderFlag;

    //服务处理方式
    private Integer dealType;

    public Integer getOperType() {
        return operType;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getRelState() {
        return relState;
    }

    public List<FscOrderRelUpdateBO> getFscOrderRelUpdateBOS() {
        return fscOrderRelUpdateBOS;
    }

    public Integer getSyncOrderFlag() {
        return syncOrderFlag;
    }

    public Integer getDealType() {
        return dealType;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setRelState(Integer relState) {
        this.relState = relState;
    }

    public void setFscOrderRelUpdateBOS(List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS) {
        this.fscOrderRelUpdateBOS = fscOrderRelUpdateBOS;
    }

    public void setSyncOrderFlag(Integer syncOrderFlag) {
        this.syncOrderFlag = syncOrderFlag;
    }

    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }

    /**
     * Compares the six fields in declaration order, treating two nulls as equal and null against
     * non-null as unequal; two requests for different tenants with the same six fields count as
     * equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocOrderRelUpdateBusiReqBO)) return false;
        final FscUocOrderRelUpdateBusiReqBO other = (FscUocOrderRelUpdateBusiReqBO) o;
        // Also asks the other object's canEqual, so a subclass that overrides canEqual to reject
        // this class keeps equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$relState = this.getRelState();
        final Object other$relState = other.getRelState();
        if (this$relState == null ? other$relState != null : !this$relState.equals(other$relState)) return false;
        final Object this$fscOrderRelUpdateBOS = this.getFscOrderRelUpdateBOS();
        final Object other$fscOrderRelUpdateBOS = other.getFscOrderRelUpdateBOS();
        // The list is compared with List.equals, element by element and in order, so the same
        // items in another order make the requests unequal.
        if (this$fscOrderRelUpdateBOS == null ? other$fscOrderRelUpdateBOS != null : !this$fscOrderRelUpdateBOS.equals(other$fscOrderRelUpdateBOS))
            return false;
        final Object this$syncOrderFlag = this.getSyncOrderFlag();
        final Object other$syncOrderFlag = other.getSyncOrderFlag();
        if (this$syncOrderFlag == null ? other$syncOrderFlag != null : !this$syncOrderFlag.equals(other$syncOrderFlag))
            return false;
        final Object this$dealType = this.getDealType();
        final Object other$dealType = other.getDealType();
        if (this$dealType == null ? other$dealType != null : !this$dealType.equals(other$dealType)) return false;
        return true;
    }

    /**
     * True for this class and any subclass; a subclass that adds fields can override it to refuse
     * comparison with plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrderRelUpdateBusiReqBO;
    }

    /**
     * Folds the same six fields as equals, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $operType = this.getOperType();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null; with every field
        // null the value runs 1, 102, 6061, 357642, and the sixth step leaves the int range and
        // wraps silently.
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $relState = this.getRelState();
        result = result * PRIME + ($relState == null ? 43 : $relState.hashCode());
        final Object $fscOrderRelUpdateBOS = this.getFscOrderRelUpdateBOS();
        result = result * PRIME + ($fscOrderRelUpdateBOS == null ? 43 : $fscOrderRelUpdateBOS.hashCode());
        final Object $syncOrderFlag = this.getSyncOrderFlag();
        result = result * PRIME + ($syncOrderFlag == null ? 43 : $syncOrderFlag.hashCode());
        final Object $dealType = this.getDealType();
        result = result * PRIME + ($dealType == null ? 43 : $dealType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the six compared fields, with null shown as the text null and the list through
        // its own toString; the tenant fields are not printed.
        return "FscUocOrderRelUpdateBusiReqBO(operType=" + this.getOperType() + ", fscOrderId=" + this.getFscOrderId() + ", relState=" + this.getRelState() + ", fscOrderRelUpdateBOS=" + this.getFscOrderRelUpdateBOS() + ", syncOrderFlag=" + this.getSyncOrderFlag() + ", dealType=" + this.getDealType() + ")";
    }

	// 租户ID
	private Long sysTenantId;

	// 租户名称
	private String sysTenantName;
}
