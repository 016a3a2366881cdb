/*
 * Handles an approval-flow callback posted over HTTP: it hands the request to the task-processing
 * business service, then runs follow-up steps keyed by the same order id. After the task is
 * processed, dealTaskDeal refreshes the order through the order sync service, calls syncOrder to
 * update order relations when the order is on the invoice flow, and calls syncTodo to push a to-do
 * record. The business response is converted to the ability response type and returned. The steps
 * run in sequence on the caller's thread.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendTodoApprovalInvoicingService;
import com.zenronix.fsc.common.ability.api.FscTaskDealAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendTodoAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscTaskDealAbilityRepBO;
import com.zenronix.fsc.common.ability.bo.FscTaskDealAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscTaskDealBusiService;
import com.zenronix.fsc.common.busi.bo.FscTaskDealBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscTaskDealBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述:流程回调
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscTaskDealAbilityService")
public class FscTaskDealAbilityServiceImpl implements FscTaskDealAbilityService {

    /**
     * Injected by Spring. This one is package-private, while the other dependencies are private.
     */
    @Autowired
    FscTaskDealBusiService fscTaskDealBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscSyncSendTodoAbilityService fscSyncSendTodoAbilityService;

    @Autowired
    private FscSyncSendTodoApprovalInvoicingService fscSyncSendTodoApprovalInvoicingService;

    @Override
    @PostMapping("dealTaskDeal")
    public FscTaskDealAbilityRspBO dealTaskDeal(@RequestBody FscTaskDealAbilityRepBO repBO){
        // Prints the full callback request to standard output, serialized as JSON.
        System.out.println("通知回调入参:"+JSON.toJSONString(repBO));

        // Copies the request into the business request by a fastjson round trip. Only properties
        // whose names match in both types carry over, and any others are dropped without error.
        FscTaskDealBusiReqBO fscTaskDealBusiReqBO = JSON.parseObject(JSON.toJSONString(repBO),FscTaskDealBusiReqBO.class);

        // Task processing runs first so the later sync steps see the order state it leaves behind.
        // Its result is held until the end and becomes the response.
        FscTaskDealBusiRspBO fscTaskDealBusiRspBO = fscTaskDealBusiService.dealTask(fscTaskDealBusiReqBO);

        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(repBO.getOrderId());
        // Sync needs only the order id. Any other field of the sync request stays unset.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);//同步订单

        // Reads the stored order again after task processing, so the flow-key check below uses the
        // current row.
        syncOrder(repBO);

        //同步待办
        syncTodo(repBO);

        // Converts the business result to the ability response by the same JSON round trip. It is
        // built from fscTaskDealBusiRspBO, not from the sync steps, so their outcome never changes
        // what is returned.
        FscTaskDealAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscTaskDealBusiRspBO),FscTaskDealAbilityRspBO.class);
        return rspBO;
    }

    /**
     * 发票更新对照
     * @param repBO
     */
    private void syncOrder(FscTaskDealAbilityRepBO repBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(repBO.getOrderId());
        // Queries with a PO whose only filter is the order id. The result replaces the local
        // variable, so it is null when no row matches.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // The null check skips orders that were not found. Calling equals on the enum description
        // also lets a null flow key give false instead of throwing. The relation update runs only
        // for orders on the invoice flow.
        if(null != fscOrderPO && FscOrderFlowProcKeyEnum.INVOICE.getDescr().equals(fscOrderPO.getOrderFlowKey())){
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(repBO.getOrderId());
            // Marks the relation update as coming from the FSC order side.
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }
    }

    /**
     * 同步代办
     * @param repBO
     */
    private void syncTodo(FscTaskDealAbilityRepBO repBO){
        // The to-do takes its creator from the callback's user id and name. Source type and object
        // type are fixed, so every callback produces a waiting-state to-do for the
        // approval-service-fee source.
        FscSyncSendTodoAbilityReqBO fscSendTodoBusiReqBO = new FscSyncSendTodoAbilityReqBO();
        fscSendTodoBusiReqBO.setFscOrderId(repBO.getOrderId());
        fscSendTodoBusiReqBO.setCreateUserId(repBO.getUserId());
        fscSendTodoBusiReqBO.setCreateUserName(repBO.getUserName());
        fscSendTodoBusiReqBO.setSourceType(FscConstants.SOURCE_TYPE.APPROVAL_SERVICE_FEE);
        fscSendTodoBusiReqBO.setObjType(FscConstants.TODO_OBJ_TYPE.WAIT);
        fscSyncSendTodoAbilityService.syncSendTodo(fscSendTodoBusiReqBO);
    }

    private void syncToApprovalInvoicing(FscTaskDealAbilityRepBO repBO){
        if (CollectionUtils.isEmpty(repBO.getCompleteTaskInfos())){
            return;
        }
        repBO.getCompleteTaskInfos().forEach(completeTaskBo ->{
            if (completeTaskBo.getFinish() == null || !completeTaskBo.getFinish()){
                return;
            }
            FscSyncSendTodoAbilityReqBO fscSendTodoBusiReqBO = new FscSyncSendTodoAbilityReqBO();
            //当前节点审批通过
            if (FscConstants.AuditResultFlagKey.PASS.equals(completeTaskBo.getDealResult())){
                fscSendTodoBusiReqBO.setAuditOrderStatus(FscConstants.AuditStatus.AUDIT_PASS.toString());
            }else{
                fscSendTodoBusiReqBO.setAuditOrderStatus(FscConstants.AuditStatus.AUDIT_REJECT.toString());
            }
            fscSendTodoBusiReqBO.setFscOrderId(repBO.getOrderId());
            fscSendTodoBusiReqBO.setSourceType(FscConstants.SOURCE_TYPE.APPROVAL_SERVICE_FEE);
            fscSendTodoBusiReqBO.setObjType(FscConstants.TODO_OBJ_TYPE.APPROVAL);
            fscSyncSendTodoApprovalInvoicingService.syncSendToApprovalInvoicing(fscSendTodoBusiReqBO);
        });
    }
}
