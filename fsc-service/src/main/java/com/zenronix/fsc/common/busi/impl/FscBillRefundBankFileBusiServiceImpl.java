/*
 * Starts a refund, through the bank's service, of an incoming bank transaction and records the
 * refund locally. The single method loads the local transaction from one of two tables, chosen by
 * source type, then pages through the bank's check-file query until it finds the item whose front
 * sequence number matches. It builds the refund request from that item and picks a bank type from
 * the payer's signed account. It then calls the refund service and, when the bank accepts, inserts
 * a refund record and marks the source row as refund initiated, adjusting the balance where
 * required. Every failure is raised as FscBusinessException instead of a failure response.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTranItemBO;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryRefundService;
import com.zenronix.fsc.busibase.external.api.pay.FscBtoBPingAnBankQueryCheckFileItemService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryRefundReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryRefundRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBtoBPingAnBankQueryCheckFileItemReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBtoBPingAnBankQueryCheckFileItemRspBO;
import com.zenronix.fsc.common.busi.api.FscBillRefundBankFileBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillRefundBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillRefundBankFileBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscBankCheckItemScheduleMapper;
import com.zenronix.fsc.dao.FscBankRefundRecodeMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscBankCheckItemSchedulePO;
import com.zenronix.fsc.po.FscBankRefundRecodePO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 银行流水退款服务实现
 */
@Service
public class FscBillRefundBankFileBusiServiceImpl implements FscBillRefundBankFileBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillRefundBankFileBusiServiceImpl.class);
    @Autowired
    private FscBtoBPingAnBankQueryCheckFileItemService fscBtoBPingAnBankQueryCheckFileItemService;
    @Autowired
    private FscBToBPingAnBankQueryRefundService fscBToBPingAnBankQueryRefundService;
    @Autowired
    private FscBankRefundRecodeMapper fscBankRefundRecodeMapper;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;
    @Autowired
    private FscBankCheckItemScheduleMapper fscBankCheckItemScheduleMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscWriteOffApprovalOrderMapper fscWriteOffApprovalOrderMapper;
    @Autowired
    private FscWriteOffApprovalRelationMapper fscWriteOffApprovalRelationMapper;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private CacheClient cacheClient;

    /**
     * 银企互联
     */
    @Override
    public FscBillRefundBankFileBusiRspBO refundBankFile(FscBillRefundBankFileBusiReqBO reqBO) {
        // The response is preset to success and returned unchanged; every failure path throws
        // instead of changing it.
        FscBillRefundBankFileBusiRspBO fscBillRefundBankFileBusiRspBO = new FscBillRefundBankFileBusiRspBO();
        fscBillRefundBankFileBusiRspBO.setRespCode("0000");
        fscBillRefundBankFileBusiRspBO.setRespDesc("成功");
        FscBtoBPingAnBankQueryCheckFileItemReqBO fscBtoBPingAnBankQueryCheckFileItemReqBO = new FscBtoBPingAnBankQueryCheckFileItemReqBO();
        // These defaults remain for source types other than "1". In that case the account lookup
        // runs with payer id 0 and an empty account number, and updateBo stays an empty object.
        String bankWitnessSeq = "";
        String bankTradeSeq = "";
        Long payerId = 0L;
        String payerBankAccount = "";
        FscBankCheckFileItemPO updateBo = new FscBankCheckFileItemPO();
        // Source type "1" reads the check-file item table by bankCheckId; any other value reads
        // the schedule table, where the same bankCheckId is used as the row id.
        if (reqBO.getSourceType().equals("1")){
            FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
            fscBankCheckFileItemPO.setBankCheckId(reqBO.getBankCheckId());
            fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
            fscBankCheckFileItemPO = fscBankCheckFileItemMapper.getModelBy(fscBankCheckFileItemPO);
            if (ObjectUtil.isEmpty(fscBankCheckFileItemPO)){
                throw new FscBusinessException("190000", "银行流水不存在");
            }
            // The loaded row is kept: it is later copied into the refund record and reused as the
            // entity for the status update.
            updateBo = fscBankCheckFileItemPO;
            bankWitnessSeq = fscBankCheckFileItemPO.getBankWitnessSeq();
            bankTradeSeq = fscBankCheckFileItemPO.getBankTradeSeq();
            payerId = fscBankCheckFileItemPO.getPayerId();
            payerBankAccount = fscBankCheckFileItemPO.getPayerBankAccount();
            // Compares the trade date, parsed as yyyyMMdd, with now. Only a result of "0" takes
            // the first branch, which sends no date range.
            String compareDate = DateUtil.getCompareDate(DateUtil.strToDate(fscBankCheckFileItemPO.getTradeDate(), "yyyyMMdd"), new Date());
            //当前日期
            if (compareDate.equals("0")){
                //离线查询
                fscBtoBPingAnBankQueryCheckFileItemReqBO.setFunctionFlag("1");
            }else {
                //在线查询
                fscBtoBPingAnBankQueryCheckFileItemReqBO.setFunctionFlag("0");
                // Start and end are both the trade date, so the query covers exactly that one day.
                fscBtoBPingAnBankQueryCheckFileItemReqBO.setStartDate(fscBankCheckFileItemPO.getTradeDate());
                fscBtoBPingAnBankQueryCheckFileItemReqBO.setEndDate(fscBankCheckFileItemPO.getTradeDate());
            }
        }else {
            FscBankCheckItemSchedulePO fscBankCheckItemSchedulePO = new FscBankCheckItemSchedulePO();
            fscBankCheckItemSchedulePO.setId(reqBO.getBankCheckId());
            fscBankCheckItemSchedulePO.setSysTenantId(reqBO.getSysTenantId());
            fscBankCheckItemSchedulePO = fscBankCheckItemScheduleMapper.getModelBy(fscBankCheckItemSchedulePO);
            if (ObjectUtil.isEmpty(fscBankCheckItemSchedulePO)){
                throw new FscBusinessException("190000", "银行流水不存在");
            }
            //只支持离线查询
            fscBtoBPingAnBankQueryCheckFileItemReqBO.setFunctionFlag("1");
            // For schedule rows, the front and third sequence numbers are the two values matched
            // against the bank's front sequence numbers.
            bankWitnessSeq = fscBankCheckItemSchedulePO.getFrontSeqNo();
            bankTradeSeq = fscBankCheckItemSchedulePO.getThirdSeqNo();
        }
        // The bank marks the last page with end flag "1"; any other value requests the next page.
        String endFlag = "0";
        int pageNum = 1;
        FscBToBPingAnBankQueryRefundReqBO fscBToBPingAnBankQueryRefundReqBO = new FscBToBPingAnBankQueryRefundReqBO();
        fscBToBPingAnBankQueryRefundReqBO.setSysTenantId(reqBO.getSysTenantId());
        while (!endFlag.equals("1")){
            fscBtoBPingAnBankQueryCheckFileItemReqBO.setPageNum(String.valueOf(pageNum));
            fscBtoBPingAnBankQueryCheckFileItemReqBO.setSysTenantId(reqBO.getSysTenantId());
            //查询前置流水号的交易
            FscBtoBPingAnBankQueryCheckFileItemRspBO fscBtoBPingAnBankQueryCheckFileItemRspBO = fscBtoBPingAnBankQueryCheckFileItemService.queryCheckFileItem(fscBtoBPingAnBankQueryCheckFileItemReqBO);
            // The page number is incremented before the response is checked, so the next pass asks
            // for the following page.
            pageNum++;
            // A missing or non-"000000" return code on any page aborts the whole refund before the
            // bank refund is called.
            if (ObjectUtil.isEmpty(fscBtoBPingAnBankQueryCheckFileItemRspBO.getTxnReturnCode()) || !fscBtoBPingAnBankQueryCheckFileItemRspBO.getTxnReturnCode().equals("000000")){
                endFlag = "1";
                throw new FscBusinessException("190000", "订单收款子编码到账查询失败,未获取到银行交易记录");
            }
            endFlag = fscBtoBPingAnBankQueryCheckFileItemRspBO.getEndFlag();
            if (!ObjectUtil.isEmpty(fscBtoBPingAnBankQueryCheckFileItemRspBO.getTranItemArray())){
                for (FscBillTranItemBO fscBillTranItemBO : fscBtoBPingAnBankQueryCheckFileItemRspBO.getTranItemArray()){
                    // An item matches if its front sequence number equals either local sequence.
                    // For example, with witness "A" and trade "B", an item with front number "B"
                    // is used.
                    if (!bankWitnessSeq.equals(fscBillTranItemBO.getFrontSeqNo()) && !bankTradeSeq.equals(fscBillTranItemBO.getFrontSeqNo())){
                        continue;
                    }
                    log.info("银行返回的前置流水号:{}", fscBillTranItemBO.getFrontSeqNo());
                    // The break ends only the scan of this page; the while loop still reads later
                    // pages, and a match on a later page overwrites these fields.
                    fscBToBPingAnBankQueryRefundReqBO.setOldThirdSeqNo(fscBillTranItemBO.getThirdSeqNo());
                    fscBToBPingAnBankQueryRefundReqBO.setMemberSubAcctNo(fscBillTranItemBO.getMemberSubAcctNo());
                    fscBToBPingAnBankQueryRefundReqBO.setMemberCode(fscBillTranItemBO.getMemberCode());
                    fscBToBPingAnBankQueryRefundReqBO.setCnapsBranchId(fscBillTranItemBO.getBankBranchId());
                    fscBToBPingAnBankQueryRefundReqBO.setRecvAcctNo(fscBillTranItemBO.getInAcctNo());
                    // A caller-supplied outgoing account name takes precedence over the receiving
                    // account name the bank returned.
                    fscBToBPingAnBankQueryRefundReqBO.setRecvAcctName(ObjectUtil.isEmpty(reqBO.getOutAccountName()) ? fscBillTranItemBO.getInAcctName() : reqBO.getOutAccountName());
                    fscBToBPingAnBankQueryRefundReqBO.setRecvAcctBankName(fscBillTranItemBO.getBankName());
                    // The bank is asked to return the item's full incoming amount, while the local
                    // record at insert stores the caller's refund amount.
                    fscBToBPingAnBankQueryRefundReqBO.setReturnAmt(fscBillTranItemBO.getInAmt());
                    break;
                }
            }
        }
        if (ObjectUtil.isEmpty(fscBToBPingAnBankQueryRefundReqBO)){
            throw new FscBusinessException("190000", "订单收款子编码到账查询失败");
        }
        FscAccountPO fscAccountPO = new FscAccountPO();
        //查订单付款组织签约账号
        fscAccountPO.setOrgId(payerId);
        fscAccountPO.setAccountNo(payerBankAccount);
        fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
        // The payer organisation and signed account number are read from the local row for source
        // type "1" only.
        List<FscAccountPO> fscAccountPOList = fscAccountMapper.getList(fscAccountPO);
        // Only a first matching account with isPabc equal to 0 gives bank type "2"; no account, or
        // any other flag, gives "1".
        if (!ObjectUtil.isEmpty(fscAccountPOList) && fscAccountPOList.get(0).getIsPabc().equals(0)){
            fscBToBPingAnBankQueryRefundReqBO.setBankType("2");
        }else {
            fscBToBPingAnBankQueryRefundReqBO.setBankType("1");
        }
        log.info("调用退款操作入参：{}", JSON.toJSONString(fscBToBPingAnBankQueryRefundReqBO));
        FscBToBPingAnBankQueryRefundRspBO fscBToBPingAnBankQueryRefundRspBO = fscBToBPingAnBankQueryRefundService.queryBankRefund(fscBToBPingAnBankQueryRefundReqBO);
        log.info("调用退款操作出参：{}", JSON.toJSONString(fscBToBPingAnBankQueryRefundRspBO));
        // Local records are written only after the bank accepts; otherwise the bank's fail reason
        // becomes the exception message.
        if (!ObjectUtil.isEmpty(fscBToBPingAnBankQueryRefundRspBO.getTxnReturnCode()) && fscBToBPingAnBankQueryRefundRspBO.getTxnReturnCode().equals("000000")){
            try {
                // A JSON round trip copies the same-named fields of the loaded row into the refund
                // record. For schedule rows updateBo is empty, so only the setters below fill it.
                FscBankRefundRecodePO fscBankRefundRecodePO = JSON.parseObject(JSON.toJSONString(updateBo), FscBankRefundRecodePO.class);
                fscBankRefundRecodePO.setBankRefundId(Sequence.getInstance().nextId());
                fscBankRefundRecodePO.setBankCheckId(reqBO.getBankCheckId());
                // A missing balance id is stored as 0.
                fscBankRefundRecodePO.setBalanceId(ObjectUtil.isEmpty(reqBO.getBalanceId()) ? 0L : reqBO.getBalanceId());
                // The front sequence stored is the local witness sequence, not the matched item's
                // value; the third sequence comes from the matched item.
                fscBankRefundRecodePO.setFrontSeqNo(bankWitnessSeq);
                fscBankRefundRecodePO.setThirdSeqNo(fscBToBPingAnBankQueryRefundReqBO.getOldThirdSeqNo());
                fscBankRefundRecodePO.setThirdOrderNo("");
                fscBankRefundRecodePO.setRefundAmount(reqBO.getRefundAmt());
                fscBankRefundRecodePO.setRefundState(FscConstants.REFUND_STATE.INITIATE);
                fscBankRefundRecodePO.setSourceType(reqBO.getSourceType());
                // The bank's consumer sequence number from the refund response links this record
                // to the accepted refund.
                fscBankRefundRecodePO.setWitnessSysSeqNo(fscBToBPingAnBankQueryRefundRspBO.getCnsmrSeqNo());
                int insertBankRefundCount = fscBankRefundRecodeMapper.insert(fscBankRefundRecodePO);
                // Zero affected rows is treated as a failure, which the catch below logs and
                // rethrows.
                if (insertBankRefundCount <= 0){
                    throw new FscBusinessException("190000", "新增退款记录失败");
                }
                if (reqBO.getSourceType().equals("1")) {
                    updateBo.setRefundState(FscConstants.REFUND_STATE.INITIATE);
                    updateBo.setSysTenantId(reqBO.getSysTenantId());
                    // The full loaded row, now carrying the initiate state, is written back by its
                    // bankCheckId.
                    int updateBankCheckItemCount = fscBankCheckFileItemMapper.updateByBankCheckId(updateBo);
                    if (updateBankCheckItemCount <= 0) {
                        throw new FscBusinessException("190000", "更新银行流水状态失败");
                    }
                    // The flag is compared through String.valueOf, so a null flag becomes "null",
                    // counts as not "0", and the balance is still updated.
                    if (!"0".equals(String.valueOf(reqBO.getWriteOffFlag()))) {
                        //按退款金额更新余额表
                        FscBalancePO fscBalancePO = new FscBalancePO();
                        fscBalancePO.setBankCheckId(reqBO.getBankCheckId());
                        fscBalancePO.setRefundAmt(reqBO.getRefundAmt());
                        fscBalancePO.setSysTenantId(reqBO.getSysTenantId());
                        // The balance row for this bank check is adjusted by the refund amount; if
                        // no row is affected, the refund fails here.
                        int i = fscBalanceMapper.updateUsableAmountByBankCheckId(fscBalancePO);
                        if (i <= 0) {
                            throw new FscBusinessException("190000", "余额表更新冻结金额失败");
                        }
                    }
                } else {
                    // Only the refund state goes into the set object, so the schedule update
                    // changes nothing else in the row.
                    FscBankCheckItemSchedulePO set = new FscBankCheckItemSchedulePO();
                    set.setRefundState(FscConstants.REFUND_STATE.INITIATE);
                    FscBankCheckItemSchedulePO where = new FscBankCheckItemSchedulePO();
                    if (ObjectUtil.isEmpty(reqBO.getBankCheckId())) {
                        throw new FscBusinessException("190000", "更新银行流水状态失败,id不能为空");
                    }
                    where.setId(reqBO.getBankCheckId());
                    where.setSysTenantId(reqBO.getSysTenantId());
                    // The where object limits the update to the schedule row with this id and
                    // tenant.
                    int i = fscBankCheckItemScheduleMapper.updateBy(set, where);
                    if (i <= 0) {
                        throw new FscBusinessException("190000", "更新银行流水状态失败");
                    }
                }
            }catch (FscBusinessException e){
                //银行退款已受理，本地记录失败需向调用方报错
                log.error("银行退款已受理，本地记录失败：{}", e.getMessage());
                // Only FscBusinessException is caught and logged here; other runtime exceptions
                // propagate without this log line.
                throw e;
            }
        }else {
            throw new FscBusinessException("190000", fscBToBPingAnBankQueryRefundRspBO.getFailReason());
        }
        // Reached only when the bank accepted the refund and every local write affected at least
        // one row.
        return fscBillRefundBankFileBusiRspBO;
    }

}
