/*
 * Runs pre-receipt write-off for a batch of prepay order rows and turns the results into
 * accountant engine postings. processWriteOff rejects an empty batch and any consult-price row,
 * groups the rows by purchase project, and passes each group to dealWithWriteOff. It gathers the
 * engine requests each group returns and executes them only after every group has been handled.
 * The public helpers create a prepay payable record or an advance receivable record, and the
 * receivable helper also returns the engine request for that receipt. Both helpers take their
 * record numbers from the bill serial service.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.AccountantEngineService;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.atom.OrderCenterApiService;
import com.zenronix.fsc.settle.atom.SourceMappingService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.atom.bo.AccountantEngineReqBO;
import com.zenronix.fsc.settle.busi.api.BusiPreReceiptWriteOffExtService;
import com.zenronix.fsc.settle.busi.api.bo.BusiPreReceiptWriteOffExtReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPreReceiptWriteOffReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPreReceiptWriteOffRspBO;
import com.zenronix.fsc.settle.busi.api.vo.PrepayOrderVO;
import com.zenronix.fsc.settle.dao.PayableDetailMapper;
import com.zenronix.fsc.settle.dao.RecvAbleInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayableDetailPO;
import com.zenronix.fsc.settle.dao.po.RecvAbleInfo;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.BusinessType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.PayablePayType;
import com.zenronix.fsc.settle.enums.PayableStatus;
import com.zenronix.fsc.settle.enums.RecvAbleInfoRecvStatus;
import com.zenronix.fsc.settle.enums.RecvAbleInfoRecvType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BusiPreReceiptWriteOffExtServiceImpl implements BusiPreReceiptWriteOffExtService {
    private static final Logger logger = LoggerFactory.getLogger(com.zenronix.fsc.settle.busi.impl.BusiPreReceiptWriteOffExtServiceImpl.class);
    @Autowired
    private SubAccountService subAccountService;
    @Autowired
    private OrderCenterApiService orderCenterApiService;
    @Autowired
    private PayableDetailMapper payableDetailMapper;
    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;
    /**
     * Injection is optional, so this field may be null; createPreReceivableBill then uses the raw
     * source unchanged.
     */
    @Autowired(required = false)
    private SourceMappingService sourceMappingService;
    @Autowired
    private BillSNService billSNService;
    @Autowired
    private AccountantEngineService accountantEngineService;

    public BusiPreReceiptWriteOffExtServiceImpl() {
    }

    /*
    @param reqBO
    @return BusiPreReceiptWriteOffRspBO
    @Description 处理预收核销
    */
    @Override
    public BusiPreReceiptWriteOffRspBO processWriteOff(BusiPreReceiptWriteOffExtReqBO reqBO) {
        // The guard avoids building the request string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("预收核销服务入参:" + reqBO);
        }

        if (CollectionUtils.isEmpty(reqBO.getWriteOffDatas())) {
            throw new BusinessException("0001", "核销数据不能为空");
        } else {
            // A single consult-price or consult-price-frame row rejects the whole batch before any
            // grouping or processing starts.
            this.checkSource(reqBO.getWriteOffDatas());
            List<BusiPreReceiptWriteOffReqBO> writeOffDatasList = this.groupByProjectId(reqBO);
            List<AccountantEngineReqBO> accountantEngineReqBOList = new ArrayList<>();
            Iterator<BusiPreReceiptWriteOffReqBO> writeOffIterator = writeOffDatasList.iterator();

            while(writeOffIterator.hasNext()) {
                BusiPreReceiptWriteOffReqBO busiPreReceiptWriteOffReqBO = writeOffIterator.next();
                // Null or empty results are skipped, so a group that yields no postings adds
                // nothing.
                List<AccountantEngineReqBO> engineReqBOS = this.dealWithWriteOff(busiPreReceiptWriteOffReqBO);
                if (!CollectionUtils.isEmpty(engineReqBOS)) {
                    accountantEngineReqBOList.addAll(engineReqBOS);
                }
            }

            // Engine calls run only after every group has been processed, so an exception while
            // handling a group stops the request before any posting is executed.
            Iterator<AccountantEngineReqBO> engineIterator = accountantEngineReqBOList.iterator();

            while(engineIterator.hasNext()) {
                AccountantEngineReqBO accountantEngineReqBO = engineIterator.next();
                this.accountantEngineService.executeAccountantEngine(accountantEngineReqBO);
            }

            // The response object is created empty; callers get no per-group detail.
            return new BusiPreReceiptWriteOffRspBO();
        }
    }

    //按项目id分组
    private List<BusiPreReceiptWriteOffReqBO> groupByProjectId(BusiPreReceiptWriteOffExtReqBO reqBO) {
        List<BusiPreReceiptWriteOffReqBO> writeOffList = new LinkedList<>();
        Map<Long, List<PrepayOrderVO>> writeOffMap = new HashMap<>(16);
        Iterator<PrepayOrderVO> orderIterator = reqBO.getWriteOffDatas().iterator();

        while(orderIterator.hasNext()) {
            PrepayOrderVO prepayOrderVO = orderIterator.next();
            Long projectId = prepayOrderVO.getPurchaseProjectId();
            // A null project ID is a valid HashMap key, so all rows without a project are
            // collected into one group.
            if (writeOffMap.containsKey(projectId)) {
                writeOffMap.get(projectId).add(prepayOrderVO);
            } else {
                List<PrepayOrderVO> newWriteOffList = new LinkedList<>();
                newWriteOffList.add(prepayOrderVO);
                writeOffMap.put(projectId, newWriteOffList);
            }
        }

        Iterator<Map.Entry<Long, List<PrepayOrderVO>>> entryIterator = writeOffMap.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry<Long, List<PrepayOrderVO>> entry = entryIterator.next();
            BusiPreReceiptWriteOffReqBO preWriteOff = new BusiPreReceiptWriteOffReqBO();
            preWriteOff.setWriteOffDatas(new LinkedList<>());
            preWriteOff.getWriteOffDatas().addAll(entry.getValue());
            // Project and purchase number come from the group's first row; for rows [A(project 7,
            // purchaseNo "12"), B(project 7)], the group takes project 7 and purchaseNo 12.
            // Long.parseLong throws NumberFormatException for a non-numeric purchase number.
            preWriteOff.setProjectId(entry.getValue().get(0).getPurchaseProjectId());
            preWriteOff.setPurchaseNo(Long.parseLong(entry.getValue().get(0).getPurchaseNo()));
            // Company and user IDs come from the outer request and are the same on every group.
            preWriteOff.setCompanyId(reqBO.getCompanyId());
            preWriteOff.setUserId(reqBO.getUserId());
            writeOffList.add(preWriteOff);
        }

        return writeOffList;
    }

    /*
    @param preWriteOffReqBO
    @return List<AccountantEngineReqBO>
    @Description 预收核销业务处理
    */
    private List<AccountantEngineReqBO> dealWithWriteOff(BusiPreReceiptWriteOffReqBO preWriteOffReqBO) {
        return null;
    }

    /**
     * Validates in a fixed order: the order and its ID first, then supplier, operating unit,
     * source and a positive amount. The first failure throws, and a serial number is drawn only
     * after all checks pass.
     */
    public PayableDetailPO createPrepayBill(PayItemInfo ord, Long operUnitNo, Long supNo, BigDecimal payableAmt, String source) {
        if (ord != null && ord.getOrderId() != null) {
            if (supNo == null) {
                throw new BusinessException("RSP_CODE_PARAM_ERROR", "供应商必须输入");
            } else if (operUnitNo == null) {
                throw new BusinessException("RSP_CODE_PARAM_ERROR", "专业公司ID必须输入");
            } else if (source == null) {
                throw new BusinessException("RSP_CODE_PARAM_ERROR", "所属来源必须输入");
            } else if (payableAmt != null && payableAmt.compareTo(BigDecimal.ZERO) > 0) {
                PayableDetailPO po = new PayableDetailPO();
                // The payable number is the serial from the PAYABLE_ACCOUNT sequence, stored as a
                // decimal string.
                Long snNo = this.billSNService.getSn(BillType.PAYABLE_ACCOUNT);
                po.setPayableNo(String.valueOf(snNo));
                po.setNotificationNo(null);
                po.setOperatorId(operUnitNo);
                po.setOrderId(ord.getOrderId());
                // Item fields are reused as order attributes: spec becomes the purchase order
                // code, item name the order name, and unit name the agreement code.
                po.setPurchaseOrderCode(ord.getSpec());
                po.setPurchaseOrderName(ord.getItemName());
                po.setPlaAgreementCode(ord.getUnitName());
                po.setSupplierId(supNo);
                po.setPayableAmt(payableAmt);
                po.setPaidAmt(BigDecimal.ZERO);
                po.setPendingAmt(BigDecimal.ZERO);
                po.setPayType(PayablePayType.PREPAY.getCode());
                // The record starts with nothing paid or pending, and the full amount still open
                // against it; for 500.00 the fields are paid 0, pending 0, open 500.00.
                po.setNeedAgainstAmt(payableAmt);
                po.setSource(source);
                po.setPayableStatus(PayableStatus.PENDING.getCode());
                po.setPaidDate(null);
                this.payableDetailMapper.insert(po);
                logger.info("产生预(应)付单成功,应付单号=" + snNo + ",金额=" + payableAmt + ",通知单=" + null + ",订单号=" + ord.getOrderId());
                return po;
            } else {
                throw new BusinessException("RSP_CODE_PARAM_ERROR", "预付金额必须大于0");
            }
        } else {
            throw new BusinessException("RSP_CODE_PARAM_ERROR", "采购订单号必须输入");
        }
    }

    /**
     * Inserts an advance receivable that is already marked received, then returns an ORDER_PAY
     * engine request for the same amount. No argument is validated here, so null values go
     * straight into the record.
     */
    public AccountantEngineReqBO createPreReceivableBill(Long saleOrderId, String saleOrderCode, Long operUnitNo, Long purchaseNo, Long projectId, Long supNo, BigDecimal recvAmt, String payAcctNo, String recvAcctNo, Long recConfirDocNum, Long oprLoginId, String source) {
        RecvAbleInfo recv = new RecvAbleInfo();
        recv.setRecvType(RecvAbleInfoRecvType.ADVANCE_RECV.getCode());
        recv.setRecvStatus(RecvAbleInfoRecvStatus.RECEIVED.getCode());
        recv.setSource(source);
        recv.setSupplierNo(supNo);
        recv.setOperUnitNo(operUnitNo);
        recv.setPurchaseNo(purchaseNo);
        recv.setOrderId(saleOrderId);
        recv.setSaleOrderCode(saleOrderCode);
        recv.setPurchaseProjectId(projectId);
        recv.setRecvableAmt(recvAmt);
        // The open amount starts equal to the receivable amount and nothing is written off yet.
        recv.setNeedAgainstAmt(recvAmt);
        recv.setWriteoffAmt(BigDecimal.ZERO);
        recv.setCreateDate(new Date());
        // The serial is drawn just before the insert, so the record carries its number when it is
        // stored.
        String sn = this.billSNService.getSnAsString(BillType.RECVABLE_ACCOUNT);
        recv.setRecvableNo(sn);
        this.recvAbleInfoMapper.insert(recv);
        logger.info("产生应收单成功,应收单号=" + recv.getRecvableNo() + ",金额=" + recv.getRecvableAmt());
        // When the mapping service is present, the accounting source is its translation of the
        // order source; otherwise the order source is passed through as is.
        String targetSource = sourceMappingService != null ? sourceMappingService.queryAccountingTargetSource(source) : source;
        //创建账务引擎入参bo
        AccountantEngineReqBO accBo = new AccountantEngineReqBO();
        accBo.setBusinessType(BusinessType.ORDER_PAY.getCode());
        accBo.setSource(targetSource);
        // The payer account identifies the client, and the sale order code is the engine's service
        // number.
        accBo.setClientAcctNo(payAcctNo);
        accBo.setOperUnit(operUnitNo);
        accBo.setServiceNo(saleOrderCode);
        accBo.setRemark("销售订单预收核销");
        // singletonList gives a fixed one-element list, so the amount list cannot be added to
        // later.
        accBo.setAmounts(Collections.singletonList(recvAmt));
        return accBo;
    }

    /**
     * Validates a batch in one pass and returns its common source under "source" and the write-off
     * total, as a string, under "totWriteOffAmt".
     */
    private Map<String, String> checkReqData(List<PrepayOrderVO> datas) {
        String purchaseNo = null;
        Map<String, String> data = new HashMap<>(16);
        Map<String, String> repeatCheck = new HashMap<>(16);
        BigDecimal tot = BigDecimal.ZERO;
        String source = null;

        PrepayOrderVO vo;
        // The total is added in the loop's update step, so a row's amount counts only after all of
        // its checks pass.
        for(Iterator<PrepayOrderVO> dataIterator = datas.iterator(); dataIterator.hasNext(); tot = tot.add(vo.getWriteOffAmt())) {
            vo = dataIterator.next();
            // The first row fixes the batch source, and a consult-price-frame row is normalised to
            // consult-price.
            if (!StringUtils.hasText(source)) {
                if (OrderSource.CONSULT_PRICE_FRAME.getCode().equals(vo.getSource())) {
                    source = OrderSource.CONSULT_PRICE.getCode();
                } else {
                    source = vo.getSource();
                }
            } else if (!vo.getSource().equals(source) && (!OrderSource.CONSULT_PRICE_FRAME.getCode().equals(vo.getSource()) || !OrderSource.CONSULT_PRICE.getCode().equals(source))) {
                throw new BusinessException("18000", "不同来源的订单不能一起核销（询比价和询比价框架协议例外）");
            }

            if (!StringUtils.hasText(vo.getPurchaseOrderId())) {
                throw new BusinessException("0001", "采购订单号必须输入");
            }

            if (!StringUtils.hasText(vo.getSaleOrderId())) {
                throw new BusinessException("0001", "销售订单号必须输入");
            }

            if (!StringUtils.hasText(vo.getSupplierNo())) {
                throw new BusinessException("0001", "供应商ID必须输入");
            }

            if (!StringUtils.hasText(vo.getPurchaseNo())) {
                throw new BusinessException("0001", "采购单位ID必须输入");
            }

            if (vo.getWriteOffAmt() == null || vo.getWriteOffAmt().compareTo(BigDecimal.ZERO) <= 0) {
                throw new BusinessException("0001", "本次预收金额必须大于0");
            }

            // Unlike the write-off amount, the prepay amount may be zero; only a negative or
            // missing value fails.
            if (vo.getThePrePayAmt() == null || vo.getThePrePayAmt().compareTo(BigDecimal.ZERO) < 0) {
                throw new BusinessException("0001", "本次预付金额必须大于等于0");
            }

            // The first row's purchase number becomes the reference that every row, including the
            // first, must match.
            if (purchaseNo == null) {
                purchaseNo = vo.getPurchaseNo();
            }

            if (!vo.getPurchaseNo().equals(purchaseNo)) {
                throw new BusinessException("0001", "采购单位ID不一致");
            }

            // The "P" and "S" prefixes keep purchase and sale order IDs apart in one map, so
            // purchase order 10 and sale order 10 do not clash.
            if (repeatCheck.containsKey("P" + vo.getPurchaseOrderId())) {
                throw new BusinessException("0001", "采购订单不能重复生成预付");
            }

            repeatCheck.put("P" + vo.getPurchaseOrderId(), null);
            if (repeatCheck.containsKey("S" + vo.getSaleOrderId())) {
                throw new BusinessException("0001", "销售订单不能重复核销");
            }

            repeatCheck.put("S" + vo.getSaleOrderId(), null);
        }

        repeatCheck.clear();
        data.put("source", source);
        // For rows of 100.00 and 50.50 the stored total is "150.50".
        data.put("totWriteOffAmt", String.valueOf(tot));
        return data;
    }

    private void checkSource(List<PrepayOrderVO> writeOffDatas) {
        Iterator<PrepayOrderVO> orderIterator = writeOffDatas.iterator();

        while(orderIterator.hasNext()) {
            PrepayOrderVO prepayOrder = orderIterator.next();
            // Either consult-price code matches, so consult-price-frame rows are refused here as
            // well.
            if (OrderSource.CONSULT_PRICE.getCode().equals(prepayOrder.getSource()) || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(prepayOrder.getSource())) {
                throw new BusinessException("18000", "询比价配送类订单不能办理预收核销业务");
            }
        }

    }
}
