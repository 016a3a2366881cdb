/*
 * Paged filter for listing payable refund notes by payer, department, operator, refund number,
 * order, customer and payee, plus a start and end bill date. refundShouldPayIdList lets a caller
 * pick several refunds by ID in one request. refundType, orderType, userType and businessType are
 * Integer codes and qryType is a String; this class does not check any of these values.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * @description: 付款人退款单列表查询功能
 */

@Data
public class FscPayShouldRefundListQryAbilityReqBO extends FscReqPageBaseBO {
    /**
     * This differs in a few digits from the other request classes' -5131413522289410056L; each
     * class needs only a stable value of its own for serialization.
     */
    private static final long serialVersionUID = -5131413533389410056L;

    /**
     * 付款主体ID（账套ID）
     */
    private Long payerId;

    /**
     * 付款主体名称（账套ID对应名称）
     */
    private String payerName;

    /**
     * 付款事业部ID
     */
    private Long operatorDeptId;

    /**
     * 付款事业部名称
     */
    private String operatorDeptName;

    /**
     * 操作人id
     */
    private Long operatorId;

    /**
     * 操作人名字
     */
    private String operatorName;

    /**
     * 应付退款单号
     */
    private String refundShouldPayNo;

    /**
     * 退款类型
     */
    private Integer refundType;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * 客户类型
     */
    private Integer userType;

    /**
     * 购货单位
     */
    private String buynerNo;

    /**
     * 收款对象ID
     */
    private Long payeeId;

    /**
     * 收款对象名称
     */
    private String payeeName;

    /**
     * 帐期开始
     */
    private Date billDateBegin;

    /**
     * 帐期结束
     */
    private Date billDateEnd;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 应付退款主表主键ID
     */
    private List<Long> refundShouldPayIdList;

    /**
     * 查询类型
     */
    private String qryType;

    /**
     * 业务类型
     */
    private Integer businessType;
}
