/*
 * Serializable holder, with Lombok-generated accessors, for one order's id and its settlement,
 * invoicing, payment and write-off dates.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 查询-订单未完结清单-订单
 */
@Data
public class FscOrderQueryOrderNoStateBO implements Serializable{

	/**
	 * Fixed version id; changing it stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = -5731989818164838983L;

	/**
	 * 主表id
	 */
	private Long seleOrderId;

	/**
	 * 结算单时间
	 */
	private Date jsdTime;

	/**
	 * 开票时间
	 */
	private Date invoiceTime;

	/**
	 * 付款单时间
	 */
	private Date fkdTime;
	
	/**
	 * 销账时间
	 */
    private Date writeOffTime;
}
