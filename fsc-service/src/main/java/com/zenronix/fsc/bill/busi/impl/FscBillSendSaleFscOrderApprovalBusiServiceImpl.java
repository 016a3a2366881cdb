/*
 * Records one approver's decision on a sales settlement order: it checks that the caller may act
 * on the order, sends the decision to the approval center, and then updates the order to match the
 * outcome. The public method loads the order and builds an optional region variable. It then calls
 * getApprovalResult, which finds the under-review step, calls the audit service, and afterwards
 * tries to raise a to-do for the next station. A pass that ends the flow marks the order approved,
 * may notify the submitter and pushes the order to the contract service on a background thread. A
 * pass with steps still open moves the send station to the next pending posts, and any other
 * result marks the order rejected and notifies the submitter. Each branch that returns ends in the
 * same single updateById call.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderToYCAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillSendSaleFscOrderApprovalBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderApprovalBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderApprovalBusiRspBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushContractApproveAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushContractAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscOrderSendStateEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.bo.TodoFscWaitAbilityReqBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscBillSendSaleFscOrderApprovalBusiServiceImpl implements FscBillSendSaleFscOrderApprovalBusiService {


    private static final Logger log = LoggerFactory.getLogger(FscBillSendSaleFscOrderApprovalBusiServiceImpl.class);


    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;
    @Autowired
    private FscBillSendSaleFscOrderToYCAbilityService fscBillSendSaleFscOrderToYCAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscPushContractApproveAbilityService fscPushContractApproveAbilityService;

    /**
     * Audit result code treated as approval; any other value from the approval center, including
     * null, falls into the rejection branch.
     */
    public static final String PASS = "0";
    private static final String BUSI_NAME = "业财推送失败";
    private static final String APPROVAL_NAME = "审批通过";
    /**
     * Key under which the buyer organisation's area is passed to the approval center in the
     * variables map.
     */
    private static final String ORG_AREA = "area";

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Value("${fsc.saleSettl.approval.taxAccounting:6240}")
    private String taxAccounting;

    /**
     * Builds the response from the approval center's result: audit notices when any exist, the new
     * send station, and the finish flag. pushFlag and the order state are set only by the branch
     * that applies.
     */
    @Override
    public FscBillSendSaleFscOrderApprovalBusiRspBO sendSaleFscOrderApproval(FscBillSendSaleFscOrderApprovalBusiReqBO fscBillSendSaleFscOrderApprovalBusiReqBO) {


        FscBillSendSaleFscOrderApprovalBusiRspBO rspBO = new FscBillSendSaleFscOrderApprovalBusiRspBO();
        // 校验单据信息

        FscOrderPO fscOrderPO = new FscOrderPO();
        // The order is loaded through a probe PO holding only the id. This loaded copy supplies
        // the source fields, the earlier send operators, the order number and the total charge
        // used further down.
        fscOrderPO.setFscOrderId(fscBillSendSaleFscOrderApprovalBusiReqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (StringUtils.isEmpty(fscOrderPO.getSendStation())){
        }
        // 校验审批步骤信息
        if(!fscBillSendSaleFscOrderApprovalBusiReqBO.getIsSelfApproval()){
            // 查询是否属于当前步骤审批人
            Integer count = fscOrderMapper.getOrderAuditCount(fscBillSendSaleFscOrderApprovalBusiReqBO.getOrderId(),fscBillSendSaleFscOrderApprovalBusiReqBO.getStationsList(),fscBillSendSaleFscOrderApprovalBusiReqBO.getUserId());
            // Self approvals skip this check. Otherwise the caller must match at least one audit
            // record for the order among their stations, and an empty station list is refused even
            // when the count is positive.
            if (count == 0 || CollectionUtils.isEmpty(fscBillSendSaleFscOrderApprovalBusiReqBO.getStationsList())) {
                throw new FscBusinessException("191124", "您没有该申请单的审批权限,请刷新下页面！");
            }
        }
        /* 调用审批中心 组装区域入参 */
        Map<String, Object> variablesMap = new HashMap<>( 4 );
        // The region variable is added only for electric-area orders made by operation, with
        // purchase receive type and a buyer number present. Any other order leaves the map empty,
        // so getApprovalResult sends no variables.
        if (FscOrderSourceEnum.ELECTRIC_AREA.getCode().equals(fscOrderPO.getOrderSource())
                && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())
                && !StringUtils.isEmpty(fscOrderPO.getBuynerNo())) {
            /*查询区域*/
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgCode(fscOrderPO.getBuynerNo());
            // The area is looked up by the buyer organisation code taken from the order.
            UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            // The area is stored only when both the response and its detail are non-null, so a
            // failed lookup leaves the map empty instead of stopping the approval.
            if (Objects.nonNull(orgQryDetailAbilityRspBO) && Objects.nonNull(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO())) {
                variablesMap.put(ORG_AREA, orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getArea());
            }

        }
        // 2.调用审批中心
        UacNoTaskAuditOrderAuditRspBO approvalResult = getApprovalResult(fscBillSendSaleFscOrderApprovalBusiReqBO, variablesMap);
        // 获取审批通知信息
        if (!CollectionUtils.isEmpty(approvalResult.getAuditNoticeList())) {
            // Serialising to JSON and parsing back converts the approval center's notice objects
            // into the local notice BO by matching field names. The list stays unset when there
            // are no notices.
            List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList = JSONObject.parseArray(JSONObject.toJSONString(approvalResult.getAuditNoticeList()),FscNoTaskAuditOrderAuditNoticeBO.class);
            rspBO.setAuditNoticeList(auditNoticeList);
        }
        // The result code and the finish flag drive all branching below. The finish flag is also
        // copied into the response at the end.
        UacNoneInstanceBO noneInstanceBO = approvalResult.getNoneInstanceBO();
        String auditResult = noneInstanceBO.getAuditResult();
        Boolean finish = noneInstanceBO.getFinish();

        // A separate PO carries the id and only the fields this call changes, while the loaded
        // fscOrderPO stays as read for building notification text.
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(fscBillSendSaleFscOrderApprovalBusiReqBO.getOrderId());
        orderPO.setSendOperTime(new Date());
        // sendOperId keeps every approver as a comma-terminated list. For example, a stored "101,"
        // and user 205 give "101,205,", and an empty stored value starts from "".
        orderPO.setSendOperId((StringUtils.isEmpty(fscOrderPO.getSendOperId()) ? "" : fscOrderPO.getSendOperId()) + fscBillSendSaleFscOrderApprovalBusiReqBO.getUserId().toString() + ",");
        orderPO.setSendOperName(fscBillSendSaleFscOrderApprovalBusiReqBO.getName());

        // 订单类型名称
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        String orderTypeStr;
        //订单类型、交易模式、订单来源与结算平台为特定组合时，名称替换成：自需采购
        if (fscOrderPO.getOrderType() != null && fscOrderPO.getOrderType() == 2 && fscOrderPO.getTradeMode() != null && fscOrderPO.getTradeMode() == 2 && fscOrderPO.getOrderSource() != null && fscOrderPO.getOrderSource() == 3 && fscOrderPO.getSettlePlatform() != null && fscOrderPO.getSettlePlatform() == 2) {
            orderTypeStr = "自需采购";
        } else {
            // The lookup key is the type turned into a string, so type 5 looks up "5" and a null
            // type looks up "null". A code missing from the dictionary gives a null name in the
            // notification title.
            orderTypeStr = orderTypeMap.get(fscOrderPO.getOrderType() + "");
        }

        if (PASS.equals(auditResult)) {

            // finish is true only when this decision closes the last approval step.
            if (finish) {
                orderPO.setSendState(FscOrderSendStateEnum.PASS.getCode());
                // Submitter and external department, person and user details used for the outbound
                // request. The three external ids are stored as strings and parsed to Long, so a
                // non-numeric value throws before the order is updated.
                FscOrderPO sendTemp = fscOrderMapper.getOrderSendTemp(fscBillSendSaleFscOrderApprovalBusiReqBO.getOrderId());
                FscBillSendSaleFscOrderToYCAbilityReqBO fscBillSendSaleFscOrderToYCAbilityReqBO = new FscBillSendSaleFscOrderToYCAbilityReqBO();
                List<Long> fscOrderIdList = new ArrayList<>();
                fscOrderIdList.add(fscBillSendSaleFscOrderApprovalBusiReqBO.getOrderId());
                //组装入参
                fscBillSendSaleFscOrderToYCAbilityReqBO.setUserId(sendTemp.getUserId());
                fscBillSendSaleFscOrderToYCAbilityReqBO.setUserName(sendTemp.getUserName());
                fscBillSendSaleFscOrderToYCAbilityReqBO.setName(sendTemp.getName());
                fscBillSendSaleFscOrderToYCAbilityReqBO.setCompanyId(sendTemp.getCompanyId());
                fscBillSendSaleFscOrderToYCAbilityReqBO.setCompanyName(sendTemp.getCompanyName());
                fscBillSendSaleFscOrderToYCAbilityReqBO.setOrgId(sendTemp.getOrgId());
                fscBillSendSaleFscOrderToYCAbilityReqBO.setOrgName(sendTemp.getOrgName());
                fscBillSendSaleFscOrderToYCAbilityReqBO.setFscOrderIds(fscOrderIdList);
                fscBillSendSaleFscOrderToYCAbilityReqBO.setDeptId(Long.parseLong(sendTemp.getYcDeptId()));
                fscBillSendSaleFscOrderToYCAbilityReqBO.setDeptName(sendTemp.getYcDeptName());
                fscBillSendSaleFscOrderToYCAbilityReqBO.setPersonId(Long.parseLong(sendTemp.getYcPersonId()));
                fscBillSendSaleFscOrderToYCAbilityReqBO.setPersonName(sendTemp.getYcPersonName());
                fscBillSendSaleFscOrderToYCAbilityReqBO.setYcUserId(Long.parseLong(sendTemp.getYcUserId()));
                fscBillSendSaleFscOrderToYCAbilityReqBO.setBuynerNo(sendTemp.getBuynerNo());
                fscBillSendSaleFscOrderToYCAbilityReqBO.setBuynerName(sendTemp.getBuynerName());
                // Only the finished pass sets the approved state and pushFlag; the other branches
                // leave pushFlag unset.
                orderPO.setOrderState(FscConstants.FscInvoiceOrderState.APPROVAL_PASS);
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                rspBO.setPushFlag(true);

                //发送审批通过通知
                if(!fscBillSendSaleFscOrderApprovalBusiReqBO.getIsSelfApproval()){
                    // Self approvals send no pass notice. Otherwise the receiver is the submitting
                    // user read from the send record, and the sender is the current approver.
                    FscOrderPO fscSendTemp = fscOrderMapper.getOrderSendTemp(fscBillSendSaleFscOrderApprovalBusiReqBO.getOrderId());
                    FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                    // The title joins the order number, a fixed label, the type name and the total
                    // charge rounded half-up to two places. For example, 1234.565 becomes 1234.57.
                    fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo()+"销售结算_"+orderTypeStr+"_"+fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP)+"审批通过");
                    fscSendNotificationExtAtomReqBO.setText("【示例能源】"+"您有确认的销售结算单"+fscOrderPO.getOrderNo()+"已通过审批。");
                    fscSendNotificationExtAtomReqBO.setUserId(fscBillSendSaleFscOrderApprovalBusiReqBO.getUserId());
                    fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscSendTemp.getUserId()));
                    fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
                }

                log.info("结算单信息推送合同中心-------");
                // The contract push runs through runAsync on the common pool and is not awaited,
                // so the order update and the response go ahead whatever it returns. A non-"0000"
                // response code or an exception is only logged, and a null response is ignored.
                CompletableFuture.runAsync(() -> {
                    try {
                        FscPushContractAbilityReqBO fscPushContractAbilityReqBO = new FscPushContractAbilityReqBO();
                        fscPushContractAbilityReqBO.setFscOrderId(fscBillSendSaleFscOrderApprovalBusiReqBO.getOrderId());
                        FscPushContractAbilityRspBO abilityRspBO = fscPushContractApproveAbilityService.pushContract(fscPushContractAbilityReqBO);
                        if (Objects.nonNull(abilityRspBO) && !"0000".equals(abilityRspBO.getRespCode())) {
                            log.error("结算单信息推送合同中心异常："+abilityRspBO.getRespDesc());
                        }
                    } catch (Exception e) {
                        log.error("结算单信息推送合同中心异常："+e);
                    }
                });
            } else {
                // 查询未完全审核完的岗位信息
                FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
                taskPo.setFscOrderId(fscBillSendSaleFscOrderApprovalBusiReqBO.getOrderId());
                // A pass that does not finish needs the posts still waiting to audit. An empty
                // list throws before updateById, although the approval center has already taken
                // the decision by then.
                List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
                if (CollectionUtils.isEmpty(pendAuditPostIdList)) {
                    throw new FscBusinessException("198888", "获取岗位信息异常");
                }
                log.info("未审核的岗位信息打印："+ JSON.toJSON(pendAuditPostIdList));
                // Distinct task operator ids are joined with a trailing comma to form the next
                // send station. For example, ["11","12","11"] becomes "11,12,", the same format
                // sendOperId uses.
                List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                // 更新发起岗位为下一步待审岗位（允许多个）
                orderPO.setSendStation(Joiner.on(",").join(auditedPostIdList) + ",");
            }
        } else {
            // A rejection always notifies the submitter, self approvals included, unlike the pass
            // notice, which non-self approvals only send.
            orderPO.setSendState(FscOrderSendStateEnum.REFUSE.getCode());
            orderPO.setOrderState(FscConstants.FscInvoiceOrderState.APPROVAL_REJECT);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");

            //发送审批驳回通知
            FscOrderPO fscSendTemp = fscOrderMapper.getOrderSendTemp(fscBillSendSaleFscOrderApprovalBusiReqBO.getOrderId());
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo()+"销售结算_"+orderTypeStr+"_"+fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP)+"审批驳回");
            fscSendNotificationExtAtomReqBO.setText("【示例能源】"+"您有确认的销售结算单"+fscOrderPO.getOrderNo()+"被审批驳回。");
            fscSendNotificationExtAtomReqBO.setUserId(fscBillSendSaleFscOrderApprovalBusiReqBO.getUserId());
            fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscSendTemp.getUserId()));
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        }
        // The single write happens after all branches. Any exception thrown earlier (permission,
        // approval center, missing posts) leaves the stored order as it was.
        fscOrderMapper.updateById(orderPO);

        // sendStation is only set in the unfinished pass branch, so the response carries null here
        // for finished passes and rejections.
        rspBO.setSendStation(orderPO.getSendStation());
        rspBO.setFinish(finish);
        return rspBO;
    }

    /**
     * Sends the caller's decision for the order's current under-review step to the approval center
     * and returns its response. If the center reports failure it throws, and no to-do is raised.
     */
    private UacNoTaskAuditOrderAuditRspBO getApprovalResult(FscBillSendSaleFscOrderApprovalBusiReqBO fscBillSendSaleFscOrderApprovalBusiReqBO, Map<String, Object> variablesMap) {

        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        UocApprovalLogPO uocApprovalLogPO = null;
        try {
            // The approval log is read before the audit call, so its next station reflects the
            // state recorded before this decision. A failure here is logged and only means no
            // to-do is created.
            uocApprovalLogPO = taskTodoWaitService.listApproval(fscBillSendSaleFscOrderApprovalBusiReqBO.getOrderId());
        } catch (Exception e) {
            log.error("getApprovalResult get stationId error:{}",e);
        }

        List<Long> objIdList = new ArrayList<Long>();
        objIdList.add(fscBillSendSaleFscOrderApprovalBusiReqBO.getOrderId());
        auditReqBO.setObjId(objIdList);
        Integer objType = FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL;
        // Step id of the order's step that is under review for the invoice approval object type;
        // the approval center needs it to apply the decision.
        String stepId = fscOrderMapper.selectStepId(fscBillSendSaleFscOrderApprovalBusiReqBO.getOrderId(),
                objType, UacCommConstant.STATUS.UNDER_REVIEW);
        auditReqBO.setAuditResult(fscBillSendSaleFscOrderApprovalBusiReqBO.getAuditResult());
        auditReqBO.setAuditAdvice(fscBillSendSaleFscOrderApprovalBusiReqBO.getAuditAdvice());
        auditReqBO.setStepId(stepId);
        auditReqBO.setOperId(String.valueOf(fscBillSendSaleFscOrderApprovalBusiReqBO.getUserId()));
        auditReqBO.setUsername(fscBillSendSaleFscOrderApprovalBusiReqBO.getName());
        auditReqBO.setObjType(objType);
        auditReqBO.setOperDept(fscBillSendSaleFscOrderApprovalBusiReqBO.getOrgName());
        /* 选传 */
        if (StringUtils.hasText( fscBillSendSaleFscOrderApprovalBusiReqBO.getAuditAdvice() )) {
            auditReqBO.setAuditAdvice(fscBillSendSaleFscOrderApprovalBusiReqBO.getAuditAdvice());
        }
        /* 选传 */
        if (!CollectionUtils.isEmpty(variablesMap)) {
            auditReqBO.setVariables(variablesMap);
        }
        // The debug guard avoids serialising the request and response to JSON when debug logging
        // is off.
        if (log.isDebugEnabled()) {
            log.debug("调用审批中心入参：{}", JSON.toJSONString(auditReqBO));
        }
        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);
        if (log.isDebugEnabled()) {
            log.debug("调用审批中心出参：{}", JSON.toJSONString(auditRspBO));
        }
        // Any response code other than "0000" becomes a business exception carrying the center's
        // description, so callers only ever receive a successful response.
        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("193108", auditRspBO.getRespDesc());
        }

        //待办等信息
        try {
            // A to-do for the sales settlement business is raised only when the earlier log read
            // succeeded and named a next station. Errors are logged and swallowed because the
            // audit decision has already been applied.
            if (Objects.nonNull(uocApprovalLogPO) && Objects.nonNull(uocApprovalLogPO.getNextStationId())) {
                TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
                todoFscWaitAbilityReqBO.setCenterCode("settle");
                todoFscWaitAbilityReqBO.setBusiCode("1032");
                todoFscWaitAbilityReqBO.setBusiName("销售结算单");
                todoFscWaitAbilityReqBO.setObjId(fscBillSendSaleFscOrderApprovalBusiReqBO.getOrderId());
                todoFscWaitAbilityReqBO.setOperatorType("1");
                todoFscWaitAbilityReqBO.setStationId(uocApprovalLogPO.getNextStationId());
                taskTodoWaitService.handler(todoFscWaitAbilityReqBO);
            }
        } catch (Exception e) {
            log.error("getApprovalResult error:{}",e);
        }
        return auditRspBO;
    }
}
