/*
 * Confirms or declines payment for finance orders over HTTP through two entry points, and each
 * first requires a pay flag and a non-empty list of order ids. The main path passes the request to
 * the business pay-confirm service. For paid requests it then applies for invoices on type-0
 * orders, syncs the changed orders to the search index, updates default records, sends paid
 * messages for other order types and pushes ERP payments for the matching should-pay rows. The
 * register path sends agreement-mode orders down the main path and all other orders through the
 * business register-confirm service.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBuyPlaceInfoBO;
import com.zenronix.fsc.bill.ability.bo.FscPayInvoiceApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayInvoiceApplyAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import com.zenronix.fsc.common.ability.api.FscComErpPayOffAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComErpPayOffAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscDaYaoDealDefaultRecordBusiService;
import com.zenronix.fsc.common.busi.bo.FscDaYaoDealDefaultRecordBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscDaYaoDealDefaultRecordBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiRspBO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import javax.annotation.Resource;
import org.springframework.beans.factory.annotation.Value;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import java.util.Date;
import org.springframework.context.annotation.Lazy;
/**
 * @Description 付款确认
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService")
public class FscPayConfirmAbilityServiceImpl implements FscPayConfirmAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayConfirmAbilityServiceImpl.class);
    @Autowired
    private FscPayConfirmBusiService fscPayConfirmBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscPayInvoiceApplyAbilityService fscPayInvoiceApplyAbilityService;
    @Autowired
    private FscDaYaoDealDefaultRecordBusiService fscDaYaoDealDefaultRecordBusiService;
    @Autowired
    private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;
    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscComErpPayOffAbilityService fscComErpPayOffAbilityService;

    /**
     * Steps run in a fixed order, and a failure in any of them throws FscBusinessException, which
     * stops all later steps; the business service call has already run by then. The should-pay
     * lookup near the end throws when no rows match the order ids, whether the flag is true or
     * false.
     */
    @Override
    @PostMapping("dealPayConfirm")
    public FscPayConfirmAbilityRspBO dealPayConfirm(@RequestBody FscPayConfirmAbilityReqBO abilityReqBO) {
        // The flag is unboxed as a boolean in later branches, so a null would fail there without
        // this check.
        if (abilityReqBO.getPayFlag() == null) {
            throw new FscBusinessException("191000", "是否支付不能为空！");
        }
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "付款主单ID集合不能为空！");
        }

        //1.调用业务服务
        FscPayConfirmBusiReqBO fscPayConfirmBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayConfirmBusiReqBO.class);
        // Its response code decides whether the search sync and the paid messages run, but the
        // invoice step below does not read it.
        FscPayConfirmBusiRspBO busiRspBO = fscPayConfirmBusiService.dealPayConfirm(fscPayConfirmBusiReqBO);

        //自动开票业务,查询订单购买方信息
        List<FscOrderPO> fscOrderPOS = null;
        if (abilityReqBO.getPayFlag()){
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderIds(abilityReqBO.getFscOrderIds());
            // These orders are read once here, after the business call, and the message step at
            // the end reuses them.
            fscOrderPOS = fscOrderMapper.getList(orderPO);

            FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
            fscOrderInvoicePO.setFscOrderIdList(abilityReqBO.getFscOrderIds());
            List<FscOrderInvoicePO> fscOrderInvoicePOS = fscOrderInvoiceMapper.getList(fscOrderInvoicePO);

            // Keys invoices by order id; if one order has several invoice rows, the last row in
            // the list wins because put overwrites.
            Map<Long, FscOrderInvoicePO> fscOrderInvoicePOHashMap = new HashMap<>(fscOrderInvoicePOS.size());
            fscOrderInvoicePOS.forEach(fscInvoicePoModel -> fscOrderInvoicePOHashMap.put(fscInvoicePoModel.getFscOrderId(), fscInvoicePoModel));

            // Only type-0 orders get an automatic invoice application, with one call per order;
            // for example, ids 1 and 2 of type 0 lead to two calls, each with a one-element id
            // list.
            fscOrderPOS.forEach(fscOrderPO -> {
                if (fscOrderPO.getOrderType().equals(0)) {
                    FscPayInvoiceApplyAbilityReqBO fscPayInvoiceApplyAbilityReqBO = new FscPayInvoiceApplyAbilityReqBO();
                    fscPayInvoiceApplyAbilityReqBO.setOrderIds(Collections.singletonList(fscOrderPO.getFscOrderId()));
                    // A type-0 order with no invoice row aborts the whole request, even after
                    // earlier orders in the loop were invoiced.
                    if (fscOrderInvoicePOHashMap.get(fscOrderPO.getFscOrderId()) == null){
                        throw new FscBusinessException("8888","未查询到发票信息");
                    }
                    // The invoice row becomes the buyer information through a JSON round trip, so
                    // only fields with matching names are copied.
                    FscBuyPlaceInfoBO fscBuyPlaceInfoBO = JSONObject.parseObject(JSONObject.toJSONString(fscOrderInvoicePOHashMap.get(fscOrderPO.getFscOrderId())), FscBuyPlaceInfoBO.class);
                    fscPayInvoiceApplyAbilityReqBO.setFscBuyPlaceInfoBO(fscBuyPlaceInfoBO);
                    FscPayInvoiceApplyAbilityRspBO fscPayInvoiceApplyAbilityRspBO = fscPayInvoiceApplyAbilityService.dealPayInvoiceApply(fscPayInvoiceApplyAbilityReqBO);
                    // Any response code other than 0000 from the invoice service stops the request
                    // with code 8888.
                    if (!fscPayInvoiceApplyAbilityRspBO.getRespCode().equals("0000")){
                        throw new FscBusinessException("8888", "自动开票失败，请联系管理员");
                    }
                }
            });
        }
        //2.如果成功，同步es
        if ("0000".equals(busiRspBO.getRespCode())){
            busiRspBO.getResultFscOrderIds().forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                //同步es
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        }
        // Orders are queried again so that the flow check sees the state the business call left;
        // if none are found, the request throws 8888.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderIds(abilityReqBO.getFscOrderIds());
        //根据id集合查询订单信息
        List<FscOrderPO> list = fscOrderMapper.getList(fscOrderPo);
        if (CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("8888", "查询主单信息为空");
        }
        list.forEach(fscOrderPoModel -> {
            //订单已支付，更新大药房记录表
            if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPoModel.getOrderFlow())) {
                FscDaYaoDealDefaultRecordBusiReqBo fscDaYaoDealDefaultRecordBusiReqBo = new FscDaYaoDealDefaultRecordBusiReqBo();
                fscDaYaoDealDefaultRecordBusiReqBo.setFscOrderId(fscOrderPoModel.getFscOrderId());
                fscDaYaoDealDefaultRecordBusiReqBo.setOperType(2);
                FscDaYaoDealDefaultRecordBusiRspBo fscDaYaoDealDefaultRecordBusiRspBo =
                        fscDaYaoDealDefaultRecordBusiService.dealDefaultRecord(fscDaYaoDealDefaultRecordBusiReqBo);
                if (!"0000".equals(fscDaYaoDealDefaultRecordBusiRspBo.getRespCode())) {
                    throw new FscBusinessException(fscDaYaoDealDefaultRecordBusiRspBo.getRespCode(), fscDaYaoDealDefaultRecordBusiRspBo.getRespDesc());
                }
            }
        });
        //非0类型订单发送已支付消息
        if ("0000".equals(busiRspBO.getRespCode()) && abilityReqBO.getPayFlag() && !CollectionUtils.isEmpty(fscOrderPOS)) {
            fscOrderPOS.forEach(fscOrderPO -> {
                if (!fscOrderPO.getOrderType().equals(0)) {
                    sendMessageMq(Collections.singletonList(fscOrderPO.getFscOrderId()));
                }
            });
        }

        // Should-pay rows are matched by comparing their object id with the requested order ids.
        List<Long> shouldPayIds = getFscShouldPayIds(abilityReqBO.getFscOrderIds());
        if (abilityReqBO.getPayFlag()){
            //推送ERP新增付款
            log.debug("收款单新增开始了-------------------------------------"+shouldPayIds.toString());
            // All the should-pay ids found go to the ERP in a single request.
            sendMqPayOffAdd(shouldPayIds);
        }

        // Copies the business response into the ability response by property name.
        FscPayConfirmAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayConfirmAbilityRspBO.class);
        return abilityRspBO;
    }

    /**
     * Sends one notification carrying the given order ids and the service-paid send type.
     */
    private void sendMessageMq(List<Long> fscOrderIds){
        DaYaoMessageSendNotifyAtomMqServiceReqBo daYaoMessageSendNotifyAtomMqServiceReqBo = new DaYaoMessageSendNotifyAtomMqServiceReqBo();
        daYaoMessageSendNotifyAtomMqServiceReqBo.setFscOrderIds(fscOrderIds);
        daYaoMessageSendNotifyAtomMqServiceReqBo.setSendType(FscConstants.SendType.SERVICE_PAYED);
        daYaoMessageSendNotifyAtomMqService.messageSendNotify(daYaoMessageSendNotifyAtomMqServiceReqBo);
    }

    /**
     * Returns the ids of should-pay rows whose object ids are in the given list; when none match
     * it throws 8888 instead of returning an empty list.
     */
    private List<Long> getFscShouldPayIds(List<Long> fscOrderIds){
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        fscShouldPayPo.setObjectIds(fscOrderIds);
        List<FscShouldPayPO> list = fscShouldPayMapper.getList(fscShouldPayPo);
        if (CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("8888", "查询应付信息为空");
        }
        return list.stream().map(FscShouldPayPO::getShouldPayId).collect(Collectors.toList());
    }

    private void sendMqPayOff(List<Long> shouldPayIds) {
        FscComErpPayOffAbilityReqBo fscComErpPayOffAbilityReqBo = new FscComErpPayOffAbilityReqBo();
        fscComErpPayOffAbilityReqBo.setShouldPayIds(shouldPayIds);
        fscComErpPayOffAbilityReqBo.setOperType(FscConstants.PayOperType.PAY_DOWN);
        fscComErpPayOffAbilityService.dealErpPayOff(fscComErpPayOffAbilityReqBo);
    }

    /**
     * Asks the ERP pay-off service to insert ERP payments for the given should-pay ids.
     */
    private void sendMqPayOffAdd(List<Long> shouldPayIds) {
        FscComErpPayOffAbilityReqBo fscComErpPayOffAbilityReqBo = new FscComErpPayOffAbilityReqBo();
        fscComErpPayOffAbilityReqBo.setShouldPayIds(shouldPayIds);
        fscComErpPayOffAbilityReqBo.setOperType(FscConstants.PayOperType.INSERT_ERP_PAY);
        fscComErpPayOffAbilityService.dealErpPayOff(fscComErpPayOffAbilityReqBo);
    }

    @Resource(name = "fscDealPayConfirmProvider")
    private ProxyMessageProducer fscDealPayConfirmProvider;

    /**
     * Spring uses the text after the colon when the property is unset, so each topic and tag
     * defaults to its own key name.
     */
    @Value("${FSC_DEAL_PAY_CONFIRM_TOPIC:FSC_DEAL_PAY_CONFIRM_TOPIC}")
    private String fscDealPayConfirmTopic;

    @Value("${FSC_DEAL_PAY_CONFIRM_TAG:FSC_DEAL_PAY_CONFIRM_TAG}")
    private String fscDealPayConfirmTag;

    @Resource(name = "fscAccountShouldPayProvider")
    private ProxyMessageProducer fscAccountShouldPayProvider;

    @Value("${FSC_ACCOUNT_SHOULD_PAY_TOPIC:FSC_ACCOUNT_SHOULD_PAY_TOPIC}")
    private String fscAccountShouldPayTopic;

    @Value("${FSC_ACCOUNT_SHOULD_PAY_TAG:FSC_ACCOUNT_SHOULD_PAY_TAG}")
    private String fscAccountShouldPayTag;

    /**
     * The flow is chosen by the first order alone. Its should-pay rows are read, and when the
     * first row's trade mode equals the agreement code the whole request goes through
     * dealPayConfirm. Otherwise the business register-confirm service handles it, and on code 0000
     * both the returned order ids and the object ids of should-pay rows for the requested orders
     * are synced to the search index.
     */
    @PostMapping(value = "dealPayRegisterConfirm")
    @Override
    public FscPayConfirmAbilityRspBO dealPayRegisterConfirm(@RequestBody FscPayConfirmAbilityReqBO abilityReqBO) {
        if (abilityReqBO.getPayFlag() == null) {
            throw new FscBusinessException("191000", "是否支付不能为空！");
        }
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "付款主单ID集合不能为空！");
        }
        //协议订单直接走原付款确认，其他走注册付款确认
        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getByFscOrderId(abilityReqBO.getFscOrderIds().get(0));
        // For example, with orders [5, 9], if order 5's first should-pay row is in agreement mode
        // then both orders go through dealPayConfirm. An order with no should-pay rows takes the
        // register path.
        if (!CollectionUtils.isEmpty(shouldPayList) && shouldPayList.get(0).getTradeMode().equals(FscOrderTypeEnum.AGREEMENT.getCode()))
            return  dealPayConfirm(abilityReqBO);

        FscPayConfirmBusiReqBO fscPayConfirmBusiReqBO = JSONObject.parseObject(JSON.toJSONString(abilityReqBO), FscPayConfirmBusiReqBO.class);
        FscPayConfirmBusiRspBO busiRspBO = fscPayConfirmBusiService.dealPayRegisterConfirm(fscPayConfirmBusiReqBO);
        if ("0000".equals(busiRspBO.getRespCode())) {
            busiRspBO.getResultFscOrderIds().forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
            // This second sync pass covers orders linked through should-pay rows, which can
            // include ids the business service did not return; an order found in both passes is
            // synced twice.
            List<Long> objectIdByFscOrderIds = fscShouldPayMapper.getObjectIdByFscOrderIds(abilityReqBO.getFscOrderIds());
            if(!CollectionUtils.isEmpty(objectIdByFscOrderIds)){
                objectIdByFscOrderIds.forEach(fscOrderId -> {
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                });
            }
        }
        FscPayConfirmAbilityRspBO abilityRspBO = JSONObject.parseObject(JSON.toJSONString(busiRspBO), FscPayConfirmAbilityRspBO.class);
        return abilityRspBO;
    }

    @Lazy
    @Autowired
    private FscPayConfirmAbilityService fscPayConfirmAbilityService;

    /**
     * Ignores its request and always answers with code 0000 and a success message.
     */
    @Override
    @PostMapping("dealPayConfirmTodo")
    public JSONObject dealPayConfirmTodo(@RequestBody JSONObject reqBO) {
        JSONObject rspBO = new JSONObject();
        rspBO.put("respCode", "0000");
        rspBO.put("respDesc", "成功");
        return rspBO;
    }
}
