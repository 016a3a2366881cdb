/*
 * Re-sends payment orders to an external system through a message queue. It loads the orders that
 * match the request's order ids, order numbers and tenant. It then sets recordStatus 1 on every
 * existing push record for those orders, and publishes one message per order, each tagged with
 * second mark "second". For orders whose second org id equals SECONDORGID_DL, it first inserts a
 * fresh push record with status 0 and a new external push id, and that id also travels in the
 * message.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.common.busi.api.FscReSendPayOrderToExtSystemBusiService;
import com.zenronix.fsc.common.busi.bo.FscReSendPayOrderToExtSystemBO;
import com.zenronix.fsc.common.busi.bo.FscReSendPayOrderToExtSystemBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscReSendPayOrderToExtSystemBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPayOrderSendExtMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayOrderSendExtPO;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscReSendPayOrderToExtSystemBusiServiceImpl implements FscReSendPayOrderToExtSystemBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscReSendPayOrderToExtSystemBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscPayOrderSendExtMapper fscPayOrderSendExtMapper;

    /**
     * Compared against each order's second org id to choose the branch in the loop. The
     * placeholder has no default, so the property has to be present.
     */
    @Value("${secondOrgId.dl}")
    private Long SECONDORGID_DL;

    /**
     * Topic for every message sent here. It falls back to the literal
     * FSC_FINANCIAL_SHARED_SEND_TOPIC when the property is absent.
     */
    @Value("${FSC_FINANCIAL_SHARED_SEND_TOPIC:FSC_FINANCIAL_SHARED_SEND_TOPIC}")
    private String FSC_FINANCIAL_SHARED_SEND_TOPIC;

    /**
     * Producer bean picked by name; both branches of the loop publish through it.
     */
    @Resource(name = "fscFinancialSharedSendProducer")
    private ProxyMessageProducer fscFinancialSharedSendProducer;


    @Override
    public FscReSendPayOrderToExtSystemBusiRspBO reSendPayOrderToExtSystem(FscReSendPayOrderToExtSystemBusiReqBO reqBO) {
        FscReSendPayOrderToExtSystemBusiRspBO rspBO = new FscReSendPayOrderToExtSystemBusiRspBO();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(reqBO.getOrderIdList());
        fscOrderPO.setOrderNos(reqBO.getOrderNoList());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
        // When no order matches, the method returns code 190000 before any push record is changed
        // or any message is sent.
        if (ObjectUtil.isEmpty(fscOrderPOList)) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("付款单不存在");
            return rspBO;
        }
        List<Long> fscOrderIds = fscOrderPOList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());

        // 将已有的推送记录状态置为1
        FscPayOrderSendExtPO setPO = new FscPayOrderSendExtPO();
        setPO.setRecordStatus(1);

        FscPayOrderSendExtPO wherePO = new FscPayOrderSendExtPO();
        wherePO.setFscOrderIdList(fscOrderIds);
        // This runs before the loop, so only push rows that already existed for these orders get
        // status 1, while the rows inserted below keep status 0.
        fscPayOrderSendExtMapper.updateBy(setPO, wherePO);

        for (FscOrderPO orderPO : fscOrderPOList) {
            // 电力二次推送
            if (SECONDORGID_DL.equals(orderPO.getSecondOrgId())) {
                // The external push id and the row id are two separate sequence values. The same
                // external push id is stored on the new row and sent in the message, which links
                // the two.
                Long extPushOrderId = Sequence.getInstance().nextId();
                FscPayOrderSendExtPO insertPO = new FscPayOrderSendExtPO();
                insertPO.setId(Sequence.getInstance().nextId());
                insertPO.setFscOrderId(orderPO.getFscOrderId());
                insertPO.setFscOrderNo(orderPO.getOrderNo());
                insertPO.setExtPushOrderId(extPushOrderId);
                insertPO.setCreateTime(new Date());
                insertPO.setRecordStatus(0);
                insertPO.setSysTenantId(orderPO.getSysTenantId());
                insertPO.setSysTenantName(orderPO.getSysTenantName());
                fscPayOrderSendExtMapper.insert(insertPO);

                FscReSendPayOrderToExtSystemBO fscReSendPayOrderToExtSystemBO = new FscReSendPayOrderToExtSystemBO();
                fscReSendPayOrderToExtSystemBO.setFscOrderId(orderPO.getFscOrderId());
                fscReSendPayOrderToExtSystemBO.setPushExtFscOrderId(extPushOrderId);
                fscReSendPayOrderToExtSystemBO.setSysTenantId(orderPO.getSysTenantId());
                fscReSendPayOrderToExtSystemBO.setSecondMark("second");
                log.info("电力二次推送入参：{}",JSON.toJSONString(fscReSendPayOrderToExtSystemBO));

                // The message uses tag "*" and carries the BO serialized as JSON. It is sent only
                // after the push row for this order has been inserted.
                fscFinancialSharedSendProducer.send(new ProxyMessage(FSC_FINANCIAL_SHARED_SEND_TOPIC, "*", JSON.toJSONString(fscReSendPayOrderToExtSystemBO)));
            } else { //非电力二次推送
                // Orders outside SECONDORGID_DL get no new push row, and their message carries
                // only the order id and the second mark, with no tenant or external push id.
                FscReSendPayOrderToExtSystemBO fscReSendPayOrderToExtSystemBO = new FscReSendPayOrderToExtSystemBO();
                fscReSendPayOrderToExtSystemBO.setFscOrderId(orderPO.getFscOrderId());
                fscReSendPayOrderToExtSystemBO.setSecondMark("second");
                log.info("非电力二次推送入参：{}",JSON.toJSONString(fscReSendPayOrderToExtSystemBO));

                fscFinancialSharedSendProducer.send(new ProxyMessage(FSC_FINANCIAL_SHARED_SEND_TOPIC, "*", JSON.toJSONString(fscReSendPayOrderToExtSystemBO)));
            }
        }
        // Success is reported once every order's message has been passed to the producer; the
        // return value of send is not used.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
