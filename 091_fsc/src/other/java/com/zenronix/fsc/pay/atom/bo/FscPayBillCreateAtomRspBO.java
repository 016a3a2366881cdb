/*
 * Result of creating a payment bill: the new bill's id, the payer and payee ids, and whether an
 * approval flow was started.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscTodoBO;
import lombok.Data;

import java.util.List;

/**
 * The approval flag starts as false, so it reads false unless a caller sets it.
 */
@Data
public class FscPayBillCreateAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -4662261951197581774L;
    //单据id
    private Long fscOrderId;
    //收款方标识
    private Long payeeId;

    //付款方标识
    private Long payerId;
    //是否启动审批流程
    private Boolean isStartAuditFlow = false;
    //流程信息
    private FscAuditBaseBo fscAuditBaseBo;
    //代付单id集合
    private List<Long> serviceFscOrderIds;
    //待办事项
    private FscTodoBO fscTodoBO;
}
