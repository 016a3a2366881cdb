/*
 * Receives pay-center callbacks over HTTP, decrypts the content field with the configured public
 * key and parses it into FscPayCallbackContentBO before handing it to a business service. For a
 * payment callback it then reloads the affected fsc orders, syncs qualifying ones to ES, runs the
 * invoice and notification step in dealInvoice, asks the ERP pay-off service to insert a payment
 * for the should-pay rows, and finally writes an interface-log row. The refund callback delegates
 * to the refund business service, writes its log row first and then raises any business failure.
 * Both callbacks share the same key and payCallBackFailFlag switch, and the invoice and ERP
 * lookups are keyed by the callback's outOrderId.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBuyPlaceInfoBO;
import com.zenronix.fsc.bill.ability.bo.FscPayInvoiceApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayInvoiceApplyAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import com.zenronix.fsc.bo.FscPayCallbackContentBO;
import com.zenronix.fsc.common.ability.api.FscComErpPayOffAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComErpPayOffAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayIntfLogMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillCallbackAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCallbackAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCallbackAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCallbackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiRspBO;
import com.zenronix.fsc.pay.busi.api.FscRefundCallBackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscRefundCallBackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscRefundCallBackBusiRspBO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscPayIntfLogPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.payment.pay.sdk.PayCenterUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import java.util.HashMap;
import java.util.Map;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import javax.annotation.Resource;
import com.zenronix.fsc.base.FscRspBaseBO;
/**
 * 支付中心回调相关接口
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCallbackAbilityService")
public class FscPayBillCallbackAbilityServiceImpl implements FscPayBillCallbackAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayBillCallbackAbilityServiceImpl.class);
    /**
     * Key passed to PayCenterUtils.deCode in both callbacks; the placeholder has no default, so
     * the property must be set for the bean to start.
     */
    @Value("${payPublicKey}")
    private String payPublicKey;
    @Autowired
    private FscPayBillCallbackBusiService fscPayBillCallbackBusiService;
    @Autowired
    private FscPayIntfLogMapper fscPayIntfLogMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Empty by default; only the exact value payCallBackFailFlag makes both callbacks overwrite
     * the decoded result code with FAIL, which sends them down their failure handling.
     */
    @Value("${payCallBackFail:}")
    private String payCallBackFailFlag;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;

    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;

    @Autowired
    private FscPayInvoiceApplyAbilityService fscPayInvoiceApplyAbilityService;

    @Autowired
    private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;
    @Autowired
    private FscComErpPayOffAbilityService fscComErpPayOffAbilityService;


    /**
     * Returns the business service's response copied into the ability response, with code and
     * description then forced to 0000 and 成功. The steps run in order: decode and parse, business
     * processing, order reload with ES sync and dealInvoice, the ERP pay insert, then the log row.
     * An exception from any step stops the method before insertLog runs.
     */
    @PostMapping(value = "dealPayBillCallback")
    public FscPayBillCallbackAbilityRspBO dealPayBillCallback(@RequestBody FscPayBillCallbackAbilityReqBO abilityReqBO) {
        // The decoded string is parsed by fastjson into the callback content; its outOrderId is
        // the pay order id that dealInvoice and getFscShouldPayIds look up later.
        String content = PayCenterUtils.deCode(abilityReqBO.getContent(), payPublicKey);
        FscPayCallbackContentBO fscPayCallbackContentBO = JSON.parseObject(content, FscPayCallbackContentBO.class);
        // With the switch on, the result code becomes FAIL before any processing, and the altered
        // content, null fields included, is logged at debug level.
        if ("payCallBackFailFlag".equals(payCallBackFailFlag)) {
            fscPayCallbackContentBO.setResultCode("FAIL");
            log.debug("测试失败场景入参：{}", JSON.toJSONString(fscPayCallbackContentBO,
                    new SerializerFeature[]{SerializerFeature.WriteMapNullValue}));

        }
        //入参处理
        FscPayBillCallbackBusiReqBO fscPayBillCallbackBusiReqBO = new FscPayBillCallbackBusiReqBO();
        // When paymentInsId is present it replaces payMethod with its string form, e.g. 3 becomes
        // "3"; when it is absent, payMethod keeps whatever the callback carried.
        if (fscPayCallbackContentBO.getPaymentInsId() != null) {
            fscPayCallbackContentBO.setPayMethod(fscPayCallbackContentBO.getPaymentInsId().toString());
        }
        // The business request carries only the adjusted content object.
        fscPayBillCallbackBusiReqBO.setFscPayCallbackContentBO(fscPayCallbackContentBO);

        //业务处理
        FscPayBillCallbackBusiRspBO busiRspBO = fscPayBillCallbackBusiService.dealPayBillCallback(fscPayBillCallbackBusiReqBO);
        // The follow-up work runs only when the business service returned at least one fsc order
        // id; with an empty or null list the method goes straight to the ERP step.
        if(!CollectionUtils.isEmpty(busiRspBO.getResultFscOrderIds())) {
            //同步es中
            FscOrderPO orderPoModel = new FscOrderPO();
            orderPoModel.setFscOrderIds(busiRspBO.getResultFscOrderIds());
            List<FscOrderPO> fscOrderPoS = fscOrderMapper.getList(orderPoModel);
            // An empty reload throws, so neither the ERP insert nor the log row happens for this
            // callback.
            if (CollectionUtils.isEmpty(fscOrderPoS)) {
                throw new FscBusinessException("8888", "查询主单信息为空");
            }
            
            // ES sync needs a 0000 business code and skips orders whose flow is PL_SERVICE_FEE or
            // YEAR_ACCEPT_SERVICE_FEE; each remaining order gets its own sync call.
            if("0000".equals(busiRspBO.getRespCode())){
                fscOrderPoS.forEach(fscOrderPO -> {
                    if(!fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.PL_SERVICE_FEE) && !fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE)){
                        log.debug("测试付款申请单同步es开始了----------------------------------------------------------"+busiRspBO.getResultFscOrderIds().toString());
                        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                    }
                });
            }
            // These start as null; dealInvoice looks up the pay items, should-pay row and main
            // order itself from outOrderId, and since Java passes references by value its
            // assignments do not reach these locals.
            List<FscOrderPayItemPO> list = null;
            FscShouldPayPO fscShouldPayMapperModelBy = null ;
            FscOrderPO fscOrderMapperModelBy = null;
            //自动开票
            dealInvoice(fscPayCallbackContentBO, busiRspBO, fscOrderPoS, list, fscShouldPayMapperModelBy, fscOrderMapperModelBy);


        }
      //收款单在线支付
        if ("0000".equals(busiRspBO.getRespCode()) && !"FAIL".equals(fscPayCallbackContentBO.getResultCode())) {
            // Reached on a 0000 business code unless the result code is FAIL, which includes the
            // FAIL forced by the switch. getFscShouldPayIds throws when the relation, pay items or
            // should-pay rows are missing, and that also skips the log row.
            List<Long> shouldPayIds = getFscShouldPayIds(fscPayCallbackContentBO);
            log.debug("准备收款单在线支付插入-----------------------------------------------------------");
            // Asks the ERP pay-off service for an INSERT_ERP_PAY operation over those should-pay
            // ids.
            sendMqPayOffAdd(shouldPayIds);
        }
        // A JSON round trip copies every property with a matching name from the business response
        // into the ability response.
        FscPayBillCallbackAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillCallbackAbilityRspBO.class);
        // Logging comes after all follow-up work, so the row records the business code even when
        // it was not 0000, but no row is written if an earlier step threw.
        insertLog(abilityReqBO, fscPayCallbackContentBO, busiRspBO);

        // The caller sees 0000 whenever no exception escapes; a different business code survives
        // only in the log row.
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("成功");
        return abilityRspBO;
    }

    @Autowired
    private FscRefundCallBackBusiService fscRefundCallBackBusiService;

    /**
     * 会员费退款单回调：支付中心退款结果回调，解密后按退款外部单号把退款记录置为已退款（结果非 SUCCESS 时不改状态），
     * 并记接口日志。
     */
    @Override
    @PostMapping(value = "dealMemRefundCallback")
    public FscPayBillCallbackAbilityRspBO dealMemRefundCallback(@RequestBody FscPayBillCallbackAbilityReqBO abilityReqBO) {
        String content = PayCenterUtils.deCode(abilityReqBO.getContent(), payPublicKey);
        FscPayCallbackContentBO fscPayCallbackContentBO = JSON.parseObject(content, FscPayCallbackContentBO.class);
        if ("payCallBackFailFlag".equals(payCallBackFailFlag)) {
            fscPayCallbackContentBO.setResultCode("FAIL");
        }
        // Content without an outOrderId is rejected with code 190000 before the business call and
        // before any log write.
        if (fscPayCallbackContentBO == null || fscPayCallbackContentBO.getOutOrderId() == null) {
            throw new FscBusinessException("190000", "会员费退款回调外部单号为空");
        }
        log.debug("会员费退款回调入参：{}", JSON.toJSONString(fscPayCallbackContentBO));
        FscRefundCallBackBusiReqBO busiReqBO = new FscRefundCallBackBusiReqBO();
        busiReqBO.setFscPayCallbackContentBO(fscPayCallbackContentBO);
        FscRefundCallBackBusiRspBO busiRspBO = fscRefundCallBackBusiService.dealRefundCallBack(busiReqBO);

        // Unlike the payment callback, the log row is written before the result check, so a failed
        // refund still leaves a row with busiResult FAIL and the response JSON.
        FscPayIntfLogPO fscPayIntfLogPO = new FscPayIntfLogPO();
        fscPayIntfLogPO.setId(Sequence.getInstance().nextId());
        fscPayIntfLogPO.setCreateTime(new Date());
        fscPayIntfLogPO.setReqJson(JSON.toJSONString(abilityReqBO));
        fscPayIntfLogPO.setSerialNo(fscPayCallbackContentBO.getOutOrderId());
        fscPayIntfLogPO.setIntfResult(FscConstants.InfcProcessResult.SUCCESS);
        if ("0000".equals(busiRspBO.getRespCode())) {
            fscPayIntfLogPO.setBusiResult(FscConstants.InfcProcessResult.SUCCESS);
        } else {
            fscPayIntfLogPO.setBusiResult(FscConstants.InfcProcessResult.FAIL);
            fscPayIntfLogPO.setRspJson(JSON.toJSONString(busiRspBO));
        }
        // This service code differs from the plain FscPayBillCallbackAbilityService written by
        // insertLog, so refund rows can be told apart from payment rows.
        fscPayIntfLogPO.setServiceCode("FscPayBillCallbackAbilityService.dealMemRefundCallback");
        fscPayIntfLogMapper.insert(fscPayIntfLogPO);

        // After logging, a non-0000 business result is raised with the business service's own code
        // and description instead of being returned in a response.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException(busiRspBO.getRespCode(), busiRspBO.getRespDesc());
        }
        // A fresh response is built here, so no fields of the business response reach the caller.
        FscPayBillCallbackAbilityRspBO abilityRspBO = new FscPayBillCallbackAbilityRspBO();
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("成功");
        return abilityRspBO;
    }

     /*
        记录日志
         */

    private void insertLog(FscPayBillCallbackAbilityReqBO abilityReqBO, FscPayCallbackContentBO fscPayCallbackContentBO, FscPayBillCallbackBusiRspBO busiRspBO) {
        // Builds one interface-log row in which intfResult is set to SUCCESS unconditionally, the
        // serial number is the callback's outOrderId and the service code is the interface name.
        FscPayIntfLogPO fscPayIntfLogPO = new FscPayIntfLogPO();
        fscPayIntfLogPO.setCreateTime(new Date());
        fscPayIntfLogPO.setReqJson(JSON.toJSONString(abilityReqBO));
        fscPayIntfLogPO.setId(Sequence.getInstance().nextId());
        fscPayIntfLogPO.setIntfResult(FscConstants.InfcProcessResult.SUCCESS);
        //记录要素
        fscPayIntfLogPO.setSerialNo(fscPayCallbackContentBO.getOutOrderId());
        // busiResult follows the business code, and the business response JSON is stored only when
        // that code is not 0000.
        if ("0000".equals(busiRspBO.getRespCode())) {
            fscPayIntfLogPO.setBusiResult(FscConstants.InfcProcessResult.SUCCESS);
        } else {
            fscPayIntfLogPO.setBusiResult(FscConstants.InfcProcessResult.FAIL);
            fscPayIntfLogPO.setRspJson(JSON.toJSONString(busiRspBO));
        }
        fscPayIntfLogPO.setServiceCode("FscPayBillCallbackAbilityService");
        fscPayIntfLogMapper.insert(fscPayIntfLogPO);
    }


    /*
        处理发票
         */
    private void dealInvoice(FscPayCallbackContentBO fscPayCallbackContentBO, FscPayBillCallbackBusiRspBO busiRspBO, List<FscOrderPO> fscOrderPoS, List<FscOrderPayItemPO> list, FscShouldPayPO fscShouldPayMapperModelBy, FscOrderPO fscOrderMapperModelBy) {
        // Lookup chain: outOrderId parsed as a Long gives the pay relation, and its fsc order id
        // gives the pay items, the first item's should-pay row and the main order. Only
        // FscBusinessException is caught here, so a non-numeric outOrderId raises
        // NumberFormatException, which propagates out.
        try {
            //查询订单中心支付明细表  付款明细id
            Long payOrderId = Long.valueOf(fscPayCallbackContentBO.getOutOrderId());
            log.debug("自动开票查询开始了--------------------------------------------------------------"+payOrderId.toString());
            FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
            fscPayRelationPO.setPayOrderId(payOrderId);

            FscPayRelationPO fscPayRelationMapperModelBy = fscPayRelationMapper.getModelBy(fscPayRelationPO);
            //查询订单中心支付明细表，取第一条明细
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setFscOrderId(fscPayRelationMapperModelBy.getFscOrderId());
            // This reassigns the method's own parameter, and the list is used again below to
            // collect every item's should-pay id.
            list = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            //查询订单中心应付表
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            // Only the first pay item's should-pay row decides the type check below, e.g. items
            // pointing at should-pay ids 7 and 9 are judged by row 7.
            fscShouldPayPO.setShouldPayId(list.get(0).getShouldPayId());

            fscShouldPayMapperModelBy = fscShouldPayMapper.getModelBy(fscShouldPayPO);
            //查询主单
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderId(fscPayRelationMapperModelBy.getFscOrderId());
            fscOrderMapperModelBy = fscOrderMapper.getModelBy(orderPO);
        } catch (FscBusinessException e) {
            log.debug("自动开票--------------------------------------------------------");
        }
        //仅处理交易应付和平台使用费应付
        if ((fscShouldPayMapperModelBy.getShouldPayType().equals(FscConstants.ShouldPayType.DEAL_PAY))||
                (fscShouldPayMapperModelBy.getShouldPayType().equals(FscConstants.ShouldPayType.PALATFORM_USE_PAY))) {
            //开通自动开票的单子
            if (fscOrderMapperModelBy.getOrderType().equals(FscConstants.IsAutoInvoice.YES)) {

                 /*
                查询发票信息
                 */
                //通过对应应付单拿到订单id集合，作为发票申请订单id集合
                List<Long> shouldPayIds = list.stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList());
                // This block runs for DEAL_PAY or PALATFORM_USE_PAY should-pay types when the main
                // order's orderType equals IsAutoInvoice.YES; every pay item's should-pay id goes
                // into one query.
                FscShouldPayPO shouldPayPO = new FscShouldPayPO();
                shouldPayPO.setShouldPayIds(shouldPayIds);
                List<FscShouldPayPO> fscShouldPayPOS =
                        fscShouldPayMapper.getList(shouldPayPO);
                if (CollectionUtils.isEmpty(fscShouldPayPOS)) {
                    throw new FscBusinessException("8888", "查询应付信息为空");
                }
                // Each should-pay row's objectId is taken as an fsc order id for the invoice
                // application, e.g. rows with objectIds 11 and 12 give orderIds [11, 12].
                List<Long> fscOrderIds = fscShouldPayPOS.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList());
                //按第一个应付单对应的主单查询发票信息
                FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
                // Buyer invoice details come only from the first should-pay row's order; a missing
                // invoice row stops processing with an exception.
                fscOrderInvoicePO.setFscOrderId(fscShouldPayPOS.get(0).getObjectId());
                FscOrderInvoicePO fscOrderInvoiceMapperModelBy = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
                if (fscOrderInvoiceMapperModelBy == null) {
                    throw new FscBusinessException("8888", "查询发票信息为空");
                }
                FscPayInvoiceApplyAbilityReqBO fscPayInvoiceApplyAbilityReqBO = new FscPayInvoiceApplyAbilityReqBO();
                fscPayInvoiceApplyAbilityReqBO.setOrderIds(fscOrderIds);
                //发票信息
                FscBuyPlaceInfoBO fscBuyPlaceInfoBO = JSONObject.parseObject(JSONObject.toJSONString(fscOrderInvoiceMapperModelBy), FscBuyPlaceInfoBO.class);

                // The buyer info was filled by a JSON round trip, so only invoice fields whose
                // names match FscBuyPlaceInfoBO properties carry over.
                fscPayInvoiceApplyAbilityReqBO.setFscBuyPlaceInfoBO(fscBuyPlaceInfoBO);
                FscPayInvoiceApplyAbilityRspBO fscPayInvoiceApplyAbilityRspBO = fscPayInvoiceApplyAbilityService.dealPayInvoiceApply(fscPayInvoiceApplyAbilityReqBO);
                // A non-0000 invoice response throws, which leaves dealPayBillCallback before the
                // ERP insert and the log row.
                if (!fscPayInvoiceApplyAbilityRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException("8888", "自动开票失败，请联系管理员");
                }
            }  else {
            //付款单同步es
                busiRspBO.getResultFscOrderIds().forEach(fscOrderId -> {
                    // Orders not set for auto invoice sync every result order id to ES, including
                    // the service-fee flows skipped by the earlier loop, so an order may be synced
                    // both there and here.
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO ();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                });
            }
             /*
            服务费单据支付成功时发送消息通知
             */


            if ("SUCCESS".equals(fscPayCallbackContentBO.getResultCode()) && busiRspBO.getRespCode().equals("0000") && (!fscOrderMapperModelBy.getOrderType().equals(FscConstants.IsAutoInvoice.YES))) {
                // Nested in the should-pay type check, so other types send no notice. The paid
                // notice needs SUCCESS, a 0000 business code and an order not set for auto
                // invoice, and it collects flows PL_SERVICE_FEE and YEAR_ORDER_SERVICE_FEE, which
                // is not the YEAR_ACCEPT_SERVICE_FEE flow skipped for ES.
                List<Long> fscOrderIds = new ArrayList<> ();
                fscOrderPoS.forEach(fscOrderPo ->{
                    if(fscOrderPo.getOrderFlow().equals(FscConstants.OrderFlow.PL_SERVICE_FEE) || fscOrderPo.getOrderFlow().equals(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE)){
                        fscOrderIds.add(fscOrderPo.getFscOrderId());
                    }
                });
                // No message goes out when none of the reloaded orders has a matching flow.
                if(!CollectionUtils.isEmpty(fscOrderIds)){
                    sendMessageMq(fscOrderIds);
                }


            }
        }
    }


    /**
     * 获取应付id集合
     * @param fscPayCallbackContentBO
     * @return
     *
     */
    private List<Long> getFscShouldPayIds(FscPayCallbackContentBO fscPayCallbackContentBO){
        // Follows outOrderId to the pay relation and then to the pay items of its fsc order; each
        // empty step throws with code 8888.
        FscPayRelationPO fscPayRelationPoModel = new FscPayRelationPO();
        fscPayRelationPoModel.setPayOrderId(Long.valueOf(fscPayCallbackContentBO.getOutOrderId()));
        FscPayRelationPO fscPayRelationMapperModelBySelect = fscPayRelationMapper.getModelBy(fscPayRelationPoModel);
        if(fscPayRelationMapperModelBySelect == null){
            throw new FscBusinessException("8888","查询支付关系为空");
        }
        FscOrderPayItemPO fscOrderPayItemPoModel = new FscOrderPayItemPO();
        fscOrderPayItemPoModel.setFscOrderId(fscPayRelationMapperModelBySelect.getFscOrderId());
        List<FscOrderPayItemPO> fscOrderPayItemMapperModelBy = fscOrderPayItemMapper.getList(fscOrderPayItemPoModel);
        if(CollectionUtils.isEmpty(fscOrderPayItemMapperModelBy)){
            throw new FscBusinessException("8888","查询支付关系明细为空");
        }
        List<Long> shouldPayIds = fscOrderPayItemMapperModelBy.stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList());
        FscShouldPayPO fscShouldPayPoModel = new FscShouldPayPO();
        fscShouldPayPoModel.setShouldPayIds(shouldPayIds);
        // The should-pay query only confirms that at least one row exists; the returned ids come
        // from the pay items, unfiltered and with duplicates kept, e.g. items with ids [5, 5, 8]
        // return [5, 5, 8].
        List<FscShouldPayPO> fscShouldPayMapperModel = fscShouldPayMapper.getList(fscShouldPayPoModel);
        if(CollectionUtils.isEmpty(fscShouldPayMapperModel)){
            throw new FscBusinessException("8888","查询应付信息为空");
        }
        return shouldPayIds;
    }

    /**
     * 发送mq
     *
     * @param fscOrderIds
     */
    private void sendMessageMq(List<Long> fscOrderIds) {
        // Sends one notify request for all given order ids with send type SERVICE_PAYED.
        DaYaoMessageSendNotifyAtomMqServiceReqBo daYaoMessageSendNotifyAtomMqServiceReqBo = new DaYaoMessageSendNotifyAtomMqServiceReqBo();
        daYaoMessageSendNotifyAtomMqServiceReqBo.setFscOrderIds(fscOrderIds);
        daYaoMessageSendNotifyAtomMqServiceReqBo.setSendType(FscConstants.SendType.SERVICE_PAYED);
        daYaoMessageSendNotifyAtomMqService.messageSendNotify(daYaoMessageSendNotifyAtomMqServiceReqBo);

    }

    /**
     * 发送mq
     *
     * @param shouldPayIds 应付id
     */
    private void sendMqPayOff(List<Long> shouldPayIds) {
        // Builds the same ERP pay-off request as sendMqPayOffAdd, but with operation type
        // PAY_DOWN.
        FscComErpPayOffAbilityReqBo fscComErpPayOffAbilityReqBo = new FscComErpPayOffAbilityReqBo();
        fscComErpPayOffAbilityReqBo.setShouldPayIds(shouldPayIds);
        fscComErpPayOffAbilityReqBo.setOperType(FscConstants.PayOperType.PAY_DOWN);
        fscComErpPayOffAbilityService.dealErpPayOff(fscComErpPayOffAbilityReqBo);


    }

    /**
     * 发送mq
     *
     * @param shouldPayIds 应付id
     */
    private void sendMqPayOffAdd(List<Long> shouldPayIds) {
        // Called from the online-payment branch of dealPayBillCallback with operation type
        // INSERT_ERP_PAY; the ids are passed on exactly as getFscShouldPayIds returned them.
        FscComErpPayOffAbilityReqBo fscComErpPayOffAbilityReqBo = new FscComErpPayOffAbilityReqBo();
        fscComErpPayOffAbilityReqBo.setShouldPayIds(shouldPayIds);
        fscComErpPayOffAbilityReqBo.setOperType(FscConstants.PayOperType.INSERT_ERP_PAY);
        log.debug("准备收款单在线支付插入发出了-----------------------------------------------------------");
        fscComErpPayOffAbilityService.dealErpPayOff(fscComErpPayOffAbilityReqBo);


    }

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Defaults to false when the isNewPay property is absent.
     */
    @Value("${isNewPay:false}")
    private Boolean isNewPay;

    /**
     * 同步es
     */
    private void sendMq(List<Long> fscOrderIds) {
        // Makes one ES sync call per id, in list order; an empty list makes no calls.
        fscOrderIds.forEach(fscOrderId -> {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        });
    }

    /**
     * 对账单流转至已完成
     */
    private void invokeFscOrderStatusFlow(List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList, Map<String, Object> paramMap) {
         log.debug("流转状态开始");
        // One request object is reused for all items, with its orderId and paramMap reset each
        // time. The first non-0000 status-flow result throws 194202 with that result's
        // description, so later items are not processed while earlier ones have already been sent.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBo = new FscOrderStatusFlowAtomReqBO();
        fscPayOrderInfoItemList.forEach(fscPayOrderInfoItemPo -> {
            fscOrderStatusFlowAtomReqBo.setOrderId(fscPayOrderInfoItemPo.getPayObjectId());
            fscOrderStatusFlowAtomReqBo.setParamMap(paramMap);
            log.debug("流转状态入参{}",fscOrderStatusFlowAtomReqBo);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBo);
            log.debug("流转状态出参{}",atomRspBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                 log.debug("流转状态失败");
                throw new FscBusinessException("194202", atomRspBO.getRespDesc());
            }
        });
    }

    @Resource(name = "fscOrderPayStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderPayStatusSyncServiceProvider;

    /**
     * The topic and tag defaults equal their own property names and are used when those properties
     * are unset.
     */
    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderPayStatusSyncOrderTopic;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderPayStatusSyncOrderTag;

    @Resource(name = "fscAccountShouldPayProvider")
    private ProxyMessageProducer fscAccountShouldPayProvider;

    /**
     * Follows the same default-to-own-name rule as the pay status topic and tag.
     */
    @Value("${FSC_ACCOUNT_SHOULD_PAY_TOPIC:FSC_ACCOUNT_SHOULD_PAY_TOPIC}")
    private String fscAccountShouldPayTopic;

    @Value("${FSC_ACCOUNT_SHOULD_PAY_TAG:FSC_ACCOUNT_SHOULD_PAY_TAG}")
    private String fscAccountShouldPayTag;

    /**
     * Returns a response with code 0000 and nothing else set, without reading the JSON body.
     */
    @PostMapping("dealServiceConf")
    public FscRspBaseBO dealServiceConf(@RequestBody JSONObject abilityReqBO) {
        FscRspBaseBO fscRspBaseBO = new FscRspBaseBO();
        fscRspBaseBO.setRespCode("0000");
        return fscRspBaseBO;
    }
}
