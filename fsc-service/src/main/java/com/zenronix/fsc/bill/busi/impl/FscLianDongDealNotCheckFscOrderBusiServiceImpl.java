/*
 * Edits a reconciliation statement's invoice settings and, when the request lists sale orders to
 * drop, detaches those orders from the statement. The entry method loads the statement and updates
 * its invoice record and invoice rule. For a non-empty removal list, it then checks that no
 * blocking after-sale data exists, resolves the statement's relation and item rows for those
 * orders, deletes them, and subtracts the removed acceptance orders' amounts from the statement's
 * stored totals. The subtraction helpers share AtomicReference holders seeded from the loaded
 * statement, and all of them read one inspection-details response. Relation updates for the
 * removed acceptance orders go to a static thread pool, and a sync call for the statement runs at
 * the end in every successful case.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.zenronix.dyc.oc.service.order.UocQrySaleTemporaryContractService;
import com.zenronix.dyc.oc.service.order.bo.QrySaleTemporaryContractBo;
import com.zenronix.dyc.oc.service.order.bo.UocQrySaleTemporaryContractReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocQrySaleTemporaryContractRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongDealNotCheckFscOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealNotCheckFscOrderBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealNotCheckFscOrderBusiRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscLianDongDealNotCheckFscOrderBusiServiceImpl implements FscLianDongDealNotCheckFscOrderBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongDealNotCheckFscOrderBusiServiceImpl.class);
    @Autowired
    private FscOrderItemMapper          fscOrderItemMapper;
    @Autowired
    private FscOrderMapper              fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper      fscOrderRelationMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscUocOrderRelUpdateAbilityService fscUocOrderRelUpdateAbilityService;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    @Autowired
    private UocQrySaleTemporaryContractService uocQrySaleTemporaryContractService;

    /**
     * Read once when the class loads, so the pool below is sized by the processor count seen at
     * startup.
     */
    private static final int CPU = Runtime.getRuntime().availableProcessors();
    /**
     * Bounded pool shared by all calls: CPU core threads, up to CPU*2 threads, idle extra threads
     * end after 200 seconds, and at most 100 tasks wait in the queue. Extra threads start only
     * once the queue is full, and AbortPolicy then makes execute throw RejectedExecutionException.
     * With 4 processors, 4 running tasks plus 100 queued plus 4 extra threads means the 109th
     * pending task is rejected.
     */
    private static final ExecutorService EXECUTORSERVICEDEALRELORDER = new ThreadPoolExecutor(CPU, CPU * 2, 200, TimeUnit.SECONDS, new LinkedBlockingQueue<>(100),
            new ThreadFactoryBuilder().setNameFormat("编辑对账单移除相关验收单开票信息").build(), new ThreadPoolExecutor.AbortPolicy());

    /**
     * Injected from the removeId property, with the given default when the property is not set;
     * dealRelUpdate sends it as the relation id on every update request.
     */
    @Value("${removeId:0000}")
    private Long removeId;

    /**
     * Steps run in a fixed order: the statement must exist before anything is written, and the
     * invoice update runs before any removal check.
     */
    @Override
    public FscLianDongDealNotCheckFscOrderBusiRspBo dealNotCheckFscOrder(FscLianDongDealNotCheckFscOrderBusiReqBo busiReqBo) {
        //1 校验op传入的对象信息
        FscOrderPO modelBy = checkFscOrder(busiReqBo);
        //2 编辑当前对账单开票信息
        updateInvoice(busiReqBo);
        // An empty or null removal list skips all checks, deletes and total changes; only the
        // invoice update and the final sync run.
        if (!CollectionUtils.isEmpty(busiReqBo.getSaleOrderIdRemoveList())) {
            //3 校验要移除的订单是否存在售后数据
            checkAfterFscOrder(busiReqBo);
            //4 校验对账单移除的关联信息及明细是否存在及是否正常
            List<FscOrderRelationPO> fscOrderRelationMapperList = checkFscOrderRelation(busiReqBo);
            // Distinct acceptance order ids from the matched relations. Both the item lookup and
            // the inspection query use this list, and the inspection query requires exactly one
            // row per id.
            List<Long> acceptOrderIdList = fscOrderRelationMapperList.stream().map(FscOrderRelationPO::getAcceptOrderId).distinct().collect(Collectors.toList());
            List<FscOrderItemPO> fscOrderItemMapperList = checkFscOrderItem(busiReqBo, acceptOrderIdList);
            //删除关联&&明细信息
            delFscOrderRelation(fscOrderRelationMapperList);
            delFscOrderItem(fscOrderItemMapperList);
            //更新金额
            setInfo(modelBy, acceptOrderIdList, busiReqBo);
            //编辑相关业务单
            dealRelUpdate(fscOrderRelationMapperList);
        }
        //5 同步es数据
        sendMq(busiReqBo.getFscOrderId());

        // Returns code "0000" whenever no exception was thrown; the relation updates queued by
        // dealRelUpdate may still be running, or may fail, without affecting this response.
        FscLianDongDealNotCheckFscOrderBusiRspBo fscLianDongDealNotCheckFscOrderBusiRspBo = new FscLianDongDealNotCheckFscOrderBusiRspBo();
        fscLianDongDealNotCheckFscOrderBusiRspBo.setRespCode("0000");
        fscLianDongDealNotCheckFscOrderBusiRspBo.setRespDesc("成功");
        return fscLianDongDealNotCheckFscOrderBusiRspBo;
    }
    /**
     * Recomputes the statement's seven stored totals by subtracting what the removed acceptance
     * orders contributed. modelBy is the snapshot loaded at the start of the call, so the new
     * values are based on it rather than re-read after the deletes. Example: totalCharge 1000 with
     * one removed row whose fee is 250.004 gives 749.996, which is stored as 750.00.
     */
    private void setInfo(FscOrderPO modelBy, List<Long> acceptOrderIdList, FscLianDongDealNotCheckFscOrderBusiReqBo busiReqBo) {
        BigDecimal totalChargeIn =  modelBy.getTotalCharge();
        BigDecimal inspTotalBillMoneyIn =  modelBy.getInspTotalBillMoney();
        BigDecimal inspTotalTransMoneyIn =  modelBy.getInspTotalTransMoney();
        BigDecimal trueInvoicingSaleFeeIn =  modelBy.getTrueInvoicingSaleFee();
        BigDecimal orderMoneyIn = modelBy.getOrderMoney();
        BigDecimal totalCombinedPaymentCreditIn = modelBy.getTotalCombinedPaymentCredit();
        BigDecimal totalPaymentLimitIn = modelBy.getTotalPaymentLimit();
        // The AtomicReference objects act only as mutable holders so the helper methods can
        // replace each running total; all updates happen on the calling thread.
        AtomicReference<BigDecimal> totalCharge = new AtomicReference<>();
        totalCharge.set(totalChargeIn);
        AtomicReference<BigDecimal> inspTotalBillMoney = new AtomicReference<>();
        inspTotalBillMoney.set(inspTotalBillMoneyIn);
        AtomicReference<BigDecimal> inspTotalTransMoney = new AtomicReference<>();
        inspTotalTransMoney.set(inspTotalTransMoneyIn);
        AtomicReference<BigDecimal> trueInvoicingSaleFee = new AtomicReference<>();
        trueInvoicingSaleFee.set(trueInvoicingSaleFeeIn);
        AtomicReference<BigDecimal> orderMoney = new AtomicReference<>();
        orderMoney.set(orderMoneyIn);
        AtomicReference<BigDecimal> totalCombinedPaymentCredit = new AtomicReference<>();
        totalCombinedPaymentCredit.set(totalCombinedPaymentCreditIn);
        AtomicReference<BigDecimal> totalPaymentLimit = new AtomicReference<>();
        totalPaymentLimit.set(totalPaymentLimitIn);
        //调用运费验收明细查询接口查询对应的运费信息
        FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList = getFscUocInspectionDetailsListPageQueryRspBo(acceptOrderIdList);
        //正常  前台预存  固定授信 占比扣减正常运费信息
        setFirstOrFixed(totalCombinedPaymentCredit, totalPaymentLimit, inspectionDetailsList);
        //需要将对应的验收金额及运费金额从各个金额中减去
        setBill(totalCharge, inspTotalBillMoney, inspTotalTransMoney, trueInvoicingSaleFee, inspectionDetailsList);
        //订单金额在原有基础上 减去对应订单金额
        setOrder(orderMoney, inspectionDetailsList);
        // Only the fields set here are written, and fscOrderPoWhere restricts the update to this
        // statement id.
        FscOrderPO fscOrderPoSet = new FscOrderPO();
        fscOrderPoSet.setUpdateTime(new Date());
        fscOrderPoSet.setUpdateOperId(busiReqBo.getUserId()+"");
        // Each total is rounded to two decimals with HALF_UP only at the end, after all
        // subtractions are done, so intermediate values keep full precision.
        fscOrderPoSet.setTotalCharge(totalCharge.get().setScale(2,RoundingMode.HALF_UP));
        fscOrderPoSet.setInspTotalBillMoney(inspTotalBillMoney.get().setScale(2,RoundingMode.HALF_UP));
        fscOrderPoSet.setInspTotalTransMoney(inspTotalTransMoney.get().setScale(2,RoundingMode.HALF_UP));
        fscOrderPoSet.setTrueInvoicingSaleFee(trueInvoicingSaleFee.get().setScale(2,RoundingMode.HALF_UP));
        fscOrderPoSet.setOrderMoney(orderMoney.get().setScale(2,RoundingMode.HALF_UP));
        fscOrderPoSet.setTotalPaymentLimit(totalPaymentLimit.get().setScale(2,RoundingMode.HALF_UP));
        fscOrderPoSet.setTotalCombinedPaymentCredit(totalCombinedPaymentCredit.get().setScale(2,RoundingMode.HALF_UP));
        FscOrderPO fscOrderPoWhere = new FscOrderPO();
        fscOrderPoWhere.setFscOrderId(modelBy.getFscOrderId());
        int update = fscOrderMapper.updateBy(fscOrderPoSet, fscOrderPoWhere);
        // Zero matched rows means the statement was not updated, and this is turned into a
        // business exception.
        if (update < 1) {
            throw new FscBusinessException("190000", "更新对账单信息失败");
        }
    }

    /**
     * Subtracts each distinct sale order's amount once, taken from its first row, so several
     * acceptance rows of one order do not reduce the order money several times. Example: rows (S1,
     * 100), (S1, 100) and (S2, 50) lower orderMoney by 150, not 250.
     */
    private void setOrder(AtomicReference<BigDecimal> orderMoney, FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList) {
        Map<Long, List<FscUocInspectionDetailsListBO>> fscUocInspectionListBoMap = inspectionDetailsList.getRows().stream().collect(Collectors.groupingBy(FscUocInspectionDetailsListBO::getSaleOrderId));
        for (Long k : fscUocInspectionListBoMap.keySet()) {
            //正常情况一个订单编码对应一个数据
            FscUocInspectionDetailsListBO fscUocInspectionDetailsListBo = fscUocInspectionListBoMap.get(k).get(0);
            orderMoney.set(orderMoney.get().subtract(fscUocInspectionDetailsListBo.getSaleOrderAmount()));
        }
    }

    /**
     * For every row, the acceptance fee comes off totalCharge, trueInvoicingSaleFee and
     * inspTotalBillMoney, and the freight, when present, comes off inspTotalBillMoney and
     * inspTotalTransMoney. Example: fee 100 and freight 10 lower totalCharge by 100, bill money by
     * 110 and the freight total by 10. A row with a null fee throws before the totals are stored.
     */
    private void setBill(AtomicReference<BigDecimal> totalCharge, AtomicReference<BigDecimal> inspTotalBillMoney, AtomicReference<BigDecimal> inspTotalTransMoney, AtomicReference<BigDecimal> trueInvoicingSaleFee, FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList) {
        for (FscUocInspectionDetailsListBO row : inspectionDetailsList.getRows()) {
            if (row.getTrueInvoicingSaleFee() == null) {
                throw new FscBusinessException("190000", "有验收单验收金额为空");
            }
            totalCharge.set(totalCharge.get().subtract(row.getTrueInvoicingSaleFee()));
            trueInvoicingSaleFee.set(trueInvoicingSaleFee.get().subtract(row.getTrueInvoicingSaleFee()));
            inspTotalBillMoney.set(inspTotalBillMoney.get().subtract(row.getTrueInvoicingSaleFee()));
            if (row.getInspTotalSaleTransMoney() != null) {
                inspTotalBillMoney.set(inspTotalBillMoney.get().subtract(row.getInspTotalSaleTransMoney()));
                inspTotalTransMoney.set(inspTotalTransMoney.get().subtract(row.getInspTotalSaleTransMoney()));
            }
        }
    }

    /**
     * Splits the rows into three disjoint groups by pay type and reduces the credit and
     * payment-limit totals differently for each group. Every row lands in exactly one group, and
     * rows with any other pay type, including null, fall into the last group.
     */
    private void setFirstOrFixed(AtomicReference<BigDecimal> totalCombinedPaymentCredit, AtomicReference<BigDecimal> totalPaymentLimit, FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList) {
        //临时授信集合
        List<Long> saleOrderIdList = inspectionDetailsList.getRows().stream().filter(fscUocInspectionDetailsListBO -> FscConstants.PayOrderType.FIXED_LIMIT_ADD_PAY_FIRST.equals(fscUocInspectionDetailsListBO.getPayType()) || FscConstants.PayOrderType.TEMPORARY_LIMIT_ADD_PAY_FIRST.equals(fscUocInspectionDetailsListBO.getPayType())).map(FscUocInspectionDetailsListBO::getSaleOrderId).distinct().collect(Collectors.toList());
        // Rows paid by fixed or temporary limit plus pay-first do not use their own fee here; the
        // amounts come from the contract service, per distinct sale order.
        if (!CollectionUtils.isEmpty(saleOrderIdList)) {
            UocQrySaleTemporaryContractReqBo uocQrySaleTemporaryContractReqBo = new UocQrySaleTemporaryContractReqBo();
            uocQrySaleTemporaryContractReqBo.setSaleOrderIds(saleOrderIdList);
            log.debug("对账单创建调用授信查询接口入参{}", uocQrySaleTemporaryContractReqBo);
            UocQrySaleTemporaryContractRspBo uocQrySaleTemporaryContractRspBo = uocQrySaleTemporaryContractService.qrySaleTemporaryContract(uocQrySaleTemporaryContractReqBo);
            log.debug("对账单创建调用授信查询接口入参{}", uocQrySaleTemporaryContractRspBo);
            // Any response code other than "0000" aborts the removal, and the exception reuses
            // that code.
            if (!"0000".equals(uocQrySaleTemporaryContractRspBo.getRespCode())) {
                log.debug("查询分摊授信额度失败原因{}", uocQrySaleTemporaryContractRspBo.getRespDesc());
                throw new FscBusinessException(uocQrySaleTemporaryContractRspBo.getRespCode(), "查询分摊授信额度失败");
            }
            // The contract service must return one entry per selected sale order. Sale order ids
            // are de-duplicated here, so two rows of one order need one entry.
            if (CollectionUtils.isEmpty(uocQrySaleTemporaryContractRspBo.getQrySaleTemporaryContractBoList()) || uocQrySaleTemporaryContractRspBo.getQrySaleTemporaryContractBoList().size() != saleOrderIdList.size()) {
                throw new FscBusinessException(uocQrySaleTemporaryContractRspBo.getRespCode(), "查询分摊授信额度数量为空或不一致");
            }
            // Each returned entry lowers both totalCombinedPaymentCredit and totalPaymentLimit by
            // its own amounts. Example: entries with credit 30 and limit 70, and credit 20 and
            // limit 80, lower the two totals by 50 and 150.
            for (QrySaleTemporaryContractBo qrySaleTemporaryContractBo : uocQrySaleTemporaryContractRspBo.getQrySaleTemporaryContractBoList()) {
                //减去临时授信对应的分摊授信额度及支付额度
                totalCombinedPaymentCredit.set(totalCombinedPaymentCredit.get().subtract(qrySaleTemporaryContractBo.getCombinedPaymentCredit()));
                totalPaymentLimit.set(totalPaymentLimit.get().subtract(qrySaleTemporaryContractBo.getPaymentLimit()));
            }
        }
        //前台预存在原有基础上减去对应正常运费参与占比
        List<FscUocInspectionDetailsListBO> fscUocInspectionListFirst = inspectionDetailsList.getRows().stream().filter(fscUocInspectionDetailsListBO -> FscConstants.PayOrderType.PAY_FIRST.equals(fscUocInspectionDetailsListBO.getPayType())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(fscUocInspectionListFirst)) {
            for (FscUocInspectionDetailsListBO fscUocInspectionDetailsListBo : fscUocInspectionListFirst) {
                if (fscUocInspectionDetailsListBo.getTrueInvoicingSaleFee() == null) {
                    throw new FscBusinessException("190000", "有验收单验收金额为空");
                }
                totalPaymentLimit.set(totalPaymentLimit.get().subtract(fscUocInspectionDetailsListBo.getTrueInvoicingSaleFee()));
                if (fscUocInspectionDetailsListBo.getInspTotalSaleTransMoney() != null) {
                    totalPaymentLimit.set(totalPaymentLimit.get().subtract(fscUocInspectionDetailsListBo.getInspTotalSaleTransMoney()));
                }
            }
        }
        //固定授信 在原有基础上减去对应正常运费参与占比
        List<FscUocInspectionDetailsListBO> fscUocInspectionListFixed = inspectionDetailsList.getRows().stream().filter(fscUocInspectionDetailsListBO -> !(FscConstants.PayOrderType.FIXED_LIMIT_ADD_PAY_FIRST.equals(fscUocInspectionDetailsListBO.getPayType()) || FscConstants.PayOrderType.TEMPORARY_LIMIT_ADD_PAY_FIRST.equals(fscUocInspectionDetailsListBO.getPayType())) && !FscConstants.PayOrderType.PAY_FIRST.equals(fscUocInspectionDetailsListBO.getPayType())).collect(Collectors.toList());
        // All remaining rows reduce only totalCombinedPaymentCredit, by the fee plus the freight
        // when freight is present; a null fee throws.
        if (!CollectionUtils.isEmpty(fscUocInspectionListFixed)) {
            for (FscUocInspectionDetailsListBO fscUocInspectionDetailsListBo : fscUocInspectionListFixed) {
                if (fscUocInspectionDetailsListBo.getTrueInvoicingSaleFee() == null) {
                    throw new FscBusinessException("190000", "有验收单验收金额为空");
                }
                totalCombinedPaymentCredit.set(totalCombinedPaymentCredit.get().subtract(fscUocInspectionDetailsListBo.getTrueInvoicingSaleFee()));
                if (fscUocInspectionDetailsListBo.getInspTotalSaleTransMoney() != null) {
                    totalCombinedPaymentCredit.set(totalCombinedPaymentCredit.get().subtract(fscUocInspectionDetailsListBo.getInspTotalSaleTransMoney()));
                }
            }
        }
    }

    /**
     * Queries inspection details for the given acceptance order ids. The response is accepted only
     * when the code is "0000", rows are present and the row count equals the id count; otherwise
     * it throws. With ids [7, 9], a response holding three rows is rejected.
     */
    private FscUocInspectionDetailsListPageQueryRspBO getFscUocInspectionDetailsListPageQueryRspBo(List<Long> acceptOrderIdList) {
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBo = new FscUocInspectionDetailsListPageQueryReqBO();
        fscUocInspectionDetailsListPageQueryReqBo.setInspOrderIdList(acceptOrderIdList);
        FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBo);
        if (!"0000".equals(inspectionDetailsList.getRespCode()) || CollectionUtils.isEmpty(inspectionDetailsList.getRows()) || inspectionDetailsList.getRows().size() != acceptOrderIdList.size()) {
            throw new FscBusinessException("190000", "查询对应验收单的运费信息及订单信息失败或数量不一致");
        }
        return inspectionDetailsList;
    }

    private void delFscOrderItem(List<FscOrderItemPO> fscOrderItemMapperList) {
        // Ids are de-duplicated before deleting so that the deleted-row count can be compared with
        // the id count.
        List<Long> collect = fscOrderItemMapperList.stream().map(FscOrderItemPO::getId).distinct().collect(Collectors.toList());
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setIdList(collect);
        int delete = fscOrderItemMapper.deleteBy(fscOrderItemPo);
        if (delete != collect.size()) {
            throw new FscBusinessException("190000", "删除对账单关联信息");
        }
    }

    /**
     * Same pattern for relation rows: the delete is by id list and must remove exactly as many
     * rows as there are distinct ids.
     */
    private void delFscOrderRelation(List<FscOrderRelationPO> fscOrderRelationMapperList) {
        List<Long> collect = fscOrderRelationMapperList.stream().map(FscOrderRelationPO::getId).distinct().collect(Collectors.toList());
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setIdList(collect);
        int delete = fscOrderRelationMapper.deleteBy(fscOrderRelationPo);
        if (delete != collect.size()) {
            throw new FscBusinessException("190000", "删除对账单关联信息");
        }
    }

    /**
     * Looks up this statement's item rows for the given acceptance order ids; when nothing matches
     * it throws before anything is deleted.
     */
    private List<FscOrderItemPO> checkFscOrderItem(FscLianDongDealNotCheckFscOrderBusiReqBo busiReqBo, List<Long> acceptOrderIdList) {
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(busiReqBo.getFscOrderId());
        fscOrderItemPo.setAcceptOrderIds(acceptOrderIdList);
        List<FscOrderItemPO> fscOrderItemMapperList = fscOrderItemMapper.getList(fscOrderItemPo);
        if (CollectionUtils.isEmpty(fscOrderItemMapperList)) {
            throw new FscBusinessException("190000", "查询对账单移除对账单明细信息为空");
        }
        return fscOrderItemMapperList;
    }

    /**
     * Finds this statement's relation rows for the requested sale orders. The number of distinct
     * sale order ids found must equal the request list size, so every requested order must be
     * linked to the statement. Example: request [A, B] with rows A, A and B passes; request [A, A]
     * with rows only for A gives 1 against 2 and throws.
     */
    private List<FscOrderRelationPO> checkFscOrderRelation(FscLianDongDealNotCheckFscOrderBusiReqBo busiReqBo) {
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(busiReqBo.getFscOrderId());
        fscOrderRelationPo.setSaleOrderIds(busiReqBo.getSaleOrderIdRemoveList());
        List<FscOrderRelationPO> fscOrderRelationMapperList = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (CollectionUtils.isEmpty(fscOrderRelationMapperList)) {
            throw new FscBusinessException("190000", "查询对账单移除关联信息为空");
        }
        List<Long> collect = fscOrderRelationMapperList.stream().map(FscOrderRelationPO::getSaleOrderId).distinct().collect(Collectors.toList());
        if (collect.size() != busiReqBo.getSaleOrderIdRemoveList().size()) {
            throw new FscBusinessException("190000", "查询对账单移除关联信息与移除信息数量不一致");
        }
        return fscOrderRelationMapperList;
    }

    /**
     * Queries statements by the removal sale order ids through the mapper's not-check query; any
     * returned row blocks the whole removal.
     */
    private void checkAfterFscOrder(FscLianDongDealNotCheckFscOrderBusiReqBo busiReqBo) {
        //查询移除的对账单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        //填充移除的订单Id
        fscOrderPo.setSaleOrderIdList(busiReqBo.getSaleOrderIdRemoveList());
        //校验对账单是否存在售后数据
        //如果查询到有未完结的售后数据，提示“移除订单里面有超期售后数据，不允许移除”否则则进行删减操作
        List<FscOrderPO> fscOrderByNotCheck = fscOrderMapper.getFscOrderByNotCheck(fscOrderPo);
        if (!CollectionUtils.isEmpty(fscOrderByNotCheck)) {
            throw new FscBusinessException("190000", "移除订单里面有超期售后数据，不允许移除");
        }
    }

    /**
     * 编辑当前对账单开票信息
     */
    private void updateInvoice(FscLianDongDealNotCheckFscOrderBusiReqBo busiReqBo) {
        // Copies matching property names from the request onto the invoice PO and updates it by
        // id; the returned row count is not used.
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        BeanUtils.copyProperties(busiReqBo,fscOrderInvoicePo);
        fscOrderInvoiceMapper.updateById(fscOrderInvoicePo);
        // The invoice rule is touched only when a category is given: the electronic category sets
        // the electronic flag to YES, and any other category sets it to NO.
        if (busiReqBo.getInvoiceCategory()!=null){
            Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
            if (FscConstants.FscInvoiceCategory.ELEC.equals(busiReqBo.getInvoiceCategory())){
                elecFlag=FscConstants.FscInvoiceRuleElecFlag.YES;
            }
            FscInvoiceRulePO fscInvoiceRulePo = new FscInvoiceRulePO();
            fscInvoiceRulePo.setFscOrderId(busiReqBo.getFscOrderId());
            fscInvoiceRulePo.setElecFlag(elecFlag);
            fscInvoiceRuleMapper.updateById(fscInvoiceRulePo);
        }
    }

    /**
     * Loads the statement by id; the returned PO is the snapshot whose totals setInfo later
     * subtracts from.
     */
    private FscOrderPO checkFscOrder(FscLianDongDealNotCheckFscOrderBusiReqBo busiReqBo) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(busiReqBo.getFscOrderId());
        FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if (modelBy==null){
            throw new FscBusinessException("190000","查询对账单信息失败");
        }
        return modelBy;
    }

    /**
     * Runs on every call that gets this far, with or without removals, after any total update has
     * been written.
     */
    private void sendMq(Long fscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBo = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBo.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBo);
    }
    /**
     * 异步编辑移除的验收单相关的开票实体
     *
     * @param fscOrderRelationPoList 移除的对账单关联信息
     */
    private void dealRelUpdate(List<FscOrderRelationPO> fscOrderRelationPoList) {
        // One task handles all relations in sequence, and the caller does not wait for it. Because
        // it uses execute, an exception from a remote update ends that task, skips the remaining
        // relations and is not seen by dealNotCheckFscOrder. Rejection by a full pool throws from
        // execute into the caller, after the deletes and the total update have already run.
        EXECUTORSERVICEDEALRELORDER.execute(() -> fscOrderRelationPoList.forEach(fscOrderRelationPo -> {
            FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBo = new FscUocOrderRelUpdateReqBO();
            // 关联id使用配置的removeId
            fscUocOrderRelUpdateReqBo.setRelId(removeId);
            // 操作类型 对账单处理时编辑开票实体
            fscUocOrderRelUpdateReqBo.setOperType(FscConstants.RelUpdateType.DEAL_FSC_ORDER);
            // 关联对象状态 未生效
            fscUocOrderRelUpdateReqBo.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            // 关联对象类型为开票
            fscUocOrderRelUpdateReqBo.setRelType(FscConstants.FscRelType.INVOICE);
            // 关联对象id 验收单id
            fscUocOrderRelUpdateReqBo.setObjId(fscOrderRelationPo.getAcceptOrderId());
            //订单ID
            fscUocOrderRelUpdateReqBo.setOrderId(fscOrderRelationPo.getOrderId());
            // Relations that share an acceptance order id each send their own request, since the
            // list is not de-duplicated here.
            fscUocOrderRelUpdateAbilityService.dealRelUpdate(fscUocOrderRelUpdateReqBo);
        }));
    }
}
