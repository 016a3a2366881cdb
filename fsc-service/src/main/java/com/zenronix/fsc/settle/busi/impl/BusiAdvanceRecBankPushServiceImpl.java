/*
 * Records a bank's push notice of a transfer into a sub-account and answers with a response whose
 * headers are filled in before any check. The receiving sub-account is looked up from zhuanrzizh
 * and the paying one from zhuanczh. If both share a main account, a NormalTransaction is stored,
 * and when both serial numbers are present a background thread later links them. Otherwise an
 * AdvanceReceive is stored and, for most sources, posted through the accountant engine, whose
 * first transaction number is written back onto the row. Input errors return a response with
 * status F and a ret code, while accounting errors throw BusinessException.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.AccountantEngineService;
import com.zenronix.fsc.settle.atom.SequenceNoService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.atom.TransactionService;
import com.zenronix.fsc.settle.atom.bo.AccountantEngineReqBO;
import com.zenronix.fsc.settle.busi.api.BusiAdvanceRecBankPushService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAdvanceRecBankPushBodyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAdvanceRecBankPushReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAdvanceRecBankPushRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.NormalTransactionMapper;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.NormalTransaction;
import com.zenronix.fsc.settle.enums.AdvanceReceiveStatus;
import com.zenronix.fsc.settle.enums.AdvanceReceiveTransactionType;
import com.zenronix.fsc.settle.enums.BusinessType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.ReceiveType;
import com.zenronix.fsc.settle.enums.SubAccountServiceType;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiAdvanceRecBankPushServiceImpl implements BusiAdvanceRecBankPushService {

    private static final Logger logger = LoggerFactory.getLogger(BusiAdvanceRecBankPushServiceImpl.class);

    /**
     * Values for the Ret_status header field: the response starts as SUCCESS, and each
     * early-return failure branch switches it to FAIL.
     */
    private static final String SUCCESS = "S";
    private static final String FAIL = "F";

    /**
     * Supplies the one sequence number per call that serves as the response's consumer sequence
     * number and as the seq key of the stored record.
     */
    @Resource
    private SequenceNoService advanceReceiveSeqNoService;
    @Autowired
    private SubAccountService subAccountService;
    @Autowired
    private AccountantEngineService accountantEngineService;
    @Autowired
    private TransactionService transactionService;

    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
    @Autowired
    private NormalTransactionMapper normalTransactionMapper;

    @Override
    public BusiAdvanceRecBankPushRspBO addAdvanceRecBankPush(BusiAdvanceRecBankPushReqBO reqBO) {
        // The guard keeps the request from being concatenated into a string when debug logging is
        // off.
        if (logger.isDebugEnabled()) {
            logger.debug("银行推送交易信息服务入参：" + reqBO);
        }
        // The response starts out as a success, so each failure branch must overwrite Ret_status,
        // ret_msg, ret_code, respCode and respDesc before it returns.
        BusiAdvanceRecBankPushRspBO rspBO = new BusiAdvanceRecBankPushRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.getSys_head().setService_code("bms_zizhmxts");
        rspBO.getSys_head().setService_scene("00");
        rspBO.getSys_head().setRet_status(SUCCESS);
        rspBO.getSys_head().getRet().getStruct().setRet_msg("交易成功");
        rspBO.getSys_head().getRet().getStruct().setRet_code("0000");

        rspBO.getSys_head().setTran_code("bms_zizhmxts00");
        // Only the time of day is sent, e.g. 14:05:09 becomes "140509".
        rspBO.getSys_head().setTran_timestamp(new SimpleDateFormat("HHmmss").format(new Date()));
        rspBO.getSys_head().setVersion("2.0");
        // The number is generated before validation, so even rejected requests use one up and
        // report it; the same id later keys the inserted row and the delayed update.
        Long id = advanceReceiveSeqNoService.generateSeqNo();
        // Zero-padded to 22 digits, e.g. 12345 becomes "0000000000000000012345".
        rspBO.getSys_head().setConsumer_seq_no(String.format("%022d", id));
        rspBO.getApp_head().setBranch_id("9998");
        rspBO.getApp_head().setUser_id("EB001");

        rspBO.setLocal_head("\n");
        rspBO.setBody("\n");

        // A null request or body fails with ret code 0001 and respCode 18000, and nothing is
        // stored.
        if (reqBO == null || reqBO.getBody() == null) {
            logger.error("交易失败。异常信息：银行推送的报文为空或者格式不正确。reqBO=" + reqBO);
            rspBO.getSys_head().setRet_status(FAIL);
            rspBO.getSys_head().getRet().getStruct().setRet_msg("交易失败。异常信息：银行推送的报文为空或者格式不正确。");
            rspBO.getSys_head().getRet().getStruct().setRet_code("0001");
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("交易失败。异常信息：银行推送的报文为空或者格式不正确。");
            return rspBO;
        }

        BusiAdvanceRecBankPushBodyReqBO body = reqBO.getBody();

        // A receiving sub-account that cannot be found fails with ret code 0003 before any record
        // is built.
        SubAcctInfoExt recSubAcct = subAccountService.getWithMainAccount(body.getZhuanrzizh());
        if(recSubAcct == null){
            logger.error("交易失败。异常信息：收款子账号不存在或者信息有误。reqBO=" + reqBO);
            rspBO.getSys_head().setRet_status(FAIL);
            rspBO.getSys_head().getRet().getStruct().setRet_msg("交易失败。异常信息：收款子账号不存在或者信息有误。");
            rspBO.getSys_head().getRet().getStruct().setRet_code("0003");
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("交易失败。异常信息：收款子账号不存在或者信息有误。");
            return rspBO;
        }
        SubAcctInfoExt paySubAcct = subAccountService.getWithMainAccount(body.getZhuanczh());
        // A paying sub-account that is not found (null) falls into the else branch, as does a
        // found one whose main account number differs from the receiving one.
        if(paySubAcct != null && paySubAcct.getMainAcctNo().equals(recSubAcct.getMainAcctNo())){
            //同分账，记录企业交易流水
            NormalTransaction normalTransaction = new NormalTransaction();
            // Any exception while building the record, such as a null or non-numeric amount or an
            // unparsable date, becomes ret code 0011 and nothing is inserted.
            try {
                normalTransaction.setSeq(id);
                normalTransaction.setJiaoylsh(body.getJiaoylsh());
                normalTransaction.setHexlsh(body.getHexlsh());
                normalTransaction.setTransferBankCode(body.getZhuanchh());
                normalTransaction.setTransferBankName(body.getZhuanchm());
                normalTransaction.setTransferAcct(body.getZhuanczh());
                normalTransaction.setTransferAcctName(body.getZhuanczhmc());
                normalTransaction.setRecBankCode(body.getZhuanrhh());
                normalTransaction.setRecBankName(body.getZhuanrhm());
                normalTransaction.setRecAcct(body.getZhuanrzhzh());
                normalTransaction.setRecAcctName(body.getZhuanrzhzhmc());
                normalTransaction.setRecSubAcct(body.getZhuanrzizh());
                normalTransaction.setRecSubAcctName(body.getZhuanrzizhmc());
                // The amount strings are parsed as BigDecimal, keeping their scale, so "100.50" is
                // stored as 100.50.
                normalTransaction.setTranAmt(new BigDecimal(body.getJiaoyije()));
                normalTransaction.setSubAcctBal(new BigDecimal(body.getZizhye()));
                normalTransaction.setCreateDate(new Date());
                // The date and time strings are joined and parsed as one 14-character
                // yyyyMMddHHmmss value. A null part becomes the text "null", which makes the parse
                // fail.
                normalTransaction.setTranDate(new SimpleDateFormat("yyyyMMddHHmmss").parse(body.getJiaoyirq() + body.getJiaoyisj()));
                normalTransaction.setBusiType(body.getYewulx());
                normalTransaction.setRemark(body.getYinhbz());
                normalTransaction.setTransferRemark(body.getFuyan());
                normalTransaction.setTranRemark(body.getZhaiyao());
                normalTransaction.setDebitCreditFlag(body.getJiedaibz());
                normalTransaction.setPayOrgId(paySubAcct.getOrgId());
                normalTransaction.setRecOrgId(recSubAcct.getOrgId());
            }catch (Exception e){
                logger.error("交易失败。异常信息：银行推送的报文有误。reqBO=" + reqBO, e);
                rspBO.getSys_head().setRet_status(FAIL);
                rspBO.getSys_head().getRet().getStruct().setRet_msg("交易失败。异常信息：银行推送的报文有误。" + e.getMessage());
                rspBO.getSys_head().getRet().getStruct().setRet_code("0011");
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("交易失败。异常信息：银行推送的报文有误。");
                return rspBO;
            }
            // A successful parse never leaves the amount null, so this check in practice rejects
            // zero and negative amounts such as "0.00" or "-5" with ret code 0012.
            if(normalTransaction.getTranAmt() == null || normalTransaction.getTranAmt().compareTo(BigDecimal.ZERO) <= 0){
                logger.error("交易失败。异常信息：交易金额有误，交易金额应大于0。reqBO=" + reqBO);
                rspBO.getSys_head().setRet_status(FAIL);
                rspBO.getSys_head().getRet().getStruct().setRet_msg("交易失败。异常信息：交易金额有误，交易金额应大于0。");
                rspBO.getSys_head().getRet().getStruct().setRet_code("0012");
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("交易失败。异常信息：交易金额有误，交易金额应大于0。");
                return rspBO;
            }
            // The row is inserted before the linking thread starts, so the thread's fallback
            // update by seq finds an existing record.
            normalTransactionMapper.insert(normalTransaction);
            final String coreSsn = normalTransaction.getHexlsh();
            final String busiSsn = normalTransaction.getJiaoylsh();
            // Linking is attempted only when both serial numbers are non-blank; otherwise the
            // transaction is stored unlinked and no error remark is ever set.
            if(StringUtils.hasText(coreSsn) && StringUtils.hasText(busiSsn)) {
                //延迟后异步回写流水号
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            Thread.sleep(4000);
                        }catch(InterruptedException e){
                            logger.error("回写流水号时，线程睡眠异常。核心流水号=" + coreSsn + "，交易流水号=" + busiSsn, e);
                            // The interrupt flag is restored, but the method still goes on to
                            // attempt the link without the full delay.
                            Thread.currentThread().interrupt();
                        }
                        // A return of zero means no existing record matched this pair of serial
                        // numbers. The stored transaction is then marked with an error remark
                        // instead.
                        int count = transactionService.linkBusiAndCoreSsn(coreSsn, busiSsn);
                        if(count == 0){
                            NormalTransaction record = new NormalTransaction();
                            // The selective update sets only non-null fields, so only the error
                            // remark changes on the row keyed by this call's id.
                            record.setSeq(id);
                            record.setErrorRemark("商城无交易流水，可能是银行多做交易");
                            normalTransactionMapper.updateByPrimaryKeySelective(record);
                        }
                    }
                }).start();
            }
        }else {
            //不同分账，记录待入账商城交易流水
            AdvanceReceive advanceReceive = new AdvanceReceive();
            // Build failures here use ret code 0002, which differs from 0011 in the same-account
            // branch.
            try {
                advanceReceive.setSeq(id);
                advanceReceive.setJiaoylsh(body.getJiaoylsh());
                advanceReceive.setHexlsh(body.getHexlsh());
                advanceReceive.setTransferBankCode(body.getZhuanchh());
                advanceReceive.setTransferBankName(body.getZhuanchm());
                advanceReceive.setTransferAcct(body.getZhuanczh());
                advanceReceive.setTransferAcctName(body.getZhuanczhmc());
                advanceReceive.setRecBankCode(body.getZhuanrhh());
                advanceReceive.setRecBankName(body.getZhuanrhm());
                advanceReceive.setRecAcct(body.getZhuanrzhzh());
                advanceReceive.setRecAcctName(body.getZhuanrzhzhmc());
                advanceReceive.setRecSubAcct(body.getZhuanrzizh());
                advanceReceive.setRecSubAcctName(body.getZhuanrzizhmc());
                advanceReceive.setTranAmt(new BigDecimal(body.getJiaoyije()));
                // A new receipt starts with nothing written off against it.
                advanceReceive.setWriteoffAmt(BigDecimal.ZERO);
                advanceReceive.setSubAcctBal(new BigDecimal(body.getZizhye()));
                //交易日期时间yyyyMMddHHmmss
                advanceReceive.setPostDate(new SimpleDateFormat("yyyyMMddHHmmss").parse(body.getJiaoyirq() + body.getJiaoyisj()));
                advanceReceive.setCreateDate(new Date());
                advanceReceive.setBusiType(body.getYewulx());
                advanceReceive.setRemark(body.getYinhbz());
                advanceReceive.setTransferRemark(body.getFuyan());
                advanceReceive.setTranRemark(body.getZhaiyao());
                advanceReceive.setDebitCreditFlag(body.getJiedaibz());
            }catch (Exception e){
                logger.error("交易失败。异常信息：银行推送的报文有误。reqBO=" + reqBO, e);
                rspBO.getSys_head().setRet_status(FAIL);
                rspBO.getSys_head().getRet().getStruct().setRet_msg("交易失败。异常信息：银行推送的报文有误。" + e.getMessage());
                rspBO.getSys_head().getRet().getStruct().setRet_code("0002");
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("交易失败。异常信息：银行推送的报文有误。");
                return rspBO;
            }
            // Zero or negative amounts are rejected here with ret code 0004.
            if(advanceReceive.getTranAmt() == null || advanceReceive.getTranAmt().compareTo(BigDecimal.ZERO) <= 0){
                logger.error("交易失败。异常信息：交易金额有误，交易金额应大于0。reqBO=" + reqBO);
                rspBO.getSys_head().setRet_status(FAIL);
                rspBO.getSys_head().getRet().getStruct().setRet_msg("交易失败。异常信息：交易金额有误，交易金额应大于0。");
                rspBO.getSys_head().getRet().getStruct().setRet_code("0004");
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("交易失败。交易金额有误，交易金额应大于0。");
                return rspBO;
            }

            // From here on, failures are not turned into a response. They are logged and rethrown
            // as BusinessException with code 18000.
            try {
                advanceReceive.setRecOrgId(recSubAcct.getSuperiorOrgId());
                advanceReceive.setSource(recSubAcct.getSource());
                advanceReceive.setRecType(ReceiveType.BANK_RECEIVE.getCode());
                advanceReceive.setTranType(AdvanceReceiveTransactionType.BANK_PUSH_RECEIVE.getCode());
                advanceReceive.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());

                //调用账务引擎入账
                AccountantEngineReqBO accountantEngineReqBO = new AccountantEngineReqBO();
                // The three fee service types pick their own business type and leave payOrgId
                // null. Any other service type posts as a bank push receipt and records the
                // receiving sub-account's orgId as payOrgId.
                if(SubAccountServiceType.PLATFORM_FEE.getCode().equals(recSubAcct.getServiceType())){
                    accountantEngineReqBO.setBusinessType(BusinessType.PLAT_FEE_RECEIVE.getCode());
                    advanceReceive.setPayOrgId(null);
                }else if(SubAccountServiceType.SERVICE_FEE.getCode().equals(recSubAcct.getServiceType())){
                    accountantEngineReqBO.setBusinessType(BusinessType.SERVICE_FEE_RECEIVE.getCode());
                    advanceReceive.setPayOrgId(null);
                }else if(SubAccountServiceType.DISTRIBUTE_BUSINESS.getCode().equals(recSubAcct.getServiceType())){
                    accountantEngineReqBO.setBusinessType(BusinessType.XBJ_DISTRIBUTE_FEE_RECEIVE.getCode());
                    advanceReceive.setPayOrgId(null);
                }else{
                    accountantEngineReqBO.setBusinessType(BusinessType.BANK_PUSH_RECEIVE.getCode());
                    advanceReceive.setPayOrgId(recSubAcct.getOrgId());
                }
                // The receipt is inserted before the engine call, so a later txnNo update by seq
                // targets an existing row.
                advanceReceiveMapper.insert(advanceReceive);
                Long txnNo = null;
                // For ELECTRIC_AREA sources the engine is skipped, txnNo stays null, and the row
                // keeps no transaction number.
                if (!OrderSource.ELECTRIC_AREA.getCode().equals(recSubAcct.getSource())) {
                    accountantEngineReqBO.setClientAcctNo(advanceReceive.getRecSubAcct());
                    accountantEngineReqBO.setSource(recSubAcct.getSource());
                    accountantEngineReqBO.setOperUnit(recSubAcct.getSuperiorOrgId());

                    // The engine receives exactly one amount, the full transaction amount.
                    List<BigDecimal> amounts = new ArrayList<>();
                    amounts.add(advanceReceive.getTranAmt());
                    accountantEngineReqBO.setAmounts(amounts);
                    accountantEngineReqBO.setSsn(advanceReceive.getHexlsh());
                    accountantEngineReqBO.setBusiSsn(advanceReceive.getJiaoylsh());
                    accountantEngineReqBO.setRemark(advanceReceive.getTranRemark());

                    List<Long> txnnoList = accountantEngineService.executeAccountantEngine(accountantEngineReqBO);
                    // Only the first returned number is kept. An empty list throws here and ends
                    // up as a BusinessException.
                    txnNo = txnnoList.get(0);
                }
                // The update sets only txnNo on the row this call inserted.
                if (txnNo != null) {
                    AdvanceReceive record = new AdvanceReceive();
                    record.setSeq(advanceReceive.getSeq());
                    record.setTxnNo(txnNo.toString());
                    advanceReceiveMapper.updateByPrimaryKeySelective(record);
                }
            }catch (Exception e){
                logger.error("交易失败。异常信息：账务处理异常。reqBO=" + reqBO, e);
                throw new BusinessException("18000", "交易失败。异常信息：账务处理异常。" + e.getMessage());
            }
        }

        // Both branches reach this point with the success response built at the start, unchanged.
        return rspBO;
    }
}
