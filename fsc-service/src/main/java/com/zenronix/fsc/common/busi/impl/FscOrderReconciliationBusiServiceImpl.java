/*
 * Builds reconciliation snapshot rows that compare this system's orders, settlements, payments,
 * receipt claims and claim details against counterpart records read through the Yc mappers, and
 * stores them through the data-reconciliation mapper. The reconciliation method picks one flow by
 * request type. Each flow deletes the earlier rows of its type and then inserts fresh ones. The
 * order flow does all its work on the calling thread. The settle, pay, claim and detail flows read
 * a total with a one-row query, fetch each 200-row page on the calling thread, and hand each page
 * to a shared thread pool, where a worker builds, compares and inserts that page's rows.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.common.busi.api.FscOrderReconciliationBusiService;
import com.zenronix.fsc.common.busi.bo.FscOrderReconciliationBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderReconciliationBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscDataReconciliationInfoMapper;
import com.zenronix.fsc.dao.FscOrderShouldAmountMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscYcClaimDetailReconciliationInfoMapper;
import com.zenronix.fsc.dao.FscYcClaimReconciliationInfoMapper;
import com.zenronix.fsc.dao.FscYcFscReconciliationInfoMapper;
import com.zenronix.fsc.dao.FscYcOrderReconciliationInfoMapper;
import com.zenronix.fsc.dao.FscYcPayReconciliationInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscDataReconciliationInfoPO;
import com.zenronix.fsc.po.FscOrderShouldAmountPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.po.FscYcClaimDetailReconciliationInfoPO;
import com.zenronix.fsc.po.FscYcClaimReconciliationInfoPO;
import com.zenronix.fsc.po.FscYcFscReconciliationInfoPO;
import com.zenronix.fsc.po.FscYcOrderReconciliationInfoPO;
import com.zenronix.fsc.po.FscYcPayReconciliationInfoPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscThreadPoolExecutorConfig;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscOrderReconciliationBusiServiceImpl implements FscOrderReconciliationBusiService {
    private static final Logger log = LogManager.getLogger(FscOrderReconciliationBusiServiceImpl.class);

    /**
     * Page size for the paged flows, used both to compute the page count from the total and as the
     * page size of every page query.
     */
    private static final int PAGE_SIZE = 200;

    /**
     * Tab id passed to the sales order list query in the order flow; the property can override the
     * default.
     */
    @org.springframework.beans.factory.annotation.Value("${saleOrderTabId:130005}")
    private Integer SALE_ORDER_TAB_ID;

    /**
     * Organisation id used as the only payer id when the pay flow filters orders.
     */
    @org.springframework.beans.factory.annotation.Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscOrderShouldAmountMapper fscOrderShouldAmountMapper;

    @Autowired
    private FscYcOrderReconciliationInfoMapper fscYcOrderReconciliationInfoMapper;

    @Autowired
    private FscYcFscReconciliationInfoMapper fscYcFscReconciliationInfoMapper;

    @Autowired
    private FscYcPayReconciliationInfoMapper fscYcPayReconciliationInfoMapper;

    @Autowired
    private FscYcClaimReconciliationInfoMapper fscYcClaimReconciliationInfoMapper;
    @Autowired
    private FscYcClaimDetailReconciliationInfoMapper fscYcClaimDetailReconciliationInfoMapper;
    /**
     * Writes the rows every flow produces, and deletes the rows of one type before that type is
     * refreshed.
     */
    @Autowired
    private FscDataReconciliationInfoMapper fscDataReconciliationInfoMapper;

    /**
     * Search-backed order list query that the settle and pay flows use, both for the one-row total
     * probe and for each page.
     */
    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;

    /**
     * Sales order list service; only the order flow reads from it.
     */
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    /**
     * Shared pool that runs the per-page tasks. It is static, so every instance of this service
     * queues work on the same executor.
     */
    private static final ThreadPoolExecutor poolExecutor = FscThreadPoolExecutorConfig.poolExecutor;

    /**
     * Validates the request and runs the flow that matches its type on the calling thread. For the
     * paged types the method returns as soon as all pages are queued, so their rows may not be
     * written yet when the caller gets the response.
     */
    @Override
    public FscOrderReconciliationBusiRspBO reconciliation(FscOrderReconciliationBusiReqBO reqBO) {
        // A missing request or type fails with a business exception before any data is read or
        // deleted.
        if(reqBO == null || reqBO.getType() == null){
            throw  new FscBusinessException("190000", "对账入参不可为空！");
        }
        // Purchase and sale settlement share one flow, which branches on the type. A type that
        // matches none of these constants does nothing and still returns an empty response.
        if (FscConstants.reconciliationType.ORDER_CON.equals(reqBO.getType())){
            orderReconciliation();
        }else if (FscConstants.reconciliationType.PUR_SETTLE.equals(reqBO.getType())
                || FscConstants.reconciliationType.SALE_SETTLE.equals(reqBO.getType())){
            settleReconciliation(reqBO);
        }else if (FscConstants.reconciliationType.PAY_ORDER.equals(reqBO.getType())){
            payReconciliation();
        }else if (FscConstants.reconciliationType.RECV_CLAIM.equals(reqBO.getType())){
            claimReconciliation();
        }else if (FscConstants.reconciliationType.CLAIM_DETAIL.equals(reqBO.getType())){
            detailReconciliation();
        }
        // The response carries no data, so callers cannot learn from it how many rows were
        // written.
        return new FscOrderReconciliationBusiRspBO();
    }

    /**
     * Reads sales orders in one call, turns each into a reconciliation row, matches the rows by
     * sale voucher number against counterpart order records, and replaces all rows of the order
     * type. Everything runs on the calling thread.
     */
    private void orderReconciliation(){
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        // One request with page size 10000. No further pages are requested, so only the rows that
        // come back in this first response are reconciled.
        saleDetailsReqBO.setPageSize(10000);
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        saleDetailsReqBO.setInspExecution("2");
        log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        log.debug("结算关联订单明细列表查询销售单出参：{}", JSONObject.toJSONString(saleDetailsRspBO));

        // With no rows returned, the method stops before the delete, so the rows stored earlier
        // for this type stay in place.
        if(saleDetailsRspBO == null || CollectionUtils.isEmpty(saleDetailsRspBO.getRows())){
            return;
        }

        List<FscDataReconciliationInfoPO> infoPOList = new ArrayList<>();
        List<String> orderNoS = new ArrayList<>();
        for (UocPebUpperOrderAbilityBO row : saleDetailsRspBO.getRows()) {
            FscDataReconciliationInfoPO fscDataReconciliationInfoPO = new FscDataReconciliationInfoPO();
            // Each row gets a new id from the sequence generator. Because the old rows are deleted
            // rather than updated, ids change on every run.
            fscDataReconciliationInfoPO.setId(Sequence.getInstance().nextId());
            fscDataReconciliationInfoPO.setObjectId(Long.valueOf(row.getOrderId()));
            fscDataReconciliationInfoPO.setObjectNo(row.getSaleVoucherNo());
            fscDataReconciliationInfoPO.setCreateTime(new Date());
            fscDataReconciliationInfoPO.setType(FscConstants.reconciliationType.ORDER_CON);
            // Voucher numbers are collected in row order so that one batch lookup can fetch all
            // counterpart records.
            orderNoS.add(row.getSaleVoucherNo());

            fscDataReconciliationInfoPO.setSupName(row.getSupName());
            fscDataReconciliationInfoPO.setAccount(row.getFuncAccountName());
            fscDataReconciliationInfoPO.setDept(row.getUnifyDeptId());

            if(CollectionUtils.isNotEmpty(row.getChildOrderList())){
                // Contract, buyer and business type come only from the first child order. Any
                // further child orders are ignored.
                UocPebChildOrderAbilityBO childOrder = row.getChildOrderList().get(0);
                fscDataReconciliationInfoPO.setContactNo(childOrder.getContractNo());
                fscDataReconciliationInfoPO.setContactName(childOrder.getContractName());
                fscDataReconciliationInfoPO.setBuynerNo(childOrder.getBuynerName());
                // Both enum codes are turned into strings because the child order source is
                // compared as a string. A source that matches neither code leaves busiType unset.
                if(FscOrderSourceEnum.ELECTRIC_AREA.getCode().toString().equals(childOrder.getOrderSource())){
                    fscDataReconciliationInfoPO.setBusiType(1);
                }else if(FscOrderSourceEnum.CONTRACT.getCode().toString().equals(childOrder.getOrderSource())){
                    fscDataReconciliationInfoPO.setBusiType(2);
                }
            }
            infoPOList.add(fscDataReconciliationInfoPO);

        }
        Map<String, FscYcOrderReconciliationInfoPO> collect = null;
        // One query for every voucher number in the batch, instead of one query per order.
        List<FscYcOrderReconciliationInfoPO> infoPOS = fscYcOrderReconciliationInfoMapper.selectYCOrderReconciliationInfoByOrderNoList(orderNoS);
        if(!CollectionUtils.isEmpty(infoPOS)){
            // Keyed by order number. Collectors.toMap throws if two counterpart records share an
            // order number, which would stop this flow before the delete.
            collect = infoPOS.stream()
                    .collect(Collectors.toMap(FscYcOrderReconciliationInfoPO::getOrderNo, Function.identity()));
        }
        for (FscDataReconciliationInfoPO fscDataReconciliationInfoPO : infoPOList) {
            // Both statuses start at 0, so rows without a counterpart record are stored as
            // unchecked and unpushed.
            fscDataReconciliationInfoPO.setCheckStatus(0);
            fscDataReconciliationInfoPO.setPushStatus(0);
            if(collect != null && collect.get(fscDataReconciliationInfoPO.getObjectNo()) != null){
                FscYcOrderReconciliationInfoPO fscYcOrderReconciliationInfoPO = collect.get(fscDataReconciliationInfoPO.getObjectNo());
                fscDataReconciliationInfoPO.setYcAccount(fscYcOrderReconciliationInfoPO.getAccount());
                fscDataReconciliationInfoPO.setYcDept(fscYcOrderReconciliationInfoPO.getDept());
                // Only the account is compared, and only when both sides are non-null. Dept values
                // are copied but do not affect the check status.
                if(Objects.nonNull(fscDataReconciliationInfoPO.getAccount()) && Objects.nonNull(fscYcOrderReconciliationInfoPO.getAccount())){
                    if(fscDataReconciliationInfoPO.getAccount().equals(fscYcOrderReconciliationInfoPO.getAccount())){
                        fscDataReconciliationInfoPO.setCheckStatus(1);
                    }

                }
                // A push status of 1 marks that a counterpart record was found, whether or not the
                // accounts matched.
                fscDataReconciliationInfoPO.setPushStatus(1);
            }
        }

        // The delete and the insert run one after the other only after every row is built. A
        // failure while building rows therefore leaves the old rows of this type untouched.
        fscDataReconciliationInfoMapper.deleteByType(FscConstants.reconciliationType.ORDER_CON);
        fscDataReconciliationInfoMapper.insertBatch(infoPOList);
    }

    /**
     * Runs the purchase or sale settlement flow. A one-row probe gets the total, the old rows of
     * the given type are deleted, and each page is then fetched here and reconciled on the pool.
     */
    private void settleReconciliation(FscOrderReconciliationBusiReqBO fscOrderReconciliationBusiReqBO) {
        FscComOrderListPageQueryBusiReqBO reqBO = new FscComOrderListPageQueryBusiReqBO();
        reqBO.setPageNo(1);
        // Page size 1 makes the first call a count probe; its single row is used only to test for
        // emptiness, and its total drives paging.
        reqBO.setPageSize(1);
        reqBO.setOrderFlows(Collections.singletonList(0));
        // Purchase settlement filters by source, single state, receive type and make type. Every
        // other type that reaches this method uses two states and make type 3. The order-flow
        // filter value 0 applies to both.
        if (FscConstants.reconciliationType.PUR_SETTLE.equals(fscOrderReconciliationBusiReqBO.getType())){
            reqBO.setOrderSourceList(Arrays.asList(1,2,3));
            reqBO.setOrderState(1003);
            reqBO.setReceiveTypeList(Arrays.asList(2,3));
            reqBO.setMakeTypeList(Arrays.asList(1,2));
        }else {
            reqBO.setOrderStates(Arrays.asList(1003,1002));
            reqBO.setMakeType(3);
        }
        FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(reqBO);
        log.debug("查询结算单列表ES出参：{}", JSONObject.toJSONString(fscComOrderListPageQueryBusiRspBO));

        // An empty probe returns before the delete, so the rows stored earlier for this type are
        // kept.
        if(fscComOrderListPageQueryBusiRspBO == null || CollectionUtils.isEmpty(fscComOrderListPageQueryBusiRspBO.getRows())){
            return;
        }

        // The delete runs synchronously before any page task is queued, so the workers' inserts
        // cannot be removed by it.
        fscDataReconciliationInfoMapper.deleteByType(fscOrderReconciliationBusiReqBO.getType());

        Integer total = fscComOrderListPageQueryBusiRspBO.getTotal();
        // Ceiling division. For example, a total of 450 gives 450 % 200 = 50, which is not 0, so
        // 450 / 200 + 1 = 3 pages. A total of 400 gives exactly 2 pages.
        long totalPage = (total % PAGE_SIZE == 0) ? total / PAGE_SIZE : total / PAGE_SIZE + 1;
        reqBO.setPageSize(PAGE_SIZE);
        for (int page = 1; page <= totalPage; page++) {
            reqBO.setPageNo(page);
            // The same request object is mutated for each page, but the query runs here on the
            // calling thread, so every task receives its own finished response.
            fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(reqBO);
            // The lambda below can only capture an effectively final variable, and the loop
            // variable is reassigned on each page, so this copy is made first.
            FscComOrderListPageQueryBusiRspBO finalFscComOrderListPageQueryBusiRspBO = fscComOrderListPageQueryBusiRspBO;
            // Each page is handed to the pool without waiting, so this method returns before the
            // rows are inserted. Any failure in a page task is logged and is not seen by the
            // caller.
            CompletableFuture.runAsync(() -> settleReconciliationOne(fscOrderReconciliationBusiReqBO.getType(), finalFscComOrderListPageQueryBusiRspBO), poolExecutor)
                    .exceptionally(e -> {
                        log.error("结算单对账分页处理异常：", e);
                        return null;
                    });
        }

    }

    /**
     * Builds one page of settlement rows. It compares each row with its counterpart record by
     * settlement order id, sets result flags 1 to 6 and the two check statuses, and inserts the
     * page in one batch. Runs on a pool thread.
     */
    private void settleReconciliationOne(int type, FscComOrderListPageQueryBusiRspBO rspBO){
        List<FscDataReconciliationInfoPO> infoPOList = new ArrayList<>();
        List<Long> fscOrderIdList = new ArrayList<>();

        Map<Long, BigDecimal> fscOrderIdAndWriteAmount = null;
        // Only type 2 loads write-off amounts from the should-amount mapper, in one batch query
        // keyed by settlement order id. Type 3 reads the amount from the row itself.
        if(type == 2){
            List<Long> collect = rspBO.getRows().stream().map(FscComOrderListBO::getFscOrderId).collect(Collectors.toList());
            List<FscOrderShouldAmountPO> writeAmountByFscOrderIdList = fscOrderShouldAmountMapper.getWriteAmountByFscOrderIdList(collect);
            if(!CollectionUtils.isEmpty(writeAmountByFscOrderIdList)){
                // Collectors.toMap throws when two records share a settlement order id, and also
                // when any write-off amount is null. Either case fails the whole page task.
                fscOrderIdAndWriteAmount = writeAmountByFscOrderIdList.stream().collect(Collectors.toMap(FscOrderShouldAmountPO::getFscOrderId, FscOrderShouldAmountPO::getWriteOffAmount));
            }
        }

        for (FscComOrderListBO row : rspBO.getRows()) {
            FscDataReconciliationInfoPO fscDataReconciliationInfoPO = new FscDataReconciliationInfoPO();
            fscDataReconciliationInfoPO.setId(Sequence.getInstance().nextId());
            fscDataReconciliationInfoPO.setObjectId(row.getFscOrderId());
            fscDataReconciliationInfoPO.setObjectNo(row.getFscOrderNo());
            fscDataReconciliationInfoPO.setCreateTime(new Date());
            fscDataReconciliationInfoPO.setType(type);

            fscDataReconciliationInfoPO.setOrderNo(row.getOrderCodeStr());
            // Null invoice amounts and null totals are stored as the string "0", so the later
            // string comparisons never see null on this side.
            fscDataReconciliationInfoPO.setInvoiceAmt(row.getTotalChargeBill() == null ? "0" : row.getTotalChargeBill().toString());
            fscDataReconciliationInfoPO.setTotalCharge(row.getTotalCharge() == null ? "0" : row.getTotalCharge().toString());
            if(type == 3){
                fscDataReconciliationInfoPO.setWriteOffAmount(row.getWriteOffAmount().toString());
            }else {
                fscDataReconciliationInfoPO.setWriteOffAmount("0");
                // With no stored write-off amount for this id, the amount stays "0".
                if(fscOrderIdAndWriteAmount != null && fscOrderIdAndWriteAmount.get(fscDataReconciliationInfoPO.getObjectId()) != null){
                    fscDataReconciliationInfoPO.setWriteOffAmount(fscOrderIdAndWriteAmount.get(fscDataReconciliationInfoPO.getObjectId()).toString());
                }
            }
            fscDataReconciliationInfoPO.setOrderState(row.getOrderState());
            // The posting status is parsed with Integer.valueOf and stored as an integer. It is
            // compared later as a string against the counterpart status.
            fscDataReconciliationInfoPO.setPostingStatus(Integer.valueOf(row.getPostingStatus()));
            fscDataReconciliationInfoPO.setPostingDate(row.getPostingDate());
            fscOrderIdList.add(row.getFscOrderId());
            infoPOList.add(fscDataReconciliationInfoPO);

        }

        Map<Long, FscYcFscReconciliationInfoPO> collect = null;
        // One lookup for the whole page, keyed by settlement order id.
        List<FscYcFscReconciliationInfoPO> infoPOS = fscYcFscReconciliationInfoMapper.selectByFscOrderId(fscOrderIdList);
        if(!CollectionUtils.isEmpty(infoPOS)){
            collect = infoPOS.stream()
                    .collect(Collectors.toMap(FscYcFscReconciliationInfoPO::getFscOrderId, Function.identity()));
        }
        // All flags start at 0. A row with no counterpart record is inserted with every result and
        // both statuses at 0.
        for (FscDataReconciliationInfoPO fscDataReconciliationInfoPO : infoPOList) {
            fscDataReconciliationInfoPO.setCheckStatus(0);
            fscDataReconciliationInfoPO.setErpCheckStatus(0);
            fscDataReconciliationInfoPO.setResult1(0);
            fscDataReconciliationInfoPO.setResult2(0);
            fscDataReconciliationInfoPO.setResult3(0);
            fscDataReconciliationInfoPO.setResult4(0);
            fscDataReconciliationInfoPO.setResult5(0);
            fscDataReconciliationInfoPO.setResult6(0);

            if(collect != null && collect.get(fscDataReconciliationInfoPO.getObjectId()) != null){
                FscYcFscReconciliationInfoPO fscYcOrderReconciliationInfoPO = collect.get(fscDataReconciliationInfoPO.getObjectId());
                fscDataReconciliationInfoPO.setYcPostingStatus(fscYcOrderReconciliationInfoPO.getPostingStatus());
                fscDataReconciliationInfoPO.setYcPostingDate(fscYcOrderReconciliationInfoPO.getPostingDate());
                fscDataReconciliationInfoPO.setYcVoucher(fscYcOrderReconciliationInfoPO.getVoucher());
                // Missing counterpart totals and write-off amounts become "0", which makes them
                // non-null for the comparisons below.
                fscDataReconciliationInfoPO.setYcTotalCharge(fscYcOrderReconciliationInfoPO.getTotalCharge() == null ? "0" : fscYcOrderReconciliationInfoPO.getTotalCharge());
                fscDataReconciliationInfoPO.setYcWriteOffAmount(fscYcOrderReconciliationInfoPO.getWriteOffAmount() == null ? "0" : fscYcOrderReconciliationInfoPO.getWriteOffAmount());

                fscDataReconciliationInfoPO.setErpTotalCharge(fscYcOrderReconciliationInfoPO.getErpTotalCharge() == null ? "0" : fscYcOrderReconciliationInfoPO.getErpTotalCharge());
                fscDataReconciliationInfoPO.setErpWriteOffAmount(fscYcOrderReconciliationInfoPO.getErpWriteOffAmount() == null ? "0" : fscYcOrderReconciliationInfoPO.getErpWriteOffAmount());
                if(fscDataReconciliationInfoPO.getPostingStatus() != null && Objects.nonNull(fscDataReconciliationInfoPO.getYcPostingStatus())){
                    // The integer status is turned into text before comparing. For example, 1
                    // becomes "1", which matches a counterpart status of "1" but not "01".
                    if((fscDataReconciliationInfoPO.getPostingStatus() + "").equals(fscDataReconciliationInfoPO.getYcPostingStatus())){
                        fscDataReconciliationInfoPO.setResult1(1);
                    }

                }
                if(Objects.nonNull(fscDataReconciliationInfoPO.getPostingDate()) && Objects.nonNull(fscDataReconciliationInfoPO.getYcPostingDate())){
                    // Only the first 10 characters (the date part) of both date strings are compared.
                    // The counterpart string must be at least 10 characters long, or substring
                    // throws.
                    if(DateUtil.dateToStr(fscDataReconciliationInfoPO.getPostingDate()).substring(0, 10)
                            .equals(fscDataReconciliationInfoPO.getYcPostingDate().substring(0, 10))){
                        fscDataReconciliationInfoPO.setResult2(1);
                    }
                }
                // Both sides are strings. String compareTo returns 0 only for identical text, so
                // "10.00" and "10.0" do not match.
                if(fscDataReconciliationInfoPO.getTotalCharge().compareTo(fscDataReconciliationInfoPO.getYcTotalCharge()) == 0){
                    fscDataReconciliationInfoPO.setResult3(1);
                }
                if(fscDataReconciliationInfoPO.getWriteOffAmount().compareTo(fscDataReconciliationInfoPO.getYcWriteOffAmount()) == 0){
                    fscDataReconciliationInfoPO.setResult4(1);
                }
                // Result 5 and result 6 compare against the ERP values, again as exact text.
                if(fscDataReconciliationInfoPO.getTotalCharge().equals(fscDataReconciliationInfoPO.getErpTotalCharge())){
                    fscDataReconciliationInfoPO.setResult5(1);
                }
                if(fscDataReconciliationInfoPO.getWriteOffAmount().equals(fscDataReconciliationInfoPO.getErpWriteOffAmount())){
                    fscDataReconciliationInfoPO.setResult6(1);
                }
                // The main check status needs posting status, posting date, total and write-off to
                // all match. The ERP values do not count toward it.
                if(fscDataReconciliationInfoPO.getResult1() == 1 && fscDataReconciliationInfoPO.getResult2() == 1
                        && fscDataReconciliationInfoPO.getResult3() == 1 && fscDataReconciliationInfoPO.getResult4() == 1){
                    fscDataReconciliationInfoPO.setCheckStatus(1);
                }
                // The ERP check status is separate and depends only on the two ERP comparisons.
                if(fscDataReconciliationInfoPO.getResult5() == 1 && fscDataReconciliationInfoPO.getResult6() == 1){
                    fscDataReconciliationInfoPO.setErpCheckStatus(1);
                }
            }
        }
        // Each page is inserted on its own. A failure in one page leaves the pages that were
        // already inserted in place.
        fscDataReconciliationInfoMapper.insertBatch(infoPOList);
    }

    /**
     * Runs the payment flow: a one-row probe for the total, then deletion of the old pay rows,
     * then each 200-row page fetched here and reconciled on the pool.
     */
    private void payReconciliation(){
        FscComOrderListPageQueryBusiReqBO reqBO = new FscComOrderListPageQueryBusiReqBO();
        reqBO.setPageNo(1);
        reqBO.setPageSize(1);
        // Filters on order flow 1, the two listed states, and the configured operation
        // organisation as the only payer.
        reqBO.setOrderFlows(Collections.singletonList(1));
        reqBO.setOrderStates(Arrays.asList(1008,1011));
        reqBO.setPayerIds(Collections.singletonList(operationOrgId));
        FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(reqBO);
        log.debug("查询付款单对账列表ES出参：{}", JSONObject.toJSONString(fscComOrderListPageQueryBusiRspBO));

        // An empty probe returns before the delete, so the rows stored earlier for this type are
        // kept.
        if(fscComOrderListPageQueryBusiRspBO == null || CollectionUtils.isEmpty(fscComOrderListPageQueryBusiRspBO.getRows())){
            return;
        }

        fscDataReconciliationInfoMapper.deleteByType(FscConstants.reconciliationType.PAY_ORDER);

        Integer total = fscComOrderListPageQueryBusiRspBO.getTotal();
        // Same ceiling division as the settle flow. For example, a total of 201 gives 2 pages.
        long totalPage = (total % PAGE_SIZE == 0) ? total / PAGE_SIZE : total / PAGE_SIZE + 1;
        reqBO.setPageSize(PAGE_SIZE);
        for (int page = 1; page <= totalPage; page++) {
            reqBO.setPageNo(page);
            fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(reqBO);
            FscComOrderListPageQueryBusiRspBO finalFscComOrderListPageQueryBusiRspBO = fscComOrderListPageQueryBusiRspBO;
            // The page response is captured through a final copy, and failures are only logged, so
            // the caller never sees them.
            CompletableFuture.runAsync(() -> payReconciliationOne(finalFscComOrderListPageQueryBusiRspBO), poolExecutor)
                    .exceptionally(e -> {
                        log.error("付款单对账分页处理异常：", e);
                        return null;
                    });
        }
    }

    /**
     * Builds one page of payment rows, compares them with counterpart pay records by order id,
     * sets result flags 1, 2, 3, 5 and 7, and inserts the page in one batch on a pool thread.
     */
    private void payReconciliationOne(FscComOrderListPageQueryBusiRspBO rspBO){
        List<FscDataReconciliationInfoPO> infoPOList = new ArrayList<>();
        List<Long> fscOrderIdList = new ArrayList<>();
        for (FscComOrderListBO row : rspBO.getRows()) {
            FscDataReconciliationInfoPO fscDataReconciliationInfoPO = new FscDataReconciliationInfoPO();
            fscDataReconciliationInfoPO.setId(Sequence.getInstance().nextId());
            fscDataReconciliationInfoPO.setObjectId(row.getFscOrderId());
            fscDataReconciliationInfoPO.setObjectNo(row.getFscOrderNo());
            fscDataReconciliationInfoPO.setCreateTime(new Date());
            fscDataReconciliationInfoPO.setType(FscConstants.reconciliationType.PAY_ORDER);

            fscDataReconciliationInfoPO.setOrderNo(row.getOrderCodeStr());
            fscDataReconciliationInfoPO.setTotalCharge(row.getTotalCharge() == null ? "0" : row.getTotalCharge().toString());

            fscDataReconciliationInfoPO.setOrderState(row.getOrderState());
            // The pay time is kept as the object create time so that it can be compared below with
            // the counterpart pay date.
            fscDataReconciliationInfoPO.setObjectCreateTime(row.getPayTime());
            fscDataReconciliationInfoPO.setPostingStatus(Integer.valueOf(row.getPostingStatus()));
            fscDataReconciliationInfoPO.setPostingDate(row.getPostingDate());
            fscOrderIdList.add(row.getFscOrderId());
            infoPOList.add(fscDataReconciliationInfoPO);

        }

        Map<Long, FscYcPayReconciliationInfoPO> collect = null;
        // One lookup for the whole page. Duplicate order ids in the result make Collectors.toMap
        // throw, which fails the task.
        List<FscYcPayReconciliationInfoPO> infoPOS = fscYcPayReconciliationInfoMapper.selectByFscOrderId(fscOrderIdList);
        if(!CollectionUtils.isEmpty(infoPOS)){
            collect = infoPOS.stream()
                    .collect(Collectors.toMap(FscYcPayReconciliationInfoPO::getFscOrderId, Function.identity()));
        }
        // Result 4 and result 6 are not set in this flow. Only the five flags used here start at
        // 0.
        for (FscDataReconciliationInfoPO fscDataReconciliationInfoPO : infoPOList) {
            fscDataReconciliationInfoPO.setCheckStatus(0);
            fscDataReconciliationInfoPO.setErpCheckStatus(0);
            fscDataReconciliationInfoPO.setResult1(0);
            fscDataReconciliationInfoPO.setResult2(0);
            fscDataReconciliationInfoPO.setResult3(0);
            fscDataReconciliationInfoPO.setResult5(0);
            fscDataReconciliationInfoPO.setResult7(0);

            // Rows with no counterpart record keep every flag at 0.
            if(collect != null && collect.get(fscDataReconciliationInfoPO.getObjectId()) != null){
                FscYcPayReconciliationInfoPO fscYcPayReconciliationInfoPO = collect.get(fscDataReconciliationInfoPO.getObjectId());
                fscDataReconciliationInfoPO.setYcPostingStatus(fscYcPayReconciliationInfoPO.getPostingStatus());
                fscDataReconciliationInfoPO.setYcPostingDate(fscYcPayReconciliationInfoPO.getPostingDate());
                // The counterpart pay date is text and is parsed with DateUtil.strToDate only when
                // it is present.
                if(Objects.nonNull(fscYcPayReconciliationInfoPO.getPayDate())){
                    fscDataReconciliationInfoPO.setYcPayCreateTime(DateUtil.strToDate(fscYcPayReconciliationInfoPO.getPayDate()));
                }
                fscDataReconciliationInfoPO.setYcVoucher(fscYcPayReconciliationInfoPO.getVoucher());
                fscDataReconciliationInfoPO.setYcTotalCharge(fscYcPayReconciliationInfoPO.getTotalCharge() == null ? "0" : fscYcPayReconciliationInfoPO.getTotalCharge());

                fscDataReconciliationInfoPO.setErpTotalCharge(fscYcPayReconciliationInfoPO.getErpAmount() == null ? "0" : fscYcPayReconciliationInfoPO.getErpAmount());

                if(fscDataReconciliationInfoPO.getPostingStatus() != null && Objects.nonNull(fscDataReconciliationInfoPO.getYcPostingStatus())){
                    if((fscDataReconciliationInfoPO.getPostingStatus() + "").equals(fscDataReconciliationInfoPO.getYcPostingStatus())){
                        fscDataReconciliationInfoPO.setResult1(1);
                    }

                }
                if(Objects.nonNull(fscDataReconciliationInfoPO.getPostingDate()) && Objects.nonNull(fscDataReconciliationInfoPO.getYcPostingDate())){
                    if(DateUtil.dateToStr(fscDataReconciliationInfoPO.getPostingDate()).substring(0, 10)
                            .equals(fscDataReconciliationInfoPO.getYcPostingDate().substring(0, 10))){
                        fscDataReconciliationInfoPO.setResult2(1);
                    }
                }
                // Exact text comparison, because compareTo on two strings returns 0 only when they
                // are equal.
                if(fscDataReconciliationInfoPO.getTotalCharge().compareTo(fscDataReconciliationInfoPO.getYcTotalCharge()) == 0){
                    fscDataReconciliationInfoPO.setResult3(1);
                }
                // A match with the ERP amount sets both result 5 and the ERP check status; the ERP
                // status needs nothing else here.
                if(fscDataReconciliationInfoPO.getTotalCharge().equals(fscDataReconciliationInfoPO.getErpTotalCharge())){
                    fscDataReconciliationInfoPO.setResult5(1);
                    fscDataReconciliationInfoPO.setErpCheckStatus(1);
                }
                // Pay times must be equal to the millisecond, so a counterpart date parsed without
                // a time part matches only a pay time at exactly that instant.
                if(fscDataReconciliationInfoPO.getObjectCreateTime() != null && fscDataReconciliationInfoPO.getYcPayCreateTime() != null &&
                        fscDataReconciliationInfoPO.getObjectCreateTime().getTime() == fscDataReconciliationInfoPO.getYcPayCreateTime().getTime()){
                    fscDataReconciliationInfoPO.setResult7(1);
                }

                // The main check status needs posting status, posting date, total and pay time to
                // all match.
                if(fscDataReconciliationInfoPO.getResult1() == 1 && fscDataReconciliationInfoPO.getResult2() == 1
                        && fscDataReconciliationInfoPO.getResult3() == 1 && fscDataReconciliationInfoPO.getResult7() == 1){
                    fscDataReconciliationInfoPO.setCheckStatus(1);
                }
            }
        }
        // Each page commits on its own, so a failed page leaves a partial set of pay rows.
        fscDataReconciliationInfoMapper.insertBatch(infoPOList);
    }

    /**
     * Runs the receipt claim flow. A one-row query gives the total count, the old claim rows are
     * deleted, and each page is then read here and reconciled on the pool.
     */
    private void claimReconciliation(){
        Page<FscRecvClaimPO> pagePO = new Page<>(1, 1);
        FscRecvClaimPO fscRecvClaimPO = new FscRecvClaimPO();
        // The probe query runs with type "1" and page 1 of size 1. The page queries below switch
        // the type to "2".
        fscRecvClaimPO.setType("1");
        List<FscRecvClaimPO> claimListNotMem = fscRecvClaimMapper.getClaimListNotMem(fscRecvClaimPO, pagePO);
        // With no probe rows, the method returns before the delete, so the earlier claim rows
        // stay.
        if(claimListNotMem == null || CollectionUtils.isEmpty(claimListNotMem)){
            return;
        }

        fscDataReconciliationInfoMapper.deleteByType(FscConstants.reconciliationType.RECV_CLAIM);

        // The total comes from the totalNum of the first probe row rather than from a response
        // object.
        Integer total = claimListNotMem.get(0).getTotalNum();
        long totalPage = (total % PAGE_SIZE == 0) ? total / PAGE_SIZE : total / PAGE_SIZE + 1;
        // The page size and the type are changed once on the shared page and query objects. Each
        // page query still runs on this thread before its task is queued.
        pagePO.setPageSize(PAGE_SIZE);
        fscRecvClaimPO.setType("2");
        for (int page = 1; page <= totalPage; page++) {
            pagePO.setPageNo(page);
            claimListNotMem = fscRecvClaimMapper.getClaimListNotMem(fscRecvClaimPO, pagePO);
            List<FscRecvClaimPO> finalClaimListNotMem = claimListNotMem;
            // No exceptionally handler is attached here, so an exception in a page task is not
            // logged by this method.
            CompletableFuture.runAsync(() -> claimReconciliationOne(finalClaimListNotMem), poolExecutor);
        }
    }

    /**
     * Builds one page of claim rows, compares them with counterpart claim records by claim id on
     * receive date, amount and bank serial number, and inserts the page in one batch.
     */
    private void claimReconciliationOne(List<FscRecvClaimPO> claimListNotMem){
        List<FscDataReconciliationInfoPO> infoPOList = new ArrayList<>();
        List<Long> claimIdList = new ArrayList<>();
        for (FscRecvClaimPO row : claimListNotMem) {
            FscDataReconciliationInfoPO fscDataReconciliationInfoPO = new FscDataReconciliationInfoPO();
            fscDataReconciliationInfoPO.setId(Sequence.getInstance().nextId());
            fscDataReconciliationInfoPO.setObjectId(row.getClaimId());
            fscDataReconciliationInfoPO.setObjectNo(row.getClaimNo());
            fscDataReconciliationInfoPO.setCreateTime(new Date());
            fscDataReconciliationInfoPO.setType(FscConstants.reconciliationType.RECV_CLAIM);

            // The receive date and the serial number are kept on the row so that they can be
            // compared with the counterpart receive date and flowing water value.
            fscDataReconciliationInfoPO.setObjectCreateTime(row.getRecvDate());
            fscDataReconciliationInfoPO.setBank(row.getSerialNumber());
            fscDataReconciliationInfoPO.setTotalCharge(row.getRecvAmt() == null ? "0" : row.getRecvAmt().toString());

            // The receive status and the posting status are parsed with Integer.valueOf into the
            // integer fields.
            fscDataReconciliationInfoPO.setOrderState(Integer.valueOf(row.getRecvStatus()));
            fscDataReconciliationInfoPO.setPostingStatus(Integer.valueOf(row.getPostingStatus()));
            claimIdList.add(row.getClaimId());
            infoPOList.add(fscDataReconciliationInfoPO);

        }

        Map<Long, FscYcClaimReconciliationInfoPO> collect = null;
        // One lookup for the whole page, keyed by claim id.
        List<FscYcClaimReconciliationInfoPO> infoPOS = fscYcClaimReconciliationInfoMapper.selectByClaimId(claimIdList);
        if(!CollectionUtils.isEmpty(infoPOS)){
            collect = infoPOS.stream()
                    .collect(Collectors.toMap(FscYcClaimReconciliationInfoPO::getClaimId, Function.identity()));
        }
        // Only the four flags this flow uses start at 0.
        for (FscDataReconciliationInfoPO fscDataReconciliationInfoPO : infoPOList) {
            fscDataReconciliationInfoPO.setCheckStatus(0);
            fscDataReconciliationInfoPO.setErpCheckStatus(0);
            fscDataReconciliationInfoPO.setResult2(0);
            fscDataReconciliationInfoPO.setResult3(0);
            fscDataReconciliationInfoPO.setResult5(0);
            fscDataReconciliationInfoPO.setResult8(0);

            if(collect != null && collect.get(fscDataReconciliationInfoPO.getObjectId()) != null){
                FscYcClaimReconciliationInfoPO fscYcClaimReconciliationInfoPO = collect.get(fscDataReconciliationInfoPO.getObjectId());
                fscDataReconciliationInfoPO.setYcPostingStatus(fscYcClaimReconciliationInfoPO.getPostingStatus());
                // The counterpart receive date is text and is parsed only when present. Otherwise
                // result 2 stays 0.
                if(Objects.nonNull(fscYcClaimReconciliationInfoPO.getRecDate())){
                    fscDataReconciliationInfoPO.setYcPayCreateTime(DateUtil.strToDate(fscYcClaimReconciliationInfoPO.getRecDate()));
                }
                fscDataReconciliationInfoPO.setYcVoucher(fscYcClaimReconciliationInfoPO.getVoucher());
                fscDataReconciliationInfoPO.setYcTotalCharge(fscYcClaimReconciliationInfoPO.getTotalCharge() == null ? "0" : fscYcClaimReconciliationInfoPO.getTotalCharge());
                fscDataReconciliationInfoPO.setErpTotalCharge(fscYcClaimReconciliationInfoPO.getErpAmount() == null ? "0" : fscYcClaimReconciliationInfoPO.getErpAmount());
                fscDataReconciliationInfoPO.setYcBank(fscYcClaimReconciliationInfoPO.getFlowingWater());

                // Result 2 in this flow means the receive dates are equal to the millisecond.
                if(fscDataReconciliationInfoPO.getObjectCreateTime() != null && fscDataReconciliationInfoPO.getYcPayCreateTime() != null &&
                        fscDataReconciliationInfoPO.getObjectCreateTime().getTime() == fscDataReconciliationInfoPO.getYcPayCreateTime().getTime()){
                    fscDataReconciliationInfoPO.setResult2(1);
                }
                if(fscDataReconciliationInfoPO.getTotalCharge().compareTo(fscDataReconciliationInfoPO.getYcTotalCharge()) == 0){
                    fscDataReconciliationInfoPO.setResult3(1);
                }
                // Result 8 is set only when both serial values are non-null and identical.
                if(Objects.nonNull(fscDataReconciliationInfoPO.getBank()) && Objects.nonNull(fscDataReconciliationInfoPO.getYcBank())){
                    if(fscDataReconciliationInfoPO.getBank().equals(fscDataReconciliationInfoPO.getYcBank())){
                        fscDataReconciliationInfoPO.setResult8(1);
                    }
                }
                // A match with the ERP amount sets both result 5 and the ERP check status.
                if(fscDataReconciliationInfoPO.getTotalCharge().equals(fscDataReconciliationInfoPO.getErpTotalCharge())){
                    fscDataReconciliationInfoPO.setResult5(1);
                    fscDataReconciliationInfoPO.setErpCheckStatus(1);
                }

                // The main check status needs receive date, amount and serial number to all match.
                // Posting status is stored but not compared.
                if(fscDataReconciliationInfoPO.getResult2() == 1
                        && fscDataReconciliationInfoPO.getResult3() == 1 && fscDataReconciliationInfoPO.getResult8() == 1){
                    fscDataReconciliationInfoPO.setCheckStatus(1);
                }
            }
        }
        // Each page is inserted separately, in the order the pool runs the tasks.
        fscDataReconciliationInfoMapper.insertBatch(infoPOList);
    }

    /**
     * Runs the claim detail flow, with the same probe, delete and page steps as the claim flow but
     * on the claim detail mapper.
     */
    private void detailReconciliation(){
        Page<FscClaimDetailPO> pagePO = new Page<>(1, 1);
        FscClaimDetailPO fscClaimDetailPO = new FscClaimDetailPO();
        // The probe query uses type "1" with page size 1, and the page queries below switch to
        // type "2".
        fscClaimDetailPO.setType("1");
        List<FscClaimDetailPO> fscClaimDetailPOS = fscClaimDetailMapper.getClaimDetailList(fscClaimDetailPO, pagePO);
        if(fscClaimDetailPOS == null || CollectionUtils.isEmpty(fscClaimDetailPOS)){
            return;
        }

        fscDataReconciliationInfoMapper.deleteByType(FscConstants.reconciliationType.CLAIM_DETAIL);

        // The total count is read from the first probe row's totalNum.
        Integer total = fscClaimDetailPOS.get(0).getTotalNum();
        long totalPage = (total % PAGE_SIZE == 0) ? total / PAGE_SIZE : total / PAGE_SIZE + 1;
        pagePO.setPageSize(PAGE_SIZE);
        fscClaimDetailPO.setType("2");
        for (int page = 1; page <= totalPage; page++) {
            pagePO.setPageNo(page);
            fscClaimDetailPOS = fscClaimDetailMapper.getClaimDetailList(fscClaimDetailPO, pagePO);
            List<FscClaimDetailPO> finalFscClaimDetailPOS = fscClaimDetailPOS;
            // As in the claim flow, no exceptionally handler is attached, so a page task failure
            // is not logged here.
            CompletableFuture.runAsync(() -> detailReconciliationOne(finalFscClaimDetailPOS), poolExecutor);
        }
    }

    /**
     * Builds one page of claim detail rows, derives the amount not yet written off, compares
     * total, written-off and not-written-off amounts with the counterpart detail records, and
     * inserts the page in one batch.
     */
    private void detailReconciliationOne(List<FscClaimDetailPO> claimDetailPOS){
        List<FscDataReconciliationInfoPO> infoPOList = new ArrayList<>();
        List<Long> claimDetailIdList = new ArrayList<>();
        for (FscClaimDetailPO row : claimDetailPOS) {
            FscDataReconciliationInfoPO fscDataReconciliationInfoPO = new FscDataReconciliationInfoPO();
            fscDataReconciliationInfoPO.setId(Sequence.getInstance().nextId());
            fscDataReconciliationInfoPO.setObjectId(row.getClaimDetailId());
            fscDataReconciliationInfoPO.setObjectNo(row.getDetailNo());
            fscDataReconciliationInfoPO.setCreateTime(new Date());
            fscDataReconciliationInfoPO.setType(FscConstants.reconciliationType.CLAIM_DETAIL);

            // The claim type is parsed with Integer.valueOf into an integer field.
            fscDataReconciliationInfoPO.setClaimType(Integer.valueOf(row.getClaimType()));
            fscDataReconciliationInfoPO.setOrderNo(row.getOrderNo());
            fscDataReconciliationInfoPO.setFscOrderNo(row.getFscOrderNo());
            fscDataReconciliationInfoPO.setAcceptNo(row.getAcceptCode());
            fscDataReconciliationInfoPO.setTotalCharge(row.getRecvAmt() == null ? "0" : row.getRecvAmt().toString());
            fscDataReconciliationInfoPO.setWriteOffAmount(row.getWriteOffAmount() == null ? "0" : row.getWriteOffAmount().toString());
            BigDecimal recvAmt = row.getRecvAmt() == null ? BigDecimal.ZERO : row.getRecvAmt();
            BigDecimal writeOffAmount = row.getWriteOffAmount() == null ? BigDecimal.ZERO : row.getWriteOffAmount();
            // Null amounts are treated as zero. For example, a receive amount of 100.00 and a
            // write-off of 30.00 give "70.00". With a null write-off the result is simply the
            // receive amount.
            fscDataReconciliationInfoPO.setNotWriteOffAmount(recvAmt.subtract(writeOffAmount).toString());
            claimDetailIdList.add(row.getClaimDetailId());
            infoPOList.add(fscDataReconciliationInfoPO);
        }

        Map<Long, FscYcClaimDetailReconciliationInfoPO> collect = null;
        // One lookup for the whole page, keyed by claim detail id.
        List<FscYcClaimDetailReconciliationInfoPO> infoPOS = fscYcClaimDetailReconciliationInfoMapper.selectByClaimIdDetail(claimDetailIdList);
        if(!CollectionUtils.isEmpty(infoPOS)){
            collect = infoPOS.stream()
                    .collect(Collectors.toMap(FscYcClaimDetailReconciliationInfoPO::getClaimDetailId, Function.identity()));
        }
        // Only the three flags this flow uses start at 0. No ERP check status is set here.
        for (FscDataReconciliationInfoPO fscDataReconciliationInfoPO : infoPOList) {
            fscDataReconciliationInfoPO.setCheckStatus(0);
            fscDataReconciliationInfoPO.setResult3(0);
            fscDataReconciliationInfoPO.setResult4(0);
            fscDataReconciliationInfoPO.setResult6(0);

            // Rows with no counterpart detail record keep all three flags and the check status at
            // 0.
            if(collect != null && collect.get(fscDataReconciliationInfoPO.getObjectId()) != null){
                FscYcClaimDetailReconciliationInfoPO fscYcClaimDetailReconciliationInfoPO = collect.get(fscDataReconciliationInfoPO.getObjectId());
                fscDataReconciliationInfoPO.setYcTotalCharge(fscYcClaimDetailReconciliationInfoPO.getTotalCharge() == null ? "0" : fscYcClaimDetailReconciliationInfoPO.getTotalCharge());
                fscDataReconciliationInfoPO.setYcWriteOffAmount(fscYcClaimDetailReconciliationInfoPO.getVerifiedOff() == null ? "0" : fscYcClaimDetailReconciliationInfoPO.getVerifiedOff());
                fscDataReconciliationInfoPO.setYcNotWriteOffAmount(fscYcClaimDetailReconciliationInfoPO.getNotVerifiedOff() == null ? "0" : fscYcClaimDetailReconciliationInfoPO.getNotVerifiedOff());

                // All three comparisons in this flow use String.equals, so the scale must match
                // too. For example, "70.00" does not match "70".
                if(fscDataReconciliationInfoPO.getTotalCharge().equals(fscDataReconciliationInfoPO.getYcTotalCharge())){
                    fscDataReconciliationInfoPO.setResult3(1);
                }
                if(fscDataReconciliationInfoPO.getWriteOffAmount().equals(fscDataReconciliationInfoPO.getYcWriteOffAmount())){
                    fscDataReconciliationInfoPO.setResult4(1);
                }
                // The computed not-written-off amount is compared with the counterpart value. A
                // row whose own amounts agree can still fail here if the counterpart figure was
                // stored with a different scale.
                if(fscDataReconciliationInfoPO.getNotWriteOffAmount().equals(fscDataReconciliationInfoPO.getYcNotWriteOffAmount())){
                    fscDataReconciliationInfoPO.setResult6(1);
                }

                // The check status is 1 only when total, written-off and not-written-off amounts
                // all match.
                if(fscDataReconciliationInfoPO.getResult3() == 1 && fscDataReconciliationInfoPO.getResult4() == 1
                        && fscDataReconciliationInfoPO.getResult6() == 1){
                    fscDataReconciliationInfoPO.setCheckStatus(1);
                }
            }
        }
        // Each page's detail rows are inserted in one batch by the pool thread that built them.
        fscDataReconciliationInfoMapper.insertBatch(infoPOList);
    }
}
