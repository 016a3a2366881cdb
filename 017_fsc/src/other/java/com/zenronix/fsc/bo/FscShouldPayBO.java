/*
 * Carries one payable record as a serializable Lombok @Data bean, so getters, setters, equals,
 * hashCode and toString come from the fields, while @DocField annotations describe each field's
 * meaning and whether it is required.
 */
package com.zenronix.fsc.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscShouldPayBO implements Serializable {

	/**
	 * Keep this constant unchanged, or previously serialized instances will fail to deserialize.
	 */
	private static final long serialVersionUID = 8041343691857259406L;

	@DocField("应付ID 修改时必传")
	private Long shouldPayId;

	@DocField("应付编号")
	private String shouldPayNo;

	@DocField("应付类型 1：账期应付 2：预付款应付 3：成交服务费应付 4：平台使用费应付 5：到货款应付 6：验收款应付 7：质保金应付 8 会员费应付 9订单应付")
	private Integer shouldPayType;

	/**
	 * Readable text for shouldPayType; the class never derives it, so set both together.
	 */
	@DocField("应付类型转义")
	private String shouldPayTypeStr;

	/**
	 * Marked required, together with objectNo, shouldPayAmount and objectId, as the fields needed
	 * when a payable is created.
	 */
	@DocField(value = "单据类型 1：订单 2：通用结算单 3：成交服务费结算单 4：平台使用费结算单  新增时必填", required = true)
	private Integer objectType;

	@DocField(value = "单据编码  根据单据类型传订单编号或者结算单号 新增时必填", required = true)
	private String objectNo;

	@DocField(value = "应付金额 新增时必填", required = true)
	private BigDecimal shouldPayAmount;

	@DocField("应付日期")
	private Date shouldPayDate;

	@DocField("付款方ID")
	private Long payerId;

	@DocField("付款方名称")
	private String payerName;

	@DocField("收款方ID")
	private Long payeeId;

	@DocField("收款方名称")
	private String payeeName;

	@DocField("合同编号")
	private String contractNo;

	@DocField("应付状态")
	private Integer shouldPayStatus;

	@DocField("应付状态转义")
	private String shouldPayStatusStr;

	@DocField("创建人ID")
	private Long createId;

	@DocField("创建人名称")
	private String createName;

	@DocField("创建人账号")
	private String createAccount;

	@DocField("创建人机构ID")
	private Long createOrgId;

	@DocField("创建人机构名称")
	private String createOrgName;

	@DocField("创建人单位ID")
	private Long createCompanyId;

	@DocField("创建人单位名称")
	private String createCompanyName;

	/**
	 * Paid, paying and to-pay amounts are separate stored values; nothing here computes them from
	 * shouldPayAmount or keeps them consistent.
	 */
	@DocField("已付金额")
	private BigDecimal paidAmount;

	@DocField("付款中金额")
	private BigDecimal payingAmount;

	@DocField("待付金额")
	private BigDecimal toPayAmount;

	@DocField("创建时间")
	private Date createTime;

	@DocField("付款金额")
	private BigDecimal payAmount;

	/**
	 * Identifies the same document as objectType and objectNo.
	 */
	@DocField(value = "单据ID 新增时必填", required = true)
	private Long objectId;

	@DocField("订单ID")
	private Long orderId;

	@DocField("违约金比例")
	private BigDecimal penaltyRatio;

	@DocField("违约金")
	private BigDecimal penalty;

	@DocField("付款方式")
	private Integer payType;

	@DocField("销售单ID")
    private Long saleVoucherId;

	@DocField("合同ID")
	private Long contractId;

	@DocField("付款申请单号")
    private String payNo;

}
