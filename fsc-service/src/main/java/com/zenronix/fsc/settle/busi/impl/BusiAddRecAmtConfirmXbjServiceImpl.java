/*
 * Confirms receipt of payment for consult-price delivery orders by writing the selected orders off
 * against the selected bank records. add validates the request and totals the unconfirmed amounts
 * of the two kinds of record: AdvanceReceive bank records and the other-bank AdvanceReceiveExt
 * records. It then checks that these totals cover the orders' total. Next it walks each order,
 * consuming bank records first and then other-bank records through pickOne and pickOneReceiveExt,
 * updating each record and inserting one RecvAmtDetail per allocation under one shared document
 * number. Finally it inserts a RecAmtConfirm header and starts an approval workflow for that
 * document number.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.FscWfStartAtomService;
import com.zenronix.fsc.settle.atom.SequenceNoService;
import com.zenronix.fsc.settle.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscWfStartAtomRspBO;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiAddRecAmtConfirmXbjService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddRecAmtConfirmXbjReqBO;
import com.zenronix.fsc.settle.dao.AdvanceReceiveExtMapper;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.RecAmtConfirmMapper;
import com.zenronix.fsc.settle.dao.RecvAmtDetailMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.bo.AdvanceReceiveExtBO;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.AdvanceReceiveExtPO;
import com.zenronix.fsc.settle.dao.po.RecAmtConfirm;
import com.zenronix.fsc.settle.dao.po.RecvAmtDetail;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.AdvanceReceiveVO;
import com.zenronix.fsc.settle.dao.vo.RecvAmtDetailVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.AdvanceReceiveStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.RecAmtConfirmStatus;
import com.zenronix.fsc.settle.enums.ReceiptStatus;
import com.zenronix.fsc.settle.enums.WFBillType;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiAddRecAmtConfirmXbjServiceImpl implements BusiAddRecAmtConfirmXbjService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAddRecAmtConfirmXbjServiceImpl.class);

    @Resource
    private SequenceNoService recAmtConfirmSeqNoService;
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;
    @Autowired
    private FscWfStartAtomService fscWfStartAtomService;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;
    @Autowired
    private AdvanceReceiveExtMapper advanceReceiveExtMapper;


    /**
     * Returns an empty FscBaseRspBo on success and reports every failed check by throwing
     * BusinessException; all checks up to the amount comparison run before any write, while the
     * other-bank shortage and workflow checks run after writes have been made.
     */
    @Override
    public FscBaseRspBo add(BusiAddRecAmtConfirmXbjReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("询比价配送类收款确认服务入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }

        List<Long> seqList = reqBO.getSeqList();
        List<Long> inspectionIdList = reqBO.getInspectionIdList();

        // Bank records are checked before orders, so when both lists are empty the message asks
        // for bank records.
        if (seqList == null || seqList.isEmpty()) {
            throw new BusinessException("0001", "请勾选银行流水");
        } else if (inspectionIdList == null || inspectionIdList.isEmpty()) {
            throw new BusinessException("0001", "请勾选订单");
        }

        // Defaults to zero when the mapper returns no row or a null sum, so a missing bank total
        // leaves the coverage check relying on the other-bank sum alone.
        BigDecimal tranAmtSum = BigDecimal.ZERO;
        AdvanceReceiveVO vo = new AdvanceReceiveVO();
        vo.setSeqList(seqList);
        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.sumUpXbjDetails(vo);
        if (recAmtConfirm != null && recAmtConfirm.getSumAmt() != null) {
            tranAmtSum = recAmtConfirm.getSumAmt();
        }

        // 汇总未确认的他行流水金额
        AdvanceReceiveExtBO extBO = new AdvanceReceiveExtBO();
        // Only other-bank records still in NO_CONFIRM status count toward the available amount;
        // the allocation query later uses the same status filter.
        extBO.setSeqList(seqList);
        extBO.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
        RecAmtConfirm recAmtConfirmExt = recAmtConfirmMapper.sumUpExtDetails(extBO);
        BigDecimal otherTranAmtSum = BigDecimal.ZERO;
        if (recAmtConfirmExt != null && recAmtConfirmExt.getSumAmt() != null) {
            otherTranAmtSum = recAmtConfirmExt.getSumAmt();
        }

        SaleOrderInfoVO infoVO = new SaleOrderInfoVO();
        infoVO.setInspectionIdList(inspectionIdList);
        // Only orders from the two consult-price sources are fetched, so a selected order from any
        // other source is dropped by the query and then trips the count check below.
        infoVO.setSourceList(Arrays.asList(OrderSource.CONSULT_PRICE_FRAME.getCode(), OrderSource.CONSULT_PRICE.getCode()));
        // 应该只有一页数据，不分页了
        Page<Map<String, Object>> page = new Page<>(0, 9999);
        List<SaleOrderInfo> saleOrderList = saleOrderInfoMapper.getListPageJoinRecvAmtDetail(infoVO, page);
        if (CollectionUtils.isEmpty(saleOrderList)) {
            throw new BusinessException("0001", "未找到待核销订单信息");
        }

        // 验证是否有已核销过的订单
        if (inspectionIdList.size() != saleOrderList.size()) {
            // Any difference between the number of selected ids and returned orders is rejected;
            // for example, 3 ids returning 2 rows throws here, before any amount is compared.
            throw new BusinessException("0001", "选中的询比价订单已存在核销记录，请刷新页面");
        }
        BigDecimal sumOrderAmt = BigDecimal.ZERO;
        // Taken from the first order and later stored as the header's orgId; the loop below
        // compares only purchaseProjectId across orders, not this value.
        Long operUnitNo = saleOrderList.get(0).getOperUnitNo();
        Long purchaseProjectId = saleOrderList.get(0).getPurchaseProjectId();
        // Sums orderAmt over all orders while requiring every order to share the first order's
        // purchaseProjectId; equals is called on the first order's value.
        for (SaleOrderInfo saleInfo : saleOrderList) {
            sumOrderAmt = sumOrderAmt.add(saleInfo.getOrderAmt());
            // 需要同一个采购项目的订单才能收款确认
            if (!purchaseProjectId.equals(saleInfo.getPurchaseProjectId())) {
                throw new BusinessException("0001", "为了保证准确，一次只能对一个采购单位的订单做收款确认");
            }
        }

        // Rejects a non-positive order total, or one larger than both record totals together; for
        // example, orders of 150 against 100 bank plus 40 other-bank (140) fail, while orders of
        // 140 against the same pass.
        if (sumOrderAmt.compareTo(BigDecimal.ZERO) <= 0 || tranAmtSum.add(otherTranAmtSum).compareTo(sumOrderAmt) < 0) {
            logger.error("订单金额:" + sumOrderAmt + ", 打款银行流水金额:" + tranAmtSum +
                    ", 他行银行流水金额:" + otherTranAmtSum + ", 待核销订单列表:" + inspectionIdList + ", 银行流水列表:" + seqList);
            throw new BusinessException("0001", "银行流水的未确认金额不能小于订单金额");
        }

        // Collects the seq of each record counted into amountAdvTotal; its size becomes the
        // header's sumCount, so a record touched by several orders is counted once.
        Set<Long> recordAdvSeqSet = new HashSet<>();
        // Generated from today's date formatted as yyyyMMdd and the length 18, then parsed with
        // Long.valueOf, which throws NumberFormatException if the string is not purely numeric.
        Long docNum = Long.valueOf(recAmtConfirmSeqNoService.generateSeqNoFormated(18, new SimpleDateFormat("yyyyMMdd").format(new Date())));
        BigDecimal amountAdvTotal = BigDecimal.ZERO;
        for (Iterator<SaleOrderInfo> iter = saleOrderList.iterator(); iter.hasNext(); ) {
            SaleOrderInfo order = iter.next();
            BigDecimal orderAmt = order.getOrderAmt();
            // Orders with a zero or negative amount get no details, though they were still
            // included in the earlier total.
            if (orderAmt.compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }

            // The bank pass runs only when the bank total was positive; the list is re-queried for
            // each order, so each order starts from a fresh read rather than the list consumed by
            // the previous order.
            if (tranAmtSum.compareTo(BigDecimal.ZERO) > 0) {
                // 查询未核销的银行流水
                AdvanceReceiveVO advanQueryVO = new AdvanceReceiveVO();
                advanQueryVO.setSeqList(seqList);
                List<AdvanceReceive> advanceReceiveList = advanceReceiveMapper.selectUnwriteOffByXbjList(advanQueryVO);
                // Each pass consumes one record, and pickOne removes it from the list, so a record
                // is used at most once per order; when the list runs out the loop breaks and any
                // remainder falls through to the other-bank pass.
                while (orderAmt.compareTo(BigDecimal.ZERO) > 0) {
                    AdvanceReceive advanceReceive = pickOne(advanceReceiveList, orderAmt);
                    if (advanceReceive == null) {
                        break;
                    }

                    BigDecimal writeoffAmtActual = null;
                    BigDecimal writeoffAmt = advanceReceive.getUnWriteoffAmt();
                    // 计算本次核销金额
                    if (writeoffAmt.compareTo(orderAmt) >= 0) {
                        writeoffAmtActual = orderAmt;
                        writeoffAmt = writeoffAmt.subtract(orderAmt);
                        orderAmt = BigDecimal.ZERO;
                    } else {
                        writeoffAmtActual = writeoffAmt;
                        orderAmt = orderAmt.subtract(writeoffAmt);
                        writeoffAmt = BigDecimal.ZERO;
                    }

                    AdvanceReceive record = new AdvanceReceive();
                    record.setSeq(advanceReceive.getSeq());
                    // The record's orderAmt accumulates every portion allocated to it, across
                    // orders and across calls.
                    record.setOrderAmt(advanceReceive.getOrderAmt().add(writeoffAmtActual));
                    // 该流水尚无核销明细金额时，整笔核销并更新状态为已确认
                    boolean flag = false;
                    RecvAmtDetailVO detailVO = new RecvAmtDetailVO();
                    detailVO.setAdvRecvSeq(advanceReceive.getSeq());
                    RecvAmtDetailVO sumRecvDetail = recvAmtDetailMapper.selectSum2(detailVO);
                    // A zero detail sum for this record marks its first allocation; in that case
                    // the whole tranAmt is marked as written off, the record becomes CONFIRM, and
                    // tranAmt, not the allocated portion, enters the header total.
                    if (sumRecvDetail.getAmount().compareTo(BigDecimal.ZERO) == 0) {
                        flag = true;
                        record.setWriteoffAmt(advanceReceive.getTranAmt());
                        record.setStatus(AdvanceReceiveStatus.CONFIRM.getCode());
                        recordAdvSeqSet.add(advanceReceive.getSeq());
                        amountAdvTotal = amountAdvTotal.add(advanceReceive.getTranAmt());
                    }
                    advanceReceiveMapper.updateByPrimaryKeySelective(record);  // 更新银行流水

                    // 收款确认明细
                    RecvAmtDetail recvAmtDetail = new RecvAmtDetail();
                    recvAmtDetail.setAdvRecvSeq(advanceReceive.getSeq());
                    // The full tranAmt goes only on a record's first detail and zero on later
                    // ones, which keeps the sum checked above non-zero after the first allocation;
                    // the allocated portion is stored in orderAmt instead.
                    recvAmtDetail.setAmount(flag ? advanceReceive.getTranAmt() : BigDecimal.ZERO);
                    recvAmtDetail.setOrderAmt(writeoffAmtActual);
                    recvAmtDetail.setRecAcctNo(advanceReceive.getRecSubAcct());
                    recvAmtDetail.setOperUnitNo(order.getOperUnitNo());
                    recvAmtDetail.setSupplierNo(order.getSupplierNo());
                    recvAmtDetail.setPurchaseNo(order.getPurchaseNo());
                    recvAmtDetail.setPurchaseProjectId(order.getPurchaseProjectId());
                    recvAmtDetail.setDocNum(docNum);
                    recvAmtDetail.setOrderId(order.getOrderId());
                    recvAmtDetail.setInspectionId(order.getInspectionId());
                    recvAmtDetail.setLoginId(reqBO.getUserId());
                    recvAmtDetail.setCreateDate(new Date());
                    recvAmtDetailMapper.insert(recvAmtDetail);
                }
            }

            // Runs only when other-bank records were available and this order still has a
            // remainder after the bank pass.
            if (otherTranAmtSum.compareTo(BigDecimal.ZERO) > 0 && orderAmt.compareTo(BigDecimal.ZERO) > 0) {
                // 查询未核销的他行流水
                AdvanceReceiveExtBO queryExtBO = new AdvanceReceiveExtBO();
                queryExtBO.setSeqList(seqList);
                queryExtBO.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
                List<AdvanceReceiveExtBO> advanceReceiveExtList = advanceReceiveExtMapper.selectUnwriteOffBySeqList(queryExtBO);
                while (orderAmt.compareTo(BigDecimal.ZERO) > 0) {
                    AdvanceReceiveExtBO advanceReceiveExt = pickOneReceiveExt(advanceReceiveExtList, orderAmt);
                    if (advanceReceiveExt == null) {
                        // Unlike the bank pass, running out of other-bank records here aborts the
                        // call, after the updates and details already written for earlier
                        // allocations.
                        throw new BusinessException("18000", "银行流水可核销金额不足，核销失败");
                    }

                    BigDecimal writeoffAmtActual = null;
                    BigDecimal writeoffAmt = advanceReceiveExt.getUnWriteoffAmt();
                    // 计算本次核销金额
                    if (writeoffAmt.compareTo(orderAmt) >= 0) {
                        writeoffAmtActual = orderAmt;
                        writeoffAmt = writeoffAmt.subtract(orderAmt);
                        orderAmt = BigDecimal.ZERO;
                    } else {
                        writeoffAmtActual = writeoffAmt;
                        orderAmt = orderAmt.subtract(writeoffAmt);
                        writeoffAmt = BigDecimal.ZERO;
                    }

                    AdvanceReceiveExtPO record = new AdvanceReceiveExtPO();
                    record.setSeq(advanceReceiveExt.getSeq());
                    // Other-bank records track progress in writeoffAmt itself, adding the
                    // allocated portion to what was already written off.
                    record.setWriteoffAmt(advanceReceiveExt.getWriteoffAmt().add(writeoffAmtActual));
                    // Status moves to CONFIRM only when this allocation used up the record's whole
                    // unwritten amount; a partly used record keeps NO_CONFIRM, which the selection
                    // query filters on.
                    if (writeoffAmt.compareTo(BigDecimal.ZERO) == 0) {
                        record.setStatus(AdvanceReceiveStatus.CONFIRM.getCode());
                    }

                    // Unlike bank records, every other-bank allocation adds its seq and its actual
                    // portion to the header totals.
                    recordAdvSeqSet.add(advanceReceiveExt.getSeq());
                    amountAdvTotal = amountAdvTotal.add(writeoffAmtActual);

                    advanceReceiveExtMapper.updateByPrimaryKeySelective(record);  // 更新他行流水

                    // 收款确认明细
                    RecvAmtDetail recvAmtDetail = new RecvAmtDetail();
                    recvAmtDetail.setAdvRecvSeq(advanceReceiveExt.getSeq());
                    // Amount carries the allocated portion here, and orderAmt is left unset on
                    // other-bank details.
                    recvAmtDetail.setAmount(writeoffAmtActual);
                    recvAmtDetail.setRecAcctNo(advanceReceiveExt.getRecAcct());
                    recvAmtDetail.setOperUnitNo(order.getOperUnitNo());
                    recvAmtDetail.setSupplierNo(order.getSupplierNo());
                    recvAmtDetail.setPurchaseNo(order.getPurchaseNo());
                    recvAmtDetail.setPurchaseProjectId(order.getPurchaseProjectId());
                    recvAmtDetail.setDocNum(docNum);
                    recvAmtDetail.setOrderId(order.getOrderId());
                    recvAmtDetail.setInspectionId(order.getInspectionId());
                    recvAmtDetail.setLoginId(reqBO.getUserId());
                    recvAmtDetail.setCreateDate(new Date());
                    recvAmtDetailMapper.insert(recvAmtDetail);
                }
            }
        }

        // The header is written only after all allocations, carrying the shared docNum, the
        // distinct record count and amountAdvTotal, and it is tagged with the CONSULT_PRICE source
        // even for frame orders.
        RecAmtConfirm recAmtConfirmBO = new RecAmtConfirm();

        // 单据编号
        recAmtConfirmBO.setDocNum(docNum);
        // 数量
        int sumCount = recordAdvSeqSet.size();
        recAmtConfirmBO.setSumCount(sumCount);
        recAmtConfirmBO.setSumAmt(amountAdvTotal);
        recAmtConfirmBO.setOrgId(operUnitNo);
        recAmtConfirmBO.setLoginId(reqBO.getUserId());
        recAmtConfirmBO.setRemark("询比价配送类订单收款确认");
        recAmtConfirmBO.setCreateDate(new Date());
        recAmtConfirmBO.setSource(OrderSource.CONSULT_PRICE.getCode());
        recAmtConfirmBO.setStatus(RecAmtConfirmStatus.VALID.getCode());
        recAmtConfirmBO.setReceiptStatus(ReceiptStatus.NO_RECEIPT.getCode());
        recAmtConfirmMapper.insert(recAmtConfirmBO);

        FscWfStartAtomReqBO req = new FscWfStartAtomReqBO();
        // Copies matching request properties first, so the billNo, billType and finish-event id
        // set afterwards override any same-named copied values.
        BeanUtils.copyProperties(reqBO, req);
        req.setBillNo(String.valueOf(docNum));
        req.setBillType(WFBillType.DISTRIBUTE_COLLECTION_CONFIRMATION);
        req.setFinishEvtServiceId("recAmtConfirmWorkFlowFinshEventImpl");
        FscWfStartAtomRspBO atomRspBO = fscWfStartAtomService.dealStartApproval(req);
        // 判断返回结果
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new BusinessException("18000", "询比价配送类收款确认服务失败,发起审批失败");
        }
        return new FscBaseRspBo();
    }

    /**
     * 按顺序选择银行流水
     */
    private AdvanceReceive pickOne(List<AdvanceReceive> advanceReceiveList, BigDecimal toWriteoffAmt) {
        // Returns the first record whose unwritten amount covers the target, else the last record,
        // and removes the returned record from the caller's list; for example, need 100 with [30,
        // 50, 20] returns 20, then need 80 with [30, 50] returns 50, then need 30 with [30]
        // returns 30.
        for (Iterator<AdvanceReceive> iterator = advanceReceiveList.iterator(); iterator.hasNext(); ) {
            AdvanceReceive advanceReceive = iterator.next();
            if (advanceReceive.getUnWriteoffAmt().compareTo(toWriteoffAmt) >= 0) {
                // Removal goes through the iterator, so the list passed in must support remove,
                // otherwise UnsupportedOperationException is thrown.
                iterator.remove();
                return advanceReceive;
            }
            // 没有金额足够的流水时，使用最后一条
            if (!iterator.hasNext()) {
                iterator.remove();
                return advanceReceive;
            }
        }
        // 列表为空
        return null;
    }

    /**
     * 按顺序选择他行流水
     */
    private AdvanceReceiveExtBO pickOneReceiveExt(List<AdvanceReceiveExtBO> advanceReceiveExtList, BigDecimal toWriteoffAmt) {
        // Uses the same rule as pickOne for other-bank records: the first record that covers the
        // target, else the last, removed from the list; an empty list gives null, which the caller
        // turns into an insufficient-amount error.
        for (Iterator<AdvanceReceiveExtBO> iterator = advanceReceiveExtList.iterator(); iterator.hasNext(); ) {
            AdvanceReceiveExtBO advanceReceiveExtBO = iterator.next();
            if (advanceReceiveExtBO.getUnWriteoffAmt().compareTo(toWriteoffAmt) >= 0) {
                iterator.remove();
                return advanceReceiveExtBO;
            }
            // 没有金额足够的流水时，使用最后一条
            if (!iterator.hasNext()) {
                iterator.remove();
                return advanceReceiveExtBO;
            }
        }
        // 列表为空
        return null;
    }
}
