/*
 * Finds pending supply-side, bill-type, self-operated rows in the auto-settle pre table and hands
 * each one off for asynchronous settlement-bill generation. dealPlatAutoSettle builds the query
 * through qrySelfBillSupPreInfo from the request's optional filters. For every row returned, it
 * serialises a consumer payload to JSON, publishes it to the configured topic and tag, and then
 * marks the row as in progress through the pre-update service. Rows are handled one at a time in
 * the order the mapper returns them, with the publish always coming before that row's status
 * change.
 */
package com.zenronix.fsc.bill.comb.extension.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.extension.bo.FscPlatAutoSettleAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscPlatAutoSettleAbilityServiceRspBO;
import com.zenronix.fsc.bill.busi.api.FscAutoSettlePreUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.comb.extension.api.FscPlatAutoSettleCombService;
import com.zenronix.fsc.bill.consumer.extension.bo.FscAutoSettleBillOrderConsumerBO;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscAutoSettlePreMapper;
import com.zenronix.fsc.extension.po.BkFscAutoSettlePrePO;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 平台营运自动生成结算单结算处理组合服务
 */
@Service
public class FscPlatAutoSettleCombServiceImpl implements FscPlatAutoSettleCombService {

    @Autowired
    private BkFscAutoSettlePreMapper bkFscAutoSettlePreMapper;

    /**
     * Producer bean chosen by name; the purchase-side auto-settle service injects the same bean
     * and reads the same topic and tag properties, so both services publish to one destination.
     */
    @Resource(name = "fscAutoSettleBillOrderSupProvider")
    private ProxyMessageProducer fscAutoSettleBillOrderSupProvider;
    /**
     * Topic and tag come from configuration; without the properties the topic falls back to the
     * property's own name and the tag to "*".
     */
    @Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC:FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC;
    @Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG:*}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG;

    @Autowired
    private FscAutoSettlePreUpdateBusiService fscAutoSettlePreUpdateBusiService;

    @Override
    public FscPlatAutoSettleAbilityServiceRspBO dealPlatAutoSettle(FscPlatAutoSettleAbilityServiceReqBO reqBO) {
        //1、自动生成结算单前置表数据查询（以供应商维度处理）
        List<BkFscAutoSettlePrePO> fscAutoSettlePrePOList = qrySelfBillSupPreInfo(reqBO);
        // The helper returns null rather than an empty list when nothing matches, and isEmpty
        // covers both, so in that case no message is sent and no row is updated.
        if (!CollectionUtils.isEmpty(fscAutoSettlePrePOList)) {
            //2、遍历供应商维度前置数据进行后续自动结算单生成操作
            for (BkFscAutoSettlePrePO fscAutoSettlePrePO : fscAutoSettlePrePOList) {
                FscAutoSettleBillOrderConsumerBO fscAutoSettleBillOrderConsumerBO = new FscAutoSettleBillOrderConsumerBO();
                // The row's organisation id goes into the supplier field because the query only
                // asks for supply-side rows; operator details come from the request, while order
                // source, org type and trade mode are copied from the row.
                fscAutoSettleBillOrderConsumerBO.setSupplierId(fscAutoSettlePrePO.getOrgId());//供应商ID
                fscAutoSettleBillOrderConsumerBO.setSettleType(FscExtConstants.ORDER_TYPE.BILL);//账单维度
                fscAutoSettleBillOrderConsumerBO.setBatchNo(1);//第一批次
                fscAutoSettleBillOrderConsumerBO.setSettleDate(fscAutoSettlePrePO.getSettleDate());//账户期：年份
                fscAutoSettleBillOrderConsumerBO.setPreId(fscAutoSettlePrePO.getPreId());//前置表id
                fscAutoSettleBillOrderConsumerBO.setUserId(reqBO.getUserId());
                fscAutoSettleBillOrderConsumerBO.setName(reqBO.getName());
                fscAutoSettleBillOrderConsumerBO.setUserName(reqBO.getUserName());
                fscAutoSettleBillOrderConsumerBO.setIsprofess(reqBO.getIsprofess());
                fscAutoSettleBillOrderConsumerBO.setOrderSource(fscAutoSettlePrePO.getOrderSource());
                fscAutoSettleBillOrderConsumerBO.setOrgType(fscAutoSettlePrePO.getOrgType());
                fscAutoSettleBillOrderConsumerBO.setModelSettle(fscAutoSettlePrePO.getTradeMode());
                ProxyMessage msg = new ProxyMessage(FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC, FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG, JSON.toJSONString(fscAutoSettleBillOrderConsumerBO));
                // Publishing happens before the status update, so an exception from updatePreData
                // leaves this row's message already sent while the row keeps its earlier status.
                fscAutoSettleBillOrderSupProvider.send(msg);
                //更新前置表状态
                FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
                fscAutoSettlePreUpdateBusiReqBO.setPreId(fscAutoSettlePrePO.getPreId());
                fscAutoSettlePreUpdateBusiReqBO.setOrgId(fscAutoSettlePrePO.getOrgId());
                // Batch number 1 matches the batch set on the published payload, so the status
                // change and the message carry the same batch.
                fscAutoSettlePreUpdateBusiReqBO.setBatchNo(1);
                // DEALING differs from the UNDEAL status the query uses by default, so a later
                // call without an explicit status no longer selects this row.
                fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscExtConstants.FSC_PRE_STATUS.DEALING);
                fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
                fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
            }
        }

        // A fresh empty response is returned whether zero or many rows were processed; it carries
        // no count or status.
        return new FscPlatAutoSettleAbilityServiceRspBO();
    }

    /**
     * 查询自动生成结算单前置表数据
     *
     * @param reqBO
     * @return
     */
    private List<BkFscAutoSettlePrePO> qrySelfBillSupPreInfo(FscPlatAutoSettleAbilityServiceReqBO reqBO) {
        // Builds a probe object for the mapper; the supplier and pre id filters are set only when
        // the request supplies them, so null request fields leave those probe fields unset.
        BkFscAutoSettlePrePO fscAutoSettlePrePO = new BkFscAutoSettlePrePO();
        if (reqBO.getSupplierId() != null) {
            fscAutoSettlePrePO.setOrgId(reqBO.getSupplierId());
        }
        if (reqBO.getPreId() != null) {
            fscAutoSettlePrePO.setPreId(reqBO.getPreId());
        }
        //查询待生成状态预制表数据
        if (reqBO.getPreStatus() != null) {
            fscAutoSettlePrePO.setPreStatus(reqBO.getPreStatus());
        } else {
            fscAutoSettlePrePO.setPreStatus(FscExtConstants.FSC_PRE_STATUS.UNDEAL);//待生成
        }
        // These four filters are fixed whatever the request carries: supply side, bill settle
        // type, order source "1" and self-operated trade mode.
        fscAutoSettlePrePO.setOrgType(FscExtConstants.FSC_PRE_ORG_TYPE.SUPPLY);//供应侧维度
        fscAutoSettlePrePO.setSettleType(FscExtConstants.ORDER_TYPE.BILL);//账单维度
        fscAutoSettlePrePO.setOrderSource("1");
        fscAutoSettlePrePO.setTradeMode(FscExtConstants.FSC_TRADE_MODE.SELF_SALE);//自营
        List<BkFscAutoSettlePrePO> fscAutoSettlePrePOList = bkFscAutoSettlePreMapper.getList(fscAutoSettlePrePO);
        // An empty result becomes null, so callers must null-check before looping.
        if (CollectionUtils.isEmpty(fscAutoSettlePrePOList)) {
            return null;
        }
        return fscAutoSettlePrePOList;
    }
}
