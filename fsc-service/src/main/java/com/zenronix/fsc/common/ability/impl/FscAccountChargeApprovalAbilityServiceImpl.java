package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscAddApproveNoticeLogBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscAccountChargeApprovalAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeApprovalAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushChargeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleasePayInfoReqBO;
import com.zenronix.fsc.common.busi.api.FscAccountChargeApprovalBusiService;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceReleasePayInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscOrderFinancePO;

import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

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
 * Exposed as a REST controller whose base path carries the full interface name, so each method is
 * reached as a POST under that path.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountChargeApprovalAbilityService")
public class FscAccountChargeApprovalAbilityServiceImpl implements FscAccountChargeApprovalAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscAccountChargeApprovalAbilityServiceImpl.class);

    @Autowired
    private FscAccountChargeApprovalBusiService fscAccountChargeApprovalBusiService;

    @Autowired
    private FscFinanceReleasePayInfoBusiService fscFinanceReleasePayInfoBusiService;

    /**
     * Topic and tag for the finance-charge MQ message; when the es.* property is absent, each
     * falls back to its own literal name.
     */
    @Value("${es.FSC_PUSH_FINANCE_CHARGE_TOPIC:FSC_PUSH_FINANCE_CHARGE_TOPIC}")
    private String fscPushFinanceChargeTopic;

    @Value("${es.FSC_PUSH_FINANCE_CHARGE_TAG:FSC_PUSH_FINANCE_CHARGE_TAG}")
    private String fscPushFinanceChargeTag;

    /**
     * Producer chosen by bean name, used only to publish the chargeId of a fully approved charge.
     */
    @Resource(name = "fscPushFinanceChargeListMqServiceProvider")
    private ProxyMessageProducer fscPushFinanceChargeListMqServiceProvider;

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;

    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscAddApproveNoticeLogBusiService fscAddApproveNoticeLogBusiService;

    /**
     * Host prefix placed before the detail path inside the approval notice link that
     * sendApprovalNotice builds.
     */
    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://172.20.175.3}")
    private String jumpUrl;

    /**
     * @Description : 账户充值审批
     **/
    @Override
    @PostMapping("dealAccountChargeApproval")
    public FscAccountChargeApprovalAbilityRspBO dealAccountChargeApproval(@RequestBody FscAccountChargeApprovalAbilityReqBO reqBO) {
        // The JSON round-trip copies every field with a matching name from the ability request
        // into the busi request, without hand-written mapping.
        String reqString = JSONObject.toJSONString(reqBO);
        FscAccountChargeApprovalBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscAccountChargeApprovalBusiReqBO.class);
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getChargeId());
        // The query matches on fscOrderId = chargeId; a null result is allowed and only skips both
        // the enrichment and the pass or reject follow-ups below.
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        if (Objects.nonNull(financePO)) {
            busiReqBO.setFinanceDeptName(financePO.getFinanceDeptName());
            busiReqBO.setBusinessItemName(financePO.getBusinessItemName());
            busiReqBO.setNote(financePO.getNote());
            busiReqBO.setCreateUserName(financePO.getCreateUserName());
        }
        /**
         * 调用事务逻辑，具体逻辑请查看事务实现类
         */
        FscAccountChargeApprovalBusiRspBO busiRspBO = fscAccountChargeApprovalBusiService.dealAccountChargeApproval(busiReqBO);
        // getFinish() is only read after a "0000" response, so failed responses never reach the
        // push or release branches.
        if ("0000".equals(busiRspBO.getRespCode())) {
            //流程到最后节点时，通过则推送账户充值单到财务系统中，驳回则释放付款信息
            if (busiRspBO.getFinish()) {
                //0-通过 1-驳回
                if (reqBO.getAuditResult() == 0) {
                    // A pass with no finance record sends nothing, because the MQ push is tied to
                    // an existing finance order.
                    if (financePO != null) {
                        FscFinancePushChargeAbilityReqBO abilityReqBO = new FscFinancePushChargeAbilityReqBO();
                        abilityReqBO.setChargeId(reqBO.getChargeId());
                        // The message body is just the chargeId serialized as JSON; the consumer
                        // must load the charge itself.
                        fscPushFinanceChargeListMqServiceProvider.send(new ProxyMessage(fscPushFinanceChargeTopic, fscPushFinanceChargeTag, JSONObject.toJSONString(abilityReqBO)));
                    }
                }else if (reqBO.getAuditResult() == 1){
                    if (financePO != null) {
                        FscFinanceReleasePayInfoReqBO infoReqBO = new FscFinanceReleasePayInfoReqBO();
                        infoReqBO.setFscOrderId(reqBO.getChargeId());
                        // On rejection at the last node, releasing pay info lets the payment data
                        // held by this charge be used again.
                        fscFinanceReleasePayInfoBusiService.dealReleasePayInfo(infoReqBO);
                    }
                }
            }
        }
        //同步任务代办信息
        syncNotice(busiRspBO, reqBO);
        //处理成功时发送财务共享审批通知及待办
        if ("0000".equals(busiRspBO.getRespCode())) {
            // This runs after syncNotice, and it loads the charge record, which throws when the
            // record is missing, so that error reaches the caller after the approval is already
            // done.
            sendFinanceApprovalNoticeAndTodo(reqBO, busiRspBO);
        }
        String respString = JSONObject.toJSONString(busiRspBO);
        return JSONObject.parseObject(respString, FscAccountChargeApprovalAbilityRspBO.class);
    }

    /**
     * Runs for every response code, so any audit notices or notice order ids that the busi layer
     * returns are synced even when the approval failed.
     */
    private void syncNotice(FscAccountChargeApprovalBusiRspBO busiRspBO, FscAccountChargeApprovalAbilityReqBO reqBO) {
        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            // The entrust type is the fixed value 3 for every account charge audit notice sent
            // from here.
            abilityReqBO.setApproveEntrustType(3);
            abilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
        if (!CollectionUtils.isEmpty(busiRspBO.getNoticeOrderIds())) {
            // Sends one CHARGE_WAIT_AUDIT notification per order id returned, each attributed to
            // the operator's userId. Duplicate ids produce duplicate sends.
            for (Long noticeOrderId : busiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO noticeReqBO = new FscSyncSendNotificationReqBO();
                noticeReqBO.setUserId(reqBO.getUserId());
                noticeReqBO.setObjId(noticeOrderId);
                noticeReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.CHARGE_WAIT_AUDIT);
                fscSyncSendNotificationService.syncSendNotification(noticeReqBO);
            }
        }
    }

    private void sendFinanceApprovalNoticeAndTodo(FscAccountChargeApprovalAbilityReqBO reqBO, FscAccountChargeApprovalBusiRspBO busiRspBO) {
        FscAccountChargePO fscAccountChargePO = getAccountChargeById(reqBO.getChargeId());
        // 发送财务共享账户充值审批通知
        sendFinanceApprovalNotice(reqBO, fscAccountChargePO, busiRspBO);
        // 发送财务共享账户充值审批待办
        sendFinanceApprovalTodo(reqBO, fscAccountChargePO);
        // 通知需通知的用户
        if (!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo())) {
            // 审批成功才发送
            if ("0000".equals(busiRspBO.getRespCode())) {
                // 记录审批通知
                sendApprovalNotice(reqBO, busiRspBO, fscAccountChargePO);
            }
        }
    }

    private FscAccountChargePO getAccountChargeById(Long chargeId) {
        //获取账户充值记录
        FscAccountChargePO qryFscAccountCharge = new FscAccountChargePO();
        qryFscAccountCharge.setChargeId(chargeId);
        FscAccountChargePO fscAccountChargePO = fscAccountChargeMapper.getModelBy(qryFscAccountCharge);
        if (ObjectUtil.isEmpty(fscAccountChargePO)) {
            throw new FscBusinessException("198888", "账户充值记录为空");
        }
        return fscAccountChargePO;
    }

    /**
     * While the flow is unfinished this sends a wait-audit notification. At the last node it sends
     * a result message to the user who submitted the charge.
     */
    private void sendFinanceApprovalNotice(FscAccountChargeApprovalAbilityReqBO reqBO, FscAccountChargePO fscAccountChargePO, FscAccountChargeApprovalBusiRspBO busiRspBO) {
        // 非财务共享推送的账户充值单不处理
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePO.getSettlePlatform())) {
            return;
        }
        // 未结束时推送待审批通知
        if (!busiRspBO.getFinish()) {
            FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
            notificationReqBO.setUserId(reqBO.getUserId());
            notificationReqBO.setObjId(reqBO.getChargeId());
            notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.CHARGE_WAIT_AUDIT);
            // The notice targets the charge itself through objId = chargeId, unlike syncNotice,
            // which targets the returned notice order ids.
            fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
            return;
        }
        // 根据编码查询名称
        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        String busiTypeStr = busiTypeMap.get(String.valueOf(fscAccountChargePO.getBusiType()));
        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
            // The title is the deposit number, the fixed charge phrase, a double underscore, the
            // business type name and the pending suffix, for example "A1账户充值申请单__TypeName_申请待审批".
            fscSendNotificationExtAtomReqBO.setTitel(new StringBuilder().append(fscAccountChargePO.getAdvanceDepositNo())
                    .append("账户充值申请单_")
                    .append("_")
                    .append(busiTypeStr)
                    .append("_")
                    .append("申请待审批").toString());
            // The receiver is the charge's own userId, the submitter, not the operator in reqBO.
            List<Long> newArrayList = CollectionUtil.newArrayList(fscAccountChargePO.getUserId());
            fscSendNotificationExtAtomReqBO.setReceiveIds(newArrayList);
            // 通过
            if (FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())) {
                fscSendNotificationExtAtomReqBO.setText("【示例单位】您有提交的账户充值申请单" + fscAccountChargePO.getAdvanceDepositNo() + "已通过审批，请及时处理。");
            }
            // 驳回
            if (FscConstants.AuditResultStatus.REFUSE.equals(reqBO.getAuditResult())) {
                fscSendNotificationExtAtomReqBO.setText("【示例单位】您有提交的账户充值申请单" + fscAccountChargePO.getAdvanceDepositNo() + "被审批驳回。");
            }
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            // Any failure while building or sending is logged by message only and swallowed, so
            // notification errors never fail the approval call.
            log.error("账户充值审批|发送财务共享账户充值审批通知失败: {}", e.getMessage());
        }
    }

    private void sendFinanceApprovalTodo(FscAccountChargeApprovalAbilityReqBO reqBO, FscAccountChargePO fscAccountChargePO) {
        // 非财务共享推送的账户充值单不处理
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePO.getSettlePlatform())) {
            return;
        }
        // 发送待办
        try {
            FscPushTodoAbilityServiceReqBO fscPushTodoAbilityServiceReqBO = new FscPushTodoAbilityServiceReqBO();
            fscPushTodoAbilityServiceReqBO.setBusiCode("1303");
            fscPushTodoAbilityServiceReqBO.setBusiName("预存款充值审批");
            fscPushTodoAbilityServiceReqBO.setObjId(reqBO.getChargeId());
            fscPushTodoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT);
            FscPushTodoAbilityServiceRspBO fscPushTodoAbilityServiceRspBO = taskTodoWaitService.dealPushTodoHandler(fscPushTodoAbilityServiceReqBO);
            // A non-"0000" reply is turned into an exception that the catch right below absorbs,
            // so it ends up as a logged error only.
            if (!"0000".equals(fscPushTodoAbilityServiceRspBO.getRespCode())) {
                throw new FscBusinessException(fscPushTodoAbilityServiceRspBO.getRespCode(), fscPushTodoAbilityServiceRspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("账户充值审批|发送财务共享账户充值审批待办失败: {}", e.getMessage());
        }
    }

    /**
     * Records an approval notice log only when there are users to notify, an objCode is set, and
     * the first audit notice has a taskId. If any of these is missing, nothing is logged.
     */
    private void sendApprovalNotice(FscAccountChargeApprovalAbilityReqBO reqBO, FscAccountChargeApprovalBusiRspBO busiRspBO, FscAccountChargePO fscAccountChargePO) {
        if (!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) && !StringUtils.isEmpty(reqBO.getObjCode()) &&
                !CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList()) && !StringUtils.isEmpty(busiRspBO.getAuditNoticeList().get(0).getTaskId())) {
            FscAddApproveNoticeLogBusiReqBO noticeLogReqBO = new FscAddApproveNoticeLogBusiReqBO();
            // 根据编码查询名称
            Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
            String busiTypeStr = busiTypeMap.get(String.valueOf(fscAccountChargePO.getBusiType()));
            String title = "";
            String text = "";
            // A null audit result is guarded here and falls through to the rejection text, so only
            // an explicit 0 counts as approved.
            if (reqBO.getAuditResult() != null && reqBO.getAuditResult() == 0) {
                // The amount is rounded to two decimals with HALF_UP, so 1234.5 becomes "1234.50"
                // and 10.005 becomes "10.01". A null chargeAmount would fail here.
                title = fscAccountChargePO.getAdvanceDepositNo() + "付款申请单_" + busiTypeStr + "_" + fscAccountChargePO.getChargeAmount().setScale(2, RoundingMode.HALF_UP) + "审批通过";
                text = "【示例单位】预存款申请单" + fscAccountChargePO.getAdvanceDepositNo() + "当前节点已通过审批。";
            } else {
                title = fscAccountChargePO.getAdvanceDepositNo() + "付款申请单_" + busiTypeStr + "_" + fscAccountChargePO.getChargeAmount().setScale(2, RoundingMode.HALF_UP) + "审批驳回";
                text = "【示例单位】预存款申请单" + fscAccountChargePO.getAdvanceDepositNo() + "当前节点被审批驳回。";
            }
            String noticeUrl = getDetailUrl(fscAccountChargePO);
            // getDetailUrl always returns a non-empty path, so the text is always wrapped in an
            // anchor pointing at jumpUrl plus that path.
            if (!StringUtils.isEmpty(noticeUrl)) {
                text = "<a href=\"" + jumpUrl + noticeUrl + "\">" + text + "</a>";
            }
            noticeLogReqBO.setText(text);
            noticeLogReqBO.setTitel(title);
            noticeLogReqBO.setUserId(reqBO.getUserId());
            noticeLogReqBO.setName(reqBO.getName());
            noticeLogReqBO.setUsername(reqBO.getUserName());
            // Only the first audit notice's taskId is recorded, even when the busi layer returns
            // several notices.
            noticeLogReqBO.setTaskId(busiRspBO.getAuditNoticeList().get(0).getTaskId());
            noticeLogReqBO.setNoticeUserInfo(reqBO.getNoticeUserInfo());
            fscAddApproveNoticeLogBusiService.addApproveNoticeLog(noticeLogReqBO);
        }
    }

    /**
     * 获取预存款充值详情链接
     */
    private String getDetailUrl(FscAccountChargePO fscAccountChargePO) {

        // Builds a relative front-end route, for example chargeId 42 gives
        // "/#/index/advanceDepositDetail?chargeId=42", which the caller prefixes with jumpUrl.
        return "/#/index/advanceDepositDetail?chargeId=" + fscAccountChargePO.getChargeId();
    }
}
