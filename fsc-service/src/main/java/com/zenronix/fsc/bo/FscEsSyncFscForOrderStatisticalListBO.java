/*
 * Holds one order's statistics as a serializable value: dates, sale and purchase totals, merged
 * counts, an abort time, a JSON string and lists of ship, invoice, claim and pay records.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class FscEsSyncFscForOrderStatisticalListBO implements Serializable {

	/**
	 * Keeps serialized instances compatible across field changes.
	 */
	private static final long serialVersionUID = -5324553538416774396L;

	// 订单Id
	private Long orderId;

	// 订单编号
	private String orderCode;

	// 创建时间
	private Date createTime;
	// 审核日期
	private Date auditDate;
	// 总销售额单
	private BigDecimal saleFee;
	// 总采购价
	private BigDecimal purchaseFee;

	/**总数**/
	private Integer mergeTotalNum;
	/**发货数量**/
	private Integer mergeShipNum;
	/**开票数量**/
	private Integer mergeInvoiceNum;
	/**索赔数量**/
	private Integer mergeClaimNum;
	/**应付数量**/
	private Integer mergePayNum;
	private String objJson;

	private Date abortTime;
	private List<FscForOrderStatisticalShipBO> shipList;
	private List<FscForOrderStatisticalInvoiceBO> invoiceList;
	private List<FscForOrderStatisticalClaimBO> claimList;
	private List<FscForOrderStatisticalPayBO> payList;

}
