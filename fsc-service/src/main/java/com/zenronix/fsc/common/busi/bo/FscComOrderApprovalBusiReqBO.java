/*
 * Request for an audit step on one order, holding the decision, advice and attachment, the order's
 * flow and state, and the amounts and adjustment record involved. Lombok generates the accessors.
 * Because callSuper is true, equals and hashCode also compare the fields inherited from
 * FscReqBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPreDepositAdjustmentPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderApprovalBusiReqBO extends FscReqBaseBO {

    /**
     * This is fixed so that serialized copies stay compatible with this class shape. Change it
     * only when old serialized data should be rejected.
     */
    private static final long serialVersionUID = -386448591866616166L;

    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 审核结果
     */
    private Integer auditResult;

    /**
     * 审核意见
     */
    private String auditAdvice;

    /**
     * 附件
     */
    private String fileAnnex;

    /**
     * 当前环节
     */
    private Integer orderFlow;

    /**
     * 订单状态
     */
    private Integer orderState;

    /**
     * 实际金额
     */
    private BigDecimal actualAmount;

    /**
     * 订单信息
     */
    private FscOrderPO fscOrder;

    /**
     * 调账金额
     */
    private BigDecimal adjustmentAmount;
    /**
     * 调账信息
     */
    private FscPreDepositAdjustmentPO preDepositAdjustmentPO;

	/**
	 * 总调整金额
	 */
	private BigDecimal totalCharge;

	/**
	 * This field and the three below it are plain strings. Nothing here checks or fills them, so
	 * each stays null unless a caller sets it.
	 */
	private String financeDeptName;

	private String note;

	private String businessItemName;

	private String createUserName;
}
