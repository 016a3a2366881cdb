/*
 * Cancels a receipt confirmation identified by a numeric document number. It loads the
 * confirmation, undoes its effects according to the order source stored on it, and finally marks
 * it invalid with the current update date. Electric-area and coal-area sources reverse the
 * write-off on each advance receipt named by the detail rows, then delete those rows. The
 * electric-market source makes one cancel call keyed by the document number. The consult-price
 * source groups the detail rows by advance-receipt sequence, deletes the rows, makes one cancel
 * call per sequence and restores received receivables order by order. Any other source goes
 * straight to invalidation. Any step that reports no affected row returns "18006" and stops.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.FscCancelReceiptConfirmAtomService;
import com.zenronix.fsc.settle.atom.bo.FscCancelReceiptConfirmAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelReceiptConfirmAtomRspBO;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 取消收款确认单原子
 **/
@Service("fscCancelReceiptConfirmAtomService")
public class FscCancelReceiptConfirmAtomServiceImpl implements FscCancelReceiptConfirmAtomService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscCancelReceiptConfirmAtomServiceImpl.class);

    private static final boolean IS_DEBUG_ENABLED = LOGGER.isDebugEnabled();

    private RecAmtConfirmMapper recAmtConfirmMapper;
    private AdvanceReceiveMapper advanceReceiveMapper;
    private RecvAmtDetailMapper recvAmtDetailMapper;
    private RecvAbleInfoMapper recvAbleInfoMapper;
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private FscCancelReceiptConfirmAtomServiceImpl(RecAmtConfirmMapper recAmtConfirmMapper,
                                                   AdvanceReceiveMapper advanceReceiveMapper,
                                                   RecvAmtDetailMapper recvAmtDetailMapper,
                                                   RecvAbleInfoMapper recvAbleInfoMapper,
                                                   SaleItemInfoMapper saleItemInfoMapper) {
        this.recAmtConfirmMapper = recAmtConfirmMapper;
        this.advanceReceiveMapper = advanceReceiveMapper;
        this.recvAmtDetailMapper = recvAmtDetailMapper;
        this.recvAbleInfoMapper = recvAbleInfoMapper;
        this.saleItemInfoMapper = saleItemInfoMapper;
    }

    @Override
    public FscCancelReceiptConfirmAtomRspBO cancelReceiptConfirm(FscCancelReceiptConfirmAtomReqBO reqBO) {
        FscCancelReceiptConfirmAtomRspBO rspBO = new FscCancelReceiptConfirmAtomRspBO();
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        Long docNum = reqBO.getDocNum();
        // If no confirmation exists for the number, the method returns "18001" and changes
        // nothing.
        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(docNum);
        if (null == recAmtConfirm) {
            rspBO.setRespCode("18001");
            rspBO.setRespDesc("取消收款确认单失败");
            return rspBO;
        }
        // The source value picks the reversal branch, and it is compared through the enum codes. A
        // null or unknown source matches none of the branches and only the invalidation below
        // runs.
        String source = recAmtConfirm.getSource();
        if (OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)) {//电子超市煤超预付款收款确认
            RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
            recvAmtDetailVO.setDocNum(docNum);
            // The detail rows of this confirmation tie each received amount to an advance-receipt
            // sequence.
            List<RecvAmtDetail> recvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);
            if (!CollectionUtils.isEmpty(recvAmtDetailList)) {
                for (RecvAmtDetail recvAmtDetail : recvAmtDetailList) {
                    AdvanceReceive advanceReceive = advanceReceiveMapper.selectByPrimaryKey(recvAmtDetail.getAdvRecvSeq());
                    // Example: a receipt with 1000 written off and a detail amount of 300 is
                    // written back as 700.
                    advanceReceive.setWriteoffAmt(advanceReceive.getWriteoffAmt().subtract(recvAmtDetail.getAmount()));
                    // The status returns to not-confirmed whatever write-off remains, even when
                    // other confirmations still use part of the same receipt.
                    advanceReceive.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
                    // The whole loaded receipt, with its two changed fields, is written back by
                    // primary key. A zero count stops the method before the detail rows are
                    // deleted.
                    int update = advanceReceiveMapper.updateByPrimaryKeySelective(advanceReceive);
                    if (update < 1) {
                        rspBO.setRespCode("18006");
                        rspBO.setRespDesc("取消收款确认单失败");
                        return rspBO;
                    }
                }
            }
            // The detail rows are deleted after every receipt was adjusted. If the delete reports
            // no rows, for example when there were no detail rows, the method returns "18006".
            int delete = recvAmtDetailMapper.deleteByDocNum(docNum);
            if (delete < 1) {
                rspBO.setRespCode("18006");
                rspBO.setRespDesc("取消收款确认单失败");
                return rspBO;
            }
        } else if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {//电子集市
            AdvanceReceive advanceReceive = new AdvanceReceive();
            advanceReceive.setDocNum(docNum);
            // A single call, given only the document number, undoes the confirmation on the
            // advance-receipt side for this source.
            int cancelRecAmtConfirm = advanceReceiveMapper.cancelRecAmtConfirm(advanceReceive);
            if (cancelRecAmtConfirm < 1) {
                rspBO.setRespCode("18006");
                rspBO.setRespDesc("取消收款确认单失败");
                return rspBO;
            }
        } else if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
            // This list collects each detail row's inspection id, repeats included. It is used
            // later to find the invoiced sale items.
            List<Long> inspectionIdList = new ArrayList<>();
            // The map is keyed by sequence, so several detail rows on one receipt produce a single
            // object and therefore a single cancel call later.
            Map<Long, AdvanceReceiveVO> advanceReceiveMap = new HashMap<>(16);
            RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
            recvAmtDetailVO.setDocNum(docNum);
            List<RecvAmtDetail> recvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);
            if (!CollectionUtils.isEmpty(recvAmtDetailList)) {
                for (RecvAmtDetail recvAmtDetail : recvAmtDetailList) {
                    Long seq = recvAmtDetail.getAdvRecvSeq();
                    inspectionIdList.add(recvAmtDetail.getInspectionId());
                    AdvanceReceiveVO advanceReceiveVO = advanceReceiveMap.get(seq);
                    if (advanceReceiveVO == null) {
                        advanceReceiveVO = new AdvanceReceiveVO();
                        advanceReceiveVO.setSeq(seq);
                        advanceReceiveMap.put(seq, advanceReceiveVO);
                    }
                    // A receipt is flagged "1" if any of its detail rows has a positive amount,
                    // and the flag is never cleared. Example: sequence 7 with amounts 0 and 50 is
                    // flagged, while sequence 8 whose amounts are only 0 or null is not.
                    if (recvAmtDetail.getAmount() != null && (recvAmtDetail.getAmount().compareTo(BigDecimal.ZERO) > 0)) {
                        advanceReceiveVO.setNeedUpdateStatus("1");
                    }
                }
            }
            // The detail rows are deleted before the receipt calls. Those calls rely only on the
            // map built above, not on the rows.
            int deleteByDocNum = recvAmtDetailMapper.deleteByDocNum(docNum);
            if (deleteByDocNum < 1) {
                rspBO.setRespCode("18006");
                rspBO.setRespDesc("取消收款确认单失败");
                return rspBO;
            }
            for (AdvanceReceiveVO advanceReceiveVO : advanceReceiveMap.values()) {
                // One call per distinct sequence, each carrying the sequence and the optional
                // update flag.
                int result = advanceReceiveMapper.cancelRecAmtConfirmXbjDistribute(advanceReceiveVO);
                if (result < 1) {
                    rspBO.setRespCode("18006");
                    rspBO.setRespDesc("取消收款确认单失败");
                    return rspBO;
                }
            }
            // 将已开票明细对应的应收信息恢复为待收款
            SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setInspectionIdList(inspectionIdList);
            // The lookup is by every inspection id gathered from the deleted detail rows.
            List<SaleItemInfo> items = saleItemInfoMapper.getList(saleItemInfoVO);
            // Because only the first item per order passes, an order with items carrying apply
            // numbers X and then Y is restored with X only.
            Set<Long> restoredOrders = new HashSet<>();
            for (SaleItemInfo item : items) {
                // Only items that carry an invoice apply number have a receivable to restore,
                // and each order is restored once, as the update matches by order.
                if (StringUtils.hasText(item.getApplyNo())
                        && restoredOrders.add(item.getOrderId())) {
                    RecvAbleInfoVO recvAbleInfoVO = new RecvAbleInfoVO();
                    recvAbleInfoVO.setOrderId(item.getOrderId());
                    recvAbleInfoVO.setInvoiceApyNo(item.getApplyNo());
                    // The old status acts as a match condition, so only receivables currently
                    // received are reset, to zero write-off and to-receive. An order with no
                    // matching receivable gives a zero count and a "18006" return.
                    recvAbleInfoVO.setRecvStatusOld(RecvAbleInfoRecvStatus.RECEIVED.getCode());
                    recvAbleInfoVO.setWriteoffAmt(BigDecimal.ZERO);
                    recvAbleInfoVO.setRecvStatus(RecvAbleInfoRecvStatus.TO_RECEIVE.getCode());
                    recvAbleInfoVO.setRecvRemark("取消收款单");
                    int update = recvAbleInfoMapper.updateByConditions(recvAbleInfoVO);
                    if (update < 1) {
                        rspBO.setRespCode("18006");
                        rspBO.setRespDesc("取消收款确认单失败");
                        return rspBO;
                    }
                }

            }

        }
        // A fresh object holding only the key, the invalid status and the current date is used for
        // the final status write.
        recAmtConfirm = new RecAmtConfirm();
        recAmtConfirm.setDocNum(docNum);
        recAmtConfirm.setStatus(RecAmtConfirmStatus.INVALID.getCode());
        recAmtConfirm.setUpdateDate(new Date());
        // This is the last step for every source. Only when it reports a row does the method
        // return "0000".
        int update = recAmtConfirmMapper.updateByPrimaryKeySelective(recAmtConfirm);
        if (update < 1) {
            rspBO.setRespCode("18006");
            rspBO.setRespDesc("取消收款确认单失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("取消收款确认单成功");
        return rspBO;
    }

    /**
     * Rejects a null request or a null document number; anything else returns null, which lets the
     * cancellation proceed.
     */
    private String validateArg(FscCancelReceiptConfirmAtomReqBO reqBO) {
        if (null == reqBO) {
            return "入参不能为空";
        }
        if (null == reqBO.getDocNum()) {
            return "单据号不能为空";
        }
        return null;
    }


}
