package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bo.UocApprovalLogBO;
import com.zenronix.fsc.busibase.comb.api.FscTodoCombService;
import com.zenronix.fsc.busibase.comb.bo.FscTodoCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscTodoCombRspBO;
import com.zenronix.fsc.common.ability.api.FscPushEngTodoAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceQueryRefundReturnUniqueTempIdAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQueryRefundReturnUniqueTempIdReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQueryRefundReturnUniqueTempIdRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.UocApprovalLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.WaitDoneLogAtomService;
import com.zenronix.fsc.pay.busi.bo.WaitDoneLogReqBO;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.todo.ability.api.TodoAuditWaitDoneQueryConfigInfoAbilityService;
import com.zenronix.todo.ability.api.TodoWaitDoneWriteAbilityService;
import com.zenronix.todo.ability.bo.TodoAddAlreadyDoneAbilityParamBO;
import com.zenronix.todo.ability.bo.TodoAddAlreadyDoneAbilityReqBO;
import com.zenronix.todo.ability.bo.TodoAddAlreadyDoneAbilityRspBO;
import com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityParamBO;
import com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityReqBO;
import com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityRspBO;
import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoBo;
import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoReqBo;
import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoRspBo;
import com.zenronix.todo.ability.bo.TodoCancelWaitDoneAbilityParamBO;
import com.zenronix.todo.ability.bo.TodoCancelWaitDoneAbilityReqBO;
import com.zenronix.todo.ability.bo.TodoCancelWaitDoneAbilityRspBO;
import com.zenronix.umc.daiban.UmcAddTaskAbilityService;
import com.zenronix.umc.daiban.bo.UmcTaskReqBO;
import com.zenronix.umc.daiban.bo.UmcTaskRspBO;
import com.zenronix.umc.general.ability.bo.MemberAbilityBO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 工程服务待办推送
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushEngTodoAbilityService")
public class FscPushEngTodoAbilityServiceImpl implements FscPushEngTodoAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPushEngTodoAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private UocApprovalLogMapper uocApprovalLogMapper;
    @Autowired
    private UmcAddTaskAbilityService umcAddTaskAbilityService;
    /**
     * Looks up the users who hold the next approval stations; each returned user gets one waiting
     * item in pushWaitDone.
     */
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private WaitDoneLogAtomService waitDoneLogAtomService;
    @Autowired
    private TodoWaitDoneWriteAbilityService todoWaitDoneWriteAbilityService;
    @Autowired
    private TodoAuditWaitDoneQueryConfigInfoAbilityService todoAuditWaitDoneQueryConfigInfoAbilityService;
    /**
     * Supplies the commissioned and entrust user ids that listApproval copies onto the latest
     * approval record before pushWaitDone forwards them to the station-user lookup.
     */
    @Autowired
    private FscTodoCombService fscTodoCombService;
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    /**
     * Returns the temp id that packageEngRefundApproUrl appends to the refund approval wait, pass
     * and reject links.
     */
    @Autowired
    private FscFinanceQueryRefundReturnUniqueTempIdAbilityService fscFinanceQueryRefundReturnUniqueTempIdAbilityService;
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    public FscPushEngTodoAbilityServiceImpl() {
    }
    @PostMapping({"dealEngPushTodo"})
    public FscPushEngTodoAbilityServiceRspBO dealEngPushTodo(@RequestBody FscPushEngTodoAbilityServiceReqBO reqBO) {
        FscPushEngTodoAbilityServiceRspBO rspBO = new FscPushEngTodoAbilityServiceRspBO();
        log.info("推送工程服务待办处理入参: {}", JSON.toJSONString(reqBO));
        // 查询单据编号，非工程服务单据不处理
        String objNo = getBusinessObjNo(reqBO);
        // Reached when busiCode is not one of the handled codes, or when the order or refund row
        // has an orderFlow outside the engineering flows (null), or when the number column is
        // empty (""). The response then carries no respCode or respDesc.
        if (StringUtils.isEmpty(objNo)) {
            return rspBO;
        }
        //插入objNo 当前单据编号
        reqBO.setObjNo(objNo);
        //校验入参
        valDealPushTodoParam(reqBO);
        //查询最新一条审批记录
        UocApprovalLogPO uocApprovalLogPO = listApproval(reqBO.getObjId());
        log.info("最新一条审批记录:{}", uocApprovalLogPO);
        //提交
        if (TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT.equals(reqBO.getOperatorType())) {
            // On submit the latest approval record must already name the next station, because
            // pushWaitDone throws when nextStationId is empty.
            pushWaitDone(reqBO, uocApprovalLogPO);
        }
        //审核
        if (TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT.equals(reqBO.getOperatorType())) {
            // The already-done record goes first, then the cancel, then the new waiting items. If
            // either of the first two fails, beforePushStatus turns false and pushWaitDone refuses
            // to add new items, logging that refusal as a failure.
            pushAlreadyDone(reqBO, uocApprovalLogPO);
            cancelWaitDone(reqBO, uocApprovalLogPO);
            //下一步岗位有数据，推送待办
            if (uocApprovalLogPO != null && !StringUtils.isEmpty(uocApprovalLogPO.getNextStationId())) {
                // The null and empty check is needed here because pushWaitDone throws on a missing
                // record or missing next station. An audit that ends the flow therefore only
                // records done and cancels.
                pushWaitDone(reqBO, uocApprovalLogPO);
            }
        }
        //撤销
        if (TaskWaitDoneEnum.PUSH_TODO_OPERATOR_CANCEL.equals(reqBO.getOperatorType())) {
            // For a cancel, cancelWaitDone sends no operator and no stepId, because those are
            // filled only when operatorType is audit.
            cancelWaitDone(reqBO, uocApprovalLogPO);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    /**
     * Rejects a missing busiCode or operatorType, and any operatorType that is none of submit,
     * audit or cancel. After this check, the dispatch in dealEngPushTodo always runs at least one
     * of its branches. All failures use the same error code and differ only in the message.
     */
    private void valDealPushTodoParam(FscPushEngTodoAbilityServiceReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO)) {
            throw new FscBusinessException("198888", "入参不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getBusiCode())) {
            throw new FscBusinessException("198888", "待办编码不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getOperatorType())) {
            throw new FscBusinessException("198888", "操作类型不能为空");
        }
        if (!TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT.equals(reqBO.getOperatorType()) && !TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT.equals(reqBO.getOperatorType())&& !TaskWaitDoneEnum.PUSH_TODO_OPERATOR_CANCEL.equals(reqBO.getOperatorType())) {
            throw new FscBusinessException("198888", "操作类型错误");
        }
    }
    /**
     * Picks the non-null approval record with the greatest dealTime for the document. For example,
     * records dealt at 10:00 and 10:05 yield the 10:05 one. An empty result returns null, which
     * every operator branch later rejects with an exception. The chosen record is then enriched
     * with commissioned and entrust user ids from fscTodoCombService; the record object itself is
     * changed, and nothing is saved.
     */
    private UocApprovalLogPO listApproval(Long objId) {
        UocApprovalLogBO uocApprovalLogBO = new UocApprovalLogBO();
        uocApprovalLogBO.setOrderId(objId);
        UocApprovalLogPO uocApprovalLogPO = uocApprovalLogMapper.listByParam(uocApprovalLogBO).stream().filter(Objects::nonNull).max(Comparator.comparing(UocApprovalLogPO::getDealTime)).orElse(null);
        if (uocApprovalLogPO == null) {
            return null;
        }
        FscTodoCombReqBO fscTodoCombReqBO = new FscTodoCombReqBO();
        fscTodoCombReqBO.setObjId(objId);
        FscTodoCombRspBO fscTodoCombRspBO = fscTodoCombService.qryNextStationId(fscTodoCombReqBO);
        uocApprovalLogPO.setCommissionedUserIds(fscTodoCombRspBO.getCommissionedUserIds());
        uocApprovalLogPO.setEntrustUserIds(fscTodoCombRspBO.getEntrustUserIds());
        return uocApprovalLogPO;
    }
    /**
     * Returns the first row that getApprovalListForSub yields for this order and object type, or
     * null when there are none. pushWaitDone reads its operid as the account that created the
     * waiting items.
     */
    public UocApprovalLogPO listApprovalForSub(Long objId, Integer objType) {
        UocApprovalLogBO uocApprovalLogBO = new UocApprovalLogBO();
        uocApprovalLogBO.setOrderId(objId);
        uocApprovalLogBO.setObjType(objType);
        List<UocApprovalLogPO> approvalListForSub = uocApprovalLogMapper.getApprovalListForSub(uocApprovalLogBO);
        if (!CollectionUtils.isEmpty(approvalListForSub)) {
            return approvalListForSub.get(0);
        }
        return null;
    }
    /**
     * Returns null both for an empty id list and for an empty or missing response, so every caller
     * treats null as "operator not found" and throws.
     */
    private List<MemberAbilityBO> getUserCode(List<Long> userIds) {
        if (CollectionUtils.isEmpty(userIds)) {
            return null;
        }
        UmcTaskReqBO umcTaskReqBO = new UmcTaskReqBO();
        umcTaskReqBO.setMemIds(userIds);
        UmcTaskRspBO user = umcAddTaskAbilityService.qryTaskUser(umcTaskReqBO);
        if (Objects.isNull(user) || CollectionUtils.isEmpty(user.getList())) {
            return null;
        }
        return user.getList();
    }
    private void pushWaitDone(FscPushEngTodoAbilityServiceReqBO reqBO, UocApprovalLogPO uocApprovalLogPO) {
        // 操作人判定
        String paramJson;
        // The latest approval record supplies the next station, next step, operator name and
        // delegated user ids; without it no waiting item can be built.
        if (ObjectUtil.isEmpty(uocApprovalLogPO)) {
            throw new FscBusinessException("198888", "查询最新一条审批记录为空");
        }
        if (ObjectUtil.isEmpty(uocApprovalLogPO.getOperid())) {
            throw new FscBusinessException("198888", "操作人ID为空");
        }
        // Uses the objType of the latest record to find the record whose operator becomes the
        // creator of the waiting items. That operator can differ from the latest approver.
        UocApprovalLogPO approvalForSub = listApprovalForSub(reqBO.getObjId(), uocApprovalLogPO.getObjType());
        //查询提交人信息
        if (ObjectUtil.isEmpty(approvalForSub)) {
            throw new FscBusinessException("198888", "查询审批记录为空");
        }
        List<Long> userIds = new ArrayList<>(1);
        // operid is held as a string and must parse as a long; a NumberFormatException here is not
        // caught and leaves the method before anything is pushed.
        userIds.add(Long.valueOf(approvalForSub.getOperid()));
        List<MemberAbilityBO> userCode = getUserCode(userIds);
        if (CollectionUtils.isEmpty(userCode)) {
            throw new FscBusinessException("198888", "操作人查询为空");
        }
        //查询下一步岗位
        if (ObjectUtil.isEmpty(uocApprovalLogPO.getNextStationId())) {
            throw new FscBusinessException("198888", "下一步岗位为空");
        }
        List<Long> stationIds = new ArrayList<>(1);
        String[] split;
        // nextStationId is a comma-separated id list. For example, "12,34" gives stationIds [12,
        // 34]; every part must parse as a long.
        int length = (split = uocApprovalLogPO.getNextStationId().split(",")).length;
        //审批岗位List
        for (int index = 0; index < length; ++index) {
            String stationId = split[index];
            stationIds.add(Long.valueOf(stationId));
        }
        //查询下一步岗位审批人
        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        dycStationOrgSelectUserNameReqBO.setStationIds(stationIds);

        // Delegation data gathered in listApproval travels to the station-user lookup, so the user
        // list can reflect commissioned and entrusted users as well as station holders.
        dycStationOrgSelectUserNameReqBO.setCommissionedUserIds(uocApprovalLogPO.getCommissionedUserIds());
        dycStationOrgSelectUserNameReqBO.setEntrustUserIds(uocApprovalLogPO.getEntrustUserIds());

        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserNameList(dycStationOrgSelectUserNameReqBO);
        if (CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
            throw new FscBusinessException("198888", "下一步岗位审批人为空");
        }
        TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO = new TodoAddWaitDoneAbilityReqBO();
        todoAddWaitDoneAbilityReqBO.setBusiCode(reqBO.getBusiCode());
        todoAddWaitDoneAbilityReqBO.setBusiName(reqBO.getBusiName());
        todoAddWaitDoneAbilityReqBO.setSystemCode("1");
        todoAddWaitDoneAbilityReqBO.setCenterCode("settle");
        // The account comes from the submitter record (approvalForSub), while the display name
        // comes from the latest approval record's operName.
        todoAddWaitDoneAbilityReqBO.setCreateId(userCode.get(0).getRegAccount());
        todoAddWaitDoneAbilityReqBO.setCreateName(uocApprovalLogPO.getOperName());
        todoAddWaitDoneAbilityReqBO.setOperatorId(userCode.get(0).getRegAccount());
        todoAddWaitDoneAbilityReqBO.setOperatorName(uocApprovalLogPO.getOperName());
        List<TodoAddWaitDoneAbilityParamBO> waitDoneList = new ArrayList<>(1);
        TodoAddWaitDoneAbilityParamBO waitDone;
        // One waiting item per station user. All items share objId, objNo, stepId and ext2 and
        // differ only in the handler login name and name.
        for (UserBO userBO : dycStationOrgSelectUserNameRspBO.getUserList()) {
            waitDone = new TodoAddWaitDoneAbilityParamBO();
            waitDone.setObjId(String.valueOf(reqBO.getObjId()));
            waitDone.setObjNo(reqBO.getObjNo());
            waitDone.setHandleUserNo(userBO.getLoginName());
            waitDone.setHandleUserName(userBO.getName());
            waitDone.setStepId(uocApprovalLogPO.getNextStepId());
            // buildPathTwoValue runs once per user, so for busiCode 1204 the should-pay query
            // repeats with the same result for each item.
            waitDone.setExt2(buildPathTwoValue(reqBO));
            // Only a submit stamps the submission time; waiting items created after an audit leave
            // objSubTime unset.
            if (TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT.equals(reqBO.getOperatorType())) {
                waitDone.setObjSubTime(new Date());
            }
            waitDoneList.add(waitDone);
        }
        todoAddWaitDoneAbilityReqBO.setWaitDoneList(waitDoneList);
        //查询待办链接配置信息
        // 组装待办链接
        coverWaitDoneUrl(reqBO, todoAddWaitDoneAbilityReqBO);
        // coverWaitDoneUrl has already run above the try, so a missing link configuration throws
        // out of this method, is not logged, and leaves beforePushStatus untouched.
        TodoAddWaitDoneAbilityRspBO todoAddWaitDoneAbilityRspBO;
        try {
            // This check sits inside the try, so a failure flagged earlier in the request is
            // caught below and recorded as a failed add (status 2, type 1) rather than propagated.
            if (!reqBO.getBeforePushStatus()) {
                throw new FscBusinessException("198888", "上一步待办处理推送失败");
            }
            log.info("调用新增待办入参：{}", todoAddWaitDoneAbilityReqBO);
            todoAddWaitDoneAbilityRspBO = todoWaitDoneWriteAbilityService.addWaitDone(todoAddWaitDoneAbilityReqBO);
            log.info("调用新增待办出参：{}", todoAddWaitDoneAbilityRspBO);
            // Status 1 with type 1 records a successful add of waiting items; the full request
            // JSON is kept as the message.
            if ("0000".equals(todoAddWaitDoneAbilityRspBO.getRespCode())) {
                this.addWaitDoneLog(reqBO, 1, 1, null, JSON.toJSONString(todoAddWaitDoneAbilityReqBO));
            }

            // A non-success code records the response as the error text and clears
            // beforePushStatus for any later step in the same request.
            if (!"0000".equals(todoAddWaitDoneAbilityRspBO.getRespCode())) {
                this.addWaitDoneLog(reqBO, 2, 1, JSON.toJSONString(todoAddWaitDoneAbilityRspBO), JSON.toJSONString(todoAddWaitDoneAbilityReqBO));
                reqBO.setBeforePushStatus(false);
            }
        } catch (Exception e) {
            // The exception message is cut to its first 200 characters before logging. For
            // example, a 350-character message keeps characters 0 to 199, and a null or empty
            // message is logged as is.
            paramJson = e.getMessage();
            if (ObjectUtil.isNotEmpty(paramJson) && paramJson.length() > 200) {
                paramJson = paramJson.substring(0, 200);
            }
            this.addWaitDoneLog(reqBO, 2, 1, JSON.toJSONString(paramJson), JSON.toJSONString(todoAddWaitDoneAbilityReqBO));
            reqBO.setBeforePushStatus(false);
        }
    }
    /**
     * Looks up the link configuration for this busiCode and the "settle" center, fails on a
     * non-"0000" code or empty rows, and defaults to the first row. busiCodes with their own rule
     * may then pick another row before the matching package method fills the URLs of every waiting
     * item. The method is synchronized on this bean, and isYeCaiFlag is written and then read
     * within the same call.
     */
    private synchronized void coverWaitDoneUrl(FscPushEngTodoAbilityServiceReqBO reqBO, TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO) {
        TodoAuditWaitDoneQueryConfigInfoReqBo todoAuditWaitDoneQueryConfigInfoReqBo = new TodoAuditWaitDoneQueryConfigInfoReqBo();
        todoAuditWaitDoneQueryConfigInfoReqBo.setBusiCode(todoAddWaitDoneAbilityReqBO.getBusiCode());
        todoAuditWaitDoneQueryConfigInfoReqBo.setCenter(todoAddWaitDoneAbilityReqBO.getCenterCode());
        log.info("工作台审批链接配置查询入参: {}", JSON.toJSONString(todoAuditWaitDoneQueryConfigInfoReqBo));
        TodoAuditWaitDoneQueryConfigInfoRspBo todoAuditWaitDoneQueryConfigInfoRspBo = todoAuditWaitDoneQueryConfigInfoAbilityService.queryAuditConfigInfo(todoAuditWaitDoneQueryConfigInfoReqBo);
        log.info("工作台审批链接配置查询出参: {}", JSON.toJSONString(todoAuditWaitDoneQueryConfigInfoRspBo));
        if (!"0000".equals(todoAuditWaitDoneQueryConfigInfoRspBo.getRespCode())) {
            throw new FscBusinessException("198888", "工作台审批链接配置查询失败");
        } else if (!ObjectUtil.isEmpty(todoAuditWaitDoneQueryConfigInfoRspBo) && !CollectionUtils.isEmpty(todoAuditWaitDoneQueryConfigInfoRspBo.getRows())) {
            TodoAuditWaitDoneQueryConfigInfoBo waitDoneConfigInfoBo = todoAuditWaitDoneQueryConfigInfoRspBo.getRows().get(0);
            // The flag is true only when the caller's permission list is non-empty and contains
            // the configured yeCaiRole; the package methods below read it to choose optionsType
            // and opType.
            this.isYeCaiFlag = !CollectionUtils.isEmpty(reqBO.getAuthPermission()) && reqBO.getAuthPermission().contains(this.yeCaiRole);

            //工程结算申请
            if ("1014".equals(reqBO.getBusiCode())||"1014_JGJF".equals(reqBO.getBusiCode())) {
                log.info("reqBO.getAuthPermission:{}", reqBO.getAuthPermission());
                // For settlement codes the row is chosen by the finance record's paySource instead
                // of staying the first row; see getTodoAuditWaitDoneQueryConfigInfoBo.
                waitDoneConfigInfoBo = getTodoAuditWaitDoneQueryConfigInfoBo(reqBO.getObjId(), todoAddWaitDoneAbilityReqBO, todoAuditWaitDoneQueryConfigInfoRspBo);
                packageEngSettlementApproUrl(todoAddWaitDoneAbilityReqBO, waitDoneConfigInfoBo);
            }
            // 工程服务费退款
            else if ("1015".equals(reqBO.getBusiCode())) {
                packageEngRefundApproUrl(todoAddWaitDoneAbilityReqBO, waitDoneConfigInfoBo);
            }
            // 工程服务费付款，按业财角色选择链接配置
            else if ("1204".equals(reqBO.getBusiCode())) {
                // The first row whose ext3 matches the flag wins: ext3 "1" for users with the
                // role, "2" for users without it. For example, with the flag true and rows with
                // ext3 ["2", "1"], the second row is used. With no match the first row stays in
                // place.
                for (TodoAuditWaitDoneQueryConfigInfoBo row : todoAuditWaitDoneQueryConfigInfoRspBo.getRows()) {
                    if ("1".equals(row.getExt3()) && this.isYeCaiFlag) {
                        waitDoneConfigInfoBo = row;
                        break;
                    } else if ("2".equals(row.getExt3()) && !this.isYeCaiFlag) {
                        waitDoneConfigInfoBo = row;
                        break;
                    }
                }
                // Logs the request, the flag and the row chosen, because the row choice depends on
                // both ext3 and the caller's role.
                log.info("工程服务付款审批-reqBo:{} {} {}", JSON.toJSONString(reqBO), JSON.toJSONString(this.isYeCaiFlag), JSON.toJSONString(waitDoneConfigInfoBo));
                packageEngPayApproUrl(todoAddWaitDoneAbilityReqBO, waitDoneConfigInfoBo);
            }
            // 工程服务发票退款
            else if ("1205".equals(reqBO.getBusiCode())) {
                log.info("reqBO.getAuthPermission:{}", reqBO.getAuthPermission());
                // 查询发票退款对象
                packageEngRefundInvoiceApproUrl(todoAddWaitDoneAbilityReqBO, waitDoneConfigInfoBo);
            }
            // 新增外围调账申请
            else if ("1206".equals(reqBO.getBusiCode())) {
                // Write-off adjust links are built from the adjust record; see
                // packageWriteOffAddApproUrl.
                packageWriteOffAddApproUrl(todoAddWaitDoneAbilityReqBO, waitDoneConfigInfoBo);
            }
            // 新增外围调账申请作废
            else if ("1207".equals(reqBO.getBusiCode())) {
                // Cancel-of-adjust links use the same query layout as the add case but a different
                // audit object type, and they do not set the request-level ext2.
                packageWriteOffCancelApproUrl(todoAddWaitDoneAbilityReqBO, waitDoneConfigInfoBo);
            }

            // Logs the finished request so the assembled URLs can be checked against the chosen
            // configuration row.
            log.info("组装待办Url参数|新增待办入参对象: {}", JSON.toJSONString(todoAddWaitDoneAbilityReqBO));

        } else {
            throw new FscBusinessException("198888", "工作台审批链接配置为空");
        }
    }

    /**
     * Chooses the config row for settlement codes from the finance record of the order and sets
     * the request-level ext2 along the way. For example, paySource 1 sets ext2 "1" and looks for
     * the row with ext3 "2". Any other paySource, or a missing finance record, sets ext2 "0" and
     * looks for ext3 "1". With no matching row the first row is returned.
     */
    private TodoAuditWaitDoneQueryConfigInfoBo getTodoAuditWaitDoneQueryConfigInfoBo(Long objId, TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO, TodoAuditWaitDoneQueryConfigInfoRspBo todoAuditWaitDoneQueryConfigInfoRspBo) {
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(objId);
        fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        if (fscOrderFinancePO != null && Integer.valueOf(1).equals(fscOrderFinancePO.getPaySource())) {
            todoAddWaitDoneAbilityReqBO.setExt2(fscOrderFinancePO.getPaySource() + "");
            for (TodoAuditWaitDoneQueryConfigInfoBo row : todoAuditWaitDoneQueryConfigInfoRspBo.getRows()) {
                // 付款来源为1时取 Ext3 = 2 的配置
                if ("2".equals(row.getExt3())) {
                    return row;
                }
            }
        } else {
            todoAddWaitDoneAbilityReqBO.setExt2("0");
            for (TodoAuditWaitDoneQueryConfigInfoBo row : todoAuditWaitDoneQueryConfigInfoRspBo.getRows()) {
                // 其它付款来源取 Ext3 = 1 的配置
                if ("1".equals(row.getExt3())) {
                    return row;
                }
            }
        }
        return todoAuditWaitDoneQueryConfigInfoRspBo.getRows().get(0);
    }

    /**
     * For each waiting item this sets the shared audit URL, log URL, log parameters and title. It
     * then loads the adjust record by the item's objId and appends fscOrderId and adjustId to
     * every configured link; links whose base URL is empty stay unset.
     */
    private void packageWriteOffCancelApproUrl(TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO, TodoAuditWaitDoneQueryConfigInfoBo waitDoneConfigInfoBo) {
        for (TodoAddWaitDoneAbilityParamBO paramBO : todoAddWaitDoneAbilityReqBO.getWaitDoneList()) {
            paramBO.setAuditUrl(waitDoneConfigInfoBo.getAuditUrl());
            JSONObject logParams = new JSONObject();
            logParams.put("fscOrderId", paramBO.getObjId());
            logParams.put("objType", FscConstants.AuditObjType.FINANCE_WRITEOFF_CANCEL);
            paramBO.setAuditLogParma(logParams.toJSONString());
            paramBO.setTitle(waitDoneConfigInfoBo.getAuditMenuName() + "_" + paramBO.getObjNo());

            // The adjust id equals reqBO.getObjId(), which getWriteOffObjNo already looked up and
            // found, so the record is expected to exist here.
            FscFinanceWriteOffAdjustPO writeOffAdjustPO = new FscFinanceWriteOffAdjustPO();
            writeOffAdjustPO.setAdjustId(Long.valueOf(paramBO.getObjId()));
            writeOffAdjustPO = fscFinanceWriteOffAdjustMapper.getModelBy(writeOffAdjustPO);

            paramBO.setAuditLogUrl(waitDoneConfigInfoBo.getAuditLogUrl());

            Long fscOrderId = writeOffAdjustPO.getFscOrderId();
            // 当前详情跳转到已办详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditAlreadyUrl())) {
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?fscOrderId=" + fscOrderId + "&adjustId=" + paramBO.getObjId() + "&approveType=2&type=-1";
                // For example, base "/done", fscOrderId 7 and objId 9 give
                // "/done?fscOrderId=7&adjustId=9&approveType=2&type=-1".
                paramBO.setAuditAlreadyUrl(waitDoneConfigInfoBo.getAuditAlreadyUrl() + suffix);
            }
            // 当前详情跳转到待办处理
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?fscOrderId=" + fscOrderId + "&adjustId=" + paramBO.getObjId() + "&type=0&approveType=1";
                // The wait link and the pass link below share this exact suffix; the reject link
                // differs only in type=1.
                paramBO.setAuditWaitUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
            // 当前详情跳转到调账前详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt1())) {
                String suffix = "?fscOrderId=" + fscOrderId + "&adjustId=" + paramBO.getObjId();
                // The before and after detail links come from the config columns ext1 and ext2 and
                // carry only the two ids, with no approval flags.
                paramBO.setInfoBeforeUrl(waitDoneConfigInfoBo.getExt1() + suffix);
            }
            // 当前详情跳转到调账后详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt2())) {
                String suffix = "?fscOrderId=" + fscOrderId + "&adjustId=" + paramBO.getObjId();
                paramBO.setInfoAfterUrl(waitDoneConfigInfoBo.getExt2() + suffix);
            }
            // 通过当前页面跳到已办
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditTodoUrl())) {
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?fscOrderId=" + fscOrderId + "&adjustId=" + paramBO.getObjId() + "&approveType=2&type=-1";
                paramBO.setAuditTodoUrl(waitDoneConfigInfoBo.getAuditTodoUrl() + suffix);
            }
            // 通过当前页面跳转到详情审批界面通过
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?fscOrderId=" + fscOrderId + "&adjustId=" + paramBO.getObjId() + "&type=0&approveType=1";
                // The pass link reuses auditWaitUrl as its base, so with no wait URL configured,
                // neither pass nor reject links are produced.
                paramBO.setAuditWaitPassUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }

            // 通过当前页面跳转到详情审批界面驳回
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?fscOrderId=" + fscOrderId + "&adjustId=" + paramBO.getObjId() + "&type=1&approveType=1";
                // The reject link differs from the pass link only by type=1 instead of type=0.
                paramBO.setAuditWaitRejectUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
        }
    }

    /**
     * Same per-item layout as the cancel case, with the write-off audit object type, and it also
     * copies the adjust record's fscOrderId into the request-level ext2.
     */
    private void packageWriteOffAddApproUrl(TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO, TodoAuditWaitDoneQueryConfigInfoBo waitDoneConfigInfoBo) {
        for (TodoAddWaitDoneAbilityParamBO paramBO : todoAddWaitDoneAbilityReqBO.getWaitDoneList()) {
            paramBO.setAuditUrl(waitDoneConfigInfoBo.getAuditUrl());
            JSONObject logParams = new JSONObject();
            logParams.put("fscOrderId", paramBO.getObjId());
            logParams.put("objType", FscConstants.AuditObjType.FINANCE_WRITEOFF);
            paramBO.setAuditLogParma(logParams.toJSONString());
            paramBO.setTitle(waitDoneConfigInfoBo.getAuditMenuName() + "_" + paramBO.getObjNo());

            FscFinanceWriteOffAdjustPO writeOffAdjustPO = new FscFinanceWriteOffAdjustPO();
            writeOffAdjustPO.setAdjustId(Long.valueOf(paramBO.getObjId()));
            writeOffAdjustPO = fscFinanceWriteOffAdjustMapper.getModelBy(writeOffAdjustPO);

            // Every item carries the same objId, so each pass writes the same value to ext2, and
            // the last write equals the first.
            todoAddWaitDoneAbilityReqBO.setExt2(writeOffAdjustPO.getFscOrderId() + "");

            paramBO.setAuditLogUrl(waitDoneConfigInfoBo.getAuditLogUrl());

            // fscOrderId comes from the adjust record, not from the request; objId here is the
            // adjust id.
            Long fscOrderId = writeOffAdjustPO.getFscOrderId();
            // 当前详情跳转到已办详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditAlreadyUrl())) {
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?fscOrderId=" + fscOrderId + "&adjustId=" + paramBO.getObjId() + "&approveType=2&type=-1";
                paramBO.setAuditAlreadyUrl(waitDoneConfigInfoBo.getAuditAlreadyUrl() + suffix);
            }
            // 当前详情跳转到待办处理
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?fscOrderId=" + fscOrderId + "&adjustId=" + paramBO.getObjId() + "&type=0&approveType=1";
                paramBO.setAuditWaitUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
            // 当前详情跳转到调账前详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt1())) {
                String suffix = "?fscOrderId=" + fscOrderId + "&adjustId=" + paramBO.getObjId();
                paramBO.setInfoBeforeUrl(waitDoneConfigInfoBo.getExt1() + suffix);
            }
            // 当前详情跳转到调账后详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt2())) {
                String suffix = "?fscOrderId=" + fscOrderId + "&adjustId=" + paramBO.getObjId();
                paramBO.setInfoAfterUrl(waitDoneConfigInfoBo.getExt2() + suffix);
            }
            // 通过当前页面跳到已办
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditTodoUrl())) {
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?fscOrderId=" + fscOrderId + "&adjustId=" + paramBO.getObjId() + "&approveType=2&type=-1";
                paramBO.setAuditTodoUrl(waitDoneConfigInfoBo.getAuditTodoUrl() + suffix);
            }
            // 通过当前页面跳转到详情审批界面通过
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?fscOrderId=" + fscOrderId + "&adjustId=" + paramBO.getObjId() + "&type=0&approveType=1";
                paramBO.setAuditWaitPassUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }

            // 通过当前页面跳转到详情审批界面驳回
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?fscOrderId=" + fscOrderId + "&adjustId=" +  paramBO.getObjId() + "&type=1&approveType=1";
                paramBO.setAuditWaitRejectUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
        }
    }

    /**
     * Builds the invoice-refund links per item. The red-punch flag and type come from the first
     * invoice linked to the refund, supplier name and order id come from the refund record, and
     * optionsType comes from isYeCaiFlag.
     */
    private void packageEngRefundInvoiceApproUrl(TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO, TodoAuditWaitDoneQueryConfigInfoBo waitDoneConfigInfoBo) {
        for (TodoAddWaitDoneAbilityParamBO paramBO : todoAddWaitDoneAbilityReqBO.getWaitDoneList()) {
            paramBO.setAuditUrl(waitDoneConfigInfoBo.getAuditUrl());
            JSONObject logParams = new JSONObject();
            logParams.put("fscOrderId", paramBO.getObjId());
            logParams.put("objType", FscConstants.AuditObjType.FINANCE_PURCHASE_REFUND_INVOICE_PROCESS);
            paramBO.setAuditLogParma(logParams.toJSONString());
            paramBO.setTitle(waitDoneConfigInfoBo.getAuditMenuName() + "_" + paramBO.getObjNo());

            paramBO.setAuditLogUrl(waitDoneConfigInfoBo.getAuditLogUrl());

            FscInvoiceRefundRelationPO invoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
            invoiceRefundRelationPO.setRefundId(Long.valueOf(paramBO.getObjId()));
            List<FscInvoiceRefundRelationPO> invoiceList = fscInvoiceRefundRelationMapper.getInvoiceList(invoiceRefundRelationPO);
            // Defaults used when the refund has no linked invoices: not red-punched, type 1.
            int isRedPunch = 0;
            int type = 1;
            if (!CollectionUtils.isEmpty(invoiceList)) {
                //发票状态为3 时红冲  0:否 1:是
                isRedPunch = invoiceList.get(0).getInvoiceStatus() == 3 ? 1 : 0;
                // 发票状态为3  type值 2
                type = invoiceList.get(0).getInvoiceStatus() == 3 ? 2 : 1;
            }

            // The refund id equals reqBO.getObjId(), which getEngRefundApproObjNo already found,
            // so the record is expected here.
            FscOrderRefundPO refundPO = new FscOrderRefundPO();
            refundPO.setRefundId(Long.valueOf(paramBO.getObjId()));
            refundPO = fscOrderRefundMapper.getModelBy(refundPO);
            Long fscOrderId = refundPO.getFscOrderId();

            // The request-level ext2 is set to the refund's fscOrderId, the same value for every
            // item.
            todoAddWaitDoneAbilityReqBO.setExt2(refundPO.getFscOrderId() + "");
            //业财权限的人需要传1
            String optionsType = this.isYeCaiFlag ? "1" : "2";

            // 当前详情跳转到已办详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditAlreadyUrl())) {
                // For example, first invoice status 3 gives isRedPunch=1&type=2; any other status
                // gives isRedPunch=0&type=1.
                String suffix = "?refundId=" + paramBO.getObjId() + "&fscOrderId=" + fscOrderId + "&isRedPunch=" + isRedPunch + "&type=" + type;
                paramBO.setAuditAlreadyUrl(waitDoneConfigInfoBo.getAuditAlreadyUrl() + suffix);
            }
            // 当前详情跳转到待办处理
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // dealType 0审批，1驳回
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?refundId=" + paramBO.getObjId() + "&fscOrderId="
                        + fscOrderId + "&dealType=0"
                        + "&type=" + type + "&approveType=1" + "&supperName=" + refundPO.getSupplierName() +"&optionsType=" + optionsType;
                // The wait link uses the type computed from the invoice status, while the pass and
                // reject links below always send type=2.
                paramBO.setAuditWaitUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
            // 当前详情跳转到退款前详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt1())) {
                String suffix = "?refundId=" + paramBO.getObjId() + "&fscOrderId=" + fscOrderId
                        + "&isRedPunch=0&type=1";
                // The before-refund detail always sends isRedPunch=0&type=1, whatever the invoice
                // status; the after-refund detail below uses the computed values.
                paramBO.setInfoBeforeUrl(waitDoneConfigInfoBo.getExt1() + suffix);
            }
            // 当前详情跳转到退款后详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt2())) {
                String suffix = "?refundId=" + paramBO.getObjId() + "&fscOrderId=" + fscOrderId
                        + "&isRedPunch=" + isRedPunch + "&type=" + type;
                paramBO.setInfoAfterUrl(waitDoneConfigInfoBo.getExt2() + suffix);
            }
            // 通过当前页面跳到已办
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditTodoUrl())) {
                String suffix = "?refundId=" + paramBO.getObjId() + "&fscOrderId=" + fscOrderId
                        + "&isRedPunch=" + isRedPunch + "&type=" + type;
                paramBO.setAuditTodoUrl(waitDoneConfigInfoBo.getAuditTodoUrl() + suffix);
            }
            // 通过当前页面跳转到详情审批界面通过
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // dealType 0审批，1驳回
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?refundId=" + paramBO.getObjId() + "&fscOrderId=" + fscOrderId
                        + "&dealType=0" + "&type=" + 2 +  "&approveType=1" + "&supperName=" + refundPO.getSupplierName() + "&optionsType=" + optionsType;
                // dealType=0 marks the pass link; the reject link below is identical apart from
                // dealType=1.
                paramBO.setAuditWaitPassUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
            // 通过当前页面跳转到详情审批界面驳回
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // dealType 0审批，1驳回
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?refundId=" + paramBO.getObjId() + "&fscOrderId=" + fscOrderId
                        + "&dealType=1" + "&type=" + 2 +  "&approveType=1" + "&supperName=" + refundPO.getSupplierName() + "&optionsType=" + optionsType;
                paramBO.setAuditWaitRejectUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
        }
    }

    /**
     * For refund codes, the per-item links need an fscOrderId and refund method. Both come from
     * the first refund detail row and its should-refund record, and either missing throws a
     * business exception that propagates through pushWaitDone. A temp id is also fetched once per
     * item for the approval links.
     */
    private void packageEngRefundApproUrl(TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO, TodoAuditWaitDoneQueryConfigInfoBo waitDoneConfigInfoBo) {
        for (TodoAddWaitDoneAbilityParamBO paramBO : todoAddWaitDoneAbilityReqBO.getWaitDoneList()) {
            paramBO.setAuditUrl(waitDoneConfigInfoBo.getAuditUrl());
            JSONObject logParams = new JSONObject();
            logParams.put("fscOrderId", paramBO.getObjId());
            logParams.put("objType", FscConstants.AuditObjType.ENGINEERING_REFUND_PAY_APPROVAL);
            paramBO.setAuditLogParma(logParams.toJSONString());
            paramBO.setTitle(waitDoneConfigInfoBo.getAuditMenuName() + "_" + paramBO.getObjNo());
            paramBO.setAuditLogUrl(waitDoneConfigInfoBo.getAuditLogUrl());

            FscPayRefundDetailPO refundDetailPO = new FscPayRefundDetailPO();
            refundDetailPO.setRefundId(Long.valueOf(paramBO.getObjId()));
            List<FscPayRefundDetailPO> list = fscPayRefundDetailMapper.getList(refundDetailPO);
            if (CollectionUtils.isEmpty(list)) {
                throw new FscBusinessException("198888", "工程服务退款明细查询为空");
            }
            Long fscOrderId = list.get(0).getFscOrderId();
            // The should-refund row is found through the first detail row's refundShouldPayId, not
            // through the refund id.
            FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundMapper.queryById(list.get(0).getRefundShouldPayId());
            if (fscPayShouldRefundPO == null) {
                throw new FscBusinessException("198888", "工程服务应付退款明细查询为空");
            }
            String refundMethod = fscPayShouldRefundPO.getRefundMethod();

            // refundMethod "0" maps to payType "1"; any other value, including null, maps to "2".
            String payType = "2";
            if ("0".equals(refundMethod)) {
                payType = "1";
            }
            // 当前详情跳转到已办详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditAlreadyUrl())) {
                // approveType 1-待办，2-已办，3-历史
                // payType 退款类型
                String suffix = "?refundId=" + paramBO.getObjId() + "&fscOrderId=" + fscOrderId + "&approveType=2&type=3&payType=" + payType + "&f=engserviceRefundApprovalList&isDetail=true";
                paramBO.setAuditAlreadyUrl(waitDoneConfigInfoBo.getAuditAlreadyUrl() + suffix);
            }

            // The request carries no fields, so the temp id does not depend on this refund; it is
            // fetched again for every waiting item.
            FscFinanceQueryRefundReturnUniqueTempIdRspBO rspBO = fscFinanceQueryRefundReturnUniqueTempIdAbilityService.qryRefundReturnUniqueTempID(new FscFinanceQueryRefundReturnUniqueTempIdReqBO());
            Long tempId = rspBO.getTempId();

            // 当前详情跳转到待办处理
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // radioS 1:驳回，0:不是驳回
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?refundId=" + paramBO.getObjId() + "&fscOrderId=" + fscOrderId + "&radioS=0&approveType=1&type=2&payType=" + payType + "&tempId=" + tempId + "&f=engserviceRefundApprovalList";
                // The wait and pass links share this suffix (radioS=0); the reject link differs
                // only by radioS=1.
                paramBO.setAuditWaitUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
            // 当前详情跳转到退款前详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt1())) {
                // The before and after detail links use identical suffixes and differ only in
                // their base URL, ext1 or ext2.
                String suffix = "?refundId=" + paramBO.getObjId() + "&fscOrderId=" + fscOrderId + "&payType=" + payType + "&f=engservicesRefundList&refundTypeCust=2&goFrom=engservicesRefundList&isDetail=true";
                paramBO.setInfoBeforeUrl(waitDoneConfigInfoBo.getExt1() + suffix);
            }
            // 当前详情跳转到退款后详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt2())) {
                String suffix = "?refundId=" + paramBO.getObjId() + "&fscOrderId=" + fscOrderId + "&payType=" + payType + "&f=engservicesRefundList&refundTypeCust=2&goFrom=engservicesRefundList&isDetail=true";
                paramBO.setInfoAfterUrl(waitDoneConfigInfoBo.getExt2() + suffix);
            }
            // 通过当前页面跳到已办
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditTodoUrl())) {
                // approveType 1-待办，2-已办，3-历史
                // payType 退款类型
                String suffix = "?refundId=" + paramBO.getObjId() + "&fscOrderId=" + fscOrderId + "&approveType=2&type=3&payType=" + payType + "&f=engserviceRefundApprovalList&isDetail=true";
                paramBO.setAuditTodoUrl(waitDoneConfigInfoBo.getAuditTodoUrl() + suffix);
            }
            // 通过当前页面跳转到详情审批界面通过
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?refundId=" + paramBO.getObjId() + "&fscOrderId=" + fscOrderId + "&radioS=0&approveType=1&type=2&payType=" + payType + "&tempId=" + tempId + "&f=engserviceRefundApprovalList";
                paramBO.setAuditWaitPassUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
            // 通过当前页面跳转到详情审批界面驳回
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // radioS 1:驳回，0:不是驳回
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?refundId=" + paramBO.getObjId() + "&fscOrderId=" + fscOrderId + "&radioS=1&approveType=1&type=2&payType=" + payType + "&tempId=" + tempId + "&f=engserviceRefundApprovalList";
                paramBO.setAuditWaitRejectUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
        }
    }

    /**
     * Settlement links need the order's tradeMode and supplier name and the first related order
     * id. The order row was already found by getEngSettlementApproObjNo, and at least one relation
     * row is expected for the index access below.
     */
    private void packageEngSettlementApproUrl(TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO, TodoAuditWaitDoneQueryConfigInfoBo waitDoneConfigInfoBo) {
        for (TodoAddWaitDoneAbilityParamBO paramBO : todoAddWaitDoneAbilityReqBO.getWaitDoneList()) {
            paramBO.setAuditUrl(waitDoneConfigInfoBo.getAuditUrl());
            JSONObject logParams = new JSONObject();
            logParams.put("fscOrderId", paramBO.getObjId());
            logParams.put("objType", FscConstants.AuditObjType.ENGINEERING_INVOICE_APPLY_ORDER);
            paramBO.setAuditLogParma(logParams.toJSONString());
            paramBO.setTitle(waitDoneConfigInfoBo.getAuditMenuName() + "_" + paramBO.getObjNo());
            paramBO.setAuditLogUrl(waitDoneConfigInfoBo.getAuditLogUrl());

            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderId(Long.valueOf(paramBO.getObjId()));
            orderPO = fscOrderMapper.getModelBy(orderPO);
            Integer tradeMode = orderPO.getTradeMode();

            FscOrderRelationPO relationPO = new FscOrderRelationPO();
            relationPO.setFscOrderId(Long.valueOf(paramBO.getObjId()));
            List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(relationPO);
            // Only the first relation row is used; further related orders do not appear in the
            // links.
            Long orderId = list.get(0).getOrderId();

            // Both values follow isYeCaiFlag. For example, a caller with the role gets
            // optionsType=1 and opType=edit, and others get 2 and detail.
            String optionsType = this.isYeCaiFlag ? "1" : "2";
            String opType = this.isYeCaiFlag ? "edit" : "detail";
            // 当前详情跳转到已办详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditAlreadyUrl())) {
                String suffix = "?id=" + paramBO.getObjId() + "&orderId=" + orderId +
                        "&tradeMode=" + tradeMode +
                        "&isDetail=1" + "&goForm=detail" + "&opType=" + opType + "&isApproval=true";
                paramBO.setAuditAlreadyUrl(waitDoneConfigInfoBo.getAuditAlreadyUrl() + suffix);
            }
            // 当前详情跳转到待办处理
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String suffix = "?id=" + paramBO.getObjId() + "&type=0&approveType=1" +
                        "&supperName=" + orderPO.getSupplierName() + "&tradeMode=" + tradeMode + "&isDetail=2"
                        + "&optionsType=" + optionsType + "&opType=" + opType + "&isApproval=true" + "&goFrom=engSerSettleAppr";

                // The wait link and the pass link are built the same way; only the reject link
                // switches to type=1.
                paramBO.setAuditWaitUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
            // 当前详情跳转到结算前详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt1())) {
                String suffix = "?id=" + paramBO.getObjId() + "&orderId=" + orderId + "&tradeMode="
                        + tradeMode + "&goForm=detail" + "&opType=" + opType;
                // The before and after detail links carry the same suffix and differ only in their
                // base, ext1 or ext2.
                paramBO.setInfoBeforeUrl(waitDoneConfigInfoBo.getExt1() + suffix);
            }
            // 当前详情跳转到结算后详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt2())) {
                String suffix = "?id=" + paramBO.getObjId() + "&orderId=" + orderId + "&tradeMode="
                        + tradeMode + "&goForm=detail" + "&opType=" + opType;
                paramBO.setInfoAfterUrl(waitDoneConfigInfoBo.getExt2() + suffix);
            }
            // 通过当前页面跳到已办
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditTodoUrl())) {
                String suffix = "?id=" + paramBO.getObjId() + "&orderId=" + orderId +
                        "&tradeMode=" + tradeMode +
                        "&isDetail=1" + "&goForm=detail" + "&opType=" + opType + "&isApproval=true";
                paramBO.setAuditTodoUrl(waitDoneConfigInfoBo.getAuditTodoUrl() + suffix);
            }
            // 通过当前页面跳转到详情审批界面通过
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // approveType 1-待办，2-已办，3-历史
                String suffix = "?id=" + paramBO.getObjId() + "&type=0&approveType=1" +
                        "&supperName=" + orderPO.getSupplierName() + "&tradeMode=" + tradeMode + "&isDetail=2"
                        + "&optionsType=" + optionsType + "&opType=" + opType + "&isApproval=true" + "&goFrom=engSerSettleAppr";
                paramBO.setAuditWaitPassUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
            // 通过当前页面跳转到详情审批界面驳回
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String suffix = "?id=" + paramBO.getObjId() + "&type=1&approveType=1" +
                        "&supperName=" + orderPO.getSupplierName() + "&tradeMode=" + tradeMode + "&isDetail=2"
                        + "&optionsType=" + optionsType + "&opType=" + opType + "&isApproval=true" + "&goFrom=engSerSettleAppr";
                // The reject link differs from the pass link only in type=1.
                paramBO.setAuditWaitRejectUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
        }
    }

    /**
     * For payment codes the links need the contract, order id and pay method, which come from the
     * first should-pay row of the settlement order. shouldPayMethod 0 maps to payType "1" and any
     * other value to "2".
     */
    private void packageEngPayApproUrl(TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO, TodoAuditWaitDoneQueryConfigInfoBo waitDoneConfigInfoBo) {
        for (TodoAddWaitDoneAbilityParamBO paramBO : todoAddWaitDoneAbilityReqBO.getWaitDoneList()) {
            paramBO.setAuditUrl(waitDoneConfigInfoBo.getAuditUrl());
            JSONObject logParams = new JSONObject();
            logParams.put("fscOrderId", paramBO.getObjId());
            logParams.put("objType", FscConstants.AuditObjType.ENGINEERING_PAY_APPLY_ORDER);
            paramBO.setAuditLogParma(logParams.toJSONString());
            paramBO.setTitle(waitDoneConfigInfoBo.getAuditMenuName() + "_" + paramBO.getObjNo());
            paramBO.setAuditLogUrl(waitDoneConfigInfoBo.getAuditLogUrl());

            // buildPathTwoValue ran the same query for busiCode 1204 earlier and threw on an empty
            // list, so at least one row is present when this method is reached that way.
            List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getByFscOrderId(Long.valueOf(paramBO.getObjId()));
            if (shouldPayList == null) {
                throw new FscBusinessException("198888", "工程服务付款单查询为空");
            }
            Long contractId = shouldPayList.get(0).getContractId();
            Integer shouldPayMethod = shouldPayList.get(0).getShouldPayMethod();
            String payType = "2";
            if (shouldPayMethod == 0) {
                payType = "1";
            }
            // orderId and contractId both come from the same first should-pay row.
            Long orderId = shouldPayList.get(0).getOrderId();
            // 当前详情跳转到已办详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditAlreadyUrl())) {
                String suffix = "?id=" + paramBO.getObjId() + "&orderId=" + orderId + "&contractId=" + contractId + "&payType=" + payType + "&f=engineeringServicesApprovalList";
                paramBO.setAuditAlreadyUrl(waitDoneConfigInfoBo.getAuditAlreadyUrl() + suffix);
            }
            // 当前详情跳转到待办处理
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String suffix = "?id=" + paramBO.getObjId() + "&orderId=" + orderId + "&radioS=0&type=2&payType=" + payType + "&contractId=" + contractId;
                // The wait and pass links share this suffix with radioS=0; the reject link sets
                // radioS=1.
                paramBO.setAuditWaitUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
            // 当前详情跳转到付款前详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt1())) {
                String suffix = "?id=" + paramBO.getObjId() + "&orderId=" + orderId + "&contractId=" + contractId+ "&payType=" + payType + "&f=engineeringServicesApprovalList";
                paramBO.setInfoBeforeUrl(waitDoneConfigInfoBo.getExt1() + suffix);
            }
            // 当前详情跳转到付款后详情
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt2())) {
                String suffix = "?id=" + paramBO.getObjId() + "&orderId=" + orderId + "&contractId=" + contractId + "&payType=" + payType + "&f=paymentApplicationList";
                paramBO.setInfoAfterUrl(waitDoneConfigInfoBo.getExt2() + suffix);
            }
            // 通过当前页面跳到已办
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditTodoUrl())) {
                String suffix = "?id=" + paramBO.getObjId() + "&orderId=" + orderId + "&contractId=" + contractId + "&payType=" + payType + "&f=engineeringServicesApprovalList";
                paramBO.setAuditTodoUrl(waitDoneConfigInfoBo.getAuditTodoUrl() + suffix);
            }
            // 通过当前页面跳转到详情审批界面通过
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // radioS 1:驳回，0:不是驳回
                String suffix = "?id=" + paramBO.getObjId() + "&orderId=" + orderId + "&radioS=0&type=2&payType="+payType+"&contractId="+contractId;
                paramBO.setAuditWaitPassUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
            // 通过当前页面跳转到详情审批界面驳回
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // radioS 1:驳回，0:不是驳回
                String suffix = "?id=" + paramBO.getObjId() + "&orderId=" + orderId + "&radioS=1&type=2&payType="+payType+"&contractId="+contractId;
                paramBO.setAuditWaitRejectUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + suffix);
            }
        }
    }

    private void addWaitDoneLog(FscPushEngTodoAbilityServiceReqBO reqBO, Integer waitDoneStatus, Integer waitDoneType, String errorMsg, String pushMsg) {
        WaitDoneLogReqBO waitDoneLogReqBO = new WaitDoneLogReqBO();
        waitDoneLogReqBO.setBusiCode(reqBO.getBusiCode());
        waitDoneLogReqBO.setBusiName(reqBO.getBusiName());
        waitDoneLogReqBO.setMsgContent(pushMsg);
        waitDoneLogReqBO.setObjId(reqBO.getObjId());
        waitDoneLogReqBO.setWaitDoneStatus(waitDoneStatus);
        waitDoneLogReqBO.setWaitDoneType(waitDoneType);
        waitDoneLogReqBO.setExt1(errorMsg);
        waitDoneLogAtomService.addWaitDoneLog(waitDoneLogReqBO);
    }

    /**
     * Records the latest approver's step as done. Unlike pushWaitDone, both the operator account
     * and the handler number are the account of the latest record's operid, not of the submitter.
     */
    private void pushAlreadyDone(FscPushEngTodoAbilityServiceReqBO reqBO, UocApprovalLogPO uocApprovalLogPO) {
        // 已办推送操作人判定
        String paramJson;
        if (ObjectUtil.isEmpty(uocApprovalLogPO)) {
            throw new FscBusinessException("198888", "查询最新一条审批记录为空");
        }
        List<Long> userIds = new ArrayList<>();
        userIds.add(Long.valueOf(uocApprovalLogPO.getOperid()));
        List<MemberAbilityBO> userCode = getUserCode(userIds);
        if (CollectionUtils.isEmpty(userCode)) {
            throw new FscBusinessException("198888", "操作人查询为空");
        }
        // 组装已办推送入参
        TodoAddAlreadyDoneAbilityReqBO todoAddAlreadyDoneAbilityReqBO = new TodoAddAlreadyDoneAbilityReqBO();
        todoAddAlreadyDoneAbilityReqBO.setBusiCode(reqBO.getBusiCode());
        todoAddAlreadyDoneAbilityReqBO.setOperatorId(userCode.get(0).getRegAccount());
        todoAddAlreadyDoneAbilityReqBO.setOperatorName(uocApprovalLogPO.getOperName());
        todoAddAlreadyDoneAbilityReqBO.setCenterCode("settle");
        todoAddAlreadyDoneAbilityReqBO.setHandleUserNo(userCode.get(0).getRegAccount());
        List<TodoAddAlreadyDoneAbilityParamBO> alreadyDoneList = new ArrayList<>(1);
        TodoAddAlreadyDoneAbilityParamBO alreadyDone = new TodoAddAlreadyDoneAbilityParamBO();
        alreadyDone.setAuditTime(new Date());
        alreadyDone.setStepId(uocApprovalLogPO.getStepId());
        alreadyDone.setObjId(String.valueOf(reqBO.getObjId()));
        // auditResult 0 is sent as an approved status (TRUE); any other value as FALSE. finish 0
        // is sent as not finished; any other value as finished.
        alreadyDone.setAuditStatus(uocApprovalLogPO.getAuditResult() == 0 ? Boolean.TRUE : Boolean.FALSE);
        alreadyDone.setFinishYn(uocApprovalLogPO.getFinish() == 0 ? Boolean.FALSE : Boolean.TRUE);
        alreadyDone.setFinishTime(new Date());
        alreadyDone.setAuditTime(new Date());
        alreadyDoneList.add(alreadyDone);
        todoAddAlreadyDoneAbilityReqBO.setDoneList(alreadyDoneList);
        try {
            // Success is logged as status 1, type 3; a non-"0000" code or an exception is logged
            // as status 2, type 3 and clears beforePushStatus, which blocks the new waiting items
            // in the same audit request.
            TodoAddAlreadyDoneAbilityRspBO todoAddAlreadyDoneAbilityRspBO = todoWaitDoneWriteAbilityService.AddAlreadyDone(todoAddAlreadyDoneAbilityReqBO);
            if ("0000".equals(todoAddAlreadyDoneAbilityRspBO.getRespCode())) {
                this.addWaitDoneLog(reqBO, 1, 3, null, JSON.toJSONString(todoAddAlreadyDoneAbilityReqBO));
            }

            if (!"0000".equals(todoAddAlreadyDoneAbilityRspBO.getRespCode())) {
                this.addWaitDoneLog(reqBO, 2, 3, JSON.toJSONString(todoAddAlreadyDoneAbilityRspBO), JSON.toJSONString(todoAddAlreadyDoneAbilityReqBO));
                reqBO.setBeforePushStatus(false);
            }
        } catch (Exception e) {
            paramJson = e.getMessage();
            if (ObjectUtil.isNotEmpty(paramJson) && paramJson.length() > 200) {
                paramJson = paramJson.substring(0, 200);
            }
            // The same 200-character cut as in pushWaitDone applies to the stored exception
            // message.
            this.addWaitDoneLog(reqBO, 2, 3, JSON.toJSONString(paramJson), JSON.toJSONString(todoAddAlreadyDoneAbilityReqBO));
            reqBO.setBeforePushStatus(false);
        }
    }
    /**
     * Cancels the document's waiting items in the "settle" center. The operator lookup must
     * succeed for both audit and cancel, but the operator id, name and stepId are sent only for an
     * audit. A plain cancel request therefore names only busiCode, center and objId.
     */
    private void cancelWaitDone(FscPushEngTodoAbilityServiceReqBO reqBO, UocApprovalLogPO uocApprovalLogPO) {
        // 取消待办操作人判定
        String paramJson;
        if (ObjectUtil.isEmpty(uocApprovalLogPO)) {
            throw new FscBusinessException("198888", "查询最新一条审批记录为空");
        }
        List<Long> userIds = new ArrayList<>();
        userIds.add(Long.valueOf(uocApprovalLogPO.getOperid()));
        List<MemberAbilityBO> userCode = getUserCode(userIds);
        if (CollectionUtils.isEmpty(userCode)) {
            throw new FscBusinessException("198888", "操作人查询为空");
        }
        TodoCancelWaitDoneAbilityReqBO todoCancelWaitDoneAbilityReqBO = new TodoCancelWaitDoneAbilityReqBO();
        todoCancelWaitDoneAbilityReqBO.setBusiCode(reqBO.getBusiCode());
        todoCancelWaitDoneAbilityReqBO.setCenterCode("settle");
        List<TodoCancelWaitDoneAbilityParamBO> cancelWaitDoneList = new ArrayList<>(1);
        TodoCancelWaitDoneAbilityParamBO cancelWaitDone = new TodoCancelWaitDoneAbilityParamBO();
        cancelWaitDone.setObjId(String.valueOf(reqBO.getObjId()));
        // For an audit only the step the latest record handled is cancelled; without a stepId, the
        // cancel request names the whole document.
        if (TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT.equals(reqBO.getOperatorType())) {
            todoCancelWaitDoneAbilityReqBO.setOperatorId(userCode.get(0).getRegAccount());
            todoCancelWaitDoneAbilityReqBO.setOperatorName(uocApprovalLogPO.getOperName());
            cancelWaitDone.setStepId(uocApprovalLogPO.getStepId());
        }
        cancelWaitDoneList.add(cancelWaitDone);
        todoCancelWaitDoneAbilityReqBO.setCancelList(cancelWaitDoneList);
        try {
            TodoCancelWaitDoneAbilityRspBO todoCancelWaitDoneAbilityRspBO = todoWaitDoneWriteAbilityService.cancelWaitDone(todoCancelWaitDoneAbilityReqBO);
            if ("0000".equals(todoCancelWaitDoneAbilityRspBO.getRespCode())) {
                this.addWaitDoneLog(reqBO, 1, 2, null, JSON.toJSONString(todoCancelWaitDoneAbilityReqBO));
            }

            // A failed cancel clears beforePushStatus, so in an audit the following pushWaitDone
            // is refused and logged instead of adding new items on top of uncancelled ones.
            if (!"0000".equals(todoCancelWaitDoneAbilityRspBO.getRespCode())) {
                this.addWaitDoneLog(reqBO, 2, 2, JSON.toJSONString(todoCancelWaitDoneAbilityRspBO), JSON.toJSONString(todoCancelWaitDoneAbilityReqBO));
                reqBO.setBeforePushStatus(false);
            }
        } catch (Exception e) {
            paramJson = e.getMessage();
            if (ObjectUtil.isNotEmpty(paramJson) && paramJson.length() > 200) {
                paramJson = paramJson.substring(0, 200);
            }
            this.addWaitDoneLog(reqBO, 2, 2, JSON.toJSONString(paramJson), JSON.toJSONString(todoCancelWaitDoneAbilityReqBO));
            reqBO.setBeforePushStatus(false);
        }

    }
    /**
     * Maps busiCode to the table that holds the document number. For example, "1205" reads the
     * refund row by objId. Any busiCode not listed returns "", which makes dealEngPushTodo stop
     * without pushing.
     */
    private String getBusinessObjNo(FscPushEngTodoAbilityServiceReqBO reqBO) {
        String objNo = "";
        //工程结算申请、工程服务费付款
        if ("1014".equals(reqBO.getBusiCode())||"1204".equals(reqBO.getBusiCode())||"1014_JGJF".equals(reqBO.getBusiCode())) {
            objNo = getEngSettlementApproObjNo(reqBO);
        } else if ("1015".equals(reqBO.getBusiCode()) || "1205".equals(reqBO.getBusiCode())) {
            // 工程服务费退款申请,工程服务发票退款申请
            objNo = getEngRefundApproObjNo(reqBO);
        } else if ("1206".equals(reqBO.getBusiCode()) || "1207".equals(reqBO.getBusiCode())) {
            // 外围调账和外围调账作废
            objNo = getWriteOffObjNo(reqBO);
        }
        return objNo;
    }



    /**
     * Throws when no adjust row exists for objId, and returns "" when its fscOrderNo is empty.
     * Both write-off codes therefore stop early only on an empty number.
     */
    private String getWriteOffObjNo(FscPushEngTodoAbilityServiceReqBO reqBO) {
        FscFinanceWriteOffAdjustPO writeOffAdjustPO = new FscFinanceWriteOffAdjustPO();
        writeOffAdjustPO.setAdjustId(reqBO.getObjId());
        writeOffAdjustPO = fscFinanceWriteOffAdjustMapper.getModelBy(writeOffAdjustPO);
        if (ObjectUtil.isEmpty(writeOffAdjustPO)) {
            throw new FscBusinessException("198888", "核销单查询为空");
        }
        return ObjectUtil.isNotEmpty(writeOffAdjustPO.getFscOrderNo()) ? writeOffAdjustPO.getFscOrderNo() : "";
    }

    /**
     * Only refunds whose orderFlow is one of the two engineering refund flows yield a number. Any
     * other flow returns null, which dealEngPushTodo treats the same as empty and skips.
     */
    private String getEngRefundApproObjNo(FscPushEngTodoAbilityServiceReqBO reqBO) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getObjId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (ObjectUtil.isEmpty(refundPO)) {
            throw new FscBusinessException("198888", "工程服务退款单查询为空");
        }
        if (FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(refundPO.getOrderFlow()) || FscConstants.OrderFlow.ENGINEERING_SERVICE_REFUND.equals(refundPO.getOrderFlow())) {
            return ObjectUtil.isNotEmpty(refundPO.getRefundNo()) ? refundPO.getRefundNo() : "";
        } else {
            return null;
        }
    }

    /**
     * Used for settlement and payment codes. An order outside the two engineering flows returns
     * null and is skipped, and a missing order throws.
     */
    private String getEngSettlementApproObjNo(FscPushEngTodoAbilityServiceReqBO reqBO) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getObjId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (ObjectUtil.isEmpty(orderPO)) {
            throw new FscBusinessException("198888", "结算单查询为空");
        }
        if (FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(orderPO.getOrderFlow()) || FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(orderPO.getOrderFlow())) {
            return ObjectUtil.isNotEmpty(orderPO.getOrderNo()) ? orderPO.getOrderNo() : "";
        } else {
            return null;
        }
    }

    /**
     * Role code compared against the caller's authPermission list; it is read from configuration
     * and has a default value.
     */
    @Value("${recvClaim.deleteManagerRole:tenant:10000:yewucaiwushenpi}")
    private String yeCaiRole;
    /**
     * Instance state on this controller bean, shared across requests. coverWaitDoneUrl sets it
     * under its monitor, and the package methods it calls read it in the same call.
     */
    private boolean isYeCaiFlag;


    private String buildPathTwoValue(FscPushEngTodoAbilityServiceReqBO reqBO){
        // 仅 busicode=1204 时按应付方式取值：方式2传"2"，其余传"0"
        if ("1204".equals(reqBO.getBusiCode())) {
            List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(reqBO.getObjId());
            if (CollUtil.isEmpty(fscShouldPayPOList)) {
                throw new FscBusinessException("198888", "查询付款明细失败");
            }
            FscShouldPayPO fscShouldPayPO = fscShouldPayPOList.get(0);
            String pathtwovalue = "0";
            if (fscShouldPayPO.getShouldPayMethod() != null && 2 == fscShouldPayPO.getShouldPayMethod()) {
                pathtwovalue = "2";
            }
            return pathtwovalue;
        }
        return "";
    }


}
