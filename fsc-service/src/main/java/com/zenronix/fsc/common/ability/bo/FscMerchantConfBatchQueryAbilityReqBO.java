/*
 * Batch request for merchant configuration lookups: a list of per-pair query entries, plus tenant,
 * organisation code, scene range and order total set through Lombok-made accessors. Only the
 * inherited state and the entry list take part in equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import java.math.BigDecimal;
/**
 * 商家配置批量查询能力中心BO
 *
 */

@Data
public class FscMerchantConfBatchQueryAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 8147495279068184776L;

	@DocField(value = "查询入参列表")
	private List<FscMerchantConfBatchQueryReqDataBO> queryParams;

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscMerchantConfBatchQueryAbilityReqBO)) return false;
		final FscMerchantConfBatchQueryAbilityReqBO other = (FscMerchantConfBatchQueryAbilityReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		if (!super.equals(o)) return false;
		final Object this$queryParams = this.getQueryParams();
		final Object other$queryParams = other.getQueryParams();
		// Lists are equal only with the same entries in the same order, so reordering queryParams
		// makes two requests unequal.
		if (this$queryParams == null ? other$queryParams != null : !this$queryParams.equals(other$queryParams))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscMerchantConfBatchQueryAbilityReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Seeds with the base hash h and adds the list hash, or 43 for null; an empty list hashes
		// to 1, giving h·59 + 1.
		int result = super.hashCode();
		final Object $queryParams = this.getQueryParams();
		result = result * PRIME + ($queryParams == null ? 43 : $queryParams.hashCode());
		return result;
	}

	public List<FscMerchantConfBatchQueryReqDataBO> getQueryParams() {
		return queryParams;
	}

	public void setQueryParams(final List<FscMerchantConfBatchQueryReqDataBO> queryParams) {
		this.queryParams = queryParams;
	}

	@Override
	public String toString() {
		// Tenant, organisation code, scene range and total amount are not printed.
		return "FscMerchantConfBatchQueryAbilityReqBO(queryParams=" + this.getQueryParams() + ")";
	}

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户name
     */
    private String sysTenantName;

    /**
     * 组织编码
     */
    private String orgCode;

    /**
     * 支付业务场景范围
     */
    private String payBusiSceneRange;

    /**
     * 订单总额
     */
    private BigDecimal totalAmount;
}
