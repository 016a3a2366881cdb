/*
 * Carries one detail row of a capital-plan temporary record, linking a plan and its budget item to
 * an order, contract, payable item and payment voucher, with the amounts allocated and used.
 * Lombok's @Data generates the accessors, equals, hashCode and toString from every field below,
 * and Serializable lets instances cross process or cache boundaries.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * BO对象，一对多明细表
 */
@Data
public class FscFinanceCapitalPlanTempDetailBO implements Serializable{   
	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -2728003086685350790L;
	private Long    financeCapitalPlanTempId;  //主键
	private Long    captialId;                 //资金计划主表ID
	private Long    tempId;                    //资金计划临时表ID
	private String  itemNo;                    //资金计划单条明细标识
	private Long    fscOrderId;                //订单ID
	private Long    financePayItemId;          //应付联动明细表ID
	private String  payItemNo;                 //应付联动明细编号
	private String  contractNo;                //合同编号
	private Long    contractId;                //合同id
	private String  contractName;              //合同名称
	private Long    shouldPayId;               //应付主表id
	private Long    capitalPlanId;             //资金计划单ID
	private String  capitalPlanName;           //资金计划单名称
	private String  fundBudgetItemName;        //预算项编码名称
	private String  fundBudgetItemCode;        //预算项编码
	private BigDecimal    balAmount;                 //分配余额
	private String  period;                    //期间
	private String  payMethodName;             //支付方式名称
	private String  payMethodCode;             //支付方式编码
	/**
	 * The generated equals compares BigDecimal fields with BigDecimal.equals, which also checks
	 * scale, so 1.0 and 1.00 make two otherwise identical objects unequal; use compareTo when
	 * comparing amounts.
	 */
	private BigDecimal    occAmount;                 //本次占用金额
	private Integer delFlag;        		   //删除标志0：未删除；1：已删除
	private String  ext1;                      //扩展字段1
	private String  ext2;                      //扩展字段2
	private String  ext3;                      //扩展字段3
	private String  ext4;                      //扩展字段4
	private String  ext5;                      //扩展字段5
	private String  orderBy;                   //排序
	private String  planItemCode;              //预算项编码
	private String  planItemName;              //预算项名称
	private String  capitalPayItemCode;        //资金计划付款明细编码
	private String  capitalPayItemName;        //资金计划付款明细名称
	private BigDecimal    amount;                    //本次支付金额
	private Long    statementId;               //付款凭证ID
	private String  extId;                     //外部ID
	private String  fundPlanItemCode;          //资金计划预算项目code
	private String  fundPlanItemName;          //资金计划预算项目名称
}
