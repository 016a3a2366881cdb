/*
 * Implements partial-success batch invoicing in two phases linked by a message queue. The producer
 * phase walks the batch, marks each item's orders SUBMITTING through the order-relation service,
 * serialises the item to JSON and publishes it. Any item that fails is recorded per order key
 * while the rest continue. The consumer phase receives one item and creates the invoice. On
 * failure it rolls the orders back to UNCOMMITTED; on success it publishes an invoice-apply
 * message for e-commerce items and resyncs each created order. Both phases use dealOrderSync to
 * move relation states.
 */
package com.zenronix.fsc.bill.comb.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bill.comb.api.FscBillOrderBatchCreateCombService;
import com.zenronix.fsc.bill.comb.bo.FscBillOrderBatchCreateCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscBillOrderBatchCreateCombRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderRelUpdateBO;
import com.zenronix.fsc.busibase.busi.api.FscUocOrderRelUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscUocOrderRelUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillOrderBatchCreateCombServiceImpl implements FscBillOrderBatchCreateCombService {


    private static final Logger log = LoggerFactory.getLogger(FscBillOrderBatchCreateCombServiceImpl.class);

    @Value("${FSC_MQ_ASYNC_BATCH_BILL_TOPIC:FSC_MQ_ASYNC_BATCH_BILL_TOPIC}")
    private String fscAsyncBatchBillTopic;

    @Value("${FSC_MQ_ASYNC_BATCH_BILL_TAG:*}")
    private String fscAsyncBatchBillTag;

    /**
     * Carries batch items to the consumer phase; its topic and tag come from the two fields above.
     */
    @Resource(name = "fscAsyncBatchBillServiceProvider")
    private ProxyMessageProducer fscAsyncBatchBillServiceProvider;

    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;

    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    /**
     * Used only for the e-commerce invoice-apply message sent after a successful creation.
     */
    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscBillOrderCreateBusiService fscBillOrderCreateBusiService;

    @Autowired
    private FscUocOrderRelUpdateBusiService fscUocOrderRelUpdateBusiService;

    @Autowired
    private CfcEncodedSerialGetService cfcEncodedSerialGetService;

    @Autowired
    private CfcRedisSerialService cfcRedisSerialService;


    @Override
    public FscBillOrderBatchCreateCombRspBO dealBillOrderBatchCreate(FscBillOrderBatchCreateCombReqBO reqBo) {

        // Starts as success; per-order failures are reported in the collections below rather than
        // by failing the whole call.
        FscBillOrderBatchCreateCombRspBO rspBo = FscRspUtil.getSuccessRspBo(FscBillOrderBatchCreateCombRspBO.class);

        // An empty or null batch returns at once with neither result collection set.
        if (CollectionUtils.isEmpty(reqBo.getFscBillOrderCreateBusiList())) {
            return rspBo;
        }

        // Keyed by the order-info map keys. A later failure for the same key overwrites the
        // earlier message, e.g. a failed send followed by a failed rollback leaves only the
        // rollback message.
        Map<Long, String> failAcceptOrderMap = new HashMap<>();
        List<Long> billingAcceptOrderIds = new ArrayList<>();

        for (FscBillOrderCreateBusiReqBO busiReqBo : reqBo.getFscBillOrderCreateBusiList()) {

            Map<Long, FscOrderInfoBO> mapFscOrderInfo = busiReqBo.getFscOrderInfoBoMap();
            // Items without orders are logged and skipped, so they appear in neither the failure
            // map nor the billing list.
            if (CollectionUtils.isEmpty(mapFscOrderInfo)) {
                log.error("订单数据为空：{}", JSON.toJSONString(busiReqBo));
                continue;
            }

            // 校验无误，先将订单关联表关联关系更新为提交中-供前端展示
            FscRspBaseBO fscSubmittingRspBo = dealOrderSync(mapFscOrderInfo, busiReqBo.getRelType(), FscConstants.FscRelStatus.SUBMITTING);
            // If the SUBMITTING update fails, nothing is published and every order of the item is
            // failed with the service's description.
            if (FscRspUtil.isFailed(fscSubmittingRspBo.getRespCode())) {
                for (Long acceptOrderId : mapFscOrderInfo.keySet()) {
                    failAcceptOrderMap.put(acceptOrderId, "更新订单状态为提交中失败：" + fscSubmittingRspBo.getRespDesc());
                }
                continue;
            }

            // 放入MQ进行异步开票
            String reqJson = JSON.toJSONString(busiReqBo, SerializerFeature.WriteMapNullValue);
            ProxySendResult proxySendResult = fscAsyncBatchBillServiceProvider.send(new ProxyMessage(fscAsyncBatchBillTopic, fscAsyncBatchBillTag, reqJson));
            // Only status SEND_OK counts as queued; any other status treats the item as never sent
            // and undoes the SUBMITTING mark.
            if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                for (Long acceptOrderId : mapFscOrderInfo.keySet()) {
                    failAcceptOrderMap.put(acceptOrderId, "发送MQ失败");
                }
                log.error("发送MQ失败：{}", reqJson);
                // 发送MQ失败，将订单关联表关联关系更新为 未提交（订单侧）
                FscRspBaseBO fscUncommittedRspBo = dealOrderSync(mapFscOrderInfo, busiReqBo.getRelType(), FscConstants.FscRelStatus.UNCOMMITTED);
                // The rollback result only changes the failure message; the item is failed either
                // way.
                if (FscRspUtil.isFailed(fscUncommittedRspBo.getRespCode())) {
                    for (Long acceptOrderId : mapFscOrderInfo.keySet()) {
                        failAcceptOrderMap.put(acceptOrderId, "还原订单状态为未提交失败：" + fscUncommittedRspBo.getRespDesc());
                    }
                }
                // 继续处理其他单据
                continue;
            }

            // Reached only after a successful send, so these orders stay SUBMITTING until the
            // consumer runs.
            billingAcceptOrderIds.addAll(mapFscOrderInfo.keySet());
        }
        rspBo.setFailAcceptOrderMap(failAcceptOrderMap);
        rspBo.setBillingAcceptOrderIds(billingAcceptOrderIds);
        return rspBo;
    }

    @Override
    public FscBillOrderCreateBusiRspBO dealBillOrderBatchCreateConsumer(FscBillOrderCreateBusiReqBO reqBo) {

        // Delegates the actual invoice creation; the consumer's outcome is decided solely by this
        // response code.
        FscBillOrderCreateBusiRspBO rspBo = fscBillOrderCreateBusiService.dealCreate(reqBo);

        if (log.isDebugEnabled()) {
            log.debug("批量异步开票接口MQ服务消费，出参:{}", JSON.toJSONString(rspBo));
        }

        // 开票失败
        if (FscRspUtil.isFailed(rspBo.getRespCode())) {
            // Rolls the item's orders back to UNCOMMITTED; the rollback response is discarded and
            // the creation response is returned unchanged.
            dealOrderSync(reqBo.getFscOrderInfoBoMap(), reqBo.getRelType(), FscConstants.FscRelStatus.UNCOMMITTED);
        } else {
            // 开票成功
            sendMq(reqBo, rspBo);
        }

        return rspBo;
    }

    /**
     * Builds one relation update per map value, using the order id and the accept-order id (as the
     * inspection voucher id) with the given type and state. It sends them all in a single
     * order-type request with order sync enabled. Expects a non-null map; an empty map sends an
     * empty update list. Returns the relation service's response unchanged so callers can test its
     * code.
     */
    private FscRspBaseBO dealOrderSync(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, Integer relType, Integer relState) {

        List<FscOrderRelUpdateBO> fscOrderRelUpdateBos = new ArrayList<>();
        for (FscOrderInfoBO fscOrderInfoBo : fscOrderInfoBoMap.values()) {
            FscOrderRelUpdateBO fscOrderRelUpdateBo = new FscOrderRelUpdateBO();
            fscOrderRelUpdateBo.setOrderId(fscOrderInfoBo.getOrderId());
            //验收单id
            fscOrderRelUpdateBo.setInspectionVoucherId(fscOrderInfoBo.getAcceptOrderId());
            //关系类型
            fscOrderRelUpdateBo.setRelType(relType);
            //关系状态
            fscOrderRelUpdateBo.setRelState(relState);
            fscOrderRelUpdateBo.setRelId(null);
            fscOrderRelUpdateBos.add(fscOrderRelUpdateBo);
        }
        // 调订单关系
        FscUocOrderRelUpdateBusiReqBO fscUocOrderRelUpdateBusiReqBO = new FscUocOrderRelUpdateBusiReqBO();
        fscUocOrderRelUpdateBusiReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.ORDER);
        //是否调订单
        fscUocOrderRelUpdateBusiReqBO.setSyncOrderFlag(FscConstants.FscOrderFailRetansFlag.YES);
        //组装入参
        fscUocOrderRelUpdateBusiReqBO.setFscOrderRelUpdateBOS(fscOrderRelUpdateBos);

        return fscUocOrderRelUpdateBusiService.dealRelUpdate(fscUocOrderRelUpdateBusiReqBO);

    }

    /**
     * Runs only after a successful creation; the created ids drive both the apply message and the
     * per-order sync.
     */
    private void sendMq(FscBillOrderCreateBusiReqBO reqBo, FscBillOrderCreateBusiRspBO rspBo) {
        //判断是否为电商单据，是电商则发送开票申请MQ
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBo.getMakeType())) {
            JSONObject fscOrderIdJson = new JSONObject();
            // The message body is one JSON object, e.g. {"orderIds":[101,102]} for two created
            // orders.
            fscOrderIdJson.put("orderIds", rspBo.getFscOrderIds());
            fscInvoiceApplyProvider.send(new ProxyMessage(FSC_INVOICE_APLLY_TOPIC, FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
        }

        // Each created order is synced by its own call, so n ids cost n calls.
        for (Long fscOrderId : rspBo.getFscOrderIds()) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
    }

    /**
     * 获取流水号
     */
    private List<String> getSerial(FscBillOrderCreateBusiReqBO reqBo, Integer num) {
        //准备key
        StringBuffer keySb = new StringBuffer();
        // The key is the receive type, then the TRADE or MATCHING model, then the order source,
        // joined as text. TRADE applies when either the make type or the receive type is the
        // operation value.
        keySb.append(reqBo.getReceiveType());
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBo.getMakeType())
                || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBo.getReceiveType())) {
            keySb.append(FscConstants.FscBusiModel.TRADE);
        } else {
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        }
        keySb.append(reqBo.getOrderSource());
        //key
        String key = keySb.toString();
        //准备入参
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        // The key selects the encoding rule through FscBillInvoiceSerial; num sets how many
        // serials are requested.
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        //获取流水号
        CfcEncodedSerialGetServiceRspBO encodedSerial = cfcRedisSerialService.getSerial(encodedSerialGetServiceReqBO);
        // A null response, an empty list or a blank first serial all raise error 191014. Only the
        // first entry is checked; later ones are returned as given.
        if (null == encodedSerial || CollectionUtils.isEmpty(encodedSerial.getSerialNoList()) || StringUtils.isBlank(encodedSerial.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
        log.debug("单据流水号：{}", JSON.toJSONString(encodedSerial));
        return encodedSerial.getSerialNoList();
    }
}
