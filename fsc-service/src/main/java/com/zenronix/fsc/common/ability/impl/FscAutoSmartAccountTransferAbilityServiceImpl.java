/*
 * Moves every positive sub-account balance under the configured clearing main account into that
 * main account's shadow account, then records one withdrawal log per transfer the bank accepted.
 * The sub-account relationship query supplies the main account data and the sub-account list, and
 * one fsc_account row supplies the org and account details written into each log. Sub-accounts are
 * handled one by one, and the logs are inserted in a single batch after the loop. When the batch
 * is written at or after 23:30, a delayed message carrying the tenant is sent on the
 * withdrawal-log update topic. Every path that completes returns code 0000.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankPrimaryAcctRelationshipQueryService;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankSubAcctBalanceAdjustService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPrimaryAcctRelationshipQueryReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPrimaryAcctRelationshipQueryRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankSubAcctBalanceAdjustReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankSubAcctBalanceAdjustRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPrimaryAcctRelationshipQueryBO;
import com.zenronix.fsc.common.ability.api.FscAutoSmartAccountTransferAbilityService;
import com.zenronix.fsc.common.ability.api.FscComWithdrawalLogResultUpdateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAutoSmartAccountTransferAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSmartAccountTransferAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComWithdrawalLogResultUpdateAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscComBalanceWithdrawalLogInsertBusiService;
import com.zenronix.fsc.common.busi.api.FscQuerySmartAccountTransactionDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalLogInsertBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWithdrawalLogInsertBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 运营-自动提现定时任务实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoSmartAccountTransferAbilityService")
public class FscAutoSmartAccountTransferAbilityServiceImpl implements FscAutoSmartAccountTransferAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscAutoSmartAccountTransferAbilityServiceImpl.class);

    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscBToBPingAnBankPrimaryAcctRelationshipQueryService fscBToBPingAnBankPrimaryAcctRelationshipQueryService;
    @Autowired
    private FscBToBPingAnBankSubAcctBalanceAdjustService fscBToBPingAnBankSubAcctBalanceAdjustService;
    @Autowired
    private FscComBalanceWithdrawalLogInsertBusiService fscComBalanceWithdrawalLogInsertBusiService;
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;
    @Autowired
    private FscQuerySmartAccountTransactionDetailBusiService fscQuerySmartAccountTransactionDetailBusiService;
    @Autowired
    private FscComWithdrawalLogResultUpdateAbilityService fscComWithdrawalLogResultUpdateAbilityService;
    //获取清分账号 运营账号
    @Value("${opertionSmartAccountNo}")
    private String opertionSmartAccountNo;

    //获取商户编号
    @Value("${MRCH_CODE:4232}")
    private String mrchCode;

    /**
     * Producer used only to send the delayed message once the 23:30 check passes.
     */
    @Resource(name = "fscComWithdrawalLogResultUpdateProducerBean")
    private ProxyMessageProducer fscComWithdrawalLogResultUpdateProducer;

    /**
     * When the property is absent, topic and tag default to strings equal to their own property
     * names.
     */
    @Value("${FSC_WITHDRAWAIL_LOG_UPDATE_TOPIC:FSC_WITHDRAWAIL_LOG_UPDATE_TOPIC}")
    private String FSC_WITHDRAWAIL_LOG_UPDATE_TOPIC;
    @Value("${FSC_WITHDRAWAIL_LOG_UPDATE_TAG:FSC_WITHDRAWAIL_LOG_UPDATE_TAG}")
    private String FSC_WITHDRAWAIL_LOG_UPDATE_TAG;

    @PostMapping("autoSmartAccountTransfer")
    public FscAutoSmartAccountTransferAbilityRspBO autoSmartAccountTransfer(@RequestBody FscAutoSmartAccountTransferAbilityReqBO reqBO) {
        FscAutoSmartAccountTransferAbilityRspBO rspBO = new FscAutoSmartAccountTransferAbilityRspBO();
        // No later line changes this success code, so callers get 0000 even when nothing was
        // transferred or every adjustment came back without a front flow number.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        log.info("运营-自动提现定时任务开始,运营id:{},提现入参:{}", reqBO.getOpertionOrgId(), reqBO);
        //查询清分账号下的子账户关系
        FscBToBPingAnBankPrimaryAcctRelationshipQueryReqBO shipQueryReqBO = new FscBToBPingAnBankPrimaryAcctRelationshipQueryReqBO();
        // The relationship query is keyed by merchant code and the configured clearing account,
        // and scoped by tenant.
        shipQueryReqBO.setMrchCode(mrchCode);
        shipQueryReqBO.setMainAccount(opertionSmartAccountNo);
        shipQueryReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscBToBPingAnBankPrimaryAcctRelationshipQueryRspBO shipQueryRspBO = fscBToBPingAnBankPrimaryAcctRelationshipQueryService.primaryAcctRelationshipQuery(shipQueryReqBO);
        // A null response or an empty sub-account list ends the run with success and no calls,
        // inserts or messages.
        if (null != shipQueryRspBO && !ObjectUtil.isEmpty(shipQueryRspBO.getList())) {
            //查询fsc_account表，获取opertion_org_id,opertion_org_name（与清分账号一致）
            FscAccountPO fscAccountPo = new FscAccountPO();
            // These four fields act as the query filter: the clearing account as the receiving
            // sub-ledger account, type "2", valid status and tenant.
            fscAccountPo.setRecvSubLedgerAcctNo(opertionSmartAccountNo);
            fscAccountPo.setAccountNoType("2");
            fscAccountPo.setStatus(FscConstants.AccountStatus.VALID);
            fscAccountPo.setSysTenantId(reqBO.getSysTenantId());
            List<FscAccountPO> fscAccountPOList = fscAccountMapper.getList(fscAccountPo);
            if (ObjectUtil.isNotEmpty(fscAccountPOList)) {
                // Only the first matching row is used, and it overwrites the query object. With no
                // match, fscAccountPo keeps only the four filter values, so org id and name,
                // account id, account name and bank name in each log are null.
                BeanUtils.copyProperties(fscAccountPOList.get(0), fscAccountPo);
            }
            //插入提现日志
            List<FscWithdrawalLogInsertBO> ithdrawalLogList = new ArrayList<>();
            // Each sub-account gets its own adjustment call; one without a usable response only
            // skips its own log, and the loop goes on.
            for (FscPrimaryAcctRelationshipQueryBO fscPrimaryAcctRelationshipQueryBO : shipQueryRspBO.getList()) {
                //若子账户状态为正常并且余额大于0
                if (ObjectUtil.isNotEmpty(fscPrimaryAcctRelationshipQueryBO.getSubStt()) && "N".equals(fscPrimaryAcctRelationshipQueryBO.getSubStt())
                        && ObjectUtil.isNotEmpty(fscPrimaryAcctRelationshipQueryBO.getSubAccBalance()) && new BigDecimal(fscPrimaryAcctRelationshipQueryBO.getSubAccBalance()).compareTo(new BigDecimal(0)) > 0) {
                    //子账号余额调拨，将余额提现到清分账号主账户
                    FscBToBPingAnBankSubAcctBalanceAdjustReqBO adjustReqBO = new FscBToBPingAnBankSubAcctBalanceAdjustReqBO();
                    adjustReqBO.setMrchCode(mrchCode);
                    adjustReqBO.setMainAccount(shipQueryRspBO.getMainAccount());
                    // The same sequence id is sent to the bank as the third voucher and stored in
                    // the log's thirdVoucher, which ties the log row to the bank transfer.
                    Long cnsmrSeqNo = Sequence.getInstance().nextId();
                    adjustReqBO.setThirdVoucher(cnsmrSeqNo.toString());
                    adjustReqBO.setMainAccountName(shipQueryRspBO.getAccountName());
                    adjustReqBO.setOutSubAccount(fscPrimaryAcctRelationshipQueryBO.getSubAccountNo());
                    adjustReqBO.setOutSubAccountName(fscPrimaryAcctRelationshipQueryBO.getSubAccName());
                    // The whole reported balance is transferred, as the unmodified string.
                    adjustReqBO.setTranAmount(fscPrimaryAcctRelationshipQueryBO.getSubAccBalance());
                    // Funds go to the main account's shadow account, under the main account's
                    // name.
                    adjustReqBO.setInSubAccNo(shipQueryRspBO.getShadowAcctNo());
                    adjustReqBO.setInSubAccName(shipQueryRspBO.getAccountName());
                    adjustReqBO.setSysTenantId(reqBO.getSysTenantId());
                    //资金余额调拨
                    FscBToBPingAnBankSubAcctBalanceAdjustRspBO adjustRspBO = fscBToBPingAnBankSubAcctBalanceAdjustService.subAcctBalanceAdjust(adjustReqBO);
                    // Only a response with a non-empty front flow number counts as accepted;
                    // anything else produces no log for that sub-account.
                    if (null != adjustRspBO && ObjectUtil.isNotEmpty(adjustRspBO.getFrontFlowNo())) {
                        //自动插入提现日志
                        FscWithdrawalLogInsertBO fscWithdrawalLogBO = new FscWithdrawalLogInsertBO();
                        // The log gets its own sequence id, status 1, no host flow number, zero
                        // fee and type "2", and the operator name falls back to "admin" when the
                        // request has none.
                        fscWithdrawalLogBO.setId(Sequence.getInstance().nextId())
                                .setOrgId(fscAccountPo.getOrgId())
                                .setOrgName(fscAccountPo.getOrgName())
                                .setAccountId(fscAccountPo.getId())
                                .setAccountNo(opertionSmartAccountNo)
                                .setAccountName(fscAccountPo.getAccountName())
                                .setSubAccountNo(fscPrimaryAcctRelationshipQueryBO.getSubAccountNo())
                                .setDepositBankName(fscAccountPo.getDepositBankName())
                                .setUsedAmount(new BigDecimal(fscPrimaryAcctRelationshipQueryBO.getSubAccBalance()))
                                .setThirdVoucher(cnsmrSeqNo.toString())
                                .setStatus(1)
                                .setHostFlowNo(null)
                                .setFrontSeqNo(adjustRspBO.getFrontFlowNo())
                                .setCreateTime(new Date())
                                .setTransferFee(new BigDecimal("0"))
                                .setAccountNoType("2")
                                .setOperId(reqBO.getUserId())
                                .setOperName(ObjectUtil.isNotEmpty(reqBO.getName()) ? reqBO.getName() : "admin");
                        log.debug("即将添加提现记录:{}", fscWithdrawalLogBO);
                        // Logs are held in memory and written only after the loop ends; if a later
                        // adjustment call throws, the loop exits before the insert runs.
                        ithdrawalLogList.add(fscWithdrawalLogBO);
                    }
                }
            }
            // When no adjustment was accepted, nothing is inserted and no message is sent.
            if (ObjectUtil.isNotEmpty(ithdrawalLogList)) {
                FscComBalanceWithdrawalLogInsertBusiReqBO fscComBalanceWithdrawalLogInsertBusiReqBO = new FscComBalanceWithdrawalLogInsertBusiReqBO();
                fscComBalanceWithdrawalLogInsertBusiReqBO.setIthdrawalLogList(ithdrawalLogList);
                fscComBalanceWithdrawalLogInsertBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscComBalanceWithdrawalLogInsertBusiService.balanceWithdrawalLogInsert(fscComBalanceWithdrawalLogInsertBusiReqBO);
                //当前时间
                Calendar curDate = Calendar.getInstance();
                // 当天日期拼接23:30:00，转换为比较时间
                Calendar comDate = Calendar.getInstance();
                //当前时间大于等于23:30的话，发送延时结果查询消息
                comDate.setTime(DateUtil.strToDateyyyyMMddHHmmss(DateUtil.dateToStrYYYYMMdd(curDate.getTime()) + "233000"));
                // The cutoff is today's date formatted as yyyyMMdd plus "233000", so a run at
                // 23:45 compares at or after 23:30 and sends the message, while a run at 22:00
                // does not.
                if (curDate.getTime().compareTo(comDate.getTime()) >= 0) {
                    log.info("时间超过23：30时，等1分多钟开始结果查询----------------------------------");
                    FscComWithdrawalLogResultUpdateAbilityReqBO resultReqBO = new FscComWithdrawalLogResultUpdateAbilityReqBO();
                    resultReqBO.setSysTenantName(reqBO.getSysTenantName());
                    resultReqBO.setSysTenantId(reqBO.getSysTenantId());
                    // The message body is JSON holding only the tenant id and tenant name.
                    ProxyMessage message = new ProxyMessage(FSC_WITHDRAWAIL_LOG_UPDATE_TOPIC, FSC_WITHDRAWAIL_LOG_UPDATE_TAG, JSON.toJSONString(resultReqBO));
                    // The delay passed to the producer is 5; the unit depends on ProxyMessage.
                    message.setDelaySendTime(5);
                    fscComWithdrawalLogResultUpdateProducer.send(message);
                }
            }
            return rspBO;
        }
        return rspBO;
    }
}
