/*
 * Lists the invoice settlement bills of one contract, page by page, with the refunds that touch
 * that contract attached to each bill. The request is checked first. An optional company number
 * narrows the search to that company's purchase orders, and an optional payment number narrows it
 * to the business numbers linked to matching payments. The invoice page is then fetched, one
 * refund query covers every bill on that page, and tranRspBo merges the two into response rows.
 * Each filter step can end early with an empty successful page.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.FscComOrderListDetailContractBO;
import com.zenronix.fsc.bo.FscComRefundListBO;
import com.zenronix.fsc.bo.FscContractRefundBO;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscQryContractFscBillListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundListPageQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundListPageQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscQryContractFscBillListReqBo;
import com.zenronix.fsc.common.ability.bo.FscQryContractFscBillListRspBo;
import com.zenronix.fsc.common.ability.bo.FscQryContractFscBillListRspBoRows;
import com.zenronix.fsc.common.ability.bo.FscQryContractFscBillListRspBoRowsRefoundInfo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.uoc.common.ability.api.UocQureyOrderByContractIdAbilityService;
import com.zenronix.uoc.common.ability.bo.UocQureyOrderByContractIdReqBo;
import com.zenronix.uoc.common.ability.bo.UocQureyOrderByContractIdRspBo;
import com.zenronix.uoc.common.ability.bo.UocQureyOrderByContractIdRspBoRows;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * HTTP entry point for the contract bill query. Its three injected query services are called in
 * sequence within one request, and the class keeps no per-request state in fields.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQryContractFscBillListAbilityService")
public class FscQryContractFscBillListAbilityServiceImpl implements FscQryContractFscBillListAbilityService {
    /**
     * 根据合同ID查询采购单 服务接口
     */
    @Autowired
    private UocQureyOrderByContractIdAbilityService uocQureyOrderByContractIdAbilityService;
    /**
     * Used twice per request: once for payment records when a payment number is given, and once
     * for the invoice page itself.
     */
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;
    @Autowired
    private FscComRefundListPageQueryAbilityService fscComRefundListPageQueryAbilityService;

    /**
     * 付款操作单位id
     */
    @Value("${QRY_CONTRACT_PAY_OPERATION_ORG_ID:1000000074}")
    private Long qryContractPayOperationOrgId;

    /**
     * Order-flow code queried together with FscConstants.OrderFlow.PAY when resolving a payment
     * number.
     */
    public static final Integer QRY_ENGINEERING_PAY = 15;
    /**
     * Order-flow code queried together with FscConstants.OrderFlow.INVOICE for the main invoice
     * page.
     */
    public static final Integer QRY_ENGINEERING_FSC = 16;

    @PostMapping("qryContractFscBillList")
    @Override
    public FscQryContractFscBillListRspBo qryContractFscBillList(@RequestBody FscQryContractFscBillListReqBo reqBo) {
        // 入参校验
        val(reqBo);

        // The response is marked successful up front. Every early return below keeps this code and
        // only sets empty rows with zero totals.
        FscQryContractFscBillListRspBo rspBo = new FscQryContractFscBillListRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");

        //准备发票的请求参数
        FscComOrderListQueryAbilityReqBO fscAbilityReqBO = new FscComOrderListQueryAbilityReqBO();
        fscAbilityReqBO.setQryContractId(reqBo.getContractId());

        fscAbilityReqBO.setPageNo(reqBo.getPageNo());
        fscAbilityReqBO.setPageSize(reqBo.getPageSize());

        // Only runs when a company number is given. The matching purchase order ids then become a
        // hard filter on the invoice query.
        if (!StringUtils.isEmpty(reqBo.getCompanyNo())) {
            // 当公司编号有参数的时候，需要先调用UOC的接口，使用合同id和公司编号，查询合同下对应公司的采购单
            UocQureyOrderByContractIdReqBo uocQureyOrderByContractIdReqBo = new UocQureyOrderByContractIdReqBo();
            uocQureyOrderByContractIdReqBo.setContractId(reqBo.getContractId());
            uocQureyOrderByContractIdReqBo.setCompanyNo(reqBo.getCompanyNo());
            // A fixed first page of up to 999 orders is read in a single call, and no further
            // pages are requested.
            uocQureyOrderByContractIdReqBo.setPageNo(1);
            uocQureyOrderByContractIdReqBo.setPageSize(999);

            UocQureyOrderByContractIdRspBo uocQureyOrderByContractIdRspBo = uocQureyOrderByContractIdAbilityService.qureyOrderByContractId(uocQureyOrderByContractIdReqBo);
            // No orders for this contract and company means no invoice can match, so the empty
            // page is returned before any finance query runs.
            if (CollectionUtils.isEmpty(uocQureyOrderByContractIdRspBo.getRows())) {
                rspBo.setRows(new ArrayList<>());
                rspBo.setPageNo(reqBo.getPageNo());
                rspBo.setTotal(0);
                rspBo.setRecordsTotal(0);
                return rspBo;
            }

            // 设置财务的查询参数
            fscAbilityReqBO.setQryOrderIds(uocQureyOrderByContractIdRspBo.getRows().stream()
                    .map(UocQureyOrderByContractIdRspBoRows::getOrderId).collect(Collectors.toList()));
        }

        // 当付款单号有参数的时候，先根据合同id和付款单号查询支付单，
        // 取出其关联的业务单号，作为发票查询的条件
        List<String> fscOrderNo = new ArrayList<>();
        // Only runs when a payment number is given. Payment records of the two pay flows are read,
        // and their business object numbers become the invoice number filter.
        if (!StringUtils.isEmpty(reqBo.getPayOrderNo())) {
            FscComOrderListQueryAbilityReqBO payReqBO = new FscComOrderListQueryAbilityReqBO();
            payReqBO.setPageNo(1);
            payReqBO.setPageSize(999);

            List<Integer> orderFlows = new ArrayList<>();
            orderFlows.add(FscConstants.OrderFlow.PAY);
            orderFlows.add(QRY_ENGINEERING_PAY);
            payReqBO.setOrderFlows(orderFlows);

            payReqBO.setQryContractId(reqBo.getContractId());
            payReqBO.setFscOrderNo(reqBo.getPayOrderNo());
            // Payments whose payer is the operating org are excluded, so their business numbers do
            // not widen the invoice filter.
            List<Long> excludePayerIds = new ArrayList<>();
            excludePayerIds.add(qryContractPayOperationOrgId);
            payReqBO.setExcludePayerIds(excludePayerIds);

            // Business numbers from every returned payment row are appended in order, with
            // duplicates kept. Rows with an empty list add nothing.
            FscComOrderListQueryAbilityRspBO billAbilityRspBO = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(payReqBO);
            if (!CollectionUtils.isEmpty(billAbilityRspBO.getRows())) {
                for (FscComOrderListBO row : billAbilityRspBO.getRows()) {
                    if (!CollectionUtils.isEmpty(row.getBusiObjectNos())) {
                        fscOrderNo.addAll(row.getBusiObjectNos());
                    }
                }
            }

            // A payment number that resolves to no business numbers returns an empty page rather
            // than an unfiltered invoice list.
            if (CollectionUtils.isEmpty(fscOrderNo)) {
                rspBo.setRows(new ArrayList<>());
                rspBo.setPageNo(reqBo.getPageNo());
                rspBo.setTotal(0);
                rspBo.setRecordsTotal(0);
                return rspBo;
            }

            // 设置发票查询的单号查询条件
            fscAbilityReqBO.setFscOrderNoList(fscOrderNo);
        }

        //准备发票的请求参数
        fscAbilityReqBO.setFscOrderNo(reqBo.getFscOrderNo());
        // The request's own invoice number, order number, sort field and paging are applied on top
        // of any company or payment filter set above.
        fscAbilityReqBO.setOrderNo(reqBo.getOrderNo());
        fscAbilityReqBO.setPageNo(reqBo.getPageNo());
        fscAbilityReqBO.setPageSize(reqBo.getPageSize());
        fscAbilityReqBO.setFscOrderNoOrder(reqBo.getFscOrderNoOrder());

        List<Integer> orderFlows = new ArrayList<>();
        orderFlows.add(FscConstants.OrderFlow.INVOICE);
        orderFlows.add(QRY_ENGINEERING_FSC);
        fscAbilityReqBO.setOrderFlows(orderFlows);

        // Result of the paged invoice query that drives the rest of the method.
        FscComOrderListQueryAbilityRspBO fscRspBO = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscAbilityReqBO);

        if (CollectionUtils.isEmpty(fscRspBO.getRows())) {
            rspBo.setRows(new ArrayList<>());
            rspBo.setPageNo(reqBo.getPageNo());
            rspBo.setTotal(0);
            rspBo.setRecordsTotal(0);
            return rspBo;
        }

        // Totals and the page number come from the invoice query. The rows themselves are rebuilt
        // in tranRspBo.
        rspBo.setPageNo(reqBo.getPageNo());
        rspBo.setTotal(fscRspBO.getTotal());
        rspBo.setRecordsTotal(fscRspBO.getRecordsTotal());

        //发票的结算单id集合
        List<Long> fscOrderIds = fscRspBO.getRows().stream().map(e -> e.getFscOrderId()).collect(Collectors.toList());

        // 调用退款ability
        FscComRefundListPageQueryAbilityReqBO fscComRefundListPageQueryAbilityReqBO = new FscComRefundListPageQueryAbilityReqBO();
        // The refund query is limited to the settlement ids on the current invoice page and to
        // this contract, reading one page of up to 999 refunds.
        fscComRefundListPageQueryAbilityReqBO.setFscOrderIds(fscOrderIds);
        fscComRefundListPageQueryAbilityReqBO.setQryContractId(reqBo.getContractId());
        fscComRefundListPageQueryAbilityReqBO.setPageNo(1);
        fscComRefundListPageQueryAbilityReqBO.setPageSize(999);

        FscComRefundListPageQueryAbilityRspBO refundRspBO = fscComRefundListPageQueryAbilityService.qryRefundList(fscComRefundListPageQueryAbilityReqBO);

        // Fills rspBo's rows in place, so it must run after the totals above have been set.
        tranRspBo(fscRspBO, refundRspBO, rspBo, reqBo);

        return rspBo;
    }

    /**
     * 填充响应参数
     *
     * @param fscRspBO
     * @param refundRspBO
     * @param rspBo
     * @param reqBo
     */
    private void tranRspBo(FscComOrderListQueryAbilityRspBO fscRspBO, FscComRefundListPageQueryAbilityRspBO refundRspBO,
                           FscQryContractFscBillListRspBo rspBo, FscQryContractFscBillListReqBo reqBo) {

        // One output row is built per invoice row, keeping the invoice page's order.
        List<FscQryContractFscBillListRspBoRows> rows = new ArrayList<>();

        // Refunds are grouped by settlement id. For example, refunds R1 and R2 on bill 7 give 7 ->
        // [R1, R2]. The map stays empty when no refunds came back.
        Map<Long, List<FscComRefundListBO>> fscOrderIdMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(refundRspBO.getRows())) {
            fscOrderIdMap = refundRspBO.getRows().stream().collect(Collectors.groupingBy(FscComRefundListBO::getFscOrderId));
        }

        for (FscComOrderListBO fscBo : fscRspBO.getRows()) {

            FscQryContractFscBillListRspBoRows row = new FscQryContractFscBillListRspBoRows();
            row.setFscOrderId(fscBo.getFscOrderId());
            row.setFscOrderNo(fscBo.getFscOrderNo());
            row.setOrderNo(fscBo.getOrderCodeStr());

            // Supplier names of all order items are joined with commas, skipping blank ones. Names
            // "A", "" and "B" give "A,B". With no items, supName stays unset.
            if (!CollectionUtils.isEmpty(fscBo.getOrderItemList())) {
                String supName = fscBo.getOrderItemList().stream()
                        .filter(e -> !StringUtils.isEmpty(e.getSupName()))
                        .map(e -> e.getSupName())
                        .collect(Collectors.joining(","));
                row.setSupName(supName);
            }
            row.setTotalCharge(fscBo.getTotalCharge());
            // The first contract entry whose contractId or proContractId equals the requested
            // contract supplies the amount and order code. Within one entry, contractId is checked
            // first. If no entry matches, both fields stay unset.
            for (FscComOrderListDetailContractBO contractBO : fscBo.getContractInfoList()) {
                if (reqBo.getContractId().equals(contractBO.getContractId())) {
                    row.setContractTotalCharge(contractBO.getAmt());
                    row.setContractOrderNo(contractBO.getOrderCodeStr());
                    break;
                }

                if (reqBo.getContractId().equals(contractBO.getProContractId())) {
                    row.setContractTotalCharge(contractBO.getProAmt());
                    row.setContractOrderNo(contractBO.getProOrderCodeStr());
                    break;
                }
            }

            // Contract number and currency are echoed from the request rather than read from the
            // bill.
            row.setContractNo(reqBo.getContractNo());
            row.setCurrency(reqBo.getCurrency());
            row.setOrderState(fscBo.getOrderState());
            row.setOrderStateStr(fscBo.getOrderStateStr());

            //若全电票号有值，返回全电票的发票号，否则返回纸质票的发票号
            if (StringUtils.isEmpty(fscBo.getFullElecNo())) {
                row.setInvoiceNo(fscBo.getInvoiceNo());
            } else {
                row.setInvoiceNo(fscBo.getFullElecNo());
            }

            row.setBillTime(fscBo.getBillTime());

            //退款详情值
            if (fscOrderIdMap.containsKey(fscBo.getFscOrderId())) {
                List<FscComRefundListBO> refundListBOS = fscOrderIdMap.get(fscBo.getFscOrderId());

                // 仅保留与当前合同相关的退款信息
                List<FscQryContractFscBillListRspBoRowsRefoundInfo> refoundInfos = new ArrayList<>();
                for (FscComRefundListBO refundRspBORow : refundListBOS) {
                    FscQryContractFscBillListRspBoRowsRefoundInfo refoundInfo = new FscQryContractFscBillListRspBoRowsRefoundInfo();
                    refoundInfo.setRefoundId(refundRspBORow.getRefundId());
                    refoundInfo.setRefoundNo(refundRspBORow.getRefundNo());
                    refoundInfo.setRefoundAmount(refundRspBORow.getRefundAmount());
                    refoundInfo.setRefoundOrderStateStr(refundRspBORow.getRefundStatusStr());

                    // A refund is kept only if one of its contract refund entries names the
                    // requested contract as contractId or proContractId. The first such entry
                    // supplies the contract refund amount.
                    Boolean isContractReFound = false;
                    if (!CollectionUtils.isEmpty(refundRspBORow.getContractRefundBOS())) {
                        for (FscContractRefundBO contractRefundBO : refundRspBORow.getContractRefundBOS()) {
                            if (reqBo.getContractId().equals(contractRefundBO.getContractId())) {
                                refoundInfo.setContractRefoundAmount(contractRefundBO.getRefundAmt());
                                isContractReFound = true;
                                break;
                            } else if (reqBo.getContractId().equals(contractRefundBO.getProContractId())) {
                                refoundInfo.setContractRefoundAmount(contractRefundBO.getRefundAmt());
                                isContractReFound = true;
                                break;
                            }
                        }
                    }

                    if (isContractReFound) {
                        refoundInfos.add(refoundInfo);
                    }
                }

                // When no refund matches the contract, the list is empty and both sums below come
                // out as zero.
                row.setRefoundInfo(refoundInfos);

                // Sums the whole refund amounts of the kept refunds, skipping nulls. Kept refunds
                // of 100, 50 and null give 150.
                BigDecimal sumRefoundAmount = refoundInfos.stream().filter(e -> e.getRefoundAmount() != null)
                        .map(e -> e.getRefoundAmount())
                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                row.setRefoundAmount(sumRefoundAmount);

                // Sums only the contract share of each kept refund. Kept shares of 40 and 10 give
                // 50, while the total above may be larger.
                BigDecimal sumContractRefoundAmount = refoundInfos.stream().filter(e -> e.getContractRefoundAmount() != null)
                        .map(e -> e.getContractRefoundAmount())
                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                row.setContractRefoundAmount(sumContractRefoundAmount);
            }

            // Every invoice row is added, whether or not it has refunds.
            rows.add(row);
        }

        rspBo.setRows(rows);
    }

    /**
     * 入参校验
     *
     * @param reqBo 入参
     */
    private void val(FscQryContractFscBillListReqBo reqBo) {

        // All failures use code 191000. Company number, payment number, invoice number and order
        // number are optional and are not checked here.
        if (null == reqBo) {
            throw new FscBusinessException("191000", "结算单查询接口入参对象为空");
        }

        // contractId must be present because tranRspBo calls equals on it for every contract and
        // refund entry.
        if (reqBo.getContractId() == null) {
            throw new FscBusinessException("191000", "入参[contractId]为空");
        }

        // contractNo and currency are required because they are copied into every output row.
        if (reqBo.getContractNo() == null) {
            throw new FscBusinessException("191000", "入参[contractNo]为空");
        }

        if (reqBo.getCurrency() == null) {
            throw new FscBusinessException("191000", "入参[currency]为空");
        }
    }
}
