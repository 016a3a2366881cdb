/*
 * Accepts an e-commerce check application. It validates the supplier and every relation row,
 * copies the request into a busi request, and lets the busi service report which acceptance orders
 * qualify for an e-commerce check. The qualifying rows are grouped by their supId, and one message
 * queue message is published per group. Each message carries the original request with
 * relOrderList replaced by that group's rows. The busi call must come before publishing, because
 * its response decides what is sent.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckApplyAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckApplyAbilityService")
public class FscBillEcomCheckApplyAbilityServiceImpl implements FscBillEcomCheckApplyAbilityService {

    @Autowired
    private FscBillEcomCheckApplyBusiService fscBillEcomCheckApplyBusiService;
    /**
     * Producer bean chosen by name; every message in this class goes out through it.
     */
    @Resource(name = "fscInvoiceEcomCheck")
    private ProxyMessageProducer fscInvoiceEcomCheckProvider;
    /**
     * Topic and tag come from configuration, defaulting to FSC_BILL_ECOM_CHECK_TOPIC and "*".
     */
    @Value("${FSC_BILL_ECOM_CHECK_TOPIC:FSC_BILL_ECOM_CHECK_TOPIC}")
    private String FSC_BILL_ECOM_CHECK_TOPIC;
    @Value("${FSC_BILL_ECOM_CHECK_TAG:*}")
    private String FSC_BILL_ECOM_CHECK_TAG;

    @PostMapping("dealEcomCheckApply")
    @BigDecimalConvert(2)
    @FscDuplicateCommitLimit
    public FscBillEcomCheckApplyAbilityRspBO dealEcomCheckApply(@RequestBody FscBillEcomCheckApplyAbilityReqBO reqBO) {
        val(reqBO);
        // WriteMapNullValue writes null fields explicitly, so they appear in the JSON used to
        // build the busi request.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        FscBillEcomCheckApplyBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscBillEcomCheckApplyBusiReqBO.class);
        FscBillEcomCheckApplyBusiRspBO busiRspBO = fscBillEcomCheckApplyBusiService.dealEcomCheckApply(busiReqBO);
        // Any response code other than "0000" from the busi service is rethrown as 191005 before
        // any message is sent.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191005", busiRspBO.getRespDesc());
        }
        // 获取当前批次中符合发起电商对账的验收单id集合
        List<Long> sendMqOrderIds = busiRspBO.getSendMqOrderIds();
        // 找到获取当前批次中符合发起电商对账的验收单id集合对应的订单数据
        List<RelOrderBO> sendMqList = reqBO.getRelOrderList().stream()
                .filter(relOrderBO -> sendMqOrderIds.contains(relOrderBO.getAcceptOrderId()))
                .collect(Collectors.toList());

        // Grouping by supId keeps each row's request order within its group, but HashMap iteration
        // order is not defined, so messages for different suppliers go out in no fixed order.
        Map<Long, List<RelOrderBO>> sendMqMap = new HashMap<>();

        for (RelOrderBO relOrderBO : sendMqList) {
            if (sendMqMap.get(relOrderBO.getSupId()) == null) {
                List<RelOrderBO> list = new ArrayList<>();
                list.add(relOrderBO);
                sendMqMap.put(relOrderBO.getSupId(), list);
            } else {
                List<RelOrderBO> list = sendMqMap.get(relOrderBO.getSupId());
                list.add(relOrderBO);
                sendMqMap.put(relOrderBO.getSupId(), list);
            }
        }
        // reqBO is changed on each pass and serialized at send time, so each message carries only
        // its own group's rows; after the loop, reqBO holds the last group's rows. When nothing
        // qualifies, the map is empty and no message is sent.
        for (Long key : sendMqMap.keySet()) {
            reqBO.setRelOrderList(sendMqMap.get(key));
            // 有待电商对账的数据，则发送消息执行后续，否则直接结束
            if (!CollectionUtils.isEmpty(sendMqList)) {
                fscInvoiceEcomCheckProvider.send(new ProxyMessage(FSC_BILL_ECOM_CHECK_TOPIC, FSC_BILL_ECOM_CHECK_TAG, JSON.toJSONString(reqBO)));
            }
        }

        return new FscBillEcomCheckApplyAbilityRspBO();
    }

    /**
     * Requires supplierId and a non-empty relOrderList. Every row must have acceptOrderId,
     * orderId, myAmount, supId, and an otherNo containing at least one non-whitespace character.
     * The first missing field throws 191000 naming that field.
     */
    private void val(FscBillEcomCheckApplyAbilityReqBO reqBO) {
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", "入参" + "[" + "supplierId" + "]" + "为空");
        }
        if (null == reqBO.getRelOrderList() || reqBO.getRelOrderList().size() == 0) {
            throw new FscBusinessException("191000", "入参" + "[" + "relOrderList" + "]" + "为空");
        }
        if (reqBO.getRelOrderList().size() != 0) {
            List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
            for (RelOrderBO relOrderBO : relOrderList) {
                if (null == relOrderBO.getAcceptOrderId()) {
                    throw new FscBusinessException("191000", "入参" + "[" + "acceptOrderId" + "]" + "为空");
                }
                if (null == relOrderBO.getOrderId()) {
                    throw new FscBusinessException("191000", "入参" + "[" + "orderId" + "]" + "为空");
                }
                if (!StringUtils.hasText(relOrderBO.getOtherNo())) {
                    throw new FscBusinessException("191000", "入参" + "[" + "otherNo" + "]" + "为空");
                }
                if (null == relOrderBO.getMyAmount()) {
                    throw new FscBusinessException("191000", "入参" + "[" + "myAmount" + "]" + "为空");
                }
                if (null == relOrderBO.getSupId()) {
                    throw new FscBusinessException("191000", "入参" + "[" + "supId" + "]" + "为空");
                }
            }
        }
    }

}
