/*
 * A paged response whose element type is SaleItemInfoExt; both the paging values and the row data
 * come from FscPageRspBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.vo.SaleItemInfoExt;

import java.io.Serializable;

public class BusiQuerySaleOrderInfoByItemsRspBO extends FscPageRspBo<SaleItemInfoExt> implements Serializable {

	private static final long serialVersionUID = 10030394948573L;

	@Override
	public String toString() {
		return "BusiQuerySaleOrderInfoByItemsRspBO[" +

				"]";
	}
}
