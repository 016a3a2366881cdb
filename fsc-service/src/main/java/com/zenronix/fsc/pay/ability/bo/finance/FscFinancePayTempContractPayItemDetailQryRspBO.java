/*
 * Carries the paged response of a contract payment-item query: the page base response typed by the
 * item class, plus its own orderPayItemList. equals, hashCode and toString are value based.
 * Equality and hashing first fold in the superclass result and then the list, so two responses
 * match only when both the inherited state and the lists match element by element.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import java.util.List;

/**
 * @Description 合同付款明细临时表查询服务返回对应的类
 */
public class FscFinancePayTempContractPayItemDetailQryRspBO extends FscRspPageBaseBO<FscFinancePayTempContractPayItemDetailQryRspBOOrderPayItemList> {
	private static final long serialVersionUID = 100000000684913526L;

	/**
	 * 付款明细列表
	 */
	private List<FscFinancePayTempContractPayItemDetailQryRspBOOrderPayItemList> orderPayItemList;


	public List<FscFinancePayTempContractPayItemDetailQryRspBOOrderPayItemList> getOrderPayItemList() {
		return orderPayItemList;
	}

	public void setOrderPayItemList(List<FscFinancePayTempContractPayItemDetailQryRspBOOrderPayItemList> orderPayItemList) {
		this.orderPayItemList = orderPayItemList;
	}

	@Override
	public String toString() {
		// Prints only orderPayItemList; inherited fields do not appear.
		return "FscFinancePayTempContractPayItemDetailQryRspBO(orderPayItemList=" + getOrderPayItemList() + ")";
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscFinancePayTempContractPayItemDetailQryRspBO)) {
			return false;
		}
		final FscFinancePayTempContractPayItemDetailQryRspBO other = (FscFinancePayTempContractPayItemDetailQryRspBO) o;
		if (!other.canEqual((Object) this)) {
			return false;
		}
		// Asks the base class first so that inherited fields take part. Without this call,
		// responses with different base data but equal lists would compare equal.
		if (!super.equals(o)) {
			return false;
		}
		final Object this$orderPayItemList = this.getOrderPayItemList();
		final Object other$orderPayItemList = other.getOrderPayItemList();
		if (this$orderPayItemList == null ? other$orderPayItemList != null : !this$orderPayItemList.equals(other$orderPayItemList)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscFinancePayTempContractPayItemDetailQryRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Seeding with super.hashCode() keeps hashCode consistent with equals, which also consults
		// the base class. A null list adds 43, giving super.hashCode() * 59 + 43.
		int result = super.hashCode();
		final Object $orderPayItemList = this.getOrderPayItemList();
		result = result * PRIME + ($orderPayItemList == null ? 43 : $orderPayItemList.hashCode());
		return result;
	}
}
