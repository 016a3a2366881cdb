/*
 * Runs purchase-side auto-settlement for self-operated bill-type rows, but only after a
 * billing-date check on a configured settlement configuration allows it.
 * dealSelfAccountPurAutoSettle first calls the date-check service. A response code other than
 * "0000" is passed back to the caller, and a false check flag ends the run with an empty response.
 * When the check allows it, qryBillOrderPurList selects the pending purchase-side rows, and each
 * row is turned into a JSON payload, published to the configured topic and tag, and then marked as
 * in progress through the pre-update service. The producer and topic properties are the same ones
 * the supply-side platform service uses.
 */
package com.zenronix.fsc.bill.comb.extension.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.atom.extension.api.FscCheckBillDateAtomReqService;
import com.zenronix.fsc.bill.atom.extension.bo.FscCheckBillDateAtomReqBO;
import com.zenronix.fsc.bill.atom.extension.bo.FscCheckBillDateAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscAutoSettlePreUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.comb.extension.api.FscSelfAccountPurAutoSettleCombService;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountPurAutoSettleCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountPurAutoSettleCombRspBO;
import com.zenronix.fsc.bill.consumer.extension.bo.FscAutoSettleBillOrderConsumerBO;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscAutoSettlePreMapper;
import com.zenronix.fsc.extension.po.BkFscAutoSettlePrePO;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscSelfAccountPurAutoSettleCombServiceImpl implements FscSelfAccountPurAutoSettleCombService {

    private static final Logger log = LoggerFactory.getLogger(FscSelfAccountPurAutoSettleCombServiceImpl.class);
    /**
     * 结算配置ID
     */
    @Value("${BILL_ORDER_SETTLE_ID:1111}")
    private Long BILL_ORDER_SETTLE_ID;

    @Autowired
    private BkFscAutoSettlePreMapper fscAutoSettlePreMapper;
    @Autowired
    private FscCheckBillDateAtomReqService fscCheckBillDateAtomReqService;
    @Autowired
    private FscAutoSettlePreUpdateBusiService fscAutoSettlePreUpdateBusiService;
    @Resource(name = "fscAutoSettleBillOrderSupProvider")
    private ProxyMessageProducer fscAutoSettleBillOrderSupProvider;
    @Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC:FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC;
    @Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG:*}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG;

    @Override
    public FscSelfAccountPurAutoSettleCombRspBO dealSelfAccountPurAutoSettle(FscSelfAccountPurAutoSettleCombReqBO reqBO) {
        //校验是否允许结算
        boolean checkFlag = false;
        // Only the settlement configuration id is set on the check request, so the outcome depends
        // on that configuration alone and not on anything in reqBO.
        FscCheckBillDateAtomReqBO fscCheckBillDateAtomReqBO = new FscCheckBillDateAtomReqBO();
        fscCheckBillDateAtomReqBO.setSettleConfigId(BILL_ORDER_SETTLE_ID);
        FscCheckBillDateAtomRspBO fscCheckBillDateAtomRspBO = fscCheckBillDateAtomReqService.checkBillDate(fscCheckBillDateAtomReqBO);
        // Any code other than "0000" short-circuits: the check's code and description are copied
        // into the response, and no rows are queried, sent or updated.
        if (!"0000".equals(fscCheckBillDateAtomRspBO.getRespCode())) {
            FscSelfAccountPurAutoSettleCombRspBO rspBO = new FscSelfAccountPurAutoSettleCombRspBO();
            rspBO.setRespCode(fscCheckBillDateAtomRspBO.getRespCode());
            rspBO.setRespDesc(fscCheckBillDateAtomRspBO.getRespDesc());
            return rspBO;
        }
        // Reached only after a "0000" check; a false flag skips all processing and returns the
        // same empty response as a completed run.
        checkFlag = fscCheckBillDateAtomRspBO.isCheckFlag();
        log.info("自营协议类验收单采购侧自动结算校验结算配置：{}", checkFlag);
        if (checkFlag) {
            //1、自动生成结算单前置表数据查询（以采购侧维度处理）
            List<BkFscAutoSettlePrePO> fscAutoSettlePrePOList = qryBillOrderPurList(reqBO);
            // A null check is enough here because the helper turns an empty result into null.
            if (fscAutoSettlePrePOList != null) {
                //2、遍历采购侧维度前置数据进行后续自动结算单生成操作
                for (BkFscAutoSettlePrePO fscAutoSettlePrePO : fscAutoSettlePrePOList) {
                    FscAutoSettleBillOrderConsumerBO fscAutoSettleBillOrderConsumerBO = new FscAutoSettleBillOrderConsumerBO();
                    // The row's organisation id and name fill the purchaser fields, while the
                    // supplier id comes from its own column on the row; the supply-side service
                    // instead puts the org id into the supplier field.
                    fscAutoSettleBillOrderConsumerBO.setPurchaseId(fscAutoSettlePrePO.getOrgId());
                    fscAutoSettleBillOrderConsumerBO.setPurchaseName(fscAutoSettlePrePO.getOrgName());
                    fscAutoSettleBillOrderConsumerBO.setSettleType(FscExtConstants.ORDER_TYPE.BILL);//账单维度
                    fscAutoSettleBillOrderConsumerBO.setSettleDate(fscAutoSettlePrePO.getSettleDate());//账户期：年份
                    fscAutoSettleBillOrderConsumerBO.setPreId(fscAutoSettlePrePO.getPreId());//前置表id
                    fscAutoSettleBillOrderConsumerBO.setSupplierId(fscAutoSettlePrePO.getSupplierId());
                    fscAutoSettleBillOrderConsumerBO.setOrderSource(fscAutoSettlePrePO.getOrderSource());
                    fscAutoSettleBillOrderConsumerBO.setOrgType(fscAutoSettlePrePO.getOrgType());
                    fscAutoSettleBillOrderConsumerBO.setModelSettle(fscAutoSettlePrePO.getTradeMode());
                    fscAutoSettleBillOrderConsumerBO.setBatchNo(1);//第一批次
                    // buildAction is copied from the row here, which the supply-side service does
                    // not set.
                    fscAutoSettleBillOrderConsumerBO.setBuildAction(fscAutoSettlePrePO.getBuildAction());
                    // The flag mirrors the row's org type only when it is PURCHASE or SUPPLY; any
                    // other value leaves the flag unset in the payload.
                    if (FscExtConstants.FSC_PRE_ORG_TYPE.PURCHASE.equals(fscAutoSettlePrePO.getOrgType())) {//采购侧维度
                        fscAutoSettleBillOrderConsumerBO.setPurOrProFlag(FscExtConstants.FSC_PRE_ORG_TYPE.PURCHASE);//采购侧维度
                    } else if (FscExtConstants.FSC_PRE_ORG_TYPE.SUPPLY.equals(fscAutoSettlePrePO.getOrgType())) {
                        fscAutoSettleBillOrderConsumerBO.setPurOrProFlag(FscExtConstants.FSC_PRE_ORG_TYPE.SUPPLY);//供应商维度
                    }
                    // Same producer, topic and tag as the supply-side service, so both kinds of
                    // payload go to one destination.
                    ProxyMessage msg = new ProxyMessage(FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC, FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG, JSON.toJSONString(fscAutoSettleBillOrderConsumerBO));
                    // The message is published before the row's status changes, so an exception
                    // from updatePreData leaves this row's message already sent while the row
                    // keeps its earlier status.
                    fscAutoSettleBillOrderSupProvider.send(msg);
                    //更新前置表状态
                    FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
                    fscAutoSettlePreUpdateBusiReqBO.setPreId(fscAutoSettlePrePO.getPreId());
                    fscAutoSettlePreUpdateBusiReqBO.setOrgId(fscAutoSettlePrePO.getOrgId());
                    // Batch 1 matches the batch number placed on the published payload.
                    fscAutoSettlePreUpdateBusiReqBO.setBatchNo(1);
                    // DEALING differs from the query's default UNDEAL, so a later call without an
                    // explicit status no longer selects this row.
                    fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscExtConstants.FSC_PRE_STATUS.DEALING);
                    fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
                    fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
                }
            }
        }
        // Returned both after processing and when the check flag was false; it carries no code or
        // count.
        return new FscSelfAccountPurAutoSettleCombRspBO();
    }

    /**
     * 查询自动生成结算单前置表数据
     *
     * @param reqBO
     * @return
     */
    private List<BkFscAutoSettlePrePO> qryBillOrderPurList(FscSelfAccountPurAutoSettleCombReqBO reqBO) {
        // Probe object for the mapper; the request's purchaser number is placed in the org id
        // field, which for purchase-side rows holds the purchaser.
        BkFscAutoSettlePrePO fscAutoSettlePrePO = new BkFscAutoSettlePrePO();
        if (reqBO.getPurNo() != null) {
            fscAutoSettlePrePO.setOrgId(reqBO.getPurNo());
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
        // Org type, settle type, trade mode and order source are fixed, whatever the request
        // carries.
        fscAutoSettlePrePO.setOrgType(FscExtConstants.FSC_PRE_ORG_TYPE.PURCHASE);//采购侧维度
        fscAutoSettlePrePO.setSettleType(FscExtConstants.ORDER_TYPE.BILL);//账单维度
        fscAutoSettlePrePO.setTradeMode(FscExtConstants.FSC_TRADE_MODE.SELF_SALE);//自营
        fscAutoSettlePrePO.setOrderSource("1");
        List<BkFscAutoSettlePrePO> fscAutoSettlePrePOList = fscAutoSettlePreMapper.getList(fscAutoSettlePrePO);
        // An empty result becomes null, which is why the caller checks for null rather than
        // emptiness.
        if (CollectionUtils.isEmpty(fscAutoSettlePrePOList)) {
            return null;
        }
        return fscAutoSettlePrePOList;
    }

}
