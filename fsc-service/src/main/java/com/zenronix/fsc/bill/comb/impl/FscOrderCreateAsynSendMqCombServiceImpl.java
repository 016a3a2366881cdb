/*
 * Turns one settlement pre-record into one message per split row for order checking and creation,
 * and tracks progress through status updates. dealAsynSettle loads the pre-record by id, marks it
 * DEALING and loads its split rows. For each split it sends a JSON message to the configured topic
 * and marks that split DEALING. After the loop the pre-record is marked DEAL_FINISH. Every message
 * combines split-level supplier and purchaser data with the pre-record's operator, company and org
 * data.
 */
package com.zenronix.fsc.bill.comb.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.busi.api.FscAutoSettlePreUpdateBusiService;
import com.zenronix.fsc.bill.busi.api.FscAutoSettleSaveSplitDataBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettleSaveSplitDataBusiServiceReqBO;
import com.zenronix.fsc.bill.comb.api.FscOrderCreateAsynSendMqCombService;
import com.zenronix.fsc.bill.comb.bo.FscOrderCreateAsynSendMqCombServiceReqBO;
import com.zenronix.fsc.bill.comb.bo.FscOrderCreateAsynSendMqCombServiceRspBO;
import com.zenronix.fsc.bill.consumer.bo.FscEcomCheckAndOrderBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.JnFscSettlePreMapper;
import com.zenronix.fsc.dao.JnFscSettleSplitInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.JnFscSettlePrePO;
import com.zenronix.fsc.po.JnFscSettleSplitInfoPO;
import com.zenronix.fsc.util.DateUtil;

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
public class FscOrderCreateAsynSendMqCombServiceImpl implements FscOrderCreateAsynSendMqCombService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderCreateAsynSendMqCombServiceImpl.class);

    @Resource(name = "fscEcomCheckAndCreateOrderProvider")
    private ProxyMessageProducer fscEcomCheckAndCreateOrderProvider;

    /**
     * Topic and tag come from configuration. The topic defaults to a string equal to its own
     * property name, and the tag defaults to "*".
     */
    @Value("${FSC_ECOM_CHECK_AND_ORDER_TOPIC:FSC_ECOM_CHECK_AND_ORDER_TOPIC}")
    private String FSC_ECOM_CHECK_AND_ORDER_TOPIC;

    @Value("${FSC_ECOM_CHECK_AND_ORDER_TAG:*}")
    private String FSC_ECOM_CHECK_AND_ORDER_TAG;

    @Autowired
    private JnFscSettlePreMapper jnFscSettlePreMapper;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscAutoSettlePreUpdateBusiService fscAutoSettlePreUpdateBusiService;

    @Autowired
    private JnFscSettleSplitInfoMapper jnFscSettleSplitInfoMapper;

    @Autowired
    private FscAutoSettleSaveSplitDataBusiService fscAutoSettleSaveSplitDataBusiService;


    @Override
    public FscOrderCreateAsynSendMqCombServiceRspBO dealAsynSettle(FscOrderCreateAsynSendMqCombServiceReqBO reqBO) {
        JnFscSettlePrePO jnFscSettlePrePO = new JnFscSettlePrePO();
        jnFscSettlePrePO.setPreId(reqBO.getPreId());
        JnFscSettlePrePO jnFscSettlePrePOResult = jnFscSettlePreMapper.getModelBy(jnFscSettlePrePO);
        // An unknown pre id is only logged. No status changes, nothing is sent, and an empty
        // response is returned rather than an error.
        if (jnFscSettlePrePOResult == null) {
            log.info("提交结算未查询到预处理ID为{}的记录", reqBO.getPreId());
        } else {
            FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
            fscAutoSettlePreUpdateBusiReqBO.setPreId(jnFscSettlePrePOResult.getPreId());
            // The pre-record is set to DEALING before the split rows are read, so if
            // qryPreSplitInfo throws because there are none, the pre-record is left in that state.
            fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscConstants.FSC_PRE_STATUS.DEALING);
            fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
            fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
            List<JnFscSettleSplitInfoPO> jnFscSettleSplitInfoPOList = qryPreSplitInfo(reqBO.getPreId());
            if (!CollectionUtils.isEmpty(jnFscSettleSplitInfoPOList)) {
                for (JnFscSettleSplitInfoPO po : jnFscSettleSplitInfoPOList) {
                    FscEcomCheckAndOrderBO fscEcomCheckAndOrderBO = new FscEcomCheckAndOrderBO();
                    fscEcomCheckAndOrderBO.setSupId(po.getSupId());
                    fscEcomCheckAndOrderBO.setSupName(po.getSupName());
                    // purchaserId and purchaserName come from the split row, whereas companyId and
                    // companyName below are taken from the pre-record's purchase fields.
                    fscEcomCheckAndOrderBO.setPurchaserId(po.getPurchaseId());
                    fscEcomCheckAndOrderBO.setPurchaserName(po.getPurchaseName());
                    fscEcomCheckAndOrderBO.setPreId(po.getPreId());
                    fscEcomCheckAndOrderBO.setPreSplitId(po.getId());
                    fscEcomCheckAndOrderBO.setSettleInfo(po.getSettleInfo());
                    fscEcomCheckAndOrderBO.setOrderSource(po.getOrderSource());
                    fscEcomCheckAndOrderBO.setUserId(jnFscSettlePrePOResult.getOperId());
                    fscEcomCheckAndOrderBO.setName(jnFscSettlePrePOResult.getOperName());
                    fscEcomCheckAndOrderBO.setCompanyId(jnFscSettlePrePOResult.getPurchaseId());
                    fscEcomCheckAndOrderBO.setCompanyName(jnFscSettlePrePOResult.getPurchaseName());
                    fscEcomCheckAndOrderBO.setOrgId(jnFscSettlePrePOResult.getOperOrgId());
                    fscEcomCheckAndOrderBO.setOrgName(jnFscSettlePrePOResult.getOperOrgName());
                    fscEcomCheckAndOrderBO.setOrgPath(jnFscSettlePrePOResult.getOperOrgPath());
                    // Every message carries build action HAND. Its createTime is the pre-record's
                    // creation date rendered as a string by DateUtil.
                    fscEcomCheckAndOrderBO.setBuildAction(FscConstants.FscOrderBuildAction.HAND);
                    fscEcomCheckAndOrderBO.setCreateTime(DateUtil.dateToStrLong(jnFscSettlePrePOResult.getCreateDate()));
                    // The message is sent before the split is marked DEALING. If the send or the
                    // update throws, the loop stops: earlier splits keep their messages and
                    // DEALING status, and the pre-record never reaches DEAL_FINISH.
                    fscEcomCheckAndCreateOrderProvider.send(new ProxyMessage(FSC_ECOM_CHECK_AND_ORDER_TOPIC, FSC_ECOM_CHECK_AND_ORDER_TAG, JSON.toJSONString(fscEcomCheckAndOrderBO)));
                    FscAutoSettleSaveSplitDataBusiServiceReqBO updateReqBO = new FscAutoSettleSaveSplitDataBusiServiceReqBO();
                    updateReqBO.setPreId(po.getPreId());
                    updateReqBO.setId(po.getId());
                    updateReqBO.setStatus(FscConstants.FSC_PRE_ITEM_STATUS.DEALING);
                    fscAutoSettleSaveSplitDataBusiService.dealSplitInfoUpdate(updateReqBO);
                }
                // A fresh request object is built for the final update, so nothing set for the
                // DEALING update carries over.
                fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
                fscAutoSettlePreUpdateBusiReqBO.setPreId(reqBO.getPreId());
                fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscConstants.FSC_PRE_STATUS.DEAL_FINISH);
                fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
                fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
            }
        }
        // The response is a bare new instance, not one built through FscRspUtil.
        return new FscOrderCreateAsynSendMqCombServiceRspBO();
    }

    /**
     * Fetches all split rows of a pre-record. A null or empty result throws FscBusinessException
     * with code 191014 instead of returning, so callers always receive a non-empty list.
     */
    private List<JnFscSettleSplitInfoPO> qryPreSplitInfo(Long preId) {
        JnFscSettleSplitInfoPO jnFscSettleSplitInfoPO = new JnFscSettleSplitInfoPO();
        jnFscSettleSplitInfoPO.setPreId(preId);
        List<JnFscSettleSplitInfoPO> jnFscSettleSplitInfoPOS = jnFscSettleSplitInfoMapper.getList(jnFscSettleSplitInfoPO);
        if (!CollectionUtils.isEmpty(jnFscSettleSplitInfoPOS)) {
            return jnFscSettleSplitInfoPOS;
        } else {
            throw new FscBusinessException("191014", "结算预提交拆分信息为空");
        }
    }
}
