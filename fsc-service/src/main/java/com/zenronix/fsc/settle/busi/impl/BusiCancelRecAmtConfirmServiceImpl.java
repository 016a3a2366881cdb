/*
 * Cancels a receipt confirmation identified by a numeric docNum and then marks it INVALID. The
 * reversal depends on the confirmation's source. For the electric-area and coal-area sources, each
 * receipt detail's amount is taken off its advance receipt's write-off amount, those receipts
 * return to NO_CONFIRM, and the details are deleted. For the electric-market source, one mapper
 * call undoes the receipts by docNum. For the consult-price source, details are grouped per
 * advance receipt, deleted and undone through a distribute call, and the linked receivables are
 * reset from RECEIVED to TO_RECEIVE. Any other source skips straight to invalidation.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiCancelRecAmtConfirmService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelRecAmtConfirmReqBO;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.RecAmtConfirmMapper;
import com.zenronix.fsc.settle.dao.RecvAbleInfoMapper;
import com.zenronix.fsc.settle.dao.RecvAmtDetailMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.RecAmtConfirm;
import com.zenronix.fsc.settle.dao.po.RecvAmtDetail;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.vo.AdvanceReceiveVO;
import com.zenronix.fsc.settle.dao.vo.RecvAbleInfoVO;
import com.zenronix.fsc.settle.dao.vo.RecvAmtDetailVO;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.enums.AdvanceReceiveStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.RecAmtConfirmStatus;
import com.zenronix.fsc.settle.enums.RecvAbleInfoRecvStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Deprecated
@Service
public class BusiCancelRecAmtConfirmServiceImpl implements BusiCancelRecAmtConfirmService {
    private static final Logger logger = LoggerFactory.getLogger(BusiCancelRecAmtConfirmServiceImpl.class);

    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;
    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Override
    public FscBaseRspBo cancelRecAmtConfirm(BusiCancelRecAmtConfirmReqBO reqBO) {
        // The request is logged before the null checks, so a null request logs as null.
        if (logger.isDebugEnabled()) {
            logger.debug("取消收款单服务入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        if (reqBO.getDocNum() == null) {
            // Only a null docNum is rejected; the number is otherwise used as given.
            throw new BusinessException("0001", "单据编号[docNum]不能为空");
        }
        Long docNum = reqBO.getDocNum();
        // The loaded record is used only to read its source; the final status change uses a
        // separate fresh object.
        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(docNum);
        String source = recAmtConfirm.getSource();
        // Each comparison is called on the enum code, so a null source matches no branch and the
        // confirmation is only invalidated.
        if (OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)) {
            RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
            recvAmtDetailVO.setDocNum(docNum);
            // Every receipt detail under this confirmation is loaded so each one can be reversed
            // against its advance receipt.
            List<RecvAmtDetail> RecvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);
            for (RecvAmtDetail recvAmtDetail : RecvAmtDetailList) {
                AdvanceReceive advanceReceive = advanceReceiveMapper.selectByPrimaryKey(recvAmtDetail.getAdvRecvSeq());
                // For example, a write-off of 1000.00 and a detail amount of 300.00 leave 700.00.
                // Two details on the same advance receipt reload it on each pass, so both
                // subtractions apply.
                advanceReceive.setWriteoffAmt(advanceReceive.getWriteoffAmt().subtract(recvAmtDetail.getAmount()));
                // The advance receipt goes back to NO_CONFIRM even when some of its write-off
                // amount remains after the subtraction.
                advanceReceive.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
                advanceReceiveMapper.updateByPrimaryKeySelective(advanceReceive);
            }
            // Details are deleted only after the loop, because the loop reads their amounts and
            // advance receipt sequence numbers.
            recvAmtDetailMapper.deleteByDocNum(docNum);
        } else if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
            AdvanceReceive advanceReceive = new AdvanceReceive();
            advanceReceive.setDocNum(docNum);
            // For this source a single mapper call keyed by docNum undoes the advance receipts,
            // with no per-detail work in this method.
            advanceReceiveMapper.cancelRecAmtConfirm(advanceReceive);
        } else if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
            // Gets one inspection id per detail line, so duplicates are kept when several lines
            // share an inspection.
            List<Long> inspectionIdList = new ArrayList<>();
            Map<Long, AdvanceReceiveVO> advanceReceiveMap = new HashMap<>();
            RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
            recvAmtDetailVO.setDocNum(docNum);
            List<RecvAmtDetail> recvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);
            for (RecvAmtDetail recvAmtDetail : recvAmtDetailList) {
                Long seq = recvAmtDetail.getAdvRecvSeq();
                inspectionIdList.add(recvAmtDetail.getInspectionId());
                // The map groups details by advance receipt sequence, so each advance receipt gets
                // a single distribute call however many lines point to it.
                AdvanceReceiveVO advanceReceiveVO = advanceReceiveMap.get(seq);
                if (advanceReceiveVO == null) {
                    advanceReceiveVO = new AdvanceReceiveVO();
                    advanceReceiveVO.setSeq(seq);
                    advanceReceiveMap.put(seq, advanceReceiveVO);
                }
                // The flag is set if any line for that sequence has a positive amount. For
                // example, lines on seq 7 with amounts 0 and 50 set it for seq 7, while seq 9 with
                // only a 0 line stays unflagged. Null amounts never set it.
                if (recvAmtDetail.getAmount() != null && recvAmtDetail.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                    advanceReceiveVO.setNeedUpdateStatus("1");
                }
            }
            // Details are deleted before the per-advance calls below, so those calls run after
            // this confirmation's lines are gone.
            recvAmtDetailMapper.deleteByDocNum(docNum);
            for (AdvanceReceiveVO advanceReceiveVO : advanceReceiveMap.values()) {
                // The VO passed in holds the sequence and, when flagged, needUpdateStatus "1".
                advanceReceiveMapper.cancelRecAmtConfirmXbjDistribute(advanceReceiveVO);
            }

            SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setInspectionIdList(inspectionIdList);
            // Sale items are fetched by the inspection ids collected above.
            List<SaleItemInfo> items = saleItemInfoMapper.getList(saleItemInfoVO);
            for (SaleItemInfo item : items) {
                // Items without an apply number are skipped, since the receivable update is keyed
                // by order id together with that number.
                if (StringUtils.hasText(item.getApplyNo())) {
                    RecvAbleInfoVO recvAbleInfoVO = new RecvAbleInfoVO();
                    recvAbleInfoVO.setOrderId(item.getOrderId());
                    recvAbleInfoVO.setInvoiceApyNo(item.getApplyNo());
                    // The VO carries the old RECEIVED code next to the new TO_RECEIVE code, a zero
                    // write-off and a fixed remark for the conditional update.
                    recvAbleInfoVO.setRecvStatusOld(RecvAbleInfoRecvStatus.RECEIVED.getCode());
                    recvAbleInfoVO.setWriteoffAmt(BigDecimal.ZERO);
                    recvAbleInfoVO.setRecvStatus(RecvAbleInfoRecvStatus.TO_RECEIVE.getCode());
                    recvAbleInfoVO.setRecvRemark("取消收款单");
                    recvAbleInfoMapper.updateByConditions(recvAbleInfoVO);
                }
            }
        }
        // A fresh object with only docNum, status and update date set is sent, rather than the
        // loaded record. This step runs for every source, including a source that matched no
        // branch.
        recAmtConfirm = new RecAmtConfirm();
        recAmtConfirm.setDocNum(docNum);
        recAmtConfirm.setStatus(RecAmtConfirmStatus.INVALID.getCode());
        recAmtConfirm.setUpdateDate(new Date());
        recAmtConfirmMapper.updateByPrimaryKeySelective(recAmtConfirm);
        return new FscBaseRspBo();
    }
}
