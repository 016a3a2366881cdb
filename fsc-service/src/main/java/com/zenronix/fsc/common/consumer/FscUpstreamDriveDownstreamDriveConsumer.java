/*
 * Reacts to a message carrying a settlement order id by moving related settlement orders past
 * manual downstream confirmation. onMessage asks the order center for the inspection orders linked
 * to that id. It then loads every settlement order tied to those inspection orders and keeps those
 * made by operation, received by purchase and in the waiting-feedback or unconfirmed state. For
 * each kept order whose accept orders all pass the check-result count, it reads the buyer's
 * config, or the admin default, through queryConfig. When that config's allowSettle is 1,
 * waitFeedbackForNotarize or waitNotarizeForNotarize pushes the order through the status-flow
 * service; failures are logged and the message is still reported consumed.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailForFscAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.bo.FscCfcUniteParamQryListDetailRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.uoc.common.ability.api.UocOrderRelFscOrderQryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderRelFscOrderQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderRelFscOrderQryAbilityRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Message consumer wired with Spring-injected mappers and remote services; apart from those, its
 * fields are static constants, so each onMessage call works only from its message content and
 * fresh reads.
 */
public class FscUpstreamDriveDownstreamDriveConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscUpstreamDriveDownstreamDriveConsumer.class);

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Supplies the confirmed-count query that gates each kept order before any config lookup.
     */
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private UocOrderRelFscOrderQryAbilityService uocOrderRelFscOrderQryAbilityService;

    @Autowired
    private CfcUniteParamQryListDetailForFscAbilityService cfcUniteParamQryListDetailAbilityService;

    /**
     * Value that the parsed allowSettle field must equal for the automatic jump; any other number
     * leaves the order in its current state.
     */
    private static final Integer ALLOW_UP_NOT_SIGN_DOWN_LAUNCH = 1;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**------------------------------开票主单反馈服务入参-----------------------------*/
    public static final String BUSI_NAME = "开票主单反馈";

    /**
     * Business code sent together with BUSI_NAME by waitFeedbackForNotarize to the status-flow
     * service.
     */
    public static final String BUSI_CODE = "1006";

    /**------------------------------对账待确认服务入参-----------------------------*/
    public static final String BUSI_NAME_WAIT = "对账待确认";

    /**
     * Business code sent together with BUSI_NAME_WAIT by waitNotarizeForNotarize.
     */
    public static final String BUSI_CODE_WAIT = "1015";

    /**
     * Returns CONSUME_SUCCESS on every path that reaches the end, including when a lookup or
     * status change fails, so the returned status never signals a failure; only content that
     * Long.valueOf cannot parse throws out of the method, because that conversion sits before the
     * try.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        String content = message.getContent();
        log.info("是否允许上游对账一致后不需要下游手动确认结算单-消息者——接收到的参数为：" + content);
        // Content must be the decimal settlement order id: "1024" gives 1024L, while null or
        // non-numeric content raises NumberFormatException here, outside the try.
        Long fscOrderId = Long.valueOf(content);
        UocOrderRelFscOrderQryAbilityReqBO abilityReqBO = new UocOrderRelFscOrderQryAbilityReqBO();
        abilityReqBO.setFscOrderId(fscOrderId);
        try {
            log.info("查询对应验收单入参：" + JSON.toJSONString(abilityReqBO));
            UocOrderRelFscOrderQryAbilityRspBO abilityRspBO =
                    uocOrderRelFscOrderQryAbilityService.qryUocOrderRelFscOrder(abilityReqBO);
            log.info("查询对应验收单出参：" + JSON.toJSONString(abilityRspBO));
            // Only the success code "0000" continues; any other code skips all work and the
            // message is still acknowledged.
            if ("0000".equals(abilityRspBO.getRespCode())) {
                List<Long> inspectionOrderId = abilityRspBO.getInspectionOrderId();
                if (!CollectionUtils.isEmpty(inspectionOrderId)) {
                    // Loads every settlement order linked to any of these inspection orders, which
                    // can include orders other than the one named in the message.
                    List<FscOrderPO> fscOrderPOS = fscOrderMapper.getListByInspectionOrderId(inspectionOrderId);
                    if (!CollectionUtils.isEmpty(fscOrderPOS)) {
                        // Keeps orders whose make type is OPERTION, receive type is PURCHASE and
                        // state is WAIT_FEEDBACK or UNCONFIRM; collecting into a set drops
                        // repeated ids when one order is linked to several inspection orders.
                        Set<Long> fscOrderIds =
                                fscOrderPOS
                                        .stream()
                                        .filter(e -> {
                                            if (FscConstants.FscOrderMakeType.OPERTION.equals(e.getMakeType())
                                                    && FscConstants.FscOrderReceiveType.PURCHASE.equals(e.getReceiveType())
                                                    && (FscConstants.FscInvoiceOrderState.WAIT_FEEDBACK.equals(e.getOrderState())
                                                    || FscConstants.FscInvoiceOrderState.UNCONFIRM.equals(e.getOrderState()))) {
                                                return true;
                                            }
                                            return false;
                                        })
                                        .map(FscOrderPO::getFscOrderId)
                                        .collect(Collectors.toSet());

                        // Copied into a list because the relation mapper takes a List; the set's
                        // iteration order sets the processing order below.
                        List<Long> fscOrderIdList = new ArrayList<>(fscOrderIds);
                        if (!CollectionUtils.isEmpty(fscOrderIdList)) {
                            List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getListByFscOrderIds(fscOrderIdList);
                            if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
                                // Groups relation rows by settlement order so each kept order is
                                // checked against only its own accept orders.
                                Map<Long, List<FscOrderRelationPO>> fscOrderMap = fscOrderRelationPOS
                                        .stream()
                                        .collect(Collectors.groupingBy(FscOrderRelationPO::getFscOrderId));
                                for (Long orderId : fscOrderIdList) {
                                    List<FscOrderRelationPO> pos = fscOrderMap.get(orderId);
                                    // A kept order with no relation rows is skipped.
                                    if (!CollectionUtils.isEmpty(pos)) {
                                        List<Long> acceptOrderIds =
                                                pos.stream()
                                                        .map(FscOrderRelationPO::getAcceptOrderId)
                                                        .collect(Collectors.toList());
                                        // The order proceeds only when the count returned for its
                                        // accept order ids equals the number of ids: three accept
                                        // orders with a count of 3 proceed, a count of 2 does not.
                                        int num = fscCheckResultMapper.selectEqualsConfirmCountByAcceptIds(acceptOrderIds);
                                        if (acceptOrderIds.size() == num) {
                                            // Re-reads the order by id, so the buyer number and
                                            // state tested below come from this read rather than
                                            // from the earlier list query.
                                            FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(orderId);
                                            if (fscOrderPO != null) {
                                                //查询配置表参数，按买受人配置决定是否直接跳到待开票
                                                if (fscOrderPO != null && !StringUtils.isEmpty(fscOrderPO.getBuynerNo())) {
                                                    //先按买受人编号查
                                                    FscCfcUniteParamQryListDetailRspBO fscCfcUniteParamQryListDetailRspBO = queryConfig(fscOrderPO.getBuynerNo(), "INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE");
                                                    // Null means the config center returned nothing for
                                                    // this buyer, so the admin entry serves as the
                                                    // default; a buyer entry that exists but has an
                                                    // empty or non-1 allowSettle does not fall back to
                                                    // admin.
                                                    if (fscCfcUniteParamQryListDetailRspBO == null) {
                                                        //买受人未配置时，按admin查询默认配置
                                                        FscCfcUniteParamQryListDetailRspBO cfcUniteParamQryListDetailRspBO = queryConfig("admin", "INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE");
                                                        // Integer.parseInt throws on a non-numeric
                                                        // allowSettle; that exception is not caught by the
                                                        // inner handlers, reaches the outer catch and stops
                                                        // processing of all remaining orders in this
                                                        // message.
                                                        if (cfcUniteParamQryListDetailRspBO != null && !StringUtils.isEmpty(cfcUniteParamQryListDetailRspBO.getAllowSettle()) && ALLOW_UP_NOT_SIGN_DOWN_LAUNCH.equals(Integer.parseInt(cfcUniteParamQryListDetailRspBO.getAllowSettle()))) {
                                                            // Both state checks use the state loaded before
                                                            // either transition, so a successful first
                                                            // transition cannot trigger the second one in the
                                                            // same pass.
                                                            if (fscOrderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.WAIT_FEEDBACK)){
                                                                try {
                                                                    //跳到待开票状态
                                                                    waitFeedbackForNotarize(orderId);
                                                                } catch (Exception e) {
                                                                    // Each transition failure is caught here, so one
                                                                    // order's failure does not stop the loop over the
                                                                    // remaining orders.
                                                                    log.error("待反馈跳到待开票失败"+e.getMessage());
                                                                }
                                                            }
                                                            if ( fscOrderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.UNCONFIRM)){
                                                                try {
                                                                    //对账待确认跳到待开票
                                                                    waitNotarizeForNotarize(orderId);
                                                                } catch (Exception e) {
                                                                    log.error("待确认跳到待开票失败"+e.getMessage());
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Buyer-specific entry found: the same allowSettle
                                                        // test and transitions apply, and the admin default
                                                        // is not consulted.
                                                        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailRspBO.getAllowSettle()) && ALLOW_UP_NOT_SIGN_DOWN_LAUNCH.equals(Integer.parseInt(fscCfcUniteParamQryListDetailRspBO.getAllowSettle()))) {
                                                            if (fscOrderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.WAIT_FEEDBACK)){
                                                                try {
                                                                    waitFeedbackForNotarize(orderId);
                                                                } catch (Exception e) {
                                                                    log.error("待反馈跳到待开票失败"+e.getMessage());
                                                                }
                                                            }
                                                            if ( fscOrderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.UNCONFIRM)){
                                                                try {
                                                                    waitNotarizeForNotarize(orderId);
                                                                } catch (Exception e) {
                                                                    log.error("待确认跳到待开票失败"+e.getMessage());
                                                                }
                                                            }
                                                        }
                                                    }

                                                }else {
                                                    //无买受人编号时查默认配置
                                                    FscCfcUniteParamQryListDetailRspBO cfcUniteParamQryListDetailRspBO = queryConfig("admin", "INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE");
                                                    // Orders with no buyer number use the admin default
                                                    // directly; the same parse rule applies, so a
                                                    // non-numeric value aborts the remaining orders.
                                                    if (cfcUniteParamQryListDetailRspBO != null && !StringUtils.isEmpty(cfcUniteParamQryListDetailRspBO.getAllowSettle()) && ALLOW_UP_NOT_SIGN_DOWN_LAUNCH.equals(Integer.parseInt(cfcUniteParamQryListDetailRspBO.getAllowSettle()))) {
                                                        if (fscOrderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.WAIT_FEEDBACK)) {
                                                            try {
                                                                //跳到待开票状态
                                                                waitFeedbackForNotarize(orderId);
                                                            } catch (Exception e) {
                                                                log.error("待反馈跳到待开票失败" + e.getMessage());
                                                            }
                                                        }
                                                        if (fscOrderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.UNCONFIRM)) {
                                                            try {
                                                                //对账待确认跳到待开票
                                                                waitNotarizeForNotarize(orderId);
                                                            } catch (Exception e) {
                                                                log.error("待确认跳到待开票失败" + e.getMessage());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception thrown outside the inner catches, from a query, a parse or a null
            // response, lands here; only this fixed text is logged, without the exception, and the
            // message is still acknowledged.
            log.info("查询对应验收单失败");
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * 查询配置参数中心的配置code
     */
    private FscCfcUniteParamQryListDetailRspBO queryConfig(String buynerNo, String cfcParamCodes) {
        //查询配置中心
        log.info("查询配置中心入参买受人:" + buynerNo);
        // Builds a request for the given param code, keyed by relId set to the buyer number or
        // "admin", within the FSC center.
        CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO = new CfcUniteParamQryListDetailAbilityReqBO();
        //配置code
        cfcUniteParamQryListDetailAbilityReqBO.setParamCode(cfcParamCodes);
        //配置code对应的业务值
        cfcUniteParamQryListDetailAbilityReqBO.setRelId(String.valueOf(buynerNo));
        //配置所属中心
        cfcUniteParamQryListDetailAbilityReqBO.setCenter("FSC");
        CfcUniteParamQryListDetailAbilityRspBO cfcUniteParamQryListDetailAbilityRspBO = cfcUniteParamQryListDetailAbilityService.qryListDetail(cfcUniteParamQryListDetailAbilityReqBO);
        log.info("查询配置中心出参:" + JSONObject.toJSONString(cfcUniteParamQryListDetailAbilityRspBO));
        // Returns null when the response, its JSON object or that object's contents are empty;
        // callers read null as no entry for this key and react as above.
        if (null == cfcUniteParamQryListDetailAbilityRspBO
                || null == cfcUniteParamQryListDetailAbilityRspBO.getJsonObject()
                || cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().isEmpty()) {
            return null;
        }
        // Maps the JSON object's fields onto FscCfcUniteParamQryListDetailRspBO by round-tripping
        // through a JSON string with fastjson; callers read only allowSettle from the result.
        FscCfcUniteParamQryListDetailRspBO fscCfcUniteParamQryListDetailRspBO = JSON.parseObject(cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().toJSONString(),FscCfcUniteParamQryListDetailRspBO.class);
        return fscCfcUniteParamQryListDetailRspBO;
    }


    /**
     * 待反馈跳到待开票
     */
    private void waitFeedbackForNotarize(Long fscOrderId) {
        // Tells the status-flow service that the order currently sits in PENDING_FEEDBACK, with
        // the jumpFlag RE_DO in the param map, under BUSI_NAME and BUSI_CODE.
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(fscOrderId);
        flowAtomReqBO.setCurStatus(FscBillStatus.PENDING_FEEDBACK.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        // Initial capacity 4 is ample for the single entry.
        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("jumpFlag", FscConstants.BillOrderJumpFlag.RE_DO);
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // A non-"0000" response becomes FscBusinessException 193010 carrying the service's
        // description; onMessage catches it and logs only its message.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193010", flowAtomRspBO.getRespDesc());
        }
    }

    /**
     * 待确认跳到待开票
     */
    private void waitNotarizeForNotarize(Long fscOrderId) {
        // Same request shape as waitFeedbackForNotarize, but starting from
        // RECONCILIATION_TO_BE_CONFIRMED, with a redoFlag of GO_INVOICE instead of a jumpFlag,
        // under BUSI_NAME_WAIT and BUSI_CODE_WAIT.
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(fscOrderId);
        flowAtomReqBO.setCurStatus(FscBillStatus.RECONCILIATION_TO_BE_CONFIRMED.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME_WAIT);
        flowAtomReqBO.setBusiCode(BUSI_CODE_WAIT);
        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("redoFlag", FscConstants.BillOrderRedoFlag.GO_INVOICE);
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // Failure maps to FscBusinessException 193012, distinct from the 193010 of the feedback
        // path, so the two transitions can be told apart.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193012", flowAtomRspBO.getRespDesc());
        }
    }
}
