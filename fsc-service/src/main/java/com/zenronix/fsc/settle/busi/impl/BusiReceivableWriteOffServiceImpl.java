/*
 * Writes off receivables against a purchaser's advance payments and records one collection notice
 * for the batch. processWriteOff first checks every requested line without writing anything: a
 * positive amount, enough open amount, the same purchaser and ledger, and one shared source. It
 * then finds the payer and settlement sub-accounts and checks that the payer balance and its
 * unconfirmed advance receipts each cover the total. Next it draws on advance receipts for each
 * receivable through pickOne, writing back receipt balances, detail rows and receivable write-off
 * amounts, then inserts the notice header, starts its approval workflow and only then runs the
 * queued sub-account transfers.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.AccountantEngineService;
import com.zenronix.fsc.settle.atom.FscWfStartAtomService;
import com.zenronix.fsc.settle.atom.SequenceNoService;
import com.zenronix.fsc.settle.atom.SourceMappingService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.atom.bo.AccountantEngineReqBO;
import com.zenronix.fsc.settle.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscWfStartAtomRspBO;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiReceivableWriteOffService;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffReqBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.RecAmtConfirmMapper;
import com.zenronix.fsc.settle.dao.RecvAbleInfoMapper;
import com.zenronix.fsc.settle.dao.RecvAmtDetailMapper;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.RecAmtConfirm;
import com.zenronix.fsc.settle.dao.po.RecvAbleInfo;
import com.zenronix.fsc.settle.dao.po.RecvAmtDetail;
import com.zenronix.fsc.settle.enums.AdvanceReceiveStatus;
import com.zenronix.fsc.settle.enums.BusinessType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.RecAmtConfirmStatus;
import com.zenronix.fsc.settle.enums.RecvAbleInfoRecvStatus;
import com.zenronix.fsc.settle.enums.SubAccountServiceType;
import com.zenronix.fsc.settle.enums.WFBillType;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 应收核销（来票通知书）
 **/
@Service
public class BusiReceivableWriteOffServiceImpl implements BusiReceivableWriteOffService {
    private static final Logger logger = LoggerFactory.getLogger(BusiReceivableWriteOffServiceImpl.class);

    @Autowired
    private SubAccountService subAccountService;

    @Autowired
    private AccountantEngineService accountantEngineService;

    @Resource
    private SequenceNoService recAmtConfirmSeqNoService;

    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;

    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;

    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;

    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;

    @Autowired
    private FscWfStartAtomService fscWfStartAtomService;

    @Autowired(required = false)
    private SourceMappingService sourceMappingService;

    @Override
    public FscBaseRspBo processWriteOff(BusiReceivableWriteOffReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("应收核销服务入参：" + reqBO);
        }

        Long purchaseNo = reqBO.getPurchaseNo();
        Long purchaseProjectId = reqBO.getPurchaseProjectId();
        Long operUnitNo = reqBO.getCompanyId();
        List<BusiReceivableWriteOffDetailReqBO> writeOffDatas = reqBO.getWriteOffDatas();

        // Each id must be non-null and strictly positive, so a value of 0 is rejected the same way
        // as a missing one.
        if (purchaseNo == null || purchaseNo <= 0) {
            throw new BusinessException("0001", "入参采购单位[purchaseNo]不能为空");
        }

        if (purchaseProjectId == null || purchaseProjectId <= 0) {
            throw new BusinessException("0001", "入参采购单位账套[purchaseProjectId]不能为空");
        }

        if (operUnitNo == null || operUnitNo <= 0) {
            throw new BusinessException("0001", "入参公司ID[companyId]不能为空");
        }

        if (writeOffDatas == null || writeOffDatas.isEmpty()) {
            throw new BusinessException("0001", "入参应收记录[writeOffDatas]不能为空");
        }

        // Holds a default only until the first line is read; after that it holds the first
        // receivable's source, which every later line must match.
        String source = OrderSource.ELECTRIC_AREA.getCode();
        int indexSource = 0;
        BigDecimal toWriteoffAmtSum = BigDecimal.ZERO;
        // Keeps a running total per receivable number, so the same receivable listed twice is
        // checked against its combined amount rather than each amount alone.
        Map<String, BigDecimal> requestedAmts = new HashMap<String, BigDecimal>();
        for (BusiReceivableWriteOffDetailReqBO writeOffData : writeOffDatas) {
            String recvableNo = writeOffData.getRecvableNo();
            BigDecimal toWriteoffAmt = writeOffData.getToWriteoffAmt();

            indexSource ++;

            //本次收款金额必须大于0
            if (toWriteoffAmt == null || toWriteoffAmt.compareTo(BigDecimal.ZERO) <= 0) {
                logger.error("应收记录[应收编号=" + recvableNo + "]的本次收款金额必须大于0");
                throw new BusinessException("18000", "应收记录[应收编号=" + recvableNo + "]的本次收款金额必须大于0");
            }

            //获取应收记录，判断可核销金额是否足够
            RecvAbleInfo recvAbleInfo = recvAbleInfoMapper.selectByPrimaryKey(recvableNo);
            // Example: receivable R has 60 open and is listed twice with 40 and 30; the first
            // check passes with 40, the second sees 70 and fails.
            BigDecimal requestedAmt = requestedAmts.containsKey(recvableNo) ? requestedAmts.get(recvableNo).add(toWriteoffAmt) : toWriteoffAmt;
            requestedAmts.put(recvableNo, requestedAmt);
            // Open amount is recvableAmt minus the writeoffAmt already recorded; the request total
            // for this receivable may equal it but not exceed it.
            if (recvAbleInfo.getRecvableAmt().subtract(recvAbleInfo.getWriteoffAmt()).compareTo(requestedAmt) < 0) {
                logger.error("应收记录[应收编号=" + recvableNo + "]的可核销金额小于本次收款金额");
                throw new BusinessException("18000", "应收记录[应收编号=" + recvableNo + "]的可核销金额小于本次收款金额");
            }

            //保证入参的正确性-采购单位、采购单位账套
            if (!recvAbleInfo.getPurchaseNo().equals(purchaseNo) || !recvAbleInfo.getPurchaseProjectId().equals(purchaseProjectId)) {
                throw new BusinessException("18000", "应收记录和子账户的采购单位信息不匹配");
            }

            //保证记录核销来源一致性
            if (indexSource == 1) {
                source = recvAbleInfo.getSource();
            } else if (indexSource > 1 && !source.equals(recvAbleInfo.getSource())) {
                throw new BusinessException("18000", "来源不同的应收记录不能一起核销");
            }

            // Grand total of all requested lines, later used for the balance checks and stored as
            // the notice's sumAmt.
            toWriteoffAmtSum = toWriteoffAmtSum.add(toWriteoffAmt);
        }

        // The mapped source is used for the sub-account lookups and the accounting requests, while
        // the notice header keeps the original source.
        String targetSource = sourceMappingService.queryAccountingTargetSource(source);

        //获取付款方（采购单位）-子账户
        SubAcctInfoExt paySubAcctInfo = subAccountService.getWithMainAccount(operUnitNo, targetSource, purchaseNo, purchaseProjectId, SubAccountServiceType.DEFAULT.getCode());
        if (paySubAcctInfo == null) {
            logger.error("采购单位子账户不存在");
            throw new BusinessException("18000", "采购单位子账户不存在");
        }

        String subAcctNo = paySubAcctInfo.getSubAcctNo();

        //获取收款方（公司/落地公司/转售主体）-子账户
        SubAcctInfoExt recvSubAcctInfo = subAccountService.getWithMainAccount(operUnitNo, targetSource, operUnitNo, null, SubAccountServiceType.FOR_SETTLE.getCode());
        if (recvSubAcctInfo == null) {
            logger.error("待结算款项子账户不存在");
            throw new BusinessException("18000", "待结算款项子账户不存在");
        }

        //检查采购单位子账户的余额是否足够
        if (paySubAcctInfo.getBalance().compareTo(toWriteoffAmtSum) < 0) {
            logger.error("采购单位子账户余额不足。账号=" + paySubAcctInfo.getSubAcctNo() + ",余额=" + paySubAcctInfo.getBalance() + ",待核销金额=" + toWriteoffAmtSum);
            throw new BusinessException("18000", "采购单位子账户余额不足。账号=" + paySubAcctInfo.getSubAcctNo() + ",余额=" + paySubAcctInfo.getBalance() + ",待核销金额=" + toWriteoffAmtSum);
        }

        //采购单位子账户可以核销的打款记录
        AdvanceReceive param = new AdvanceReceive();
        param.setRecSubAcct(subAcctNo);
        param.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
        // Only unconfirmed advance receipts credited to the payer sub-account are candidates;
        // their remaining subAcctBal values are summed below.
        List<AdvanceReceive> advanceReceiveList = advanceReceiveMapper.selectUnwriteOff(param);
        if (advanceReceiveList.isEmpty()) {
            logger.error("采购单位子账户[账号=" + subAcctNo + "]没有可核销的打款记录");
            throw new BusinessException("18000", "采购单位子账户[账号=" + subAcctNo + "]没有可核销的打款记录");
        }

        //采购单位子账户可以核销的打款记录的金额汇总
        BigDecimal writeoffAmtSum = BigDecimal.ZERO;
        for (AdvanceReceive advanceReceive : advanceReceiveList) {
            writeoffAmtSum = writeoffAmtSum.add(advanceReceive.getSubAcctBal());
        }
        if (writeoffAmtSum.compareTo(toWriteoffAmtSum) < 0) {
            logger.error("采购单位子账户[账号=" + subAcctNo + "]的打款记录的金额不足");
            throw new BusinessException("18000", "采购单位子账户[账号=" + subAcctNo + "]的打款记录的金额不足");
        }

        //生成来票通知书doc_num
        Long docNum = Long.valueOf(recAmtConfirmSeqNoService.generateSeqNoFormated(18, new SimpleDateFormat("yyyyMMdd").format(new Date())));

        // Transfers are only queued here and run after the approval workflow has started
        // successfully.
        List<AccountantEngineReqBO> accountantEngineReqBOList = new ArrayList<AccountantEngineReqBO>();
        // Collects distinct advance receipt sequences used across all receivables; its size
        // becomes the notice's sumCount.
        Set<Long> advRecvSeqSet = new HashSet<Long>();
        for (BusiReceivableWriteOffDetailReqBO writeOffData : writeOffDatas) {
            String recvableNo = writeOffData.getRecvableNo();
            BigDecimal toWriteoffAmt = writeOffData.getToWriteoffAmt();

            //按应收记录核销金额，逐笔从采购单位子账户的打款记录做核销，直至核销金额全部划转到公司子账户
            RecvAbleInfo recvAbleInfo = recvAbleInfoMapper.selectByPrimaryKey(recvableNo);

            // The list is reloaded for each receivable so that records fully used by an earlier
            // receivable (now CONFIRM) drop out. Records only partly used are still listed, with
            // the remaining balance written back by the earlier receivable.
            advanceReceiveList = advanceReceiveMapper.selectUnwriteOff(param);

            // Draws on receipts until this line's amount is covered; each pick is removed from the
            // local list, so one receipt is never picked twice for the same receivable.
            while (toWriteoffAmt.compareTo(BigDecimal.ZERO) > 0) {
                //按金额不小于本次收款金额取一笔，没有就取最后一笔
                AdvanceReceive advanceReceive = pickOne(advanceReceiveList, toWriteoffAmt);
                // pickOne returns null only when the list is empty, meaning the receipts ran out
                // before this amount was covered.
                if (advanceReceive == null) {
                    logger.error("应收记录[应收编号=" + recvableNo + ",本次收款金额=" + writeOffData.getToWriteoffAmt() + "]核销失败，采购单位子账户打款记录的金额不足");
                    throw new BusinessException("18000", "应收记录[应收编号=" + recvableNo + ",本次收款金额=" + writeOffData.getToWriteoffAmt() + "]核销失败，采购单位子账户打款记录的金额不足");
                }

                advRecvSeqSet.add(advanceReceive.getSeq());

                BigDecimal writeoffAmtActual = null;
                //上次核销剩余金额
                BigDecimal writeoffAmt = advanceReceive.getSubAcctBal();
                // Example: balance 80 against 60 due uses 60 and leaves 20 on the receipt; balance
                // 50 against 100 due uses all 50 and carries 50 to the next pick.
                if (writeoffAmt.compareTo(toWriteoffAmt) >= 0) {
                    //将本次的“本次收款金额”全部核销完毕
                    writeoffAmtActual = toWriteoffAmt;
                    writeoffAmt = writeoffAmt.subtract(toWriteoffAmt);
                    toWriteoffAmt = BigDecimal.ZERO;
                } else {
                    //使用完本次能用的金额，转入下一次金额用
                    writeoffAmtActual = writeoffAmt;
                    toWriteoffAmt = toWriteoffAmt.subtract(writeoffAmt);
                    writeoffAmt = BigDecimal.ZERO;
                }

                //更新打款记录
                AdvanceReceive record = new AdvanceReceive();
                record.setSeq(advanceReceive.getSeq());
                //核销金额回写
                record.setWriteoffAmt(advanceReceive.getWriteoffAmt().add(writeoffAmtActual));
                record.setSubAcctBal(writeoffAmt);
                // The status is set to CONFIRM only when the balance reaches zero, which drops the
                // receipt from the next reload.
                if (writeoffAmt.compareTo(BigDecimal.ZERO) == 0) {
                    record.setStatus(AdvanceReceiveStatus.CONFIRM.getCode());
                }
                advanceReceiveMapper.updateByPrimaryKeySelective(record);

                //写来票通知书明细
                RecvAmtDetail recvAmtDetail = new RecvAmtDetail();
                recvAmtDetail.setAdvRecvSeq(advanceReceive.getSeq());
                recvAmtDetail.setAmount(writeoffAmtActual);
                recvAmtDetail.setRecvableNo(recvableNo);
                recvAmtDetail.setPayAcctNo(subAcctNo);
                recvAmtDetail.setRecAcctNo(recvSubAcctInfo.getSubAcctNo());
                recvAmtDetail.setOperUnitNo(recvAbleInfo.getOperUnitNo());
                recvAmtDetail.setSupplierNo(recvAbleInfo.getSupplierNo());
                recvAmtDetail.setPurchaseNo(recvAbleInfo.getPurchaseNo());
                recvAmtDetail.setPurchaseProjectId(recvAbleInfo.getPurchaseProjectId());
                recvAmtDetail.setDocNum(docNum);
                recvAmtDetail.setOrderId(recvAbleInfo.getOrderId());
                recvAmtDetail.setLoginId(reqBO.getUserId());
                recvAmtDetail.setCreateDate(new Date());
                recvAmtDetailMapper.insert(recvAmtDetail);
            }

            //更新应收记录核销金额
            RecvAbleInfo record = new RecvAbleInfo();
            record.setRecvableNo(recvableNo);
            //核销金额回写
            record.setWriteoffAmt(recvAbleInfo.getWriteoffAmt().add(writeOffData.getToWriteoffAmt()));
            // Marked RECEIVED once total write-offs reach or exceed the receivable amount;
            // otherwise the status is left as it was.
            if (recvAbleInfo.getRecvableAmt().compareTo(record.getWriteoffAmt()) <= 0) {
                record.setRecvStatus(RecvAbleInfoRecvStatus.RECEIVED.getCode());
            }
            recvAbleInfoMapper.updateByPrimaryKeySelective(record);

            //子账户划拨
            AccountantEngineReqBO accountantEngineReqBO = new AccountantEngineReqBO();
            accountantEngineReqBO.setBusinessType(BusinessType.ORDER_PAY.getCode());
            accountantEngineReqBO.setSource(targetSource);
            accountantEngineReqBO.setClientAcctNo(subAcctNo);
            accountantEngineReqBO.setOperUnit(operUnitNo);
            accountantEngineReqBO.setServiceNo(recvAbleInfo.getSaleOrderCode());
            accountantEngineReqBO.setRemark("应收核销");
            accountantEngineReqBO.setAmounts(Arrays.asList(writeOffData.getToWriteoffAmt()));

            accountantEngineReqBOList.add(accountantEngineReqBO);
        }

        //新增来票通知书
        RecAmtConfirm recAmtConfirm = new RecAmtConfirm();
        recAmtConfirm.setDocNum(docNum);
        // Counts distinct receipts, so a receipt shared by several receivables is counted once.
        recAmtConfirm.setSumCount(advRecvSeqSet.size());
        recAmtConfirm.setSumAmt(toWriteoffAmtSum);
        recAmtConfirm.setOrgId(operUnitNo);
        recAmtConfirm.setLoginId(reqBO.getUserId());
        recAmtConfirm.setRemark("应收核销");
        recAmtConfirm.setCreateDate(new Date());
        recAmtConfirm.setSource(source);
        recAmtConfirm.setStatus(RecAmtConfirmStatus.VALID.getCode());
        recAmtConfirmMapper.insert(recAmtConfirm);

        // 启动来票通知书审批流
        FscWfStartAtomReqBO req = new FscWfStartAtomReqBO();
        // Copies same-named properties from the request (such as user fields) before the bill
        // fields are set, so the explicit values below win.
        BeanUtils.copyProperties(reqBO, req);
        req.setBillNo(String.valueOf(docNum));
        req.setBillType(WFBillType.COLLECTION_CONFIRMATION);
        req.setFinishEvtServiceId("recAmtConfirmWorkFlowFinshEventImpl");
        FscWfStartAtomRspBO atomRspBO = fscWfStartAtomService.dealStartApproval(req);
        // Any response code other than "0000" is treated as failure, and the queued transfers are
        // then never run.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new BusinessException("18000", "应收核销服务失败，发起审批异常");
        }

        // Runs in list order, one engine call per request line.
        for (AccountantEngineReqBO accountantEngineReqBO : accountantEngineReqBOList) {
            accountantEngineService.executeAccountantEngine(accountantEngineReqBO);
        }

        return new FscBaseRspBo();
    }

    /**
     * Returns the first receipt, in list order, whose balance covers the amount; if none does, it
     * returns the last one. Either way the returned receipt is removed from the list. Example:
     * balances [30, 80, 50] and 60 due returns 80; with 100 due none covers it, so 50 is returned
     * and the next call on [30, 80] for the remaining 50 returns 80.
     */
    private AdvanceReceive pickOne(List<AdvanceReceive> advanceReceiveList, BigDecimal toWriteoffAmt) {
        Iterator<AdvanceReceive> iterator = advanceReceiveList.iterator();
        while (iterator.hasNext()) {
            AdvanceReceive advanceReceive = iterator.next();
            //按金额不小于本次收款金额取一笔，没有就取最后一笔
            if (advanceReceive.getSubAcctBal().compareTo(toWriteoffAmt) >= 0) {
                iterator.remove();
                return advanceReceive;
            }

            // Reached only when the current receipt is too small and is the last one left, so it
            // is used as a partial draw.
            if (!iterator.hasNext()) {
                iterator.remove();
                return advanceReceive;
            }
        }

        // Reached only for an empty list, since a non-empty list always returns inside the loop.
        return null;
    }

}
