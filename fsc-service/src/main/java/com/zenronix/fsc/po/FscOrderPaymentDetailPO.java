package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * 订单支付明细信息 PO
 */
@Data
public class FscOrderPaymentDetailPO {

	// 主键ID
    private Long paymentDetailId;
    // 应付单ID
    private Long shouldPayId;
    // 应付单ID拼接
    private List<Long> shouldPayIds;
    // 付款单ID
    private Long payOrderId;
    // 订单金额
    private BigDecimal orderAmount;
    // 付款金额
    private BigDecimal payAmount;
    // 订单ID
    private Long orderId;
    // 订单ID列表
    private Set<Long> orderIds;
    // 订单编号
    private String orderCode;
    // 订单编号列表
    private List<String> orderCodeList;
    // FSC订单ID
    private Long fscOrderId;
    // FSC订单编号
    private String fscOrderNo;
    // 关联类型
    private Integer relType;
    // 结算方式
    private Integer settleType;
    // 备注
    private String remark;
    // 创建人
    private String createId;
    // 创建时间
    private Date createTime;
    // 创建人名称
    private String createName;
    // 退款金额
    private BigDecimal refundAmt;
    // 退款金额
    private BigDecimal refundAmount;
    // 映射键
    private String mapKey;
    // 订单项ID
    private Long orderPayItemId;
	// 主键ID拼接
	private List<Long> paymentDetailIds;
	// 退单ID
	private Long refundId;
    // 合同ID
	private Long contractId;
	// 项目合同ID
	private Long proContractId;
}
