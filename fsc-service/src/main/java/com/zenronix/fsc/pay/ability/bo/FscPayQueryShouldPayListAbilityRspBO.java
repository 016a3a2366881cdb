/*
 * Response for a paged should-pay query: the FscShouldPayBO items travel in the paging base class,
 * and this class adds the tenant id and name plus two BigDecimal payment totals. Lombok's @Data
 * generates only members that are not already written, so the tenant accessors, equals, hashCode
 * and toString below are used exactly as written.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;

import lombok.Data;
import java.math.BigDecimal;
@Data
public class FscPayQueryShouldPayListAbilityRspBO extends FscRspPageBaseBO<FscShouldPayBO>{
    private static final long serialVersionUID = -531772505760454611L;
    /**
     * 系统租户id
     */
	private Long sysTenantId;
	/**
	 * 系统租户名称
	 */
	private String sysTenantName;
	public Long getSysTenantId() {
        return sysTenantId;
    }
    public String getSysTenantName() {
        return sysTenantName;
    }
    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }
    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
	/**
	 * Two responses are equal when tenant id and tenant name both match, with null matching only
	 * null; null or an object of another type returns false. Neither total nor anything held by
	 * the base class is compared.
	 */
	@Override
	public boolean equals(final Object o) {
	    if (o == this) return true;
	    if (!(o instanceof FscPayQueryShouldPayListAbilityRspBO)) return false;
	    final FscPayQueryShouldPayListAbilityRspBO other = (FscPayQueryShouldPayListAbilityRspBO) o;
	    if (!other.canEqual((Object) this)) return false;
	    final Object this$sysTenantId = this.getSysTenantId();
	    final Object other$sysTenantId = other.getSysTenantId();
	    if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
	    final Object this$sysTenantName = this.getSysTenantName();
	    final Object other$sysTenantName = other.getSysTenantName();
	    if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
	    return true;
	}
	protected boolean canEqual(final Object other) {
	    return other instanceof FscPayQueryShouldPayListAbilityRspBO;
	}
	@Override
	public int hashCode() {
	    // Each field folds in as result*59 plus its hash, or 43 when null; with both tenant fields
	    // null the result is (1*59+43)*59+43 = 6061.
	    final int PRIME = 59;
	    int result = 1;
	    final Object $sysTenantId = this.getSysTenantId();
	    result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
	    final Object $sysTenantName = this.getSysTenantName();
	    result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
	    return result;
	}
	@Override
	public String toString() {
	    return "FscPayQueryShouldPayListAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}

    /**
     * Lombok supplies the getter and setter for this field and the one below, since none are
     * written by hand. Neither appears in the equals, hashCode or toString shown here.
     */
    private BigDecimal totalPayAmount;

//付款总金额
    private BigDecimal totalPayAmountLocal;
}
