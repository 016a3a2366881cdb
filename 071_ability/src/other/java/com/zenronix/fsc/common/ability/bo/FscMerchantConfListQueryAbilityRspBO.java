/*
 * Response object for the merchant configuration list query, holding payment terms,
 * invoicing-contract settings, the payee and the payment channels; Lombok generates the accessors,
 * and its equals and hashCode also compare the inherited base-class fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscMerchantChannelDataBO;
import com.zenronix.fsc.bo.FscMerchantPayeeDataBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商户配置列表查询 Ability RspBO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantConfListQueryAbilityRspBO extends FscRspBaseBO {

	/**
	 * Java serialization matches this fixed value when reading an instance back; changing it makes
	 * data written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -4113246749905512047L;
	
	// 支付范围
	private Integer payType;
	// 支持业务场景范围
	private String payBusiSceneRange;
	// 付款规则
	private Integer payRule;
	// 授信额度
	private BigDecimal payCreditAmount;
	// 使用断比
	private BigDecimal payBreakScale;
	// 账期
	private Integer payAccountDay;
	// 账期节点规则
	private Integer payAccountDayRule;
	// 支持进入同一账期节点的账期天数
	private Integer payNodeAccountDays;
	// 账期节点
	private Integer payNodeRule;

	// 适用场景范围
	private Integer modelSceneRange;
	// 开票合同编码
	private String modelContractNo;
	// 开票合同ID
	private Long modelContractId;
	// 使用范围
	private Integer modelUserIdentity;
	// 开票结算类型
	private Integer modelSettle;

	// 收款人信息
	private FscMerchantPayeeDataBO payeeInfo;
	// 支付渠道
	private List<FscMerchantChannelDataBO> payChannels;

}
