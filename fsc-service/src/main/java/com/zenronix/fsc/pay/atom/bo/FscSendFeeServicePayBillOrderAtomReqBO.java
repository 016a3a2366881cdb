/*
 * Request data for a fee-service pay bill step: the main order, payment plan IDs, withdrawal
 * amount, receipt file IDs, summary text and trade time, plus the tenant. resultMap keys each bill
 * ID as a string and maps it to a list of pending bill IDs, so one key can carry several bills,
 * and auto tells whether the run was automatic or manual.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
public class FscSendFeeServicePayBillOrderAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;

    /**
     * 主订单表ID
     */
    private Long fscOrderId;

    /**
     * 付款计划ID集合
     */
    private List<Long> payOrderIds;

    /**
     * 提现金额
     */
    private BigDecimal withdrawalAmount;

    /**
     * key先款order创建的未付对公账单ID，value:待付款账单id列表
     */
    private Map<String, List<Long>> resultMap;

    /**
     * 是否自动：true:自动，false：手动
     */
    private Boolean auto;

    /**
     * 入账回单和水单id集合
     */
    private List<Long> receiptFileIds;

    /**
     * 摘要
     */
    private String summaryStr;

    /**
     * 付款时间
     */
    private Date tradeTime;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
