package com.zenronix.fsc.pay.task.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bo.UocApprovalLogBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.comb.api.FscTodoCombService;
import com.zenronix.fsc.busibase.comb.bo.FscTodoCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscTodoCombRspBO;
import com.zenronix.fsc.common.ability.api.FscPushEngTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushTodoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.UocApprovalLogMapper;
import com.zenronix.fsc.pay.atom.api.FscDealWaitParamsAtomService;
import com.zenronix.fsc.pay.atom.api.WaitDoneLogAtomService;
import com.zenronix.fsc.pay.atom.bo.TodoWaitAbilityAtomRspBO;
import com.zenronix.fsc.pay.busi.api.WaitDoneLogBusiService;
import com.zenronix.fsc.pay.busi.bo.WaitDoneLogReqBO;
import com.zenronix.fsc.pay.task.bo.TodoAddAlreadyDoneAbilityReqBO;
import com.zenronix.fsc.pay.task.bo.TodoAddWaitDoneAbilityReqBO;
import com.zenronix.fsc.pay.task.bo.TodoCancelWaitDoneAbilityReqBO;
import com.zenronix.fsc.pay.task.bo.TodoFscWaitAbilityReqBO;
import com.zenronix.fsc.pay.task.bo.TodoWaitAbilityAssembleReqBO;
import com.zenronix.fsc.pay.task.bo.TodoWaitAbilityReqBO;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.pay.task.utils.DycFscTodoWaitDoneProvider;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscRecvClaimChangePO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.todo.ability.api.TodoAuditWaitDoneQueryConfigInfoAbilityService;
import com.zenronix.todo.ability.api.TodoMqRetryRecordAbilityService;
import com.zenronix.todo.ability.api.TodoWaitDoneWriteAbilityService;
import com.zenronix.todo.ability.bo.TodoAddAlreadyDoneAbilityRspBO;
import com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityRspBO;
import com.zenronix.todo.ability.bo.TodoCancelWaitDoneAbilityRspBO;
import com.zenronix.umc.daiban.UmcAddTaskAbilityService;
import com.zenronix.umc.daiban.bo.UmcTaskReqBO;
import com.zenronix.umc.daiban.bo.UmcTaskRspBO;
import com.zenronix.umc.general.ability.bo.MemberAbilityBO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 说明：待办
 */
@Service
public class TaskTodoWaitServiceImpl implements TaskTodoWaitService {

    private static final Logger log = LoggerFactory.getLogger(TaskTodoWaitServiceImpl.class);

    /**
     * Source of the approval log rows: listApproval keeps the row with the latest deal time, and
     * listApprovalForSub keeps the first row of the submitter query.
     */
    @Autowired
    private UocApprovalLogMapper uocApprovalLogMapper;

    /**
     * Turns a list of station ids, optionally widened by commissioned and entrusting user ids,
     * into the users whose login names become to-do handlers or cancel targets.
     */
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    /**
     * Maps member ids to MemberAbilityBO records. getUserCode uses it to turn approval-log operids
     * and record creator ids into the registered account names the to-do center expects.
     */
    @Autowired
    private UmcAddTaskAbilityService umcAddTaskAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private DycFscTodoWaitDoneProvider dycFscTodoWaitDoneProviderService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private TodoMqRetryRecordAbilityService todoMqRetryRecordAbilityService;

    /**
     * Supplies code-to-item maps for the FSC_ORDER_WAIT_DONE_ITEM_TYPE and
     * FSC_REFUND_WAIT_DONE_ITEM_TYPE groups. The builders look up a five-part concatenated key in
     * these maps to fill extendCode.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Writes push log rows that carry an MQ topic and tag. Only the three private log helpers near
     * the end of the class call it.
     */
    @Autowired
    private WaitDoneLogBusiService waitDoneLogBusiService;
    /**
     * Writes a log row after every add, cancel or done push attempt made by addTodoWait,
     * cancelTodoWait and doneTodoWait, for success and failure alike.
     */
    @Autowired
    private WaitDoneLogAtomService waitDoneLogAtomService;

    @Autowired
    private TodoAuditWaitDoneQueryConfigInfoAbilityService todoAuditWaitDoneQueryConfigInfoAbilityService;

    /**
     * Each topic name comes from the Spring property before the colon and falls back to the
     * literal after it when that property is not set.
     */
    @Value("${dyc.fsc.add.todo.wait.done.topic:TODO_ADD_WAIT_DONE_TOPIC}")
    private String addWaitTodoTopic;

    @Value("${dyc.fsc.cancel.todo.wait.done.topic:TODO_CANCEL_WAIT_DONE_TOPIC}")
    private String cancelWaitTodoTopic;

    @Value("${dyc.fsc.done.todo.wait.done.topic:TODO_ADD_ALREADY_DONE_TOPIC}")
    private String DoneWaitTodoTopic;

    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    /**
     * Called by addTodoWait before each add push to rework the request. Its answer replaces the
     * request only when it returns code 0000 with a non-null body.
     */
    @Autowired
    private FscDealWaitParamsAtomService fscDealWaitParamsAtomService;

    /**
     * Makes the actual add, cancel and already-done calls to the to-do center. The push methods
     * treat a response code of 0000 from any of these calls as success when they write the log.
     */
    @Autowired
    private TodoWaitDoneWriteAbilityService todoWaitDoneWriteAbilityService;
    /**
     * Returns the commissioned and entrusting user ids for a document. handler and
     * saleRefundHandler copy these onto the approval log object, so that listUserWithEntrusts
     * includes delegates when it resolves next-step users.
     */
    @Autowired
    private FscTodoCombService fscTodoCombService;

    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;
    /**
     * Target of the two pass-through methods at the end of the class. Neither pass-through adds
     * the delay, parameter check, error capture or push logging that the handlers have.
     */
    @Resource
    private FscPushTodoAbilityService fscPushTodoAbilityService;

    @Resource
    private FscPushEngTodoAbilityService fscPushEngTodoAbilityService;

    /**
     * Entry for settlement, charge and receipt-refund documents. assertParam runs before the try
     * block, so a null request, objId or operator type reaches the caller as an
     * IllegalArgumentException. Every later exception, including parse or lookup errors inside the
     * builders, is caught and only logged. Beyond the log statements and push log rows, the caller
     * gets no result.
     */
    @Override
    public void handler(TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO) {
        log.info("TaskTodoWaitService todoFscWaitAbilityReqBO:{}", JSON.toJSONString(todoFscWaitAbilityReqBO));
        assertParam(todoFscWaitAbilityReqBO);
        try {
            // Blocks the calling thread for three seconds before anything is read, so every call
            // through this handler takes at least that long. An interrupt lands in the catch block
            // below, which logs it and ends the call.
            Thread.sleep(3000);
            // 获取审批流日志
            UocApprovalLogPO uocApprovalLogPO = listApproval(todoFscWaitAbilityReqBO.getObjId());
            // 查询委托人、被委托人
            FscTodoCombReqBO combReqBO = new FscTodoCombReqBO();
            combReqBO.setObjId(todoFscWaitAbilityReqBO.getObjId());
            FscTodoCombRspBO combRspBO = fscTodoCombService.qryNextStationId(combReqBO);
            // The delegation ids are stored on the in-memory log object only, not written back.
            // listUserWithEntrusts later reads them from there to widen the next station's user
            // list.
            uocApprovalLogPO.setCommissionedUserIds(combRspBO.getCommissionedUserIds());
            uocApprovalLogPO.setEntrustUserIds(combRspBO.getEntrustUserIds());
            log.info("TaskTodoWaitService uocApprovalLogPO:{}", JSON.toJSONString(uocApprovalLogPO));
            // Type "0" builds with operatorSubmit and only adds. Type "1" runs done, cancel and
            // add, in that order. Type "2" only cancels. Any other value does nothing beyond the
            // delay and the lookups already made.
            switch (todoFscWaitAbilityReqBO.getOperatorType()) {
                case "0":
                    TodoWaitAbilityReqBO todoSubmitWaitAbilityReqBO = operatorSubmit(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    // 新增待办
                    addTodoWait(todoSubmitWaitAbilityReqBO);
                    break;
                case "1":
                    TodoWaitAbilityReqBO todoDonePassWaitAbilityReqBO = operatorDoneApproval(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    // 新增已办事项
                    doneTodoWait(todoDonePassWaitAbilityReqBO);
                    // The cancel request takes its station ids from the incoming request rather
                    // than from the log, and it leaves out the approver's own account. The
                    // approver's item is therefore settled by the done push alone.
                    TodoWaitAbilityReqBO todoCancelPassWaitAbilityReqBO = operatorCancelApproval(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    // The done push's result flag is copied onto the cancel request, and the
                    // cancel result onto the add request. cancelTodoWait and addTodoWait both
                    // throw at their guard when the flag is false. One failed push therefore makes
                    // every later push in this branch be logged as failed without any call to the
                    // to-do center.
                    todoCancelPassWaitAbilityReqBO.setWaitPushStatus(todoDonePassWaitAbilityReqBO.getWaitPushStatus());
                    // 取消待办事项
                    cancelTodoWait(todoCancelPassWaitAbilityReqBO);
                    // The add request targets the log's next station. When the log has no next
                    // station, the wait list stays empty and addTodoWait returns without pushing
                    // or logging.
                    TodoWaitAbilityReqBO todoAddPassWaitAbilityReqBO = operatorAddApproval(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    todoAddPassWaitAbilityReqBO.setWaitPushStatus(todoCancelPassWaitAbilityReqBO.getWaitPushStatus());
                    // 新增待办事项
                    addTodoWait(todoAddPassWaitAbilityReqBO);
                    break;
                case "2":
                    // Cancels to-dos for every user of the request's station ids, the current
                    // operator included, because operatorReturn filters nobody out.
                    TodoWaitAbilityReqBO todoReturnWaitAbilityReqBO = operatorReturn(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    // 取消待办事项
                    cancelTodoWait(todoReturnWaitAbilityReqBO);
                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            log.error("TaskTodoWaitService error:{}", e);
        }
    }

    /**
     * Same flow as handler, but the submit, done and add builders read the refund record instead
     * of the settlement order. The cancel and return steps use the same generic builders as
     * handler. The delegation lookup and the three-second pause are the same as in handler.
     */
    @Override
    public void saleRefundHandler(TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO) {
        log.info("TaskTodoWaitService todoFscWaitAbilityReqBO:{}", JSON.toJSONString(todoFscWaitAbilityReqBO));
        assertParam(todoFscWaitAbilityReqBO);
        try {
            Thread.sleep(3000);
            // 获取审批流日志
            UocApprovalLogPO uocApprovalLogPO = listApproval(todoFscWaitAbilityReqBO.getObjId());
            // 查询委托人、被委托人
            FscTodoCombReqBO combReqBO = new FscTodoCombReqBO();
            combReqBO.setObjId(todoFscWaitAbilityReqBO.getObjId());
            FscTodoCombRspBO combRspBO = fscTodoCombService.qryNextStationId(combReqBO);
            uocApprovalLogPO.setCommissionedUserIds(combRspBO.getCommissionedUserIds());
            uocApprovalLogPO.setEntrustUserIds(combRspBO.getEntrustUserIds());
            log.info("TaskTodoWaitService uocApprovalLogPO:{}", JSON.toJSONString(uocApprovalLogPO));
            switch (todoFscWaitAbilityReqBO.getOperatorType()) {
                // 提交
                case "0":
                    TodoWaitAbilityReqBO todoSubmitWaitAbilityReqBO = saleRefundOperatorSubmit(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    // 新增待办
                    addTodoWait(todoSubmitWaitAbilityReqBO);
                    break;
                // 审批
                case "1":
                    // 1.往待办中心添加已办
                    TodoWaitAbilityReqBO todoDonePassWaitAbilityReqBO = saleRefundOperatorDoneApproval(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    // 新增已办事项
                    doneTodoWait(todoDonePassWaitAbilityReqBO);
                    // 2.取消待办中心对当前节点的所有待办
                    TodoWaitAbilityReqBO todoCancelPassWaitAbilityReqBO = operatorCancelApproval(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    // Same flag chaining as in handler: a failed already-done push makes the
                    // cancel push below throw at its guard and be logged as failed.
                    todoCancelPassWaitAbilityReqBO.setWaitPushStatus(todoDonePassWaitAbilityReqBO.getWaitPushStatus());
                    // 取消待办事项
                    cancelTodoWait(todoCancelPassWaitAbilityReqBO);
                    // 3.往下一必要节点推送带办
                    TodoWaitAbilityReqBO todoAddPassWaitAbilityReqBO = saleRefundOperatorAddApproval(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    // The add request comes from saleRefundOperatorAddApproval. Its document
                    // number and creator come from the refund record, not from the submitter's
                    // approval log row.
                    todoAddPassWaitAbilityReqBO.setWaitPushStatus(todoCancelPassWaitAbilityReqBO.getWaitPushStatus());
                    // 新增待办事项
                    addTodoWait(todoAddPassWaitAbilityReqBO);
                    break;
                // 退回
                case "2":
                    TodoWaitAbilityReqBO todoReturnWaitAbilityReqBO = operatorReturn(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    // 取消待办事项
                    cancelTodoWait(todoReturnWaitAbilityReqBO);
                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            log.error("TaskTodoWaitService error:{}", e);
        }
    }

    /**
     * 付款申请单 待办
     *
     * @param fscOrderId
     */
    @Override
    public void syncNotifyPayBillWaitDone(Long fscOrderId) {
        // Always enters handler's submit branch, so only new to-dos are pushed. Code 1012 matches
        // neither the charge codes nor 2300, so operatorSubmit reads the settlement order to fill
        // ext1 and the ext2 value that depends on orderFlow.
        log.info("付款申请单待办推送===========>obj_id:{}", fscOrderId);
        TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
        todoFscWaitAbilityReqBO.setObjId(fscOrderId);
        todoFscWaitAbilityReqBO.setOperatorType("0");
        todoFscWaitAbilityReqBO.setBusiCode("1012");
        todoFscWaitAbilityReqBO.setBusiName("付款申请单");
        todoFscWaitAbilityReqBO.setCenterCode("settle");
        handler(todoFscWaitAbilityReqBO);
    }

    /**
     * 采购申请单 待办
     *
     * @param fscOrderId
     */
    @Override
    public void syncNotifySignApplyWaitDone(Long fscOrderId) {
        // Code 1031 also takes the settlement-order branch of operatorSubmit. Because the operator
        // type is fixed to "0", this entry never makes a done or cancel push.
        log.info("采购申请单待办推送===========>obj_id:{}", fscOrderId);
        TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
        todoFscWaitAbilityReqBO.setObjId(fscOrderId);
        todoFscWaitAbilityReqBO.setOperatorType("0");
        todoFscWaitAbilityReqBO.setBusiCode("1031");
        todoFscWaitAbilityReqBO.setBusiName("采购结算单");
        todoFscWaitAbilityReqBO.setCenterCode("settle");
        handler(todoFscWaitAbilityReqBO);
    }


    /**
     * 职能合同--采购申请单 待办
     *
     * @param fscOrderId
     */
    @Override
    public void syncNotifyContractSignApplyWaitDone(Long fscOrderId) {
        // Code 1036 takes the same settlement-order branch. The id passed in is the objId for the
        // log lookup, and the order read in operatorSubmit is found through the log's orderId.
        log.info("职能合同-采购申请单待办推送===========>obj_id:{}", fscOrderId);
        TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
        todoFscWaitAbilityReqBO.setObjId(fscOrderId);
        todoFscWaitAbilityReqBO.setOperatorType("0");
        todoFscWaitAbilityReqBO.setBusiCode("1036");
        todoFscWaitAbilityReqBO.setBusiName("职能结算付款");
        todoFscWaitAbilityReqBO.setCenterCode("settle");
        handler(todoFscWaitAbilityReqBO);
    }

    /**
     * 销售结算单 待办消息
     *
     * @param fscOrderId
     */
    @Override
    public void syncNotifyAccountWaitDone(Long fscOrderId) {
        // Code 1032 is the one settle code that operatorDoneApproval treats specially: during
        // approval it takes the order's operator as creator. On this submit path the creator still
        // comes from the submitter log row.
        log.info("销售结算单待办推送===========>obj_id:{}", fscOrderId);
        TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
        todoFscWaitAbilityReqBO.setObjId(fscOrderId);
        todoFscWaitAbilityReqBO.setOperatorType("0");
        todoFscWaitAbilityReqBO.setBusiCode("1032");
        todoFscWaitAbilityReqBO.setBusiName("销售结算单");
        todoFscWaitAbilityReqBO.setCenterCode("settle");
        handler(todoFscWaitAbilityReqBO);
    }

    /**
     * 预存款充值 待办消息
     *
     * @param fscOrderId
     */
    @Override
    public void syncNotifyPrepareWaitDone(Long fscOrderId) {
        // Code 1050 sends operatorSubmit to the account charge branch, so the id is read as a
        // charge id and ext1 becomes the advance deposit number. A missing charge makes the
        // builder return null.
        log.info("预存款充值待办推送===========>obj_id:{}", fscOrderId);
        TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
        todoFscWaitAbilityReqBO.setObjId(fscOrderId);
        todoFscWaitAbilityReqBO.setOperatorType("0");
        todoFscWaitAbilityReqBO.setBusiCode("1050");
        todoFscWaitAbilityReqBO.setBusiName("预存款充值");
        todoFscWaitAbilityReqBO.setCenterCode("settle");
        handler(todoFscWaitAbilityReqBO);
    }

    /**
     * 销售退单 待办消息
     *
     * @param refundId
     */
    @Override
    public void syncNotifySaleRefundWaitDone(Long refundId) {
        // Goes through saleRefundHandler, so the id is read as a refund and extendCode is keyed in
        // the refund dictionary group. The refund builders never inspect code 1052 itself.
        log.info("销售退票待办推送===========>obj_id:{}", refundId);
        TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
        todoFscWaitAbilityReqBO.setObjId(refundId);
        todoFscWaitAbilityReqBO.setOperatorType("0");
        todoFscWaitAbilityReqBO.setBusiCode("1052");
        todoFscWaitAbilityReqBO.setBusiName("销售退票单");
        todoFscWaitAbilityReqBO.setCenterCode("settle");
        saleRefundHandler(todoFscWaitAbilityReqBO);
    }

    /**
     * 平台流量费结算单 待办消息
     *
     * @param fscOrderId
     */
    @Override
    public void syncNotifyTrafficInvoiceWaitDone(Long fscOrderId) {
        // Code 1100 goes through handler and the settlement-order branch like the other settle
        // codes. Only the busi code and busi name differ.
        log.info("平台流量费结算单待办推送===========>obj_id:{}", fscOrderId);
        TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
        todoFscWaitAbilityReqBO.setObjId(fscOrderId);
        todoFscWaitAbilityReqBO.setOperatorType("0");
        todoFscWaitAbilityReqBO.setBusiCode("1100");
        todoFscWaitAbilityReqBO.setBusiName("平台流量费结算单");
        todoFscWaitAbilityReqBO.setCenterCode("settle");
        handler(todoFscWaitAbilityReqBO);
    }

    /**
     * 收款退款单 新增待办
     *
     * @param objId
     */
    @Override
    public void syncNotifyRecvFoundWaitDone(Long objId) {
        // Code 2300 selects the receipt-refund change branch in operatorSubmit. That branch fills
        // ext1 with the change number, ext2 with the creation date and ext3 with the change
        // amount.
        log.info("收款退款待办推送===========>obj_id:{}", objId);
        TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
        todoFscWaitAbilityReqBO.setObjId(objId);
        todoFscWaitAbilityReqBO.setOperatorType("0");
        todoFscWaitAbilityReqBO.setBusiCode("2300");
        todoFscWaitAbilityReqBO.setBusiName("收款退款单");
        todoFscWaitAbilityReqBO.setCenterCode("settle");
        handler(todoFscWaitAbilityReqBO);
    }

    /**
     * Returns the first row of the submitter query, or null after an error log when there are
     * none. operatorSubmit and operatorAddApproval use that row's operid and operName as the to-do
     * creator, so the order the mapper returns decides which submitter is used.
     */
    @Override
    public UocApprovalLogPO listApprovalForSub(Long objId) {
        UocApprovalLogBO uocApprovalLogBO = new UocApprovalLogBO();
        uocApprovalLogBO.setOrderId(objId);
        List<UocApprovalLogPO> approvalListForSub = uocApprovalLogMapper.getApprovalListForSub(uocApprovalLogBO);
        if (!CollectionUtils.isEmpty(approvalListForSub)) {
            return approvalListForSub.get(0);
        }
        log.error("查询提交人失败:" + objId);
        return null;
    }

    /**
     * 采购退单待办推送
     *
     * @param refundId
     */
    @Override
    public void syncNotifySalePurchaseRefundWaitDone(Long refundId) {
        // Routes to salePurchaseRefundHandler. It reads the refund record the same way
        // saleRefundHandler does but skips the delegation lookup.
        log.info("采购退票待办推送===========>obj_id:{}", refundId);
        TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
        todoFscWaitAbilityReqBO.setObjId(refundId);
        todoFscWaitAbilityReqBO.setOperatorType("0");
        todoFscWaitAbilityReqBO.setBusiCode("1053");
        todoFscWaitAbilityReqBO.setBusiName("采购退票单");
        todoFscWaitAbilityReqBO.setCenterCode("settle");
        salePurchaseRefundHandler(todoFscWaitAbilityReqBO);
    }

    /**
     * 销售采购退单待办消息
     *
     * @param todoFscWaitAbilityReqBO
     */
    @Override
    public void salePurchaseRefundHandler(TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO) {
        // Unlike handler and saleRefundHandler, this path never calls fscTodoCombService. The
        // commissioned and entrusting ids that the refund builders pass to listUserWithEntrusts
        // are therefore only whatever the approval log record itself carries.
        log.info("TaskTodoWaitService todoFscWaitAbilityReqBO:{}", JSON.toJSONString(todoFscWaitAbilityReqBO));
        assertParam(todoFscWaitAbilityReqBO);
        try {
            Thread.sleep(3000);
            // 获取审批流日志
            UocApprovalLogPO uocApprovalLogPO = listApproval(todoFscWaitAbilityReqBO.getObjId());
            log.info("TaskTodoWaitService uocApprovalLogPO:{}", JSON.toJSONString(uocApprovalLogPO));
            switch (todoFscWaitAbilityReqBO.getOperatorType()) {
                // 提交
                case "0":
                    TodoWaitAbilityReqBO todoSubmitWaitAbilityReqBO = saleRefundOperatorSubmit(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    // 新增待办
                    addTodoWait(todoSubmitWaitAbilityReqBO);
                    break;
                // 审批
                case "1":
                    // 1.往待办中心添加已办
                    TodoWaitAbilityReqBO todoDonePassWaitAbilityReqBO = saleRefundOperatorDoneApproval(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    // 新增已办事项
                    doneTodoWait(todoDonePassWaitAbilityReqBO);
                    // 2.取消待办中心对当前节点的所有待办
                    TodoWaitAbilityReqBO todoCancelPassWaitAbilityReqBO = operatorCancelApproval(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    // The flag chaining matches saleRefundHandler: a failed done push turns both
                    // the cancel and add pushes below into logged failures.
                    todoCancelPassWaitAbilityReqBO.setWaitPushStatus(todoDonePassWaitAbilityReqBO.getWaitPushStatus());
                    // 取消待办事项
                    cancelTodoWait(todoCancelPassWaitAbilityReqBO);
                    // 3.往下一必要节点推送带办
                    TodoWaitAbilityReqBO todoAddPassWaitAbilityReqBO = saleRefundOperatorAddApproval(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    todoAddPassWaitAbilityReqBO.setWaitPushStatus(todoCancelPassWaitAbilityReqBO.getWaitPushStatus());
                    // 新增待办事项
                    addTodoWait(todoAddPassWaitAbilityReqBO);
                    break;
                // 退回
                case "2":
                    TodoWaitAbilityReqBO todoReturnWaitAbilityReqBO = operatorReturn(uocApprovalLogPO, todoFscWaitAbilityReqBO);
                    // 取消待办事项
                    cancelTodoWait(todoReturnWaitAbilityReqBO);
                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            log.error("TaskTodoWaitService error:{}", e);
        }
    }

    /**
     * 查询审批流日志
     *
     * @param objId 结算单标识
     * @return
     */
    @Override
    public UocApprovalLogPO listApproval(Long objId) {
        // Reads every log row for the document, drops null entries and keeps the one with the
        // greatest dealTime, or returns null when there are no rows. On equal deal times,
        // Stream.max keeps the row that appears earlier in the mapper's list. Example: rows with
        // deal times 10:00 and 10:05 give the 10:05 row.
        log.info("TaskTodoWaitServiceImpl listApproval objId:{}", objId);
        UocApprovalLogBO uocApprovalLogBO = new UocApprovalLogBO();
        uocApprovalLogBO.setOrderId(objId);
        return uocApprovalLogMapper.listByParam(uocApprovalLogBO).stream().filter(Objects::nonNull).max(Comparator.comparing(UocApprovalLogPO::getDealTime)).orElse(null);
    }

    /**
     * 审批结果退回
     *
     * @param uocApprovalLogPO
     * @param todoFscWaitAbilityReqBO
     * @return
     */
    private TodoWaitAbilityReqBO operatorReturn(UocApprovalLogPO uocApprovalLogPO, TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO) {
        // 查询带办人
        String stationId = todoFscWaitAbilityReqBO.getStationId();
        // Uses the station ids carried on the request, not the log's next station. A blank value,
        // or one made only of commas, makes listUser return null; the result then has no cancel
        // list and cancelTodoWait skips it. Each user gets one entry keyed by login name and
        // document id, with no step id set, unlike operatorCancelApproval.
        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = listUser(stationId);
        TodoWaitAbilityReqBO todoPassWaitAbilityReqBO = new TodoWaitAbilityReqBO();
        if (dycStationOrgSelectUserNameRspBO != null && dycStationOrgSelectUserNameRspBO.getUserList() != null && dycStationOrgSelectUserNameRspBO.getUserList().size() > 0) {
            todoPassWaitAbilityReqBO.setCenterCode(todoFscWaitAbilityReqBO.getCenterCode());
            todoPassWaitAbilityReqBO.setBusiCode(todoFscWaitAbilityReqBO.getBusiCode());
            todoPassWaitAbilityReqBO.setCancelList(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(user -> {
                TodoCancelWaitDoneAbilityReqBO todoCancelWaitDoneAbilityReqBO = new TodoCancelWaitDoneAbilityReqBO();
                todoCancelWaitDoneAbilityReqBO.setHandleUserNo(user.getLoginName());
                todoCancelWaitDoneAbilityReqBO.setObjId(uocApprovalLogPO.getOrderId().toString());
                return todoCancelWaitDoneAbilityReqBO;
            }).collect(Collectors.toList()));
        }
        return todoPassWaitAbilityReqBO;
    }

    /**
     * 审批结果已办
     *
     * @param uocApprovalLogPO
     * @param todoFscWaitAbilityReqBO
     * @return
     */
    private TodoWaitAbilityReqBO operatorDoneApproval(UocApprovalLogPO uocApprovalLogPO, TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO) {
        // 获取已办人
        List<Long> strings = Collections.singletonList(Long.parseLong(uocApprovalLogPO.getOperid()));
        // The approver is the log's operid, parsed as a Long and resolved to a registered account.
        // When the member lookup returns nothing, the account is an empty string, and that empty
        // string is sent as both handler number and operator id.
        List<MemberAbilityBO> userCode = getUserCode(strings);
        log.info("operatorDoneApproval done userCode:{},objId:{}", JSON.toJSONString(userCode), todoFscWaitAbilityReqBO.getObjId());
        String regAccount;
        if (!CollectionUtils.isEmpty(userCode)) {
            regAccount = userCode.get(0).getRegAccount();
        } else {
            regAccount = "";
        }
        TodoWaitAbilityReqBO todoPassWaitAbilityReqBO = new TodoWaitAbilityReqBO();
        // The creator depends on busiCode. Codes 1050 and 1303 read the account charge and use its
        // user. Code 2300 reads the receipt-refund change and uses its creator. Every other code
        // reads the settlement order. A missing charge or change record makes this method return
        // null after an error log.
        if ("1050".equals(todoFscWaitAbilityReqBO.getBusiCode()) || "1303".equals(todoFscWaitAbilityReqBO.getBusiCode())) {
            FscAccountChargePO chargePO = new FscAccountChargePO();
            chargePO.setChargeId(todoFscWaitAbilityReqBO.getObjId());
            chargePO = fscAccountChargeMapper.getModelBy(chargePO);
            if (chargePO == null) {
                log.error("充值审批待办未查询到充值单信息：{}", todoFscWaitAbilityReqBO.getObjId());
                return null;
            }
            List<Long> ids = new ArrayList<>();
            ids.add(chargePO.getUserId());
            List<MemberAbilityBO> userCode1 = getUserCode(ids);
            todoPassWaitAbilityReqBO.setCreateId(userCode1.get(0).getRegAccount());
            todoPassWaitAbilityReqBO.setCreateName(chargePO.getUserName());
        } else if ("2300".equals(todoFscWaitAbilityReqBO.getBusiCode())) {
            FscRecvClaimChangePO fscRecvClaimChangePO = fscRecvClaimChangeMapper.queryById(todoFscWaitAbilityReqBO.getObjId());
            if (fscRecvClaimChangePO == null) {
                log.error("收款退款审批待办未查询到收款退款单信息：{}", todoFscWaitAbilityReqBO.getObjId());
                return null;
            }
            List<Long> ids = new ArrayList<>();
            ids.add(fscRecvClaimChangePO.getCreateUserId());
            List<MemberAbilityBO> userCode1 = getUserCode(ids);
            todoPassWaitAbilityReqBO.setCreateId(userCode1.get(0).getRegAccount());
            todoPassWaitAbilityReqBO.setCreateName(fscRecvClaimChangePO.getChangeUserName());
        } else {
            // 查询结算单
            FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(todoFscWaitAbilityReqBO.getObjId());
            // orderFlow decides what goes into ext2. For 0 it is the first relation row's
            // inspExecution, plus a dictionary extendCode. For 1 it is the literal "2", only when
            // tradeMode and settlePlatform are both 2. For 20 it is the literal "3". Other values
            // are only logged, and a null orderFlow skips the switch, leaving ext2 and extendCode
            // unset.
            Integer orderFlow = fscOrderPO.getOrderFlow();
            if (Objects.nonNull(orderFlow)) {
                switch (orderFlow) {
                    case 0:
                        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
                        fscOrderRelationPo.setFscOrderId(fscOrderPO.getFscOrderId());
                        List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(fscOrderRelationPo);
                        if (!CollectionUtils.isEmpty(list)) {
                            todoPassWaitAbilityReqBO.setExt2(list.get(0).getInspExecution());
                        }
                        // The empty string after tradeMode forces string concatenation for the
                        // rest of the expression, so the key is the five values written side by
                        // side, never a numeric sum. Example: tradeMode 1, receiveType 2,
                        // orderSource 3, orderType 4 and settleType 5 give the key "12345". A null
                        // part appears as the text null. A key missing from the map leaves
                        // extendCode null.
                        String code = fscOrderPO.getTradeMode() + "" + fscOrderPO.getReceiveType() + fscOrderPO.getOrderSource() + fscOrderPO.getOrderType() + fscOrderPO.getSettleType();
                        Map<String, String> itemCodeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_WAIT_DONE_ITEM_TYPE");
                        todoPassWaitAbilityReqBO.setExtendCode(itemCodeMap.get(code));
                        break;
                    case 1:
                        Integer tradeMode = fscOrderPO.getTradeMode();
                        Integer settlePlatform = fscOrderPO.getSettlePlatform();
                        if (Objects.nonNull(tradeMode) && Objects.nonNull(settlePlatform) && tradeMode.equals(2) && settlePlatform.equals(2)) {
                            todoPassWaitAbilityReqBO.setExt2("2");
                        }
                        break;
                    case 20:
                        todoPassWaitAbilityReqBO.setExt2("3");
                        break;
                    default:
                        log.error("fscOrderPO orderFlow error objId:{}", fscOrderPO.getFscOrderId());
                        break;
                }
            }
            // Code 1032 takes the order's operator as creator when an operator id exists. Every
            // other code, and 1032 without an operator id, takes the order's creating operator.
            // When the member lookup returns nothing, both creator fields stay unset.
            if (todoFscWaitAbilityReqBO.getBusiCode().equals("1032") && Objects.nonNull(fscOrderPO.getOperatorId())) {
                List<Long> ids = new ArrayList<>();
                ids.add(fscOrderPO.getOperatorId());
                List<MemberAbilityBO> userCode1 = getUserCode(ids);
                if (!CollectionUtils.isEmpty(userCode1)) {
                    todoPassWaitAbilityReqBO.setCreateId(userCode1.get(0).getRegAccount());
                    todoPassWaitAbilityReqBO.setCreateName(fscOrderPO.getOperatorName());
                }
            } else {
                List<Long> ids = new ArrayList<>();
                ids.add(fscOrderPO.getCreateOperId());
                List<MemberAbilityBO> userCode1 = getUserCode(ids);
                if (!CollectionUtils.isEmpty(userCode1)) {
                    todoPassWaitAbilityReqBO.setCreateId(userCode1.get(0).getRegAccount());
                    todoPassWaitAbilityReqBO.setCreateName(fscOrderPO.getCreateOperName());
                }
            }
        }
        todoPassWaitAbilityReqBO.setCenterCode(todoFscWaitAbilityReqBO.getCenterCode());
        todoPassWaitAbilityReqBO.setBusiCode(todoFscWaitAbilityReqBO.getBusiCode());
        todoPassWaitAbilityReqBO.setBusiName(todoFscWaitAbilityReqBO.getBusiName());
        todoPassWaitAbilityReqBO.setHandleUserNo(regAccount);
        todoPassWaitAbilityReqBO.setOperatorId(regAccount);
        todoPassWaitAbilityReqBO.setSystemCode(TaskWaitDoneEnum.YG);
        TodoAddAlreadyDoneAbilityReqBO todoAddAlreadyDoneAbilityReqBO = new TodoAddAlreadyDoneAbilityReqBO();
        todoAddAlreadyDoneAbilityReqBO.setObjId(todoFscWaitAbilityReqBO.getObjId().toString());
        // auditStatus is true only for an audit result of 0, and finishYn is true for any finish
        // value other than 0. Example: auditResult 0 with finish 1 sends an approved, finished
        // done item. Both timestamps are the time of this call, not the log's deal time.
        todoAddAlreadyDoneAbilityReqBO.setAuditStatus(uocApprovalLogPO.getAuditResult().intValue() == 0 ? true : false);
        todoAddAlreadyDoneAbilityReqBO.setFinishYn(uocApprovalLogPO.getFinish().intValue() == 0 ? false : true);
        todoAddAlreadyDoneAbilityReqBO.setFinishTime(new Date());
        todoAddAlreadyDoneAbilityReqBO.setAuditTime(new Date());
        todoAddAlreadyDoneAbilityReqBO.setStepId(uocApprovalLogPO.getStepId());
        // The done list holds a single entry for the document, carrying the log's current step id,
        // so doneTodoWait logs that same document id.
        todoPassWaitAbilityReqBO.setDoneList(Collections.singletonList(todoAddAlreadyDoneAbilityReqBO));
        return todoPassWaitAbilityReqBO;
    }

    /**
     * 销售退票 审批结果已办事项推送
     *
     * @param uocApprovalLogPO
     * @param todoFscWaitAbilityReqBO
     * @return
     */
    private TodoWaitAbilityReqBO saleRefundOperatorDoneApproval(UocApprovalLogPO uocApprovalLogPO, TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO) {
        // 获取已办人
        List<Long> strings = Collections.singletonList(Long.parseLong(uocApprovalLogPO.getOperid()));
        // Resolves the approver in the same way as operatorDoneApproval. The creator and
        // extendCode come from the refund record looked up by the request's objId, and a missing
        // refund returns null after an info log.
        List<MemberAbilityBO> userCode = getUserCode(strings);
        log.info("operatorDoneApproval done userCode:{},objId:{}", JSON.toJSONString(userCode), todoFscWaitAbilityReqBO.getObjId());
        String regAccount;
        if (!CollectionUtils.isEmpty(userCode)) {
            regAccount = userCode.get(0).getRegAccount();
        } else {
            regAccount = "";
        }
        FscOrderRefundPO fscOrderRefundPO = fscOrderRefundMapper.queryById(todoFscWaitAbilityReqBO.getObjId());
        if (Objects.isNull(fscOrderRefundPO)) {
            log.info("fscOrderPO is null objId:{}", todoFscWaitAbilityReqBO.getObjId());
            return null;
        }
        TodoWaitAbilityReqBO todoPassWaitAbilityReqBO = new TodoWaitAbilityReqBO();
        // Builds the same five-part key as for settlement orders, for example "12345", but looks
        // it up in the refund dictionary group.
        String code = fscOrderRefundPO.getTradeMode() + "" + fscOrderRefundPO.getReceiveType() + fscOrderRefundPO.getOrderSource() + fscOrderRefundPO.getOrderType() + fscOrderRefundPO.getSettleType();
        Map<String, String> itemCodeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_WAIT_DONE_ITEM_TYPE");
        todoPassWaitAbilityReqBO.setExtendCode(itemCodeMap.get(code));
        // ext2 carries the refund's settlement order id as text, so a null id becomes the string
        // null.
        todoPassWaitAbilityReqBO.setExt2(fscOrderRefundPO.getFscOrderId() + "");
        List<Long> ids = new ArrayList<>();
        ids.add(fscOrderRefundPO.getCreateUserId());
        List<MemberAbilityBO> userCode1 = getUserCode(ids);
        if (!CollectionUtils.isEmpty(userCode1)) {
            todoPassWaitAbilityReqBO.setCreateId(userCode1.get(0).getRegAccount());
            todoPassWaitAbilityReqBO.setCreateName(fscOrderRefundPO.getCreateUserName());
        }
        todoPassWaitAbilityReqBO.setCenterCode(todoFscWaitAbilityReqBO.getCenterCode());
        todoPassWaitAbilityReqBO.setBusiCode(todoFscWaitAbilityReqBO.getBusiCode());
        todoPassWaitAbilityReqBO.setBusiName(todoFscWaitAbilityReqBO.getBusiName());
        todoPassWaitAbilityReqBO.setHandleUserNo(regAccount);
        todoPassWaitAbilityReqBO.setOperatorId(regAccount);
        todoPassWaitAbilityReqBO.setSystemCode(TaskWaitDoneEnum.YG);
        TodoAddAlreadyDoneAbilityReqBO todoAddAlreadyDoneAbilityReqBO = new TodoAddAlreadyDoneAbilityReqBO();
        todoAddAlreadyDoneAbilityReqBO.setObjId(todoFscWaitAbilityReqBO.getObjId().toString());
        todoAddAlreadyDoneAbilityReqBO.setAuditStatus(uocApprovalLogPO.getAuditResult().intValue() == 0 ? true : false);
        todoAddAlreadyDoneAbilityReqBO.setFinishYn(uocApprovalLogPO.getFinish().intValue() == 0 ? false : true);
        todoAddAlreadyDoneAbilityReqBO.setFinishTime(new Date());
        todoAddAlreadyDoneAbilityReqBO.setAuditTime(new Date());
        todoAddAlreadyDoneAbilityReqBO.setStepId(uocApprovalLogPO.getStepId());
        todoPassWaitAbilityReqBO.setDoneList(Collections.singletonList(todoAddAlreadyDoneAbilityReqBO));
        return todoPassWaitAbilityReqBO;
    }

    /**
     * 取消待办事项所有
     *
     * @param uocApprovalLogPO
     * @param todoFscWaitAbilityReqBO
     * @return
     */
    private TodoWaitAbilityReqBO operatorCancelApproval(UocApprovalLogPO uocApprovalLogPO, TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO) {
        // busiCode, busiName and centerCode are set before any lookup, so the result is labelled
        // even when there is nothing to cancel. Only the cancel list decides whether
        // cancelTodoWait pushes.
        TodoWaitAbilityReqBO todoPassWaitAbilityReqBO = new TodoWaitAbilityReqBO();
        todoPassWaitAbilityReqBO.setCenterCode(todoFscWaitAbilityReqBO.getCenterCode());
        todoPassWaitAbilityReqBO.setBusiCode(todoFscWaitAbilityReqBO.getBusiCode());
        todoPassWaitAbilityReqBO.setBusiName(todoFscWaitAbilityReqBO.getBusiName());
        // 当前审批结果事项处理人
        List<Long> strings = Collections.singletonList(Long.parseLong(uocApprovalLogPO.getOperid()));
        List<MemberAbilityBO> userCode = getUserCode(strings);
        log.info("operatorCancelApproval done userCode:{},objId:{}", JSON.toJSONString(userCode), todoFscWaitAbilityReqBO.getObjId());
        String regAccount;
        if (!CollectionUtils.isEmpty(userCode)) {
            regAccount = userCode.get(0).getRegAccount();
        } else {
            regAccount = "";
        }
        //需要除外的handleNo
        todoPassWaitAbilityReqBO.setOperatorId(regAccount);
        // 获取待办list
        //查询下一步所有带办人
        String stationId = todoFscWaitAbilityReqBO.getStationId();
        // Station ids come from the incoming request. With no station id on the request, listUser
        // returns null, the cancel list stays unset and the cancel push is skipped.
        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = listUser(stationId);
        if (dycStationOrgSelectUserNameRspBO != null && dycStationOrgSelectUserNameRspBO.getUserList() != null && dycStationOrgSelectUserNameRspBO.getUserList().size() > 0) {
            // 所有待处理人
            List<UserBO> userList = dycStationOrgSelectUserNameRspBO.getUserList();
            // Drops the approver by comparing each login name with the approver's account.
            // Example: station users a01 and b02 with approver a01 leave a single cancel entry,
            // for b02. With an empty account, only a user whose login name is itself empty is
            // dropped.
            List<UserBO> collect = userList.stream().filter(u -> !u.getLoginName().equals(regAccount)).collect(Collectors.toList());
            //列表中剔除自己
            log.info("operatorCancelApproval cancel userCode:{},ObjId:{}", JSON.toJSONString(collect), uocApprovalLogPO.getOrderId());
            todoPassWaitAbilityReqBO.setCancelList(collect.stream().map(user -> {
                TodoCancelWaitDoneAbilityReqBO todoCancelWaitDoneAbilityReqBO = new TodoCancelWaitDoneAbilityReqBO();
                // When the log's finish flag is non-zero, each entry is sent with a null handler
                // number instead of the user's login. The number of entries still follows the
                // filtered user list, but no user is named. With finish 0, each entry names its
                // user.
                if (uocApprovalLogPO.getFinish().intValue() == 0) {
                    todoCancelWaitDoneAbilityReqBO.setHandleUserNo(user.getLoginName());
                } else {
                    todoCancelWaitDoneAbilityReqBO.setHandleUserNo(null);
                }
                todoCancelWaitDoneAbilityReqBO.setObjId(uocApprovalLogPO.getOrderId().toString());
                // The step id is the log's current step, the one just acted on. The add builders
                // use the log's next step id instead.
                todoCancelWaitDoneAbilityReqBO.setStepId(uocApprovalLogPO.getStepId());
                return todoCancelWaitDoneAbilityReqBO;
            }).collect(Collectors.toList()));
        }
        return todoPassWaitAbilityReqBO;
    }

    /**
     * 审批结果重新新增待办
     *
     * @param uocApprovalLogPO
     * @param todoFscWaitAbilityReqBO
     * @return
     */
    private TodoWaitAbilityReqBO operatorAddApproval(UocApprovalLogPO uocApprovalLogPO, TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO) {
        // The handler number, operator id and operator name are the approver's and are set before
        // the next-station check, so they are present even when no to-dos follow.
        TodoWaitAbilityReqBO todoPassWaitAbilityReqBO = new TodoWaitAbilityReqBO();
        todoPassWaitAbilityReqBO.setCenterCode(todoFscWaitAbilityReqBO.getCenterCode());
        todoPassWaitAbilityReqBO.setBusiCode(todoFscWaitAbilityReqBO.getBusiCode());
        todoPassWaitAbilityReqBO.setBusiName(todoFscWaitAbilityReqBO.getBusiName());
        todoPassWaitAbilityReqBO.setSystemCode(TaskWaitDoneEnum.YG);
        //当前审批结果事项处理人
        List<Long> strings = Collections.singletonList(Long.parseLong(uocApprovalLogPO.getOperid()));
        List<MemberAbilityBO> userCode = getUserCode(strings);
        log.info("operatorAddApproval done userCode:{},objId:{}", JSON.toJSONString(userCode), todoFscWaitAbilityReqBO.getObjId());
        String regAccount;
        if (!CollectionUtils.isEmpty(userCode)) {
            regAccount = userCode.get(0).getRegAccount();
        } else {
            regAccount = "";
        }
        todoPassWaitAbilityReqBO.setHandleUserNo(regAccount);
        todoPassWaitAbilityReqBO.setOperatorId(regAccount);
        todoPassWaitAbilityReqBO.setOperatorName(uocApprovalLogPO.getOperName());
        //获取下部处理人
        String nextStationId = uocApprovalLogPO.getNextStationId();
        Long auditOrderId = uocApprovalLogPO.getAuditOrderId();
        Long id = uocApprovalLogPO.getId();
        String nextStepName = uocApprovalLogPO.getNextStepName();
        //如果nextStationId不存在则下步节点不是必要节点直接放行
        if (!StringUtils.isEmpty(nextStationId)) {
            //查询提交人
            UocApprovalLogPO subApprovalLogPO = listApprovalForSub(uocApprovalLogPO.getOrderId());
            // The creator is whoever submitted the document, found through listApprovalForSub, not
            // the record's own creator as in the refund builders.
            List<Long> ids = new ArrayList<>();
            ids.add(Long.parseLong(subApprovalLogPO.getOperid()));
            List<MemberAbilityBO> userCode1 = getUserCode(ids);
            todoPassWaitAbilityReqBO.setCreateId(userCode1.get(0).getRegAccount());
            todoPassWaitAbilityReqBO.setCreateName(subApprovalLogPO.getOperName());
            // Users of the next stations, widened by the commissioned and entrusting ids that the
            // handler copied onto the log. An empty result leaves the wait list unset, and
            // addTodoWait then skips the push.
            DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO1 = listUserWithEntrusts(uocApprovalLogPO);
            if (dycStationOrgSelectUserNameRspBO1 != null && dycStationOrgSelectUserNameRspBO1.getUserList() != null && dycStationOrgSelectUserNameRspBO1.getUserList().size() > 0) {
                List<UserBO> userList = dycStationOrgSelectUserNameRspBO1.getUserList();
                log.info("operatorAddApproval add userCode:{},objId:{}", JSON.toJSONString(userList), uocApprovalLogPO.getOrderId());
                // ext1 is filled according to the kind of document: the charge's deposit number
                // for 1050 and 1303, the change number for 2300, and the order number otherwise.
                // Each wait entry later reuses ext1 as its objNo.
                if ("1050".equals(todoFscWaitAbilityReqBO.getBusiCode()) || "1303".equals(todoFscWaitAbilityReqBO.getBusiCode())) {
                    FscAccountChargePO chargePO = new FscAccountChargePO();
                    chargePO.setChargeId(todoFscWaitAbilityReqBO.getObjId());
                    chargePO = fscAccountChargeMapper.getModelBy(chargePO);
                    if (chargePO == null) {
                        log.error("充值审批待办未查询到充值单信息：{}", todoFscWaitAbilityReqBO.getObjId());
                        return null;
                    }
                    todoPassWaitAbilityReqBO.setExt1(chargePO.getAdvanceDepositNo());
                } else if ("2300".equals(todoFscWaitAbilityReqBO.getBusiCode())) {
                    FscRecvClaimChangePO fscRecvClaimChangePO = fscRecvClaimChangeMapper.queryById(todoFscWaitAbilityReqBO.getObjId());
                    if (fscRecvClaimChangePO == null) {
                        log.error("收款退款审批待办未查询到收款退款单信息：{}", todoFscWaitAbilityReqBO.getObjId());
                        return null;
                    }
                    todoPassWaitAbilityReqBO.setExt1(fscRecvClaimChangePO.getChangeNo());
                    // A new SimpleDateFormat is made on each call, so no formatter instance is
                    // shared between threads. ext2 gets the change's creation date as yyyy-MM-dd
                    // text, and ext3 gets the change amount through toString.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = sdf.format(fscRecvClaimChangePO.getCreateTime());
                    todoPassWaitAbilityReqBO.setExt2(dateString);
                    todoPassWaitAbilityReqBO.setExt3(fscRecvClaimChangePO.getChangeAmt().toString());
                } else {
                    FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(uocApprovalLogPO.getOrderId());
                    Integer orderFlow = fscOrderPO.getOrderFlow();
                    if (Objects.nonNull(orderFlow)) {
                        switch (orderFlow) {
                            case 0:
                                FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
                                fscOrderRelationPo.setFscOrderId(fscOrderPO.getFscOrderId());
                                List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(fscOrderRelationPo);
                                if (!CollectionUtils.isEmpty(list)) {
                                    todoPassWaitAbilityReqBO.setExt2(list.get(0).getInspExecution());
                                }
                                String code = fscOrderPO.getTradeMode() + "" + fscOrderPO.getReceiveType() + fscOrderPO.getOrderSource() + fscOrderPO.getOrderType() + fscOrderPO.getSettleType();
                                Map<String, String> itemCodeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_WAIT_DONE_ITEM_TYPE");
                                todoPassWaitAbilityReqBO.setExtendCode(itemCodeMap.get(code));
                                break;
                            case 1:
                                Integer tradeMode = fscOrderPO.getTradeMode();
                                Integer settlePlatform = fscOrderPO.getSettlePlatform();
                                if (Objects.nonNull(tradeMode) && Objects.nonNull(settlePlatform) && tradeMode.equals(2) && settlePlatform.equals(2)) {
                                    todoPassWaitAbilityReqBO.setExt2("2");
                                }
                                break;
                            case 20:
                                todoPassWaitAbilityReqBO.setExt2("3");
                                break;
                            default:
                                log.error("fscOrderPO orderFlow error objId:{}", fscOrderPO.getFscOrderId());
                                break;
                        }
                    }
                    todoPassWaitAbilityReqBO.setExt1(fscOrderPO.getOrderNo());
                }
                // ext7 and ext8 carry the audit order id and the log row id as text. A null id
                // becomes the string null.
                todoPassWaitAbilityReqBO.setExt7(auditOrderId + "");
                todoPassWaitAbilityReqBO.setExt8(id + "");
                todoPassWaitAbilityReqBO.setRemark(nextStepName);
                // Builds one wait entry per next-step user, each keyed to the document and the
                // log's next step id and marked with isFirstAddWait "0". No other builder in this
                // class sets isFirstAddWait.
                todoPassWaitAbilityReqBO.setWaitDoneList(userList.stream().map(user -> {
                    TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO = new TodoAddWaitDoneAbilityReqBO();
                    todoAddWaitDoneAbilityReqBO.setObjId(uocApprovalLogPO.getOrderId().toString());
                    todoAddWaitDoneAbilityReqBO.setObjNo(todoPassWaitAbilityReqBO.getExt1());
                    todoAddWaitDoneAbilityReqBO.setHandleUserNo(user.getLoginName());
                    todoAddWaitDoneAbilityReqBO.setHandleUserName(user.getName());
                    todoAddWaitDoneAbilityReqBO.setIsFirstAddWait("0");
                    todoAddWaitDoneAbilityReqBO.setStepId(uocApprovalLogPO.getNextStepId());
                    return todoAddWaitDoneAbilityReqBO;
                }).collect(Collectors.toList()));
            }
        }
        return todoPassWaitAbilityReqBO;
    }

    /**
     * 销售退票采购退票 审批结果重新新增待办
     *
     * @param uocApprovalLogPO
     * @param todoFscWaitAbilityReqBO
     * @return
     */
    private TodoWaitAbilityReqBO saleRefundOperatorAddApproval(UocApprovalLogPO uocApprovalLogPO, TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO) {
        // Follows operatorAddApproval up to the next-station check. After that, extendCode, the
        // creator, the ext1 refund number and the ext2 settlement order id all come from the
        // refund record, which is read with the log's order id.
        TodoWaitAbilityReqBO todoPassWaitAbilityReqBO = new TodoWaitAbilityReqBO();
        todoPassWaitAbilityReqBO.setCenterCode(todoFscWaitAbilityReqBO.getCenterCode());
        todoPassWaitAbilityReqBO.setBusiCode(todoFscWaitAbilityReqBO.getBusiCode());
        todoPassWaitAbilityReqBO.setBusiName(todoFscWaitAbilityReqBO.getBusiName());
        todoPassWaitAbilityReqBO.setSystemCode(TaskWaitDoneEnum.YG);
        //当前审批结果事项处理人
        List<Long> strings = Collections.singletonList(Long.parseLong(uocApprovalLogPO.getOperid()));
        List<MemberAbilityBO> userCode = getUserCode(strings);
        log.info("operatorAddApproval done userCode:{},objId:{}", JSON.toJSONString(userCode), todoFscWaitAbilityReqBO.getObjId());
        String regAccount;
        if (!CollectionUtils.isEmpty(userCode)) {
            regAccount = userCode.get(0).getRegAccount();
        } else {
            regAccount = "";
        }
        todoPassWaitAbilityReqBO.setHandleUserNo(regAccount);
        todoPassWaitAbilityReqBO.setOperatorId(regAccount);
        todoPassWaitAbilityReqBO.setOperatorName(uocApprovalLogPO.getOperName());
        //获取下部处理人
        String nextStationId = uocApprovalLogPO.getNextStationId();
        Long auditOrderId = uocApprovalLogPO.getAuditOrderId();
        Long id = uocApprovalLogPO.getId();
        String nextStepName = uocApprovalLogPO.getNextStepName();
        //如果nextStationId不存在则下步节点不是必要节点直接放行
        if (!StringUtils.isEmpty(nextStationId)) {
            DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO1 = listUserWithEntrusts(uocApprovalLogPO);
            if (dycStationOrgSelectUserNameRspBO1 != null && dycStationOrgSelectUserNameRspBO1.getUserList() != null && dycStationOrgSelectUserNameRspBO1.getUserList().size() > 0) {
                List<UserBO> userList = dycStationOrgSelectUserNameRspBO1.getUserList();
                log.info("operatorAddApproval add userCode:{},objId:{}", JSON.toJSONString(userList), uocApprovalLogPO.getOrderId());
                FscOrderRefundPO fscOrderRefundPO = fscOrderRefundMapper.queryById(uocApprovalLogPO.getOrderId());
                String code = fscOrderRefundPO.getTradeMode() + "" + fscOrderRefundPO.getReceiveType() + fscOrderRefundPO.getOrderSource() + fscOrderRefundPO.getOrderType() + fscOrderRefundPO.getSettleType();
                Map<String, String> itemCodeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_WAIT_DONE_ITEM_TYPE");
                todoPassWaitAbilityReqBO.setExtendCode(itemCodeMap.get(code));
                List<Long> ids = new ArrayList<>();
                ids.add(fscOrderRefundPO.getCreateUserId());
                List<MemberAbilityBO> userCode1 = getUserCode(ids);
                if (!CollectionUtils.isEmpty(userCode1)) {
                    todoPassWaitAbilityReqBO.setCreateId(userCode1.get(0).getRegAccount());
                    todoPassWaitAbilityReqBO.setCreateName(fscOrderRefundPO.getCreateUserName());
                }
                todoPassWaitAbilityReqBO.setExt7(auditOrderId + "");
                todoPassWaitAbilityReqBO.setExt8(id + "");
                todoPassWaitAbilityReqBO.setRemark(nextStepName);
                todoPassWaitAbilityReqBO.setExt1(fscOrderRefundPO.getRefundNo());
                todoPassWaitAbilityReqBO.setExt2(fscOrderRefundPO.getFscOrderId() + "");
                // Each wait entry carries the refund number as objNo and the next step id. No
                // isFirstAddWait value is set here.
                todoPassWaitAbilityReqBO.setWaitDoneList(userList.stream().map(user -> {
                    TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO = new TodoAddWaitDoneAbilityReqBO();
                    todoAddWaitDoneAbilityReqBO.setObjId(uocApprovalLogPO.getOrderId().toString());
                    todoAddWaitDoneAbilityReqBO.setObjNo(fscOrderRefundPO.getRefundNo());
                    todoAddWaitDoneAbilityReqBO.setHandleUserNo(user.getLoginName());
                    todoAddWaitDoneAbilityReqBO.setHandleUserName(user.getName());
                    todoAddWaitDoneAbilityReqBO.setStepId(uocApprovalLogPO.getNextStepId());
                    return todoAddWaitDoneAbilityReqBO;
                }).collect(Collectors.toList()));
            }
        }
        return todoPassWaitAbilityReqBO;
    }

    /**
     * 提交操作
     *
     * @param uocApprovalLogPO
     * @param todoFscWaitAbilityReqBO
     * @return
     */
    private TodoWaitAbilityReqBO operatorSubmit(UocApprovalLogPO uocApprovalLogPO, TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO) {
        // 获取下一节点 提交指定执行人
        if (Objects.isNull(uocApprovalLogPO)) {
            // When the document has no approval log row, returns null after an info log.
            log.info("uocApprovalLogPO is null objId:{}", todoFscWaitAbilityReqBO.getObjId());
            return null;
        }
        String nextStationId = uocApprovalLogPO.getNextStationId();
        Long orderId = uocApprovalLogPO.getOrderId();
        Long auditOrderId = uocApprovalLogPO.getAuditOrderId();
        Long id = uocApprovalLogPO.getId();
        String nextStepName = uocApprovalLogPO.getNextStepName();
        // ext7, ext8 and remark are filled before the next-station check. With no next station the
        // request has no wait list, and addTodoWait does nothing with it.
        TodoWaitAbilityReqBO todoWaitAbilityReqBO = new TodoWaitAbilityReqBO();
        todoWaitAbilityReqBO.setExt7(auditOrderId + "");
        todoWaitAbilityReqBO.setExt8(id + "");
        todoWaitAbilityReqBO.setRemark(nextStepName);
        if (!StringUtils.isEmpty(nextStationId)) {
            // The to-do creator is the submitter from listApprovalForSub. The operator fields set
            // further down come from the current log row instead.
            UocApprovalLogPO subApprovalLogPO = listApprovalForSub(orderId);
            List<Long> ids = new ArrayList<>();
            ids.add(Long.parseLong(subApprovalLogPO.getOperid()));
            List<MemberAbilityBO> userCode1 = getUserCode(ids);
            todoWaitAbilityReqBO.setCreateId(userCode1.get(0).getRegAccount());
            todoWaitAbilityReqBO.setCreateName(subApprovalLogPO.getOperName());
            // Dispatches on busiCode in the same way as the approval builders. Here each branch's
            // record only supplies ext1 and the extra ext fields; the creator is already set from
            // the submitter.
            if ("1050".equals(todoFscWaitAbilityReqBO.getBusiCode()) || "1303".equals(todoFscWaitAbilityReqBO.getBusiCode())) {
                FscAccountChargePO chargePO = new FscAccountChargePO();
                chargePO.setChargeId(todoFscWaitAbilityReqBO.getObjId());
                chargePO = fscAccountChargeMapper.getModelBy(chargePO);
                if (chargePO == null) {
                    log.error("充值审批待办未查询到充值单信息：{}", todoFscWaitAbilityReqBO.getObjId());
                    return null;
                }
                todoWaitAbilityReqBO.setExt1(chargePO.getAdvanceDepositNo());
            } else if ("2300".equals(todoFscWaitAbilityReqBO.getBusiCode())) {
                FscRecvClaimChangePO fscRecvClaimChangePO = fscRecvClaimChangeMapper.queryById(todoFscWaitAbilityReqBO.getObjId());
                if (fscRecvClaimChangePO == null) {
                    log.error("收款退款审批待办未查询到收款退款单信息：{}", todoFscWaitAbilityReqBO.getObjId());
                    return null;
                }
                todoWaitAbilityReqBO.setExt1(fscRecvClaimChangePO.getChangeNo());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = sdf.format(fscRecvClaimChangePO.getCreateTime());
                todoWaitAbilityReqBO.setExt2(dateString);
                todoWaitAbilityReqBO.setExt3(fscRecvClaimChangePO.getChangeAmt().toString());
            } else {
                // In the generic branch, a missing settlement order returns null after an info
                // log, as a missing charge or change record does in the branches above.
                FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(orderId);
                if (Objects.isNull(fscOrderPO)) {
                    log.info("fscOrderPO is null objId:{}", orderId);
                    return null;
                }
                Integer orderFlow = fscOrderPO.getOrderFlow();
                if (Objects.nonNull(orderFlow)) {
                    switch (orderFlow) {
                        case 0:
                            FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
                            fscOrderRelationPo.setFscOrderId(fscOrderPO.getFscOrderId());
                            List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(fscOrderRelationPo);
                            if (!CollectionUtils.isEmpty(list)) {
                                todoWaitAbilityReqBO.setExt2(list.get(0).getInspExecution());
                            }
                            String code = fscOrderPO.getTradeMode() + "" + fscOrderPO.getReceiveType() + fscOrderPO.getOrderSource() + fscOrderPO.getOrderType() + fscOrderPO.getSettleType();
                            Map<String, String> itemCodeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_WAIT_DONE_ITEM_TYPE");
                            todoWaitAbilityReqBO.setExtendCode(itemCodeMap.get(code));
                            break;
                        case 1:
                            Integer tradeMode = fscOrderPO.getTradeMode();
                            Integer settlePlatform = fscOrderPO.getSettlePlatform();
                            if (Objects.nonNull(tradeMode) && Objects.nonNull(settlePlatform) && tradeMode.equals(2) && settlePlatform.equals(2)) {
                                todoWaitAbilityReqBO.setExt2("2");
                            }
                            break;
                        case 20:
                            todoWaitAbilityReqBO.setExt2("3");
                            break;
                        default:
                            log.error("fscOrderPO orderFlow error objId:{}", orderId);
                            break;
                    }
                }
                todoWaitAbilityReqBO.setExt1(fscOrderPO.getOrderNo());
            }
            // Resolves the next stations' users, including delegates. When none are found, no
            // labels or wait list are set.
            DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = listUserWithEntrusts(uocApprovalLogPO);
            if (dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                List<UserBO> userList = dycStationOrgSelectUserNameRspBO.getUserList();
                log.info("dycStationOrgSelectUserNameRspBO userList:{}", JSON.toJSONString(userList));
                // Business labels and the system code are set only once users are found, so a
                // result without users also lacks busiCode and busiName.
                todoWaitAbilityReqBO.setBusiCode(todoFscWaitAbilityReqBO.getBusiCode());
                todoWaitAbilityReqBO.setBusiName(todoFscWaitAbilityReqBO.getBusiName());
                todoWaitAbilityReqBO.setCenterCode(todoFscWaitAbilityReqBO.getCenterCode());
                // The operator account and name are attached only when the log has an operid. An
                // unresolved account becomes an empty string.
                if (Objects.nonNull(uocApprovalLogPO.getOperid())) {
                    List<Long> strings = Collections.singletonList(Long.parseLong(uocApprovalLogPO.getOperid()));
                    List<MemberAbilityBO> userCode = getUserCode(strings);
                    String regAccount;
                    if (!CollectionUtils.isEmpty(userCode)) {
                        regAccount = userCode.get(0).getRegAccount();
                    } else {
                        regAccount = "";
                    }
                    todoWaitAbilityReqBO.setOperatorId(regAccount);
                    todoWaitAbilityReqBO.setOperatorName(uocApprovalLogPO.getOperName());
                }
                todoWaitAbilityReqBO.setSystemCode(TaskWaitDoneEnum.YG);
                todoWaitAbilityReqBO.setWaitDoneList(userList.stream().map(user -> {
                    TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO = new TodoAddWaitDoneAbilityReqBO();
                    todoAddWaitDoneAbilityReqBO.setObjId(uocApprovalLogPO.getOrderId().toString());
                    todoAddWaitDoneAbilityReqBO.setObjNo(todoWaitAbilityReqBO.getExt1());
                    todoAddWaitDoneAbilityReqBO.setHandleUserNo(user.getLoginName());
                    todoAddWaitDoneAbilityReqBO.setHandleUserName(user.getName());
                    todoAddWaitDoneAbilityReqBO.setStepId(uocApprovalLogPO.getNextStepId());
                    return todoAddWaitDoneAbilityReqBO;
                }).collect(Collectors.toList()));
            }
        }
        return todoWaitAbilityReqBO;
    }

    /**
     * 销售退票提交操作
     *
     * @param uocApprovalLogPO
     * @param todoFscWaitAbilityReqBO
     * @return
     */
    private TodoWaitAbilityReqBO saleRefundOperatorSubmit(UocApprovalLogPO uocApprovalLogPO, TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO) {
        // 获取下一节点 提交指定执行人
        if (Objects.isNull(uocApprovalLogPO)) {
            log.info("uocApprovalLogPO is null objId:{}", todoFscWaitAbilityReqBO.getObjId());
            return null;
        }
        String nextStationId = uocApprovalLogPO.getNextStationId();
        Long orderId = uocApprovalLogPO.getOrderId();
        Long auditOrderId = uocApprovalLogPO.getAuditOrderId();
        Long id = uocApprovalLogPO.getId();
        String nextStepName = uocApprovalLogPO.getNextStepName();
        // Same skeleton as operatorSubmit, with the refund record supplying extendCode, creator,
        // ext1 and ext2. The creator comes from the refund's createUserId, not from the submitter
        // log row.
        TodoWaitAbilityReqBO todoWaitAbilityReqBO = new TodoWaitAbilityReqBO();
        todoWaitAbilityReqBO.setExt7(auditOrderId + "");
        todoWaitAbilityReqBO.setExt8(id + "");
        todoWaitAbilityReqBO.setRemark(nextStepName);
        // 当前申请人
        if (!StringUtils.isEmpty(nextStationId)) {
            // 查询单据
            FscOrderRefundPO fscOrderRefundPO = fscOrderRefundMapper.queryById(orderId);
            // A refund missing for the log's order id returns null before any user lookup.
            if (Objects.isNull(fscOrderRefundPO)) {
                log.info("fscOrderPO is null objId:{}", orderId);
                return null;
            }
            // Builds the same five-part concatenated key as the order builders, looked up in the
            // refund dictionary group.
            String code = fscOrderRefundPO.getTradeMode() + "" + fscOrderRefundPO.getReceiveType() + fscOrderRefundPO.getOrderSource()
                    + fscOrderRefundPO.getOrderType() + fscOrderRefundPO.getSettleType();
            Map<String, String> itemCodeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_WAIT_DONE_ITEM_TYPE");
            todoWaitAbilityReqBO.setExtendCode(itemCodeMap.get(code));
            List<Long> ids = new ArrayList<>();
            ids.add(fscOrderRefundPO.getCreateUserId());
            List<MemberAbilityBO> userCode1 = getUserCode(ids);
            if (!CollectionUtils.isEmpty(userCode1)) {
                todoWaitAbilityReqBO.setCreateId(userCode1.get(0).getRegAccount());
                todoWaitAbilityReqBO.setCreateName(fscOrderRefundPO.getCreateUserName());
            }
            DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = listUserWithEntrusts(uocApprovalLogPO);
            if (dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                List<UserBO> userList = dycStationOrgSelectUserNameRspBO.getUserList();
                log.info("dycStationOrgSelectUserNameRspBO userList:{}", JSON.toJSONString(userList));
                todoWaitAbilityReqBO.setBusiCode(todoFscWaitAbilityReqBO.getBusiCode());
                todoWaitAbilityReqBO.setBusiName(todoFscWaitAbilityReqBO.getBusiName());
                todoWaitAbilityReqBO.setCenterCode(todoFscWaitAbilityReqBO.getCenterCode());
                // ext1 is the refund number and is repeated as each entry's objNo. ext2 is the
                // linked settlement order id as text.
                todoWaitAbilityReqBO.setExt1(fscOrderRefundPO.getRefundNo());
                todoWaitAbilityReqBO.setExt2(fscOrderRefundPO.getFscOrderId() + "");
                if (Objects.nonNull(uocApprovalLogPO.getOperid())) {
                    List<Long> strings = Collections.singletonList(Long.parseLong(uocApprovalLogPO.getOperid()));
                    List<MemberAbilityBO> userCode = getUserCode(strings);
                    String regAccount;
                    if (!CollectionUtils.isEmpty(userCode)) {
                        regAccount = userCode.get(0).getRegAccount();
                    } else {
                        regAccount = "";
                    }
                    todoWaitAbilityReqBO.setOperatorId(regAccount);
                    todoWaitAbilityReqBO.setOperatorName(uocApprovalLogPO.getOperName());
                }
                todoWaitAbilityReqBO.setSystemCode(TaskWaitDoneEnum.YG);
                todoWaitAbilityReqBO.setWaitDoneList(userList.stream().map(user -> {
                    TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO = new TodoAddWaitDoneAbilityReqBO();
                    todoAddWaitDoneAbilityReqBO.setObjId(uocApprovalLogPO.getOrderId().toString());
                    todoAddWaitDoneAbilityReqBO.setObjNo(fscOrderRefundPO.getRefundNo());
                    todoAddWaitDoneAbilityReqBO.setHandleUserNo(user.getLoginName());
                    todoAddWaitDoneAbilityReqBO.setHandleUserName(user.getName());
                    todoAddWaitDoneAbilityReqBO.setStepId(uocApprovalLogPO.getNextStepId());
                    return todoAddWaitDoneAbilityReqBO;
                }).collect(Collectors.toList()));
            }
        }
        return todoWaitAbilityReqBO;
    }

    /**
     * 查询下步处理人
     *
     * @param nextStationId
     * @return
     */
    private DycStationOrgSelectUserNameRspBO listUser(String nextStationId) {
        // Uses commons-lang3 isBlank, so a null, empty or whitespace-only string returns null.
        if (org.apache.commons.lang3.StringUtils.isBlank(nextStationId)) {
            return null;
        }

        // split drops trailing empty strings, so a value made only of commas, such as ",,", gives
        // an empty array and returns null. Example: "101,102" becomes [101, 102].
        String[] stationIds = nextStationId.split(",");
        if (stationIds.length == 0) {
            return null;
        }

        //岗位id
        List<Long> nextStationIds = new ArrayList<>();
        for (String stationId : stationIds) {
            // Each part must parse as a Long. A part such as " 101" or "abc" throws
            // NumberFormatException, which reaches the handlers' catch blocks and is logged there.
            nextStationIds.add(Long.parseLong(stationId));
        }

        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        dycStationOrgSelectUserNameReqBO.setStationIds(nextStationIds);
        // No commissioned or entrusting ids are sent, so only the stations' own users come back.
        return dycStationOrgSelectUserNameService.selectUserNameList(dycStationOrgSelectUserNameReqBO);
    }

    /**
     * 查询下步处理人（含委托人）
     *
     * @param uocApprovalLogPO
     * @return
     */
    private DycStationOrgSelectUserNameRspBO listUserWithEntrusts(UocApprovalLogPO uocApprovalLogPO) {
        // Spring's isEmpty only tests for null or empty. Unlike in listUser, a whitespace-only
        // station string passes this check and then throws in the parse below.
        if (StringUtils.isEmpty(uocApprovalLogPO.getNextStationId())) {
            return null;
        }

        String[] stationIds = uocApprovalLogPO.getNextStationId().split(",");
        if (stationIds.length == 0) {
            return null;
        }

        //岗位id
        List<Long> nextStationIds = new ArrayList<>();
        for (String stationId : stationIds) {
            nextStationIds.add(Long.parseLong(stationId));
        }
        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        dycStationOrgSelectUserNameReqBO.setStationIds(nextStationIds);
        // Sends the delegation ids that the handler copied onto the log, so the returned user list
        // can include users beyond the stations' own members.
        dycStationOrgSelectUserNameReqBO.setCommissionedUserIds(uocApprovalLogPO.getCommissionedUserIds());
        dycStationOrgSelectUserNameReqBO.setEntrustUserIds(uocApprovalLogPO.getEntrustUserIds());
        DycStationOrgSelectUserNameRspBO rspUserReq = dycStationOrgSelectUserNameService.selectUserNameList(dycStationOrgSelectUserNameReqBO);
        return rspUserReq;
    }


    /**
     * 获取用户登录名(loginName)
     *
     * @param userIds
     * @return
     */
    private List<MemberAbilityBO> getUserCode(List<Long> userIds) {
        // Returns null both for an empty id list and for a lookup with no results, never an empty
        // list. Callers that check the result use CollectionUtils.isEmpty before reading the first
        // element.
        if (CollectionUtils.isEmpty(userIds)) {
            return null;
        }
        UmcTaskReqBO umcTaskReqBO = new UmcTaskReqBO();
        umcTaskReqBO.setMemIds(userIds);
        UmcTaskRspBO user = umcAddTaskAbilityService.qryTaskUser(umcTaskReqBO);
        if (!Objects.isNull(user) && !CollectionUtils.isEmpty(user.getList())) {
            return user.getList();
        }
        return null;
    }

    /**
     * 新增待办事项
     *
     * @param todoWaitAbilityReqBO
     */
    public void addTodoWait(TodoWaitAbilityReqBO todoWaitAbilityReqBO) {
        // A null or empty wait list makes the method return without pushing or writing a log. This
        // is how the builders signal that no to-do is due.
        if (!CollectionUtils.isEmpty(todoWaitAbilityReqBO.getWaitDoneList())) {
            log.info("addTodoWait todoWaitAbilityReqBO:{}", JSON.toJSONString(todoWaitAbilityReqBO));
            //处理补发节点替换处理人
            TodoWaitAbilityAssembleReqBO todoWaitAbilityAssembleReqBO = new TodoWaitAbilityAssembleReqBO();
            // copyProperties copies same-named readable properties onto the assemble request. The
            // atom service's answer replaces the local request only on code 0000 with a non-null
            // body. stepId and nextStepId are then copied back from the original request onto the
            // replacement.
            BeanUtils.copyProperties(todoWaitAbilityReqBO, todoWaitAbilityAssembleReqBO);
            TodoWaitAbilityAtomRspBO todoWaitAbilityAtomRspBO = fscDealWaitParamsAtomService.fscDealTodoAddWaitParams(todoWaitAbilityAssembleReqBO);
            log.error("当前返回得todoWaitAbilityAtomRspBO数据为：{}",JSON.toJSONString(todoWaitAbilityAtomRspBO));
            if (todoWaitAbilityAtomRspBO.getRespCode().equals("0000") && todoWaitAbilityAtomRspBO.getTodoWaitAbilityAssembleRspBO()!=null){
                TodoWaitAbilityReqBO abilityReqBO = new TodoWaitAbilityReqBO();
                BeanUtils.copyProperties(todoWaitAbilityAtomRspBO.getTodoWaitAbilityAssembleRspBO(),abilityReqBO);
                abilityReqBO.setStepId(todoWaitAbilityReqBO.getStepId());
                abilityReqBO.setNextStepId(todoWaitAbilityReqBO.getNextStepId());
                todoWaitAbilityReqBO=abilityReqBO;
            }
            try {
                //上步取消待办推送失败直接返回
                if (!todoWaitAbilityReqBO.getWaitPushStatus()) {
                    throw new ZTBusinessException("上一步取消待办推送失败");
                }
                // A fastjson round trip turns the local request into the to-do center's own
                // request type. Fields map by name, and any field with no same-named counterpart
                // is dropped.
                com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO = JSON.parseObject(JSON.toJSONString(todoWaitAbilityReqBO), new TypeReference<com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityReqBO>() {
                });
                TodoAddWaitDoneAbilityRspBO doneAbilityRspBO = todoWaitDoneWriteAbilityService.addWaitDone(todoAddWaitDoneAbilityReqBO);
                //记录推送日志todoAddWaitDoneAbilityReqBO
                WaitDoneLogReqBO waitDoneLogReqBO = new WaitDoneLogReqBO();
                // Code 0000 logs status 1. Anything else logs status 2 with failNum 0, puts the
                // first 200 characters of the response description in ext1, and clears
                // waitPushStatus. Example: a 350-character description is stored as its first 200
                // characters.
                if ("0000".equals(doneAbilityRspBO.getRespCode())) {
                    waitDoneLogReqBO.setWaitDoneStatus(1);
                } else {
                    waitDoneLogReqBO.setWaitDoneStatus(2);
                    waitDoneLogReqBO.setFailNum(0);
                    waitDoneLogReqBO.setExt1(doneAbilityRspBO.getRespDesc().length() > 200 ? doneAbilityRspBO.getRespDesc().substring(0, 200) : doneAbilityRspBO.getRespDesc());
                    todoWaitAbilityReqBO.setWaitPushStatus(false);
                }
                // Type 1 marks an add push in the log; cancelTodoWait uses 2 and doneTodoWait uses
                // 3. The logged objId is the first wait entry's document id, parsed back to a
                // Long.
                waitDoneLogReqBO.setWaitDoneType(1);
                if (!ObjectUtil.isEmpty(todoWaitAbilityReqBO) && !CollectionUtils.isEmpty(todoWaitAbilityReqBO.getWaitDoneList())) {
                    com.zenronix.fsc.pay.task.bo.TodoAddWaitDoneAbilityReqBO todoAddWaitDone = todoWaitAbilityReqBO.getWaitDoneList().get(0);
                    waitDoneLogReqBO.setObjId(Long.valueOf(todoAddWaitDone.getObjId()));
                }
                waitDoneLogReqBO.setBusiCode(todoWaitAbilityReqBO.getBusiCode());
                waitDoneLogReqBO.setBusiName(todoWaitAbilityReqBO.getBusiName());
                waitDoneLogReqBO.setMsgContent(JSON.toJSONString(todoWaitAbilityReqBO));
                waitDoneLogAtomService.addWaitDoneLog(waitDoneLogReqBO);
            } catch (Exception e) {
                // Any exception, including the guard thrown when an earlier step failed, is logged
                // as a failed add with its message cut to 200 characters, and the flag is cleared.
                // The exception is not rethrown, so the handler carries on or returns normally.
                log.error("新增待办推送错误：{}", JSON.toJSONString(e));
                //记录推送日志todoAddWaitDoneAbilityReqBO
                WaitDoneLogReqBO waitDoneLogReqBO = new WaitDoneLogReqBO();
                waitDoneLogReqBO.setWaitDoneStatus(2);
                waitDoneLogReqBO.setFailNum(0);
                waitDoneLogReqBO.setExt1(e.getMessage().length() > 200 ? e.getMessage().substring(0, 200) : e.getMessage());
                waitDoneLogReqBO.setWaitDoneType(1);
                if (!ObjectUtil.isEmpty(todoWaitAbilityReqBO) && !CollectionUtils.isEmpty(todoWaitAbilityReqBO.getWaitDoneList())) {
                    com.zenronix.fsc.pay.task.bo.TodoAddWaitDoneAbilityReqBO todoAddWaitDone = todoWaitAbilityReqBO.getWaitDoneList().get(0);
                    waitDoneLogReqBO.setObjId(Long.valueOf(todoAddWaitDone.getObjId()));
                }
                waitDoneLogReqBO.setBusiCode(todoWaitAbilityReqBO.getBusiCode());
                waitDoneLogReqBO.setBusiName(todoWaitAbilityReqBO.getBusiName());
                waitDoneLogReqBO.setMsgContent(JSON.toJSONString(todoWaitAbilityReqBO));
                waitDoneLogAtomService.addWaitDoneLog(waitDoneLogReqBO);
                todoWaitAbilityReqBO.setWaitPushStatus(false);
            }
        }
    }

    /**
     * 取消待办事项
     *
     * @param todoWaitAbilityReqBO
     */
    public void cancelTodoWait(TodoWaitAbilityReqBO todoWaitAbilityReqBO) {
        // Runs only when the cancel list has entries. The guard below turns a false waitPushStatus
        // from the preceding done push into a logged failure, without any call to the to-do
        // center.
        if (!CollectionUtils.isEmpty(todoWaitAbilityReqBO.getCancelList())) {
            log.info("cancelTodoWait todoWaitAbilityReqBO:{}", JSON.toJSONString(todoWaitAbilityReqBO));
            try {
                //上步新增已办推送失败直接返回
                if (!todoWaitAbilityReqBO.getWaitPushStatus()) {
                    throw new ZTBusinessException("上一步新增已办推送失败");
                }
                // The same fastjson round trip as in addTodoWait, this time into the to-do
                // center's cancel request type, which picks up the cancel list and the operator
                // id.
                com.zenronix.todo.ability.bo.TodoCancelWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO = JSON.parseObject(JSON.toJSONString(todoWaitAbilityReqBO), new TypeReference<com.zenronix.todo.ability.bo.TodoCancelWaitDoneAbilityReqBO>() {
                });
                TodoCancelWaitDoneAbilityRspBO doneAbilityRspBO = todoWaitDoneWriteAbilityService.cancelWaitDone(todoAddWaitDoneAbilityReqBO);
                //记录推送日志todoAddWaitDoneAbilityReqBO
                WaitDoneLogReqBO waitDoneLogReqBO = new WaitDoneLogReqBO();
                if ("0000".equals(doneAbilityRspBO.getRespCode())) {
                    waitDoneLogReqBO.setWaitDoneStatus(1);
                } else {
                    waitDoneLogReqBO.setWaitDoneStatus(2);
                    waitDoneLogReqBO.setFailNum(0);
                    waitDoneLogReqBO.setExt1(doneAbilityRspBO.getRespDesc().length() > 200 ? doneAbilityRspBO.getRespDesc().substring(0, 200) : doneAbilityRspBO.getRespDesc());
                    todoWaitAbilityReqBO.setWaitPushStatus(false);
                }
                // Type 2 marks a cancel push in the log. objId is taken from the first cancel
                // entry, whose document id is the same for every entry a builder creates.
                waitDoneLogReqBO.setWaitDoneType(2);
                if (!ObjectUtil.isEmpty(todoWaitAbilityReqBO) && !CollectionUtils.isEmpty(todoWaitAbilityReqBO.getCancelList())) {
                    com.zenronix.fsc.pay.task.bo.TodoCancelWaitDoneAbilityReqBO todoAddWaitDone = todoWaitAbilityReqBO.getCancelList().get(0);
                    waitDoneLogReqBO.setObjId(Long.valueOf(todoAddWaitDone.getObjId()));
                }
                waitDoneLogReqBO.setBusiCode(todoWaitAbilityReqBO.getBusiCode());
                waitDoneLogReqBO.setBusiName(todoWaitAbilityReqBO.getBusiName());
                waitDoneLogReqBO.setMsgContent(JSON.toJSONString(todoWaitAbilityReqBO));
                waitDoneLogAtomService.addWaitDoneLog(waitDoneLogReqBO);
            } catch (Exception e) {
                // An exception is logged as a failed cancel and the flag is cleared. In the
                // approve branch, that cleared flag is then copied to the add request, so the add
                // push is logged as failed as well.
                log.error("取消待办推送错误：{}", JSON.toJSONString(e));
                //记录推送日志todoAddWaitDoneAbilityReqBO
                WaitDoneLogReqBO waitDoneLogReqBO = new WaitDoneLogReqBO();
                waitDoneLogReqBO.setWaitDoneStatus(2);
                waitDoneLogReqBO.setFailNum(0);
                waitDoneLogReqBO.setExt1(e.getMessage().length() > 200 ? e.getMessage().substring(0, 200) : e.getMessage());
                waitDoneLogReqBO.setWaitDoneType(2);
                if (!ObjectUtil.isEmpty(todoWaitAbilityReqBO) && !CollectionUtils.isEmpty(todoWaitAbilityReqBO.getCancelList())) {
                    com.zenronix.fsc.pay.task.bo.TodoCancelWaitDoneAbilityReqBO todoAddWaitDone = todoWaitAbilityReqBO.getCancelList().get(0);
                    waitDoneLogReqBO.setObjId(Long.valueOf(todoAddWaitDone.getObjId()));
                }
                waitDoneLogReqBO.setBusiCode(todoWaitAbilityReqBO.getBusiCode());
                waitDoneLogReqBO.setBusiName(todoWaitAbilityReqBO.getBusiName());
                waitDoneLogReqBO.setMsgContent(JSON.toJSONString(todoWaitAbilityReqBO));
                waitDoneLogAtomService.addWaitDoneLog(waitDoneLogReqBO);
                todoWaitAbilityReqBO.setWaitPushStatus(false);
            }
        }
    }

    /**
     * 直接新增已办事项
     *
     * @param todoWaitAbilityReqBO
     */
    public void doneTodoWait(TodoWaitAbilityReqBO todoWaitAbilityReqBO) {
        // Unlike the add and cancel methods, this one has no waitPushStatus guard, so it always
        // attempts the push when the done list is not empty. On a non-0000 response or an
        // exception it clears the flag, which the handlers then copy onto the cancel request.
        if (!CollectionUtils.isEmpty(todoWaitAbilityReqBO.getDoneList())) {
            log.info("doneTodoWait todoWaitAbilityReqBO:{}", JSON.toJSONString(todoWaitAbilityReqBO));
            try {
                com.zenronix.todo.ability.bo.TodoAddAlreadyDoneAbilityReqBO todoAddWaitDoneAbilityReqBO = JSON.parseObject(JSON.toJSONString(todoWaitAbilityReqBO), new TypeReference<com.zenronix.todo.ability.bo.TodoAddAlreadyDoneAbilityReqBO>() {
                });
                // Sends the already-done request and keeps the response only to decide the log
                // status and failure text.
                TodoAddAlreadyDoneAbilityRspBO doneAbilityRspBO = todoWaitDoneWriteAbilityService.AddAlreadyDone(todoAddWaitDoneAbilityReqBO);
                //记录推送日志todoAddWaitDoneAbilityReqBO
                WaitDoneLogReqBO waitDoneLogReqBO = new WaitDoneLogReqBO();
                if ("0000".equals(doneAbilityRspBO.getRespCode())) {
                    waitDoneLogReqBO.setWaitDoneStatus(1);
                } else {
                    todoWaitAbilityReqBO.setWaitPushStatus(false);
                    waitDoneLogReqBO.setWaitDoneStatus(2);
                    waitDoneLogReqBO.setFailNum(0);
                    waitDoneLogReqBO.setExt1(doneAbilityRspBO.getRespDesc().length() > 200 ? doneAbilityRspBO.getRespDesc().substring(0, 200) : doneAbilityRspBO.getRespDesc());
                }
                // Type 3 marks a done push in the log. objId comes from the single done entry the
                // builders create.
                waitDoneLogReqBO.setWaitDoneType(3);
                if (!ObjectUtil.isEmpty(todoWaitAbilityReqBO) && !CollectionUtils.isEmpty(todoWaitAbilityReqBO.getDoneList())) {
                    com.zenronix.fsc.pay.task.bo.TodoAddAlreadyDoneAbilityReqBO todoAddWaitDone = todoWaitAbilityReqBO.getDoneList().get(0);
                    waitDoneLogReqBO.setObjId(Long.valueOf(todoAddWaitDone.getObjId()));
                }
                waitDoneLogReqBO.setBusiCode(todoWaitAbilityReqBO.getBusiCode());
                waitDoneLogReqBO.setBusiName(todoWaitAbilityReqBO.getBusiName());
                waitDoneLogReqBO.setMsgContent(JSON.toJSONString(todoWaitAbilityReqBO));
                waitDoneLogAtomService.addWaitDoneLog(waitDoneLogReqBO);
            } catch (Exception e) {
                log.error("新增已办推送错误：{}", JSON.toJSONString(e));
                //记录推送日志todoAddWaitDoneAbilityReqBO
                WaitDoneLogReqBO waitDoneLogReqBO = new WaitDoneLogReqBO();
                waitDoneLogReqBO.setWaitDoneStatus(2);
                waitDoneLogReqBO.setFailNum(0);
                waitDoneLogReqBO.setExt1(e.getMessage().length() > 200 ? e.getMessage().substring(0, 200) : e.getMessage());
                // The exception path mirrors the other push methods: failed status, failNum 0, a
                // message cut to 200 characters, and a cleared flag that blocks the pushes that
                // follow in the approve branch.
                waitDoneLogReqBO.setWaitDoneType(3);
                if (!ObjectUtil.isEmpty(todoWaitAbilityReqBO) && !CollectionUtils.isEmpty(todoWaitAbilityReqBO.getDoneList())) {
                    com.zenronix.fsc.pay.task.bo.TodoAddAlreadyDoneAbilityReqBO todoAddWaitDone = todoWaitAbilityReqBO.getDoneList().get(0);
                    waitDoneLogReqBO.setObjId(Long.valueOf(todoAddWaitDone.getObjId()));
                }
                waitDoneLogReqBO.setBusiCode(todoWaitAbilityReqBO.getBusiCode());
                waitDoneLogReqBO.setBusiName(todoWaitAbilityReqBO.getBusiName());
                waitDoneLogReqBO.setMsgContent(JSON.toJSONString(todoWaitAbilityReqBO));
                waitDoneLogAtomService.addWaitDoneLog(waitDoneLogReqBO);
                todoWaitAbilityReqBO.setWaitPushStatus(false);
            }
        }
    }

    /**
     * 参数判空
     *
     * @param todoFscWaitAbilityReqBO
     */
    private void assertParam(TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO) {
        // Spring's Assert.notNull throws IllegalArgumentException with the given message. The
        // handlers call this outside their try blocks, so these failures reach the caller instead
        // of being logged.
        Assert.notNull(todoFscWaitAbilityReqBO, "PARAM_IS_NULL");
        Assert.notNull(todoFscWaitAbilityReqBO.getObjId(), "OBJID_IS_NULL");
        Assert.notNull(todoFscWaitAbilityReqBO.getOperatorType(), "OPERATOR_IS_NULL");
    }

    /**
     * 添加待办日志
     *
     * @param todoWaitAbilityReqBO
     * @param addWaitTodoTopic
     * @param addWaitTodoTag
     */
    private void addWaitDoneLog(TodoWaitAbilityReqBO todoWaitAbilityReqBO, String addWaitTodoTopic,
            String addWaitTodoTag) {
        // Writes an add log row with status 1 and the given topic and tag, through
        // waitDoneLogBusiService rather than the atom service the push methods use. objId and
        // title come from the first wait entry when there is one.
        WaitDoneLogReqBO contractWaitDoneLogReqBO = new WaitDoneLogReqBO();
        List<TodoAddWaitDoneAbilityReqBO> waitDoneList = todoWaitAbilityReqBO.getWaitDoneList();
        if (!CollectionUtils.isEmpty(waitDoneList)) {
            TodoAddWaitDoneAbilityReqBO todoAddWaitDone = waitDoneList.get(0);
            contractWaitDoneLogReqBO.setObjId(Long.valueOf(todoAddWaitDone.getObjId()));
            contractWaitDoneLogReqBO.setTitle(todoAddWaitDone.getTitle());
        }
        contractWaitDoneLogReqBO.setBusiCode(todoWaitAbilityReqBO.getBusiCode());
        contractWaitDoneLogReqBO.setBusiName(todoWaitAbilityReqBO.getBusiName());
        contractWaitDoneLogReqBO.setMsgContent(JSON.toJSONString(todoWaitAbilityReqBO));
        contractWaitDoneLogReqBO.setWaitDoneStatus(1);
        contractWaitDoneLogReqBO.setWaitDoneType(1);
        contractWaitDoneLogReqBO.setMqTopic(addWaitTodoTopic);
        contractWaitDoneLogReqBO.setMqTag(addWaitTodoTag);
        waitDoneLogBusiService.addWaitDoneLog(contractWaitDoneLogReqBO);
    }

    /**
     * 添加取消待办日志
     *
     * @param todoWaitAbilityReqBO
     * @param cancelWaitTodoTopic
     * @param addWaitTodoTag
     */
    private void addCancelWaitDoneLog(TodoWaitAbilityReqBO todoWaitAbilityReqBO, String cancelWaitTodoTopic,
            String addWaitTodoTag) {
        // Same shape as addWaitDoneLog, with type 2 and objId from the first cancel entry. No
        // title is set.
        WaitDoneLogReqBO contractWaitDoneLogReqBO = new WaitDoneLogReqBO();
        List<TodoCancelWaitDoneAbilityReqBO> cancelList = todoWaitAbilityReqBO.getCancelList();
        if (!CollectionUtils.isEmpty(cancelList)) {
            TodoCancelWaitDoneAbilityReqBO todoCancelWaitDoneAbilityReqBO = cancelList.get(0);
            contractWaitDoneLogReqBO.setObjId(Long.valueOf(todoCancelWaitDoneAbilityReqBO.getObjId()));
        }
        contractWaitDoneLogReqBO.setBusiCode(todoWaitAbilityReqBO.getBusiCode());
        contractWaitDoneLogReqBO.setBusiName(todoWaitAbilityReqBO.getBusiName());
        contractWaitDoneLogReqBO.setMsgContent(JSON.toJSONString(todoWaitAbilityReqBO));
        contractWaitDoneLogReqBO.setWaitDoneStatus(1);
        contractWaitDoneLogReqBO.setWaitDoneType(2);
        contractWaitDoneLogReqBO.setMqTopic(cancelWaitTodoTopic);
        contractWaitDoneLogReqBO.setMqTag(addWaitTodoTag);
        waitDoneLogBusiService.addWaitDoneLog(contractWaitDoneLogReqBO);
    }

    /**
     * 添加已办日志
     *
     * @param todoWaitAbilityReqBO
     * @param doneWaitTodoTopic
     * @param addWaitTodoTag
     */
    private void addDoneWaitDoneLog(TodoWaitAbilityReqBO todoWaitAbilityReqBO, String doneWaitTodoTopic, String addWaitTodoTag) {
        // Type 3 variant that takes objId from the first done entry. Status is written as 1
        // whatever the push outcome, since no outcome is passed in.
        WaitDoneLogReqBO contractWaitDoneLogReqBO = new WaitDoneLogReqBO();
        List<TodoAddAlreadyDoneAbilityReqBO> doneList = todoWaitAbilityReqBO.getDoneList();
        if (!CollectionUtils.isEmpty(doneList)) {
            TodoAddAlreadyDoneAbilityReqBO todoAddAlreadyDoneAbilityReqBO = doneList.get(0);
            contractWaitDoneLogReqBO.setObjId(Long.valueOf(todoAddAlreadyDoneAbilityReqBO.getObjId()));
        }
        contractWaitDoneLogReqBO.setBusiCode(todoWaitAbilityReqBO.getBusiCode());
        contractWaitDoneLogReqBO.setBusiName(todoWaitAbilityReqBO.getBusiName());
        contractWaitDoneLogReqBO.setMsgContent(JSON.toJSONString(todoWaitAbilityReqBO));
        contractWaitDoneLogReqBO.setWaitDoneStatus(1);
        contractWaitDoneLogReqBO.setWaitDoneType(3);
        contractWaitDoneLogReqBO.setMqTopic(doneWaitTodoTopic);
        contractWaitDoneLogReqBO.setMqTag(addWaitTodoTag);
        waitDoneLogBusiService.addWaitDoneLog(contractWaitDoneLogReqBO);
    }

    /**
     * 统一待办(新)
     */
    @Override
    public FscPushTodoAbilityServiceRspBO dealPushTodoHandler(FscPushTodoAbilityServiceReqBO reqBO) {
        // Returns the push service's response unchanged, with no delay, parameter check or push
        // log of its own.
        return fscPushTodoAbilityService.dealPushTodo(reqBO);
    }

    /**
     * 统一待办(新)(工程类)
     */
    @Override
    public FscPushEngTodoAbilityServiceRspBO dealEngPushTodoHandler(FscPushEngTodoAbilityServiceReqBO reqBO) {
        // Counterpart of dealPushTodoHandler for the Eng push service. It also passes the request
        // straight through and returns the response as is.
        return fscPushEngTodoAbilityService.dealEngPushTodo(reqBO);
    }
}
