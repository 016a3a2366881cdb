/*
 * Request marking settlement orders as paid, carrying the list of their numbers on top of
 * FscBaseReqBo. Its toString prints only that list, so base-class fields do not appear in the
 * output.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;

/**   
 * @Description： 平台使用费（交易服务费） 付款完成
 */
public class PayOfflinePaidReqBO extends FscBaseReqBo {
	private static final long serialVersionUID = 2714347681970991902L;
	private List<String> payOrderNos;

	public List<String> getPayOrderNos() {
		return payOrderNos;
	}

	public void setPayOrderNos(List<String> payOrderNos) {
		this.payOrderNos = payOrderNos;
	}

	@Override
	public String toString() {
		return "PayOfflinePaidReqBO [payOrderNos=" + payOrderNos + "]";
	}
	
}
