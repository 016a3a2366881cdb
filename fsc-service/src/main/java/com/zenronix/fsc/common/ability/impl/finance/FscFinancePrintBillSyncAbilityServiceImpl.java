/*
 * Publishes a bill print sync request as a JSON message and records a failure log when the send is
 * not accepted. syncPrintBill serializes the whole request and sends it with the configured topic
 * and tag. It calls writeFailLog only when the send status is not SEND_OK. It returns an empty
 * response object either way, so the caller gets no delivery status.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePrintBillSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintBillSyncReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintBillSyncRspBO;
import com.zenronix.fsc.constants.FscConstants;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 单据打印同步数据接口实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePrintBillSyncAbilityService")
public class FscFinancePrintBillSyncAbilityServiceImpl implements FscFinancePrintBillSyncAbilityService {


    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Resource(name = "fscPushFinanceBillPrintServiceProvider")
    private ProxyMessageProducer fscPushFinanceBillPrintServiceProvider;
    /**
     * The topic and tag come from the es.* properties; when a property is absent, the default
     * value is the key name itself.
     */
    @Value("${es.FSC_PUSH_FINANCE_BILL_PRINT_TOPIC:FSC_PUSH_FINANCE_BILL_PRINT_TOPIC}")
    private String topic;
    @Value("${es.FSC_PUSH_FINANCE_BILL_PRINT_TAG:FSC_PUSH_FINANCE_BILL_PRINT_TAG}")
    private String tag;

    @Override
    @PostMapping("syncPrintBill")
    public FscFinancePrintBillSyncRspBO syncPrintBill(@RequestBody FscFinancePrintBillSyncReqBO reqBO) {

        // 推送消息
        String reqString = JSONObject.toJSONString(reqBO);
        // The message body is the full request serialized with fastjson, so consumers receive
        // every field of the request object.
        ProxySendResult proxySendResult = fscPushFinanceBillPrintServiceProvider.send(new ProxyMessage(topic,tag,reqString));
        if(!"SEND_OK".equals(proxySendResult.getStatus())){
            // The stored failure description is the whole send result serialized as JSON, so the
            // reported status and any other fields it carries are kept.
            writeFailLog(reqBO, JSONObject.toJSONString(proxySendResult));
        }
        return new FscFinancePrintBillSyncRspBO();
    }

    /**
     * The log row uses the bill id as its object id and the print-bill busi type, so failed pushes
     * can be looked up by bill. The result of the insert is not checked.
     */
    private void writeFailLog(FscFinancePrintBillSyncReqBO reqBO, String errDesc) {
        // 写入失败日志
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getBillId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(errDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_PUSH_FINANCE_PRINT_BILL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
