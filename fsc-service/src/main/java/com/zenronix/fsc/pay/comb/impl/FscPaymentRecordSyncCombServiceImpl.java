/*
 * Takes a CM contract payment record and stores or applies it in FSC. The request is validated
 * first and rejected if its paymentNo already exists. A lookup of pre-deposit agreement info by
 * contract code, plus agreement number when one is given, chooses the path. With no match, a new
 * record is inserted with a generated id and order state "1", then pushed to MQ, and a failed send
 * is written to the failure log table. With a match, the agreement info is updated and an
 * interaction log is sent, and errors from that log are only logged. Both paths return the
 * business response converted through JSON.
 */
package com.zenronix.fsc.pay.comb.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysFailLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscExtSystemInteractiveLogProviderService;
import com.zenronix.fsc.common.ability.bo.FscDealExtSystemInteractiveLogAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscExtPaymentRecordMapper;
import com.zenronix.fsc.dao.FscPreDepositAgreementInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPaymentRecordSyncBusiService;
import com.zenronix.fsc.pay.busi.api.FscPaymentRecordUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordConsumerBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordSyncBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordSyncBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordUpdateBusiRspBO;
import com.zenronix.fsc.pay.comb.api.FscPaymentRecordSyncCombService;
import com.zenronix.fsc.pay.comb.bo.FscPaymentRecordSyncCombReqBO;
import com.zenronix.fsc.pay.comb.bo.FscPaymentRecordSyncCombRspBO;
import com.zenronix.fsc.po.FscExtPaymentRecordPO;
import com.zenronix.fsc.po.FscPreDepositAgreementInfoPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;

import java.util.Arrays;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * CM合同付款同步至FSC
 */
@Service
public class FscPaymentRecordSyncCombServiceImpl implements FscPaymentRecordSyncCombService {
    //日志记录
    private static final Logger log = LoggerFactory.getLogger(FscPaymentRecordSyncCombServiceImpl.class);
    //付款记录
    @Autowired
    private FscExtPaymentRecordMapper fscExtPaymentRecordMapper;

    @Autowired
    private FscExtSysLogBusiService fscExtSysLogBusiService;

    @Autowired
    private FscPaymentRecordSyncBusiService fscPaymentRecordSyncBusiService;

    /**
     * Topic and tag can be overridden in configuration; the tag defaults to "*", and the topic
     * defaults to its own property name.
     */
    @Value("${FSC_MQ_PAYMENT_RECORD_SYNC_FROM_CM_TOPIC:FSC_MQ_PAYMENT_RECORD_SYNC_FROM_CM_TOPIC}")
    private String fscPaymentRecordSyncTopic;

    @Value("${FSC_MQ_PAYMENT_RECORD_SYNC_FROM_CM_TAG:*}")
    private String fscPaymentRecordSyncTag;

    @Resource(name = "fscPaymentRecordSyncServiceProvider")
    private ProxyMessageProducer fscPaymentRecordSyncServiceProvider;
    //预存款协议拓展
    @Autowired
    private FscPreDepositAgreementInfoMapper fscPreDepositAgreementInfoMapper;
    @Autowired
    private FscPaymentRecordUpdateBusiService fscPaymentRecordUpdateBusiService;
    @Autowired
    private FscExtSystemInteractiveLogProviderService fscExtSystemInteractiveLogProviderService;

    @Override
    public FscPaymentRecordSyncCombRspBO dealSyncPaymentRecord(FscPaymentRecordSyncCombReqBO reqBo) {
        //1.参数校验
        parameterVerification(reqBo);
        //2.验证重复
        FscExtPaymentRecordPO fscExtPaymentRecordQry = new FscExtPaymentRecordPO();
        // paymentNo is the duplicate key, so a payment already in the table is rejected before any
        // write.
        fscExtPaymentRecordQry.setPaymentNo(reqBo.getPaymentNo());
        int checkBy = fscExtPaymentRecordMapper.getCheckBy(fscExtPaymentRecordQry);
        if (checkBy > 0) {
            throw new FscBusinessException("191000", "付款单[paymentNo=" + reqBo.getPaymentNo() + "]已存在");
        }
        FscPreDepositAgreementInfoPO fscPreDepositAgreementInfoPO = new FscPreDepositAgreementInfoPO();
        // The agreement number is added to the filter only when it is not blank; without it the
        // match is by contract code alone.
        fscPreDepositAgreementInfoPO.setCmOrderCodex(reqBo.getContractCode());
        if (StringUtils.isNotBlank(reqBo.getPreDepositAgreementNo())) {
            fscPreDepositAgreementInfoPO.setPreDepositAgreementCode(reqBo.getPreDepositAgreementNo());
        }
        int infoMapperCheckBy = fscPreDepositAgreementInfoMapper.getCheckBy(fscPreDepositAgreementInfoPO);
        //无预存款协议追踪记录
        if (infoMapperCheckBy <= 0) {
            // A fresh id is taken from the shared sequence for each new record and carried into
            // both the insert and the MQ message.
            Long recordId = Sequence.getInstance().nextId();
            FscPaymentRecordSyncBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscPaymentRecordSyncBusiReqBO.class);
            busiReqBo.setRecordId(recordId);
            // New records always start with order state "1".
            busiReqBo.setOrderState("1");
            //3.调用原子
            FscPaymentRecordSyncBusiRspBO busiRspBo = fscPaymentRecordSyncBusiService.dealSyncPaymentRecord(busiReqBo);
            // A failed insert throws, so no MQ message is sent for a record that was not stored.
            if (FscRspUtil.isFailed(busiRspBo.getRespCode())) {
                throw new FscBusinessException("193304", "新增付款记录异常：" + busiRspBo.getRespDesc());
            }
            FscPaymentRecordConsumerBusiReqBO consumerBusiReqBo = new FscPaymentRecordConsumerBusiReqBO();
            // The MQ payload is copied from the business request, so it carries the generated
            // recordId and order state.
            BeanUtils.copyProperties(busiReqBo, consumerBusiReqBo);
            ProxyMessage proxyMessage = new ProxyMessage(fscPaymentRecordSyncTopic, fscPaymentRecordSyncTag, JSON.toJSONString(consumerBusiReqBo));
            ProxySendResult proxySendResult = fscPaymentRecordSyncServiceProvider.send(proxyMessage);
            //MQ发送失败记录日志
            if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                log.debug("发送MQ失败，入参：{}", JSON.toJSONString(proxySendResult));
                writeFailLog(reqBo);
            }
            return JSON.parseObject(JSON.toJSONString(busiRspBo), FscPaymentRecordSyncCombRspBO.class);
        }
        // When agreement info matched, the update service handles the request instead of inserting
        // a new payment record.
        FscPaymentRecordUpdateBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscPaymentRecordUpdateBusiReqBO.class);
        FscPaymentRecordUpdateBusiRspBO busiRspBO = fscPaymentRecordUpdateBusiService.dealPreDepositAgreementInfo(busiReqBo);
        //记录日志
        FscDealExtSystemInteractiveLogAbilityReqBO logAbilityReqBO = new FscDealExtSystemInteractiveLogAbilityReqBO();
        logAbilityReqBO.setServiceName("cm付款记录回传:FscPaymentRecordSyncCombService");
        logAbilityReqBO.setCallTime(new Date());
        // Status 0 marks a success; any response code other than "0000" turns it into 1 and
        // records the response description as the error.
        logAbilityReqBO.setStatus(0);
        logAbilityReqBO.setCallParam(JSON.toJSONString(busiReqBo));
        if (!"0000".equals(busiRspBO.getRespCode())) {
            logAbilityReqBO.setStatus(1);
            logAbilityReqBO.setErrorLog(busiRspBO.getRespDesc());
        }
        logAbilityReqBO.setReturnParam(JSON.toJSONString(busiRspBO));
        // The log message is best effort: a failure to send it is logged and the update response
        // is still returned.
        try {
            fscExtSystemInteractiveLogProviderService.sendExtSystemInteractiveLogMsg(logAbilityReqBO);
        } catch (Exception e) {
            log.error("cm付款记录回传执行记录日志发送mq失败:", e);
        }
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPaymentRecordSyncCombRspBO.class);
    }

    /**
     * <p>Description: 系统日志失败表记录日志</p>
     * @param busiReqBo
     */
    private void writeFailLog(FscPaymentRecordSyncCombReqBO busiReqBo) {
        FscExtSysFailLogBusiReqBO reqBo = new FscExtSysFailLogBusiReqBO();
        reqBo.setReqJson(JSON.toJSONString(busiReqBo));
        // objId is read from the incoming request, not from the busiReqBo that holds the generated
        // recordId.
        reqBo.setObjId(busiReqBo.getRecordId());
        reqBo.setIntfName("CM合同付款记录回传");
        reqBo.setBusiType("1");
        reqBo.setBusiFailDesc("CM合同付款记录回传-发送MQ失败");
        reqBo.setBusiFailTime(new Date());
        // Deal status "0" with the description meaning pending marks the row as not yet handled.
        reqBo.setDealStatus("0");
        reqBo.setDealResultDesc("待处理");
        fscExtSysLogBusiService.dealInsert(reqBo);
    }

    /**
     * 入参校验
     *
     */
    private void parameterVerification(FscPaymentRecordSyncCombReqBO reqBo) {
        //入参校验
        ValUtil.isEmptyParam("入参不能为空").exception(reqBo);
        //操作类型校验
        if (!Arrays.asList(FscConstants.FscOperType.RECHARGE_AMOUNT, FscConstants.FscOperType.VERIFICATION_AMOUNT).contains(reqBo.getOperType())) {
            throw new FscBusinessException("190000", "操作类型[operType]错误");
        }
        // A recharge needs the agreement name, agreement number and purchase unit; every other
        // allowed type, which can only be verification, needs orderCode instead.
        if (FscConstants.FscOperType.RECHARGE_AMOUNT.equals(reqBo.getOperType())) {
            ValUtil.isBlankParam("预存款协议名称[preDepositAgreementName]不能为空").exception(reqBo.getPreDepositAgreementName());
            ValUtil.isBlankParam("预存款协议编号[preDepositAgreementNo]不能为空").exception(reqBo.getPreDepositAgreementNo());
            ValUtil.isBlankParam("采购单位编码[purchaseUnitCode]不能为空").exception(reqBo.getPurchaseUnitCode());
            ValUtil.isBlankParam("采购单位名称[purchaseUnitName]不能为空").exception(reqBo.getPurchaseUnitName());
        } else {
            ValUtil.isBlankParam("商城采购订单编号[orderCode]不能为空").exception(reqBo.getOrderCode());
        }
        // These checks apply to both operation types, and each failing check raises its own
        // message naming the missing field.
        ValUtil.isBlankParam("CM合同编号[contractCode]不能为空").exception(reqBo.getContractCode());
        ValUtil.isBlankParam("CM合同流水号[contractSerialNumber]不能为空").exception(reqBo.getContractSerialNumber());
        ValUtil.isBlankParam("付款金额[decimal]不能为空").exception(reqBo.getDecimal());
        ValUtil.isBlankParam("付款时间[payDate]不能为空").exception(reqBo.getPayDate());
        ValUtil.isEmptyParam("付款状态[payName]不能为空").exception(reqBo.getPayName());
        ValUtil.isEmptyParam("付款单号[paymentNo]不能为空").exception(reqBo.getPaymentNo());
    }
}
