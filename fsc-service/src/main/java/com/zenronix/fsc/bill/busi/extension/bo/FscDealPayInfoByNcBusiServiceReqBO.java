/*
 * Carries the request for the business service that processes order payment information for NC: an
 * order header (order ID, settlement entity, bill number and date, maker, departments, currency
 * and amount) and a list of detail items. The def-numbered fields carry the extra attributes named
 * in their Javadoc. Lombok @Data generates the accessors, equals, hashCode and toString, so the
 * class is a mutable holder with no validation of its own.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.bill.ability.extension.bo.FscDealPayInfoByNcItemBO;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @description: 订单信息处理业务正向入参
 */

@Data
public class FscDealPayInfoByNcBusiServiceReqBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable; changing it makes previously
     * serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = 7926563037905055902L;

    /**
     *	订单ID
     */
	private Long fscOrderId;

    /**
     *	结算主体
     */
	private String pkOrg;

    /**
     *	单据号（付款申请单编号）
     *	非必填
     */
	private String billno;

    /**
     *	单据日期（订单创建时间）
     */
	private Date billdate;

    /**
     *	单据状态(NC存值)
     */
	private String billstatus;

    /**
     *	制单人（订单创建人编码）
     */
	private String billmaker;

    /**
     *	申请单位（采购员所在部门）
     */
	private String pkDeptid;

    /**
     *	采购单位（采购员所在部门）
     */
	private String puDeptid;

    /**
     *	主币币种（币种存NC编码币种：人民币M0001）
     */
	private String pkCurrtype;

    /**
     *	主币金额
     */
	private BigDecimal money;

    /**
     *	附件张数
     */
	private Long accessorynum;

    /**		单据类别 	*/
	private String def30;


    /**		上次付款方式(POP)	 	*/
	private String def18;

    /**		录入人		*/
	private String def60;

    /**		录入人机构		*/
	private String def70;

    /**		预算项目		*/
	private String def36;

    /**		费用分摊类型		*/
	private String def14;

    /**
     *	结算方式
     */
	private String pkBalatype;

    /**		币种比例(取值：1)		*/
	private String def76;

    /**		库存组织		*/
	private String def11;

    /**		采购类别		*/
	private String def10;

    /**		业务类型		*/
	private String def77;

	/**
	 * payaccount has no Javadoc and no format check here.
	 */
	private String payaccount;

    /**		付款类型		*/
	private String def83;

    /**
     *	导入日期
     */
	private Date settledate;

    /**
     *	录入人名称
     */
	private String billMakerName;

    /**
     *	订单明细
     */
    private List<FscDealPayInfoByNcItemBO> items;
	/**
	 * Boxed Integer, so it stays null when unset; callers that unbox it must check for null first.
	 */
	private Integer payType;
    /**billPayNo 付款单号*/
    private String billPayNo;

}
