/*
 * Holds the result data of a pay bill creation step: the created order IDs and pay order numbers,
 * payer, payee and tenant, plus the audit flow, to-do and audit notice data a caller may act on
 * next. The flags isStartAuditFlow and pushFlag start as false, so a reader sees false unless the
 * producer sets them.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscTodoBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
/**
 * Lombok generates the getters, setters, equals, hashCode and toString for every field below.
 */
@Data
public class FscPayBillCreateAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4662261951197581774L;

    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 主订单ID集合
     */
    private List<Long> fscOrderIds;

    private List<String> payOrderNos;

    /**
     * 收款人ID
     */
    private Long payeeId;

    /**
     * 付款人ID
     */
    private Long payerId;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    //是否启动审批流程
    private Boolean isStartAuditFlow = false;

    //流程信息
    private FscAuditBaseBo fscAuditBaseBo;

    //代付单id集合
    private List<Long> serviceFscOrderIds;

    //待办事项
    private FscTodoBO fscTodoBO;

    /**
     * 数据推送标记
     */
    private Boolean pushFlag = false;

    /**
     * 审批环节信息
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    private String payNo;
}
