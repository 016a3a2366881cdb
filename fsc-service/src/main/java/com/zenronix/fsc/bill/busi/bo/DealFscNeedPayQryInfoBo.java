/*
 * Carries string query keys for a payable lookup: an order or invoice number, a purchase order
 * code and a payable number.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class DealFscNeedPayQryInfoBo implements Serializable {

	/**
	 * 履约单，发票号
	 */
	private String fscOrderNo;

	private String purchaseOrderCode;
	/**
	 * 应付单号
	 */
	private String needPayCode;


}
