/*
 * Confirms how a received payment is split across claim details, then fans the result out to other
 * services. recvClaimConfirm validates the request and orders the details by bill time and
 * inspection time, and that ordering needs a lookup of inspection records. It then hands a JSON
 * copy of the request to the busi service. From that service's response it drives several
 * follow-up steps: dealPushYc, which can go on to a credit deduction, two message-queue publishes
 * whose failures are written to a fail log, and a per-order sync through sendMq. The private
 * helpers are called only from recvClaimConfirm and share no mutable state beyond the injected
 * services and configured topic and tag strings.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.external.api.esb.FscClaimSendYcCancelService;
import com.zenronix.fsc.common.ability.api.FscClaimSendYcCancelAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService;
import com.zenronix.fsc.common.ability.api.FscRecvClaimConfirmAbilityService;
import com.zenronix.fsc.common.ability.api.FscRecvClaimCreditDeductAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCfcUniteParamQryListDetailRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimConfirmAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimCreditDeductAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscRecvClaimConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimConfirmBusiRspBO;
import com.zenronix.fsc.common.consumer.bo.ClaimSettleOrderStateBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposes recvClaimConfirm as a POST endpoint under the interface-named request path, so remote
 * callers reach it by that path plus "recvClaimConfirm".
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimConfirmAbilityService")
public class FscRecvClaimConfirmAbilityServiceImpl implements FscRecvClaimConfirmAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscRecvClaimConfirmAbilityServiceImpl.class);

    @Autowired
    private FscRecvClaimConfirmBusiService fscRecvClaimConfirmBusiService;

    @Autowired
    private FscClaimSendYcCancelService fscClaimSendYcCancelService;

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private DataSourceTransactionManager dataSourceTransactionManager;

    @Autowired
    private FscPushYcRecvClaimBillAbilityService fscPushYcRecvClaimBillAbilityService;

    @Autowired
    private CfcUniteParamQryListDetailAbilityService cfcUniteParamQryListDetailAbilityService;

    @Autowired
    private FscClaimSendYcCancelAbilityService fscClaimSendYcCancelAbilityService;

    @Autowired
    private FscRecvClaimCreditDeductAbilityService fscRecvClaimCreditDeductAbilityService;

    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    @Resource(name = "fscElectronicSettleStateMqServiceProvider")
    private ProxyMessageProducer fscElectronicSettleStateMqServiceProvider;

    /**
     * Topic and tag for the electronic-order state message; when the properties are absent, each
     * default equals its own property name.
     */
    @Value("${es.FSC_ELECTRONIC_SETTLE_STATE_SYNC_TOPIC:FSC_ELECTRONIC_SETTLE_STATE_SYNC_TOPIC}")
    private String topic;

    @Value("${es.FSC_ELECTRONIC_SETTLE_STATE_SYNC_TAG:FSC_ELECTRONIC_SETTLE_STATE_SYNC_TAG}")
    private String tag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Resource(name = "fscClaimSettleOrderStateMqServiceProvider")
    private ProxyMessageProducer fscClaimSettleOrderStateMqServiceProvider;

    /**
     * Despite the name, this topic and the tag below go with
     * fscClaimSettleOrderStateMqServiceProvider and carry the settle/prepayment order state
     * message, not the electronic-order one.
     */
    @Value("${es.FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_TOPIC:FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_TOPIC}")
    private String fscElectronicSettleStateSyncTopic;

    @Value("${es.FSC_CLAIM_SETTLE_ORDER_STATE__SYNC_TAG:FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_TAG}")
    private String fscElectronicSettleStateSyncTag;
    /**
     * Runs validation, optional sorting, the busi call and then the follow-ups in a fixed order.
     * Any exception from valid stops the request before any remote call is made. The returned body
     * is the busi response, copied field by field through JSON.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("recvClaimConfirm")
    public FscRecvClaimConfirmAbilityRspBO recvClaimConfirm(@RequestBody FscRecvClaimConfirmAbilityReqBO reqBO) {
        //入参校验
        valid(reqBO);

        //查询验收单入库时间，按账期+入库时间对认领明细排序
        if ( !CollectionUtils.isEmpty(reqBO.getClaimDetailList())
                && reqBO.getClaimDetailList().size() > 1
                && !StringUtils.isEmpty(reqBO.getClaimDetailList().get(0).getFscOrderNo())) {
            // Each detail's objectNo is used as an inspection voucher code for the lookup, and the
            // sort is attempted only when there are at least two details and the first one has an
            // fscOrderNo.
            List<String> inspectionVoucherCodeList = reqBO.getClaimDetailList().stream()
                    .map(FscClaimDetailBO::getObjectNo)
                    .collect(Collectors.toList());
            UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
            uocInspectionDetailsListPageQueryReqBO.setInspectionVoucherCodeList(inspectionVoucherCodeList);
            UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
            if (Objects.nonNull(uocInspectionDetailsListPageQueryRspBO) && !CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
                log.info("查询验收单数据不为空！");
                // If two inspection rows share a voucher code, the merge function keeps the first
                // row's time. Details whose objectNo has no matching row look up null and are
                // passed to strToDate with that null.
                Map<String, String> inspectionTimeMap = uocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.toMap(UocInspectionDetailsListBO::getInspectionVoucherCode, UocInspectionDetailsListBO::getInspectionTime, (k1, k2) -> k1));
                reqBO.getClaimDetailList().forEach(e->
                        e.setInspectionTime(DateUtil.strToDate(inspectionTimeMap.get(e.getObjectNo()),"yyyy-MM-dd HH:mm:ss"))
                );
                // Details are sorted by billTime, then by inspection time. For example, two
                // details with the same billTime and inspection times 10:00 and 09:00 end up with
                // the 09:00 one first. Details with a missing time are placed after those that
                // have one.
                reqBO.setClaimDetailList(reqBO.getClaimDetailList().stream()
                        .sorted(Comparator.comparing(FscClaimDetailBO::getBillTime, Comparator.nullsLast(Comparator.naturalOrder()))
                                .thenComparing(FscClaimDetailBO::getInspectionTime, Comparator.nullsLast(Comparator.naturalOrder())))
                        .collect(Collectors.toList()));
                log.info("认领明细集合：" + reqBO.getClaimDetailList());
            }
        }

        // The request is turned into the busi request by a JSON round trip, so only fields whose
        // names match in both classes are carried across.
        String reqString = JSONObject.toJSONString(reqBO);
        // This copy is taken after the sort above, so the busi service receives the sorted
        // details.
        FscRecvClaimConfirmBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscRecvClaimConfirmBusiReqBO.class);

        //认领确认
        FscRecvClaimConfirmBusiRspBO busiRspBO = fscRecvClaimConfirmBusiService.recvClaimConfirm(busiReqBO);

        // The push and cancel handling runs only when the busi response code is exactly "0000".
        // The electronic-order, settle-state and sendMq steps below run whatever the code is.
        if (busiRspBO.getRespCode().equals("0000")) {
            //认领存在成功的推单数据，推送异超
            if (!CollectionUtils.isEmpty(busiRspBO.getPushDetailBOList())) {
                // The claim is re-read from the database after the busi call, so the status check
                // sees the state that confirmation left. Only CLAIM or PRE_CLAIM status leads to
                // dealPushYc.
                FscRecvClaimPO fscRecvClaimPo = fscRecvClaimMapper.queryById(reqBO.getClaimId());
                if (FscClaimStatusEnum.CLAIM.getCode().equals(fscRecvClaimPo.getClaimStatus())
                        || FscClaimStatusEnum.PRE_CLAIM.getCode().equals(fscRecvClaimPo.getClaimStatus())) {
                     dealPushYc(reqBO.getClaimId(), reqBO.getOrgId(), busiRspBO.getPushDetailBOList(), reqBO.getAgentAccount());
                }
            }
            //认领存在需要取消异超的数据
            if (!CollectionUtils.isEmpty(busiRspBO.getCancelList())) {

            }
        }
        // The electronic order ids are sent as one JSON array message. Any status other than
        // "SEND_OK" records the same id list in the fail log instead of throwing, so the
        // confirmation response is still returned.
        if (!CollectionUtils.isEmpty(busiRspBO.getElectronicOrderIds())) {
            ProxySendResult proxySendResult = fscElectronicSettleStateMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(busiRspBO.getElectronicOrderIds())));
            if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                writeFailLog(busiRspBO.getElectronicOrderIds());
            }
        }
        //同步结算单/预付单状态，会员费认领除外
        if ((!CollectionUtils.isEmpty(busiRspBO.getSettleList()) || !CollectionUtils.isEmpty(busiRspBO.getPreList()))
                && (CollectionUtils.isEmpty(reqBO.getClaimDetailList()) || !FscClaimTypeEnum.MEM_FEE_CLAIM.getCode().equals(reqBO.getClaimDetailList().get(0).getClaimType()))) {
            // Built only when the busi service returned a settle list or a prepayment list.
            // Member-fee claims are left out by looking at the first detail's claimType, because
            // valid already rejects an empty detail list. For example, settleList [1] with a first
            // detail of another claim type is published, while the same list with MEM_FEE_CLAIM as
            // the first type is not.
            ClaimSettleOrderStateBO claimSettleOrderStateBO = new ClaimSettleOrderStateBO();
            claimSettleOrderStateBO.setSettleList(busiRspBO.getSettleList());
            claimSettleOrderStateBO.setPreList(busiRspBO.getPreList());
            ProxySendResult proxySendResult = fscClaimSettleOrderStateMqServiceProvider.send(new ProxyMessage(fscElectronicSettleStateSyncTopic, fscElectronicSettleStateSyncTag, JSONObject.toJSONString(claimSettleOrderStateBO)));
            if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                writeStateFailLog(claimSettleOrderStateBO);
            }
        }
        // Runs on the request's detail list, which is the sorted list when sorting took place, and
        // runs even when the busi call did not return "0000".
        sendMq(reqBO.getClaimDetailList());
        String respString = JSONObject.toJSONString(busiRspBO);
        return JSONObject.parseObject(respString, FscRecvClaimConfirmAbilityRspBO.class);
    }

    /**
     * Stores the whole settle/prepayment state message as JSON in objNo, so that a later retry can
     * resend it as is, under the claim-settle-order-state fail type.
     */
    private void writeStateFailLog(ClaimSettleOrderStateBO claimSettleOrderStateBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjNo(JSONObject.toJSONString(claimSettleOrderStateBO));
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Checks run in order and the first failure throws FscBusinessException with code "190000".
     * Null checks come before the amount comparisons, so those comparisons never see null. For
     * example, noClaimAmt 120 with recvAmt 100 is rejected, noClaimAmt -1 is rejected, and
     * noClaimAmt 0 with recvAmt 100 passes.
     */
    private void valid(FscRecvClaimConfirmAbilityReqBO reqBO) {
        if (reqBO.getClaimId() == null) {
            throw new FscBusinessException("190000", "入参[claimId]不能为空！");
        }
        if (reqBO.getRecvAmt() == null) {
            throw new FscBusinessException("190000", "入参收款金额[recvAmt]不能为空！");
        }

        if (reqBO.getNoClaimAmt() == null) {
            throw new FscBusinessException("190000", "入参未认领金额[noClaimAmt]不能为空！");
        }

        if (CollectionUtils.isEmpty(reqBO.getClaimDetailList())) {
            throw new FscBusinessException("190000", "入参认领信息[claimDetailList]不能为空！");
        }

        // compareTo compares numeric value and ignores scale, so 100.00 and 100 count as equal
        // here and pass.
        if (reqBO.getNoClaimAmt().compareTo(reqBO.getRecvAmt()) > 0) {
            throw new FscBusinessException("190000", "入参未认领金额[noClaimAmt]不能大于收款金额[recvAmt]！");
        }

        if (reqBO.getNoClaimAmt().compareTo(BigDecimal.ZERO) < 0) {
            throw new FscBusinessException("190000", "入参未认领金额不能小于零！");
        }

    }

    /**
     * Pushes the successful details only when the config returns allowSettle "1". The push
     * service's flag decides whether credit deduction follows, and the flag stays 0 when the push
     * is skipped.
     */
    private void dealPushYc(Long claimId, Long orgId, List<FscClaimDetailBO> detailList, String agentAccount) {
        Integer flag = 0;
        //查询配置中心推送异超配置
        FscCfcUniteParamQryListDetailRspBO rspBO = queryConfig(orgId);
        // A null config, as returned by queryConfig when the config centre has no data, skips the
        // push just as any allowSettle value other than "1" does.
        if (rspBO != null && "1".equals(rspBO.getAllowSettle())) {
            FscPushYcRecvClaimBillAbilityReqBO abilityReqBO = new FscPushYcRecvClaimBillAbilityReqBO();
            abilityReqBO.setClaimId(claimId);
            abilityReqBO.setClaimList(detailList);
            abilityReqBO.setAgentAccount(agentAccount);
            FscPushYcRecvClaimBillAbilityRspBO abilityRspBO = fscPushYcRecvClaimBillAbilityService.pushYcRecvClaimBill(abilityReqBO);
            flag = abilityRspBO.getFlag();
        }
        //flag为0表示未推送异超，无需后续处理
        if (flag == 0) {
            // Flag 0 means nothing was pushed, so credit deduction must not run for these details.
            return;
        }
        //电子超市结算认领明细进行额度扣减
        List<Long> detailIdList = new ArrayList<>();
        // Only details whose claimType equals the electronic-supermarket settle code are
        // collected. For example, three details of which two have that type give a two-id list.
        // Details with a null or empty claimType are skipped before equals is called.
        for (FscClaimDetailBO detailBO : detailList) {
            if (!StringUtils.isEmpty(detailBO.getClaimType()) && detailBO.getClaimType().equals(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode()))
                detailIdList.add(detailBO.getClaimDetailId());
        }
        // The deduction service is called once for the whole id list and is not called at all when
        // no detail matched.
        if (!CollectionUtils.isEmpty(detailIdList)) {
            FscRecvClaimCreditDeductAbilityReqBO abilityReqBO = new FscRecvClaimCreditDeductAbilityReqBO();
            abilityReqBO.setDetailIdList(detailIdList);
            fscRecvClaimCreditDeductAbilityService.dealClaimCreditDeduct(abilityReqBO);
        }
    }

    /**
     * Queries the config centre for parameter code "IS_CONFIRM_AGAIN_AFTER_CLAIM" in centre "FSC".
     */
    private FscCfcUniteParamQryListDetailRspBO queryConfig(Long orgId) {
        log.info("查询配置中心入参");
        CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO = new CfcUniteParamQryListDetailAbilityReqBO();
        cfcUniteParamQryListDetailAbilityReqBO.setParamCode("IS_CONFIRM_AGAIN_AFTER_CLAIM");
        cfcUniteParamQryListDetailAbilityReqBO.setCenter("FSC");
        CfcUniteParamQryListDetailAbilityRspBO cfcUniteParamQryListDetailAbilityRspBO = cfcUniteParamQryListDetailAbilityService.qryListDetail(cfcUniteParamQryListDetailAbilityReqBO);
        log.info("查询配置中心出参:" + JSONObject.toJSONString(cfcUniteParamQryListDetailAbilityRspBO));
        // Returns null when the response, its jsonObject, or an empty jsonObject comes back, so
        // callers must check for null before reading fields.
        if (null == cfcUniteParamQryListDetailAbilityRspBO || null == cfcUniteParamQryListDetailAbilityRspBO.getJsonObject() || cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().isEmpty()) {
            return null;
        }
        // Re-parses the jsonObject's text into the local response type, so only keys that match
        // that class's properties, such as allowSettle, are filled.
        return JSON.parseObject(cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().toJSONString(), FscCfcUniteParamQryListDetailRspBO.class);
    }


    /**
     * Records the electronic order id list as a JSON array in objNo under the
     * electronic-settle-state fail type.
     */
    private void writeFailLog(List<Long> data) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjNo(JSONObject.toJSONString(data));
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ELECTRONIC_SETTLE_STATE_SYNC_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Calls the order sync once per detail, one call per detail with a non-empty fscOrderNo, in
     * list order. The list is assumed non-null, which valid guarantees for the request's detail
     * list.
     */
    private void sendMq(List<FscClaimDetailBO> list) {

        for (FscClaimDetailBO bo: list
             ) {
            // The check is on fscOrderNo, but the sync request carries fscOrderId, so a detail
            // with an order number and a null id still triggers a call.
            if (!StringUtils.isEmpty(bo.getFscOrderNo())) {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(bo.getFscOrderId());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            }
        }

    }

}
