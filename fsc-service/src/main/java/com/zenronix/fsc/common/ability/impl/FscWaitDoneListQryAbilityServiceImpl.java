/*
 * Serves a POST endpoint that counts a user's pending finance to-do items by type and returns one
 * summary row per type that has any, together with totals of items, overdue items and nearly
 * overdue items. qryWaitDoneList checks each type code in the request's list in a fixed order.
 * Payment records are counted in memory from FscShouldPayMapper, settlement-pending agreement
 * orders come from the inspection detail service, and the other four types come from the common
 * order list service. Those four share one request object that each branch fills, sends through
 * queryTodo and then partly resets with initReqParam. calRspList appends each non-null result and
 * adds its counts to the running totals.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscWaitDoneListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscWaitDoneListItemBO;
import com.zenronix.fsc.common.ability.bo.FscWaitDoneListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWaitDoneListQryAbilityRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcBuyerPermissionRecvAcceptQryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEntityOrgQryFscAbilityService;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryRspBO;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityRspBO;
import com.zenronix.uoc.base.constants.PebExtConstant;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import com.zenronix.uoc.common.ability.enums.UocSettleByOrderEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The mapping path embeds the service interface name, so callers reach the method by posting to
 * that path plus "qryWaitDoneList".
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWaitDoneListQryAbilityService")
public class FscWaitDoneListQryAbilityServiceImpl implements FscWaitDoneListQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscWaitDoneListQryAbilityServiceImpl.class);

    /**
     * Used only when isprofess is "1" in queryPendingPayment, to page through the buyer orgs tied
     * to the user's ERP code.
     */
    @Autowired
    private UmcBuyerPermissionRecvAcceptQryAbilityService umcBuyerPermissionRecvAcceptQryAbilityService;

    /**
     * Returns the total, overdue and near-overdue counts for settlement-pending agreement orders
     * in queryToBeSettleOrder.
     */
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    /**
     * Counts orders for the four order-list branches through queryTodo.
     */
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;

    /**
     * Resolves an org id plus occupation to a list of org ids; queryToBeSettleOrder and the
     * isprofess "0" path of queryPendingPayment both use only the first id.
     */
    @Autowired
    private UmcEntityOrgQryFscAbilityService umcEntityOrgQryFscAbilityService;

    /**
     * Returns every matching should-pay record; its overdue buckets are counted in
     * queryPendingPayment rather than by the database.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Passed unchanged as the tab id of the inspection detail query; it is used only in
     * queryToBeSettleOrder.
     */
    private static final Integer TAB_ID = 80013;

    /**
     * 逗号分隔的采购方机构编码，待处理协议查询时排除
     */
    @Value("${OPER_ORG_CODE:101123}")
    private String operOrgCode;

    /**
     * Precondition: waitDoneCodeList must be non-null, since every branch calls contains on it.
     * Rows come out in the fixed order of the branches below, not in the order of the request
     * list. A code listed twice still yields at most one row, and an unknown code is ignored.
     */
    @PostMapping("qryWaitDoneList")
    public FscWaitDoneListQryAbilityRspBO qryWaitDoneList(@RequestBody FscWaitDoneListQryAbilityReqBO reqBO) {
        // No branch changes these codes, so the response reports success even when a sub-query
        // yields no row for its type.
        FscWaitDoneListQryAbilityRspBO rspBo = new FscWaitDoneListQryAbilityRspBO();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        //key 说明，value-逾期天数
        Map<String, Integer> overtimeMap = new HashMap<>();
        // All seven types share a limit of 3. queryTodo, queryPendingPayment and
        // queryToBeSettleOrder each look up their own code here, so a new type must be added to
        // this map, or its null day value fails when day-1 unboxes it.
        overtimeMap.put(FscConstants.MemWaitDoneType.PENDING_PAYMENT_FORM.getCode(), 3);
        overtimeMap.put(FscConstants.MemWaitDoneType.PROTOCOL_PENDING_BILLING_STATEMENT.getCode(), 3);
        overtimeMap.put(FscConstants.MemWaitDoneType.NO_PROTOCOL_PENDING_BILLING_STATEMENT.getCode(), 3);
        overtimeMap.put(FscConstants.MemWaitDoneType.PENDING_EC_DOWN_BILL_WAIT_CONFIRM.getCode(), 3);
        overtimeMap.put(FscConstants.MemWaitDoneType.PENDING_AGR_DOWN_APPLICATION_WAIT_CONFIRM.getCode(), 3);
        overtimeMap.put(FscConstants.MemWaitDoneType.TO_BE_SETTLE_ORDER_AGREE.getCode(), 3);
        overtimeMap.put(FscConstants.MemWaitDoneType.PENDING_PAYMENT_RECORD.getCode(), 3);
        // Runs before the shared order request is built and uses its own query object, so none of
        // the order-list filters below affect this count.
        if(reqBO.getWaitDoneCodeList().contains(FscConstants.MemWaitDoneType.PENDING_PAYMENT_RECORD.getCode())){
            FscWaitDoneListItemBO itemBO = queryPendingPayment(reqBO, overtimeMap);
            calRspList(rspBo, itemBO);

        }
        // One request object serves all four order-list branches. Fields that initReqParam does
        // not reset (companyId, supplierId, userName, isprofess, orgPath, settleType, proOrgId,
        // page size, overdue dates) carry into later branches, so the order of the branches
        // matters.
        FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();
        /**
         * 代办（合同下）
         */
        if("0".equals(reqBO.getIsprofess())){
            fscComOrderListQueryAbilityReqBO.setCompanyId(reqBO.getCompanyId());
        }else if("2".equals(reqBO.getIsprofess())){
            fscComOrderListQueryAbilityReqBO.setSupplierId(reqBO.getCompanyId());
        }
        fscComOrderListQueryAbilityReqBO.setUserName(reqBO.getUserName());
        fscComOrderListQueryAbilityReqBO.setIsprofess(reqBO.getIsprofess());
        fscComOrderListQueryAbilityReqBO.setOrgPath(reqBO.getOrgPath());

        /**
         * 待付款单据：付款方为本机构的所有单据：
         * 状态为"待付款"；流程状态为付款
         */
        if(reqBO.getWaitDoneCodeList().contains(FscConstants.MemWaitDoneType.PENDING_PAYMENT_FORM.getCode())){
            // Counts orders in the pay flow whose state is still to-pay.
            List<Integer> orderFlowsPay = Collections.singletonList(FscConstants.OrderFlow.PAY);
            List<Integer> orderStatesPay = Collections.singletonList(FscConstants.FscPayOrderState.TO_PAY);
            // Payer and operator filters apply to buyers only. initReqParam clears payerIds
            // afterwards, and operatorName is cleared at the end of this branch.
            if (!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("0")) {
                fscComOrderListQueryAbilityReqBO.setPayerIds(Collections.singletonList(reqBO.getOrgId()));
                fscComOrderListQueryAbilityReqBO.setOperatorName(reqBO.getName());
            }
            fscComOrderListQueryAbilityReqBO.setOrderFlows(orderFlowsPay);
            fscComOrderListQueryAbilityReqBO.setOrderStates(orderStatesPay);
            FscWaitDoneListItemBO itemBO = queryTodo(fscComOrderListQueryAbilityReqBO, overtimeMap, FscConstants.MemWaitDoneType.PENDING_PAYMENT_FORM.getCode());
            calRspList(rspBo, itemBO);
            // initReqParam clears payerIds but not operatorName, hence the explicit null that
            // stops the operator filter reaching the invoice branches.
            initReqParam(fscComOrderListQueryAbilityReqBO);
            fscComOrderListQueryAbilityReqBO.setOperatorName(null);
        }

        /**
         * 01协议非电超-自营开票待线下记账单
         * 流程状态为开票
         */
        if(reqBO.getWaitDoneCodeList().contains(FscConstants.MemWaitDoneType.PROTOCOL_PENDING_BILLING_STATEMENT.getCode())){
            List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
            List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.TO_BE_INVOICED.getCode());
            // Only isprofess "2" adds makeType 2; for other callers makeType stays null after the
            // previous initReqParam.
            if (reqBO.getIsprofess() != null && "2".equals(reqBO.getIsprofess())) {
                fscComOrderListQueryAbilityReqBO.setMakeType(2);
            }
            // Order source 1 with business type 1 and the operation receive type separates this
            // count from the non-agreement branch, which uses source 3 and the matchmaking trade
            // mode.
            fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("1"));
            fscComOrderListQueryAbilityReqBO.setOrderFlows(orderFlowsFscOrder);
            fscComOrderListQueryAbilityReqBO.setOrderStates(orderStatesFscOrder);
            fscComOrderListQueryAbilityReqBO.setBusiType(1);
            fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            FscWaitDoneListItemBO itemBO = queryTodo(fscComOrderListQueryAbilityReqBO, overtimeMap, FscConstants.MemWaitDoneType.PROTOCOL_PENDING_BILLING_STATEMENT.getCode());
            calRspList(rspBo, itemBO);
            initReqParam(fscComOrderListQueryAbilityReqBO);
        }

        /**
         * 02 非协议-待开票账单
         * 流程状态为开票
         */
        if(reqBO.getWaitDoneCodeList().contains(FscConstants.MemWaitDoneType.NO_PROTOCOL_PENDING_BILLING_STATEMENT.getCode())){
            List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
            List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.TO_BE_INVOICED.getCode());
            if (reqBO.getIsprofess() != null && "2".equals(reqBO.getIsprofess())) {
                fscComOrderListQueryAbilityReqBO.setMakeType(2);
            }
            fscComOrderListQueryAbilityReqBO.setOrderFlows(orderFlowsFscOrder);
            fscComOrderListQueryAbilityReqBO.setOrderStates(orderStatesFscOrder);
            fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("3"));
            // initReqParam resets the trade mode, so it does not reach the e-supermarket or
            // agreement confirmation counts.
            fscComOrderListQueryAbilityReqBO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
            FscWaitDoneListItemBO itemBO = queryTodo(fscComOrderListQueryAbilityReqBO, overtimeMap, FscConstants.MemWaitDoneType.NO_PROTOCOL_PENDING_BILLING_STATEMENT.getCode());
            calRspList(rspBo, itemBO);
            initReqParam(fscComOrderListQueryAbilityReqBO);
        }

        /**
         * 电子超市-开票申请待确认
         * 流程状态为开票
         */
        if(reqBO.getWaitDoneCodeList().contains(FscConstants.MemWaitDoneType.PENDING_EC_DOWN_BILL_WAIT_CONFIRM.getCode())){
            // This logs the request before this branch applies its own settings, so it shows the
            // state carried in from earlier branches.
            log.debug("开票申请待确认-电子超市查询参数：{}", JSON.toJSONString(fscComOrderListQueryAbilityReqBO));
            List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
            List<Integer> orderStatus = new ArrayList<>(2);
            //开票申请确认中
            orderStatus.add(FscBillStatus.INVOICING_TO_BE_CONFIRM.getCode());
            List<Integer> orderStatesFscOrder = orderStatus;
            fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
            fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
            fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("2"));
            // settleType is not reset by initReqParam and stays 2 for the agreement confirmation
            // branch, which sets the same value again.
            fscComOrderListQueryAbilityReqBO.setSettleType(2);

            // Scopes this count by the requesting org as proOrgId instead of by payer, task
            // operator, creator or operator name.
            fscComOrderListQueryAbilityReqBO.setPayerIds(null);
            fscComOrderListQueryAbilityReqBO.setTaskOperIdList(null);
            fscComOrderListQueryAbilityReqBO.setCreateOperName(null);
            fscComOrderListQueryAbilityReqBO.setOperatorName(null);
            // proOrgId survives initReqParam, so the agreement confirmation branch clears it
            // explicitly before its own query.
            fscComOrderListQueryAbilityReqBO.setProOrgId(reqBO.getOrgId());

            fscComOrderListQueryAbilityReqBO.setOrderFlows(orderFlowsFscOrder);
            fscComOrderListQueryAbilityReqBO.setOrderStates(orderStatesFscOrder);

            FscWaitDoneListItemBO itemBO = queryTodo(fscComOrderListQueryAbilityReqBO, overtimeMap, FscConstants.MemWaitDoneType.PENDING_EC_DOWN_BILL_WAIT_CONFIRM.getCode());
            calRspList(rspBo, itemBO);
            initReqParam(fscComOrderListQueryAbilityReqBO);
        }

        /**
         * 03协议保供-开票申请待运维确认
         */
        if(reqBO.getWaitDoneCodeList().contains(FscConstants.MemWaitDoneType.PENDING_AGR_DOWN_APPLICATION_WAIT_CONFIRM.getCode())){
            List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
            List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.INVOICING_TO_BE_CONFIRM.getCode());

            // Uses the same make, receive and settle settings as the e-supermarket branch, but
            // with order source 1 and a filter on operator name instead of org.
            fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
            fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
            fscComOrderListQueryAbilityReqBO.setSettleType(2);
            fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("1"));
            // initReqParam leaves operatorName set after this branch; the settlement branch below
            // does not use the shared request.
            fscComOrderListQueryAbilityReqBO.setOperatorName(reqBO.getName());
            fscComOrderListQueryAbilityReqBO.setCreateOperName(null);
            // Drops the proOrgId that the e-supermarket branch may have left on the shared
            // request.
            fscComOrderListQueryAbilityReqBO.setProOrgId(null);

            fscComOrderListQueryAbilityReqBO.setOrderFlows(orderFlowsFscOrder);
            fscComOrderListQueryAbilityReqBO.setOrderStates(orderStatesFscOrder);
            FscWaitDoneListItemBO itemBO = queryTodo(fscComOrderListQueryAbilityReqBO, overtimeMap, FscConstants.MemWaitDoneType.PENDING_AGR_DOWN_APPLICATION_WAIT_CONFIRM.getCode());
            calRspList(rspBo, itemBO);
            initReqParam(fscComOrderListQueryAbilityReqBO);
        }


        /**
         * 待处理协议-待处理协议单申请列表，查看入口：列表操作“详情”，处理结算申请。[uoc]
         */
        if(reqBO.getWaitDoneCodeList().contains(FscConstants.MemWaitDoneType.TO_BE_SETTLE_ORDER_AGREE.getCode())){
            // Builds its own inspection query, so no state from the shared order request applies
            // here.
            FscWaitDoneListItemBO itemBO = queryToBeSettleOrder(reqBO, overtimeMap);
            calRspList(rspBo, itemBO);
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * A null item, meaning a type with no records, adds no row, no tab code and nothing to the
     * totals. Rows and itemCodes are created together on the first item, so later items rely on
     * itemCodes existing whenever rows is non-empty.
     */
    private void calRspList(FscWaitDoneListQryAbilityRspBO rspBo, FscWaitDoneListItemBO itemBO) {
        if (itemBO != null) {
            if(CollectionUtils.isEmpty(rspBo.getRows())){
                List<FscWaitDoneListItemBO> rows = new ArrayList<>();
                rows.add(itemBO);
                rspBo.setRows(rows);
                //前端tab栏
                List<String> itemCodes = new ArrayList<>();
                itemCodes.add(itemBO.getItemCode());
                rspBo.setItemCodes(itemCodes);
            }else{
                rspBo.getRows().add(itemBO);
                rspBo.getItemCodes().add(itemBO.getItemCode());
            }
            // Null overdue counts become 0 before the sums below, so adding them never unboxes
            // null; itemCount gets no such default.
            if(itemBO.getOvertimeCount()==null){
                itemBO.setOvertimeCount(0);
            }
            if(itemBO.getWillOvertimeCount()==null){
                itemBO.setWillOvertimeCount(0);
            }
            // Example: an item with 5 records, 1 overdue and 2 near overdue, followed by one with
            // 3 records, a null overdue count and 1 near overdue, gives totals of 8, 1 and 3.
            rspBo.setItemDetailTotal(rspBo.getItemDetailTotal()+itemBO.getItemCount());
            rspBo.setOvertimeTotal(rspBo.getOvertimeTotal()+itemBO.getOvertimeCount());
            rspBo.setWillOvertimeTotal(rspBo.getWillOvertimeTotal()+itemBO.getWillOvertimeCount());
        }
    }

    /**
     * 待处理协议-待处理协议单申请列表，查看入口：列表操作“详情”，处理结算申请。[uoc]
     * @param reqBO
     * @param overtimeMap
     * @return
     */
    private FscWaitDoneListItemBO queryToBeSettleOrder(FscWaitDoneListQryAbilityReqBO reqBO, Map<String, Integer> overtimeMap) {
        // The remote service applies every filter and computes all three counts; this method only
        // builds the query and wraps the result.
        UocInspectionDetailsListPageQueryReqBO queryReqBO = new UocInspectionDetailsListPageQueryReqBO();
        UmcEntityOrgQryFscAbilityReqBO orgReqBo = new UmcEntityOrgQryFscAbilityReqBO();
        orgReqBo.setMechanismOrgId(reqBO.getOrgId());
        orgReqBo.setOccupation(reqBO.getOccupation());
        UmcEntityOrgQryFscAbilityRspBO orgRspBo = umcEntityOrgQryFscAbilityService.qryFscOrgId(orgReqBo);
        // The first resolved org id becomes proNo. If the lookup fails or returns no ids, the
        // caller's own orgId is used as a string instead.
        if(orgRspBo.getRespCode().equals("0000") && !CollectionUtils.isEmpty(orgRspBo.getOrgIds())){
            queryReqBO.setProNo(orgRspBo.getOrgIds().get(0).toString());
        }else {
            queryReqBO.setProNo(reqBO.getOrgId().toString());
        }
        Integer day = overtimeMap.get(FscConstants.MemWaitDoneType.TO_BE_SETTLE_ORDER_AGREE.getCode());
        // With a day value of 3, the overdue cutoff is computeWorkDayBefore(3) and the
        // near-overdue cutoff is computeWorkDayBefore(2). Both are sent to the service and also
        // copied onto the returned item.
        Date overtimeDate = DateUtil.computeWorkDayBefore(day);
        Date willOvertimeDate = DateUtil.computeWorkDayBefore(day-1);
        queryReqBO.setOvertimeDate(overtimeDate);
        queryReqBO.setWillOvertimeDate(willOvertimeDate);
        queryReqBO.setOperatorName(reqBO.getName());
        // Apart from proNo and operatorName, every filter from here down is fixed and the same for
        // every caller.
        queryReqBO.setTabId(TAB_ID);
        queryReqBO.setIsChange("0");
        queryReqBO.setIsFscQuery("0");
        queryReqBO.setIsAfterSales(false);
        queryReqBO.setRelType(FscConstants.FscRelType.INVOICE);
        queryReqBO.setTradeMode(1);
        queryReqBO.setDownTotalLeaveInvoiceNumStart("0");
        queryReqBO.setNoSettlePlatform(2);
        queryReqBO.setAllowDownSettle(UocSettleByOrderEnum.YES.getCode());
        List<Integer> orderTypeList = new ArrayList<>();
        orderTypeList.add(PebExtConstant.OrderType.CX_AGR_GOODS);
        orderTypeList.add(PebExtConstant.OrderType.CX_AGR);
        queryReqBO.setOrderTypeList(orderTypeList);
        List<String> buynerNoNotList = new ArrayList<>();
        // The property is split on commas on each call, so "A,B" becomes ["A","B"]; orders whose
        // buyer code is in the list are excluded.
        buynerNoNotList.addAll(Arrays.asList(this.operOrgCode.split(",")));
        queryReqBO.setBuynerNoNotList(buynerNoNotList);
//         协议单
        queryReqBO.setOrderSourceList(Collections.singletonList("1"));
        UocInspectionDetailsListPageQueryRspBO queryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(queryReqBO);
        // Only a successful response with at least one record produces an item; otherwise the
        // method returns null and calRspList skips the type.
        if(queryRspBO.getRespCode().equals("0000") && queryRspBO.getRecordsTotal()>0){
            FscWaitDoneListItemBO itemBO = new FscWaitDoneListItemBO();
            itemBO.setOvertimeDate(overtimeDate);
            itemBO.setWillOvertimeDate(willOvertimeDate);
            itemBO.setItemCount(queryRspBO.getRecordsTotal());
            itemBO.setItemCode(FscConstants.MemWaitDoneType.TO_BE_SETTLE_ORDER_AGREE.getCode());
            itemBO.setOvertimeCount(queryRspBO.getOvertimeCount());
            itemBO.setWillOvertimeCount(queryRspBO.getWillOvertimeCount());
            return itemBO;
        }
        return null;
    }

    /**
     * By default the payer is the caller's company, and both to-pay and part-paid statuses count
     * as pending.
     */
    private FscWaitDoneListItemBO queryPendingPayment(FscWaitDoneListQryAbilityReqBO reqBO, Map<String, Integer> overtimeMap) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setPayerId(reqBO.getCompanyId());
        List<Integer> payStatus = new ArrayList<>();
        payStatus.add(FscConstants.ShouldPayStatus.TO_PAY);
        payStatus.add(FscConstants.ShouldPayStatus.PART_PAY);
        // For isprofess "1", the payer filter is replaced by the buyer orgs the user's ERP code
        // may act for, plus the user's operator id.
        if (!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("1")) {
            UmcBuyerPermissionRecvAcceptQryReqBO acceptQryReqBO = new UmcBuyerPermissionRecvAcceptQryReqBO();
            acceptQryReqBO.setErpCode(reqBO.getUserName());
            acceptQryReqBO.setPageSize(100);
            UmcBuyerPermissionRecvAcceptQryRspBO qryRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
            // 买受人权限按每页100条分页，取完全部页
            for (int buyerPageNo = 2; "0000".equals(qryRspBO.getRespCode()) && qryRspBO.getRows() != null && qryRspBO.getRows().size() == 100 * (buyerPageNo - 1); buyerPageNo++) {
                // The first call sets no pageNo and so gets the service's default first page,
                // which is why the loop starts at 2.
                acceptQryReqBO.setPageNo(buyerPageNo);
                UmcBuyerPermissionRecvAcceptQryRspBO buyerPageRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
                // An error or an empty page ends paging but keeps the rows gathered so far.
                if (!"0000".equals(buyerPageRspBO.getRespCode()) || CollectionUtils.isEmpty(buyerPageRspBO.getRows())) {
                    break;
                }
                // Appends to the first response's own row list, whose growing size is what the
                // loop condition checks.
                qryRspBO.getRows().addAll(buyerPageRspBO.getRows());
            }
            // If no buyer orgs were found, payerId stays the company id and no operator filter is
            // added.
            if(qryRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(qryRspBO.getRows())){
                List<String> buyerNoList = new ArrayList<>(qryRspBO.getRows().size());
                for (UmcBuyerPermissionRecvAcceptBO umcBuyerPermissionRecvAcceptBO : qryRspBO.getRows()) {
                    buyerNoList.add(String.valueOf(umcBuyerPermissionRecvAcceptBO.getBuyerOrgId()));
                }
                fscShouldPayPO.setBuyerNoList(buyerNoList);
                fscShouldPayPO.setPayerId(null);
                fscShouldPayPO.setOperatorId(reqBO.getUserId());
            }
        } else if (!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("0")) {
            UmcEntityOrgQryFscAbilityReqBO orgReqBo = new UmcEntityOrgQryFscAbilityReqBO();
            orgReqBo.setMechanismOrgId(reqBO.getCompanyId());
            orgReqBo.setOccupation(reqBO.getOccupation());
            // For isprofess "0", the company is resolved to its org id, and the first id returned
            // becomes the payer.
            UmcEntityOrgQryFscAbilityRspBO orgRspBo = umcEntityOrgQryFscAbilityService.qryFscOrgId(orgReqBo);
            if(orgRspBo.getRespCode().equals("0000")&& !CollectionUtils.isEmpty(orgRspBo.getOrgIds())){
                fscShouldPayPO.setPayerId(orgRspBo.getOrgIds().get(0));
                // When the company resolves to more than one org id, the method returns null, so
                // no payment-record row is produced.
                if(orgRspBo.getOrgIds().size()>1){
                    return null;
                }
            }
            // The operator name filter applies even when the org lookup failed and payerId is
            // still the company id.
            fscShouldPayPO.setOperatorName(reqBO.getName());
        }
        fscShouldPayPO.setShouldPayStatusList(payStatus);
        List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getListTodo(fscShouldPayPO);
        if(!CollectionUtils.isEmpty(fscShouldPayPOS)){
            Integer day = overtimeMap.get(FscConstants.MemWaitDoneType.PENDING_PAYMENT_RECORD.getCode());
            Date overtimeDate = DateUtil.computeWorkDayBefore(day);
            // Overdue means the should-pay date is strictly before the 3-day cutoff. Records with
            // no date still count in itemCount but fall into neither bucket.
            long overtimeCount = fscShouldPayPOS.stream().filter(e-> e.getShouldPayDate()!=null).filter(e -> e.getShouldPayDate().before(overtimeDate)).count();
            Date willOvertimeDate = DateUtil.computeWorkDayBefore(day-1);
            // Near overdue means strictly between the two cutoffs. A date exactly on either cutoff
            // counts in neither bucket, and a date after the near-overdue cutoff counts only in
            // the total.
            long willOvertimeCount = fscShouldPayPOS.stream().filter(e-> e.getShouldPayDate()!=null).filter(e -> e.getShouldPayDate().after(overtimeDate))
                    .filter(e -> e.getShouldPayDate().before(willOvertimeDate)).count();
            FscWaitDoneListItemBO itemBO = new FscWaitDoneListItemBO();
            itemBO.setOvertimeDate(overtimeDate);
            itemBO.setWillOvertimeDate(willOvertimeDate);
            itemBO.setItemCode(FscConstants.MemWaitDoneType.PENDING_PAYMENT_RECORD.getCode());
            // The total is the list size, and the long stream counts are cast to int.
            itemBO.setItemCount(fscShouldPayPOS.size());
            itemBO.setOvertimeCount((int) overtimeCount);
            itemBO.setWillOvertimeCount((int) willOvertimeCount);
            return itemBO;
        }
        return null;
    }

    /**
     * Changes the shared request in place. The page size and both overdue dates are left set
     * afterwards, but each later call overwrites them.
     */
    private FscWaitDoneListItemBO queryTodo(FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO, Map<String, Integer> overtimeMap, String code) {
        String approvalFlag = fscComOrderListQueryAbilityReqBO.getApprovalFlag();
        /**
         * 查询总条数，不分页
         */
        fscComOrderListQueryAbilityReqBO.setPageSize(0);
        fscComOrderListQueryAbilityReqBO.setApprovalFlag(approvalFlag);
         /**
          * 计算逾期时间
          */
        Integer day = overtimeMap.get(code);
        //逾期
        Date overtimeDate = DateUtil.computeWorkDayBefore(day);
        //将逾期
        Date willOvertimeDate = DateUtil.computeWorkDayBefore(day-1);
        // The order list service computes the overdue and near-overdue counts against these two
        // dates; this method copies them onto the item.
        fscComOrderListQueryAbilityReqBO.setOvertimeDate(overtimeDate);
        fscComOrderListQueryAbilityReqBO.setWillOvertimeDate(willOvertimeDate);
        FscComOrderListQueryAbilityRspBO comOrderListPageQuery = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryAbilityReqBO);
        // A total of zero returns null, so calRspList adds no row for this type.
        if(comOrderListPageQuery.getRecordsTotal() > 0){
            FscWaitDoneListItemBO itemBO = new FscWaitDoneListItemBO();
            itemBO.setOvertimeDate(overtimeDate);
            itemBO.setWillOvertimeDate(willOvertimeDate);
            itemBO.setItemCode(code);
            itemBO.setItemCount(comOrderListPageQuery.getRecordsTotal());
            itemBO.setOvertimeCount(comOrderListPageQuery.getOvertimeCount());
            itemBO.setWillOvertimeCount(comOrderListPageQuery.getWillOvertimeCount());
            return itemBO;
        }
        return null;
    }

    /**
     * Clears the branch-specific order filters between order-list branches. companyId, supplierId,
     * userName, isprofess, orgPath, operatorName, settleType, proOrgId, page size and the overdue
     * dates are left untouched, so callers must clear or overwrite these themselves.
     */
    private void initReqParam(FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO) {
        fscComOrderListQueryAbilityReqBO.setCreateTimeBegin(null);
        fscComOrderListQueryAbilityReqBO.setCreateTimeEnd(null);
        fscComOrderListQueryAbilityReqBO.setOrderStates(null);
        fscComOrderListQueryAbilityReqBO.setOrderFlows(null);
        fscComOrderListQueryAbilityReqBO.setPayeeIds(null);
        fscComOrderListQueryAbilityReqBO.setPayerIds(null);
        fscComOrderListQueryAbilityReqBO.setOrderSource(null);
        fscComOrderListQueryAbilityReqBO.setMakeType(null);
        fscComOrderListQueryAbilityReqBO.setReceiveType(null);
        fscComOrderListQueryAbilityReqBO.setAuditStatuss(null);
        fscComOrderListQueryAbilityReqBO.setTaskOperIdList(null);
        fscComOrderListQueryAbilityReqBO.setCreateOperName(null);
        fscComOrderListQueryAbilityReqBO.setTradeMode(null);
        fscComOrderListQueryAbilityReqBO.setBusiType(null);
    }
}
