package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bo.FscFinanceDraftInfoBO;
import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscAddApproveNoticeLogBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceDealChargeAuditAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscUseAccountBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealChargeAuditReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealChargeAuditRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushChargeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleasePayInfoReqBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceDealChargeAuditBusiService;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceReleasePayInfoBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealChargeAuditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealChargeAuditBusiRspBO;
import com.zenronix.fsc.common.enums.DeleteYnEnum;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.enums.FscFundsclaimBillTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDealChargeAuditAbilityService")
public class FscFinanceDealChargeAuditAbilityServiceImpl  implements FscFinanceDealChargeAuditAbilityService {

    private static final Logger LOG = LoggerFactory.getLogger(FscFinanceDealChargeAuditAbilityServiceImpl.class);
    @Autowired
    private FscFinanceDealChargeAuditBusiService fscFinanceDealChargeAuditBusiService;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceReleasePayInfoBusiService fscFinanceReleasePayInfoBusiService;
    /**
     * Topic used with the tag below when a finished pass is published; the property falls back to
     * the same literal when it is not set.
     */
    @Value("${es.FSC_PUSH_FINANCE_CHARGE_TOPIC:FSC_PUSH_FINANCE_CHARGE_TOPIC}")
    private String fscPushFinanceChargeTopic;
    @Value("${es.FSC_PUSH_FINANCE_CHARGE_TAG:FSC_PUSH_FINANCE_CHARGE_TAG}")
    private String fscPushFinanceChargeTag;
    /**
     * Producer bean chosen by name; it sends only the pass message built in dealFinanceAudit,
     * which carries nothing but the charge id.
     */
    @Resource(name = "fscPushFinanceChargeListMqServiceProvider")
    private ProxyMessageProducer fscPushFinanceChargeListMqServiceProvider;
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
     * Prefix put in front of the path from getDetailUrl to build the link wrapped around the
     * internal notice text in sendApprovalNotice.
     */
    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://172.20.175.3}")
    private String jumpUrl;

    /**
     * Orchestrates one audit call: validate, copy, reconcile, enrich, delegate, then run follow-up
     * actions. The request's chargeId is used both as the account charge id and as the fscOrderId
     * of the finance rows, so every lookup here keys on that one value.
     */
    @FscDuplicateCommitLimit
    @Override
    @PostMapping("dealFinanceChargeAudit")
    public FscFinanceDealChargeAuditRspBO dealFinanceChargeAudit(@RequestBody FscFinanceDealChargeAuditReqBO reqBO) {
        // valid runs first because it guarantees chargeId and auditResult are non-null before the
        // later checks and lookups read them.
        valid(reqBO);
        paramVerify(reqBO);
        paramEmployeeSupermarketVerify(reqBO);
        // The JSON round trip copies every property whose name matches into the business request;
        // properties the business type does not declare are dropped.
        String reqString = JSONObject.toJSONString(reqBO);
        FscFinanceDealChargeAuditBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscFinanceDealChargeAuditBusiReqBO.class);
        // Overwrites the business request's lists with the reconciliation result, but only when
        // use accounts were submitted; otherwise the lists stay as copied.
        dealFinanceInfo(reqBO, busiReqBO);
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getChargeId());
        // getModelBy returns null when no order-finance row exists for the charge; then the
        // descriptive fields are not filled and neither post-audit branch below runs.
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        if (Objects.nonNull(financePO)) {
            busiReqBO.setFinanceDeptName(financePO.getFinanceDeptName());
            busiReqBO.setBusinessItemName(financePO.getBusinessItemName());
            busiReqBO.setNote(financePO.getNote());
            busiReqBO.setCreateUserName(financePO.getCreateUserName());
        }
        // Any submitted use account marks the call as a finance audit for the business service.
        if (!CollectionUtils.isEmpty(reqBO.getUseAccountBOList())){
            busiReqBO.setIsFinanceAudit(true);
        }
        FscFinanceDealChargeAuditBusiRspBO busiRspBO = fscFinanceDealChargeAuditBusiService.dealFinanceChargeAudit(busiReqBO);
        // Follow-up work needs both the "0000" code and a finished flow, so an intermediate
        // approval step neither publishes nor releases anything.
        if ("0000".equals(busiRspBO.getRespCode()) && busiRspBO.getFinish()) {
            // 审批通过后
            if (reqBO.getAuditResult() == 0 && financePO != null) {
                FscFinancePushChargeAbilityReqBO abilityReqBO = new FscFinancePushChargeAbilityReqBO();
                abilityReqBO.setChargeId(reqBO.getChargeId());
                fscPushFinanceChargeListMqServiceProvider.send(new ProxyMessage(fscPushFinanceChargeTopic, fscPushFinanceChargeTag, JSONObject.toJSONString(abilityReqBO)));
            } else if (reqBO.getAuditResult() == 1 && financePO != null){
                FscFinanceReleasePayInfoReqBO infoReqBO = new FscFinanceReleasePayInfoReqBO();
                infoReqBO.setFscOrderId(reqBO.getChargeId());
                fscFinanceReleasePayInfoBusiService.dealReleasePayInfo(infoReqBO);
            }
        }
        // Runs whatever the response code is, so notices listed in a failed response are still
        // sent.
        syncSendNotice(busiRspBO, reqBO.getUserId());
        if ("0000".equals(busiRspBO.getRespCode())) {
            // getAccountChargeById throws when the charge record is missing, so a success from the
            // business service can still end here in an exception.
            sendFinanceApprovalNoticeAndTodo(reqBO, busiRspBO);
        }
        // A second JSON round trip maps the business response onto the ability response by
        // property name.
        String respString = JSONObject.toJSONString(busiRspBO);
        return JSONObject.parseObject(respString, FscFinanceDealChargeAuditRspBO.class);
    }
    /**
     * Sends one CHARGE_WAIT_AUDIT notification per order id in the response, each attributed to
     * the acting user, then, if audit notices exist, a single entrust notification of type 3 that
     * carries the whole list. Either part is skipped when its list is empty.
     */
    private void syncSendNotice(FscFinanceDealChargeAuditBusiRspBO busiRspBO, Long userId) {
        if (!CollectionUtils.isEmpty(busiRspBO.getNoticeOrderIds())) {
            for (Long orderId : busiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO reqBO = new FscSyncSendNotificationReqBO();
                reqBO.setUserId(userId);
                reqBO.setObjId(orderId);
                reqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.CHARGE_WAIT_AUDIT);
                fscSyncSendNotificationService.syncSendNotification(reqBO);
            }
        }
        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(3);
            abilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }

    /**
     * Reconciles the submitted tree against stored rows for the charge. Each stored level is
     * loaded into a map keyed by its id; a submitted row without an id is new and gets a Sequence
     * id, while a submitted row with an id is removed from its map and compared. Whatever is left
     * in a map afterwards was not resubmitted and becomes a delete, with drafts and plans also
     * released. Example: stored details 11 and 12, submitted 11 and a new one, so 12 is deleted
     * and one detail is added.
     */
    private void dealFinanceInfo(FscFinanceDealChargeAuditReqBO reqBO, FscFinanceDealChargeAuditBusiReqBO busiReqBO) {
        if (!CollectionUtils.isEmpty(reqBO.getUseAccountBOList())) {
            FscAccountChargePO chargePO = new FscAccountChargePO();
            chargePO.setChargeId(reqBO.getChargeId());
            // The stored charge record supplies the charge id and deposit number for new detail
            // rows and the chargeNo set on the business request.
            chargePO = fscAccountChargeMapper.getModelBy(chargePO);
            FscAccountChargeDetailPO detailQueryVo = new FscAccountChargeDetailPO();
            detailQueryVo.setChargeId(reqBO.getChargeId());
            List<FscAccountChargeDetailPO> chargeDetailPOList = fscAccountChargeDetailMapper.getList(detailQueryVo);
            // Collectors.toMap without a merge function throws IllegalStateException if two stored
            // rows share an id.
            Map<Long, FscAccountChargeDetailPO> chargeDetailMap = chargeDetailPOList.stream().collect(Collectors.toMap(FscAccountChargeDetailPO::getId, e -> e));
            List<FscAccountChargeDetailPO> updChargeList = new ArrayList<>();
            List<FscAccountChargeDetailPO> addChargeList = new ArrayList<>();

            FscFinanceDraftInfoPO draftInfoQueryVo = new FscFinanceDraftInfoPO();
            draftInfoQueryVo.setFscOrderId(reqBO.getChargeId());
            List<FscFinanceDraftInfoPO> draftPOList = fscFinanceDraftInfoMapper.getList(draftInfoQueryVo);
            Map<Long, FscFinanceDraftInfoPO> draftMap = draftPOList.stream().collect(Collectors.toMap(FscFinanceDraftInfoPO::getDraftId, e -> e));
            List<FscFinanceDraftInfoPO> draftUpdList = new ArrayList<>();
            List<FscFinanceDraftInfoPO> draftAddList = new ArrayList<>();
            // Ext ids of drafts whose occupation changed or which were dropped, split by draft
            // type (receivable draft or receivable supply), so the business service can release
            // them.
            Set<String> draftExtIds = new HashSet<>();
            Set<String> supplyExtIds = new HashSet<>();
            List<Long> delDraftIds = new ArrayList<>();

            FscFinanceCapitalPlanPO capitalPlanQueryVo = new FscFinanceCapitalPlanPO();
            capitalPlanQueryVo.setFscOrderId(reqBO.getChargeId());
            List<FscFinanceCapitalPlanPO> planList = fscFinanceCapitalPlanMapper.getList(capitalPlanQueryVo);
            // Stored plans keyed by captialId; entries still here after the loop are released and
            // deleted.
            Map<Long, FscFinanceCapitalPlanPO> planMap = planList.stream().collect(Collectors.toMap(FscFinanceCapitalPlanPO::getCaptialId, e -> e));
            List<FscFinanceCapitalPlanPO> planUpdList = new ArrayList<>();
            List<FscFinanceCapitalPlanPO> planAddList = new ArrayList<>();
            //采购订单下计划没了的占用释放
            List<FscFinanceCapitalPlanPO> releasePlanList = new ArrayList<>();
            List<Long> delPlanIds = new ArrayList<>();

            FscFinancePayItemPO payItemPO = new FscFinancePayItemPO();
            payItemPO.setFscOrderId(reqBO.getChargeId());
            List<FscFinancePayItemPO> financeItemList = fscFinancePayItemMapper.getList(payItemPO);
            Map<Long, FscFinancePayItemPO> financeMap = financeItemList.stream().collect(Collectors.toMap(FscFinancePayItemPO::getFinancePayItemId, e -> e));
            List<FscFinancePayItemPO> financeUpdList = new ArrayList<>();
            List<FscFinancePayItemPO> financeAddList = new ArrayList<>();
            // Sum of the submitted use-account amounts, later set as the business request's charge
            // amount; e.g. 300.00 and 200.00 give 500.00.
            BigDecimal chargeAmount = BigDecimal.ZERO;
            // Every draft added or updated below gets this same bill type description and name.
            String billtypeName = FscFundsclaimBillTypeEnum.ADV_PAY_BILL_TYPE_USED_CONTRACT.getDescription();
            String extBizBilltype = FscFundsclaimBillTypeEnum.ADV_PAY_BILL_TYPE_USED_CONTRACT.getName();
            for(FscUseAccountBO accountBO : reqBO.getUseAccountBOList()){
                chargeAmount = chargeAmount.add(accountBO.getChargeAmount());
                FscAccountChargeDetailPO chargeDetailPO;
                // A detail without an id is new: its fields come from the submitted BO, and its
                // id, charge link, deposit number, audit fields and NORMAL delete flag are set
                // here.
                if(accountBO.getId() == null){
                    chargeDetailPO = new FscAccountChargeDetailPO();
                    BeanUtils.copyProperties(accountBO, chargeDetailPO);
                    chargeDetailPO.setId(Sequence.getInstance().nextId());
                    chargeDetailPO.setChargeId(chargePO.getChargeId());
                    chargeDetailPO.setAdvanceDepositNo(chargePO.getAdvanceDepositNo());
                    chargeDetailPO.setCreateId(reqBO.getUserId());
                    chargeDetailPO.setCreateTime(new Date());
                    chargeDetailPO.setUpdateId(reqBO.getUserId());
                    chargeDetailPO.setUpdateTime(new Date());
                    chargeDetailPO.setDeleteYn(DeleteYnEnum.NORMAL.getCode());
                    addChargeList.add(chargeDetailPO);
                    // 新增的使用单位下付款项、票据、计划全部新增
                    if(!CollectionUtils.isEmpty(accountBO.getFinanceItemList())){
                        for(FscFinancePayItemBO payItemBO : accountBO.getFinanceItemList()){
                            FscFinancePayItemPO financePayItemPO = new FscFinancePayItemPO();
                            BeanUtils.copyProperties(payItemBO, financePayItemPO);
                            financePayItemPO.setFinancePayItemId(Sequence.getInstance().nextId());
                            financePayItemPO.setFscOrderId(reqBO.getChargeId());
                            financePayItemPO.setOrderPayItemId(chargeDetailPO.getId());
                            // Writes the generated id back onto the submitted item so it matches
                            // the id its drafts and plans are linked to.
                            payItemBO.setFinancePayItemId(financePayItemPO.getFinancePayItemId());
                            financeAddList.add(financePayItemPO);
                            if(!CollectionUtils.isEmpty(payItemBO.getDraftList())){
                                for(FscFinanceDraftInfoBO draftInfoBO : payItemBO.getDraftList()){
                                    FscFinanceDraftInfoPO draftInfoPO = new FscFinanceDraftInfoPO();
                                    BeanUtils.copyProperties(draftInfoBO, draftInfoPO);
                                    draftInfoPO.setDraftId(Sequence.getInstance().nextId());
                                    draftInfoPO.setFinancePayItemId(financePayItemPO.getFinancePayItemId());
                                    draftInfoPO.setFscOrderId(reqBO.getChargeId());
                                    draftInfoPO.setCreateTime(new Date());
                                    draftInfoPO.setExtbilltypeName(billtypeName);
                                    draftInfoPO.setExtBizBilltype(extBizBilltype);
                                    draftAddList.add(draftInfoPO);
                                }
                            }
                            if(!CollectionUtils.isEmpty(payItemBO.getPlanList())){
                                for(FscFinancePlanItemBO planItemBO : payItemBO.getPlanList()){
                                    FscFinanceCapitalPlanPO planPO = new FscFinanceCapitalPlanPO();
                                    BeanUtils.copyProperties(planItemBO, planPO);
                                    planPO.setCaptialId(Sequence.getInstance().nextId());
                                    planPO.setFscOrderId(reqBO.getChargeId());
                                    planPO.setFinancePayItemId(financePayItemPO.getFinancePayItemId());
                                    planAddList.add(planPO);
                                }
                            }
                        }
                    }
                    // A new detail has no stored children to match, so the matching logic below is
                    // skipped for it.
                    continue;
                }
                // Removing the detail from the map keeps it from the delete set built after the
                // loop.
                chargeDetailPO = chargeDetailMap.get(accountBO.getId());
                chargeDetailMap.remove(accountBO.getId());
                // Only a changed charge amount queues an update; compareTo ignores scale, so
                // 100.00 against 100.0 is equal and nothing is written.
                if(accountBO.getChargeAmount().compareTo(chargeDetailPO.getChargeAmount()) != 0){
                    chargeDetailPO.setChargeAmount(accountBO.getChargeAmount());
                    updChargeList.add(chargeDetailPO);
                }
                if(!CollectionUtils.isEmpty(accountBO.getFinanceItemList())){
                    for(FscFinancePayItemBO payItemBO : accountBO.getFinanceItemList()){
                        FscFinancePayItemPO financePayItemPO = new FscFinancePayItemPO();
                        // A pay item without an id is new under this existing detail and is linked
                        // to it through orderPayItemId.
                        if(payItemBO.getFinancePayItemId() == null){
                            BeanUtils.copyProperties(payItemBO, financePayItemPO);
                            financePayItemPO.setFinancePayItemId(Sequence.getInstance().nextId());
                            financePayItemPO.setFscOrderId(reqBO.getChargeId());
                            financePayItemPO.setOrderPayItemId(chargeDetailPO.getId());
                            payItemBO.setFinancePayItemId(financePayItemPO.getFinancePayItemId());
                            financeAddList.add(financePayItemPO);
                        }else{
                            // An existing pay item is kept by leaving the map and is always queued
                            // for update with all submitted fields, unlike details, which are
                            // updated only on an amount change.
                            financeMap.remove(payItemBO.getFinancePayItemId());
                            financePayItemPO = new FscFinancePayItemPO();
                            BeanUtils.copyProperties(payItemBO, financePayItemPO);
                            financeUpdList.add(financePayItemPO);
                        }
                        if(!CollectionUtils.isEmpty(payItemBO.getPlanList())){
                            for(FscFinancePlanItemBO planItemBO : payItemBO.getPlanList()){
                                // A plan counts as the stored one only when it has an id and its
                                // plan item code, its pay item's payItemNo and its pay method code
                                // all equal the stored plan's. Otherwise a new plan with a fresh
                                // id is added and the stored one stays in planMap, so it is
                                // released and deleted later. Example: plan 7 resubmitted with
                                // another pay method code gives a new plan, and stored plan 7 is
                                // released.
                                if(planItemBO.getCaptialId() == null || !planItemBO.getPlanItemCode().equals(planMap.get(planItemBO.getCaptialId()).getPlanItemCode())
                                        || !payItemBO.getPayItemNo().equals(planMap.get(planItemBO.getCaptialId()).getPayItemNo())
                                        || !planItemBO.getPayMethodCode().equals(planMap.get(planItemBO.getCaptialId()).getPayMethodCode())){
                                    FscFinanceCapitalPlanPO planPO = new FscFinanceCapitalPlanPO();
                                    BeanUtils.copyProperties(planItemBO, planPO);
                                    planPO.setCaptialId(Sequence.getInstance().nextId());
                                    planPO.setFscOrderId(reqBO.getChargeId());
                                    planPO.setFinancePayItemId(payItemBO.getFinancePayItemId());
                                    planAddList.add(planPO);
                                }else{
                                    FscFinanceCapitalPlanPO planPO = planMap.get(planItemBO.getCaptialId());
                                    planMap.remove(planItemBO.getCaptialId());
                                    // A kept plan whose occupation amount changed goes on both the
                                    // release list and the update list.
                                    if(planItemBO.getOccAmount().compareTo(planPO.getOccAmount()) != 0){
                                        releasePlanList.add(planPO);
                                        planPO.setOccAmount(planItemBO.getOccAmount());
                                        planUpdList.add(planPO);
                                    }
                                }
                            }
                        }
                        if(!CollectionUtils.isEmpty(payItemBO.getDraftList())){
                            for(FscFinanceDraftInfoBO draftInfoBO : payItemBO.getDraftList()){
                                // A draft is the stored one only when it has an id and still
                                // belongs to the same pay item; a draft moved to another pay item
                                // is re-created under the current one, and the stored row is left
                                // for deletion and release.
                                if(draftInfoBO.getDraftId() == null || !draftInfoBO.getFinancePayItemId().equals(draftMap.get(draftInfoBO.getDraftId()).getFinancePayItemId())){
                                    FscFinanceDraftInfoPO draftInfoPO = new FscFinanceDraftInfoPO();
                                    BeanUtils.copyProperties(draftInfoBO, draftInfoPO);
                                    draftInfoPO.setDraftId(Sequence.getInstance().nextId());
                                    draftInfoPO.setFinancePayItemId(payItemBO.getFinancePayItemId());
                                    draftInfoPO.setFscOrderId(reqBO.getChargeId());
                                    draftInfoPO.setCreateTime(new Date());
                                    draftInfoPO.setExtbilltypeName(billtypeName);
                                    draftInfoPO.setExtBizBilltype(extBizBilltype);
                                    draftAddList.add(draftInfoPO);
                                }else{
                                    FscFinanceDraftInfoPO draftInfoPO = draftMap.get(draftInfoBO.getDraftId());
                                    draftMap.remove(draftInfoBO.getDraftId());
                                    if (draftInfoPO == null){
                                        throw new FscBusinessException("198888", draftInfoBO.getDraftId()+"未获取到票据信息！");
                                    }
                                    // Only a changed occupation amount updates a kept draft, and
                                    // it also re-stamps the bill type fields and collects the
                                    // draft's ext id by type.
                                    if(draftInfoPO.getOccAmt().compareTo(draftInfoBO.getOccAmt()) != 0){
                                        draftInfoPO.setOccAmt(draftInfoBO.getOccAmt());
                                        draftInfoPO.setExtbilltypeName(billtypeName);
                                        draftInfoPO.setExtBizBilltype(extBizBilltype);
                                        draftUpdList.add(draftInfoPO);
                                        //汇票占用金额变化的采购订单都要走释放
                                        if(!StringUtils.isEmpty(draftInfoPO.getExtId()) && FscConstants.FinanceDraftType.RECEIVABLE_DRAFT.equals(draftInfoPO.getDraftType())){
                                            draftExtIds.add(draftInfoPO.getExtId());
                                        }else if(!StringUtils.isEmpty(draftInfoPO.getExtId()) && FscConstants.FinanceDraftType.RECEIVABLE_SUPPLY.equals(draftInfoPO.getDraftType())){
                                            supplyExtIds.add(draftInfoPO.getExtId());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Details not resubmitted are deleted by id; the map's key set is passed directly.
            if(!CollectionUtils.isEmpty(chargeDetailMap)){
                busiReqBO.setDelDetailIds(chargeDetailMap.keySet());
            }
            // Pay items not resubmitted are deleted the same way.
            if(!CollectionUtils.isEmpty(financeMap)){
                busiReqBO.setDelFinanceItemIds(financeMap.keySet());
            }
            // Every draft not resubmitted is deleted, and its ext id, when present, is collected
            // by type so its occupation is released.
            if(!CollectionUtils.isEmpty(draftMap)){
                for(Long draftId : draftMap.keySet()){
                    FscFinanceDraftInfoPO draftInfoPO = draftMap.get(draftId);
                    if(!StringUtils.isEmpty(draftInfoPO.getExtId()) && FscConstants.FinanceDraftType.RECEIVABLE_DRAFT.equals(draftInfoPO.getDraftType())){
                        draftExtIds.add(draftInfoPO.getExtId());
                    }else if(!StringUtils.isEmpty(draftInfoPO.getExtId()) && FscConstants.FinanceDraftType.RECEIVABLE_SUPPLY.equals(draftInfoPO.getDraftType())){
                        supplyExtIds.add(draftInfoPO.getExtId());
                    }
                    delDraftIds.add(draftId);
                }
            }
            // 未再提交的计划释放占用并删除
            if(!CollectionUtils.isEmpty(planMap)){
                for(Long planId : planMap.keySet()){
                    FscFinanceCapitalPlanPO planPO = planMap.get(planId);
                    releasePlanList.add(planPO);
                    delPlanIds.add(planPO.getCaptialId());
                }
            }
            // All lists are set even when empty, replacing whatever the JSON copy put there;
            // chargeNo comes from the stored charge's deposit number.
            busiReqBO.setFinanceAddList(financeAddList);
            busiReqBO.setFinanceUpdList(financeUpdList);
            busiReqBO.setDraftUpdList(draftUpdList);
            busiReqBO.setDraftExtIds(draftExtIds);
            busiReqBO.setSupplyExtIds(supplyExtIds);
            busiReqBO.setDraftAddList(draftAddList);
            busiReqBO.setDelDraftIds(delDraftIds);
            busiReqBO.setPlanAddList(planAddList);
            busiReqBO.setPlanUpdList(planUpdList);
            busiReqBO.setReleasePlanList(releasePlanList);
            busiReqBO.setDelPlanIds(delPlanIds);
            busiReqBO.setChargeNo(chargePO.getAdvanceDepositNo());
            busiReqBO.setChargeAmount(chargeAmount);
            busiReqBO.setUpdChargeList(updChargeList);
        }
    }

    /**
     * chargeId, auditResult and a non-empty auditRemark are required, each failing with code
     * 190000; only a pass (0) also checks pay item fields, so a reject skips them.
     */
    private void valid(FscFinanceDealChargeAuditReqBO reqBO){
        if(reqBO.getChargeId() == null){
            throw new FscBusinessException("190000", "入参充值单id[chargeId]不能为空！");
        }
        if(reqBO.getAuditResult() == null){
            throw new FscBusinessException("190000", "入参审批结果[auditResult]不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getAuditRemark())){
            throw new FscBusinessException("190000", "入参审批意见[auditRemark]不能为空！");
        }
        if(reqBO.getAuditResult() == 0){
            validPayItem(reqBO);
        }
    }

    /**
     * For every pay item of every use account, required fields depend on the pay method code; a
     * missing use-account or pay-item list means nothing to check. Messages are prefixed with the
     * item number.
     */
    private void validPayItem(FscFinanceDealChargeAuditReqBO fscFinanceDealChargeAuditReqBO) {
        List<FscUseAccountBO> fscUseAccountBOList = fscFinanceDealChargeAuditReqBO.getUseAccountBOList();
        if (CollUtil.isNotEmpty(fscUseAccountBOList)) {
            for (FscUseAccountBO fscUseAccountBO : fscUseAccountBOList) {
                List<FscFinancePayItemBO> financeItemList = fscUseAccountBO.getFinanceItemList();
                if (CollUtil.isNotEmpty(financeItemList)) {
                    for (FscFinancePayItemBO fscFinancePayItemBO : financeItemList) {
                        String financePayMethod = fscFinancePayItemBO.getFinancePayMethod();
                        String itemNo = fscFinancePayItemBO.getItemNo();
                        //付款方账户名称
                        String payerAccountName = fscFinancePayItemBO.getPayerAccountName();
                        //票据类型编码
                        String acceptBillTypeCode = fscFinancePayItemBO.getAcceptBillTypeCode();
                        //票据类型
                        String acceptBillTypeName = fscFinancePayItemBO.getAcceptBillTypeName();
                        //开立方式编码
                        String acceptBillOpenCode = fscFinancePayItemBO.getAcceptBillOpenCode();
                        //开立方式
                        String acceptBillOpenName = fscFinancePayItemBO.getAcceptBillOpenName();
                        //质押票号
                        String pledgeNo = fscFinancePayItemBO.getPledgeNo();
                        //供应链金融平台编码
                        String financePlatformCode = fscFinancePayItemBO.getFinancePlatformCode();
                        //供应链金融平台名称
                        String financePlatformName = fscFinancePayItemBO.getFinancePlatformName();
                        // FKFS0001 needs the payer account name only when paymentType is 1;
                        // FKFS0002 needs bill type code and name; FKFS0003 checks account name,
                        // bill type, opening method and pledge number in that order and reports
                        // the first missing one; FKFS0004 and FKFS0005 need platform code and
                        // name; other codes pass.
                        switch (financePayMethod) {
                            case "FKFS0001":
                                if (null != fscFinanceDealChargeAuditReqBO.getPaymentType() && fscFinanceDealChargeAuditReqBO.getPaymentType() == 1) {
                                    if (StrUtil.isBlank(payerAccountName)) {
                                        throw new FscBusinessException("198888", String.format("%s付款方账户名称不能为空！", itemNo));
                                    }
                                }
                                break;
                            case "FKFS0002":
                                if (StrUtil.isBlank(acceptBillTypeCode) || StrUtil.isBlank(acceptBillTypeName)) {
                                    throw new FscBusinessException("198888", String.format("%s票据类型不能为空！", itemNo));
                                }
                                break;
                            case "FKFS0003":
                                if (StrUtil.isBlank(payerAccountName)) {
                                    throw new FscBusinessException("198888", String.format("%s付款方账户名称不能为空！", itemNo));
                                }
                                if (StrUtil.isBlank(acceptBillTypeCode) || StrUtil.isBlank(acceptBillTypeName)) {
                                    throw new FscBusinessException("198888", String.format("%s票据类型不能为空！", itemNo));
                                }
                                if (StrUtil.isBlank(acceptBillOpenCode) || StrUtil.isBlank(acceptBillOpenName)) {
                                    throw new FscBusinessException("198888", String.format("%s开立方式不能为空！", itemNo));
                                }
                                if (StrUtil.isBlank(pledgeNo)) {
                                    throw new FscBusinessException("198888", String.format("%s质押票号不能为空！", itemNo));
                                }
                                break;
                            case "FKFS0004":
                                if (StrUtil.isBlank(financePlatformCode) || StrUtil.isBlank(financePlatformName)) {
                                    throw new FscBusinessException("198888", String.format("%s供应链金融平台不能为空！", itemNo));
                                }
                                break;
                            case "FKFS0005":
                                if (StrUtil.isBlank(financePlatformCode) || StrUtil.isBlank(financePlatformName)) {
                                    throw new FscBusinessException("198888", String.format("%s供应链金融平台不能为空！", itemNo));
                                }
                                break;
                            default:
                                break;

                        }
                    }
                }
            }
        }
    }

    /**
     * 员工超市校验（金额校验）
     *
     * @param fscFinanceDealChargeAuditReqBO
     */
    private void paramEmployeeSupermarketVerify(FscFinanceDealChargeAuditReqBO fscFinanceDealChargeAuditReqBO) {
        // Runs only for busiType 4 with a finance org id present; any other request returns
        // without checks.
        if ( fscFinanceDealChargeAuditReqBO.getBusiType() != 4) {
            return;
        }
        if (ObjectUtil.isEmpty(fscFinanceDealChargeAuditReqBO.getFinanceOrgId())) {
            return;
        }

        if (!CollectionUtils.isEmpty(fscFinanceDealChargeAuditReqBO.getUseAccountBOList())){
            // 校验公司充值金额和工会充值金额
            for (FscUseAccountBO fscUseAccountBO:fscFinanceDealChargeAuditReqBO.getUseAccountBOList()){
                // Every use account is checked for at least one of the two amounts before any
                // totals are compared.
                if (ObjectUtil.isEmpty(fscUseAccountBO.getCompanyChargeAmount()) && ObjectUtil.isEmpty(fscUseAccountBO.getUnionChargeAmount())) {
                    throw new FscBusinessException("198888", "公司充值金额和工会充值金额不能同时为空");
                }
            }
            for (FscUseAccountBO fscUseAccountBO:fscFinanceDealChargeAuditReqBO.getUseAccountBOList()){
                // Missing company or union amounts count as zero; e.g. company 300.00 and no union
                // amount give a total of 300.00.
                BigDecimal totalUseAccount = new BigDecimal("0");
                BigDecimal companyChargeAmount = ObjectUtil.isNotEmpty(fscUseAccountBO.getCompanyChargeAmount()) ? fscUseAccountBO.getCompanyChargeAmount() : BigDecimal.ZERO;
                BigDecimal unionChargeAmount = ObjectUtil.isNotEmpty(fscUseAccountBO.getUnionChargeAmount()) ? fscUseAccountBO.getUnionChargeAmount() : BigDecimal.ZERO;
                totalUseAccount = totalUseAccount.add(companyChargeAmount).add(unionChargeAmount);
                if (!CollectionUtils.isEmpty(fscUseAccountBO.getFinanceItemList())){
                    // 申请付款项信息
                    BigDecimal totalPayAmount = new BigDecimal("0");
                    for(FscFinancePayItemBO fscFinancePayItemBO:fscUseAccountBO.getFinanceItemList()){
                        // 申请付款金额
                        BigDecimal payAmount = ObjectUtil.isNotEmpty(fscFinancePayItemBO.getPayAmount()) ? fscFinancePayItemBO.getPayAmount() : BigDecimal.ZERO;
                        totalPayAmount = totalPayAmount.add(payAmount);
                        // 申请付款关联资金计划
                        if (!CollectionUtils.isEmpty(fscFinancePayItemBO.getPlanList())){
                            BigDecimal totalPlanAmount = new BigDecimal("0");
                            // 资金占用计划
                            for (FscFinancePlanItemBO fscFinancePlanItemBO : fscFinancePayItemBO.getPlanList()){
                                BigDecimal occAmount = ObjectUtil.isNotEmpty(fscFinancePlanItemBO.getOccAmount()) ? fscFinancePlanItemBO.getOccAmount() : BigDecimal.ZERO;
                                totalPlanAmount = totalPlanAmount.add(occAmount);
                            }
                            // When a pay item has plans, its pay amount must equal their
                            // occupation sum; 100 against plans 60 and 40 passes, while 60 and 30
                            // throws.
                            if(payAmount.compareTo(totalPlanAmount) != 0 ){
                                throw new FscBusinessException("198888", fscFinancePayItemBO.getPayItemNo()+"，申请付款金额与关联资金计划总金额不一致");
                            }
                        }
                    }
                    // The use account total must equal the sum of its pay amounts; a use account
                    // without pay items is not compared.
                    if (totalUseAccount.compareTo(totalPayAmount) != 0) {
                        // 判断使用单位充值金额与申请付款金额是否一致
                        throw new FscBusinessException("198888", fscUseAccountBO.getItemNo()+"，使用单位充值金额与申请付款总金额不一致");
                    }
                }
            }
        }
    }

    /**
     * Runs only when a finance org id is present, and checks only pay items that have drafts.
     */
    private void paramVerify(FscFinanceDealChargeAuditReqBO fscFinanceDealChargeAuditReqBO) {
        if (ObjectUtil.isEmpty(fscFinanceDealChargeAuditReqBO.getFinanceOrgId())) {
            return;
        }
        //校验是否有空的金额也为0的情况
        if (!CollectionUtils.isEmpty(fscFinanceDealChargeAuditReqBO.getUseAccountBOList())){
            for(FscUseAccountBO fscUseAccountBO:fscFinanceDealChargeAuditReqBO.getUseAccountBOList()){
                // 申请付款项信息
                if (CollectionUtils.isEmpty(fscUseAccountBO.getFinanceItemList())) {
                    continue;
                }

                for(FscFinancePayItemBO fscFinancePayItemBO : fscUseAccountBO.getFinanceItemList()){
                    if (CollectionUtils.isEmpty(fscFinancePayItemBO.getDraftList())) {
                        continue;
                    }
                    // 票据信息
                    for (FscFinanceDraftInfoBO fscFinanceDraftInfoBO : fscFinancePayItemBO.getDraftList()){
                        // Each draft's occupation amount and local-currency amount must be present
                        // and non-zero; a negative value passes these checks.
                        if (ObjectUtil.isEmpty(fscFinanceDraftInfoBO.getOccAmt())) {
                            throw new FscBusinessException("198888", "票据信息占用金额不能为空");
                        }
                        if (ObjectUtil.isEmpty(fscFinanceDraftInfoBO.getOccAmtLocal())) {
                            throw new FscBusinessException("198888", "票据信息占用金额(本位币)不能为空");
                        }
                        if (fscFinanceDraftInfoBO.getOccAmt().compareTo(BigDecimal.ZERO) == 0) {
                            throw new FscBusinessException("198888", "票据信息占用金额不能为0");
                        }
                        if (fscFinanceDraftInfoBO.getOccAmtLocal().compareTo(BigDecimal.ZERO) == 0) {
                            throw new FscBusinessException("198888", "票据信息占用金额(本位币)不能为0");
                        }
                    }

                    //申请付款金额
                    BigDecimal payAmount = ObjectUtil.isNotEmpty(fscFinancePayItemBO.getPayAmount()) ? fscFinancePayItemBO.getPayAmount() : BigDecimal.ZERO;
                    // 票据信息占用金额
                    BigDecimal totalOccAmt = fscFinancePayItemBO.getDraftList().stream().map(FscFinanceDraftInfoBO::getOccAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                    // Pay amount must equal the drafts' occupation sum; pay 500 with drafts 200
                    // and 300 passes, and 200 and 250 throws. A missing pay amount counts as zero.
                    if (payAmount.compareTo(totalOccAmt) != 0) {
                        // 判断申请付款金额与票据信息占用金额总和是否一致
                        throw new FscBusinessException("198888", fscFinancePayItemBO.getPayItemNo()+"，申请付款金额与票据信息占用金额总和不一致");
                    }
                }
            }
        }
    }


    /**
     * The charge record is read once and shared by the three senders. The first two catch and log
     * their own failures; sendApprovalNotice does not, so its exceptions reach the caller.
     */
    private void sendFinanceApprovalNoticeAndTodo(FscFinanceDealChargeAuditReqBO fscFinanceDealChargeAuditReqBO, FscFinanceDealChargeAuditBusiRspBO busiRspBO) {
        // 获取账户充值记录
        FscAccountChargePO fscAccountChargePO = getAccountChargeById(fscFinanceDealChargeAuditReqBO.getChargeId());
        sendFinanceApprovalNotice(fscFinanceDealChargeAuditReqBO,fscAccountChargePO,busiRspBO);
        sendFinanceApprovalTodo(fscFinanceDealChargeAuditReqBO,fscAccountChargePO);
        sendApprovalNotice(fscFinanceDealChargeAuditReqBO,busiRspBO,fscAccountChargePO);
    }
    //获取账户充值记录
    private FscAccountChargePO getAccountChargeById(Long chargeId) {
        FscAccountChargePO qryFscAccountCharge = new FscAccountChargePO();
        qryFscAccountCharge.setChargeId(chargeId);
        FscAccountChargePO fscAccountChargePO = fscAccountChargeMapper.getModelBy(qryFscAccountCharge);
        if (ObjectUtil.isEmpty(fscAccountChargePO)){
            throw new FscBusinessException("198888", "账户充值记录为空");
        }
        return fscAccountChargePO;
    }

    //发送审批通知
    private void sendFinanceApprovalNotice(FscFinanceDealChargeAuditReqBO fscFinanceDealChargeAuditReqBO,FscAccountChargePO fscAccountChargePO,FscFinanceDealChargeAuditBusiRspBO busiRspBO) {
        // Sent only for charges on the FINANCE settle platform, and only once the approval flow
        // has finished.
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePO.getSettlePlatform())) {
            return;
        }

        if(!busiRspBO.getFinish()){
            return;
        }
        // Dictionary FSC_BUSI_TYPE maps a busiType code to its display name; a code with no entry
        // gives null in the title.
        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        String busiTypeStr = busiTypeMap.get(String.valueOf(fscAccountChargePO.getBusiType()));
        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            // 通知人ID
            fscSendNotificationExtAtomReqBO.setUserId(fscFinanceDealChargeAuditReqBO.getUserId());
            // 通知标题
            fscSendNotificationExtAtomReqBO.setTitel(fscAccountChargePO.getAdvanceDepositNo()+ "账户充值申请单_"+ "_"+ busiTypeStr + "_申请待审批");
            // 通知接收人ID
            fscSendNotificationExtAtomReqBO.setReceiveIds(CollectionUtil.newArrayList(fscAccountChargePO.getUserId()));
            // The text is set for PASS and REFUSE results; any other result sends the notice
            // without text.
            if(FscConstants.AuditResultStatus.PASS.equals(fscFinanceDealChargeAuditReqBO.getAuditResult())){
                // 通知内容
                fscSendNotificationExtAtomReqBO.setText("【示例企业】您有提交的账户充值申请单" + fscAccountChargePO.getAdvanceDepositNo() + "已通过审批，请及时处理。");
            }if(FscConstants.AuditResultStatus.REFUSE.equals(fscFinanceDealChargeAuditReqBO.getAuditResult())){
                // 通知内容
                fscSendNotificationExtAtomReqBO.setText("【示例企业】您有提交的账户充值申请单" + fscAccountChargePO.getAdvanceDepositNo() + "被审批驳回。");
            }
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            // Failures are logged with the message only, so the audit result is returned even when
            // the notice is not sent.
            LOG.error("财务共享充值审批|发送财务共享账户充值审批通知失败: {}", e.getMessage());
        }

    }

    //待办处理
    private void sendFinanceApprovalTodo(FscFinanceDealChargeAuditReqBO fscFinanceDealChargeAuditReqBO,FscAccountChargePO fscAccountChargePO) {
        // Pushed for every FINANCE-platform charge, whether or not the approval flow has finished.
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePO.getSettlePlatform())) {
            return;
        }
        try {
            FscPushTodoAbilityServiceReqBO fscPushTodoAbilityServiceReqBO = new FscPushTodoAbilityServiceReqBO();
            // 业务编码
            fscPushTodoAbilityServiceReqBO.setBusiCode("1303");
            // 业务名称
            fscPushTodoAbilityServiceReqBO.setBusiName("预存款充值审批");
            // 本订单id
            fscPushTodoAbilityServiceReqBO.setObjId(fscFinanceDealChargeAuditReqBO.getChargeId());
            fscPushTodoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT);
            FscPushTodoAbilityServiceRspBO fscPushTodoAbilityServiceRspBO = taskTodoWaitService.dealPushTodoHandler(
                    fscPushTodoAbilityServiceReqBO);
            if (!"0000".equals(fscPushTodoAbilityServiceRspBO.getRespCode())) {
                throw new FscBusinessException(fscPushTodoAbilityServiceRspBO.getRespCode(),
                        fscPushTodoAbilityServiceRspBO.getRespDesc());
            }
        } catch (Exception e) {
            LOG.error("财务共享充值审批|发送财务共享账户充值审批待办失败: {}", e.getMessage());
        }
    }

    //发送审批通知
    private void sendApprovalNotice(FscFinanceDealChargeAuditReqBO fscFinanceDealChargeAuditReqBO,FscFinanceDealChargeAuditBusiRspBO busiRspBO,FscAccountChargePO fscAccountChargePO) {
        // Sent only when the request names users to notify and an object code, and the response
        // has audit notices whose first one has a task id.
        if (CollectionUtils.isEmpty(fscFinanceDealChargeAuditReqBO.getNoticeUserInfo())) {
            return;
        }
        if (StringUtils.isEmpty(fscFinanceDealChargeAuditReqBO.getObjCode())) {
            return;
        }
        if (CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
            return;
        }
        if (StringUtils.isEmpty(busiRspBO.getAuditNoticeList().get(0).getTaskId())) { // 没有任务id不能再提醒
            return;
        }
        // 发送内部消息
        FscAddApproveNoticeLogBusiReqBO noticeLogReqBO = new FscAddApproveNoticeLogBusiReqBO();
        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        String busiTypeStr = busiTypeMap.get(String.valueOf(fscAccountChargePO.getBusiType()));
        String title = "";
        String text = "";
        // auditResult 0 picks the pass wording; anything else, null included, picks the reject
        // wording. The amount is rounded to two places, e.g. 1234.565 becomes 1234.57.
        if (fscFinanceDealChargeAuditReqBO.getAuditResult() != null && fscFinanceDealChargeAuditReqBO.getAuditResult() == 0) {
            title = fscAccountChargePO.getAdvanceDepositNo() + "付款申请单_" + busiTypeStr + "_" + fscAccountChargePO.getChargeAmount().setScale(2, RoundingMode.HALF_UP) + "审批通过";
            text = "【示例企业】预存款申请单" + fscAccountChargePO.getAdvanceDepositNo() + "当前节点已通过审批。";
        } else {
            title = fscAccountChargePO.getAdvanceDepositNo() + "付款申请单_" + busiTypeStr + "_" + fscAccountChargePO.getChargeAmount().setScale(2, RoundingMode.HALF_UP) + "审批驳回";
            text = "【示例企业】预存款申请单" + fscAccountChargePO.getAdvanceDepositNo() + "当前节点被审批驳回。";
        }
        // getDetailUrl never returns an empty string, so the text is always wrapped in a link,
        // e.g. jumpUrl followed by /#/index/advanceDepositDetail?chargeId=42.
        String noticeUrl = getDetailUrl(fscAccountChargePO);
        if (!StringUtils.isEmpty(noticeUrl)) {
            text = "<a href=\"" + jumpUrl + noticeUrl + "\">" + text + "</a>";
        }
        noticeLogReqBO.setText(text);
        noticeLogReqBO.setTitel(title);
        noticeLogReqBO.setUserId(fscFinanceDealChargeAuditReqBO.getUserId());
        noticeLogReqBO.setName(fscFinanceDealChargeAuditReqBO.getName());
        noticeLogReqBO.setUsername(fscFinanceDealChargeAuditReqBO.getUserName());
        // Only the first audit notice's task id is used, the same entry checked by the guard
        // above.
        noticeLogReqBO.setTaskId(busiRspBO.getAuditNoticeList().get(0).getTaskId());
        noticeLogReqBO.setNoticeUserInfo(fscFinanceDealChargeAuditReqBO.getNoticeUserInfo());
        fscAddApproveNoticeLogBusiService.addApproveNoticeLog(noticeLogReqBO);
    }
    /**
     * Builds the detail page path from the charge id; a null id would appear as the text null.
     */
    private String getDetailUrl(FscAccountChargePO fscAccountChargePO) {
        return "/#/index/advanceDepositDetail?chargeId=" + fscAccountChargePO.getChargeId();

    }
}
