/*
 * Exposes one POST endpoint that passes a workbench task request to the business service and then
 * pushes the order's new state elsewhere. After the business call returns, three steps run in
 * sequence on the calling thread. First the main order is re-indexed. Then related service-fee
 * orders are re-indexed and a pay-status message is queued. Last, invoice-flow orders get an
 * order-center relation update. The business response is then copied into the ability response by
 * JSON field names. Two more private helpers build to-do and approval-invoicing requests from the
 * same request object.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscTaskDealAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscTaskDealAbilityRepBO;
import com.zenronix.fsc.common.ability.bo.FscTaskDealAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscTaskDealBusiService;
import com.zenronix.fsc.common.busi.bo.FscTaskDealBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscTaskDealBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.common.ability.api.FscSyncSendTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendTodoApprovalInvoicingService;
import com.zenronix.fsc.common.ability.bo.FscSyncSendTodoAbilityReqBO;
/**
 * 工作台任务处理
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscTaskDealAbilityService")
public class FscTaskDealAbilityServiceImpl implements FscTaskDealAbilityService {
    /**
     * Handles a workbench task. After the business service runs, it refreshes the search-index
     * copies and downstream status for the order.
     */
    @Autowired
    FscTaskDealBusiService fscTaskDealBusiService;
    /**用于订单同步es表*/
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /**
     * Reads the order row in syncOrder, whose flow key decides whether the order-center update
     * runs.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Called only for invoice-flow orders, with operation type FSC_ORDER.
     */
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    /**
     * Finds pay items by order id; each item's shouldPayId links it to a should-pay row.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    /**
     * Loads should-pay rows by the id list gathered from the pay items.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Bound by bean name; sends the pay-status JSON message built in serviceFeeSync.
     */
    @Resource(name = "fscOrderPayStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderPayStatusSyncServiceProvider;
    /**
     * When the property is not set, the topic falls back to the literal text after the colon.
     */
    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderPayStatusSyncOrderTopic;

    /**
     * The tag follows the same default rule as the topic.
     */
    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderPayStatusSyncOrderTag;

    /**
     * Returns the converted business response. The sync steps run only after dealTask returns
     * normally. An exception from any sync step leaves this method after the business service has
     * already handled the task.
     */
    @Override
    @PostMapping("dealTaskDeal")
    public FscTaskDealAbilityRspBO dealTaskDeal(@RequestBody FscTaskDealAbilityRepBO repBO) {
        // The request is copied into the business BO by JSON field names.
        FscTaskDealBusiReqBO fscTaskDealBusiReqBO = JSON.parseObject(JSON.toJSONString(repBO), FscTaskDealBusiReqBO.class);
        // Any exception thrown here skips all of the sync steps below. The response code returned
        // by the service is not checked before syncing.
        FscTaskDealBusiRspBO fscTaskDealBusiRspBO =  fscTaskDealBusiService.dealTask(fscTaskDealBusiReqBO);





            //同步订单状态
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            // Re-syncs the main order into the search index so the list reflects the new task
            // state.
            fscComOrderListSyncAbilityReqBO.setFscOrderId(repBO.getOrderId());
            // Each sync request is stamped with the current time and names this class as its
            // sender.
            fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
            fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
            // The main order is indexed before the service-fee orders and before the order-center
            // update.
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            //同步销售单收款状态
            serviceFeeSync(repBO);

            //同步订单状态
            syncOrder(repBO);

            // Fields are matched by name. Business response fields with no matching name in the
            // ability response are dropped.
            FscTaskDealAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscTaskDealBusiRspBO), FscTaskDealAbilityRspBO.class);
            return rspBO;
    }

    /**
     * Finds the should-pay records linked to this order's pay items. Only deal-order and
     * user-order service fees are re-indexed here.
     */
    private void serviceFeeSync(FscTaskDealAbilityRepBO repBO) {
            // A query object that carries only the order id, used as the filter for the pay-item
            // list.
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setFscOrderId(repBO.getOrderId());
            List<FscOrderPayItemPO> orderPayItemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPO);

            // An order with no pay items, or whose should-pay rows are not found, sends nothing.
            if (!CollectionUtils.isEmpty(orderPayItemPOS)){
                FscShouldPayPO fscShouldPayPO=new FscShouldPayPO();
                // A pay item whose shouldPayId is null puts a null into this id list, because
                // Collectors.toList accepts nulls.
                fscShouldPayPO.setShouldPayIds(orderPayItemPOS.stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList()));
                List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);

                // If no should-pay rows come back, neither the index syncs nor the queue message
                // are sent.
                if (!CollectionUtils.isEmpty(fscShouldPayPOS)){
                    // Keeps only should-pay types DEAL_ORDER and USR_ORDER. Their objectId is the
                    // service-fee order to re-index.
                    List<FscShouldPayPO> shouldPayPOS = fscShouldPayPOS.stream().filter(fscShouldPay -> FscConstants.ShouldObjectType.DEAL_ORDER.equals(fscShouldPay.getShouldPayType())||FscConstants.ShouldObjectType.USR_ORDER.equals(fscShouldPay.getShouldPayType())).collect(Collectors.toList());


                    // One index sync per kept row. For example, pay items linking to a DEAL_ORDER
                    // row and a row of another type give one sync, for the DEAL_ORDER row's
                    // objectId. If the filter keeps no rows, this loop does nothing but the
                    // message below is still sent.
                    for (FscShouldPayPO shouldPayPO : shouldPayPOS) {
                        //服务费订单同步ES状态
                        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                        fscComOrderListSyncAbilityReqBO.setFscOrderId(shouldPayPO.getObjectId());
                        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
                        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
                        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                    }
                    // The payload carries a list of ids even though it only ever holds this one
                    // order.
                    List<Long>  fscOrderIds = new ArrayList<>();
                    fscOrderIds.add(repBO.getOrderId());
                    // Serialized, the body has keys busiParam (a one-element array holding the
                    // order id), createTime and sendService (this class name).
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("busiParam",fscOrderIds);
                    jsonObject.put("createTime",new Date());
                    jsonObject.put("sendService",this.getClass().getName());
                    //同步销售单收款状态
                    fscOrderPayStatusSyncServiceProvider
                            .send(new ProxyMessage(fscOrderPayStatusSyncOrderTopic,
                                    fscOrderPayStatusSyncOrderTag,
                                    JSON.toJSONString(jsonObject)));
                }
            }

    }

    /**
     * Only invoice-flow orders update their relation to the order center. Missing orders and other
     * flows are skipped.
     */
    private void syncOrder(FscTaskDealAbilityRepBO repBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(repBO.getOrderId());
        // The lookup result replaces the query object and is null when no order row matches.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // The enum description is the receiver of equals, so a null orderFlowKey simply fails the
        // check instead of throwing.
        if (null != fscOrderPO && FscOrderFlowProcKeyEnum.INVOICE.getDescr().equals(fscOrderPO.getOrderFlowKey())) {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(repBO.getOrderId());
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }
    }

    /**
     * Used by syncTodo to push a waiting to-do item.
     */
    @Autowired
    private FscSyncSendTodoAbilityService fscSyncSendTodoAbilityService;

    /**
     * Used by syncToApprovalInvoicing, once for each finished task.
     */
    @Autowired
    private FscSyncSendTodoApprovalInvoicingService fscSyncSendTodoApprovalInvoicingService;

    /**
     * 同步代办
     * @param repBO
     */
    private void syncTodo(FscTaskDealAbilityRepBO repBO){
        // The request carries the caller's user id and name as creator, source type
        // APPROVAL_SERVICE_FEE and object type WAIT.
        FscSyncSendTodoAbilityReqBO fscSendTodoBusiReqBO = new FscSyncSendTodoAbilityReqBO();
        fscSendTodoBusiReqBO.setFscOrderId(repBO.getOrderId());
        fscSendTodoBusiReqBO.setCreateUserId(repBO.getUserId());
        fscSendTodoBusiReqBO.setCreateUserName(repBO.getUserName());
        fscSendTodoBusiReqBO.setSourceType(FscConstants.SOURCE_TYPE.APPROVAL_SERVICE_FEE);
        fscSendTodoBusiReqBO.setObjType(FscConstants.TODO_OBJ_TYPE.WAIT);
        fscSyncSendTodoAbilityService.syncSendTodo(fscSendTodoBusiReqBO);
    }

    /**
     * Returns at once when the completed-task list is null or empty. Otherwise it makes one
     * approval-invoicing call per finished task, in list order.
     */
    private void syncToApprovalInvoicing(FscTaskDealAbilityRepBO repBO){
        if (CollectionUtils.isEmpty(repBO.getCompleteTaskInfos())){
            return;
        }
        repBO.getCompleteTaskInfos().forEach(completeTaskBo ->{
            // A task that is null or not finished is skipped and sends nothing.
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
            // Every call in the loop uses the request's order id, so two finished tasks send two
            // requests for the same order.
            fscSendTodoBusiReqBO.setFscOrderId(repBO.getOrderId());
            fscSendTodoBusiReqBO.setSourceType(FscConstants.SOURCE_TYPE.APPROVAL_SERVICE_FEE);
            // The object type is APPROVAL here, while syncTodo uses WAIT; the source type is the
            // same in both.
            fscSendTodoBusiReqBO.setObjType(FscConstants.TODO_OBJ_TYPE.APPROVAL);
            fscSyncSendTodoApprovalInvoicingService.syncSendToApprovalInvoicing(fscSendTodoBusiReqBO);
        });
    }
}
