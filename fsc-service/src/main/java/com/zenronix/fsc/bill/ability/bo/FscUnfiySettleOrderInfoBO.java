/*
 * Serializable data holder for one contract's settlement line. It carries the contract and order
 * identity, the supplier, and the contract and already-settled amounts. It also holds business and
 * fee type codes, the untaxed, tax and rate breakdown, and purchase, acceptance and fee-type ids,
 * with Lombok accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscUnfiySettleOrderInfoBO implements Serializable {

	private static final long serialVersionUID = 5140403975972861762L;

	private  String contractCode;//合同编号
	private   String contractName;//合同名称
	private   Long orderId;//商品购销合同主键
	private   String orderCode;//商品购销合同编码
	private   Date orderDate;//订单时间
	private   Long supplierId;//供应商id
	private   String supplierName;//供应商名称
	private   BigDecimal amount;//商品购销合同金额
	private   BigDecimal reAmount;//已结算金额
	private   String expLineType;//业务类型编码
	private   String expTypeCode;//费用类型编码
	/**
	 * Its comment describes an untaxed total plus tax, yet no code here derives this value from
	 * untaxAmt and taxAmt or checks it against them.
	 */
	private   BigDecimal thisAmount;//结算总金额（未税）+其中税金
	private   BigDecimal untaxAmt;//结算明细(合同)：金额（未税）
	private   BigDecimal taxAmt;//结算明细(合同)：税额
	private   BigDecimal taxRate;//结算明细(合同)：税率
	private   Long purchaserId;//采购单id
	private   Long acceptOrderId;//验收单id
	private   Long expenseTypeId;//费用类型id

}
