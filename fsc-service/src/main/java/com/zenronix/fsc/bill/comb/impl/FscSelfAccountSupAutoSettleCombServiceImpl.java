/*
 * Runs one supply-side auto-settlement pass for bill-type pre-generated settlement records. It
 * first asks the bill-date check service, using the configured settle config id, whether
 * settlement may run now. A response code other than "0000" is passed straight back, and a false
 * check flag ends the pass with an empty response. Otherwise it loads the matching supply records
 * and the org ids of purchase-side bill records finished for the target month. It then publishes
 * one queue message per supply record, carrying those purchase ids, and marks the record DEALING.
 */
package com.zenronix.fsc.bill.comb.impl;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.atom.api.FscCheckBillDateAtomReqService;
import com.zenronix.fsc.bill.atom.bo.FscCheckBillDateAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscCheckBillDateAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscAutoSettlePreUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.comb.api.FscSelfAccountSupAutoSettleCombService;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountSupAutoSettleCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountSupAutoSettleCombRspBO;
import com.zenronix.fsc.bill.consumer.bo.FscAutoSettleBillOrderConsumerBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAutoSettlePreMapper;
import com.zenronix.fsc.po.FscAutoSettlePrePO;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 自营账期供应商侧自动结算 combService 实现
 */
@Service
public class FscSelfAccountSupAutoSettleCombServiceImpl implements FscSelfAccountSupAutoSettleCombService {

    private static final Logger log = LoggerFactory.getLogger(FscSelfAccountSupAutoSettleCombServiceImpl.class);

    /**
     * Settle config id handed to the bill-date check; 1111 is used when the property is absent.
     */
    @Value("${BILL_ORDER_SETTLE_ID:1111}")
    private Long billOrderSettleId;

    @Autowired
    private FscAutoSettlePreMapper fscAutoSettlePreMapper;

    @Autowired
    private FscCheckBillDateAtomReqService fscCheckBillDateAtomReqService;

    @Autowired
    private FscAutoSettlePreUpdateBusiService fscAutoSettlePreUpdateBusiService;

    /**
     * Producer injected by bean name; each supply record in the loop yields one message sent
     * through it to the topic and tag below.
     */
    @Resource(name = "fscAutoSettleBillOrderSupProvider")
    private ProxyMessageProducer fscAutoSettleBillOrderSupProvider;

    @Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC:FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC;

    /**
     * The tag defaults to "*" when the property is not set.
     */
    @Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG:*}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG;
    @Override
    public FscSelfAccountSupAutoSettleCombRspBO dealSelfAccountSupAutoSettle(FscSelfAccountSupAutoSettleCombReqBO reqBO) {
        boolean checkFlag = false;
        FscCheckBillDateAtomReqBO fscCheckBillDateAtomReqBO = new FscCheckBillDateAtomReqBO();
        fscCheckBillDateAtomReqBO.setSettleConfigId(billOrderSettleId);
        FscCheckBillDateAtomRspBO fscCheckBillDateAtomRspBO = fscCheckBillDateAtomReqService.checkBillDate(fscCheckBillDateAtomReqBO);
        // The literal is compared first, so a null response code counts as a failure rather than
        // throwing; the failing code and description are copied into the returned response.
        if(!"0000".equals(fscCheckBillDateAtomRspBO.getRespCode())){
            FscSelfAccountSupAutoSettleCombRspBO rspBO = new FscSelfAccountSupAutoSettleCombRspBO();
            rspBO.setRespCode(fscCheckBillDateAtomRspBO.getRespCode());
            rspBO.setRespDesc(fscCheckBillDateAtomRspBO.getRespDesc());
            return rspBO;
        }
        checkFlag = fscCheckBillDateAtomRspBO.isCheckFlag();
        log.info("自营账期供应商侧自动结算校验结算配置：{}", checkFlag);
        // When the check flag is false, no records are read or changed and an empty response is
        // returned.
        if(checkFlag) {
            List<FscAutoSettlePrePO> fscAutoSettlePrePOList = qryBillOrderPurList(reqBO);
            // 采购侧单据结算状态
            List<String> purchaseSuccessIds = qryPurSettleSuccess(reqBO);
            // Both lists must hold data, and isEmpty treats null as empty. So if no purchase-side
            // record finished settling for the month, no supply record is sent or updated, even
            // when some are waiting.
            if (fscAutoSettlePrePOList != null && !CollectionUtils.isEmpty(purchaseSuccessIds)) {
                for (FscAutoSettlePrePO fscAutoSettlePrePO : fscAutoSettlePrePOList) {
                    FscAutoSettleBillOrderConsumerBO fscAutoSettleBillOrderConsumerBO = new FscAutoSettleBillOrderConsumerBO();
                    fscAutoSettleBillOrderConsumerBO.setSupplierId(fscAutoSettlePrePO.getOrgId());
                    fscAutoSettleBillOrderConsumerBO.setSettleType(FscConstants.ORDER_TYPE.BILL);
                    // The batch number is fixed at 1 here and in the status update below, so the
                    // message and the record agree.
                    fscAutoSettleBillOrderConsumerBO.setBatchNo(1);
                    fscAutoSettleBillOrderConsumerBO.setSettleDate(fscAutoSettlePrePO.getSettleDate());
                    fscAutoSettleBillOrderConsumerBO.setPreId(fscAutoSettlePrePO.getPreId());
                    fscAutoSettleBillOrderConsumerBO.setPurchaseIds(purchaseSuccessIds);
                    // The payload is the consumer object serialized to a JSON string by fastjson.
                    fscAutoSettleBillOrderSupProvider.send(new ProxyMessage(FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC, FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG, JSON.toJSONString(fscAutoSettleBillOrderConsumerBO)));

                    // 修改预生成自动结算单据表
                    FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
                    fscAutoSettlePreUpdateBusiReqBO.setPreId(fscAutoSettlePrePO.getPreId());
                    fscAutoSettlePreUpdateBusiReqBO.setOrgId(fscAutoSettlePrePO.getOrgId());
                    fscAutoSettlePreUpdateBusiReqBO.setBatchNo(1);
                    fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscConstants.FSC_PRE_STATUS.DEALING);
                    fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
                    // The status change comes after the send, so a record is set to DEALING only
                    // once its message was handed to the producer. If send throws, the loop stops,
                    // and this record and the rest keep their old status. A run with the default
                    // UNDEAL filter can then pick them up again, while DEALING records are no
                    // longer selected by it.
                    fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
                }
            }
        }
        // Reached both when the check flag is false and after the loop; no response code is set on
        // this object.
        return new FscSelfAccountSupAutoSettleCombRspBO();
    }

    /**
     * 查询委托月结单供应商侧自动结算预生成表是否需要生成结算单：未结算 supply bill
     * @param reqBO
     * @return
     */
    private List<FscAutoSettlePrePO> qryBillOrderPurList(FscSelfAccountSupAutoSettleCombReqBO reqBO) {
        // Builds a query example in which supplier id and pre id narrow the search only when the
        // request gives them. The status defaults to UNDEAL unless the request names one, and org
        // type SUPPLY with settle type BILL is always applied.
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
        fscAutoSettlePrePO.setSettleType(FscConstants.ORDER_TYPE.BILL);
        List<FscAutoSettlePrePO> fscAutoSettlePrePOList = fscAutoSettlePreMapper.getList(fscAutoSettlePrePO);
        // An empty mapper result is turned into null, which the caller checks before looping.
        if(CollectionUtils.isEmpty(fscAutoSettlePrePOList)){
            return null;
        } else {
            return fscAutoSettlePrePOList;
        }
    }

    /**
     * 查询委托月结单采购侧自动结算预生成表：结算完成的列表 purchase bill
     * @param reqBO
     * @return
     */
    private List<String> qryPurSettleSuccess(FscSelfAccountSupAutoSettleCombReqBO reqBO) {
        FscAutoSettlePrePO fscAutoSettlePrePO = new FscAutoSettlePrePO();
        // A null or blank bill date falls back to the current month in the system default time
        // zone. That month is formatted as six digits, four for the year followed by two for the
        // month, with no separator.
        if(StringUtil.isNotBlank(reqBO.getBillDate())) {
            fscAutoSettlePrePO.setSettleDate(reqBO.getBillDate());
        } else {
            fscAutoSettlePrePO.setSettleDate(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM")));
        }
        // Only purchase-side BILL records in DEAL_FINISH state for that month count; the supplier,
        // pre id and status filters from the request do not apply here.
        fscAutoSettlePrePO.setPreStatus(FscConstants.FSC_PRE_STATUS.DEAL_FINISH);
        fscAutoSettlePrePO.setOrgType(FscConstants.FSC_PRE_ORG_TYPE.PURCHASE);
        fscAutoSettlePrePO.setSettleType(FscConstants.ORDER_TYPE.BILL);
        List<FscAutoSettlePrePO> fscAutoSettlePreSuccessList = fscAutoSettlePreMapper.getList(fscAutoSettlePrePO);
        if(!CollectionUtils.isEmpty(fscAutoSettlePreSuccessList)){
            // Maps each record to its org id as a string, in mapper order; duplicates are kept
            // because no distinct step is applied.
            List<String> purchaseSuccessIds = fscAutoSettlePreSuccessList.stream().map(FscAutoSettlePrePO::getStringOrgId).collect(Collectors.toList());
            return purchaseSuccessIds;
        } else {
            // Returns null rather than an empty list when nothing matched; the caller's isEmpty
            // check covers both.
            return null;
        }
    }

    /**
     * 查询委托月结单采购侧自动结算预生成表：结算失败的列表 purchase bill
     * @param reqBO
     * @return
     */
    private List<String> qryPurSettleFail(FscSelfAccountSupAutoSettleCombReqBO reqBO) {
        // Uses the same query and month fallback as qryPurSettleSuccess, but selects purchase-side
        // BILL records in DEAL_FAIL state. It returns their org ids as strings, or null when none
        // match.
        FscAutoSettlePrePO fscAutoSettlePrePO = new FscAutoSettlePrePO();
        if(StringUtil.isNotBlank(reqBO.getBillDate())) {
            fscAutoSettlePrePO.setSettleDate(reqBO.getBillDate());
        } else {
            fscAutoSettlePrePO.setSettleDate(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM")));
        }
        fscAutoSettlePrePO.setPreStatus(FscConstants.FSC_PRE_STATUS.DEAL_FAIL);
        fscAutoSettlePrePO.setOrgType(FscConstants.FSC_PRE_ORG_TYPE.PURCHASE);
        fscAutoSettlePrePO.setSettleType(FscConstants.ORDER_TYPE.BILL);
        List<FscAutoSettlePrePO> fscAutoSettlePreSuccessList = fscAutoSettlePreMapper.getList(fscAutoSettlePrePO);
        if(!CollectionUtils.isEmpty(fscAutoSettlePreSuccessList)){
            List<String> purchaseFailIds = fscAutoSettlePreSuccessList.stream().map( FscAutoSettlePrePO::getStringOrgId).collect(Collectors.toList());
            return purchaseFailIds;
        } else {
            return null;
        }
    }
}
