package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

/**
 * describe:预付款列表查询 请求实体类
 **/
@Data
public class FscPayQueryPayCheckListAbilityReqBO extends FscReqPageBaseBO {

	private static final long serialVersionUID = 3105283213882111754L;

	/**
	 * 付款方式 字典 11-银行转账 22-财务转账（其他）
	 */
	private String payChannel;

	/**
	 * 对账状态 0 未对账 1 对账中 2 对账完成
	 */
	private Integer payCheckStatus;

	/**
	 * 账单日期开始 时间戳
	 */
	private Long billDateStart;

	/**
	 * 账单日期结束 时间戳
	 */
	private Long billDateEnd;

	/**
	 * 付款方ID
	 */
	private Long payerId;

	/**
	 * 收款方ID
	 */
	private Long payeeId;

	/**
	 * 订单编号
	 */
	private String fscOrderNo;

	/**
	 * 账单日期 开始时间 格式化字符串
	 */
	private String billDateStrStart;

	/**
	 * 账单日期 结束时间 格式化字符串
	 */
	private String billDateStrEnd;

	/**
	 * 租户ID
	 */
	private Long sysTenantId;
	
	/**
	 * 租户名称
	 */
	private String sysTenantName;
}
