/*
 * Runs one supply-side auto-settlement pass for WITH_ORDER-type pre-generated settlement records.
 * It checks the bill date against its own settle config id and returns the check's code and
 * description when that code is not "0000". It does nothing further when the check flag is false.
 * Otherwise each matching supply record becomes one queue message and is then marked DEALING.
 * Unlike the bill-type pass, no purchase-side records are consulted, so a waiting record is sent
 * whatever the purchase state.
 */
package com.zenronix.fsc.bill.comb.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.atom.api.FscCheckBillDateAtomReqService;
import com.zenronix.fsc.bill.atom.bo.FscCheckBillDateAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscCheckBillDateAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscAutoSettlePreUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.comb.api.FscSelfOrderPlatSupAutoSettleCombService;
import com.zenronix.fsc.bill.comb.bo.FscSelfOrderPlatSupAutoSettleCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscSelfOrderPlatSupAutoSettleCombRspBO;
import com.zenronix.fsc.bill.consumer.bo.FscAutoSettleWithOrderConsumerBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAutoSettlePreMapper;
import com.zenronix.fsc.po.FscAutoSettlePrePO;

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
 * 随单付自动结算 combService 实现
 */
@Service
public class FscSelfOrderPlatSupAutoSettleCombServiceImpl implements FscSelfOrderPlatSupAutoSettleCombService {

    private static final Logger log = LoggerFactory.getLogger(FscSelfOrderPlatSupAutoSettleCombServiceImpl.class);

    /**
     * Settle config id passed to the bill-date check; 1112 is used when the property is absent.
     */
    @Value("${WITH_ORDER_SETTLE_ID:1112}")
    private Long withOrderSettleId;

    @Autowired
    private FscCheckBillDateAtomReqService fscCheckBillDateAtomReqService;

    @Autowired
    private FscAutoSettlePreMapper fscAutoSettlePreMapper;

    @Autowired
    private FscAutoSettlePreUpdateBusiService fscAutoSettlePreUpdateBusiService;

    /**
     * Producer chosen by bean name; the topic and tag below default to the literal property name
     * and "*".
     */
    @Resource(name = "fscAutoSettleWithOrderProvider")
    private ProxyMessageProducer fscAutoSettleWithOrderProvider;

    @Value("${FSC_AUTO_SETTLE_WITH_ORDER_TOPIC:FSC_AUTO_SETTLE_WITH_ORDER_TOPIC}")
    private String FSC_AUTO_SETTLE_WITH_ORDER_TOPIC;

    @Value("${FSC_AUTO_SETTLE_WITH_ORDER_TAG:*}")
    private String FSC_AUTO_SETTLE_WITH_ORDER_TAG;

    @Override
    public FscSelfOrderPlatSupAutoSettleCombRspBO dealSelfOrderPlatSupAutoSettle(FscSelfOrderPlatSupAutoSettleCombReqBO reqBO) {
        boolean checkFlag = false;
        FscCheckBillDateAtomReqBO fscCheckBillDateAtomReqBO = new FscCheckBillDateAtomReqBO();
        fscCheckBillDateAtomReqBO.setSettleConfigId(withOrderSettleId);
        FscCheckBillDateAtomRspBO fscCheckBillDateAtomRspBO = fscCheckBillDateAtomReqService.checkBillDate(fscCheckBillDateAtomReqBO);
        // The constant-first comparison treats a null code as a failure instead of throwing; the
        // failing code and description are returned as they are.
        if(!"0000".equals(fscCheckBillDateAtomRspBO.getRespCode())){
            FscSelfOrderPlatSupAutoSettleCombRspBO rspBO = new FscSelfOrderPlatSupAutoSettleCombRspBO();
            rspBO.setRespCode(fscCheckBillDateAtomRspBO.getRespCode());
            rspBO.setRespDesc(fscCheckBillDateAtomRspBO.getRespDesc());
            return rspBO;
        }
        checkFlag = fscCheckBillDateAtomRspBO.isCheckFlag();
        log.info("随单付自动结算校验结算配置：{}", checkFlag);
        // With a false flag, nothing is read or changed and an empty response is returned.
        if(checkFlag) {
            List<FscAutoSettlePrePO> fscAutoSettlePrePOList = qryWithOrderSupList(reqBO);
            // Only a null list skips the loop; the query helper converts an empty result to null.
            if(fscAutoSettlePrePOList != null) {
                for (FscAutoSettlePrePO fscAutoSettlePrePO : fscAutoSettlePrePOList) {
                    FscAutoSettleWithOrderConsumerBO fscAutoSettleWithOrderConsumerBO = new FscAutoSettleWithOrderConsumerBO();
                    fscAutoSettleWithOrderConsumerBO.setSupplierId(fscAutoSettlePrePO.getOrgId());
                    fscAutoSettleWithOrderConsumerBO.setSettleType(FscConstants.ORDER_TYPE.WITH_ORDER);
                    // Batch 1 is used both in the message and in the status update below.
                    fscAutoSettleWithOrderConsumerBO.setBatchNo(1);
                    fscAutoSettleWithOrderConsumerBO.setSettleDate(fscAutoSettlePrePO.getSettleDate());
                    fscAutoSettleWithOrderConsumerBO.setPreId(fscAutoSettlePrePO.getPreId());
                    // The message carries the supplier, type WITH_ORDER, settle date and pre id,
                    // serialized with fastjson; unlike the bill-type pass, it has no purchase id
                    // list.
                    fscAutoSettleWithOrderProvider.send(new ProxyMessage(FSC_AUTO_SETTLE_WITH_ORDER_TOPIC, FSC_AUTO_SETTLE_WITH_ORDER_TAG, JSON.toJSONString(fscAutoSettleWithOrderConsumerBO)));
                    // 修改预生成自动结算单据表
                    FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
                    fscAutoSettlePreUpdateBusiReqBO.setPreId(fscAutoSettlePrePO.getPreId());
                    fscAutoSettlePreUpdateBusiReqBO.setOrgId(fscAutoSettlePrePO.getOrgId());
                    fscAutoSettlePreUpdateBusiReqBO.setBatchNo(1);
                    fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscConstants.FSC_PRE_STATUS.DEALING);
                    fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
                    // The status is updated only after the send returns. If send throws, the loop
                    // ends, and this record and later ones keep their status. A run with the
                    // default UNDEAL filter can then select them again, while records already set
                    // to DEALING are skipped by such runs.
                    fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
                }
            }
        }
        // Returned with no response code both when the flag is false and after the loop.
        return new FscSelfOrderPlatSupAutoSettleCombRspBO();
    }

    /**
     * 查询随单付自动结算预生成表是否需要生成结算单：未结算 supply withOrder
     * @param reqBO
     * @return
     */
    private List<FscAutoSettlePrePO> qryWithOrderSupList(FscSelfOrderPlatSupAutoSettleCombReqBO reqBO) {
        // Query example: supplier id and pre id filter only when given, and the status defaults to
        // UNDEAL unless the request sets one. Org type SUPPLY with settle type WITH_ORDER is
        // always applied.
        FscAutoSettlePrePO fscAutoSettlePrePO = new FscAutoSettlePrePO();
        if(reqBO.getSupplierId() != null) {
            fscAutoSettlePrePO.setOrgId(reqBO.getSupplierId());
        }
        if(reqBO.getPreId() != null) {
            fscAutoSettlePrePO.setPreId(reqBO.getPreId());
        }
        if(reqBO.getPreStatus() != null) {
            fscAutoSettlePrePO.setPreStatus(reqBO.getPreStatus());
        } else {
            fscAutoSettlePrePO.setPreStatus(FscConstants.FSC_PRE_STATUS.UNDEAL);
        }
        fscAutoSettlePrePO.setOrgType(FscConstants.FSC_PRE_ORG_TYPE.SUPPLY);
        fscAutoSettlePrePO.setSettleType(FscConstants.ORDER_TYPE.WITH_ORDER);
        List<FscAutoSettlePrePO> fscAutoSettlePrePOList = fscAutoSettlePreMapper.getList(fscAutoSettlePrePO);
        if(CollectionUtils.isEmpty(fscAutoSettlePrePOList)){
            return null;
        } else {
            return fscAutoSettlePrePOList;
        }
    }
}
