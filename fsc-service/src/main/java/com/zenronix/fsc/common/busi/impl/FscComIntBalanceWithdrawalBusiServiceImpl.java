/*
 * Carries out a balance withdrawal in one transaction. It loads the org's balance rows, its active
 * withdrawal account and its legal-company record, and checks that the requested amount equals the
 * summed usable amount. It then marks the rows as used, calls the bank's withdraw-cash service,
 * and writes one withdrawal log with one item per balance row. The same generated sequence id
 * serves as the bank request sequence number, the log's primary key and each item's parent key.
 * Any FscBusinessException after the balance update rolls back the database changes, because of
 * rollbackFor = Exception.class.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankJgf002Service;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankJgf002ReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankJgf002RspBO;
import com.zenronix.fsc.common.busi.api.FscComIntBalanceWithdrawalBusiService;
import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalBO;
import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscComIntBalanceWithdrawalBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.dao.FscWithdrawalLogItemMapper;
import com.zenronix.fsc.dao.FscWithdrawalLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscLegalCompanyPO;
import com.zenronix.fsc.po.FscWithdrawalLogItemPO;
import com.zenronix.fsc.po.FscWithdrawalLogPO;
import com.zenronix.fsc.util.FscRu;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class FscComIntBalanceWithdrawalBusiServiceImpl implements FscComIntBalanceWithdrawalBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComIntBalanceWithdrawalBusiServiceImpl.class);

    @Autowired
    private FscBalanceMapper fscBalanceMapper;
    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;
    @Autowired
    private FscWithdrawalLogMapper fscWithdrawalLogMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscWithdrawalLogItemMapper fscWithdrawalLogItemMapper;
    @Autowired
    private FscBToBPingAnBankJgf002Service fscBToBPingAnBankJgf002Service;

    /**
     * Default source tenant id, used at the end of balanceWithdrawal to fill balance rows that
     * have no source tenant.
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscComBalanceWithdrawalBusiRspBO balanceWithdrawal(FscComIntBalanceWithdrawalBusiReqBO reqBO) {
        //1.根据组织Id查询出该组织在余额信息表里面有没有数据,有的话取出来
        FscBalancePO selectFscBalancePO = new FscBalancePO();
        selectFscBalancePO.setOrgId(reqBO.getOrgId());
        // When isprofess is "2" and an org name is given, the balance lookup matches by org name
        // and drops the org id filter. The account and legal-company lookups below still use the
        // request's org id.
        if (reqBO.getIsprofess().equals("2") && ObjectUtil.isNotEmpty(reqBO.getOrgName())) {
            selectFscBalancePO.setOrgName(reqBO.getOrgName());
            selectFscBalancePO.setOrgId(null);
        }
        // A sub-ledger account number, if present, narrows the balance rows to that sub-account.
        // The same value filters the account query in step 2.
        if(!ObjectUtil.isEmpty(reqBO.getRecvSubLedgerAcctNo())){
            selectFscBalancePO.setSubAccountNo(reqBO.getRecvSubLedgerAcctNo().toString());
        }
        selectFscBalancePO.setBankCheckIds(reqBO.getBankCheckIds());
        selectFscBalancePO.setSysTenantId(reqBO.getSysTenantId());
        Long orgId = reqBO.getOrgId();
        log.debug("查询账户机构id为:{}",orgId);
        log.info("查询该账户余额入参为:{}", JSON.toJSONString(selectFscBalancePO));
        List<FscBalancePO> fscBalancePOList = fscBalanceMapper.getByOrgIdAnPayeeAccount(selectFscBalancePO);
        log.debug("查询到的余额信息为:{}",fscBalancePOList);
        // An empty result stops the withdrawal before any account checks or writes.
        if (CollectionUtils.isEmpty(fscBalancePOList)) {
            throw new FscBusinessException("198888", "该账户目前没有余额信息数据");
        }

        //2.根据账号、机构Id查询出提现账户信息
        FscAccountPO queryAccount = new FscAccountPO();
        queryAccount.setAccountNo(reqBO.getAccountNo());
        if(!ObjectUtil.isEmpty(reqBO.getRecvSubLedgerAcctNo())){
            queryAccount.setRecvSubLedgerAcctNo(reqBO.getRecvSubLedgerAcctNo().toString());
        }
        queryAccount.setOrgId(orgId);
        queryAccount.setStatus(FscConstants.AccountStatus.VALID);
        // Only valid accounts of number type "2" in the request's tenant qualify, and at most one
        // result is expected from getModelBy.
        queryAccount.setAccountNoType("2");
        queryAccount.setSysTenantId(reqBO.getSysTenantId());
        FscAccountPO fscAccountPO = fscAccountMapper.getModelBy(queryAccount);
        log.debug("查询的账户信息为:{}",fscAccountPO);
        if (fscAccountPO == null) {
            throw new FscBusinessException("191103", "提现账户查询结果为空!");
        }
        //判断该账户有没有开通提现功能
        if (!FscConstants.AccountStatus.FAIL.equals(fscAccountPO.getB2bStatus())) {
            throw new FscBusinessException("198888", "提现账户状态异常,请开通收款功能");
        }
        //3.查询该提现账户的子账户信息
        FscLegalCompanyPO fscLegalCompanyPO = fscLegalCompanyMapper.getById(orgId, reqBO.getSysTenantId());
        log.debug("子账户信息查询结果为:{}", fscLegalCompanyPO);
        if (fscLegalCompanyPO == null) {
            throw new FscBusinessException("198888", "提现子账户查询结果为空");
        }
        Integer status = fscLegalCompanyPO.getStatus();
        if (!FscConstants.MerchantStatus.VALID.equals(status)) {
            throw new FscBusinessException("198888", "提现子账户账号状态异常");
        }

        //4.判断当前账户的余额信息的总可用余额是否和请求提现金额一致
        BigDecimal totalUsableAmount = BigDecimal.ZERO;
        // Rows are summed with BigDecimal.add, so no precision is lost. For example, rows of
        // 100.00 and 50.50 give 150.50.
        for (FscBalancePO fscBalancePO : fscBalancePOList) {
            totalUsableAmount = totalUsableAmount.add(fscBalancePO.getUsableAmount());
        }
        BigDecimal reqUseAmount = reqBO.getUseAmount();
        // Only the whole available balance can be withdrawn, so partial amounts are rejected.
        // compareTo ignores scale: a request of 150.5 against a total of 150.50 passes, but 150.49
        // is refused.
        if (reqUseAmount.compareTo(totalUsableAmount) != 0) {
            throw new FscBusinessException("198888", "提现金额和可提现金额不一致，请刷新后再试！");
        }

        //5.修改余额信息表数据的已用金额
        Date dateTime = new Date();
        log.debug("当前时间为:{}", dateTime);
        // This object holds only the shared update values: operator, withdrawal time and tenant.
        // The rows to update come from the list loaded in step 1. The same dateTime is reused for
        // the log and its items, so all three records carry one timestamp.
        FscBalancePO set = new FscBalancePO();
        set.setOperId(reqBO.getUserId());
        set.setOperName(reqBO.getName());
        set.setWithdrawalTime(dateTime);
        set.setSysTenantId(reqBO.getSysTenantId());
        fscBalanceMapper.updateUsedAmountByBankId(fscBalancePOList, set);

        //7.调取银行提现接口提现操作,并处理返回值
        Long cnsmrSeqNo = Sequence.getInstance().nextId();
        Long thirdVoucher = Sequence.getInstance().nextId();
        log.info("开始调取银行提现接口!");
        FscBToBPingAnBankJgf002ReqBO bankWithdrawCashReqBO = new FscBToBPingAnBankJgf002ReqBO();
        bankWithdrawCashReqBO.setCnsmrSeqNo(cnsmrSeqNo.toString());
        bankWithdrawCashReqBO.setThirdVoucher(thirdVoucher.toString());
        // Money moves out of the account's sub-ledger account and into its registered bank
        // account, for the full requested amount.
        bankWithdrawCashReqBO.setFreezeNo(fscAccountPO.getFreezeNo());
        bankWithdrawCashReqBO.setOutAcctNo(fscAccountPO.getRecvSubLedgerAcctNo());
        bankWithdrawCashReqBO.setOutAcctName(fscAccountPO.getRecvSubLedgerAcctName());
        bankWithdrawCashReqBO.setInAcctNo(fscAccountPO.getAccountNo());
        bankWithdrawCashReqBO.setInAcctName(fscAccountPO.getAccountName());
        bankWithdrawCashReqBO.setInAcctBankName(fscAccountPO.getDepositBankName());
        bankWithdrawCashReqBO.setCcyCode("RMB");
        bankWithdrawCashReqBO.setTranAmount(reqBO.getUseAmount());
        bankWithdrawCashReqBO.setUnionFlag("0");
        bankWithdrawCashReqBO.setAddrFlag("1");
        bankWithdrawCashReqBO.setSysTenantId(reqBO.getSysTenantId());
        log.debug("调取银行提现业务入参:{}", bankWithdrawCashReqBO);
        FscBToBPingAnBankJgf002RspBO bankBindBankAccountRspBO = fscBToBPingAnBankJgf002Service
                .withdrawCash(bankWithdrawCashReqBO);
        // Any response code other than "0000" aborts with the bank's own description as the
        // message. The exception also rolls back the used-amount update from step 5.
        if (!"0000".equals(bankBindBankAccountRspBO.getRespCode())) {
            throw new FscBusinessException("198888", bankBindBankAccountRspBO.getRespDesc());
        }
        log.debug("调取银行提现操作结果为:{}", bankBindBankAccountRspBO);

        // 将银行返回状态 20、30 分别映射为提现记录状态 2、3,其余为 1
        Integer resultStatus = 1;
        if ("20".equals(bankBindBankAccountRspBO.getReturnStatu())) {
            resultStatus = 2;
        } else if ("30".equals(bankBindBankAccountRspBO.getReturnStatu())) {
            resultStatus = 3;
        }
        log.info("调取银行提现接口结束!");
        //8.将本次提现记录添加至FscWithdrawalLog提现记录表中
        FscWithdrawalLogPO fscWithdrawalLogPO = new FscWithdrawalLogPO();
        // The log header stores the total requested amount, a zero transfer fee, the mapped status
        // and the bank's host and front sequence numbers.
        fscWithdrawalLogPO.setId(cnsmrSeqNo)
                .setOrgId(reqBO.getOrgId()).setOrgName(reqBO.getOrgName())
                .setAccountId(fscAccountPO.getId())
                .setAccountNo(fscAccountPO.getAccountNo())
                .setAccountName(fscAccountPO.getAccountName())
                .setSubAccountNo(fscLegalCompanyPO.getSubAccountNo())
                .setDepositBankName(fscAccountPO.getDepositBankName())
                .setUsedAmount(reqBO.getUseAmount())
                .setThirdVoucher(thirdVoucher.toString())
                .setStatus(resultStatus)
                .setHostFlowNo(bankBindBankAccountRspBO.getHostFlowNo())
                .setFrontSeqNo(bankBindBankAccountRspBO.getFrontLogNo())
                .setCreateTime(dateTime)
                .setTransferFee(new BigDecimal("0"))
                .setAccountNoType(fscAccountPO.getAccountNoType())
                .setOperId(reqBO.getUserId()).setOperName(reqBO.getName());
        fscWithdrawalLogPO.setSysTenantId(reqBO.getSysTenantId());
        fscWithdrawalLogPO.setSysTenantName(reqBO.getSysTenantName());
        log.debug("即将添加提现记录:{}", fscWithdrawalLogPO);
        // Exactly one row must be inserted. Any other count throws, which rolls back the balance
        // update.
        int insertRows = fscWithdrawalLogMapper.insert(fscWithdrawalLogPO);
        if (insertRows != 1) {
            throw new FscBusinessException("198888", "系统异常,提现记录数据添加异常!");
        }
        List<FscWithdrawalLogItemPO> logItemPOlist = new ArrayList<>();
        // Each balance row yields one log item, keyed by a fresh sequence id and linked to the
        // header by cnsmrSeqNo. Each item's used amount is that row's usable amount, so by the
        // step 4 check the items sum to the header's used amount.
        for (FscBalancePO fscBalancePO : fscBalancePOList) {
            FscWithdrawalLogItemPO withdrawalLogItemPO = new FscWithdrawalLogItemPO();
            withdrawalLogItemPO.setId(Sequence.getInstance().nextId());
            withdrawalLogItemPO.setWithdrawalLogId(cnsmrSeqNo);
            withdrawalLogItemPO.setBankCheckId(fscBalancePO.getBankCheckId());
            withdrawalLogItemPO.setOrgId(fscBalancePO.getOrgId());
            withdrawalLogItemPO.setAccountNo(reqBO.getAccountNo());
            withdrawalLogItemPO.setUsedAmount(fscBalancePO.getUsableAmount());
            withdrawalLogItemPO.setTransferFee(BigDecimal.ZERO);
            withdrawalLogItemPO.setCreateTime(dateTime);
            withdrawalLogItemPO.setOperId(reqBO.getUserId());
            withdrawalLogItemPO.setOperName(reqBO.getName());
            withdrawalLogItemPO.setSysTenantId(reqBO.getSysTenantId());
            withdrawalLogItemPO.setSysTenantName(reqBO.getSysTenantName());
            logItemPOlist.add(withdrawalLogItemPO);
            // This fills the default tenant only on the in-memory rows after they are written. It
            // affects nothing but the balance list returned in the response.
            if(null==fscBalancePO.getSourceSysTenantId()){
                fscBalancePO.setSourceSysTenantId(crcSysTenantId);
            }
        }
        fscWithdrawalLogItemMapper.insertBatch(logItemPOlist);

        FscComBalanceWithdrawalBusiRspBO rspBO = new FscComBalanceWithdrawalBusiRspBO();
        rspBO.setRespCode("0000");
        // The response lists the bank check id of every withdrawn row and returns the rows
        // converted to FscComBalanceWithdrawalBO through FscRu.jsl.
        rspBO.setBankCheckIds(fscBalancePOList.stream().map(bd->bd.getBankCheckId()).collect(Collectors.toList()));
        rspBO.setBalanceBOList(FscRu.jsl(fscBalancePOList,FscComBalanceWithdrawalBO.class));
        rspBO.setRespDesc("提现操作成功!");
        return rspBO;
    }
}
