/*
 * Creates pay bills from submitted payable items or should-pay records and handles everything that
 * depends on whether the create succeeded. validParam and validBankAndOrder run first, and both
 * edit the request they receive, so the JSON copy into the business request picks up those edits.
 * The pay-bill business service then creates the bill. Only when it answers "0000" does the code
 * sync the affected records to ES, record auto-create state, and either flow payable status or
 * rebuild PDFs and order-center relations. It then publishes the business response on the
 * financial-shared topic. The unify-settle and pay-register entry points pass requests to the same
 * business service and turn a failing respCode into FscBusinessException.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.pay.ability.bo.FscPayRegisterCreateAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscPayRegisterCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscUnifySettlePayBillCreateAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscUnifySettlePayBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayRegisterCreateBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscPayRegisterCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifySettlePayBillCreateBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifySettlePayBillCreateBusiReqBO;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CrcQryPaymentBehalfAbilityService;
import com.zenronix.cfc.ability.bo.CfcPaymentBehalfBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityRspBO;
import com.zenronix.dyc.oc.service.order.UocOrderRelUpdateExtService;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtRspBo;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceSignInAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignInAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignInAbilityRspBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeAtomQryListService;
import com.zenronix.fsc.busibase.busi.api.FscBillOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillReCreateFscOrderPdfReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderRelationAndOrderBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscOrderMapMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillCreateAbilityService;
import com.zenronix.fsc.pay.ability.api.FscSendPaymentOrderAbilityService;
import com.zenronix.fsc.pay.ability.api.FscSendTradePayBillOrderAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiRspBO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscOrderMapPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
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

import com.zenronix.fsc.pay.ability.bo.FscSendPaymentOrderAabilityReqBO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;
import java.util.Date;
import org.springframework.context.annotation.Lazy;
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCreateAbilityService")
public class FscPayBillCreateAbilityServiceImpl implements FscPayBillCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateAbilityServiceImpl.class);
    @Autowired
    private FscPayBillCreateBusiService fscPayBillCreateBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;
    @Autowired
    private FscSendPaymentOrderAbilityService fscSendPaymentOrderAbilityService;
    @Autowired
    private FscBillOrderCreatePdfBusiService fscBillOrderCreatePdfBusiService;
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscBillInvoiceSignInAbilityService fscBillInvoiceSignInAbilityService;
    @Autowired
    private FscSendTradePayBillOrderAbilityService fscSendTradePayBillOrderAbilityService;

    /**
     * Falls back to its own name as the topic when the property is unset; the producer below sends
     * to it once per successful create.
     */
    @Value("${FSC_FINANCIAL_SHARED_SEND_TOPIC:FSC_FINANCIAL_SHARED_SEND_TOPIC}")
    private String FSC_FINANCIAL_SHARED_SEND_TOPIC;
    /**
     * Picked by bean name because three ProxyMessageProducer beans are injected into this class.
     */
    @Resource(name = "fscFinancialSharedSendProducer")
    private ProxyMessageProducer fscFinancialSharedSendProducer;

    @Autowired
    private UocOrderRelUpdateExtService uocOrderRelUpdateExtService;

    @Autowired
    private CrcQryPaymentBehalfAbilityService crcQryPaymentBehalfAbilityService;

    /**
     * No default is given, so the property must resolve to a boolean at startup; validBankAndOrder
     * unboxes it to choose which account-type codes count as a bound payment account.
     */
    @Value("${enabled.pingAn.account}")
    private Boolean switchPingAnAccount; // 平安账户切换开关

    @Autowired
    private FscOrderMapMapper fscOrderMapMapper;

    @Autowired
    private FscMerchantPayeeAtomQryListService fscMerchantPayeeAtomQryListService;
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    /**
     * SpEL splits the comma-separated property into strings, which Spring converts to Long.
     * Documents whose own tenant id is in this list skip the bound-account check in
     * validBankAndOrder but still go through invoice sign-in.
     */
    @Value("#{'${no.need.check.tenant.id:1104853665419067393}'.split(',')}")
    private List<Long> noNeedCheckTenantId;

    /**
     * A failed business create is not thrown here. Its response is copied back as it is, and none
     * of the follow-up steps below run for it.
     */
    @FscDuplicateCommitLimit
    @Override
    @PostMapping("dealPayBillCreate")
    public FscPayBillCreateAbilityRspBO dealPayBillCreate(@RequestBody FscPayBillCreateAbilityReqBO abilityReqBO) {
        //入参校验
        validParam(abilityReqBO);
        // The response returned here already carries respCode "0000" even when errorMsg is set, so
        // callers must read errorMsg to tell a refused request from a created one.
        FscPayBillCreateAbilityRspBO rspBO = validBankAndOrder(abilityReqBO);
        if (!ObjectUtil.isEmpty(rspBO.getErrorMsg())) {
            return rspBO;
        }
        // The JSON round trip copies every same-named field, including the org and purchaser
        // fields validBankAndOrder just wrote and the should-pay list validParam may have set to
        // null.
        FscPayBillCreateBusiReqBO fscPayBillCreateBusiReqBO = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscPayBillCreateBusiReqBO.class);
        FscPayBillCreateBusiRspBO busiRspBO = fscPayBillCreateBusiService.dealPayBillCreate(fscPayBillCreateBusiReqBO);
        log.info("创建结果：{}",busiRspBO);
        //成功后，同步ES
        if ("0000".equals(busiRspBO.getRespCode())) {
            //同步ES并更新自动生成状态
            List<Long> fscOrderIdList = CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS()) ? new ArrayList<>() : abilityReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getShouldPayId).collect(Collectors.toList());
            // Looks up the payable records behind the submitted items across all payable types.
            // When only should-pay records were sent, the id list is empty and the query is
            // skipped.
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayIds(fscOrderIdList);
            fscShouldPayPO.setSysTenantId(abilityReqBO.getSysTenantId());
            List<FscShouldPayPO> fscShouldPayPOS = fscOrderIdList.isEmpty() ? new ArrayList<>() : fscShouldPayMapper.getList(fscShouldPayPO);
            if (!ObjectUtil.isEmpty(fscShouldPayPOS)) {
                List<Long> fscOrderIds = new ArrayList<>();
                // Each linked document is re-synced on its own, then all of them are marked
                // together in a single update.
                fscShouldPayPOS.forEach(it->{
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(it.getObjectId());
                    fscComOrderListSyncAbilityReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                    fscComOrderListSyncAbilityReqBO.setSysTenantName(abilityReqBO.getSysTenantName());
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                    fscOrderIds.add(it.getObjectId());
                });
                // Records state 3 with the manual-creation reason on every linked document in one
                // update, limited to the request tenant.
                updateAutoOrderState(fscOrderIds,"手动生成付款单",3,abilityReqBO.getSysTenantId());
            }

            // Ids of the bills the business service created; each is synced before the per-bill
            // steps below.
            List<Long> fscOrderIds = busiRspBO.getFscOrderIds();
            fscOrderIds.forEach(item -> {
                //同步ES
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(item);
                fscComOrderListSyncAbilityReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                fscComOrderListSyncAbilityReqBO.setSysTenantName(abilityReqBO.getSysTenantName());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
            // The payable lookup inside does not use fscOrderId, so every created bill sees the
            // same DEAL_PAY records; only the relation lookup in the else branch is per bill.
            // Requests that sent only should-pay records skip the body of every iteration.
            for(Long fscOrderId: fscOrderIds){
                if(CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())){
                    continue;
                }
                //追加流程流转，将应付单状态流转至待付款
                FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
                fscShouldPayPo.setShouldPayIds(abilityReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getShouldPayId).collect(Collectors.toList()));
                // Unlike the earlier lookup, this one keeps only DEAL_PAY records. Whether any
                // exist decides between the status-flow branch and the PDF-plus-relations branch.
                fscShouldPayPo.setShouldPayType(FscConstants.ShouldPayType.DEAL_PAY);
                fscShouldPayPo.setSysTenantId(abilityReqBO.getSysTenantId());
                List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPo);
                if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
                    //查实体单据信息
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderIds(fscShouldPayPOList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
                    fscOrderPO.setSysTenantId(abilityReqBO.getSysTenantId());
                    List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
                    //不存在月服务费单据时，应付单状态变更
                    List<Integer> orderFlows = fscOrderPOList.stream().map(FscOrderPO::getOrderFlow).collect(Collectors.toList());
                    // A single MONTH_SERVICE_FEE document among the linked ones blocks the status
                    // flow for all of them, while the ES sync below still runs either way.
                    if (!orderFlows.contains(FscConstants.OrderFlow.MONTH_SERVICE_FEE)) {
                        // Same-named request fields are copied into the flow request by JSON, then
                        // its order ids and status are overwritten.
                        FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscOrderStatusFlowBusiReqBO.class);
                        fscOrderStatusFlowBusiReqBO.setOrderIds(fscShouldPayPOList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
                        fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PAY);
                        fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);
                    }

                    //同步ES
                    fscShouldPayPOList.forEach(fscShouldPayId -> {
                        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscShouldPayId.getObjectId());
                        fscComOrderListSyncAbilityReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                        fscComOrderListSyncAbilityReqBO.setSysTenantName(abilityReqBO.getSysTenantName());
                        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                    });
                } else {
                    //收集应付ID
                    List<Long> shouldPayIds = new ArrayList<>();
                    // Uses the submitted item ids directly, because no DEAL_PAY records were found
                    // to read ids from.
                    abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
                        shouldPayIds.add(fscOrderPayItemBO.getShouldPayId());
                    });
                    //生成pdf
                    FscBillReCreateFscOrderPdfReqBO fscBillReCreateFscOrderPdfReqBO = new FscBillReCreateFscOrderPdfReqBO();
                    fscBillReCreateFscOrderPdfReqBO.setShouldPayIds(shouldPayIds);
                    // Fixed flags for the PDF rebuild are no mark and source type 0; the request
                    // org id is passed as the financial-type org.
                    fscBillReCreateFscOrderPdfReqBO.setIsShowMark(false);
                    fscBillReCreateFscOrderPdfReqBO.setSourceType(0);
                    fscBillReCreateFscOrderPdfReqBO.setFinancialTypeOrgId(abilityReqBO.getOrgId());
                    fscBillReCreateFscOrderPdfReqBO.setIsprofess(abilityReqBO.getIsprofess());
                    fscBillReCreateFscOrderPdfReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                    fscBillOrderCreatePdfBusiService.recreateFscOrderPdf(fscBillReCreateFscOrderPdfReqBO);
                    // 付款单结算单关联关系
                    List<FscOrderRelationAndOrderBO> orderRelationAndOrderList = fscOrderMapper.getJSDandInspbyFKDids(Arrays.asList(fscOrderId), abilityReqBO.getSysTenantId());
                    log.info("付款单查结算关联关系：{}", JSON.toJSONString(orderRelationAndOrderList));
                    if (!CollectionUtils.isEmpty(orderRelationAndOrderList)) {
                        for (FscOrderRelationAndOrderBO fscOrderPOFor : orderRelationAndOrderList) {
                            UocOrderRelUpdateExtReqBo uocOrderRelUpdateReqBo = new UocOrderRelUpdateExtReqBo();
                            uocOrderRelUpdateReqBo.setOrderId(fscOrderPOFor.getOrderId());
                            // Hutool's Convert.toStr gives the bill id as text, or null when it
                            // cannot be converted.
                            uocOrderRelUpdateReqBo.setRelId(Convert.toStr(fscOrderId, null));
                            uocOrderRelUpdateReqBo.setRelNo(fscOrderPOFor.getFkdOrderNo());
                            uocOrderRelUpdateReqBo.setRelState(FscConstants.FscRelStatus.COMMITTED);
                            // PURCHASE maps to MATCH_INVOICE and OPERATION to PRO_INVOICE; any
                            // other receive type leaves relType unset on the request.
                            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPOFor.getReceiveType())) {
                                uocOrderRelUpdateReqBo.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                            } else if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPOFor.getReceiveType())) {
                                uocOrderRelUpdateReqBo.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                            }
                            uocOrderRelUpdateReqBo.setObjId(fscOrderPOFor.getAcceptOrderId());
                            uocOrderRelUpdateReqBo.setObjType(FscConstants.ORDER_OBJ_TYPE.PAY);
                            // Tenant id and name come from the relation row, not from the request.
                            uocOrderRelUpdateReqBo.setSysTenantId(fscOrderPOFor.getSysTenantId());
                            uocOrderRelUpdateReqBo.setSysTenantName(fscOrderPOFor.getSysTenantName());
                            log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
                            // The order-center response is only logged, so a failed update stops
                            // neither the loop nor the create.
                            UocOrderRelUpdateExtRspBo uocOrderRelUpdateRspBo = uocOrderRelUpdateExtService.dealRelUpdate(uocOrderRelUpdateReqBo);
                            log.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderRelUpdateRspBo));
                        }
                    }
                }
            }
            // Tenant fields and the isprofess value are copied onto the business response because
            // that whole object becomes the message body sent next.
            busiRspBO.setIsprofes(abilityReqBO.getIsprofess());
            busiRspBO.setSysTenantId(abilityReqBO.getSysTenantId());
            busiRspBO.setSysTenantName(abilityReqBO.getSysTenantName());
            // 发送财务共享同步消息
            fscFinancialSharedSendProducer.send(new ProxyMessage(FSC_FINANCIAL_SHARED_SEND_TOPIC, "*", JSON.toJSONString(busiRspBO)));

        }
        FscPayBillCreateAbilityRspBO abilityRspBO = new FscPayBillCreateAbilityRspBO();
        // BeanUtils.copyProperties copies only properties whose names and types match in both
        // response classes; for a failed create this is the only step after the business call.
        BeanUtils.copyProperties(busiRspBO, abilityRspBO);
        return abilityRspBO;
    }
    /**
     * Either list may be empty, but not both. When items are present they take precedence: the
     * should-pay list is set to null, so the business service sees only the items.
     */
    private void validParam(FscPayBillCreateAbilityReqBO abilityReqBO) {
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS()) && CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())) {
            throw new FscBusinessException("191000","主单应付明细和应付记录不能同时为空");
        }
        if(!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())){
            abilityReqBO.setFscShouldPayBOS(null);
            abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO ->{
                if (fscOrderPayItemBO.getPayAmount()==null) {
                    throw new FscBusinessException("191000", "付款金额为空");
                }
                if (fscOrderPayItemBO.getShouldPayId()==null) {
                    throw new FscBusinessException("191000", "应付ID为空");
                }
                // An amount of 0 compares equal to ZERO, so 0 >= 0 holds and the item is refused;
                // 0.01 gives -1 and passes, so only positive amounts get through.
                if (BigDecimal.ZERO.compareTo(fscOrderPayItemBO.getPayAmount())>=0) {
                    throw new FscBusinessException("191000", "付款金额必须大于O!");
                }
            });
        }else {
            // Each should-pay record must carry a number, amount, id and type. The request-level
            // payee, payer, contract and type fields are then stamped onto every record,
            // overwriting any per-record values.
            abilityReqBO.getFscShouldPayBOS().forEach(fscShouldPayBO ->{
                if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())) {
                    throw new FscBusinessException("191000","入参单据编码为空！");
                }
                // Spring's StringUtils.isEmpty is true only for null or an empty string, so a
                // non-null amount of any other type passes.
                if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())) {
                    throw new FscBusinessException("191000","入参应付金额为空！");
                }
                if (null==fscShouldPayBO.getObjectId()) {
                    throw new FscBusinessException("191000","单据ID为空！");
                }
                if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())) {
                    throw new FscBusinessException("191000","入参单据类型为空！");
                }
                fscShouldPayBO.setPayeeId(abilityReqBO.getPayeeId());
                fscShouldPayBO.setPayeeName(abilityReqBO.getPayeeName());
                fscShouldPayBO.setPayerId(abilityReqBO.getPayerId());
                fscShouldPayBO.setPayerName(abilityReqBO.getPayerName());
                fscShouldPayBO.setContractNo(abilityReqBO.getContractNo());
                fscShouldPayBO.setPayType(abilityReqBO.getPayType());
                fscShouldPayBO.setShouldPayType(abilityReqBO.getShouldPayType());
            });
        }
    }
    /*
     * 校验付款账户及单据信息，校验不通过时在返回结果中设置错误信息
     */
    private FscPayBillCreateAbilityRspBO validBankAndOrder(FscPayBillCreateAbilityReqBO abilityReqBO){
        // Starts as success. Each failed plan or account check only sets errorMsg, and a later
        // failure replaces an earlier message, so the caller sees the last one. Missing data and a
        // failed sign-in throw instead.
        FscPayBillCreateAbilityRspBO rspBO = new FscPayBillCreateAbilityRspBO();
        rspBO.setRespCode("0000");
        List<Long> fscOrderIds =  new ArrayList<>();
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        List<Long> shouldPayIds = new ArrayList<>();
        // With no items the request carried only should-pay records, and every check here is
        // skipped.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())) {
            return rspBO;
        }
        abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
            shouldPayIds.add(fscOrderPayItemBO.getShouldPayId());
        });
        fscShouldPayPo.setShouldPayIds(shouldPayIds);
        // The payable records map the submitted ids to their documents; the object ids collected
        // next drive the plan, account and sign-in checks.
        List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPo);
        if (!ObjectUtil.isEmpty(fscShouldPayPOS)) {
            fscShouldPayPOS.forEach(item->fscOrderIds.add(item.getObjectId()));
            //获取计划订单属性
            FscOrderMapPO fscOrderMapPO = new FscOrderMapPO();
            fscOrderMapPO.setFscOrderIds(fscOrderIds);
            // Reads each document's hasPlanId value. With values no and no the check passes; with
            // no and yes, noCount is 1 and count is 1, so the mix is refused. Documents without
            // the attribute are not counted.
            fscOrderMapPO.setFieldCode("hasPlanId");
            fscOrderMapPO.setSysTenantId(abilityReqBO.getSysTenantId());
            List<FscOrderMapPO> fscOrderMapPOList = fscOrderMapMapper.getList(fscOrderMapPO);
            if (!ObjectUtil.isEmpty(fscOrderMapPOList)) {
                Long noCount = fscOrderMapPOList.stream().filter(o -> o.getFieldValue().equals("no")).count();
                Long count = fscOrderMapPOList.stream().filter(o -> !o.getFieldValue().equals("no")).count();
                //计划内订单和计划外订单不能合并发起付款
                if (noCount > 0 && count > 0) {
                    String resultMessage = "计划订单与非计划订单不能合并发起付款";
                    rspBO.setErrorMsg(resultMessage);
                }
            }
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderIds);
            fscOrderPO.setSysTenantId(abilityReqBO.getSysTenantId());
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
            //根据单号获取单据信息
            if (ObjectUtil.isEmpty(fscOrderPOList)) {
                throw new FscBusinessException("193203", "结算单信息查询为空");
            }
            //对单据进行校验
            for (FscOrderPO fscOrderPO1 : fscOrderPOList) {
                // These request fields are overwritten for each document, so after the loop they
                // hold the last document's values; the messages below read the purchaserName set
                // from the current document.
                abilityReqBO.setSecondOrgName(fscOrderPO1.getSecondOrgName());
                abilityReqBO.setSecondOrgId(fscOrderPO1.getSecondOrgId());
                abilityReqBO.setAppSubId(fscOrderPO1.getAppSubId());
                abilityReqBO.setPurOrgPath(fscOrderPO1.getPurOrgPath());
                abilityReqBO.setPurchaserId(fscOrderPO1.getPurchaserId());
                abilityReqBO.setPurchaserName(fscOrderPO1.getPurchaserName());
                //校验当前账户信息是否维护付款信息
                if (!FscConstants.FscServiceOrderState.SIGNED_INVOICE.equals(fscOrderPO1.getOrderState())) {
                    // 不需要校验的租户进行过滤
                    if (!noNeedCheckTenantId.contains(fscOrderPO1.getSysTenantId())) {
                        FscAccountPO fscAccountPo = new FscAccountPO();
                        fscAccountPo.setOrgId(fscOrderPO1.getPurchaserId());
                        fscAccountPo.setStatus(FscConstants.AccountStatus.VALID);
                        log.info("switchPingAnAccount===={}", switchPingAnAccount);
                        // The switch picks which account-type codes count, and code "3" is
                        // accepted either way.
                        if (switchPingAnAccount) {
                            fscAccountPo.setAccountNoTypeList(Arrays.asList("2", "3"));
                        } else {
                            fscAccountPo.setAccountNoTypeList(Arrays.asList("1", "3"));
                        }
                        fscAccountPo.setAccountCategory(Integer.parseInt("1"));
                        fscAccountPo.setSysTenantId(abilityReqBO.getSysTenantId());
                        log.info("校验绑定银行卡入参：{}", fscAccountPo);
                        // getCheckBy returns a count of matching valid accounts. Zero sends the
                        // purchaser to the payment-behalf fallback, which checks accounts of the
                        // configured paymentIds instead.
                        int checkResult = fscAccountMapper.getCheckBy(fscAccountPo);
                        log.info("校验绑定银行卡结果：{}", checkResult);
                        if (checkResult <= 0) {
                            CrcQryPaymentBehalfAbilityReqBO crcQryPaymentBehalfAbilityReqBO = new CrcQryPaymentBehalfAbilityReqBO();
                            crcQryPaymentBehalfAbilityReqBO.setCorporationId(fscOrderPO1.getPurchaserId());
                            crcQryPaymentBehalfAbilityReqBO.setOrgIdWeb(fscOrderPO1.getSecondOrgId());
                            log.info("查询代付配置入参:{}", JSON.toJSONString(crcQryPaymentBehalfAbilityReqBO));
                            CrcQryPaymentBehalfAbilityRspBO crcQryPaymentBehalfAbilityRspBO = crcQryPaymentBehalfAbilityService.qryPaymentBehalf(crcQryPaymentBehalfAbilityReqBO);
                            log.info("查询代付配置出参:{}", JSON.toJSONString(crcQryPaymentBehalfAbilityRspBO));
                            // Only a failed config query throws; every other outcome below just
                            // sets the shared not-bound message.
                            if (!"0000".equals(crcQryPaymentBehalfAbilityRspBO.getRespCode())) {
                                throw new FscBusinessException("193203", "查询代付配置错误");
                            } else {
                                if (!ObjectUtil.isEmpty(crcQryPaymentBehalfAbilityRspBO.getCfcPaymentBehalfBOS())) {
                                    // An isDel of 1 sets the message, but the freeze filter and
                                    // account count still run and may set it again.
                                    if ("1".equals(crcQryPaymentBehalfAbilityRspBO.getCfcUniteParamBO().getIsDel().toString())){
                                        String resultMessage = "[" + abilityReqBO.getPurchaserName() + "]未维护付款信息请在”我的首页-公司信息管理-账户信息管理“中，完成付款账户信息绑定后，再生成付款单。";
                                        rspBO.setErrorMsg(resultMessage);
                                    }
                                    // 过滤未冻结的代付配置
                                    List<CfcPaymentBehalfBO> cfcPaymentBehalfBOS = crcQryPaymentBehalfAbilityRspBO.getCfcPaymentBehalfBOS().stream().filter(o -> o.getFreezeFlag().equals(FscConstants.CONFIG_STATUS_TO_PAY.NO)).collect(Collectors.toList());
                                    log.info("查询代付过滤后粗惨:{}", JSON.toJSONString(cfcPaymentBehalfBOS));
                                    // Only entries whose freezeFlag equals CONFIG_STATUS_TO_PAY.NO
                                    // remain. An empty result sets the message and still runs the
                                    // count below with an empty id list.
                                    if (ObjectUtil.isEmpty(cfcPaymentBehalfBOS)) {
                                        String resultMessage = "[" + abilityReqBO.getPurchaserName() + "]未维护付款信息请在”我的首页-公司信息管理-账户信息管理“中，完成付款账户信息绑定后，再生成付款单。";
                                        rspBO.setErrorMsg(resultMessage);
                                    }
                                    List<Long> paymentIds = cfcPaymentBehalfBOS.stream().map(CfcPaymentBehalfBO::getPaymentId).collect(Collectors.toList());
                                    FscAccountPO paymentPo = new FscAccountPO();
                                    paymentPo.setOrgIdS(paymentIds);
                                    paymentPo.setStatus(FscConstants.AccountStatus.VALID);
                                    paymentPo.setAccountCategory(Integer.parseInt("1"));
                                    paymentPo.setSysTenantId(abilityReqBO.getSysTenantId());
                                    // Counts valid category-1 accounts among all remaining
                                    // paymentIds, with no account-type filter, unlike the
                                    // purchaser check; zero means none of them has one.
                                    int paymentCheckResult = fscAccountMapper.getCheckBy(paymentPo);
                                    if (paymentCheckResult <= 0) {
                                        String resultMessage = "[" + abilityReqBO.getPurchaserName() + "]未维护付款信息请在”我的首页-公司信息管理-账户信息管理“中，完成付款账户信息绑定后，再生成付款单。";
                                        rspBO.setErrorMsg(resultMessage);
                                    }
                                } else {
                                    String resultMessage = "[" + abilityReqBO.getPurchaserName() + "]未维护付款信息请在”我的首页-公司信息管理-账户信息管理“中，完成付款账户信息绑定后，再生成付款单。";
                                    rspBO.setErrorMsg(resultMessage);
                                }
                            }
                        }
                    }

                    //运营类单据且满足制单类型与来源条件时，执行发票签收
                    if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO1.getReceiveType()) &&
                            ((FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO1.getMakeType()) && "3".equals(String.valueOf(fscOrderPO1.getOrderSource())))
                                    || (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO1.getMakeType()) && "2".equals(String.valueOf(fscOrderPO1.getOrderSource()))))) {
                        // Signing happens here, during validation and before the business service
                        // creates the bill. Make type and source are compared as text, so a null
                        // source never matches.
                        FscBillInvoiceSignInAbilityReqBO fscBillInvoiceSignInAbilityReqBO = new FscBillInvoiceSignInAbilityReqBO();
                        fscBillInvoiceSignInAbilityReqBO.setFscOrderIds(Arrays.asList(fscOrderPO1.getFscOrderId()));
                        fscBillInvoiceSignInAbilityReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                        FscBillInvoiceSignInAbilityRspBO fscBillInvoiceSignInAbilityRspBO = fscBillInvoiceSignInAbilityService.fscOrderInvoiceSignIn(fscBillInvoiceSignInAbilityReqBO);
                        // Only the first sign result is read; a failure throws with its signMsg
                        // and ends validation.
                        if (!fscBillInvoiceSignInAbilityRspBO.getFscBillInvoiceSignBOList().get(0).getSignIsSuccess()) {
                            throw new FscBusinessException("193203", fscBillInvoiceSignInAbilityRspBO.getFscBillInvoiceSignBOList().get(0).getSignMsg());
                        }
                    }
                }
            }
            return rspBO;
        } else {
            // Throws when the submitted ids match no payable record, so those ids never reach the
            // business service.
            throw new FscBusinessException("193203", "应付信息查询为空");
        }
    }

    /**
     * Writes state and reason through one updateBy call: the set object holds the new values, and
     * the where object limits the update to the given ids within the tenant.
     */
    private void updateAutoOrderState(List<Long> fscOrderIds,String failReason,Integer state,Long sysTenantId){
        FscOrderPO set = new FscOrderPO();
        set.setAutoCreateState(state);
        set.setAutoCreateFailReason(failReason);
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(fscOrderIds);
        where.setSysTenantId(sysTenantId);
        fscOrderMapper.updateBy(set,where);
    }


    /**
     * 获取付款公司
     * @return
     */
    private Map<String,String> getPayeeIdName() {
        //调用字典表查询付款公司列表
        FscDicDictionaryPO dicDictionaryPO = new FscDicDictionaryPO();
        // Collectors.toMap throws IllegalStateException when two entries share a code and
        // NullPointerException for a null title, so the dictionary entries under this parent code
        // need unique codes and titles.
        dicDictionaryPO.setPCode("FSC_SUPPLIER_CHANGE_PAYEE_ID");
        List<FscDicDictionaryPO> fscDicDictionaryPOQryList = fscDicDictionaryMapper.getListByCondition(dicDictionaryPO);
        Map<String,String> codeList = fscDicDictionaryPOQryList.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, FscDicDictionaryPO::getTitle));
        return codeList;
    }

    @Resource(name="fscTodoSyncProvider")
    private ProxyMessageProducer fscTodoSyncProvider;

    @Value("${FSC_TODO_SYNC_TOPIC:FSC_TODO_SYNC_TOPIC}")
    private String fscTodoSyncTopic;

    @Value("${FSC_TODO_SYNC_TAG:FSC_TODO_SYNC_TAG}")
    private String fscTodoSyncTag;

    @Resource(name = "fscOrderPayStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderPayStatusSyncServiceProvider;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderPayStatusSyncOrderTopic;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderPayStatusSyncOrderTag;

    /**
     * No default is given; the value becomes the sysCode of each approval start request built in
     * startAuditFlow.
     */
    @Value("${process.sysCode}")
    private String processSysCode;

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    /**
     * Self-injected proxy, lazy to break the circular dependency; dealTodo calls
     * dealPayBillCreateToDo through it so that Spring proxies and web-layer interception apply,
     * which a plain this-call would skip.
     */
    @Lazy
    @Autowired
    private FscPayBillCreateAbilityService fscPayBillCreateAbilityService;

    /**
     * Runs for every create request, whether or not the bill was created. Any exception, including
     * a null item list when only should-pay records were sent, is logged and swallowed so the
     * create response is still returned.
     */
    private void dealTodo(FscPayBillCreateAbilityReqBO abilityReqBO) {
        try {
            // One proxied call per item, each carrying that item's shouldPayId and the request's
            // userId.
            for (FscOrderPayItemBO bo : abilityReqBO.getFscOrderPayItemBOS()) {
                JSONObject req = new JSONObject();
                req.put("shouldPayId", bo.getShouldPayId());
                req.put("userId", abilityReqBO.getUserId());
                fscPayBillCreateAbilityService.dealPayBillCreateToDo(req);
            }
        } catch (Exception e) {
            log.error("处理代办异常：", e);
        }
    }

    /**
     * Always answers success and ignores the request; callers rely only on the fixed respCode
     * "0000".
     */
    @Override
    @PostMapping("dealPayBillCreateToDo")
    public JSONObject dealPayBillCreateToDo(@RequestBody JSONObject reqBO) {
        JSONObject rspBO = new JSONObject();
        rspBO.put("respCode", "0000");
        rspBO.put("respDesc", "成功");
        return rspBO;
    }

    /**
     * Unlike the sync calls in dealPayBillCreate, this request sets no tenant fields. It stamps
     * the current time and names this bean's runtime class as the sender.
     */
    private void syncServiceEs(Long serviceFscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(serviceFscOrderId);
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * A non-"0000" reply throws ZTBusinessException, so the search sync and pay-status message
     * after it are skipped while the bill already exists.
     */
    private void startAuditFlow( FscPayBillCreateAbilityReqBO reqBO, FscAuditBaseBo fscAuditBaseBo) {

        //调用审批能力发起流程
        EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacStartProjectAbilityReqBO.class);
        // Same-named request fields arrive through the JSON copy; the process fields are then set
        // from config and from the audit BO.
        eacStartProjectAbilityReqBO.setSysCode(processSysCode);
        //待办的流程标识
        eacStartProjectAbilityReqBO.setProcDefKey(fscAuditBaseBo.getProcDefKey());
        //审批数据存放的快
        eacStartProjectAbilityReqBO.setPartitionKey(fscAuditBaseBo.getPartitionKey());
        eacStartProjectAbilityReqBO.setVariables(fscAuditBaseBo.getVariables());
        //submitObjList的id属性列表(单据ID列表)
        eacStartProjectAbilityReqBO.setBusinessIdList(fscAuditBaseBo.getBusinessIdList());
        // The approver display name comes from the request name, not from the audit BO.
        eacStartProjectAbilityReqBO.setUserName(reqBO.getName());
        log.info("调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBO));
        // The start request and reply are both logged in full, and the reply's respCode decides
        // whether the method throws below.
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBO);
        log.info("调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBO));

        if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
            // The exception text embeds both the returned code and description.
            throw new ZTBusinessException("调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
        }
    }

    /**
     * 付款单-集团费用结算付款生成：请求按同名字段转给付款单生成业务服务，失败时抛出业务异常。
     */
    @Override
    public FscUnifySettlePayBillCreateAbilityRspBO dealUnifySettlePayBillCreate(@RequestBody FscUnifySettlePayBillCreateAbilityReqBO reqBO) {
        // Fields are copied by name through JSON, so only fields present in both request classes
        // reach the business service.
        FscUnifySettlePayBillCreateBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUnifySettlePayBillCreateBusiReqBO.class);
        FscUnifySettlePayBillCreateBusiRspBO busiRspBO = fscPayBillCreateBusiService.dealUnifySettlePayBillCreate(busiReqBO);
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException(busiRspBO.getRespCode(), busiRspBO.getRespDesc());
        }
        // On success the business response is copied the same way into the ability response type.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscUnifySettlePayBillCreateAbilityRspBO.class);
    }

    /**
     * 在途付款单-统付：请求按同名字段转给付款登记业务服务，返回生成的付款单id。
     */
    @Override
    public FscPayRegisterCreateAbilityRspBO dealPayRegisterCreate(@RequestBody FscPayRegisterCreateAbilityReqBO reqBO) {
        // Same by-name JSON copy as the unify-settle entry point.
        FscPayRegisterCreateBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayRegisterCreateBusiReqBO.class);
        FscPayRegisterCreateBusiRspBO busiRspBO = fscPayBillCreateBusiService.dealPayRegisterCreate(busiReqBO);
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException(busiRspBO.getRespCode(), busiRspBO.getRespDesc());
        }
        // Only the bill id, code and description are copied back; any other business response
        // field is dropped.
        FscPayRegisterCreateAbilityRspBO rspBO = new FscPayRegisterCreateAbilityRspBO();
        rspBO.setFscOrderId(busiRspBO.getFscOrderId());
        rspBO.setRespCode(busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc());
        return rspBO;
    }
}
