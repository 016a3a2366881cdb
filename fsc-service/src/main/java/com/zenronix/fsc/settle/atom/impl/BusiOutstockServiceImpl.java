/*
 * Turns an invoicing application into one stock-out record. For consult-price orders it first
 * offsets each order's total against that order's open advance receipts and books any remainder as
 * a new receivable. It then walks each sent invoice of the application and each invoice line. For
 * each line it creates or merges an outstock detail row under one new outstock number, takes the
 * sold quantity off the matching stock row, and adds to the tax, amount and profit totals. It then
 * writes the outstock header with these totals and posts tax and profit to the accounting engine,
 * so the header and posting must come after both loops.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.AccountantEngineService;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.atom.BusiOutstockService;
import com.zenronix.fsc.settle.atom.SourceMappingService;
import com.zenronix.fsc.settle.atom.bo.AccountantEngineReqBO;
import com.zenronix.fsc.settle.atom.bo.OutstockReqBO;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.OutstockDetailMapper;
import com.zenronix.fsc.settle.dao.OutstockInfoMapper;
import com.zenronix.fsc.settle.dao.RecvAbleInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceDetailMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.StocksDetailMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.OutstockDetail;
import com.zenronix.fsc.settle.dao.po.OutstockInfo;
import com.zenronix.fsc.settle.dao.po.RecvAbleInfo;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.po.StocksDetail;
import com.zenronix.fsc.settle.dao.vo.OutstockDetailVO;
import com.zenronix.fsc.settle.dao.vo.RecvAbleInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.dao.vo.StocksDetailVO;
import com.zenronix.fsc.settle.enums.ApplyType;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.BusinessType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OutstockInfoStatus;
import com.zenronix.fsc.settle.enums.RecvAbleInfoRecvStatus;
import com.zenronix.fsc.settle.enums.RecvAbleInfoRecvType;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 出库服务
 */
@Service
public class BusiOutstockServiceImpl implements BusiOutstockService {

    private static final Logger logger = LoggerFactory.getLogger(BusiOutstockServiceImpl.class);

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    /**
     * Issues the serial numbers used here for new receivables and for the outstock number.
     */
    @Autowired
    private BillSNService billSNService;
    @Autowired
    private OutstockDetailMapper outstockDetailMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private OutstockInfoMapper outstockInfoMapper;
    @Autowired
    private StocksDetailMapper stocksDetailMapper;
    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;
    @Autowired
    private AccountantEngineService accountantEngineService;
    /**
     * Maps the application's source to the source value sent to the accounting engine.
     */
    @Autowired(required = false)
    private SourceMappingService sourceMappingService;


    /**
     * Needs a non-blank applyNo that names an existing application, because the loaded
     * application's getters are called without a null check; the returned response carries no
     * data.
     */
    @Override
    public FscBaseRspBo insertAndUpdate(OutstockReqBO reqBO) {

        // The guard avoids building the concatenated request text when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("出库服务入参：" + reqBO);
        }

        String applyNo = reqBO.getApplyNo();

        // A null or blank number is rejected with code 0001 before any query runs.
        if (!StringUtils.hasText(applyNo)) {
            throw new BusinessException("0001", "开票申请单号[applyNo]不能为空");
        }

        // The application supplies the source, the apply type, and the party and organisation
        // fields copied into receivables, the outstock header and the accounting request.
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        String source = billApplyInfo.getSource();
        String applyType = billApplyInfo.getApplyType();

        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setApplyNo(applyNo);
        saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
        // Only this application's invoices in the SEND_BILL status feed the outstock; with none,
        // the header is still written with zero totals and zero tax and profit are posted.
        List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);

        // Sum of advance-receipt balances used up below; it stays zero for sources other than
        // consult price and is stored on the outstock header.
        BigDecimal writeoffAmt = BigDecimal.ZERO;

        // 维护应收表 询比价场景
        if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {

            SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setApplyNo(applyNo);
            // One row per order, carrying the summed amount of this application's items for that
            // order.
            List<SaleOrderInfo> orderList = saleItemInfoMapper.selectSumGroupByOrderId(saleItemInfoVO);
            // 按订单聚合开票明细
            for (SaleOrderInfo order : orderList) {
                Long orderId = order.getOrderId();
                String saleOrderCode = order.getSaleOrderCode();
                BigDecimal orderAmt = order.getOrderAmt();

                // 用订单金额依次冲抵该订单下预收单的待核销金额
                RecvAbleInfoVO recvAbleInfoVO = new RecvAbleInfoVO();
                // Asks for the order's advance receipts with a remaining balance above zero; they
                // are used up in the order the query returns them.
                recvAbleInfoVO.setOrderId(orderId);
                recvAbleInfoVO.setRecvType(RecvAbleInfoRecvType.ADVANCE_RECV.getCode());
                recvAbleInfoVO.setNeedAgainstAmtMoreThan(BigDecimal.ZERO);
                List<RecvAbleInfo> recvAbleInfoList = recvAbleInfoMapper.selectList(recvAbleInfoVO);

                for (RecvAbleInfo recvAbleInfo : recvAbleInfoList) {

                    BigDecimal needAgainstAmt = recvAbleInfo.getNeedAgainstAmt();

                    // A receipt smaller than what is left of the order is fully used, e.g. order
                    // 100 with receipts 30 and 50 gives write-off 80, zeroes both receipts and
                    // leaves 20 of the order.
                    if (needAgainstAmt.compareTo(orderAmt) < 0) {
                        writeoffAmt = writeoffAmt.add(needAgainstAmt);
                        orderAmt = orderAmt.subtract(needAgainstAmt);
                        needAgainstAmt = BigDecimal.ZERO;
                        // 设置预收单的待核销0

                        RecvAbleInfo record = new RecvAbleInfo();
                        record.setRecvableNo(recvAbleInfo.getRecvableNo());
                        record.setNeedAgainstAmt(needAgainstAmt);
                        recvAbleInfoMapper.updateByPrimaryKeySelective(record);
                        continue;
                    } else {
                        // A receipt equal to or larger than the rest of the order absorbs all of
                        // it, e.g. rest 20 against a receipt of 50 leaves the receipt at 30, and
                        // for equal amounts both end at zero.
                        writeoffAmt = writeoffAmt.add(orderAmt);
                        needAgainstAmt = needAgainstAmt.subtract(orderAmt);
                        orderAmt = BigDecimal.ZERO;
                        // 更新预收单

                        RecvAbleInfo record = new RecvAbleInfo();
                        record.setRecvableNo(recvAbleInfo.getRecvableNo());
                        record.setNeedAgainstAmt(needAgainstAmt);
                        recvAbleInfoMapper.updateByPrimaryKeySelective(record);

                        // The order is fully covered, so later receipts of this order are left
                        // untouched.
                        break;
                    }
                }


                // 新增应收账款

                if (orderAmt.compareTo(BigDecimal.ZERO) > 0) {

                    RecvAbleInfo record = new RecvAbleInfo();
                    record.setRecvableNo(billSNService.getSnAsString(BillType.RECVABLE_ACCOUNT));
                    record.setRecvType(RecvAbleInfoRecvType.ABLE_RECV.getCode());
                    // The new receivable starts waiting for payment, with no write-off, nothing to
                    // offset and no receipt date.
                    record.setRecvStatus(RecvAbleInfoRecvStatus.TO_RECEIVE.getCode());
                    // 订单Id
                    record.setOrderId(orderId);
                    record.setSaleOrderCode(saleOrderCode);
                    record.setSource(source);
                    record.setPurchaseProjectId(billApplyInfo.getPurchaseProjectId());
                    record.setRecvableAmt(orderAmt);
                    record.setWriteoffAmt(BigDecimal.ZERO);
                    record.setNeedAgainstAmt(BigDecimal.ZERO);
                    record.setInvoiceApyNo(billApplyInfo.getApplyNo());
                    record.setOperUnitNo(billApplyInfo.getOperUnitNo());
                    record.setSupplierNo(billApplyInfo.getSupplierNo());
                    record.setPurchaseNo(billApplyInfo.getPurchaseNo());
                    record.setRecvDate(null);
                    record.setCreateDate(new Date());

                    recvAbleInfoMapper.insert(record);
                }

            }

        }


        // One outstock number per call, shared by every detail row, the header and the accounting
        // request.
        String outstockNo = billSNService.getSnAsString(BillType.STOCK_OUT);


        BigDecimal taxAmt = BigDecimal.ZERO;
        BigDecimal untaxAmt = BigDecimal.ZERO;
        BigDecimal amt = BigDecimal.ZERO;
        // Profit is the untaxed amount of all invoice lines minus the stock cost of each stock row
        // touched.
        BigDecimal profits = BigDecimal.ZERO;
        // 库存序号
        Set<Long> seqSet = new HashSet<>();

        // 发票汇总
        for (SaleInvoiceInfo invoice : saleInvoiceInfoList) {

            taxAmt = taxAmt.add(invoice.getTaxAmt());
            untaxAmt = untaxAmt.add(invoice.getUntaxAmt());
            // Header totals add up invoice-level amounts, while detail rows below add up
            // line-level amounts.
            amt = amt.add(invoice.getAmt());

            List<SaleInvoiceDetail> saleInvoiceDetaillist = saleInvoiceDetailMapper.selectByInvoiceNo(invoice.getInvoiceNo());
            // 发票行汇总
            for (SaleInvoiceDetail saleInvoiceDetail : saleInvoiceDetaillist) {

                SaleItemInfoVO saleItemInfoVO = null;
                // For item-type applications the sale item is read together with its apply record
                // for this application, which supplies the applied quantity; other types read the
                // sale item alone.
                if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)) {
                    saleItemInfoVO = new SaleItemInfoVO();
                    saleItemInfoVO.setApplyNo(applyNo);
                    saleItemInfoVO.setInspectionId(saleInvoiceDetail.getInspectionId());
                    saleItemInfoVO.setItemNo(saleInvoiceDetail.getItemNo());
                    saleItemInfoVO = saleItemInfoMapper.selectVOJoinSaleItemApplyInfo(saleItemInfoVO);
                } else {
                    saleItemInfoVO = new SaleItemInfoVO();
                    saleItemInfoVO.setInspectionId(saleInvoiceDetail.getInspectionId());
                    saleItemInfoVO.setItemNo(saleInvoiceDetail.getItemNo());
                    saleItemInfoVO = saleItemInfoMapper.selectVO(saleItemInfoVO);
                }

                // 维护出库明细表
                OutstockDetailVO outstockDetailVO = new OutstockDetailVO();
                outstockDetailVO.setOutstockNo(outstockNo);
                outstockDetailVO.setInspectionId(saleInvoiceDetail.getInspectionId());
                outstockDetailVO.setItemNo(saleInvoiceDetail.getItemNo());
                // A detail row for the same inspection id and item number under this outstock
                // number means an earlier invoice already covered the item, so it is merged
                // instead of duplicated.
                List<OutstockDetail> outstockDetailList = outstockDetailMapper.selectList(outstockDetailVO);

                if (outstockDetailList.isEmpty()) {
                    OutstockDetail outstockDetail = new OutstockDetail();
                    BeanUtils.copyProperties(saleItemInfoVO, outstockDetail);

                    // Cleared so the seq copied from the sale item is not stored as this row's
                    // seq.
                    outstockDetail.setSeq(null);
                    if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)) {
                        // Item-type applications record the applied quantity; other types keep the
                        // quantity copied from the sale item.
                        outstockDetail.setQuantity(saleItemInfoVO.getQuantityApply());
                    }

                    outstockDetail.setAmount(saleInvoiceDetail.getAmount());
                    outstockDetail.setUntaxAmt(saleInvoiceDetail.getUntaxAmt());
                    outstockDetail.setTaxAmt(saleInvoiceDetail.getTaxAmt());
                    outstockDetail.setOutstockNo(outstockNo);
                    outstockDetail.setInvoiceNo(invoice.getInvoiceNo());
                    outstockDetail.setInvoiceCode(invoice.getInvoiceCode());

                    outstockDetailMapper.insertSelective(outstockDetail);

                } else {
                    // Only the first matching row is updated.
                    OutstockDetail outstockDetail = outstockDetailList.get(0);
                    OutstockDetail forUpdate = new OutstockDetail();
                    forUpdate.setSeq(outstockDetail.getSeq());

                    // Appends this invoice number, comma-separated, unless the stored text already
                    // contains it, so one row can list every invoice that billed the item.
                    if (!StringUtils.hasText(outstockDetail.getInvoiceNo())
                            || !outstockDetail.getInvoiceNo().contains(invoice.getInvoiceNo())) {
                        String invoiceNo = FscStringUtils.valueOf(outstockDetail.getInvoiceNo()) + "," + invoice.getInvoiceNo();
                        forUpdate.setInvoiceNo(invoiceNo);
                    }

                    // Amounts add up across invoices, and because forUpdate holds only seq and the
                    // changed fields, the selective update leaves the row's other columns as they
                    // are.
                    forUpdate.setAmount(outstockDetail.getAmount().add(saleInvoiceDetail.getAmount()));
                    forUpdate.setUntaxAmt(outstockDetail.getUntaxAmt().add(saleInvoiceDetail.getUntaxAmt()));
                    forUpdate.setTaxAmt(outstockDetail.getTaxAmt().add(saleInvoiceDetail.getTaxAmt()));
                    outstockDetailMapper.updateByPrimaryKeySelective(forUpdate);

                }

                // 更新库存明细表(按验收单号+采购行号)
                StocksDetail stocksDetail = stocksDetailMapper.selectByConditions(saleItemInfoVO.getInspectionId(), saleItemInfoVO.getPurchaseItemNo());
                if (stocksDetail == null) {
                    logger.error("调用出库服务失败。库存商品[验收单号=" + saleItemInfoVO.getInspectionId() + "，采购商品行号=" + saleItemInfoVO.getPurchaseItemNo() + "]不存在。入参=" + reqBO);
                    throw new BusinessException("18001", "调用出库服务失败。库存商品[验收单号=" + saleItemInfoVO.getInspectionId() + "，采购商品行号=" + saleItemInfoVO.getPurchaseItemNo() + "]不存在。");
                }
                profits = profits.add(saleInvoiceDetail.getUntaxAmt());
                if (!seqSet.contains(stocksDetail.getSeq())) {

                    BigDecimal untaxAmtReal = stocksDetail.getUntaxAmt();
                    if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)) {
                        // Prorates stock cost to the applied share at two decimals with rounding
                        // mode 4, which is half-up; e.g. cost 1000, quantity 10, applied 4 gives
                        // 400.00.
                        untaxAmtReal = untaxAmtReal.multiply(saleItemInfoVO.getQuantityApply()).divide(saleItemInfoVO.getQuantity(), 2, 4);
                    }
                    profits = profits.subtract(untaxAmtReal);

                    StocksDetailVO stocksDetailVO = new StocksDetailVO();
                    stocksDetailVO.setSeq(stocksDetail.getSeq());
                    // Item-type applications sell only the applied quantity; other types sell the
                    // item's full quantity.
                    if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)) {
                        stocksDetailVO.setSaleQuantity(saleItemInfoVO.getQuantityApply());
                    } else {

                        stocksDetailVO.setSaleQuantity(saleItemInfoVO.getQuantity());
                    }
                    stocksDetailMapper.updateRemainQuantity(stocksDetailVO);
                    // Recorded only after the deduction, so a later line on the same stock row
                    // skips both cost and quantity.
                    seqSet.add(stocksDetail.getSeq());
                }
            }

        }

        // 维护出库单
        OutstockInfo outstockInfo = new OutstockInfo();
        outstockInfo.setOutstockNo(outstockNo);
        outstockInfo.setOutstockDate(new Date());
        outstockInfo.setPurchaseNo(billApplyInfo.getPurchaseNo());
        outstockInfo.setPurchaseProjectId(billApplyInfo.getPurchaseProjectId());
        outstockInfo.setSource(source);
        outstockInfo.setCompanyOrg(billApplyInfo.getOperUnitNo());
        outstockInfo.setUntaxAmt(untaxAmt);
        outstockInfo.setTaxAmt(taxAmt);
        outstockInfo.setAmount(amt);
        outstockInfo.setWriteoffAmt(writeoffAmt);
        outstockInfo.setSupplierNo(billApplyInfo.getSupplierNo());
        outstockInfo.setApplyNo(applyNo);
        outstockInfo.setStatus(OutstockInfoStatus.NO_SUM.getCode());
        outstockInfo.setBranchCompany(billApplyInfo.getBranchCompany());
        outstockInfoMapper.insertSelective(outstockInfo);

        // 调用记账引擎
        String targetSource = sourceMappingService.queryAccountingTargetSource(source);
        logger.debug("出库记账,出库单号=" + outstockNo + ",应缴税费=" + taxAmt + ",利润=" + profits);
        AccountantEngineReqBO accBo = new AccountantEngineReqBO();
        accBo.setBusinessType(BusinessType.STOCK_OUT.getCode());
        accBo.setSource(targetSource);
        accBo.setOperUnit(billApplyInfo.getOperUnitNo());
        accBo.setServiceNo(outstockNo);
        accBo.setRemark("出库记账");

        // Tax comes first and profit second; keep this order if the list changes.
        accBo.setAmounts(Arrays.asList(taxAmt, profits));
        accountantEngineService.executeAccountantEngine(accBo);

        // A successful call returns an empty response; errors come back as exceptions.
        return new FscBaseRspBo();
    }
}
