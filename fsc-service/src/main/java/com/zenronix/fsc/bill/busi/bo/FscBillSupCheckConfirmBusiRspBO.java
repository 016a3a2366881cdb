/*
 * Carries the result of a supplier check confirmation: an FscOrderPO, a list of accepted order
 * ids, tenant data and a map from order id to acceptance id, on top of the shared response fields
 * inherited from FscRspBaseBO. Lombok's @Data only generates members that are not written out, so
 * here it adds just the getter and setter for orderIdAndAccptId. The equals, hashCode and toString
 * below are hand-written and read the four earlier fields through their getters; orderIdAndAccptId
 * takes no part in them.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.Map;
@Data
public class FscBillSupCheckConfirmBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -6139564792411474885L;

    private FscOrderPO fscOrderPO;

    private List<Long> accepteOrderIdList;

    private Long sysTenantId;

    private String sysTenantName;
    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: the same instance is equal without reading any field.
        if (o == this) return true;
        if (!(o instanceof FscBillSupCheckConfirmBusiRspBO)) return false;
        final FscBillSupCheckConfirmBusiRspBO other = (FscBillSupCheckConfirmBusiRspBO) o;
        // canEqual lets a subclass that overrides it refuse equality with this class, which keeps
        // equals symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        // The inherited response fields must match before the fields of this class are compared.
        if (!super.equals(o)) return false;
        final Object this$fscOrderPO = this.getFscOrderPO();
        final Object other$fscOrderPO = other.getFscOrderPO();
        // Two nulls count as equal and a null against a non-null as unequal; otherwise the field's
        // own equals decides, which for the id list means the same elements in the same order.
        if (this$fscOrderPO == null ? other$fscOrderPO != null : !this$fscOrderPO.equals(other$fscOrderPO))
            return false;
        final Object this$accepteOrderIdList = this.getAccepteOrderIdList();
        final Object other$accepteOrderIdList = other.getAccepteOrderIdList();
        if (this$accepteOrderIdList == null ? other$accepteOrderIdList != null : !this$accepteOrderIdList.equals(other$accepteOrderIdList))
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
        return other instanceof FscBillSupCheckConfirmBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the superclass hash keeps hashCode consistent with equals, which also
        // checks the inherited state.
        int result = super.hashCode();
        final Object $fscOrderPO = this.getFscOrderPO();
        // Each field folds in as result*59 plus its hash, with 43 used for null; if
        // super.hashCode() were 1 and all four fields were null, the steps would give 102, 6061,
        // 357642 and 21100921.
        result = result * PRIME + ($fscOrderPO == null ? 43 : $fscOrderPO.hashCode());
        final Object $accepteOrderIdList = this.getAccepteOrderIdList();
        result = result * PRIME + ($accepteOrderIdList == null ? 43 : $accepteOrderIdList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public FscOrderPO getFscOrderPO() {
        return this.fscOrderPO;
    }

    public List<Long> getAccepteOrderIdList() {
        return this.accepteOrderIdList;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setFscOrderPO(final FscOrderPO fscOrderPO) {
        this.fscOrderPO = fscOrderPO;
    }

    public void setAccepteOrderIdList(final List<Long> accepteOrderIdList) {
        this.accepteOrderIdList = accepteOrderIdList;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString and null fields print as "null"; neither
        // orderIdAndAccptId nor the inherited fields appear.
        return "FscBillSupCheckConfirmBusiRspBO(fscOrderPO=" + this.getFscOrderPO() + ", accepteOrderIdList=" + this.getAccepteOrderIdList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

	/**
	 * key订单id
	 * value 验收id
	 */
	private Map<Long,Long> orderIdAndAccptId;
}
