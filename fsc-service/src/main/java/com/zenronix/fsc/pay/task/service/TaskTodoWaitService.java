package com.zenronix.fsc.pay.task.service;

import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;
import com.zenronix.fsc.pay.task.bo.TodoFscWaitAbilityReqBO;
import com.zenronix.fsc.po.UocApprovalLogPO;

public interface TaskTodoWaitService {

    /**
     * The handlers return nothing, so an implementation can report failure only by throwing or
     * through side effects.
     */
    void handler(TodoFscWaitAbilityReqBO param);

    void saleRefundHandler(TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO);

    /**
     * Each sync-notify method receives only an id, so any other document data must be looked up
     * from it.
     */
    void syncNotifyPayBillWaitDone(Long taskInstanceId);

    void syncNotifySignApplyWaitDone(Long taskInstanceId);

    void syncNotifyContractSignApplyWaitDone(Long taskInstanceId);

    void syncNotifyAccountWaitDone(Long taskInstanceId);

    void syncNotifyPrepareWaitDone(Long taskInstanceId);

    void syncNotifySaleRefundWaitDone(Long taskInstanceId);

    /**
     * Returns one UocApprovalLogPO for the given task id rather than a collection.
     */
    UocApprovalLogPO listApproval(Long taskId);

    void syncNotifyTrafficInvoiceWaitDone(Long instId);

    void syncNotifySalePurchaseRefundWaitDone(Long instId);

    void salePurchaseRefundHandler(TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO);

    void syncNotifyRecvFoundWaitDone(Long instId);

    /**
     * 调整审批，形成审批日志
     * @param taskInstId
     * @return
     */
    UocApprovalLogPO listApprovalForSub(Long taskInstId);

    /**
     * Unlike the void handlers, the two push handlers return a response BO to the caller.
     */
    FscPushTodoAbilityServiceRspBO dealPushTodoHandler(FscPushTodoAbilityServiceReqBO pushTodoAbilityServiceReqBO);


    FscPushEngTodoAbilityServiceRspBO dealEngPushTodoHandler(FscPushEngTodoAbilityServiceReqBO pushTodoServiceReqBO);
}
