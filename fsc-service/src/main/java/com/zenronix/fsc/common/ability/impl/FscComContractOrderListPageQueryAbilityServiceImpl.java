/*
 * Serves a POST request that lists the pay bills of one contract and enriches each bill with data
 * tied to that contract. The contract id is required. When a company number is given, the
 * order-center service first narrows the query to that company's orders for the contract. The
 * paged order-list service then runs the main query, and its answer is copied into this endpoint's
 * response type. Refunds for the returned bills are fetched in one call, grouped by pay order id,
 * and used to fill each row's refund list, refund numbers and refund totals for the queried
 * contract, beside the buyer text, currency and payment method label.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscComContractOrderListBO;
import com.zenronix.fsc.bo.FscComContractRefundBO;
import com.zenronix.fsc.bo.FscComOrderListDetailContractBO;
import com.zenronix.fsc.bo.FscComRefundListBO;
import com.zenronix.fsc.bo.FscContractRefundBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComContractOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComContractOrderListPageQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComContractOrderListPageQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundListPageQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundListPageQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.uoc.common.ability.api.UocQureyOrderByContractIdAbilityService;
import com.zenronix.uoc.common.ability.bo.UocQureyOrderByContractIdReqBo;
import com.zenronix.uoc.common.ability.bo.UocQureyOrderByContractIdRspBo;
import com.zenronix.uoc.common.ability.bo.UocQureyOrderByContractIdRspBoRows;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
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
 * qryContractPayBillList接口的实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComContractOrderListPageQueryAbilityService")
public class FscComContractOrderListPageQueryAbilityServiceImpl implements FscComContractOrderListPageQueryAbilityService {

    /**
     * Runs the paged order query whose result becomes the response body.
     */
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;

    /**
     * Read from configuration with a numeric default and sent as the only entry of the excluded
     * payer list.
     */
    @Value("${QRY_CONTRACT_PAY_OPERATION_ORG_ID:1000000074}")
    private Long qryContractPayOperationOrgId;

    @Value("${IS_SHARE_UP:IS_SHARE_UP}")
    private String isShareUp;

    private static final String isShareUpStr = "true";
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private UocQureyOrderByContractIdAbilityService uocQureyOrderByContractIdAbilityService;
    @Autowired
    private FscComRefundListPageQueryAbilityService fscComRefundListPageQueryAbilityService;

    /**
     * Order flow value sent beside the PAY flow, so bills of both flows are listed.
     */
    public static final Integer QRY_ENGINEERING_PAY = 15;
    @PostMapping("qryContractPayBillList")
    public FscComContractOrderListPageQueryAbilityRspBO qryContractPayBillList(@RequestBody FscComContractOrderListPageQueryAbilityReqBO reqBO) {

        FscComContractOrderListPageQueryAbilityRspBO rspBO = new FscComContractOrderListPageQueryAbilityRspBO();

        // The contract id is needed for every later step (order lookup, contract matching, refund
        // matching), so a null id returns an error code before any service is called.
        if(reqBO.getQryContractId() == null){
            rspBO.setRespCode("191000");
            rspBO.setRespDesc("入参[qryContractId]不能为空");
            return rspBO;
        }

        //公司主体用户
        if(!StringUtils.isEmpty(reqBO.getCompanyNo())){
            // Company path: the order-center query gets the company's orders on this contract.
            UocQureyOrderByContractIdReqBo uocQureyOrderByContractIdReqBo = new UocQureyOrderByContractIdReqBo();
            uocQureyOrderByContractIdReqBo.setContractId(reqBO.getQryContractId());
            uocQureyOrderByContractIdReqBo.setCompanyNo(reqBO.getCompanyNo());
            // Only the first page of up to 999 orders is read, so at most 999 order ids narrow the
            // query.
            uocQureyOrderByContractIdReqBo.setPageNo(1);
            uocQureyOrderByContractIdReqBo.setPageSize(999);
            UocQureyOrderByContractIdRspBo uocQureyOrderByContractIdRspBo = uocQureyOrderByContractIdAbilityService.qureyOrderByContractId(uocQureyOrderByContractIdReqBo);
            // No orders for the company means no bills, so an empty page is returned with the
            // caller's pageNo and zero totals, and the order-list query is skipped.
            if(CollectionUtils.isEmpty(uocQureyOrderByContractIdRspBo.getRows())){
                rspBO.setRows(new ArrayList<>());
                rspBO.setPageNo(reqBO.getPageNo());
                rspBO.setTotal(0);
                rspBO.setRecordsTotal(0);
                return rspBO;
            }
            // Replaces any qryOrderIds the caller sent with the company's order ids.
            reqBO.setQryOrderIds(uocQureyOrderByContractIdRspBo.getRows().stream().map(UocQureyOrderByContractIdRspBoRows::getOrderId).collect(Collectors.toList()));

        }

        // Paging comes from the request, while the flow filter and excluded payer are fixed here.
        FscComOrderListQueryAbilityReqBO abilityReqBO  = new FscComOrderListQueryAbilityReqBO();
        abilityReqBO.setPageNo(reqBO.getPageNo());
        abilityReqBO.setPageSize(reqBO.getPageSize());

        List<Integer> orderFlows = new ArrayList<>();
        orderFlows.add(FscConstants.OrderFlow.PAY);
        orderFlows.add(QRY_ENGINEERING_PAY);
        abilityReqBO.setOrderFlows(orderFlows);

        List<Long> excludePayerIds = new ArrayList<>();
        excludePayerIds.add(qryContractPayOperationOrgId);
        abilityReqBO.setExcludePayerIds(excludePayerIds);

        abilityReqBO.setQryContractId(reqBO.getQryContractId());
        abilityReqBO.setQryOrderIds(reqBO.getQryOrderIds());

        abilityReqBO.setOrderCodeStr(reqBO.getOrderCodeStr());
        abilityReqBO.setObjectNo(reqBO.getObjectNo());

        abilityReqBO.setFscOrderNo(reqBO.getFscOrderNo());
        abilityReqBO.setFscOrderNoOrder(reqBO.getFscOrderNoOrder());

        FscComOrderListQueryAbilityRspBO abilityRspBO = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(abilityReqBO);
        // A JSON round trip copies the fields whose names match into the contract response type,
        // replacing the rspBO built above.
        rspBO = JSONObject.parseObject(JSONObject.toJSONString(abilityRspBO),FscComContractOrderListPageQueryAbilityRspBO.class);
        if(!CollectionUtils.isEmpty(rspBO.getRows())){
            // Ids of the bills on this page, used to fetch only their refunds.
            List<Long> fscOrderIds = rspBO.getRows().stream().map(FscComContractOrderListBO::getFscOrderId).collect(Collectors.toList());
            //币种
            String currency = reqBO.getCurrency();

            // Refunds are read as one page of up to 999 and filtered by these bills and the same
            // contract.
            FscComRefundListPageQueryAbilityReqBO queryAbilityReqBO = new FscComRefundListPageQueryAbilityReqBO();
            queryAbilityReqBO.setPayOrderIds(fscOrderIds);
            queryAbilityReqBO.setQryContractId(reqBO.getQryContractId());
            queryAbilityReqBO.setPageNo(1);
            queryAbilityReqBO.setPageSize(999);
            FscComRefundListPageQueryAbilityRspBO fscComRefundListPageQueryAbilityRspBO = fscComRefundListPageQueryAbilityService.qryRefundList(queryAbilityReqBO);
            // Stays empty when there are no refunds, so the containsKey check below fails for
            // every row.
            Map<Long, List<FscComRefundListBO>> fscOrderIdMap = new HashMap<>();
            if(!CollectionUtils.isEmpty(fscComRefundListPageQueryAbilityRspBO.getRows())){
                fscOrderIdMap = fscComRefundListPageQueryAbilityRspBO.getRows().stream().collect(Collectors.groupingBy(FscComRefundListBO::getPayOrderId));
            }

            // Maps a refund status code, as a string, to its display text.
            Map<String, String> payStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_PAY_STATUS");
            for (FscComContractOrderListBO row : rspBO.getRows()) {
                // Buyer text is "no/name" when both are present, else whichever one is present,
                // else "". Example: "B01" and "Acme" give "B01/Acme".
                String exportBuyer = "";
                if(!StringUtils.isEmpty(row.getBuynerNo())){
                    exportBuyer = row.getBuynerNo();
                }
                if(!StringUtils.isEmpty(row.getBuynerName())){
                    if(!StringUtils.isEmpty(row.getBuynerNo())){
                        exportBuyer = row.getBuynerNo() + "/" + row.getBuynerName();
                    }else{
                        exportBuyer = row.getBuynerName();
                    }
                }
                row.setExportBuyer(exportBuyer);

                String exportRefundNo = "";
                // Stays null for a row with no refunds. A row with refunds gets a sum that starts
                // at zero.
                BigDecimal totalRefundAmount = null;
                if(!CollectionUtils.isEmpty(row.getContractInfoList())){
                    String contractOrderCodeStr = null;
                    BigDecimal contractTotalCharge = null;
                    // Takes the first contract entry that matches the queried contract. Within an
                    // entry, contractId is checked before proContractId, and each side supplies
                    // its own code and amount. If nothing matches, both fields are set to null.
                    for (FscComOrderListDetailContractBO contractBO : row.getContractInfoList()) {
                        if(contractBO.getContractId() != null && contractBO.getContractId().compareTo(reqBO.getQryContractId()) == 0){
                            contractOrderCodeStr = contractBO.getOrderCodeStr();
                            contractTotalCharge = contractBO.getAmt();
                            break;
                        }
                        if(contractBO.getProContractId() != null && contractBO.getProContractId().compareTo(reqBO.getQryContractId()) == 0){
                            contractOrderCodeStr = contractBO.getProOrderCodeStr();
                            contractTotalCharge = contractBO.getProAmt();
                            break;
                        }
                    }
                    row.setContractOrderCodeStr(contractOrderCodeStr);
                    row.setContractTotalCharge(contractTotalCharge);
                }
                // Rows are linked to refunds through fscOrderId, which matches the refunds'
                // payOrderId.
                if(fscOrderIdMap.containsKey(row.getFscOrderId())){
                    totalRefundAmount = BigDecimal.ZERO;
                    Set<String> refundNoSet = new HashSet<>();
                    List<FscComContractRefundBO> refundList = new ArrayList<>();
                    // Each refund of this bill becomes one FscComContractRefundBO in the row's
                    // refund list.
                    for (FscComRefundListBO refundPO : fscOrderIdMap.get(row.getFscOrderId())) {
                        // The refund is copied by a JSON round trip into the contract refund type.
                        FscComContractRefundBO refundBO = JSONObject.parseObject(JSONObject.toJSONString(refundPO),FscComContractRefundBO.class);
                        // A status missing from the dictionary gives a null status text.
                        if(refundPO.getRefundStatus() != null) {
                            refundBO.setRefundStatusStr(payStatusMap.get(refundPO.getRefundStatus().toString()));
                        }
                        if(!CollectionUtils.isEmpty(refundPO.getContractPayRefundBOS())) {
                            BigDecimal totalRowRefundAmount = BigDecimal.ZERO;
                            // Lines with a null amount are skipped. Only the first line whose
                            // contractId or proContractId equals the queried contract is counted,
                            // because the loop breaks there. Example: lines (contract 7, 100) and
                            // (contract 7, 50) with contract 7 queried add only 100.
                            for (FscContractRefundBO payRefundBO : refundPO.getContractPayRefundBOS()) {
                                if(payRefundBO.getRefundAmt() == null){
                                    continue;
                                }
                                if(payRefundBO.getContractId() != null && payRefundBO.getContractId().compareTo(reqBO.getQryContractId()) == 0){
                                    totalRowRefundAmount = totalRowRefundAmount.add(payRefundBO.getRefundAmt());
                                    totalRefundAmount = totalRefundAmount.add(payRefundBO.getRefundAmt());
                                    break;
                                }
                                if(payRefundBO.getProContractId() != null && payRefundBO.getProContractId().compareTo(reqBO.getQryContractId()) == 0){
                                    totalRowRefundAmount = totalRowRefundAmount.add(payRefundBO.getRefundAmt());
                                    totalRefundAmount = totalRefundAmount.add(payRefundBO.getRefundAmt());
                                    break;
                                }
                            }
                            // Set only when the refund has contract lines. Otherwise the value
                            // copied from the refund stays.
                            refundBO.setTotalRefundAmount(totalRowRefundAmount);
                        }
                        refundList.add(refundBO);
                        // The set removes duplicate refund numbers, and its join order is not
                        // fixed.
                        refundNoSet.add(refundPO.getRefundNo());
                    }
                    row.setRefundList(refundList);
                    exportRefundNo = String.join(",", refundNoSet);
                }
                // Empty when the bill has no refunds.
                row.setExportRefundNo(exportRefundNo);
                // Currency is echoed from the request and not derived per row.
                row.setCurrency(currency);
                row.setTotalRefundAmount(totalRefundAmount);
                // Payment method 2 gets one label and any other non-null value gets the other. A
                // null method leaves the label unset.
                if(Objects.nonNull(row.getPaymentMethod())){
                    row.setPaymentMethodStr(row.getPaymentMethod() == 2 ? "汇票支付" : "银行支付");
                }
            }
        }
        return rspBO;
    }
}
