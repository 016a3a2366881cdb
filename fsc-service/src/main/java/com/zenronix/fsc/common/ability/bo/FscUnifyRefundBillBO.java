/*
 * Holds one unified refund bill as a serializable data object that links the bill to its
 * organization, cockpit application, contract, person and company code. Lombok @Data generates the
 * accessors, equals, hashCode and toString, and each fastjson @JSONField fixes the JSON key to the
 * upper-case field name. The bill date is kept as a string rather than a date type.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 统一退款单
 * 
 */
@Data
public class FscUnifyRefundBillBO implements Serializable {

	/**
	 * Java serialization uses this fixed value to match streams with the class, so changing it
	 * makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -6314771157893401L;

	// 组织ID
	@JSONField(name = "ORG_ID")
	private Long ORG_ID;
	// 组织名称
	@JSONField(name = "ORG_NAME")
	private String ORG_NAME;
	// 驾驶舱申请id
	@JSONField(name = "EG_HCBALANCE_ID")
	private Long EG_HCBALANCE_ID;
	// 驾驶舱申请编号
	@JSONField(name = "EG_HCBALANCE_NUM")
	private String EG_HCBALANCE_NUM;
	// 合同号
	@JSONField(name = "CONTRACT_NUM")
	private String CONTRACT_NUM;
	// 合同名称
	@JSONField(name = "CONTRACT_NAME")
	private String CONTRACT_NAME;
	// 退款单ID
	@JSONField(name = "EG_BALANCE_ID")
	private Long EG_BALANCE_ID;
	// 退款单状态
	@JSONField(name = "STATUS")
	private String STATUS;
	// 退款单状态显示
	@JSONField(name = "STATUS_DIS")
	private String STATUS_DIS;
	// 退款单号
	@JSONField(name = "EG_BALANCE_NUM")
	private String EG_BALANCE_NUM;
	// 退款单创建日期
	@JSONField(name = "BILL_DATE")
	private String BILL_DATE;
	// 退款单说明
	@JSONField(name = "DESCRIPTIONS")
	private String DESCRIPTIONS;
	// 人员ID
	@JSONField(name = "USER_ID")
	private Long USER_ID;
	// 人员名称
	@JSONField(name = "USER_NAME")
	private String USER_NAME;
	// 公司代码
	@JSONField(name = "COM_CODE")
	private String COM_CODE;
}
