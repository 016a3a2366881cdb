/*
 * Marks or clears the financial-shared pending state on purchase-side orders tied to one sale
 * order, and announces each change on a message topic. financialSharedPending resolves order
 * relations for the sale order and inspection orders into settlement order ids. It then queries
 * matching orders restricted to invoice flow, purchase receive type and a configured purchaser org
 * path. Each match is edited through FscOrderMapEditBusiService and then published through the
 * shared-send producer. Empty input or no matches end with an empty response and no changes.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscOrderFinancialSharedPendingAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscOrderFinancialSharedPendingAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderFinancialSharedPendingAbilityServiceRspBO;
import com.zenronix.fsc.bill.busi.api.FscOrderMapEditBusiService;
import com.zenronix.fsc.bill.busi.bo.FscOrderMapEditBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderFinancialSharedPendingAbilityService")
public class FscOrderFinancialSharedPendingAbilityServiceImpl implements FscOrderFinancialSharedPendingAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderFinancialSharedPendingAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderMapEditBusiService fscOrderMapEditBusiService;

    /**
     * Falls back to a topic with the same name as the property key when none is configured.
     */
    @Value("${FSC_FINANCIAL_SHARED_SEND_TOPIC:FSC_FINANCIAL_SHARED_SEND_TOPIC}")
    private String FSC_FINANCIAL_SHARED_SEND_TOPIC;

    /**
     * Injected by bean name, so a producer bean named fscFinancialSharedSendProducer must exist.
     */
    @Resource(name = "fscFinancialSharedSendProducer")
    private ProxyMessageProducer fscFinancialSharedSendProducer;

    /**
     * Purchaser org path used as a filter in the order query; overriding the property changes
     * which orders are affected.
     */
    @Value("${wxwy.org_path:1-305775845729763327-400000000000000020-794261675996319744-794261704836354048-794261717092110336-}")
    private String wxwyOrgPath;

    @PostMapping(value = "financialSharedPending")
    public FscOrderFinancialSharedPendingAbilityServiceRspBO financialSharedPending(@RequestBody FscOrderFinancialSharedPendingAbilityServiceReqBO reqBO) {

        // No sale order id: return at once without querying or editing anything.
        if (ObjectUtil.isEmpty(reqBO.getSaleOrderId())){
            return new FscOrderFinancialSharedPendingAbilityServiceRspBO();
        }

        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setSysTenantId(reqBO.getSysTenantId());
        fscOrderRelationPo.setOrderId(reqBO.getSaleOrderId());
        // The inspection order ids narrow the relations to those accept orders of the sale order.
        fscOrderRelationPo.setAcceptOrderIds(reqBO.getInspOrderIdList());
        List<FscOrderRelationPO> orderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (ObjectUtil.isEmpty(orderRelationPOList)){
            return new FscOrderFinancialSharedPendingAbilityServiceRspBO();
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscOrderPO.setFscOrderIds(orderRelationPOList.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList()));
        fscOrderPO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        fscOrderPO.setPurOrgPath(wxwyOrgPath);
        // The mapper query maps the settlement ids plus the flow, receive type and org path
        // filters to the orders that get flagged.
        List<FscOrderPO> fkdList = fscOrderMapper.getFkdbyJsd(fscOrderPO);
        if(ObjectUtil.isNotEmpty(fkdList)){
            for (FscOrderPO orderPO : fkdList) {
                FscOrderMapEditBusiReqBO busiReqBO = new FscOrderMapEditBusiReqBO();
                busiReqBO.setFscOrderId(orderPO.getFscOrderId());
                busiReqBO.setFieldCode("financialSharedPending");
                busiReqBO.setFieldName("财务共享的挂起状态");
                // Only operType "1" hangs the order up with an "add" edit; any other value, null
                // included, writes NoHangUp with "del".
                if("1".equals(reqBO.getOperType())){
                    busiReqBO.setFieldValue("HangUp");
                    busiReqBO.setOperType("add");
                }else{
                    busiReqBO.setFieldValue("NoHangUp");
                    busiReqBO.setOperType("del");
                }

                // The map edit runs before the message for the same order. If it throws, that
                // order and all later ones get neither an edit nor a message.
                fscOrderMapEditBusiService.fscOrderMapEdit(busiReqBO);
                // Each message carries the whole request plus this order's fscOrderId. For
                // example, two matched orders yield two messages that differ only in fscOrderId,
                // both sent with tag "*".
                JSONObject financialReqJson = JSONObject.parseObject(JSON.toJSONString(reqBO));
                financialReqJson.put("fscOrderId", orderPO.getFscOrderId());
                fscFinancialSharedSendProducer.send(new ProxyMessage(FSC_FINANCIAL_SHARED_SEND_TOPIC, "*", financialReqJson.toString()));
            }
        }

        // The response carries no data in any path.
        return new FscOrderFinancialSharedPendingAbilityServiceRspBO();
    }
}
