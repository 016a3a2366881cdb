/*
 * Response carrying the payment-success callback orders together with the tenant ID and tenant
 * name, extending the shared response base. Lombok's @Data generates accessors only for fields
 * without hand-written ones, so here it covers the trailing sale order, payable and pay object
 * type fields. The hand-written equals, hashCode and toString stop Lombok from generating its own,
 * so they consider only the list and the two tenant fields plus superclass state.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * @description: 支付回调的数据
 **/
@Data
public class FscPayBillCallbackAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization id, so serialized instances stay readable as long as it is left
     * unchanged.
     */
    private static final long serialVersionUID = -6367353960322921960L;
    /**
     * 支付回调的数据
     */
    private List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public List<FscPaySuccessCallBackOrderBO> getFscPaySuccessCallBackOrderBOList() {
        return fscPaySuccessCallBackOrderBOList;
    }

    public void setFscPaySuccessCallBackOrderBOList(List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList) {
        this.fscPaySuccessCallBackOrderBOList = fscPaySuccessCallBackOrderBOList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	public void setSysTenantName(String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillCallbackAbilityRspBO)) return false;
        final FscPayBillCallbackAbilityRspBO other = (FscPayBillCallbackAbilityRspBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscPaySuccessCallBackOrderBOList = this.getFscPaySuccessCallBackOrderBOList();
        final Object other$fscPaySuccessCallBackOrderBOList = other.getFscPaySuccessCallBackOrderBOList();
        if (this$fscPaySuccessCallBackOrderBOList == null ? other$fscPaySuccessCallBackOrderBOList != null : !this$fscPaySuccessCallBackOrderBOList.equals(other$fscPaySuccessCallBackOrderBOList))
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
     * Subclasses that add state override this so instances of this class do not compare equal to
     * them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillCallbackAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash, multiplies by 59 per field and adds 43 for a null
        // field; with a superclass hash of 0 and all three fields null, the steps give 43, then
        // 2580, then 152263.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscPaySuccessCallBackOrderBOList = this.getFscPaySuccessCallBackOrderBOList();
        result = result * PRIME + ($fscPaySuccessCallBackOrderBOList == null ? 43 : $fscPaySuccessCallBackOrderBOList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the callback list and tenant fields, without superclass state or the other
        // three fields.
        return "FscPayBillCallbackAbilityRspBO(fscPaySuccessCallBackOrderBOList=" + this.getFscPaySuccessCallBackOrderBOList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * 销售订单ID
     */
    private Long saleOrderId;

    /**
     * 应付ID
     */
    private Long orderShouldPayId;

    /**
     * 支付对象类型
     */
    private Integer payOrderType;
}
