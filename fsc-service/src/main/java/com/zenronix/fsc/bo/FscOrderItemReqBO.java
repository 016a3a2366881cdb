/*
 * Serializable line-item holder for an acceptance order; quantities, amounts and rates are
 * BigDecimal so decimal values stay exact, unlike float or double.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
*  验收单明细信息
**/
@Data
public class FscOrderItemReqBO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized forms compatible after recompiling.
	 */
	private static final long serialVersionUID = -1L;

  private Long id;
	/**验收单id*/
	private Long acceptOrderId;
	/**验收单明细id*/
	private Long inspectionItemId;
	/**产品描述*/
	private String productDescription;
	/**规格型号*/
	private String specificationsModel;
	/**商品数量*/
	private BigDecimal num;
	/**商品金额*/
	private BigDecimal amt;
	/**商品总数量*/
	private BigDecimal totalNum;
	/**商品总金额*/
	private BigDecimal totalAmt;
	/**换算率*/
	private BigDecimal salesUnitRate;
	/**税率*/
	private BigDecimal taxRate;
}
