/*
 * Validates and applies full write-offs of inquiry-price receivables, one request entry at a time.
 * For each entry, it reloads the receivable by number and requires a positive amount and a pending
 * status. The amount must also equal the remaining balance: in batch mode a mismatch only writes a
 * remark, while in single mode it throws. It then collects the inspection IDs of the sale items
 * for the receivable's order and invoice application. The record is marked received only if every
 * one of those inspections has a receipt detail; otherwise it is left pending with a remark. An
 * exception stops all remaining entries.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiReceivableWriteOffXbjService;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffXbjInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffXbjReqBO;
import com.zenronix.fsc.settle.dao.RecvAbleInfoMapper;
import com.zenronix.fsc.settle.dao.RecvAmtDetailMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.po.RecvAbleInfo;
import com.zenronix.fsc.settle.dao.po.RecvAmtDetail;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.vo.RecvAmtDetailVO;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.enums.RecvAbleInfoRecvStatus;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 询比价应收核销服务实现
 *
 */
@Service
public class BusiReceivableWriteOffXbjServiceImpl implements BusiReceivableWriteOffXbjService {

    private static final Logger logger = LoggerFactory.getLogger(BusiReceivableWriteOffXbjServiceImpl.class);

    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;
    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;


    @Override
    public FscBaseRspBo processWriteOff(BusiReceivableWriteOffXbjReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("询比价应收核销服务入参：" + reqBO);
        }

        // A null or empty list is rejected before any record is read or updated.
        if (CollectionUtils.isEmpty(reqBO.getXbjWriteOffInfo())) {
            throw new BusinessException("0001", "核销数据不能为空");
        }

        // 有可能是批量的数据
        dealWithWriteOff(reqBO.getXbjWriteOffInfo(), reqBO.getIsBatch());


        return new FscBaseRspBo();
    }

    /**
     * isBatch null or 0 means single mode, where a balance mismatch throws instead of being
     * remarked.
     */
    private void dealWithWriteOff(List<BusiReceivableWriteOffXbjInfoReqBO> eachXbjInfoList, Integer isBatch) {

        // 1、校验应收信息：

        Set<Long> inspectionIdSet = null;
        for (BusiReceivableWriteOffXbjInfoReqBO xbjInfoReqBO : eachXbjInfoList) {
            String recvableNo = xbjInfoReqBO.getRecvableNo();
            // Status and amounts are checked against the stored row, not against values the caller
            // supplied.
            RecvAbleInfo recvAbleInfo = recvAbleInfoMapper.selectByPrimaryKey(recvableNo);

            // 本次收款金额必须大于0
            BigDecimal toWriteoffAmt = xbjInfoReqBO.getToWriteoffAmt();
            // This check has no batch tolerance, so a zero or negative amount throws in either
            // mode.
            if (toWriteoffAmt == null || toWriteoffAmt.compareTo(BigDecimal.ZERO) <= 0) {
                logger.error("应收记录[应收编号=" + recvableNo + "]的本次收款金额必须大于0");
                throw new BusinessException("18000", "应收记录[应收编号=" + recvableNo + "]的本次收款金额必须大于0");
            }

            // 为待收款的需要校验可收金额和本次核销金额是否相等
            if (!RecvAbleInfoRecvStatus.TO_RECEIVE.getCode().equals(recvAbleInfo.getRecvStatus()))
                throw new BusinessException("18000", "只有收款状态为待收款的记录才能办理此业务");

            // The amount must equal the remaining balance (recvable amount minus writeoff); e.g.
            // recvable 100 with writeoff 30 needs exactly 70 here.
            if (recvAbleInfo.getRecvableAmt().subtract(recvAbleInfo.getWriteoffAmt()).compareTo(toWriteoffAmt)!=0) {
                // The batch path writes only the remark and skips the rest of this record, leaving
                // its status and write-off amount as they were.
                if (null != isBatch && 0!=isBatch ) {
                    RecvAbleInfo record = new RecvAbleInfo();
                    record.setRecvableNo(recvableNo);
                    record.setRecvRemark("对于询比价配送类,本次收款金额必须等于应收金额");
                    recvAbleInfoMapper.updateByPrimaryKeySelective(record);
                    continue;
                }else{
                    throw new BusinessException("18000", "对于询比价配送类,本次收款金额必须等于应收金额");

                }
            }

            // 检验应收订单存在验收收款详情
            boolean flag = true;
            // 获取销售商品记录
            SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setOrderId(recvAbleInfo.getOrderId());
            saleItemInfoVO.setApplyNo(recvAbleInfo.getInvoiceApyNo());
            // Sale items are matched on both the order id and the invoice application number.
            List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(saleItemInfoVO);
            if (CollectionUtils.isEmpty(saleItemInfoList)) {
                throw new BusinessException("18000", "根据订单Id" + recvAbleInfo.getOrderId() + ",申请单号" + recvAbleInfo.getInvoiceApyNo() + "获取销售商品记录为空");
            }
            // A new set for each receivable keeps inspection IDs from one record out of the next
            // record's check.
            inspectionIdSet = new HashSet<Long>();

            for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                inspectionIdSet.add(saleItemInfo.getInspectionId());
            }
            // For example, items with inspection IDs 5, 5 and 8 give the set {5, 8}; if 8 has no
            // receipt detail, the loop stops and flag becomes false.
            for (Long inspectionId : inspectionIdSet) {
                RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
                recvAmtDetailVO.setInspectionId(inspectionId);
                List<RecvAmtDetail> recvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);
                if (CollectionUtils.isEmpty(recvAmtDetailList)) {
                    flag = false;
                    break;
                }
            }

            // 2、修改应收信息：
            RecvAbleInfo record = new RecvAbleInfo();
            record.setRecvableNo(recvableNo);
            if (flag) {
                // For example, a stored writeoff of 30 plus 70 gives 100, which equals the
                // recvable amount once the record is marked received.
                record.setWriteoffAmt(recvAbleInfo.getWriteoffAmt().add(toWriteoffAmt));// 核销金额
                record.setRecvStatus(RecvAbleInfoRecvStatus.RECEIVED.getCode());// 收款状态
                // An empty remark replaces any remark left by an earlier failed attempt on this
                // record.
                record.setRecvRemark("");
            } else {
                // Only the remark is set here; status and writeoff amount are not assigned, so the
                // receivable stays pending until its inspections are confirmed.
                record.setRecvRemark("该应收记录对应的订单的验收单没有做收款确认");
            }

            // One update per record that passes validation; records skipped in batch mode were
            // already updated at the remark step.
            recvAbleInfoMapper.updateByPrimaryKeySelective(record);
        }
    }
}
