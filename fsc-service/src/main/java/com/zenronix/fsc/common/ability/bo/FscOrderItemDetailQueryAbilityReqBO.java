/*
 * Query input for order item details, carrying a single order id and a list of order ids, plus the
 * tenant id and name, on top of the FscReqBaseBO fields. Lombok's @Data generates accessors only
 * where none are hand-written. So fscOrderId, fscOrderIdList and the tenant fields use the
 * explicit methods below, while orderId, orderIds and refundId get generated getters and setters.
 * The hand-written equals, hashCode and toString cover only the four earlier fields plus the base
 * class, so orderId, orderIds and refundId never affect equality, hashing or printing.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import com.zenronix.utils.generatedoc.annotation.DocField;
@Data
public class FscOrderItemDetailQueryAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 2123848822099874080L;
	
	private Long fscOrderId;
	
	/**
	 * May be set together with fscOrderId; nothing here requires one or the other or checks that
	 * they agree.
	 */
	private List<Long> fscOrderIdList;

    private Long sysTenantId;
    private String sysTenantName;


    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderItemDetailQueryAbilityReqBO)) return false;
        final FscOrderItemDetailQueryAbilityReqBO other = (FscOrderItemDetailQueryAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Base-class equality is checked right after canEqual, so base fields count along with the
        // four local ones.
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIdList = this.getFscOrderIdList();
        final Object other$fscOrderIdList = other.getFscOrderIdList();
        if (this$fscOrderIdList == null ? other$fscOrderIdList != null : !this$fscOrderIdList.equals(other$fscOrderIdList))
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderItemDetailQueryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Folds in the base hash first, consistent with equals calling super.equals. Each field
        // then multiplies the running value by 59 and adds its hash, or 43 for a null. With base
        // hash h and fscOrderId null, the value becomes h*59+43.
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIdList = this.getFscOrderIdList();
        result = result * PRIME + ($fscOrderIdList == null ? 43 : $fscOrderIdList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public List<Long> getFscOrderIdList() {
        return this.fscOrderIdList;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderIdList(final List<Long> fscOrderIdList) {
        this.fscOrderIdList = fscOrderIdList;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Base-class values and the orderId, orderIds and refundId fields are left out of this string.
     */
    public String toString() {
        return "FscOrderItemDetailQueryAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderIdList=" + this.getFscOrderIdList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * 应收单（付）ID
     */
    private Long orderId;

    /**
     * 应收单（付）ID列表
     */
    private List<Long> orderIds;

    private Long refundId;
}
