/*
 * Records a payment order as fully paid from a set of matched bank statement lines, then books
 * each line as a write-off and as a new balance for the payee. The public method first sums the
 * lines' trade amounts and writes them to the order. It then walks the same lines again, flagging
 * each one as written off and building one write-off item and one balance per line. The write-off
 * items are inserted here in one batch, but the balances are only published as a message for
 * creation elsewhere. getConfiguration supplies each balance's freeze end time from the payee's
 * external parameter settings.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.busi.api.FscPayPartialVerificationBankCheckFileBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPayPartialVerificationBankCheckFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayPartialVerificationBankCheckFileBusiRspBO;
import com.zenronix.fsc.bo.FscBalanceBO;
import com.zenronix.fsc.bo.FscCreateFscBalanceBusiReqBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscWriteOffItemPO;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * @Description 部分核销银行有对账文件
 */
@Service
public class FscPayPartialVerificationBankCheckFileBusiServiceImpl implements FscPayPartialVerificationBankCheckFileBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscPayPartialVerificationBankCheckFileBusiServiceImpl.class);

    /**
     * Mapper
     */
    @Autowired
    private  FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;
    @Autowired
    private FscWriteOffItemMapper fscWriteOffItemMapper;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;

    /**
     * Producer for the balance-creation message; the balances built below are never inserted by
     * this class, so this message is their only way out.
     */
    @Resource(name = "createFscBalanceProducer")
    private ProxyMessageProducer createFscBalanceProducer;
    /**
     * Topic and tag of that message; without external configuration the topic is its own literal
     * name and the tag is "*".
     */
    @Value("${CREATE_FSC_BALANCE_TOPIC:CREATE_FSC_BALANCE_TOPIC}")
    private String CREATE_FSC_BALANCE_TOPIC;
    @Value("${CREATE_FSC_BALANCE_TAG:*}")
    private String CREATE_FSC_BALANCE_TAG;


    @Override
    public FscPayPartialVerificationBankCheckFileBusiRspBO partialVerificationBankCheckFile(FscPayPartialVerificationBankCheckFileBusiReqBO reqBO) {
        FscPayPartialVerificationBankCheckFileBusiRspBO rspBO = new FscPayPartialVerificationBankCheckFileBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Starts at 0 and is set to 1 just before the single return, so a returned response always
        // reports 1.
        rspBO.setIsPayFinish(0);
        // 获取入参
        FscOrderPO fscOrderPOFor = reqBO.getFscOrderPO();
        List<FscBankCheckFileItemPO> fscBankCheckFileItemPOListFor = reqBO.getFscBankCheckFileItemPOList();
        // An empty line list gives zero here; the order is still marked paid, but no write-off
        // items or balances are created and no message is sent.
        BigDecimal amountPaid = BigDecimal.ZERO; // 此次实付=各流水交易金额之和
        for (FscBankCheckFileItemPO fscBankCheckFileItemPOFor:fscBankCheckFileItemPOListFor){
            amountPaid = amountPaid.add(fscBankCheckFileItemPOFor.getTradeAmt());  // 实际支付金额
        }

        // 更新付款单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderPOFor.getFscOrderId());
        if(!ObjectUtils.isEmpty(reqBO.getUserId())) {
            fscOrderPO.setPayOperId(reqBO.getUserId().toString());
        }
        fscOrderPO.setPayOperName(ObjectUtils.isEmpty(reqBO.getName())? "":reqBO.getName());


        // The payable amount is copied from the order's total charge, while the paid amount is the
        // sum of the lines; for example, a charge of 1000 paid by lines of 600 and 400 records
        // 1000 and 1000.
        fscOrderPO.setActualAmount(fscOrderPOFor.getTotalCharge()); // 此次支付应付金额 = 付款单中的金额
        fscOrderPO.setAmountPaid(amountPaid);
        fscOrderPO.setPayState(FscConstants.PayOrderPayStatus.PAIED);  // 更新付款单支付状态
        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.PAIED); // 更新付款单订单状态
        fscOrderPO.setPayTime(new Date()); // 记录付款时间
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // Only the fields set above are passed to the update, keyed by the order id.
        int row=fscOrderMapper.updateById(fscOrderPO);
        if(row<1){
            throw new FscBusinessException("198888","更新支付状态失败,返回值小于1");
        }

        // 新建核销明细
        List<FscWriteOffItemPO> fscWriteOffItemPOList = new ArrayList<>();
        // 本次核销的银行流水文件ID
        List<Long> bankCheckIdList = new ArrayList<>();

        // 新建余额表
        List<FscBalancePO> fscBalancePOList = new ArrayList<>();

        // Each line yields exactly one write-off item and one balance, so both lists stay in the
        // same order as the input lines.
        for (FscBankCheckFileItemPO fscBankCheckFileItemPOFor:fscBankCheckFileItemPOListFor) {

            // 更新流水表
            FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
            fscBankCheckFileItemPO.setWriteOffFlag("1".toString());
            fscBankCheckFileItemPO.setBankCheckId(fscBankCheckFileItemPOFor.getBankCheckId());
            fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
            // Marks the line as written off by its bank check id; if no row matches, the loop
            // stops with an exception.
            int rows= fscBankCheckFileItemMapper.updateByBankCheckId(fscBankCheckFileItemPO);
            if(rows<1){
                throw new FscBusinessException("198888","更新核销状态失败,返回值小于1");
            }

            FscWriteOffItemPO fscWriteOffItemPO = new FscWriteOffItemPO();
            // 判断是否是代付  设置备注
            if (fscBankCheckFileItemPOFor.getPayerId().equals(fscOrderPOFor.getPayerId())){
                fscWriteOffItemPO.setMemo("自动核销（付款单拆分付款）");
            }else {
                fscWriteOffItemPO.setMemo("自动核销（付款单拆分付款）,代付款");
            }
            // 新增FSC核销明细表
            fscWriteOffItemPO.setFscOrderId(fscOrderPOFor.getFscOrderId());
            fscWriteOffItemPO.setBankCheckId(fscBankCheckFileItemPOFor.getBankCheckId());
            fscWriteOffItemPO.setWriteOffItemId(Sequence.getInstance().nextId());
            fscWriteOffItemPO.setWriteOffType(FscConstants.FSC_WRITE_OFF_TYPE.PAY_ORDER);
            fscWriteOffItemPO.setCreateTime(new Date());
            fscWriteOffItemPO.setCreateOperUserName("系统管理员");
            fscWriteOffItemPO.setCreateOperUserId(1L);
            fscWriteOffItemPO.setSysTenantId(reqBO.getSysTenantId());
            fscWriteOffItemPO.setSysTenantName(reqBO.getSysTenantName());
            fscWriteOffItemPOList.add(fscWriteOffItemPO);
            // These ids are returned to the caller so it knows which lines this call consumed.
            bankCheckIdList.add(fscWriteOffItemPO.getBankCheckId());

            //创建余额信息
            FscBalancePO fscBalancePO =new FscBalancePO();
            fscBalancePO.setBalanceId(Sequence.getInstance().nextId());// 余额ID
            fscBalancePO.setBankCheckId(fscBankCheckFileItemPOFor.getBankCheckId());// 流水ID
            // The balance belongs to the payee of the order, not to the payer of the line.
            fscBalancePO.setOrgId(fscOrderPOFor.getPayeeId());// 机构ID
            fscBalancePO.setOrgCode("");// 机构编码
            fscBalancePO.setOrgName(fscOrderPOFor.getPayeeName());// 机构名称
            fscBalancePO.setSubAccountNo(fscBankCheckFileItemPOFor.getPayeeAccountNo());// 账户编码
            fscBalancePO.setPayerOrgId(fscOrderPOFor.getPayerId()); // 付款单位Id
            fscBalancePO.setPayerOrgName(fscOrderPOFor.getPayerName());
            fscBalancePO.setPayerOrgCode(null);
            fscBalancePO.setPayerSubAccountNo(null);
            // Makes one external parameter query per line, keyed by the payee id.
            fscBalancePO.setFrozenEndTime(getConfiguration(fscOrderPOFor.getPayeeId().toString(), reqBO.getSysTenantId()));
            fscBalancePO.setPayAmount(fscBankCheckFileItemPOFor.getTradeAmt());// 实付款
            fscBalancePO.setCreateTime(new Date());
            // 比较余额冻结截止日期
            if (fscBalancePO.getFrozenEndTime().compareTo(new Date()) <= 0) {
                fscBalancePO.setFrozenAmount(new BigDecimal(0));//冻结金额
                fscBalancePO.setUsableAmount(fscBankCheckFileItemPOFor.getTradeAmt());//可用金额
                fscBalancePO.setThawOperTime(new Date());//释放操作时间
            } else {
                //实付款更新冻结金额
                fscBalancePO.setFrozenAmount(fscBankCheckFileItemPOFor.getTradeAmt());
                //可用金额置为0
                fscBalancePO.setUsableAmount(new BigDecimal(0));
            }
            fscBalancePO.setUsedAmount(new BigDecimal(0)); // 已用金额置零
            fscBalancePO.setCreateTime(new Date());
            // The tenant comes from the statement line here, whereas the write-off items take it
            // from the request.
            fscBalancePO.setSysTenantId(fscBankCheckFileItemPOFor.getSysTenantId());
            fscBalancePOList.add(fscBalancePO);
        }

        // 新增FSC核销明细表
        if (!CollectionUtils.isEmpty(fscWriteOffItemPOList)){
            // Inserted before the message is sent, so a failed insert means no balance message is
            // sent.
            fscWriteOffItemMapper.insertBatch(fscWriteOffItemPOList);
        }

        //发送创建余额MQ
        if(!CollectionUtils.isEmpty(fscBalancePOList)) {
            FscCreateFscBalanceBusiReqBO fscBalanceBusiReqBO = new FscCreateFscBalanceBusiReqBO();
            // The serialize-and-parse round trip converts the persistence objects into the
            // message's balance type by matching field names.
            fscBalanceBusiReqBO.setFscBalanceList(JSON.parseArray(JSON.toJSONString(fscBalancePOList), FscBalanceBO.class));
            ProxyMessage message = new ProxyMessage(CREATE_FSC_BALANCE_TOPIC, CREATE_FSC_BALANCE_TAG, JSON.toJSONString(fscBalanceBusiReqBO));
            createFscBalanceProducer.send(message);
        }
        rspBO.setFscOrderId(fscOrderPOFor.getFscOrderId());
        rspBO.setBankCheckIdList(bankCheckIdList);
        rspBO.setIsPayFinish(1);
        return rspBO;
    }


    /**
     * 获取解冻时间
     */
    private Date getConfiguration(String relId, Long sysTenantId) {
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date());
        //AddDay=付款天数-提前N天解冻（向cfc根据机构获取值）
        // 根据机构ID获取配置项
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("cash_withdrawal");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        //获取提前解冻天数
        Integer advanceUnfreezeDays = 0;
        //付款天数
        Integer paymentDays = 0;
        Integer advanceWarningDays = 0;
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays())) {
            advanceUnfreezeDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays());
        } // 默认设置为0

        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays())) {
            paymentDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays());
        }
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays())) {
            advanceWarningDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays());
        }
        // The difference may be negative, in which case Calendar moves the date backwards.
        curDate.add(Calendar.DATE, paymentDays - advanceUnfreezeDays);
        return curDate.getTime();
    }
}
