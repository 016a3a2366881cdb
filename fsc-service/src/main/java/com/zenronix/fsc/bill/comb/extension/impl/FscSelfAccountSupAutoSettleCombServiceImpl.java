/*
 * Picks pending purchase-side, bill-period, direct-sale e-commerce settlement rows and queues each
 * one for asynchronous settlement-bill creation. dealSelfAccountSupAutoSettle first asks
 * checkBillDate, using the fixed settle config id, whether this run is due. If the answer is a
 * pass, qryBillOrderPurList loads the matching rows through the mapper. For each row, the method
 * sends a JSON message through the fscAutoSettleBillOrderSupProvider producer and then calls
 * updatePreData to mark the row as dealing. The producer bean and the consumer of the same topic
 * are built in BkMqPurElecAutoSettleServiceConfiguration.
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
import com.zenronix.fsc.bill.comb.extension.api.FscSelfAccountSupAutoSettleCombService;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountSupAutoSettleCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountSupAutoSettleCombRspBO;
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

/**
 * @Description: 电商直销账期(采购-电商)自动结算账期筛选
 */
@Service
public class FscSelfAccountSupAutoSettleCombServiceImpl implements FscSelfAccountSupAutoSettleCombService {

    private static final Logger log = LoggerFactory.getLogger(FscSelfAccountSupAutoSettleCombServiceImpl.class);

    //电商走账期结算单自动生成的固定的结算配置id
    @Value("${BILL_ELEC_ORDER_SETTLE_ID:1115}")
    private Long billELecOrderSettleId;
    /**
     * Mapper that qryBillOrderPurList queries with a filter object; it is the only source of rows
     * to settle.
     */
    @Autowired
    private BkFscAutoSettlePreMapper fscAutoSettlePreMapper;
    /**
     * Gate for the whole run: its response code and check flag decide whether any rows are read.
     */
    @Autowired
    private FscCheckBillDateAtomReqService fscCheckBillDateAtomReqService;
    /**
     * Used after each send to move the row out of the default unprocessed status, so a later run
     * does not pick it up again.
     */
    @Autowired
    private FscAutoSettlePreUpdateBusiService fscAutoSettlePreUpdateBusiService;

    //创建采购-电商订单数据封装
    @Resource(name = "fscAutoSettleBillOrderSupProvider")
    private ProxyMessageProducer fscAutoSettleBillOrderSupProvider;

    /**
     * Reads the same property key, with the same default, as the topic in
     * BkMqPurElecAutoSettleServiceConfiguration, so producer and consumer resolve to one topic
     * unless the two are configured apart.
     */
    @Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC:FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC;

    /**
     * The default "*" is sent as the message tag when the property is absent.
     */
    @Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG:*}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG;

    /**
     * Returns either the date check's failure code and description, or a new response with nothing
     * set by this method, whether or not any rows were found and queued.
     */
    @Override
    public FscSelfAccountSupAutoSettleCombRspBO dealSelfAccountSupAutoSettle(FscSelfAccountSupAutoSettleCombReqBO reqBO) {
        //电商账期结算单（采购-电商）
        boolean checkFlag = false;

        // The request carries only the settle config id, from BILL_ELEC_ORDER_SETTLE_ID, or 1115
        // when that property is unset.
        FscCheckBillDateAtomReqBO fscCheckBillDateAtomReqBO = new FscCheckBillDateAtomReqBO();
        //电商走账期结算单自动生成的固定的结算配置id
        fscCheckBillDateAtomReqBO.setSettleConfigId(billELecOrderSettleId);
        FscCheckBillDateAtomRspBO fscCheckBillDateAtomRspBO = fscCheckBillDateAtomReqService.checkBillDate(fscCheckBillDateAtomReqBO);
        // Any code other than "0000" stops the run before querying, and that code and description
        // are passed straight back to the caller.
        if (!"0000".equals(fscCheckBillDateAtomRspBO.getRespCode())) {
            FscSelfAccountSupAutoSettleCombRspBO rspBO = new FscSelfAccountSupAutoSettleCombRspBO();
            rspBO.setRespCode(fscCheckBillDateAtomRspBO.getRespCode());
            rspBO.setRespDesc(fscCheckBillDateAtomRspBO.getRespDesc());
            return rspBO;
        }
        // A false flag skips the query and the sends entirely, and the method still returns an
        // empty response.
        checkFlag = fscCheckBillDateAtomRspBO.isCheckFlag();
        log.info("电商直销账期（采购-电商）自动结算配置：{}", checkFlag);
        if (checkFlag) {
            // qryBillOrderPurList returns null rather than an empty list when nothing matches;
            // CollectionUtils.isEmpty treats null as empty.
            List<BkFscAutoSettlePrePO> fscAutoSettlePrePOList = qryBillOrderPurList(reqBO);
            if(!CollectionUtils.isEmpty(fscAutoSettlePrePOList)){
                for(BkFscAutoSettlePrePO fscAutoSettlePrePO:fscAutoSettlePrePOList){
                    FscAutoSettleBillOrderConsumerBO fscAutoSettleBillOrderConsumerBO = new FscAutoSettleBillOrderConsumerBO();
                    fscAutoSettleBillOrderConsumerBO.setPurchaseId(fscAutoSettlePrePO.getOrgId());
                    fscAutoSettleBillOrderConsumerBO.setPurchaseName(fscAutoSettlePrePO.getOrgName());
                    fscAutoSettleBillOrderConsumerBO.setSettleType(FscExtConstants.ORDER_TYPE.BILL);
                    // The batch number is fixed at 1, the same value the status update below
                    // writes for this row.
                    fscAutoSettleBillOrderConsumerBO.setBatchNo(1);
                    fscAutoSettleBillOrderConsumerBO.setSettleDate(fscAutoSettlePrePO.getSettleDate());
                    fscAutoSettleBillOrderConsumerBO.setPreId(fscAutoSettlePrePO.getPreId());
                    fscAutoSettleBillOrderConsumerBO.setSupplierId(fscAutoSettlePrePO.getSupplierId());
                    fscAutoSettleBillOrderConsumerBO.setOrderSource(fscAutoSettlePrePO.getOrderSource());
                    fscAutoSettleBillOrderConsumerBO.setOrgType(fscAutoSettlePrePO.getOrgType());
                    // The row's trade mode is carried in the message as modelSettle.
                    fscAutoSettleBillOrderConsumerBO.setModelSettle(fscAutoSettlePrePO.getTradeMode());
                    fscAutoSettleBillOrderConsumerBO.setBuildAction(fscAutoSettlePrePO.getBuildAction());
                    //采购-电商销售
                    if (FscExtConstants.FSC_PRE_ORG_TYPE.PURCHASE.equals(fscAutoSettlePrePO.getOrgType())) {
                        // purOrProFlag is set only when orgType equals PURCHASE or SUPPLY; for any
                        // other orgType it is left unset in the message.
                        fscAutoSettleBillOrderConsumerBO.setPurOrProFlag(FscExtConstants.FSC_PRE_ORG_TYPE.PURCHASE);
                    } else  if (FscExtConstants.FSC_PRE_ORG_TYPE.SUPPLY.equals(fscAutoSettlePrePO.getOrgType())) {
                        //（供应-电商）
                        fscAutoSettleBillOrderConsumerBO.setPurOrProFlag(FscExtConstants.FSC_PRE_ORG_TYPE.SUPPLY);
                    }
                    //采购-电商结算单自动生成
                    fscAutoSettleBillOrderSupProvider.send(new ProxyMessage(FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC, FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG,
                            JSON.toJSONString(fscAutoSettleBillOrderConsumerBO)));

                    //更新订单为处理中
                    FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO=new FscAutoSettlePreUpdateBusiReqBO();
                    // The update runs after the send for the same row, so the row is already
                    // queued before its status becomes DEALING. With the default UNDEAL filter, a
                    // DEALING row is no longer selected on the next run.
                    fscAutoSettlePreUpdateBusiReqBO.setPreId(fscAutoSettlePrePO.getPreId());
                    fscAutoSettlePreUpdateBusiReqBO.setOrgId(fscAutoSettlePrePO.getOrgId());
                    fscAutoSettlePreUpdateBusiReqBO.setBatchNo(1);
                    fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscExtConstants.FSC_PRE_STATUS.DEALING);
                    fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
                    fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
                }
            }
        }
        // Reached both after queuing and when the date check's flag is false.
        return new FscSelfAccountSupAutoSettleCombRspBO();
    }


    /**
     * 查询预编排表(采购-电商销售)
     */
    private List<BkFscAutoSettlePrePO> qryBillOrderPurList(FscSelfAccountSupAutoSettleCombReqBO reqBO) {
        // Optional request fields are copied into the filter only when non-null. Org type, settle
        // type, trade mode and order source are always fixed.
        BkFscAutoSettlePrePO fscAutoSettlePrePO = new BkFscAutoSettlePrePO();
        if (reqBO.getSupplierId() != null) {
            // The request's supplierId is written to the filter's orgId, the same row field that
            // is later sent as purchaseId.
            fscAutoSettlePrePO.setOrgId(reqBO.getSupplierId());
        }

        if (reqBO.getPreId() != null) {
            fscAutoSettlePrePO.setPreId(reqBO.getPreId());
        }

        if (reqBO.getPreStatus() != null) {
            fscAutoSettlePrePO.setPreStatus(reqBO.getPreStatus());
        } else {
            // When the caller gives no status, only UNDEAL rows are read, so rows already marked
            // DEALING by an earlier run are skipped.
            fscAutoSettlePrePO.setPreStatus(FscExtConstants.FSC_PRE_STATUS.UNDEAL);
        }
        //采购
        fscAutoSettlePrePO.setOrgType( FscExtConstants.FSC_PRE_ORG_TYPE.PURCHASE);
        //账期结算单
        fscAutoSettlePrePO.setSettleType(FscExtConstants.ORDER_TYPE.BILL);
        //直接销售
        fscAutoSettlePrePO.setTradeMode(FscExtConstants.FSC_TRADE_MODE.DIRECT_SALE);
        //固定电商-2
        fscAutoSettlePrePO.setOrderSource("2");
        // The filter also fixes orderSource to "2", as set just above.
        List<BkFscAutoSettlePrePO> fscAutoSettlePrePOList = fscAutoSettlePreMapper.getList(fscAutoSettlePrePO);
        if (CollectionUtils.isEmpty(fscAutoSettlePrePOList)) {
            // Null stands for no matches; the only caller checks with CollectionUtils.isEmpty,
            // which covers this.
            return null;
        }
        return fscAutoSettlePrePOList;
    }

}
