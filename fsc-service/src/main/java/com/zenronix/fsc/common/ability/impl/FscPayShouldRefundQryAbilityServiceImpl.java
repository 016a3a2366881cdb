/*
 * Serves a paged, filtered list of should-refund records with display texts and a total refund
 * sum. When isprofess is "1", it first collects every buyer org the user has buyer permission for
 * from the user-center service. It returns an empty success at once if there are none; otherwise
 * it restricts the filter to those orgs. Request fields are copied into one filter PO, with order
 * type remapped and the flow type defaulted. The same PO drives both the paged query and the sum
 * query. The page's rows are then enriched in batch with refund orders, pay source and dictionary
 * texts.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscPayShouldRefundBO;
import com.zenronix.fsc.bo.FscPayShouldRefundOrderBO;
import com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService;
import com.zenronix.fsc.common.ability.api.FscPayShouldRefundListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayShouldRefundListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayShouldRefundListQryAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.enums.FscRefundShouldPayFlowEnum;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcBuyerPermissionRecvAcceptQryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description :  应退单查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayShouldRefundListQryAbilityService")
public class FscPayShouldRefundQryAbilityServiceImpl implements FscPayShouldRefundListQryAbilityService {

    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    @Autowired
    private FscDictionaryAbilityService fscDictionaryAbilityService;

    @Autowired
    private UmcBuyerPermissionRecvAcceptQryAbilityService umcBuyerPermissionRecvAcceptQryAbilityService;

    @Autowired
    private  FscOrderFinanceMapper fscOrderFinanceMapper;

    @Override
    @PostMapping("qryPayShouldRefundList")
    public FscPayShouldRefundListQryAbilityRspBO qryPayShouldRefundList(@RequestBody FscPayShouldRefundListQryAbilityReqBO reqBO) {
        FscPayShouldRefundListQryAbilityRspBO rspBO = new FscPayShouldRefundListQryAbilityRspBO();
        FscPayShouldRefundPO fscPayShouldRefundPO = new FscPayShouldRefundPO();
        //根据权限查采购单位进行查询
        if(!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("1")){
            UmcBuyerPermissionRecvAcceptQryReqBO acceptQryReqBO = new UmcBuyerPermissionRecvAcceptQryReqBO();
            acceptQryReqBO.setErpCode(reqBO.getUserName());
            // Page size 100 is fixed because the loop below decides whether more pages exist by
            // comparing the collected count with multiples of 100.
            acceptQryReqBO.setPageSize(100);
            UmcBuyerPermissionRecvAcceptQryRspBO qryRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
            // 买受人权限按每页100条分页，取完全部页
            for (int buyerPageNo = 2; "0000".equals(qryRspBO.getRespCode()) && qryRspBO.getRows() != null && qryRspBO.getRows().size() == 100 * (buyerPageNo - 1); buyerPageNo++) {
                acceptQryReqBO.setPageNo(buyerPageNo);
                UmcBuyerPermissionRecvAcceptQryRspBO buyerPageRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
                // A failed or empty later page ends paging but keeps the rows already collected.
                if (!"0000".equals(buyerPageRspBO.getRespCode()) || CollectionUtils.isEmpty(buyerPageRspBO.getRows())) {
                    break;
                }
                qryRspBO.getRows().addAll(buyerPageRspBO.getRows());
            }
            // Having no permitted buyer org is answered as a successful empty page with its own
            // message, and no database query is made.
            if(!qryRspBO.getRespCode().equals("0000") || CollectionUtils.isEmpty(qryRspBO.getRows())){
                rspBO.setPageNo(1);
                rspBO.setTotal(0);
                rspBO.setRecordsTotal(0);
                rspBO.setRows(new ArrayList<>());
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("采购单位没有买受人权限");
                return rspBO;
            }
            // Buyer org ids are passed as strings in the buyer number filter list.
            List<String> buyerNoList = new ArrayList<>(qryRspBO.getRows().size());
            for (UmcBuyerPermissionRecvAcceptBO umcBuyerPermissionRecvAcceptBO : qryRspBO.getRows()) {
                buyerNoList.add(String.valueOf(umcBuyerPermissionRecvAcceptBO.getBuyerOrgId()));
            }
            //传采购单位id列
            fscPayShouldRefundPO.setBuynerNoList(buyerNoList);
        }
        fscPayShouldRefundPO.setPayerId(reqBO.getPayerId());
        fscPayShouldRefundPO.setPayerName(reqBO.getPayerName());
        fscPayShouldRefundPO.setOperatorDeptId(reqBO.getOperatorDeptId());
        fscPayShouldRefundPO.setOperatorDeptName(reqBO.getOperatorDeptName());
        fscPayShouldRefundPO.setOperatorId(reqBO.getOperatorId());
        fscPayShouldRefundPO.setOperatorName(reqBO.getOperatorName());
        fscPayShouldRefundPO.setRefundShouldPayNo(reqBO.getRefundShouldPayNo());
        fscPayShouldRefundPO.setRefundType(reqBO.getRefundType());
        fscPayShouldRefundPO.setOrderType(reqBO.getOrderType());
        fscPayShouldRefundPO.setRefundShouldPayIdList(reqBO.getRefundShouldPayIdList());
        fscPayShouldRefundPO.setBusinessType(reqBO.getBusinessType());
        // Order type 1 widens to the list {1, 2} with the single type cleared; type 2 is rewritten
        // to 0; any other value, or null, passes through unchanged.
        if (fscPayShouldRefundPO.getOrderType() != null && fscPayShouldRefundPO.getOrderType() == 1) {
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(1);
            orderTypeList.add(2);
            fscPayShouldRefundPO.setOrderType(null);
            fscPayShouldRefundPO.setOrderTypeList(orderTypeList);
        } else if (fscPayShouldRefundPO.getOrderType() != null && fscPayShouldRefundPO.getOrderType() == 2) {
            fscPayShouldRefundPO.setOrderType(0);
        }
        fscPayShouldRefundPO.setUserType(reqBO.getUserType());
        // Bill dates are sent to the query as yyyy-MM-dd strings.
        fscPayShouldRefundPO.setBillDateBegin(DateUtil.dateToStr(reqBO.getBillDateBegin(),"yyyy-MM-dd"));
        fscPayShouldRefundPO.setBillDateEnd(DateUtil.dateToStr(reqBO.getBillDateEnd(),"yyyy-MM-dd"));
        fscPayShouldRefundPO.setBuynerNo(reqBO.getBuynerNo());
        fscPayShouldRefundPO.setPayeeId(reqBO.getPayeeId());
        fscPayShouldRefundPO.setPayeeName(reqBO.getPayeeName());
        fscPayShouldRefundPO.setSupplierId(reqBO.getSupplierId());
        // An empty qryType defaults ext1 to the MATERIAL flow code; qryType also picks the refund
        // type dictionary further down.
        if(StringUtils.isEmpty(reqBO.getQryType())){
            fscPayShouldRefundPO.setExt1(FscRefundShouldPayFlowEnum.MATERIAL.getCode());
        }else{
            fscPayShouldRefundPO.setExt1(reqBO.getQryType());
        }
        Page<FscPayShouldRefundPO> page = new Page<FscPayShouldRefundPO>(reqBO.getPageNo(), reqBO.getPageSize());


        List<FscPayShouldRefundPO> list = fscPayShouldRefundMapper.getListPage(fscPayShouldRefundPO, page);
        // Rows are converted from PO to BO by JSON round-trip, so only fields whose names match
        // carry over.
        List<FscPayShouldRefundBO> rows = JSON.parseArray(JSONObject.toJSONString(list), FscPayShouldRefundBO.class);
        // Ids are collected so refund orders for the whole page come from one query; skipping it
        // when there are no ids avoids an empty batch query.
        List<Long> refundShouldPayIds = list.stream().map(FscPayShouldRefundPO::getRefundShouldPayId).filter(Objects::nonNull).collect(Collectors.toList());
        List<FscPayShouldRefundOrderBO> payShouldRefundOrderBOList = Lists.newArrayList();
        if(!refundShouldPayIds.isEmpty()){
            payShouldRefundOrderBOList = fscPayShouldRefundMapper.queryRefundInfoByRefundShouldPayId(refundShouldPayIds);
        }
        // Grouped by should-refund id; a row with no refund orders gets null from this map, not an
        // empty list.
        Map<Long, List<FscPayShouldRefundOrderBO>> payShouldRefundOrderBOMap = payShouldRefundOrderBOList.stream().collect(Collectors.groupingBy(FscPayShouldRefundOrderBO::getRefundShouldPayId));
        //查询订单财务信息（支付来源）
        List<Long> fscOrderIdList = rows.stream().map(FscPayShouldRefundBO::getFscOrderId).distinct().collect(Collectors.toList());
        FscOrderFinancePO qryFscOrderFinance=new FscOrderFinancePO();
        qryFscOrderFinance.setFscOrderIds(fscOrderIdList);
        List<FscOrderFinancePO> fscOrderFinancePOList= fscOrderFinanceMapper.getList(qryFscOrderFinance);
        // Pay source is keyed by order id; if several finance rows share an order id, the first
        // one is kept.
        Map<Long, FscOrderFinancePO> fscOrderIdVsFsOrderExtMap = fscOrderFinancePOList.stream().collect(Collectors.toMap(FscOrderFinancePO::getFscOrderId, po -> po,(k1, k2)->k1));
        // Defaults to zero so an empty page still returns a sum; it is only replaced when the page
        // has rows.
        rspBO.setSumRefundAmt(BigDecimal.ZERO);
        if(!CollectionUtils.isEmpty(rows)) {
            Map<String, String> orderTypeMap = fscDictionaryAbilityService.queryBypCodeBackMap("FSC_ORDER_TYPE");
            // 应退方式转换map
            Map<String, String> refundTypeMap = fscDictionaryAbilityService
                    .queryBypCodeBackMap("2".equals(reqBO.getQryType()) ? "FSC_ENGINEERING_REFUND_REASON" : "FSC_REFUND_TYPE");
            Map<String, String> busiActionMap = fscDictionaryAbilityService.queryBypCodeBackMap("FSC_BUILD_ACTION");
            Map<String, String> fscRefundMethodMap = fscDictionaryAbilityService.queryBypCodeBackMap("FSC_REFUND_METHOD");
            Map<String, String> fscEngBusMap = fscDictionaryAbilityService.queryBypCodeBackMap("FINANCE_ENGINEERING_BUSINESS_TYPE");
            Map<String, String> contractTypeMap = fscDictionaryAbilityService.queryBypCodeBackMap("FINANCE_ENGINEERING_CONTRACT_TYPE");
            Map<String, String> SettleMap = fscDictionaryAbilityService.queryBypCodeBackMap("FSC_SETTLE_PLATFORM_TYPE");
            for (FscPayShouldRefundBO bo : rows) {
                // Codes are turned into keys with + "", so a null code looks up "null" and leaves
                // the text null instead of throwing.
                bo.setOrderTypeStr(orderTypeMap.get(bo.getOrderType() + ""));
                bo.setRefundTypeStr(refundTypeMap.get(bo.getRefundType() + ""));
                bo.setGenerateTypeStr(busiActionMap.get(bo.getGenerateType() + ""));
                // Every row gets the same fixed status text, whatever its stored data.
                bo.setRefundPayStatusStr("起草");

                // Refund method is already a string and is used as the key directly; an empty one
                // leaves the text unset.
                if(!StringUtils.isEmpty(bo.getRefundMethod())){
                    bo.setRefundMethodStr(fscRefundMethodMap.get(bo.getRefundMethod()));
                }
                bo.setRefundOrderList(payShouldRefundOrderBOMap.get(bo.getRefundShouldPayId()));
                if (bo.getContractType() != null) {
                    bo.setContractTypeStr(contractTypeMap.get(bo.getContractType().toString()));
                }
                if (bo.getSettlePlatform() != null) {
                    bo.setSettlePlatformStr(SettleMap.get(bo.getSettlePlatform().toString()));
                }
                if (bo.getBusinessType() != null) {
                    bo.setBusinessTypeStr(fscEngBusMap.get(bo.getBusinessType().toString()));
                }
                // Rows whose order has no finance record keep whatever pay source the JSON copy
                // gave them.
                FscOrderFinancePO fscOrderFinancePO = fscOrderIdVsFsOrderExtMap.get(bo.getFscOrderId());
                if(fscOrderFinancePO!=null){
                    bo.setPaySource(fscOrderFinancePO.getPaySource());
                }

            }
            // The sum uses the same filter PO, including the buyer list and the remapped order
            // type, but no Page.
            BigDecimal sumRefundAmt = fscPayShouldRefundMapper.getSumRefundAmt(fscPayShouldRefundPO);
            rspBO.setSumRefundAmt(sumRefundAmt);
        }
        rspBO.setRows(rows);
        // Page totals come from the Page object passed to getListPage.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
