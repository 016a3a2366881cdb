/*
 * Turns approval events on settlement documents into wait-done, done and cancel records in an
 * external to-do service, behind one POST endpoint. dealPushTodo validates the request and loads
 * the newest approval log with its delegated users. On submit it pushes wait-done items to the
 * approvers of the next stations. On audit it first records a done item, then cancels the open
 * item, and then pushes new wait-done items while the flow is unfinished. Wait-done items get a
 * business number, an extend code and a per-busiCode set of links built from queried link
 * configuration and document rows. The outcome of every remote to-do call goes through
 * addWaitDoneLog, and reqBO.beforePushStatus carries a failure forward so a later wait-done push
 * in the same request is logged as failed instead of sent.
 */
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
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.comb.api.FscTodoCombService;
import com.zenronix.fsc.busibase.comb.bo.FscTodoCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscTodoCombRspBO;
import com.zenronix.fsc.common.ability.api.FscPushTodoAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceQueryRefundReturnUniqueTempIdAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQueryRefundReturnUniqueTempIdReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQueryRefundReturnUniqueTempIdRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscPayApproveUrlDataBO;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.UocApprovalLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.WaitDoneLogAtomService;
import com.zenronix.fsc.pay.busi.bo.WaitDoneLogReqBO;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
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

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述： 结算中心推送待办
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushTodoAbilityService")
public class FscPushTodoAbilityServiceImpl implements FscPushTodoAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPushTodoAbilityServiceImpl.class);

    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    /**
     * Refund table, read in two ways: getFscOrderRefundInfo uses queryById for the business
     * number, and the 1301 link builder uses getModelBy with refundId.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Finance row of a settlement order; the 1302 link builder reads paySource from it to pick its
     * link configuration.
     */
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private UocApprovalLogMapper uocApprovalLogMapper;

    /**
     * Member lookup used by getUserCode to turn operator ids into registered accounts, which
     * become creator, operator and handler ids on the to-do requests.
     */
    @Autowired
    private UmcAddTaskAbilityService umcAddTaskAbilityService;

    /**
     * Supplies the commissioned and entrusted user ids for an object; listApproval copies them
     * onto the newest approval log row.
     */
    @Autowired
    private FscTodoCombService fscTodoCombService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Resolves the approver users of the next stations in pushWaitDone; each returned user becomes
     * one wait-done entry.
     */
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    /**
     * Persists one log row for each remote to-do call, on success and on failure alike, through
     * addWaitDoneLog.
     */
    @Autowired
    private WaitDoneLogAtomService waitDoneLogAtomService;

    /**
     * Remote to-do API used for all three writes: adding wait-done items, adding done items and
     * cancelling wait-done items.
     */
    @Autowired
    private TodoWaitDoneWriteAbilityService todoWaitDoneWriteAbilityService;

    /**
     * Returns the link configuration rows that coverWaitDoneUrl reads, queried by busiCode and
     * center code.
     */
    @Autowired
    private TodoAuditWaitDoneQueryConfigInfoAbilityService todoAuditWaitDoneQueryConfigInfoAbilityService;

    /**
     * Refund detail rows, read by the 1310 link builder to get the refund method and the
     * settlement order id.
     */
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    /**
     * Issues temp ids, requested only for refund method 2 in packageFinanceRefundUrl.
     */
    @Autowired
    private FscFinanceQueryRefundReturnUniqueTempIdAbilityService fscFinanceQueryRefundReturnUniqueTempIdAbilityService;

    /**
     * Should-pay rows by settlement order id, read by the 1311 and 1312 link builders and by
     * buildPathTwoValue.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Permission code from the recvClaim.deleteManagerRole property, with a built-in default. When
     * the caller's authPermission list contains it, the 1301 links use optionsType=1 and the 1311
     * links use type=2.
     */
    @Value("${recvClaim.deleteManagerRole:tenant:10000:yewucaiwushenpi}")
    private String yeCaiRole;

    /**
     * Validation and lookup exceptions propagate to the caller. Failures of the remote to-do calls
     * are caught and logged instead, so the response carries 0000 whenever no exception escapes.
     * In the audit branch the order matters: the done record and the cancellation run first, and a
     * failure in either one sets beforePushStatus false. The later wait-done push in the same
     * request is then logged as failed rather than sent.
     */
    @Override
    @PostMapping("dealPushTodo")
    public FscPushTodoAbilityServiceRspBO dealPushTodo(@RequestBody FscPushTodoAbilityServiceReqBO reqBO) {
        // 初始化响应对象
        FscPushTodoAbilityServiceRspBO rspBO = new FscPushTodoAbilityServiceRspBO();
        log.info("推送待办处理入参: {}", JSON.toJSONString(reqBO));
        // 校验入参
        this.valDealPushTodoParam(reqBO);

        // 查询最近一条审批记录
        UocApprovalLogPO uocApprovalLogPO = this.listApproval(reqBO.getObjId());
        // 推送待办
        if (TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT.equals(reqBO.getOperatorType())) {
            this.pushWaitDone(reqBO, uocApprovalLogPO);
        }

        // 审批
        if (TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT.equals(reqBO.getOperatorType())) {
            // 新增已办
            this.pushAlreadyDone(reqBO, uocApprovalLogPO);

            // 删除待办
            this.cancelWaitDone(reqBO, uocApprovalLogPO);

            // 新增待办 如果审批完成直接返回 不存在待办
            if (null != uocApprovalLogPO && uocApprovalLogPO.getFinish() == 0) {
                // Reached only when finish is 0. Any other value ends the flow, so no new
                // wait-done item is created after the final approval.
                this.pushWaitDone(reqBO, uocApprovalLogPO);
            }
        }
        // 返回处理结果
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 校验待办处理入参
     *
     * @param reqBO 入参实体
     */
    private void valDealPushTodoParam(FscPushTodoAbilityServiceReqBO reqBO) {
        // The checks run in order and the first failure throws error code 198888. operatorType
        // must equal the SUBMIT or AUDIT constant of TaskWaitDoneEnum, so any other value is
        // rejected before any query runs.
        if (ObjectUtil.isEmpty(reqBO)) {
            throw new FscBusinessException("198888", "入参不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getBusiCode())) {
            throw new FscBusinessException("198888", "待办编码不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getOperatorType())) {
            throw new FscBusinessException("198888", "操作类型不能为空");
        }
        if (!TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT.equals(reqBO.getOperatorType())
                && !TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT.equals(reqBO.getOperatorType())) {
            throw new FscBusinessException("198888", "操作类型错误");
        }
    }

    /**
     * 查询最新一条审批记录
     *
     * @param objId 对象ID
     * @return 最新一条审批记录，不存在时为 null
     */
    private UocApprovalLogPO listApproval(Long objId) {
        // Loads every approval log row whose order id is objId and keeps the one with the greatest
        // dealTime. When there are no rows it returns null without calling the combination
        // service.
        UocApprovalLogBO uocApprovalLogBO = new UocApprovalLogBO();
        uocApprovalLogBO.setOrderId(objId);
        List<UocApprovalLogPO> logPOList = uocApprovalLogMapper.listByParam(uocApprovalLogBO);
        // 取处理时间最新的审批记录
        UocApprovalLogPO uocApprovalLogPO = logPOList.stream()
                .filter(Objects::nonNull).max(Comparator.comparing(UocApprovalLogPO::getDealTime)).orElse(null);
        if(uocApprovalLogPO == null){
            return null;
        }
        // The delegated user ids from qryNextStationId are set on the chosen row only in memory,
        // so pushWaitDone can pass them with the station ids to the user lookup.
        FscTodoCombReqBO fscTodoCombReqBO = new FscTodoCombReqBO();
        fscTodoCombReqBO.setObjId(objId);
        FscTodoCombRspBO fscTodoCombRspBO = fscTodoCombService.qryNextStationId(fscTodoCombReqBO);
        uocApprovalLogPO.setCommissionedUserIds(fscTodoCombRspBO.getCommissionedUserIds());
        uocApprovalLogPO.setEntrustUserIds(fscTodoCombRspBO.getEntrustUserIds());
        return uocApprovalLogPO;
    }

    /**
     * 根据业务对象ID和对象类型获取审批信息，用于推送待办
     *
     * @param objId 业务对象ID
     * @param objType 对象类型
     * @return 审批记录，不存在时为 null
     */
    public UocApprovalLogPO listApprovalForSub(Long objId, Integer objType) {
        // Filters by both order id and objType through getApprovalListForSub and takes the first
        // row in the order the mapper returns it. An empty or null result yields null.
        UocApprovalLogPO uocApprovalLogPO = null;
        UocApprovalLogBO uocApprovalLogBO = new UocApprovalLogBO();
        uocApprovalLogBO.setOrderId(objId);
        uocApprovalLogBO.setObjType(objType);
        List<UocApprovalLogPO> uocApprovalLogPOS = uocApprovalLogMapper.getApprovalListForSub(uocApprovalLogBO);
        if (!CollectionUtils.isEmpty(uocApprovalLogPOS)) {
            uocApprovalLogPO = uocApprovalLogPOS.get(0);
        }
        return uocApprovalLogPO;
    }

    /**
     * 查询基础档案用户编码
     *
     * @param userIds 用户ID
     */
    private List<MemberAbilityBO> getUserCode(List<Long> userIds) {
        // Returns null rather than an empty list, both for empty input and when the member service
        // returns nothing. Every caller tests the result with CollectionUtils.isEmpty and reads
        // only the first entry's regAccount.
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

    /**
     * 推送待办
     *
     * @param reqBO            推送待办入参
     * @param uocApprovalLogPO 最新一条审批记录
     */
    private void pushWaitDone(FscPushTodoAbilityServiceReqBO reqBO, UocApprovalLogPO uocApprovalLogPO) {
        // The checks and lookups before the try block throw straight to dealPushTodo. Only the
        // beforePushStatus gate and the remote addWaitDone call sit inside the try, so only they
        // end up as logged failures.
        if (ObjectUtil.isEmpty(uocApprovalLogPO)) {
            throw new FscBusinessException("198888", "查询最新一条审批记录为空");
        }
        if (ObjectUtil.isEmpty(uocApprovalLogPO.getOperid())) {
            throw new FscBusinessException("198888", "操作人ID为空");
        }
        // 查询最新一条审批记录-结算中心
        UocApprovalLogPO approvalForSub = this.listApprovalForSub(reqBO.getObjId(), uocApprovalLogPO.getObjType());
        if (ObjectUtil.isEmpty(approvalForSub)) {
            throw new FscBusinessException("198888", "查询审批记录为空");
        }
        List<Long> userIds = new ArrayList<>(1);
        // operid is parsed with Long.valueOf, so a non-numeric value throws NumberFormatException
        // here, outside the try.
        userIds.add(Long.valueOf(approvalForSub.getOperid()));
        // 查询操作人信息
        List<MemberAbilityBO> userCode = this.getUserCode(userIds);
        if (CollectionUtils.isEmpty(userCode)) {
            throw new FscBusinessException("198888", "操作人查询为空");
        }
        // 查询下一步岗位的审批人
        if (ObjectUtil.isEmpty(uocApprovalLogPO.getNextStationId())) {
            throw new FscBusinessException("198888", "下一步岗位为空");
        }
        List<Long> stationIds = new ArrayList<>(1);
        // nextStationId is a comma-separated list: for example "101,205" becomes [101, 205]. Every
        // piece must parse as a long.
        String[] nextStationIdArr = uocApprovalLogPO.getNextStationId().split(",");
        for (String nextStationId : nextStationIdArr) {
            stationIds.add(Long.valueOf(nextStationId));
        }
        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        dycStationOrgSelectUserNameReqBO.setStationIds(stationIds);
        dycStationOrgSelectUserNameReqBO.setCommissionedUserIds(uocApprovalLogPO.getCommissionedUserIds());
        dycStationOrgSelectUserNameReqBO.setEntrustUserIds(uocApprovalLogPO.getEntrustUserIds());

        // The delegated user ids from listApproval travel with the station ids to the lookup. An
        // empty user list aborts the push with an exception instead of sending a request with no
        // items.
        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserNameList(dycStationOrgSelectUserNameReqBO);
        if (CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
            throw new FscBusinessException("198888", "下一步岗位审批人为空");
        }
        // 设置待办入参
        TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO = new TodoAddWaitDoneAbilityReqBO();
        // 单据编码
        todoAddWaitDoneAbilityReqBO.setBusiCode(reqBO.getBusiCode());
        // 单据注释
        todoAddWaitDoneAbilityReqBO.setBusiName(reqBO.getBusiName());
        // 结算中心
        todoAddWaitDoneAbilityReqBO.setSystemCode("1");
        // The center code "settle" is also sent by the done and cancel requests, and
        // coverWaitDoneUrl uses it as a key for the link configuration query.
        todoAddWaitDoneAbilityReqBO.setCenterCode("settle");
        // 创建人Id
        todoAddWaitDoneAbilityReqBO.setCreateId(userCode.get(0).getRegAccount());
        // 创建人名称(审批人-操作人)
        todoAddWaitDoneAbilityReqBO.setCreateName(uocApprovalLogPO.getOperName());
        // 操作人工号
        todoAddWaitDoneAbilityReqBO.setOperatorId(userCode.get(0).getRegAccount());
        // 操作人名称
        todoAddWaitDoneAbilityReqBO.setOperatorName(uocApprovalLogPO.getOperName());
        // 特殊流程标识
        todoAddWaitDoneAbilityReqBO.setExtendCode(this.getTodoWaitDoneExtendCode(reqBO));

        // 单号
        String objNo = this.getBusinessObjNo(reqBO);

        // 待办list
        List<TodoAddWaitDoneAbilityParamBO> waitDoneList = new ArrayList<>(1);
        // One wait-done entry is built for each resolved approver, and all entries share objId,
        // objNo, the next step id and ext2. buildPathTwoValue runs once per entry, so for 1311 the
        // should-pay rows are queried once for each approver.
        for (UserBO user : dycStationOrgSelectUserNameRspBO.getUserList()) {
            TodoAddWaitDoneAbilityParamBO todoAddWaitDoneAbilityParamBO = new TodoAddWaitDoneAbilityParamBO();
            // 单据ID
            todoAddWaitDoneAbilityParamBO.setObjId(String.valueOf(reqBO.getObjId()));
            // 单据编码
            todoAddWaitDoneAbilityParamBO.setObjNo(objNo);
            // 待办处理人工号
            todoAddWaitDoneAbilityParamBO.setHandleUserNo(user.getLoginName());
            // 待办处理人名称
            todoAddWaitDoneAbilityParamBO.setHandleUserName(user.getName());
            // 步骤Id
            todoAddWaitDoneAbilityParamBO.setStepId(uocApprovalLogPO.getNextStepId());
            // 业务参数 ext2
            todoAddWaitDoneAbilityParamBO.setExt2(this.buildPathTwoValue(reqBO));

            // 提交 推送待办 objSubTime = current date
            if (TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT.equals(reqBO.getOperatorType())) {
                // Only a submit stamps objSubTime; wait-done items created after an audit step
                // leave it unset.
                todoAddWaitDoneAbilityParamBO.setObjSubTime(new Date());
            }
            waitDoneList.add(todoAddWaitDoneAbilityParamBO);
        }
        // The link builders called from coverWaitDoneUrl change the entries already in this list,
        // so the list must be attached before that call.
        todoAddWaitDoneAbilityReqBO.setWaitDoneList(waitDoneList);

        //根据入参业务节点等信息组装待办URL信息
        this.coverWaitDoneUrl(reqBO, todoAddWaitDoneAbilityReqBO);

        // 推送待办
        try {
            // 上一步待办处理推送失败时中断后续待办处理
            if (!reqBO.getBeforePushStatus()) {
                // beforePushStatus is set false when an earlier done or cancel call in the same
                // request failed. Throwing here lands in the catch below, which logs the skipped
                // push as status 2, type 1, together with the prepared request.
                throw new FscBusinessException("198888", "上一步待办处理推送失败");
            }
            TodoAddWaitDoneAbilityRspBO todoAddWaitDoneAbilityRspBO = todoWaitDoneWriteAbilityService.addWaitDone(todoAddWaitDoneAbilityReqBO);
            // A 0000 respCode logs status 1. Any other code logs status 2 with the serialized
            // response as the error text and marks the request as failed.
            if ("0000".equals(todoAddWaitDoneAbilityRspBO.getRespCode())) {
                // 记录推送成功日志
                this.addWaitDoneLog(reqBO, 1, 1, null, JSON.toJSONString(todoAddWaitDoneAbilityReqBO));
            }
            if (!"0000".equals(todoAddWaitDoneAbilityRspBO.getRespCode())) {
                // 记录推送失败日志
                this.addWaitDoneLog(reqBO, 2, 1, JSON.toJSONString(todoAddWaitDoneAbilityRspBO), JSON.toJSONString(todoAddWaitDoneAbilityReqBO));
                reqBO.setBeforePushStatus(false);
            }
        } catch (Exception e) {
            // Messages longer than 200 characters are cut to their first 200: a 350-character
            // message keeps characters 0 to 199. The result is serialized as a JSON string and
            // stored as the log's error text.
            String data = e.getMessage();
            if (ObjectUtil.isNotEmpty(data) && data.length() > 200) {
                data = data.substring(0, 200);
            }
            this.addWaitDoneLog(reqBO, 2, 1, JSON.toJSONString(data), JSON.toJSONString(todoAddWaitDoneAbilityReqBO));
            reqBO.setBeforePushStatus(false);
        }
    }

    /**
     * 根据入参业务节点等信息组装待办URL信息
     */
    private void coverWaitDoneUrl(FscPushTodoAbilityServiceReqBO reqBO, TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO) {
        // 查询审批待办待办URL配置信息
        TodoAuditWaitDoneQueryConfigInfoReqBo todoAuditWaitDoneQueryConfigInfoReqBo = new TodoAuditWaitDoneQueryConfigInfoReqBo();
        // The query is keyed by the busiCode and center code already set on the wait-done request,
        // so those setters must run before this method is called.
        todoAuditWaitDoneQueryConfigInfoReqBo.setBusiCode(todoAddWaitDoneAbilityReqBO.getBusiCode());
        todoAuditWaitDoneQueryConfigInfoReqBo.setCenter(todoAddWaitDoneAbilityReqBO.getCenterCode());
        log.info("工作台审批链接配置查询入参: {}", JSON.toJSONString(todoAuditWaitDoneQueryConfigInfoReqBo));
        TodoAuditWaitDoneQueryConfigInfoRspBo todoAuditWaitDoneQueryConfigInfoRspBo = todoAuditWaitDoneQueryConfigInfoAbilityService.queryAuditConfigInfo(todoAuditWaitDoneQueryConfigInfoReqBo);
        log.info("工作台审批链接配置查询出参: {}", JSON.toJSONString(todoAuditWaitDoneQueryConfigInfoRspBo));
        // A non-0000 respCode or an empty rows list aborts the push. These exceptions are thrown
        // before the try in pushWaitDone and reach the caller.
        if (!"0000".equals(todoAuditWaitDoneQueryConfigInfoRspBo.getRespCode())) {
            throw new FscBusinessException("198888", "工作台审批链接配置查询失败");
        }
        if (ObjectUtil.isEmpty(todoAuditWaitDoneQueryConfigInfoRspBo) || CollectionUtils.isEmpty(todoAuditWaitDoneQueryConfigInfoRspBo.getRows())) {
            throw new FscBusinessException("198888", "工作台审批链接配置为空");
        }
        List<TodoAuditWaitDoneQueryConfigInfoBo> waitDoneConfigInfoBoList = todoAuditWaitDoneQueryConfigInfoRspBo.getRows();
        // Most builders use only the first configuration row. The 1302 and 1302_JGJF codes receive
        // the whole list instead and pick a row by ext3.
        TodoAuditWaitDoneQueryConfigInfoBo waitDoneConfigInfoBo = waitDoneConfigInfoBoList.get(0);
        // 封装采购退票审批（财务共享）待办地址信息
        if ("1301".equals(reqBO.getBusiCode())) {
            this.packageFinanceOrderRefundUrl(reqBO, todoAddWaitDoneAbilityReqBO, waitDoneConfigInfoBo);
        }
        // 封装采购结算审批（财务共享）待办地址信息
        if ("1302".equals(reqBO.getBusiCode())
                || "1302_JGJF".equals(reqBO.getBusiCode())) {
            this.packageFinanceOrderApproveUrl(reqBO, todoAddWaitDoneAbilityReqBO, waitDoneConfigInfoBoList);
        }
        // 封装账户充值审批（财务共享）待办地址信息
        if ("1303".equals(reqBO.getBusiCode())) {
            this.packageFinanceAccountChargeUrl(reqBO, todoAddWaitDoneAbilityReqBO, waitDoneConfigInfoBo);
        }
        // 封装财务共享（采购）退款服务接口 退款送审审批（财务共享）待办地址信息
        if ("1310".equals(reqBO.getBusiCode())) {
            this.packageFinanceRefundUrl(reqBO, todoAddWaitDoneAbilityReqBO, waitDoneConfigInfoBo);
        }
        // 封装财务共享（采购）支付服务接口 - 【非集团用户】支付送审审批（财务共享） 待办地址信息
        if ("1311".equals(reqBO.getBusiCode())) {
            this.packageFinancePayUrl(reqBO, todoAddWaitDoneAbilityReqBO, waitDoneConfigInfoBo);
        }

        // 封装【集团用户】支付送审审批（财务共享） 待办地址信息
        if ("1312".equals(reqBO.getBusiCode())) {
            this.packagePayUrl(reqBO, todoAddWaitDoneAbilityReqBO, waitDoneConfigInfoBo);
        }
        // A busiCode matched by none of the checks above leaves every link field empty, and its
        // request still goes on to addWaitDone.
        log.info("组装待办Url参数|新增待办入参对象: {}", JSON.toJSONString(todoAddWaitDoneAbilityReqBO));
    }

    /**
     * 记录待办推送日志
     *
     * @param reqBO           入参
     * @param waitDoneStatus  待办处理状态
     * @param waitDoneTYpe    待办处理类型
     * @param errMsg          错误信息
     * @param todoWaitDoneStr 待办处理信息
     */
    private void addWaitDoneLog(FscPushTodoAbilityServiceReqBO reqBO, Integer waitDoneStatus, Integer waitDoneTYpe, String errMsg, String todoWaitDoneStr) {
        // Status 1 marks a 0000 response and status 2 a failure. Callers pass type 1 for wait-done
        // adds, type 2 for cancellations and type 3 for done records. errMsg goes into ext1 and is
        // null on success; msgContent holds the serialized request.
        WaitDoneLogReqBO waitDoneLogReqBO = new WaitDoneLogReqBO();
        // 单据编码
        waitDoneLogReqBO.setBusiCode(reqBO.getBusiCode());
        // 单据注释
        waitDoneLogReqBO.setBusiName(reqBO.getBusiName());
        // 请求报文
        waitDoneLogReqBO.setMsgContent(todoWaitDoneStr);
        // 单据Id
        waitDoneLogReqBO.setObjId(reqBO.getObjId());
        // 待办处理状态
        waitDoneLogReqBO.setWaitDoneStatus(waitDoneStatus);
        // 待办处理类型
        waitDoneLogReqBO.setWaitDoneType(waitDoneTYpe);
        // 错误描述
        waitDoneLogReqBO.setExt1(errMsg);
        // When this write fails inside one of the catch blocks, its exception is not caught there
        // and propagates to dealPushTodo's caller.
        waitDoneLogAtomService.addWaitDoneLog(waitDoneLogReqBO);
    }

    /**
     * 新增已办
     *
     * @param reqBO            推送待办入参
     * @param uocApprovalLogPO 最新一条审批记录
     */
    private void pushAlreadyDone(FscPushTodoAbilityServiceReqBO reqBO, UocApprovalLogPO uocApprovalLogPO) {
        // Unlike pushWaitDone, this method takes the operator from the newest approval log itself
        // and records the current step id, not the next one.
        if (ObjectUtil.isEmpty(uocApprovalLogPO)) {
            throw new FscBusinessException("198888", "查询最新一条审批记录为空");
        }
        // 查询操作人信息
        List<Long> userIds = new ArrayList<>();
        userIds.add(Long.valueOf(uocApprovalLogPO.getOperid()));
        List<MemberAbilityBO> userCode = this.getUserCode(userIds);
        if (CollectionUtils.isEmpty(userCode)) {
            throw new FscBusinessException("198888", "操作人查询为空");
        }
        TodoAddAlreadyDoneAbilityReqBO todoAddAlreadyDoneAbilityReqBO = new TodoAddAlreadyDoneAbilityReqBO();
        // 单据编码
        todoAddAlreadyDoneAbilityReqBO.setBusiCode(reqBO.getBusiCode());
        // 操作人Id
        todoAddAlreadyDoneAbilityReqBO.setOperatorId(userCode.get(0).getRegAccount());
        // 操作人名称
        todoAddAlreadyDoneAbilityReqBO.setOperatorName(uocApprovalLogPO.getOperName());
        // 结算中心
        todoAddAlreadyDoneAbilityReqBO.setCenterCode("settle");
        // 待办处理人传入工号
        todoAddAlreadyDoneAbilityReqBO.setHandleUserNo(userCode.get(0).getRegAccount());
        // 特殊流程标识
        todoAddAlreadyDoneAbilityReqBO.setExtendCode(this.getTodoWaitDoneExtendCode(reqBO));

        // 已办
        List<TodoAddAlreadyDoneAbilityParamBO> alreadyDoneList = new ArrayList<>(1);
        // auditResult 0 maps to auditStatus TRUE and any other value to FALSE. finish 0 maps to
        // finishYn FALSE and any other value to TRUE. Both values are unboxed, so the log row must
        // carry them.
        TodoAddAlreadyDoneAbilityParamBO todoAddAlreadyDoneAbilityParamBO = new TodoAddAlreadyDoneAbilityParamBO();
        // 处理时间
        todoAddAlreadyDoneAbilityParamBO.setAuditTime(new Date());
        // 步骤Id
        todoAddAlreadyDoneAbilityParamBO.setStepId(uocApprovalLogPO.getStepId());
        // 单据ID 对象标识
        todoAddAlreadyDoneAbilityParamBO.setObjId(String.valueOf(reqBO.getObjId()));
        // 审批状态
        todoAddAlreadyDoneAbilityParamBO.setAuditStatus(uocApprovalLogPO.getAuditResult() == 0 ? Boolean.TRUE : Boolean.FALSE);
        // 完成标识
        todoAddAlreadyDoneAbilityParamBO.setFinishYn(uocApprovalLogPO.getFinish() == 0 ? Boolean.FALSE : Boolean.TRUE);
        todoAddAlreadyDoneAbilityParamBO.setFinishTime(new Date());
        todoAddAlreadyDoneAbilityParamBO.setAuditTime(new Date());
        alreadyDoneList.add(todoAddAlreadyDoneAbilityParamBO);
        todoAddAlreadyDoneAbilityReqBO.setDoneList(alreadyDoneList);

        // 新增已办
        try {
            // A failed call here sets beforePushStatus false, which later stops the wait-done push
            // in the same audit request.
            TodoAddAlreadyDoneAbilityRspBO todoAddAlreadyDoneAbilityRspBO = todoWaitDoneWriteAbilityService.AddAlreadyDone(todoAddAlreadyDoneAbilityReqBO);
            if ("0000".equals(todoAddAlreadyDoneAbilityRspBO.getRespCode())) {
                // 记录推送成功日志
                this.addWaitDoneLog(reqBO, 1, 3, null, JSON.toJSONString(todoAddAlreadyDoneAbilityReqBO));
            }
            if (!"0000".equals(todoAddAlreadyDoneAbilityRspBO.getRespCode())) {
                // 记录推送失败日志
                this.addWaitDoneLog(reqBO, 2, 3, JSON.toJSONString(todoAddAlreadyDoneAbilityRspBO), JSON.toJSONString(todoAddAlreadyDoneAbilityReqBO));
                reqBO.setBeforePushStatus(false);
            }
        } catch (Exception e) {
            String data = e.getMessage();
            if (ObjectUtil.isNotEmpty(data) && data.length() > 200) {
                data = data.substring(0, 200);
            }
            this.addWaitDoneLog(reqBO, 2, 3, JSON.toJSONString(data), JSON.toJSONString(todoAddAlreadyDoneAbilityReqBO));
            reqBO.setBeforePushStatus(false);
        }
    }

    /**
     * 删除待办
     *
     * @param reqBO            推送待办入参
     * @param uocApprovalLogPO 最新一条审批记录
     */
    private void cancelWaitDone(FscPushTodoAbilityServiceReqBO reqBO, UocApprovalLogPO uocApprovalLogPO) {
        // The operator lookup runs for every operator type, but operator id, name and step id are
        // attached only for AUDIT. dealPushTodo calls this method only from its audit branch.
        if (ObjectUtil.isEmpty(uocApprovalLogPO)) {
            throw new FscBusinessException("198888", "查询最新一条审批记录为空");
        }
        // 查询操作人信息
        List<Long> userIds = new ArrayList<>();
        userIds.add(Long.valueOf(uocApprovalLogPO.getOperid()));
        List<MemberAbilityBO> userCode = this.getUserCode(userIds);
        if (CollectionUtils.isEmpty(userCode)) {
            throw new FscBusinessException("198888", "操作人查询为空");
        }

        TodoCancelWaitDoneAbilityReqBO todoCancelWaitDoneAbilityReqBO = new TodoCancelWaitDoneAbilityReqBO();
        //单据编码
        todoCancelWaitDoneAbilityReqBO.setBusiCode(reqBO.getBusiCode());
        // 结算中心
        todoCancelWaitDoneAbilityReqBO.setCenterCode("settle");
        // 待办
        List<TodoCancelWaitDoneAbilityParamBO> cancelWaitDoneList = new ArrayList<>(1);
        TodoCancelWaitDoneAbilityParamBO todoCancelWaitDoneAbilityParamBO = new TodoCancelWaitDoneAbilityParamBO();
        // The single cancel entry identifies the open item by objId; in the audit case the current
        // step id from the newest log is added to it.
        todoCancelWaitDoneAbilityParamBO.setObjId(String.valueOf(reqBO.getObjId()));
        // 审批时传入操作人
        if (TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT.equals(reqBO.getOperatorType())) {
            todoCancelWaitDoneAbilityReqBO.setOperatorId(userCode.get(0).getRegAccount());
            todoCancelWaitDoneAbilityReqBO.setOperatorName(uocApprovalLogPO.getOperName());
            // 审批传入 stepId
            todoCancelWaitDoneAbilityParamBO.setStepId(uocApprovalLogPO.getStepId());
        }
        cancelWaitDoneList.add(todoCancelWaitDoneAbilityParamBO);
        todoCancelWaitDoneAbilityReqBO.setCancelList(cancelWaitDoneList);
        // 删除待办
        try {
            // A failed cancel sets beforePushStatus false, so the wait-done push that follows in
            // dealPushTodo is logged as failed rather than sent.
            TodoCancelWaitDoneAbilityRspBO todoCancelWaitDoneAbilityRspBO = todoWaitDoneWriteAbilityService.cancelWaitDone(todoCancelWaitDoneAbilityReqBO);
            if ("0000".equals(todoCancelWaitDoneAbilityRspBO.getRespCode())) {
                // 记录推送成功日志
                this.addWaitDoneLog(reqBO, 1, 2, null, JSON.toJSONString(todoCancelWaitDoneAbilityReqBO));
            }
            if (!"0000".equals(todoCancelWaitDoneAbilityRspBO.getRespCode())) {
                // 记录推送失败日志
                this.addWaitDoneLog(reqBO, 2, 2, JSON.toJSONString(todoCancelWaitDoneAbilityRspBO), JSON.toJSONString(todoCancelWaitDoneAbilityReqBO));
                reqBO.setBeforePushStatus(false);
            }
        } catch (Exception e) {
            String data = e.getMessage();
            if (ObjectUtil.isNotEmpty(data) && data.length() > 200) {
                data = data.substring(0, 200);
            }
            this.addWaitDoneLog(reqBO, 2, 2, JSON.toJSONString(data), JSON.toJSONString(todoCancelWaitDoneAbilityReqBO));
            reqBO.setBeforePushStatus(false);
        }
    }

    /**
     * 封装账户充值审批（财务共享）待办地址信息
     */
    private void packageFinanceAccountChargeUrl(FscPushTodoAbilityServiceReqBO reqBO, TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO, TodoAuditWaitDoneQueryConfigInfoBo waitDoneConfigInfoBo) {
        // Builds the 1303 links. Every entry gets the same links: the configured base URLs plus
        // query strings keyed by chargeId = objId. Each link is set only when its configured base
        // URL is non-empty.
        for (TodoAddWaitDoneAbilityParamBO todoAddWaitDoneAbilityParamBO : todoAddWaitDoneAbilityReqBO.getWaitDoneList()) {
            todoAddWaitDoneAbilityParamBO.setAuditUrl(waitDoneConfigInfoBo.getAuditUrl());
            // The audit-log parameter is JSON holding fscOrderId, the objId text, and the fixed
            // objType 5.
            JSONObject auditLogParmaJson = new JSONObject();
            auditLogParmaJson.put("fscOrderId", todoAddWaitDoneAbilityParamBO.getObjId());
            auditLogParmaJson.put("objType", 5);
            todoAddWaitDoneAbilityParamBO.setAuditLogParma(auditLogParmaJson.toJSONString());
            // The title is the menu name, an underscore and the business number: menu "Charge" and
            // number "C001" give "Charge_C001". Every builder below forms its title the same way.
            todoAddWaitDoneAbilityParamBO.setTitle(waitDoneConfigInfoBo.getAuditMenuName() + "_" + todoAddWaitDoneAbilityParamBO.getObjNo());
            todoAddWaitDoneAbilityParamBO.setAuditLogUrl(waitDoneConfigInfoBo.getAuditLogUrl());
            //查看已办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditAlreadyUrl())) {
                String auditAlreadyUrl = "?chargeId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&type=2&approveType=2&isOptionType=approveDetail";
                todoAddWaitDoneAbilityParamBO.setAuditAlreadyUrl(waitDoneConfigInfoBo.getAuditAlreadyUrl() + auditAlreadyUrl);
            }
            //查看待办地址 参数 isYc=1
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String auditWaitUrl = "?chargeId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&type=2&approveType=1&isYc=1&isOptionType=approveUpdate";
                todoAddWaitDoneAbilityParamBO.setAuditWaitUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitUrl);
            }
            //查看单据详情 - 账户充值详情页（申请页）
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt1())) {
                String infoBeforeUrl = "?chargeId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&type=2&isOptionType=detail";
                todoAddWaitDoneAbilityParamBO.setInfoBeforeUrl(waitDoneConfigInfoBo.getExt1() + infoBeforeUrl);
            }
            //查看单据详情 - 账户充值审批界面
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt2())) {
                String infoAfterUrl = "?chargeId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&type=2&isOptionType=detail";
                todoAddWaitDoneAbilityParamBO.setInfoAfterUrl(waitDoneConfigInfoBo.getExt2() + infoAfterUrl);
            }
            //跳转已办待办页面界面
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditTodoUrl())) {
                String auditTodoUrl = "?chargeId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&type=2&approveType=2&isOptionType=approveDetail";
                todoAddWaitDoneAbilityParamBO.setAuditTodoUrl(waitDoneConfigInfoBo.getAuditTodoUrl() + auditTodoUrl);
            }
            //直接审批通过待办地址 参数 isYc=1
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // The wait, pass and reject links all share the auditWaitUrl base and differ only
                // in their query: pass adds radioS=0 and reject adds radioS=1.
                String auditWaitPassUrl = "?chargeId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&type=2&approveType=1&radioS=0&isYc=1&isOptionType=approveUpdate";
                todoAddWaitDoneAbilityParamBO.setAuditWaitPassUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitPassUrl);
            }
            //直接审批拒绝待办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String auditWaitRejectUrl = "?chargeId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&type=2&approveType=1&radioS=1&isYc=1&isOptionType=approveUpdate";
                todoAddWaitDoneAbilityParamBO.setAuditWaitRejectUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitRejectUrl);
            }
        }
    }

    /**
     * 封装 采购退票审批（财务共享）待办地址信息
     */
    private void packageFinanceOrderRefundUrl(FscPushTodoAbilityServiceReqBO reqBO, TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO, TodoAuditWaitDoneQueryConfigInfoBo waitDoneConfigInfoBo) {
        // Builds the 1301 links. The refund is looked up inside the loop, so each approver entry
        // repeats the query. A missing refund throws before addWaitDone is called.
        for (TodoAddWaitDoneAbilityParamBO todoAddWaitDoneAbilityParamBO : todoAddWaitDoneAbilityReqBO.getWaitDoneList()) {
            todoAddWaitDoneAbilityParamBO.setAuditUrl(waitDoneConfigInfoBo.getAuditUrl());
            JSONObject auditLogParmaJson = new JSONObject();
            auditLogParmaJson.put("fscOrderId", todoAddWaitDoneAbilityParamBO.getObjId());
            auditLogParmaJson.put("objType", 20);
            todoAddWaitDoneAbilityParamBO.setAuditLogParma(auditLogParmaJson.toJSONString());
            todoAddWaitDoneAbilityParamBO.setTitle(waitDoneConfigInfoBo.getAuditMenuName() + "_" + todoAddWaitDoneAbilityParamBO.getObjNo());
            todoAddWaitDoneAbilityParamBO.setAuditLogUrl(waitDoneConfigInfoBo.getAuditLogUrl());


            FscOrderRefundPO refundDO = new FscOrderRefundPO();
            refundDO.setRefundId(reqBO.getObjId());
            refundDO = fscOrderRefundMapper.getModelBy(refundDO);
            if (refundDO == null) {
                throw new FscBusinessException("198888", "封装采购退票审批（财务共享）待办地址信息|查询退票单据失败");
            }
            // optionsType is 1 when the caller's permissions include yeCaiRole and 2 otherwise. It
            // appears only in the pass and reject links.
            boolean isYeCaiFlag = !CollectionUtils.isEmpty(reqBO.getAuthPermission()) && reqBO.getAuthPermission().contains(yeCaiRole);
            int optionsType = 2;
            if (isYeCaiFlag) {
                optionsType = 1;
            }
            Long fscOrderId = refundDO.getFscOrderId();
            // ext2 is set on the request, not on the entry, to the settlement order id as text.
            // Each iteration writes the same value.
            todoAddWaitDoneAbilityReqBO.setExt2(refundDO.getFscOrderId() + "");
            //（新）查看已办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditAlreadyUrl())) {
                String auditAlreadyUrl = "?refundId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&fscOrderId=" + fscOrderId + "&approveType=2";
                todoAddWaitDoneAbilityParamBO.setAuditAlreadyUrl(waitDoneConfigInfoBo.getAuditAlreadyUrl() + auditAlreadyUrl);
            }
            //（新）查看待办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String auditWaitUrl = "?refundId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&fscOrderId=" + fscOrderId + "&approveType=2";
                todoAddWaitDoneAbilityParamBO.setAuditWaitUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitUrl);
            }
            //（新）查看单据地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt1())) {
                String infoRUrl = "?refundId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&fscOrderId=" + fscOrderId + "&isDetail=1";
                todoAddWaitDoneAbilityParamBO.setInfoBeforeUrl(waitDoneConfigInfoBo.getExt1() + infoRUrl);
            }

            //（新）查看单据地址（财务新审批页面）
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt2())) {
                String infoAfterUrl = "?refundId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&fscOrderId=" + fscOrderId + "&isDetail=1";
                todoAddWaitDoneAbilityParamBO.setInfoAfterUrl(waitDoneConfigInfoBo.getExt2() + infoAfterUrl);
            }

            //（新）已办待办跳转地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditTodoUrl())) {
                String auditTodoUrl = "?refundId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&fscOrderId=" + fscOrderId + "&approveType=2";
                todoAddWaitDoneAbilityParamBO.setAuditTodoUrl(waitDoneConfigInfoBo.getAuditTodoUrl() + auditTodoUrl);
            }

            //（新）审批通过跳转地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                // The pass link uses dealType=0 and the reject link dealType=1. Both carry the
                // supplier name and optionsType.
                String auditWaitPassUrl = "?refundId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&fscOrderId=" + fscOrderId + "&dealType=0&approveType=1&supperName=" + refundDO.getSupplierName() + "&optionsType=" + optionsType;
                todoAddWaitDoneAbilityParamBO.setAuditWaitPassUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitPassUrl);
            }

            //（新）审批拒绝跳转地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String auditWaitRejectUrl = "?refundId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&fscOrderId=" + fscOrderId + "&dealType=1&approveType=1&supperName=" + refundDO.getSupplierName() + "&optionsType=" + optionsType;
                todoAddWaitDoneAbilityParamBO.setAuditWaitRejectUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitRejectUrl);
            }

        }
    }

    /**
     * 封装采购结算审批（财务共享）待办地址信息
     */
    private void packageFinanceOrderApproveUrl(FscPushTodoAbilityServiceReqBO reqBO, TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO, List<TodoAuditWaitDoneQueryConfigInfoBo> waitDoneConfigInfoBoList) {
        // The configuration rows are keyed by ext3; when two rows share an ext3 value, the first
        // one wins.
        Map<String, TodoAuditWaitDoneQueryConfigInfoBo> ext3VsWaitDoneConfigInfoMap = waitDoneConfigInfoBoList.stream()
                .collect(Collectors.toMap(TodoAuditWaitDoneQueryConfigInfoBo::getExt3, po -> po, (k1, k2) -> k1));
        //查询结算单信息
        FscOrderPO orderDO = this.getFscOrderInfo(reqBO);
        //查询结算单对接财务信息
        FscOrderFinancePO financeDO = this.getFscOrderFinanceInfo(orderDO.getFscOrderId());
        //赋值字段 paySource，为空时为 0
        if (Objects.nonNull(financeDO) && Objects.nonNull(financeDO.getPaySource())) {
            // ext2 on the request carries paySource as text, or "0" when paySource is null.
            todoAddWaitDoneAbilityReqBO.setExt2(financeDO.getPaySource() + "");
        } else {
            todoAddWaitDoneAbilityReqBO.setExt2("0");
        }
        // 审批链接配置的特征值 规则：settlePlatform + paySource
        String objTypeFlag = orderDO.getSettlePlatform() + String.valueOf(ObjectUtil.isNotEmpty(financeDO.getPaySource()) ? financeDO.getPaySource().intValue() : 0);
        if (!ext3VsWaitDoneConfigInfoMap.containsKey(objTypeFlag)) {
            throw new FscBusinessException("198888", "封装采购结算审批（财务共享）待办地址信息|获取不到对应的审批链接配置信息|单据类型标识: " + objTypeFlag);
        }
        TodoAuditWaitDoneQueryConfigInfoBo waitDoneConfigInfo = ext3VsWaitDoneConfigInfoMap.get(objTypeFlag);
        // All entries share the selected configuration row. Every link carries id, tradeMode and a
        // goForm target, and the pass and reject links differ only by type=0 and type=1.
        for (TodoAddWaitDoneAbilityParamBO todoAddWaitDoneAbilityParamBO : todoAddWaitDoneAbilityReqBO.getWaitDoneList()) {
            todoAddWaitDoneAbilityParamBO.setAuditUrl(waitDoneConfigInfo.getAuditUrl());
            JSONObject auditLogParmaJson = new JSONObject();
            auditLogParmaJson.put("fscOrderId", todoAddWaitDoneAbilityParamBO.getObjId());
            auditLogParmaJson.put("objType", 6);
            todoAddWaitDoneAbilityParamBO.setAuditLogParma(auditLogParmaJson.toJSONString());
            todoAddWaitDoneAbilityParamBO.setTitle(waitDoneConfigInfo.getAuditMenuName() + "_" + todoAddWaitDoneAbilityParamBO.getObjNo());
            todoAddWaitDoneAbilityParamBO.setAuditLogUrl(waitDoneConfigInfo.getAuditLogUrl());
            //查看已办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfo.getAuditAlreadyUrl())) {
                String auditAlreadyUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&tradeMode=" + orderDO.getTradeMode() + "&goForm=detail";
                todoAddWaitDoneAbilityParamBO.setAuditAlreadyUrl(waitDoneConfigInfo.getAuditAlreadyUrl() + auditAlreadyUrl);
            }
            //查看待办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfo.getAuditWaitUrl())) {
                String auditWaitUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&approveType=1&tradeMode=" + orderDO.getTradeMode() + "&goForm=purKarmicPropertyAppro";
                todoAddWaitDoneAbilityParamBO.setAuditWaitUrl(waitDoneConfigInfo.getAuditWaitUrl() + auditWaitUrl);
            }
            //查看单据详情 - 结算单详情页（申请页）
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfo.getExt1())) {
                String infoBeforeUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&tradeMode=" + orderDO.getTradeMode() + "&goForm=detail";
                todoAddWaitDoneAbilityParamBO.setInfoBeforeUrl(waitDoneConfigInfo.getExt1() + infoBeforeUrl);
            }

            //查看单据详情 - 结算单审批界面
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfo.getExt2())) {
                String infoAfterUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&tradeMode=" + orderDO.getTradeMode() + "&goForm=detail";
                todoAddWaitDoneAbilityParamBO.setInfoAfterUrl(waitDoneConfigInfo.getExt2() + infoAfterUrl);
            }

            //跳转已办待办页面界面
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfo.getAuditTodoUrl())) {
                String auditTodoUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&tradeMode=" + orderDO.getTradeMode() + "&goForm=detail";
                todoAddWaitDoneAbilityParamBO.setAuditTodoUrl(waitDoneConfigInfo.getAuditTodoUrl() + auditTodoUrl);
            }

            //直接审批通过待办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfo.getAuditWaitUrl())) {
                String auditWaitPassUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&approveType=1&type=0&tradeMode=" + orderDO.getTradeMode() + "&goForm=purKarmicPropertyAppro";
                todoAddWaitDoneAbilityParamBO.setAuditWaitPassUrl(waitDoneConfigInfo.getAuditWaitUrl() + auditWaitPassUrl);
            }

            //直接审批拒绝待办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfo.getAuditWaitUrl())) {
                String auditWaitRejectUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&approveType=1&type=1&tradeMode=" + orderDO.getTradeMode() + "&goForm=purKarmicPropertyAppro";
                todoAddWaitDoneAbilityParamBO.setAuditWaitRejectUrl(waitDoneConfigInfo.getAuditWaitUrl() + auditWaitRejectUrl);
            }
        }
    }

    /**
     * 封装财务共享（采购）退款服务接口 退款送审审批（财务共享）待办地址信息
     */
    private void packageFinanceRefundUrl(FscPushTodoAbilityServiceReqBO reqBO, TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO, TodoAuditWaitDoneQueryConfigInfoBo waitDoneConfigInfoBo) {
        // Builds the 1310 links. The refund detail rows are fetched inside the loop, and for
        // refund method 2 so is a fresh temp id, so each approver entry triggers its own queries
        // and may get its own temp id.
        for (TodoAddWaitDoneAbilityParamBO todoAddWaitDoneAbilityParamBO : todoAddWaitDoneAbilityReqBO.getWaitDoneList()) {
            todoAddWaitDoneAbilityParamBO.setAuditUrl(waitDoneConfigInfoBo.getAuditUrl());
            JSONObject auditLogParmaJson = new JSONObject();
            auditLogParmaJson.put("fscOrderId", todoAddWaitDoneAbilityParamBO.getObjId());
            auditLogParmaJson.put("objType", 11);
            todoAddWaitDoneAbilityParamBO.setAuditLogParma(auditLogParmaJson.toJSONString());

            List<FscPayShouldRefundPO> fscPayShouldRefundList = fscPayShouldRefundMapper.getListByRefundId(reqBO.getObjId());
            if (CollUtil.isEmpty(fscPayShouldRefundList)) {
                throw new FscBusinessException("198888", "封装采购退款审批（财务共享）待办地址信息|查询退款明细失败");
            }
            FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundList.get(0);
            Long tempId = null;
            int payType = 1;

            // Refund method "2" switches payType to 2 and requests a temp id with an empty
            // request, failing on a non-0000 respCode. Any other method keeps payType 1 and leaves
            // tempId null.
            if ("2".equals(fscPayShouldRefundPO.getRefundMethod())) {
                payType = 2;
                FscFinanceQueryRefundReturnUniqueTempIdReqBO tempIdReqBO = new FscFinanceQueryRefundReturnUniqueTempIdReqBO();
                FscFinanceQueryRefundReturnUniqueTempIdRspBO tempIdRspBO = fscFinanceQueryRefundReturnUniqueTempIdAbilityService.qryRefundReturnUniqueTempID(tempIdReqBO);
                if (!"0000".equals(tempIdRspBO.getRespCode())) {
                    throw new FscBusinessException("198888", "封装采购退款审批（财务共享）待办地址信息|生成临时ID失败");
                }
                tempId = tempIdRspBO.getTempId();
            }
            todoAddWaitDoneAbilityParamBO.setTitle(waitDoneConfigInfoBo.getAuditMenuName() + "_" + todoAddWaitDoneAbilityParamBO.getObjNo());
            todoAddWaitDoneAbilityParamBO.setAuditLogUrl(waitDoneConfigInfoBo.getAuditLogUrl());
            //查看已办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditAlreadyUrl())) {
                String auditAlreadyUrl = "?refundId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&fscOrderId=" + fscPayShouldRefundPO.getFscOrderId() + "&approveType=2&type=3&payType=" + payType + "&f=proRefundApprovalList";
                todoAddWaitDoneAbilityParamBO.setAuditAlreadyUrl(waitDoneConfigInfoBo.getAuditAlreadyUrl() + auditAlreadyUrl);
            }
            //查看待办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String auditWaitUrl = "?refundId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&fscOrderId=" + fscPayShouldRefundPO.getFscOrderId() + "&approveType=2&type=3&payType=" + payType + "&f=proRefundApprovalList";
                todoAddWaitDoneAbilityParamBO.setAuditWaitUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitUrl);
            }
            //查看单据详情 - 退票退款详情页（申请页）
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt1())) {
                String infoBeforeUrl = "?refundId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&fscOrderId=" + fscPayShouldRefundPO.getFscOrderId() + "&payType=" + payType + "&f=proRefundManagementList";
                todoAddWaitDoneAbilityParamBO.setInfoBeforeUrl(waitDoneConfigInfoBo.getExt1() + infoBeforeUrl);
            }

            //查看单据详情 - 审批界面
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt2())) {
                String infoAfterUrl = "?refundId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&fscOrderId=" + fscPayShouldRefundPO.getFscOrderId() + "&payType=" + payType + "&f=proRefundManagementList";
                todoAddWaitDoneAbilityParamBO.setInfoAfterUrl(waitDoneConfigInfoBo.getExt2() + infoAfterUrl);
            }

            //跳转已办待办页面界面
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditTodoUrl())) {
                String auditTodoUrl = "?refundId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&fscOrderId=" + fscPayShouldRefundPO.getFscOrderId() + "&approveType=2&type=3&payType=" + payType + "&f=proRefundApprovalList";
                todoAddWaitDoneAbilityParamBO.setAuditTodoUrl(waitDoneConfigInfoBo.getAuditTodoUrl() + auditTodoUrl);
            }

            //直接审批通过待办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String auditWaitPassUrl = "?refundId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&fscOrderId=" + fscPayShouldRefundPO.getFscOrderId() + "&radioS=0&approveType=1&type=2&payType=" + payType + "&tempId=" + tempId + "&f=proRefundApprovalList";
                todoAddWaitDoneAbilityParamBO.setAuditWaitPassUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitPassUrl);
            }

            //直接审批拒绝待办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String auditWaitRejectUrl = "?refundId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&fscOrderId=" + fscPayShouldRefundPO.getFscOrderId() + "&radioS=1&approveType=1&type=2&payType=" + payType + "&tempId=" + tempId + "&f=proRefundApprovalList";
                todoAddWaitDoneAbilityParamBO.setAuditWaitRejectUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitRejectUrl);
            }
        }
    }

    /**
     * 封装财务共享（采购）支付服务接口 - 【非集团用户】支付送审审批（财务共享） 待办地址信息
     */
    private void packageFinancePayUrl(FscPushTodoAbilityServiceReqBO reqBO, TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO, TodoAuditWaitDoneQueryConfigInfoBo waitDoneConfigInfoBo) {
        // Builds the 1311 links. objId serves as the settlement order id both for the should-pay
        // rows and for the order lookup. The first should-pay row supplies orderId and the pay
        // method, and the order supplies settleType.
        for (TodoAddWaitDoneAbilityParamBO todoAddWaitDoneAbilityParamBO : todoAddWaitDoneAbilityReqBO.getWaitDoneList()) {
            todoAddWaitDoneAbilityParamBO.setAuditUrl(waitDoneConfigInfoBo.getAuditUrl());
            JSONObject auditLogParmaJson = new JSONObject();
            auditLogParmaJson.put("fscOrderId", todoAddWaitDoneAbilityParamBO.getObjId());
            auditLogParmaJson.put("objType", 1);
            todoAddWaitDoneAbilityParamBO.setAuditLogParma(auditLogParmaJson.toJSONString());

            List<FscShouldPayPO> fscShouldPayPoList = fscShouldPayMapper.getByFscOrderId(reqBO.getObjId());
            if (CollUtil.isEmpty(fscShouldPayPoList)) {
                throw new FscBusinessException("198888", "封装采购付款审批（财务共享）待办地址信息|查询付款明细失败");
            }
            FscShouldPayPO fscShouldPayPO = fscShouldPayPoList.get(0);
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderId(reqBO.getObjId());
            orderPO = fscOrderMapper.getModelBy(orderPO);
            if (Objects.isNull(orderPO)) {
                throw new FscBusinessException("198888", "封装采购付款审批（财务共享）待办地址信息|查询付款单信息失败");
            }
            Integer settleType = orderPO.getSettleType();
            int payType = 1;

            // shouldPayMethod 2 gives payType 2; null or any other value keeps payType 1.
            if (Objects.nonNull(fscShouldPayPO.getShouldPayMethod()) && fscShouldPayPO.getShouldPayMethod().intValue() == 2) {
                payType = 2;
            }

            //根据用户获取用户所属权限 判断跳转不同的地址
            boolean isYeCaiFlag = !CollectionUtils.isEmpty(reqBO.getAuthPermission()) && reqBO.getAuthPermission().contains(yeCaiRole);
            int type = 1;
            if (isYeCaiFlag) {
                type = 2;
            }

            Long orderId = fscShouldPayPO.getOrderId();
            todoAddWaitDoneAbilityParamBO.setTitle(waitDoneConfigInfoBo.getAuditMenuName() + "_" + todoAddWaitDoneAbilityParamBO.getObjNo());
            todoAddWaitDoneAbilityParamBO.setAuditLogUrl(waitDoneConfigInfoBo.getAuditLogUrl());
            //查看已办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditAlreadyUrl())) {
                String auditAlreadyUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&orderId=" + orderId + "&approveType=2&type=3&payType=" + payType + "&settleType=" + settleType;
                todoAddWaitDoneAbilityParamBO.setAuditAlreadyUrl(waitDoneConfigInfoBo.getAuditAlreadyUrl() + auditAlreadyUrl);
            }
            //查看待办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String auditWaitUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&orderId=" + orderId + "&radioS=0&approveType=1&type=2&payType=" + payType + "&settleType=" + settleType;
                todoAddWaitDoneAbilityParamBO.setAuditWaitUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitUrl);
            }
            //查看单据详情 - 付款申请详情页（申请页）
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt1())) {
                String infoBeforeUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&orderId=" + orderId + "&payType=" + payType + "&f=payApply";
                todoAddWaitDoneAbilityParamBO.setInfoBeforeUrl(waitDoneConfigInfoBo.getExt1() + infoBeforeUrl);
            }

            //查看单据详情 - 审批界面
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt2())) {
                String infoAfterUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&orderId=" + orderId + "&payType=" + payType + "&f=payApply";
                todoAddWaitDoneAbilityParamBO.setInfoAfterUrl(waitDoneConfigInfoBo.getExt2() + infoAfterUrl);
            }

            //跳转已办待办页面界面
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditTodoUrl())) {
                String auditTodoUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&orderId=" + orderId + "&radioS=0&approveType=1&type=" + type + "&payType=" + payType + "&settleType=" + settleType;
                todoAddWaitDoneAbilityParamBO.setAuditTodoUrl(waitDoneConfigInfoBo.getAuditTodoUrl() + auditTodoUrl);
            }

            //直接审批通过待办地址 参数 radioS=0
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String auditWaitPassUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&orderId=" + orderId + "&radioS=0&approveType=1&type=" + type + "&payType=" + payType + "&settleType=" + settleType;
                todoAddWaitDoneAbilityParamBO.setAuditWaitPassUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitPassUrl);
            }

            //直接审批拒绝待办地址 参数 radioS=1
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String auditWaitRejectUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&orderId=" + orderId + "&radioS=1&approveType=1&type=" + type + "&payType=" + payType + "&settleType=" + settleType;
                todoAddWaitDoneAbilityParamBO.setAuditWaitRejectUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitRejectUrl);
            }
        }
    }

    /**
     * 封装【集团用户】支付送审审批（财务共享） 待办地址信息
     */
    private void packagePayUrl(FscPushTodoAbilityServiceReqBO reqBO, TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO, TodoAuditWaitDoneQueryConfigInfoBo waitDoneConfigInfoBo) {
        for (TodoAddWaitDoneAbilityParamBO todoAddWaitDoneAbilityParamBO : todoAddWaitDoneAbilityReqBO.getWaitDoneList()) {
            todoAddWaitDoneAbilityParamBO.setAuditUrl(waitDoneConfigInfoBo.getAuditUrl());
            JSONObject auditLogParmaJson = new JSONObject();
            auditLogParmaJson.put("fscOrderId", todoAddWaitDoneAbilityParamBO.getObjId());
            auditLogParmaJson.put("objType", 1);


            todoAddWaitDoneAbilityParamBO.setAuditLogParma(auditLogParmaJson.toJSONString());

            List<FscShouldPayPO> fscShouldPayPoList = fscShouldPayMapper.getByFscOrderId(reqBO.getObjId());
            if (CollUtil.isEmpty(fscShouldPayPoList)) {
                throw new FscBusinessException("198888", "封装采购付款审批待办地址信息|查询付款明细失败");
            }
            FscShouldPayPO fscShouldPayPO = fscShouldPayPoList.get(0);

            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderId(reqBO.getObjId());
            orderPO = fscOrderMapper.getModelBy(orderPO);
            if (Objects.isNull(orderPO)) {
                throw new FscBusinessException("198888", "封装采购付款审批待办地址信息|查询付款单信息失败");
            }

            // The data parameter is the JSON of the settlement order id with page-tab type 1,
            // URL-encoded below.
            FscPayApproveUrlDataBO fscPayApproveUrlDataBO = new FscPayApproveUrlDataBO();
            fscPayApproveUrlDataBO.setId(orderPO.getFscOrderId());
            //页签类型
            fscPayApproveUrlDataBO.setProinterType(1);
            String dataEncoder = "";
            try {
                // The JSON is URL-encoded as UTF-8. On failure the error is logged and dataEncoder
                // stays empty, so those links carry data= with no value.
                dataEncoder = URLEncoder.encode(JSON.toJSONString(fscPayApproveUrlDataBO), "UTF-8");
            } catch (Exception e) {
                log.info("封装采购付款审批待办地址信息|转码失败", e);
            }
            // showType stays empty, so every view link carries showType= with no value.
            // contractName and funcAccountName are appended as they are stored.
            String showType = "";

            Long orderId = fscShouldPayPO.getOrderId();
            String contractName = fscShouldPayPO.getContractName();
            String funcAccountName = fscShouldPayPO.getFuncAccountName();
            Long settleId = fscShouldPayPO.getSettleId();
            todoAddWaitDoneAbilityParamBO.setTitle(waitDoneConfigInfoBo.getAuditMenuName() + "_" + todoAddWaitDoneAbilityParamBO.getObjNo());
            todoAddWaitDoneAbilityParamBO.setAuditLogUrl(waitDoneConfigInfoBo.getAuditLogUrl());
            //查看已办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditAlreadyUrl())) {
                String auditAlreadyUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&orderId=" + orderId + "&contractName=" + contractName + "&funcAccountName=" + funcAccountName + "&showType=" + showType + "&prointerType=1&settleId=" + settleId;
                todoAddWaitDoneAbilityParamBO.setAuditAlreadyUrl(waitDoneConfigInfoBo.getAuditAlreadyUrl() + auditAlreadyUrl);
            }
            //查看待办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String auditWaitUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&orderId=" + orderId + "&contractName=" + contractName + "&funcAccountName=" + funcAccountName + "&showType=" + showType + "&prointerType=1&settleId=" + settleId;
                todoAddWaitDoneAbilityParamBO.setAuditWaitUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitUrl);
            }
            //查看单据详情 - 付款申请详情页（申请页）
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt1())) {
                String infoBeforeUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&orderId=" + orderId + "&contractName=" + contractName + "&funcAccountName=" + funcAccountName + "&showType=" + showType + "&prointerType=1&settleId=" + settleId;
                todoAddWaitDoneAbilityParamBO.setInfoBeforeUrl(waitDoneConfigInfoBo.getExt1() + infoBeforeUrl);
            }

            //查看单据详情 - 审批界面
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getExt2())) {
                String infoAfterUrl = "?id=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&orderId=" + orderId + "&contractName=" + contractName + "&funcAccountName=" + funcAccountName + "&showType=" + showType + "&prointerType=1&settleId=" + settleId;
                todoAddWaitDoneAbilityParamBO.setInfoAfterUrl(waitDoneConfigInfoBo.getExt2() + infoAfterUrl);
            }

            //跳转已办待办页面界面
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditTodoUrl())) {
                String auditTodoUrl = "?orderId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&data=" + dataEncoder + "&radioS=0&funcAccountName=" + funcAccountName + "&contractName=" + contractName;
                todoAddWaitDoneAbilityParamBO.setAuditTodoUrl(waitDoneConfigInfoBo.getAuditTodoUrl() + auditTodoUrl);
            }

            //直接审批通过待办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String auditWaitPassUrl = "?orderId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&data=" + dataEncoder + "&radioS=0&funcAccountName=" + funcAccountName + "&contractName=" + contractName;
                todoAddWaitDoneAbilityParamBO.setAuditWaitPassUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitPassUrl);
            }

            //直接审批拒绝待办地址
            if (ObjectUtil.isNotEmpty(waitDoneConfigInfoBo.getAuditWaitUrl())) {
                String auditWaitRejectUrl = "?orderId=" + todoAddWaitDoneAbilityParamBO.getObjId() + "&data=" + dataEncoder + "&radioS=1&funcAccountName=" + funcAccountName + "&contractName=" + contractName;
                todoAddWaitDoneAbilityParamBO.setAuditWaitRejectUrl(waitDoneConfigInfoBo.getAuditWaitUrl() + auditWaitRejectUrl);
            }
        }
    }

    /**
     * 获取推送待办单据信息
     *
     * @param reqBO 入参
     * @return 单据编号
     */
    private String getBusinessObjNo(FscPushTodoAbilityServiceReqBO reqBO) {
        // Each handled busiCode loads its document and throws when it is missing. 1301 and 1310
        // read the refund; 1302, 1302_JGJF, 1311 and 1312 read the settlement order; 1303 reads
        // the account charge. A null or empty number becomes "", and any other busiCode returns ""
        // without a query.
        String objNo = "";
        // 采购退票审批（财务共享）
        if ("1301".equals(reqBO.getBusiCode())) {
            //查询退款单信息
            FscOrderRefundPO refundDO = this.getFscOrderRefundInfo(reqBO);
            objNo = ObjectUtil.isNotEmpty(refundDO.getRefundNo()) ? refundDO.getRefundNo() : "";
        }

        // 采购结算审批（财务共享）
        if ("1302".equals(reqBO.getBusiCode())
                || "1302_JGJF".equals(reqBO.getBusiCode())) {
            //查询结算单信息
            FscOrderPO orderDO = this.getFscOrderInfo(reqBO);
            objNo = ObjectUtil.isNotEmpty(orderDO.getOrderNo()) ? orderDO.getOrderNo() : "";
        }

        // 账户充值审批（财务共享）
        if ("1303".equals(reqBO.getBusiCode())) {
            //查询账户充值信息
            FscAccountChargePO accountChargeDO = this.getFscAccountChargeInfo(reqBO);
            objNo = ObjectUtil.isNotEmpty(accountChargeDO.getAdvanceDepositNo()) ? accountChargeDO.getAdvanceDepositNo() : "";
        }

        // 【非集团用户】支付送审审批（财务共享）
        if ("1311".equals(reqBO.getBusiCode())) {
            //查询结算单信息
            FscOrderPO orderDO = this.getFscOrderInfo(reqBO);
            objNo = ObjectUtil.isNotEmpty(orderDO.getOrderNo()) ? orderDO.getOrderNo() : "";
        }

        // 财务共享（采购）退款服务接口 退款送审审批（财务共享） 待办
        if ("1310".equals(reqBO.getBusiCode())) {
            //查询退款单信息
            FscOrderRefundPO refundDO = this.getFscOrderRefundInfo(reqBO);
            objNo = ObjectUtil.isNotEmpty(refundDO.getRefundNo()) ? refundDO.getRefundNo() : "";
        }

        // 【集团用户】支付送审审批（财务共享） 待办
        if ("1312".equals(reqBO.getBusiCode())) {
            //查询结算单信息
            FscOrderPO orderDO = this.getFscOrderInfo(reqBO);
            objNo = ObjectUtil.isNotEmpty(orderDO.getOrderNo()) ? orderDO.getOrderNo() : "";
        }
        return objNo;
    }

    /**
     * 获取待办特殊流程标识
     *
     * @param reqBO 入参
     * @return 特殊流程标识
     */
    private String getTodoWaitDoneExtendCode(FscPushTodoAbilityServiceReqBO reqBO) {
        // Only the 1302 and 1302_JGJF codes get an extend code; every other code returns null.
        // Both pushWaitDone and pushAlreadyDone call this method, so each of them repeats the
        // order and dictionary queries.
        String extendCode = null;
        // 采购结算审批（财务共享）
        if ("1302".equals(reqBO.getBusiCode()) || "1302_JGJF".equals(reqBO.getBusiCode())) {
            //查询结算单信息
            FscOrderPO orderDO = this.getFscOrderInfo(reqBO);
            // Dictionary entries under FSC_ORDER_WAIT_DONE_ITEM_TYPE, returned as a map from key
            // to extend code.
            Map<String, String> extendCodeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_WAIT_DONE_ITEM_TYPE");
            // 单据类型 + order_source、trade_mode、settle_type
            String extendCodeFlag = reqBO.getBusiCode() + "_" + orderDO.getOrderSource() + orderDO.getTradeMode() + orderDO.getSettleType();
            // Example: busiCode 1302, orderSource 1, tradeMode 2 and settleType 3 give the key
            // "1302_123". A key absent from the dictionary yields null.
            extendCode = extendCodeMap.getOrDefault(extendCodeFlag, null);
        }
        return extendCode;
    }

    /**
     * 查询退款记录详情
     *
     * @param reqBO 入参
     */
    private FscOrderRefundPO getFscOrderRefundInfo(FscPushTodoAbilityServiceReqBO reqBO) {
        // Looks the refund up by its primary id, objId, and throws error code 198888 when it is
        // absent.
        FscOrderRefundPO refundDO = fscOrderRefundMapper.queryById(reqBO.getObjId());
        if (ObjectUtil.isEmpty(refundDO)) {
            throw new FscBusinessException("198888", "查询退款记录信息为空");
        }
        return refundDO;
    }

    /**
     * 查询结算单
     *
     * @param reqBO 入参
     */
    private FscOrderPO getFscOrderInfo(FscPushTodoAbilityServiceReqBO reqBO) {
        // Shared by getBusinessObjNo, getTodoWaitDoneExtendCode and packageFinanceOrderApproveUrl,
        // so a 1302 wait-done push reads the same order several times.
        FscOrderPO orderDO = fscOrderMapper.qryByFscOrderId(reqBO.getObjId());
        if (ObjectUtil.isEmpty(orderDO)) {
            throw new FscBusinessException("198888", "查询结算单信息为空");
        }
        return orderDO;
    }

    /**
     * 查询充值记录详情
     *
     * @param reqBO 入参
     */
    private FscAccountChargePO getFscAccountChargeInfo(FscPushTodoAbilityServiceReqBO reqBO) {
        // The charge is matched by chargeId = objId; a missing row throws, which aborts the 1303
        // push before any link is built.
        FscAccountChargePO qryAccountCharge = new FscAccountChargePO();
        qryAccountCharge.setChargeId(reqBO.getObjId());
        FscAccountChargePO accountChargeDO = fscAccountChargeMapper.getModelBy(qryAccountCharge);
        if (ObjectUtil.isEmpty(accountChargeDO)) {
            throw new FscBusinessException("198888", "查询账户充值记录信息为空");
        }
        return accountChargeDO;
    }

    /**
     * 查询结算对接财务共享信息
     */
    private FscOrderFinancePO getFscOrderFinanceInfo(Long fscOrderId) {
        // Matched by settlement order id; a missing finance row throws, which aborts the 1302
        // push.
        FscOrderFinancePO qryOrderFinance = new FscOrderFinancePO();
        qryOrderFinance.setFscOrderId(fscOrderId);
        FscOrderFinancePO financeDO = fscOrderFinanceMapper.getModelBy(qryOrderFinance);
        if (ObjectUtil.isEmpty(financeDO)) {
            throw new FscBusinessException("198888", "查询对接财务共享信息为空");
        }
        return financeDO;
    }


    /**
     * 组装待办 PathTwoValue 参数
     *
     * @param reqBO 入参
     * @return PathTwoValue值
     */
    private String buildPathTwoValue(FscPushTodoAbilityServiceReqBO reqBO) {
        // Only 1311 gets a value: "2" when the first should-pay row's shouldPayMethod is 2,
        // otherwise "0". Missing should-pay rows throw. Every other busiCode gets "" without a
        // query.
        if ("1311".equals(reqBO.getBusiCode())) {
            List<FscShouldPayPO> fscShouldPayPoList = fscShouldPayMapper.getByFscOrderId(reqBO.getObjId());
            if (CollUtil.isEmpty(fscShouldPayPoList)) {
                throw new FscBusinessException("198888", "封装采购付款审批待办地址信息|查询付款明细失败");
            }
            FscShouldPayPO fscShouldPayPO = fscShouldPayPoList.get(0);

            String pathtwovalue = "0";

            if (Objects.nonNull(fscShouldPayPO.getShouldPayMethod()) && 2 == fscShouldPayPO.getShouldPayMethod().intValue()) {
                pathtwovalue = "2";
            }
            return pathtwovalue;
        }
        return "";
    }
}
