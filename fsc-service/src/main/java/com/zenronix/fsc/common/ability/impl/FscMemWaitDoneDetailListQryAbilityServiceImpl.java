/*
 * Counts a member's pending to-do items across order, payment, service-fee, refund-invoice,
 * regulation, charge and settlement sources, and returns a count for each requested wait code plus
 * an overall total and a today total. The endpoint resets two instance counters and builds one
 * order-list request keyed on the member's company, supplier or purchaser id. verifyWaits then
 * walks the requested wait codes and, for each one it recognises, fills in filters and calls one
 * count helper. The helpers add the counts they find to the shared counters, may append a code to
 * itemCodes, and return the count; calRspList turns each non-zero count into a response row. The
 * order-list request is shared across wait codes: queryTodo clears most filters after each use,
 * but fields it leaves alone carry into later codes, so one code's result can depend on the codes
 * processed before it.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscAccountChargePageListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundInvoiceApprovalListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscMemWaitDoneDetailListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscOrderApprovalListPageAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargePageListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargePageListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscBaseStationWebBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundInvoiceApprovalListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundInvoiceApprovalListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundListPageQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundListPageQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscMemWaitDoneDetailListQryReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemWaitDoneDetailListQryRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderApprovalListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderApprovalListPageAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscSaleOrderApprovalListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSaleOrderApprovalListPageAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscWaitDoneDetailBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscConstants.MemWaitDoneType;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscAccountRegulationMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscOrderSendStateEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.enums.FscRegulationStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountRegulationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.umc.general.ability.api.UmcBuyerPermissionRecvAcceptQryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEntityOrgQryFscAbilityService;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryRspBO;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityRspBO;
import com.zenronix.umc.supplier.ability.api.UmcSupplierWaitDoneAbilityService;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierWaitDoneAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierWaitDoneAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * qryRefundInvoice's neighbour qryWaitDoneDetailList is the only mapped method. The private
 * helpers are all reached through verifyWaits, and setFscAccountRegulationMapper is the injection
 * point for the regulation mapper.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMemWaitDoneDetailListQryAbilityService")
public class FscMemWaitDoneDetailListQryAbilityServiceImpl implements FscMemWaitDoneDetailListQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMemWaitDoneDetailListQryAbilityServiceImpl.class);

    /**
     * Order-list service used by queryTodo. queryTodo calls it once for the full total and, when
     * that total is above zero, a second time limited to today's creation window.
     */
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;
    /**
     * Read only by queryPendingPayment. That method counts the rows of its getListTodo result
     * directly instead of reading a records total.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    private FscAccountRegulationMapper fscAccountRegulationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Called by queryAccount with type ACCOUNT. A response code other than "0000" there raises
     * FscBusinessException and ends the whole request.
     */
    @Autowired
    private UmcSupplierWaitDoneAbilityService umcSupplierWaitDoneAbilityService;
    /**
     * Count source for every refund-invoice wait code, through qryRefundInvoice. That helper
     * always sends page size 0 and reads only recordsTotal.
     */
    @Autowired
    private FscComRefundListPageQueryAbilityService fscComRefundListPageQueryAbilityService;
    /**
     * Queried page by page in queryPendingPayment, 100 rows per page, to gather the buyer org ids.
     * When isprofess is "1", these ids replace the payer filter.
     */
    @Autowired
    private UmcBuyerPermissionRecvAcceptQryAbilityService umcBuyerPermissionRecvAcceptQryAbilityService;
    /**
     * Resolves a list of org ids from an org id and an occupation. queryToBeSettleOrder takes the
     * first id as proNo, and queryPendingPayment takes it as the payer id.
     */
    @Autowired
    private UmcEntityOrgQryFscAbilityService umcEntityOrgQryFscAbilityService;
    /**
     * Account-charge list used by queryAccountCharge, which counts the returned rows itself
     * instead of reading a records total.
     */
    @Autowired
    private FscAccountChargePageListQryAbilityService fscAccountChargePageListQryAbilityService;
    /**
     * Serves two different page queries: the signing approval list for queryOrderSign and the
     * sale-order approval list for queryOrderInvoice.
     */
    @Autowired
    private FscOrderApprovalListPageAbilityService fscOrderApprovalListPageAbilityService;
    /**
     * Inspection-details list used by queryToBeSettleOrder, with the node id TAB_ID and a filter
     * for an uncommitted invoice relation.
     */
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;
    /**
     * Refund-invoice approval list used by qryRefundInvoiceApproval for both the supplier and the
     * purchase refund-invoice approval codes.
     */
    @Autowired
    private FscComRefundInvoiceApprovalListQryAbilityService fscComRefundInvoiceApprovalListQryAbilityService;

    /**
     * 节点标识
     */
    private static final Integer TAB_ID = 80013;
    /**
     * Sent as the type of the supplier wait-done query in queryAccount.
     */
    private static final String ACCOUNT = "2";
    /**
     * 全部待办总和
     */
    private int itemDetailTotal;
    /**
     * 今日待办总和
     */
    private int todayItemDetailTotal;

    //平台自营供应商ID
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    /**
     * Resets the counters, picks the subject id from isprofess, lets verifyWaits fill itemCodes
     * and rspList, then copies the counters into the response. The method is synchronized because
     * itemDetailTotal and todayItemDetailTotal are instance fields that every helper adds to.
     * Without the lock, two concurrent requests on the one controller instance would reset and add
     * into the same fields and return mixed totals. The lock also means one slow downstream call
     * holds up every other caller until it returns.
     */
    @PostMapping("qryWaitDoneDetailList")
    public synchronized FscMemWaitDoneDetailListQryRspBO qryWaitDoneDetailList(@RequestBody FscMemWaitDoneDetailListQryReqBO reqBO) {
        // The counters must start at zero on every call. The helpers only ever add to them, so
        // totals from the previous request would otherwise carry over into this response.
        itemDetailTotal = 0;
        todayItemDetailTotal = 0;
        // itemCodes receives the codes the helpers append when they find work, in processing
        // order. rspList gets one row per wait code whose count is not zero.
        List<String> itemCodes = new ArrayList<>();
        List<FscWaitDoneDetailBO> rspList = new ArrayList<>();
        //定义fscComOrderListQueryAbility入参
        FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();
        //按会员类型设置查询主体：0查companyId，2查supplierId，其余查purchaserId
        if ("0".equals(reqBO.getIsprofess())) {
            // The subject id set in these three branches is never cleared by queryTodo's reset. It
            // therefore filters every non-payment order-list wait code in this call, and it is
            // also copied into the refund request built at the start of each wait code.
            fscComOrderListQueryAbilityReqBO.setCompanyId(reqBO.getCompanyId());
        } else if ("2".equals(reqBO.getIsprofess())) {
            fscComOrderListQueryAbilityReqBO.setSupplierId(reqBO.getCompanyId());
        } else {
            fscComOrderListQueryAbilityReqBO.setPurchaserId(reqBO.getCompanyId());
        }
        //待办ID数组循环调用查询接口判断是否需要展示该条待办
        verifyWaits(reqBO, fscComOrderListQueryAbilityReqBO, itemCodes, rspList);
        FscMemWaitDoneDetailListQryRspBO rspBO = new FscMemWaitDoneDetailListQryRspBO();
        rspBO.setTotal(1);
        // Both totals are sums over every counted wait code. Only queryTodo, queryAccountCharge,
        // queryAccountRegulation, queryPendingPayment and queryAccount add to the today total; the
        // refund, approval, signing, sending and settlement helpers add nothing to it.
        rspBO.setItemDetailTotal(itemDetailTotal);
        rspBO.setTodayItemDetailTotal(todayItemDetailTotal);
        rspBO.setItemCodes(itemCodes);
        rspBO.setRows(rspList);
        return rspBO;
    }

    /**
     * Runs every wait code through a chain of independent if blocks. A code that matches none adds
     * nothing. A code listed twice is queried twice, adds to the totals twice and produces two
     * rows. A null waitCodes list throws NullPointerException from the for-each. The order-list
     * request passed in is the one shared object for all codes, so whatever a block sets and
     * queryTodo does not reset is seen by later blocks.
     */
    private void verifyWaits(FscMemWaitDoneDetailListQryReqBO reqBO, FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO, List<String> itemCodes, List<FscWaitDoneDetailBO> rspList) {
        for (String waitCode : reqBO.getWaitCodes()) {
            // Builds a fresh refund request for every wait code by writing the shared order-list
            // request to JSON and reading it back as the refund type. Fields whose names match are
            // copied, including the subject id and any filter left over from earlier codes. Most
            // refund blocks below discard this copy and rebuild from reqBO; the operation-match
            // and purchase-match blocks at the end keep it.
            FscComRefundListPageQueryAbilityReqBO refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(fscComOrderListQueryAbilityReqBO), FscComRefundListPageQueryAbilityReqBO.class);
//           待审批的账套
            if (FscConstants.MemWaitDoneType.PENDING_APPROVE_SET_OF_ACCOUNTS.getCode().equals(waitCode)) {
                // Delegates to the supplier wait-done service. Unlike the other helpers it throws
                // on a failed response, so an error here aborts all remaining wait codes and the
                // whole call.
                int num = queryAccount(reqBO, itemCodes);
                log(MemWaitDoneType.PENDING_APPROVE_SET_OF_ACCOUNTS, num);
                calRspList(rspList, waitCode, num);
            }
//            待支付记账单
            if (FscConstants.MemWaitDoneType.PENDING_PAYMENT_RECORD.getCode().equals(waitCode)) {
                // Counts should-pay records straight from the mapper. The member type decides
                // whether the payer id or a buyer org list filters them.
                int num = queryPendingPayment(reqBO, itemCodes);
                log(MemWaitDoneType.PENDING_PAYMENT_RECORD, num);
                calRspList(rspList, waitCode, num);
            }
//            待验收的电子超市的协议单据
            if (FscConstants.MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_UP_ECOM.getCode().equals(waitCode)) {
                // The acceptance and matching blocks that follow, through the no-protocol matching
                // block, all use this same single flow and single bill status. Only make type,
                // receive type, source and the name filters tell them apart.
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.INVOICED.getCode());
                //订单制单类型为电子超市、接收类型为运营、订单来源为电子超市
                fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
                fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                // The source is given as Integer.parseInt of a literal, which yields the plain int
                // 2. The same pattern with "1" and "3" separates the other blocks. queryTodo
                // clears the source afterwards, so each block must set its own.
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("2"));
                //创建人为登录人员名
                fscComOrderListQueryAbilityReqBO.setCreateOperName(reqBO.getName());
                //运营维度，看所在机构下所有账号的订单
                if (!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("0")) {
                    // proOrgId is set only when isprofess is "0"; a null or empty isprofess skips
                    // it. queryTodo's reset does not clear proOrgId, so it stays on the shared
                    // request for later wait codes until a block sets it again, as the protocol
                    // block and the invoicing-confirm blocks do.
                    fscComOrderListQueryAbilityReqBO.setProOrgId(reqBO.getOrgId());
                }
                // With isPay false, queryTodo keeps the shared request, so the filters set above
                // are the ones sent. Afterwards queryTodo clears make type, receive type, source
                // and creator name.
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_UP_ECOM, num);
                calRspList(rspList, waitCode, num);
            }
//            待验收的协议单据
            if (FscConstants.MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_UP_PROTOCOL.getCode().equals(waitCode)) {
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.INVOICED.getCode());
                //订单制单类型为供应商制单、接收类型为运营、业务来源为普通协议
                fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("1"));
                // The operator name filter is not part of queryTodo's reset. After this block it
                // stays on the shared request and also narrows later blocks that do not overwrite
                // it, such as the no-protocol acceptance block.
                fscComOrderListQueryAbilityReqBO.setOperatorName(reqBO.getName());
                // Clears a proOrgId left by the electronic-commerce block, so this query is not
                // narrowed to the member's org.
                fscComOrderListQueryAbilityReqBO.setProOrgId(null);
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_UP_PROTOCOL, num);
                calRspList(rspList, waitCode, num);
            }
//            待验收非协议
            if (FscConstants.MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_UP_NO_PROTOCOL.getCode().equals(waitCode)) {
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.INVOICED.getCode());
                fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                // Only make type, receive type and source are set here. The creator name was
                // already reset, but any operator name or proOrgId left by earlier blocks in the
                // same call still applies.
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("3"));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_UP_NO_PROTOCOL, num);
                calRspList(rspList, waitCode, num);
            }
//            电子超市待验收
            if (FscConstants.MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_DOWN_ECOM.getCode().equals(waitCode)) {
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.INVOICED.getCode());
                // The downstream variants pair the OPERTION make type with the PURCHASE receive
                // type. The three blocks differ only in source: 2, 1 and 3.
                fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("2"));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_DOWN_ECOM, num);
                calRspList(rspList, waitCode, num);
            }
//            待验收下游的协议单据
            if (FscConstants.MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_DOWN_PROTOCOL.getCode().equals(waitCode)) {
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.INVOICED.getCode());
                fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("1"));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_DOWN_PROTOCOL, num);
                calRspList(rspList, waitCode, num);
            }
//            待验收上下游的协议单据
            if (FscConstants.MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_UP_DOWN_PROTOCOL.getCode().equals(waitCode)) {
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.INVOICED.getCode());
                fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("3"));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_UP_DOWN_PROTOCOL, num);
                calRspList(rspList, waitCode, num);
            }
//            待匹配电商的协议单据
            if (FscConstants.MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_ECOM.getCode().equals(waitCode)) {
                //orderFlows值
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                //关联单据状态值
                List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.INVOICED.getCode());
                // The matching variants pair the PURCHASE receive type with the
                // electronic-commerce make type for source 2, and with the supplier make type for
                // sources 1 and 3.
                fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
                fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("2"));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_ECOM, num);
                calRspList(rspList, waitCode, num);
            }
//            待匹配协议的协议单据
            if (FscConstants.MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_PROTOCOL.getCode().equals(waitCode)) {
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.INVOICED.getCode());
                fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("1"));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_PROTOCOL, num);
                calRspList(rspList, waitCode, num);
            }
//            待匹配非协议
            if (FscConstants.MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_NO_PROTOCOL.getCode().equals(waitCode)) {
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.INVOICED.getCode());
                fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("3"));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_NO_PROTOCOL, num);
                calRspList(rspList, waitCode, num);
            }
//            待提交付款单
            if (FscConstants.MemWaitDoneType.PENDING_PAYMENT_FORM.getCode().equals(waitCode)) {
//                订单环节节点
                List<Integer> orderFlowsPay = Collections.singletonList(FscConstants.OrderFlow.PAY);
//                订单状态
                List<Integer> orderStatesPay = Collections.singletonList(FscConstants.FscPayOrderState.TO_PAY);
//                查询运营下的订单
                if (!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("0")) {
                    // This payer filter is set on the shared request, but queryTodo with isPay
                    // true nulls it. It then sends a new request whose only payer is reqBO's
                    // companyId, so the value set here never reaches the query.
                    fscComOrderListQueryAbilityReqBO.setPayerIds(Collections.singletonList(reqBO.getOrgId()));
                }
                // isPay true makes queryTodo send a new request holding only the payer list, the
                // station list and the common fields it fills. The subject id and any filter left
                // by earlier blocks are therefore not sent.
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsPay, orderStatesPay,
                        true, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_PAYMENT_FORM, num);
                calRspList(rspList, waitCode, num);
            }
//            待复核付款单
            if (FscConstants.MemWaitDoneType.PENDING_APPLICATION_PAYMENT_FORM.getCode().equals(waitCode)) {
//                订单环节节点
                List<Integer> orderFlowsPay = Collections.singletonList(FscConstants.OrderFlow.PAY);
//                订单状态
                List<Integer> orderStatesPay = Collections.singletonList(FscConstants.FscPayOrderState.TO_AUDIT);
//                查询岗位集合
                if (!CollectionUtils.isEmpty(reqBO.getUmcStationsListWebExt())) {
                    // Station ids are turned into strings because the order-list request takes its
                    // task operator ids as a string list. The account-charge, regulation, signing
                    // and approval helpers pass the same ids as Long.
                    List<String> stationsCode = reqBO.getUmcStationsListWebExt().stream()
                            .map(fscBaseStationWebBO -> Convert.toStr(fscBaseStationWebBO.getStationId()))
                            .collect(Collectors.toList());
                    // queryTodo reads this list before swapping in the new request and copies it
                    // over, so the station filter survives the swap. When the member has no
                    // stations, the list stays null and the query runs without a station filter.
                    fscComOrderListQueryAbilityReqBO.setTaskOperIdList(stationsCode);
                }
//                查询运营下的订单
                if (!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("0")) {
                    fscComOrderListQueryAbilityReqBO.setPayerIds(Collections.singletonList(reqBO.getOrgId()));
                }
                // queryTodo reads the approval flag before the swap and puts it back on the new
                // request, so it reaches the query. queryTodo also nulls the flag on the shared
                // request, so it does not leak into later codes.
                fscComOrderListQueryAbilityReqBO.setApprovalFlag("1");
                // These debug lines show the shared request. After the call it no longer has payer
                // ids, a station list or the approval flag, because queryTodo nulled them there.
                log.debug("1012查询前参数：{}", JSON.toJSONString(fscComOrderListQueryAbilityReqBO));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsPay, orderStatesPay,
                        true, waitCode, itemCodes);
                log.debug("1012查询后参数：{}", JSON.toJSONString(fscComOrderListQueryAbilityReqBO));
                log(MemWaitDoneType.PENDING_APPLICATION_PAYMENT_FORM, num);
                calRspList(rspList, waitCode, num);
            }

            //待审批交易服务费
            if (FscConstants.MemWaitDoneType.PENDING_APPROVAL_TRANSACTION_SERVICE_FEE.getCode().equals(waitCode)) {

                // The transaction service-fee blocks query three fee flows together, while the
                // platform-fee blocks query the single PL_SERVICE_FEE flow. The state list picks
                // the step in each case.
                List<Integer> orderFlowsServiceFee = Arrays.asList(
                        FscConstants.OrderFlow.MONTH_SERVICE_FEE,
                        FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE,
                        FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE
                );
                List<Integer> orderStatesServiceFee = Collections.singletonList(FscConstants.FscServiceOrderState.TO_BE_APPROVAL);

                // The audit status filter is added only in the two approval blocks. queryTodo's
                // reset clears it, so the later fee blocks run without it.
                fscComOrderListQueryAbilityReqBO.setAuditStatuss(Collections.singletonList(FscConstants.AuditStatus.AUDITING));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsServiceFee, orderStatesServiceFee,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_APPROVAL_TRANSACTION_SERVICE_FEE, num);
                calRspList(rspList, waitCode, num);
            }

            //待审批平台服务费
            if (FscConstants.MemWaitDoneType.PENDING_APPROVAL_PLATFORM_SERVICE_FEE.getCode().equals(waitCode)) {

                // The platform-fee blocks use PL_SERVICE_FEE alone, with the same state values as
                // the transaction-fee blocks: TO_BE_APPROVAL, TO_PROCESS, PAY_TO_CONFIRM,
                // TO_CONFIRM, TO_PAY and PAIED_COMFIR.
                List<Integer> orderFlowsServiceFee = Collections.singletonList(FscConstants.OrderFlow.PL_SERVICE_FEE);
                List<Integer> orderStatesServiceFee = Collections.singletonList(FscConstants.FscServiceOrderState.TO_BE_APPROVAL);

                fscComOrderListQueryAbilityReqBO.setAuditStatuss(Collections.singletonList(FscConstants.AuditStatus.AUDITING));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsServiceFee, orderStatesServiceFee,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_APPROVAL_PLATFORM_SERVICE_FEE, num);
                calRspList(rspList, waitCode, num);
            }

            //待处理交易服务费结算单
            if (FscConstants.MemWaitDoneType.PENDING_TRANSACTION_SERVICE_FEE_SETTLEMENT_STATEMENT.getCode().equals(waitCode)) {

                List<Integer> orderFlowsServiceFee = Arrays.asList(
                        FscConstants.OrderFlow.MONTH_SERVICE_FEE,
                        FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE,
                        FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE
                );
                // This block adds no filter of its own. Beyond flow and state, the only narrowing
                // is the subject id set at the start, plus any proOrgId or operator name left by
                // earlier blocks.
                List<Integer> orderStatesServiceFee = Collections.singletonList(FscConstants.FscServiceOrderState.TO_PROCESS);

                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsServiceFee, orderStatesServiceFee,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_TRANSACTION_SERVICE_FEE_SETTLEMENT_STATEMENT, num);
                calRspList(rspList, waitCode, num);
            }

            //待确认的交易服务费支付单
            if (FscConstants.MemWaitDoneType.PENDING_CONFIRMATION_PAYMENT_TRANSACTION_SERVICE_FEE.getCode().equals(waitCode)) {

                List<Integer> orderFlowsServiceFee = Arrays.asList(
                        FscConstants.OrderFlow.MONTH_SERVICE_FEE,
                        FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE,
                        FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE
                );
                List<Integer> orderStatesServiceFee = Collections.singletonList(FscConstants.FscServiceOrderState.PAY_TO_CONFIRM);

                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsServiceFee, orderStatesServiceFee,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_CONFIRMATION_PAYMENT_TRANSACTION_SERVICE_FEE, num);
                calRspList(rspList, waitCode, num);
            }

            //待处理平台服务费结算单
            if (FscConstants.MemWaitDoneType.PENDING_DEAL_PLATFORM_SERVICE_FEE_SETTLEMENT_STATEMENT.getCode().equals(waitCode)) {

                List<Integer> orderFlowsServiceFee = Collections.singletonList(FscConstants.OrderFlow.PL_SERVICE_FEE);
                List<Integer> orderStatesServiceFee = Collections.singletonList(FscConstants.FscServiceOrderState.TO_PROCESS);

                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsServiceFee, orderStatesServiceFee,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_DEAL_PLATFORM_SERVICE_FEE_SETTLEMENT_STATEMENT, num);
                calRspList(rspList, waitCode, num);
            }

            //待确认的平台服务费支付单
            if (FscConstants.MemWaitDoneType.PENDING_CONFIRMATION_PAYMENT_PLATFORM_SERVICE_FEE.getCode().equals(waitCode)) {

                List<Integer> orderFlowsServiceFee = Collections.singletonList(FscConstants.OrderFlow.PL_SERVICE_FEE);
                List<Integer> orderStatesServiceFee = Collections.singletonList(FscConstants.FscServiceOrderState.PAY_TO_CONFIRM);

                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsServiceFee, orderStatesServiceFee,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_CONFIRMATION_PAYMENT_PLATFORM_SERVICE_FEE, num);
                calRspList(rspList, waitCode, num);
            }

//            待对账协议单据
            if (FscConstants.MemWaitDoneType.PROTOCOL_PENDING_RECONCILIATION_STATEMENT.getCode().equals(waitCode)) {
                // The reconciliation blocks set only the source next to flow and status. Make type
                // and receive type stay null from the last reset.
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.TO_BE_RECONCILED.getCode());
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("1"));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PROTOCOL_PENDING_RECONCILIATION_STATEMENT, num);
                calRspList(rspList, waitCode, num);
            }
//            待开票协议单据
            if (FscConstants.MemWaitDoneType.PROTOCOL_PENDING_BILLING_STATEMENT.getCode().equals(waitCode)) {
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.TO_BE_INVOICED.getCode());
                // Make type 2 is added only when isprofess is "2". For other members, make type
                // stays null after the last reset and does not filter.
                if (reqBO.getIsprofess() != null && "2".equals(reqBO.getIsprofess())) {
                    fscComOrderListQueryAbilityReqBO.setMakeType(2);
                }
                fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                // Business type 1 narrows only this billing block. queryTodo's reset clears it
                // along with the other filters.
                fscComOrderListQueryAbilityReqBO.setBusiType(1);
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("1"));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PROTOCOL_PENDING_BILLING_STATEMENT, num);
                calRspList(rspList, waitCode, num);
            }
//           待对账非协议
            if (FscConstants.MemWaitDoneType.NO_PROTOCOL_PENDING_RECONCILIATION_STATEMENT.getCode().equals(waitCode)) {
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.TO_BE_RECONCILED.getCode());
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("3"));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.NO_PROTOCOL_PENDING_RECONCILIATION_STATEMENT, num);
                calRspList(rspList, waitCode, num);
            }
//           非协议待开票
            if (FscConstants.MemWaitDoneType.NO_PROTOCOL_PENDING_BILLING_STATEMENT.getCode().equals(waitCode)) {
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.TO_BE_INVOICED.getCode());
                if (reqBO.getIsprofess() != null && "2".equals(reqBO.getIsprofess())) {
                    fscComOrderListQueryAbilityReqBO.setMakeType(2);
                }
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("3"));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.NO_PROTOCOL_PENDING_BILLING_STATEMENT, num);
                calRspList(rspList, waitCode, num);
            }
            //待确认的交易服务费结算单
            if (FscConstants.MemWaitDoneType.PENDING_CONFIRMATION_TRANSACTION_SERVICE_FEE.getCode().equals(waitCode)) {

                List<Integer> orderFlowsServiceFee = Arrays.asList(
                        FscConstants.OrderFlow.MONTH_SERVICE_FEE,
                        FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE,
                        FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE
                );
                // The fee blocks from here to the end of the fee group add no filter of their own.
                // They vary only in the flow list and the single state.
                List<Integer> orderStatesServiceFee = Collections.singletonList(FscConstants.FscServiceOrderState.TO_CONFIRM);

                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsServiceFee, orderStatesServiceFee,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_CONFIRMATION_TRANSACTION_SERVICE_FEE, num);
                calRspList(rspList, waitCode, num);
            }
            //待支付的交易服务费结算单
            if (FscConstants.MemWaitDoneType.PENDING_PAYMENT_TRANSACTION_SERVICE_FEE.getCode().equals(waitCode)) {

                List<Integer> orderFlowsServiceFee = Arrays.asList(
                        FscConstants.OrderFlow.MONTH_SERVICE_FEE,
                        FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE,
                        FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE
                );
                List<Integer> orderStatesServiceFee = Collections.singletonList(FscConstants.FscServiceOrderState.TO_PAY);

                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsServiceFee, orderStatesServiceFee,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_PAYMENT_TRANSACTION_SERVICE_FEE, num);
                calRspList(rspList, waitCode, num);
            }
            //待开票的交易服务费结算单
            if (FscConstants.MemWaitDoneType.PENDING_BILL_TRANSACTION_SERVICE_FEE.getCode().equals(waitCode)) {

                List<Integer> orderFlowsServiceFee = Arrays.asList(
                        FscConstants.OrderFlow.MONTH_SERVICE_FEE,
                        FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE,
                        FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE
                );
                List<Integer> orderStatesServiceFee = Collections.singletonList(FscConstants.FscServiceOrderState.PAIED_COMFIR);

                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsServiceFee, orderStatesServiceFee,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_BILL_TRANSACTION_SERVICE_FEE, num);
                calRspList(rspList, waitCode, num);
            }
            //待确认的平台服务费结算单
            if (FscConstants.MemWaitDoneType.PENDING_CONFIRMATION_PLATFORM_SERVICE_FEE.getCode().equals(waitCode)) {

                List<Integer> orderFlowsServiceFee = Collections.singletonList(FscConstants.OrderFlow.PL_SERVICE_FEE);
                List<Integer> orderStatesServiceFee = Collections.singletonList(FscConstants.FscServiceOrderState.TO_CONFIRM);

                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsServiceFee, orderStatesServiceFee,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_CONFIRMATION_PLATFORM_SERVICE_FEE, num);
                calRspList(rspList, waitCode, num);
            }
            //待支付的平台服务费结算单
            if (FscConstants.MemWaitDoneType.PENDING_PAYMENT_PLATFORM_SERVICE_FEE.getCode().equals(waitCode)) {

                List<Integer> orderFlowsServiceFee = Collections.singletonList(FscConstants.OrderFlow.PL_SERVICE_FEE);
                List<Integer> orderStatesServiceFee = Collections.singletonList(FscConstants.FscServiceOrderState.TO_PAY);

                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsServiceFee, orderStatesServiceFee,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_PAYMENT_PLATFORM_SERVICE_FEE, num);
                calRspList(rspList, waitCode, num);
            }
            //待开票的平台服务费结算单
            if (FscConstants.MemWaitDoneType.PENDING_BILL_PLATFORM_SERVICE_FEE.getCode().equals(waitCode)) {

                List<Integer> orderFlowsServiceFee = Collections.singletonList(FscConstants.OrderFlow.PL_SERVICE_FEE);
                List<Integer> orderStatesServiceFee = Collections.singletonList(FscConstants.FscServiceOrderState.PAIED_COMFIR);

                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsServiceFee, orderStatesServiceFee,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_BILL_PLATFORM_SERVICE_FEE, num);
                calRspList(rspList, waitCode, num);
            }

            // The account regulation, signing, sending, account charge and settlement codes each
            // call their own helper instead of queryTodo. The shared order-list request neither
            // affects them nor is changed by them.
            if (FscConstants.MemWaitDoneType.PENDING_APPROVE_ACCOUNT_REGULATION.getCode().equals(waitCode)) {
                int num = queryAccountRegulation(reqBO, itemCodes);
                log(MemWaitDoneType.PENDING_APPROVE_ACCOUNT_REGULATION, num);
                calRspList(rspList, waitCode, num);
            }

            if (FscConstants.MemWaitDoneType.PENDING_APPROVE_SIGN_REGULATION.getCode().equals(waitCode)) {
                int num = queryOrderSign(reqBO, itemCodes);
                log(MemWaitDoneType.PENDING_APPROVE_SIGN_REGULATION, num);
                calRspList(rspList, waitCode, num);
            }

            if (FscConstants.MemWaitDoneType.PENDING_APPROVE_SEND_REGULATION.getCode().equals(waitCode)) {
                int num = queryOrderInvoice(reqBO, itemCodes);
                log(MemWaitDoneType.PENDING_APPROVE_SEND_REGULATION, num);
                calRspList(rspList, waitCode, num);
            }

            if (FscConstants.MemWaitDoneType.PENDING_APPROVE_ACCOUNT_CHARGE.getCode().equals(waitCode)) {
                int num = queryAccountCharge(reqBO, itemCodes);
                log(MemWaitDoneType.PENDING_APPROVE_ACCOUNT_CHARGE, num);
                calRspList(rspList, waitCode, num);
            }

            if (FscConstants.MemWaitDoneType.TO_BE_SETTLE_ORDER_AGREE.getCode().equals(waitCode)) {
                int num = queryToBeSettleOrder(reqBO, itemCodes);
                log(MemWaitDoneType.TO_BE_SETTLE_ORDER_AGREE, num);
                calRspList(rspList, waitCode, num);
            }
            //开票申请-待确认-电子超市
            if (FscConstants.MemWaitDoneType.PENDING_EC_DOWN_BILL_WAIT_CONFIRM.getCode().equals(waitCode)) {
                // This is logged before the block changes anything, so the output shows the
                // leftovers from earlier codes, such as proOrgId or operator name.
                log.debug("开票申请待确认-电子超市查询参数：{}",JSON.toJSONString(fscComOrderListQueryAbilityReqBO));
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                //关联单据状态：开票待确认、开票审核驳回
                List<Integer> orderStatus = new ArrayList<>(2);
                orderStatus.add(FscBillStatus.INVOICING_TO_BE_CONFIRM.getCode());
                orderStatus.add(FscBillStatus.INVOICING_AUDIT_REJECT.getCode());
                List<Integer> orderStatesFscOrder = orderStatus;
                //制单类型为运营、接收类型为采购分层、业务来源为电子超市
                fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("2"));
                // This block clears every name, payer and station filter an earlier code might
                // have left, then sets proOrgId to the member's orgId. That proOrgId remains after
                // queryTodo, because the reset does not touch it.
                fscComOrderListQueryAbilityReqBO.setPayerIds(null);
                fscComOrderListQueryAbilityReqBO.setTaskOperIdList(null);
                fscComOrderListQueryAbilityReqBO.setCreateOperName(null);
                fscComOrderListQueryAbilityReqBO.setOperatorName(null);
                fscComOrderListQueryAbilityReqBO.setProOrgId(reqBO.getOrgId());
                log.debug("1034queryTodo的入参：{}",JSON.toJSONString(fscComOrderListQueryAbilityReqBO));
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_EC_DOWN_BILL_WAIT_CONFIRM, num);
                calRspList(rspList, waitCode, num);
            }
            //开票申请-待确认协议
            if (FscConstants.MemWaitDoneType.PENDING_AGR_DOWN_APPLICATION_WAIT_CONFIRM.getCode().equals(waitCode)) {
                // This block uses a single status, while the electronic-commerce confirm block
                // above also counts invoicing-review rejects.
                List<Integer> orderFlowsFscOrder = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
                //关联单据状态：开票待确认
                List<Integer> orderStatesFscOrder = Collections.singletonList(FscBillStatus.INVOICING_TO_BE_CONFIRM.getCode());
                //制单类型为运营、接收类型为采购分层、业务来源为协议
                fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                fscComOrderListQueryAbilityReqBO.setOrderSource(Integer.parseInt("1"));
                //处理人为登录人员名
                fscComOrderListQueryAbilityReqBO.setOperatorName(reqBO.getName());
                //创建人查询条件为空
                fscComOrderListQueryAbilityReqBO.setCreateOperName(null);
                //清空归属运营id
                fscComOrderListQueryAbilityReqBO.setProOrgId(null);
                int num = queryTodo(reqBO, fscComOrderListQueryAbilityReqBO, orderFlowsFscOrder, orderStatesFscOrder,
                        false, waitCode, itemCodes);
                log(MemWaitDoneType.PENDING_AGR_DOWN_APPLICATION_WAIT_CONFIRM, num);
                calRspList(rspList, waitCode, num);
            }

//           待审批供应商退款开票信息
            if (FscConstants.MemWaitDoneType.PENDING_APPROVE_SUPPLIER_REFUND_INVOICE.getCode().equals(waitCode)) {
                // Approval counts depend on the member's stations. With no stations, the helper
                // returns zero without calling the service.
                int num = qryRefundInvoiceApproval(reqBO, itemCodes, FscConstants.MemWaitDoneType.PENDING_APPROVE_SUPPLIER_REFUND_INVOICE.getCode());
                log(MemWaitDoneType.PENDING_APPROVE_SUPPLIER_REFUND_INVOICE, num);
                calRspList(rspList, waitCode, num);
            }

//           待审批采购退款开票信息
            if (FscConstants.MemWaitDoneType.PENDING_APPROVE_PURCHASE_REFUND_INVOICE.getCode().equals(waitCode)) {
                int num = qryRefundInvoiceApproval(reqBO, itemCodes, FscConstants.MemWaitDoneType.PENDING_APPROVE_PURCHASE_REFUND_INVOICE.getCode());
                log(MemWaitDoneType.PENDING_APPROVE_PURCHASE_REFUND_INVOICE, num);
                calRspList(rspList, waitCode, num);
            }

//            供应商用电（电子商圈）开票确认（电子商圈、开票方式到合同单价往下-商圈）（自营）
            if (FscConstants.MemWaitDoneType.PENDING_CONFIRM_PURCHASE_REFUND_SELF_INVOICE.getCode().equals(waitCode)) {
                // Starts again from a JSON copy of the member request, dropping the copy of the
                // order-list request made for this loop pass. Only fields named alike on reqBO and
                // the refund request carry over.
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setBusiType(Integer.valueOf("1"));
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);

                // Inspection settlement and the ELECTRIC_AREA source, with business type 1,
                // distinguish this block from the variant below. That variant uses ELECTRIC_MARKET
                // and sets no business type.
                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.TO_REFUND);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                // Filtered by the member's org name as operation name and personal name as
                // operator. The return blocks further down filter by creator name instead.
                refundListPageQueryAbilityReqBO.setOperationName(reqBO.getOrgName());
                refundListPageQueryAbilityReqBO.setOperatorName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.PENDING_CONFIRM_PURCHASE_REFUND_SELF_INVOICE, num);
                calRspList(rspList, waitCode, num);
            }
//            供应商用电（电子商圈）开票确认（电子商圈、开票方式到合同单价往下-电超）（自营）
            if (FscConstants.MemWaitDoneType.PENDING_CONFIRM_PURCHASE_REFUND_ECOM_INVOICE.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                // No business type here, and ELECTRIC_MARKET as the source; otherwise the filters
                // match the block above.
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);

                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_MARKET.getCode());
                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.TO_REFUND);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setOperationName(reqBO.getOrgName());
                refundListPageQueryAbilityReqBO.setOperatorName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.PENDING_CONFIRM_PURCHASE_REFUND_ECOM_INVOICE, num);
                calRspList(rspList, waitCode, num);
            }

//            供应商用电（电子商圈）开票确认（电子商圈、开票方式结算单为订单）
            if (FscConstants.MemWaitDoneType.PENDING_CONFIRM_PURCHASE_REFUND_ACCORDING_ORDER_INVOICE.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                // Order settlement replaces inspection here, and this block sets no source.
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.ORDER);

                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.TO_REFUND);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setOperationName(reqBO.getOrgName());
                refundListPageQueryAbilityReqBO.setOperatorName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.PENDING_CONFIRM_PURCHASE_REFUND_ACCORDING_ORDER_INVOICE, num);
                calRspList(rspList, waitCode, num);
            }

//            供应商用电（非电子商圈）开票待退回（非电子商圈、开票方式到合同单价往上-商圈）（自营非电子商圈退回待供应商确认）（运营占用）
            if (FscConstants.MemWaitDoneType.PENDING_BACK_SUPPLIER_REFUND_SELF_INVOICE.getCode().equals(waitCode)) {
                // The business type and ELECTRIC_AREA source match the confirm block above, but
                // make type is SUPPLIER, receive type is OPERATION, and the status is REFUND_BACK
                // with a creator-name filter.
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setBusiType(Integer.valueOf("1"));
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);

                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.REFUND_BACK);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setCreateUserName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.PENDING_BACK_SUPPLIER_REFUND_SELF_INVOICE, num);
                calRspList(rspList, waitCode, num);
            }
//            供应商用电（非电子商圈）开票待退回（非电子商圈、开票方式到合同单价往上-电超）（自营）
            if (FscConstants.MemWaitDoneType.PENDING_BACK_SUPPLIER_REFUND_ECOM_INVOICE.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                // Electronic-commerce make type with the operation receive type, the
                // ELECTRIC_MARKET source and no business type.
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);

                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_MARKET.getCode());
                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.REFUND_BACK);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setCreateUserName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.PENDING_BACK_SUPPLIER_REFUND_ECOM_INVOICE, num);
                calRspList(rspList, waitCode, num);
            }
//            供应商用电（非电子商圈）开票待退回（非电子商圈、开票方式到合同单价往下-商圈）（自营）
            if (FscConstants.MemWaitDoneType.PENDING_BACK_SUPPLIER_REFUND_MATCH_NO_AGREE_INVOICE.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                // Supplier-made, purchase-received refunds from the CONSULT_PRICE_FRAME source.
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.CONSULT_PRICE_FRAME.getCode());

                // These return blocks filter on purStatusList holding both REFUND_BACK and
                // PURCHASE_REJECT, rather than on one refund status, so either state counts. The
                // statuses are passed as strings through toString.
                List<String> purStatusList = new ArrayList<>();
                purStatusList.add(FscConstants.RefundInvoiceStatus.REFUND_BACK.toString());
                purStatusList.add(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT.toString());
                refundListPageQueryAbilityReqBO.setPurStatusList(purStatusList);
                refundListPageQueryAbilityReqBO.setCreateUserName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.PENDING_BACK_SUPPLIER_REFUND_MATCH_NO_AGREE_INVOICE, num);
                calRspList(rspList, waitCode, num);
            }
//            供应商用电（非电子商圈）开票待退回（非电子商圈、开票方式结算单为订单）（自营）
            if (FscConstants.MemWaitDoneType.PENDING_BACK_SUPPLIER_REFUND_ACCORDING_ORDER_INVOICE.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.ORDER);

                List<String> refundStatusList = new ArrayList<>();
                refundStatusList.add(FscConstants.RefundInvoiceStatus.REFUND_BACK.toString());
                // Here the list goes into refundStatusList with REFUND_BACK alone, not into
                // purStatusList as in the neighbouring blocks.
                refundListPageQueryAbilityReqBO.setRefundStatusList(refundStatusList);
                refundListPageQueryAbilityReqBO.setCreateUserName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.PENDING_BACK_SUPPLIER_REFUND_ACCORDING_ORDER_INVOICE, num);
                calRspList(rspList, waitCode, num);
            }
//            采购用电（电子商圈）开票待退回（电子商圈、开票方式合同单价往下-自营电子商圈运营座席）（自营）
            if (FscConstants.MemWaitDoneType.PENDING_BACK_PURCHASE_REFUND_SELF_INVOICE.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setBusiType(Integer.valueOf("1"));
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);

                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
                List<String> purStatusList = new ArrayList<>();
                purStatusList.add(FscConstants.RefundInvoiceStatus.REFUND_BACK.toString());
                purStatusList.add(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT.toString());
                refundListPageQueryAbilityReqBO.setPurStatusList(purStatusList);
                refundListPageQueryAbilityReqBO.setCreateUserName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.PENDING_BACK_PURCHASE_REFUND_SELF_INVOICE, num);
                calRspList(rspList, waitCode, num);
            }
//            采购用电（电子商圈）开票待退回（电子商圈、开票方式合同单价往下-电超座席）（自营）
            if (FscConstants.MemWaitDoneType.PENDING_BACK_PURCHASE_REFUND_ECOM_INVOICE.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);

                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_MARKET.getCode());
                List<String> purStatusList = new ArrayList<>();
                purStatusList.add(FscConstants.RefundInvoiceStatus.REFUND_BACK.toString());
                purStatusList.add(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT.toString());
                refundListPageQueryAbilityReqBO.setPurStatusList(purStatusList);
                refundListPageQueryAbilityReqBO.setCreateUserName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.PENDING_BACK_PURCHASE_REFUND_ECOM_INVOICE, num);
                calRspList(rspList, waitCode, num);

            }
//           采购用电（电子商圈）开票待退回（电子商圈、开票方式合同单价往下-订单）（自营）
            if (FscConstants.MemWaitDoneType.PENDING_BACK_PURCHASE_REFUND_ACCORDING_ORDER_INVOICE.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.ORDER);

                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
                List<String> purStatusList = new ArrayList<>();
                purStatusList.add(FscConstants.RefundInvoiceStatus.REFUND_BACK.toString());
                purStatusList.add(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT.toString());
                refundListPageQueryAbilityReqBO.setPurStatusList(purStatusList);
                refundListPageQueryAbilityReqBO.setCreateUserName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.PENDING_BACK_PURCHASE_REFUND_ACCORDING_ORDER_INVOICE, num);
                calRspList(rspList, waitCode, num);
            }

//            退票审核驳回运营待确认（商圈+非电子）
            if (FscConstants.MemWaitDoneType.REFUND_REJECT_OPERA_UP_AGREE.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setBusiType(Integer.valueOf("1"));
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());

                List<String> refundStatusList = new ArrayList<>();
                // Three reject statuses count for the supplier-made variants. The operation-made
                // variants further down list only APPROVAL_REJECT and YC_REJECT.
                refundStatusList.add(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT.toString());
                refundStatusList.add(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT.toString());
                refundStatusList.add(FscConstants.RefundInvoiceStatus.YC_REJECT.toString());
                refundListPageQueryAbilityReqBO.setRefundStatusList(refundStatusList);
                refundListPageQueryAbilityReqBO.setCreateUserName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_REJECT_OPERA_UP_AGREE, num);
                calRspList(rspList, waitCode, num);
            }
//            退票审核驳回运营待确认（商圈+电子）
            if (FscConstants.MemWaitDoneType.REFUND_REJECT_OPERA_DOWN_AGREE.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setBusiType(Integer.valueOf("1"));
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);

                List<String> refundStatusList = new ArrayList<>();
                refundStatusList.add(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT.toString());
                refundStatusList.add(FscConstants.RefundInvoiceStatus.YC_REJECT.toString());
                refundListPageQueryAbilityReqBO.setRefundStatusList(refundStatusList);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setOperationName(reqBO.getOrgName());
                refundListPageQueryAbilityReqBO.setOperatorName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_REJECT_OPERA_DOWN_AGREE, num);
                calRspList(rspList, waitCode, num);
            }

//            退票审核驳回运营待确认（非商圈+电子商圈）
            if (FscConstants.MemWaitDoneType.REFUND_REJECT_OPERA_UP_ECOM.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_MARKET.getCode());

                List<String> refundStatusList = new ArrayList<>();
                refundStatusList.add(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT.toString());
                refundStatusList.add(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT.toString());
                refundStatusList.add(FscConstants.RefundInvoiceStatus.YC_REJECT.toString());
                refundListPageQueryAbilityReqBO.setRefundStatusList(refundStatusList);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setCreateUserName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_REJECT_OPERA_UP_ECOM, num);
                calRspList(rspList, waitCode, num);
            }
//            退票审核驳回运营待确认（非商圈+非电子）
            if (FscConstants.MemWaitDoneType.REFUND_REJECT_OPERA_DOWN_AECOM.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_MARKET.getCode());
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);

                List<String> refundStatusList = new ArrayList<>();
                refundStatusList.add(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT.toString());
                refundStatusList.add(FscConstants.RefundInvoiceStatus.YC_REJECT.toString());
                refundListPageQueryAbilityReqBO.setRefundStatusList(refundStatusList);
                refundListPageQueryAbilityReqBO.setOperationName(reqBO.getOrgName());
                refundListPageQueryAbilityReqBO.setOperatorName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_REJECT_OPERA_DOWN_AECOM, num);
                calRspList(rspList, waitCode, num);
            }

//            退票审核驳回运营待确认（非商圈+订单）
            if (FscConstants.MemWaitDoneType.REFUND_REJECT_OPERA_UP_ACCORDING_ORDER.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.ORDER);

                List<String> refundStatusList = new ArrayList<>();
                refundStatusList.add(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT.toString());
                refundStatusList.add(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT.toString());
                refundStatusList.add(FscConstants.RefundInvoiceStatus.YC_REJECT.toString());
                refundListPageQueryAbilityReqBO.setRefundStatusList(refundStatusList);
                refundListPageQueryAbilityReqBO.setCreateUserName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_REJECT_OPERA_UP_ACCORDING_ORDER, num);
                calRspList(rspList, waitCode, num);
            }

//            退票审核驳回运营待确认（商圈+订单）
            if (FscConstants.MemWaitDoneType.REFUND_REJECT_OPERA_DOWN_ACCORDING_ORDER.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.ORDER);

                List<String> refundStatusList = new ArrayList<>();
                refundStatusList.add(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT.toString());
                refundStatusList.add(FscConstants.RefundInvoiceStatus.YC_REJECT.toString());
                refundListPageQueryAbilityReqBO.setRefundStatusList(refundStatusList);
                refundListPageQueryAbilityReqBO.setOperationName(reqBO.getOrgName());
                refundListPageQueryAbilityReqBO.setOperatorName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_REJECT_OPERA_DOWN_ACCORDING_ORDER, num);
                calRspList(rspList, waitCode, num);
            }
//            待供应商进行退款确认（商圈+非电子）
            if (FscConstants.MemWaitDoneType.REFUND_WAIT_SUPPLIER_AGR.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                // Only members with isprofess "2" get this count. Any other member goes through
                // calRspList with zero, which adds no row, and the block skips both the service
                // call and the debug log.
                if (!"2".equals(reqBO.getIsprofess())) {
                    calRspList(rspList, waitCode, 0);
                } else {
                    refundListPageQueryAbilityReqBO.setBusiType(Integer.valueOf("1"));
                    refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                    refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);

                    List<String> refundStatusList = new ArrayList<>();
                    refundStatusList.add(FscConstants.RefundInvoiceStatus.TO_REFUND.toString());
                    refundListPageQueryAbilityReqBO.setRefundStatusList(refundStatusList);
                    refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
                    refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                    // The supplier id is the member's own company id, so a supplier sees only
                    // refunds against itself.
                    refundListPageQueryAbilityReqBO.setSupplierId(reqBO.getCompanyId());
                    int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                    log(MemWaitDoneType.REFUND_WAIT_SUPPLIER_AGR, num);
                    calRspList(rspList, waitCode, num);
                }
            }

//            待供应商进行退款确认（商圈+电子）
            if (FscConstants.MemWaitDoneType.REFUND_WAIT_SUPPLIER_STAFF_AGR.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                if (!"2".equals(reqBO.getIsprofess())) {
                    calRspList(rspList, waitCode, 0);
                } else {
                    // Business type 5 separates this block from the previous one, which uses 1;
                    // the other filters match.
                    refundListPageQueryAbilityReqBO.setBusiType(Integer.valueOf("5"));
                    refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                    refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);

                    List<String> refundStatusList = new ArrayList<>();
                    refundStatusList.add(FscConstants.RefundInvoiceStatus.TO_REFUND.toString());
                    refundListPageQueryAbilityReqBO.setRefundStatusList(refundStatusList);
                    refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
                    refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                    refundListPageQueryAbilityReqBO.setSupplierId(reqBO.getCompanyId());
                    int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                    log(MemWaitDoneType.REFUND_WAIT_SUPPLIER_STAFF_AGR, num);
                    calRspList(rspList, waitCode, num);
                }
            }

//            待供应商进行退款确认（商圈+非电子+订单）
            if (FscConstants.MemWaitDoneType.REFUND_WAIT_SUPPLIER_MATCH_NO_AGR.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                if (!"2".equals(reqBO.getIsprofess())) {
                    calRspList(rspList, waitCode, 0);
                } else {
                    refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);

                    List<String> refundStatusList = new ArrayList<>();
                    refundStatusList.add(FscConstants.RefundInvoiceStatus.TO_REFUND.toString());
                    refundListPageQueryAbilityReqBO.setRefundStatusList(refundStatusList);
                    refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.CONSULT_PRICE_FRAME.getCode());
                    refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                    refundListPageQueryAbilityReqBO.setSupplierId(reqBO.getCompanyId());
                    // Matching trade mode is set, and no receive type or settle type. This block
                    // and the next differ only in source: CONSULT_PRICE_FRAME here, ELECTRIC_AREA
                    // there.
                    refundListPageQueryAbilityReqBO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
                    int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                    log(MemWaitDoneType.REFUND_WAIT_SUPPLIER_MATCH_NO_AGR, num);
                    calRspList(rspList, waitCode, num);
                }
            }

//            待供应商进行退款确认（商圈+非电子+订单）
            if (FscConstants.MemWaitDoneType.REFUND_WAIT_SUPPLIER_MATCH_AGR.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                if (!"2".equals(reqBO.getIsprofess())) {
                    calRspList(rspList, waitCode, 0);
                } else {
                    refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);

                    List<String> refundStatusList = new ArrayList<>();
                    refundStatusList.add(FscConstants.RefundInvoiceStatus.TO_REFUND.toString());
                    refundListPageQueryAbilityReqBO.setRefundStatusList(refundStatusList);
                    refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
                    refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                    refundListPageQueryAbilityReqBO.setSupplierId(reqBO.getCompanyId());
                    refundListPageQueryAbilityReqBO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
                    int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                    log(MemWaitDoneType.REFUND_WAIT_SUPPLIER_MATCH_AGR, num);
                    calRspList(rspList, waitCode, num);
                }
            }
//            员工维度电子商圈待退回（商圈+非电子+订单）
            if (FscConstants.MemWaitDoneType.REFUND_BACK_OPERATE_STAFF_AGR.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                // Uses staffAgrBusiType instead of busiType, and this block sets no creator or
                // operator name.
                refundListPageQueryAbilityReqBO.setStaffAgrBusiType(Integer.valueOf("1"));
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());

                List<String> refundStatusList = new ArrayList<>();
                refundStatusList.add(FscConstants.RefundInvoiceStatus.REFUND_BACK.toString());
                refundStatusList.add(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT.toString());
                refundListPageQueryAbilityReqBO.setRefundStatusList(refundStatusList);
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_BACK_OPERATE_STAFF_AGR, num);
                calRspList(rspList, waitCode, num);
            }

//            员工维度电子商圈已驳回（商圈+非电子+订单）
            if (FscConstants.MemWaitDoneType.REFUND_REJECT_OPERATE_STAFF_AGR.getCode().equals(waitCode)) {
                // Same filters as the block above except the status list, which holds the three
                // reject states instead of REFUND_BACK and PURCHASE_REJECT.
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setStaffAgrBusiType(Integer.valueOf("1"));
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());

                List<String> refundStatusList = new ArrayList<>();
                refundStatusList.add(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT.toString());
                refundStatusList.add(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT.toString());
                refundStatusList.add(FscConstants.RefundInvoiceStatus.YC_REJECT.toString());
                refundListPageQueryAbilityReqBO.setRefundStatusList(refundStatusList);
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_REJECT_OPERATE_STAFF_AGR, num);
                calRspList(rspList, waitCode, num);
            }

//            采购用电（电子商圈）开票待退回（自营、开票方式到合同到供源）（自营）
            if (FscConstants.MemWaitDoneType.PENDING_BACK_PURCHASE_REFUND_SELF_SOURCE.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                // Supplier-made and purchase-received, with purStatusList as in the other return
                // blocks, and no business type.
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
                refundListPageQueryAbilityReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());

                List<String> purStatusList = new ArrayList<>();
                purStatusList.add(FscConstants.RefundInvoiceStatus.REFUND_BACK.toString());
                purStatusList.add(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT.toString());
                refundListPageQueryAbilityReqBO.setPurStatusList(purStatusList);
                refundListPageQueryAbilityReqBO.setCreateUserName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.PENDING_BACK_PURCHASE_REFUND_SELF_SOURCE, num);
                calRspList(rspList, waitCode, num);
            }
//            员工维度用电（电子商圈）开票待退回（电子、开票方式到商圈）
            if (FscConstants.MemWaitDoneType.REFUND_CONFIRM_OPERATE_DOWN_STAFF_MARKET.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setBusiType(Integer.valueOf("5"));
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.TO_REFUND);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                // Order type INDIVIDUAL_SUPERMARKET and business type 5 narrow these staff blocks.
                // Settle type and source are not set.
                refundListPageQueryAbilityReqBO.setOrderType(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode());
                refundListPageQueryAbilityReqBO.setOperationName(reqBO.getOrgName());
                refundListPageQueryAbilityReqBO.setOperatorName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_CONFIRM_OPERATE_DOWN_STAFF_MARKET, num);
                calRspList(rspList, waitCode, num);
            }
//            员工维度用电（电子商圈）开票已驳回（电子、开票方式到商圈）
            if (FscConstants.MemWaitDoneType.REFUND_REJECT_OPERATE_DOWN_STAFF_MARKET.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setBusiType(Integer.valueOf("5"));
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setOrderType(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode());

                List<String> refundStatusList = new ArrayList<>();
                refundStatusList.add(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT.toString());
                refundStatusList.add(FscConstants.RefundInvoiceStatus.YC_REJECT.toString());
                refundListPageQueryAbilityReqBO.setRefundStatusList(refundStatusList);
                refundListPageQueryAbilityReqBO.setOperationName(reqBO.getOrgName());
                refundListPageQueryAbilityReqBO.setOperatorName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_REJECT_OPERATE_DOWN_STAFF_MARKET, num);
                calRspList(rspList, waitCode, num);
            }
//            员工维度用电（电子商圈）开票待退回（电子、开票方式到个人）
            if (FscConstants.MemWaitDoneType.REFUND_CONFIRM_OPERATE_DOWN_STAFF_PERSON.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                // Only this block uses the INDIVIDUAL receive type. It has no business type or
                // order type.
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.INDIVIDUAL);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.TO_REFUND);
                refundListPageQueryAbilityReqBO.setOperationName(reqBO.getOrgName());
                refundListPageQueryAbilityReqBO.setOperatorName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_CONFIRM_OPERATE_DOWN_STAFF_PERSON, num);
                calRspList(rspList, waitCode, num);
            }
//            采购用电（电子商圈）开票待退回（自营、开票方式到商圈）（自营）
            if (FscConstants.MemWaitDoneType.PENDING_BACK_PURCHASE_REFUND_SELF_MARKET.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscComRefundListPageQueryAbilityReqBO.class);
                refundListPageQueryAbilityReqBO.setBusiType(Integer.valueOf("5"));
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setOrderType(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode());

                List<String> purStatusList = new ArrayList<>();
                purStatusList.add(FscConstants.RefundInvoiceStatus.REFUND_BACK.toString());
                purStatusList.add(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT.toString());
                refundListPageQueryAbilityReqBO.setPurStatusList(purStatusList);
                refundListPageQueryAbilityReqBO.setCreateUserName(reqBO.getName());
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.PENDING_BACK_PURCHASE_REFUND_SELF_MARKET, num);
                calRspList(rspList, waitCode, num);
            }
//           待运营对供应商退票撮合订单待确认
            if (FscConstants.MemWaitDoneType.REFUND_WAIT_OPERATION_SUPPLIER_MATCH_AGR.getCode().equals(waitCode)) {
                // These operation-match blocks keep the refund request copied from the order-list
                // request at the start of this loop pass. Its subject id, and any leftover order
                // filters whose names match, come along; only the fields set here are overwritten.
                refundListPageQueryAbilityReqBO.setIsprofess(reqBO.getIsprofess());
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderSource(Integer.valueOf("1")); //业务来源为普通协议
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);    //结算方式验收
                refundListPageQueryAbilityReqBO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);   //交易方式撮合
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                // The supplier id comes from the OPERATION_SUP_ID setting or its default, not from
                // the member. These blocks therefore count refunds against the one configured
                // supplier.
                refundListPageQueryAbilityReqBO.setSupplierId(operationSupId);
                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.TO_REFUND);    //运营待确认
                //查询待办数量 并将该待办数量合入总数量
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_WAIT_OPERATION_SUPPLIER_MATCH_AGR, num);
                calRspList(rspList, waitCode, num);
            }

//           待运营对供应商退票确认撮合非电子订单
            if (FscConstants.MemWaitDoneType.REFUND_WAIT_OPERATION_SUPPLIER_MATCH_NO_AGR.getCode().equals(waitCode)) {
                // Same as the block above apart from source 3 instead of 1.
                refundListPageQueryAbilityReqBO.setIsprofess(reqBO.getIsprofess());
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderSource(Integer.valueOf("3")); //业务来源为非协议
                refundListPageQueryAbilityReqBO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);  //撮合
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSupplierId(operationSupId);
                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.TO_REFUND);        //运营待确认
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);    //结算方式验收
                //查询待办数量 并将该待办数量合入总数量
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_WAIT_OPERATION_SUPPLIER_MATCH_NO_AGR, num);
                calRspList(rspList, waitCode, num);
            }

//           运营对接供应商撮合协议订单退票待审核驳回
            if (FscConstants.MemWaitDoneType.REFUND_WAIT_OPERATION_SUPPLIER_MATCH_AGR_AUDIT_REJECT.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO.setIsprofess(reqBO.getIsprofess());
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                refundListPageQueryAbilityReqBO.setOrderSource(Integer.valueOf("1")); //业务来源 协议
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);    //结算方式验收
                refundListPageQueryAbilityReqBO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);   //交易方式撮合
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSupplierId(operationSupId);
                // APPROVAL_REJECT selects refunds rejected at review. The otherwise identical
                // blocks above use TO_REFUND.
                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT);    //退票审核驳回
                //查询待办数量 并将该待办数量合入总数量
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_WAIT_OPERATION_SUPPLIER_MATCH_AGR_AUDIT_REJECT, num);
                calRspList(rspList, waitCode, num);
            }

//           运营对接供应商撮合非电子订单退票待审核驳回
            if (FscConstants.MemWaitDoneType.REFUND_WAIT_OPERATION_SUPPLIER_MATCH_NO_AGR_AUDIT_REJECT.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO.setIsprofess(reqBO.getIsprofess());
                refundListPageQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderSource(Integer.valueOf("3")); //业务来源 非协议
                refundListPageQueryAbilityReqBO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);   //交易方式撮合
                refundListPageQueryAbilityReqBO.setSupplierId(operationSupId);
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT);    //退票审核驳回
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);    //结算方式验收
                //查询待办数量 并将该待办数量合入总数量
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_WAIT_OPERATION_SUPPLIER_MATCH_NO_AGR_AUDIT_REJECT, num);
                calRspList(rspList, waitCode, num);
            }

//           运营对接采购撮合非电子订单发票退回待确认
            if (FscConstants.MemWaitDoneType.REFUND_WAIT_OPERATION_PURCHASE_MATCH_NO_AGR_REJECT.getCode().equals(waitCode)) {
                // The purchase-match blocks force isprofess to "1" and filter by the member's user
                // name, whatever the member type. No make type or supplier id is set here.
                refundListPageQueryAbilityReqBO.setUserName(reqBO.getUserName());
                refundListPageQueryAbilityReqBO.setIsprofess("1");    //采购
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderSource(Integer.valueOf("3")); //业务来源 非协议
                refundListPageQueryAbilityReqBO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);   //交易方式撮合
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                // The four purchase-match blocks differ only in source 1 or 3 and in status:
                // REFUND_BACK in this pair, PURCHASE_REJECT in the next.
                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.REFUND_BACK);    //退票待确认
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);    //结算方式验收
                //查询待办数量 并将该待办数量合入总数量
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_WAIT_OPERATION_PURCHASE_MATCH_NO_AGR_REJECT, num);
                calRspList(rspList, waitCode, num);
            }

//           运营对接采购撮合协议订单发票退回待确认
            if (FscConstants.MemWaitDoneType.REFUND_WAIT_OPERATION_PURCHASE_MATCH_AGR_REJECT.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO.setUserName(reqBO.getUserName());
                refundListPageQueryAbilityReqBO.setIsprofess("1");    //采购
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderSource(Integer.valueOf("1")); //业务来源 协议
                refundListPageQueryAbilityReqBO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);   //交易方式撮合
                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.REFUND_BACK);    //退票待确认
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);    //结算方式验收
                //查询待办数量 并将该待办数量合入总数量
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_WAIT_OPERATION_PURCHASE_MATCH_AGR_REJECT, num);
                calRspList(rspList, waitCode, num);
            }

//           运营对接采购撮合非电子订单退票采购已驳回
            if (FscConstants.MemWaitDoneType.REFUND_WAIT_OPERATION_PURCHASE_MATCH_NO_AGR_AUDIT_REJECT.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO.setUserName(reqBO.getUserName());
                refundListPageQueryAbilityReqBO.setIsprofess("1");    //采购
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderSource(Integer.valueOf("3")); //业务来源 非协议
                refundListPageQueryAbilityReqBO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);   //交易方式撮合
                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT);    //采购已驳回
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);    //结算方式验收
                //查询待办数量 并将该待办数量合入总数量
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_WAIT_OPERATION_PURCHASE_MATCH_NO_AGR_AUDIT_REJECT, num);
                calRspList(rspList, waitCode, num);
            }

//           运营对接采购撮合协议订单退票采购已驳回
            if (FscConstants.MemWaitDoneType.REFUND_WAIT_OPERATION_PURCHASE_MATCH_AGR_AUDIT_REJECT.getCode().equals(waitCode)) {
                refundListPageQueryAbilityReqBO.setUserName(reqBO.getUserName());
                refundListPageQueryAbilityReqBO.setIsprofess("1");    //采购
                refundListPageQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                refundListPageQueryAbilityReqBO.setOrderSource(Integer.valueOf("1")); //业务来源 协议
                refundListPageQueryAbilityReqBO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);   //交易方式撮合
                refundListPageQueryAbilityReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT);    //采购已驳回
                refundListPageQueryAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);    //结算方式验收
                refundListPageQueryAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
                //查询待办数量 并将该待办数量合入总数量
                int num = qryRefundInvoice(reqBO, refundListPageQueryAbilityReqBO, itemCodes);
                log(MemWaitDoneType.REFUND_WAIT_OPERATION_PURCHASE_MATCH_AGR_AUDIT_REJECT, num);
                calRspList(rspList, waitCode, num);
            }

        }
    }

    /**
     * Runs one refund-list query and treats recordsTotal as the count. A null total returns zero
     * without touching the counters or itemCodes. Nothing is added to the today total, and reqBO
     * is not read.
     */
    private int qryRefundInvoice(FscMemWaitDoneDetailListQryReqBO reqBO, FscComRefundListPageQueryAbilityReqBO refundListPageQueryAbilityReqBO, List<String> itemCodes) {
        //查询待办数量
        refundListPageQueryAbilityReqBO.setPageSize(0);
        // The service response is used without a response-code check; only recordsTotal is read.
        FscComRefundListPageQueryAbilityRspBO abilityRspBO = fscComRefundListPageQueryAbilityService.qryRefundList(refundListPageQueryAbilityReqBO);
        if (abilityRspBO.getRecordsTotal() == null) {
            return 0;
        }
        itemDetailTotal += abilityRspBO.getRecordsTotal();
        itemCodes.add(FscConstants.MemWaitDoneType.PENDING_APPROVE_SEND_REGULATION.getCode());
        return abilityRspBO.getRecordsTotal();
    }

    /**
     * Counts refund-invoice approvals for the member's stations. The two approval codes differ
     * only in one filter: the supplier code sets receive type OPERATION, and any other code sets
     * make type OPERTION. With no stations it returns zero and calls nothing.
     */
    private int qryRefundInvoiceApproval(FscMemWaitDoneDetailListQryReqBO reqBO, List<String> itemCodes, String waitCode) {
        if (CollectionUtils.isEmpty(reqBO.getUmcStationsListWebExt())) {
            return 0;
        }
        // Station ids go over as Long here, unlike the string list the payment-review block
        // builds.
        List<Long> stationIdList = reqBO.getUmcStationsListWebExt().stream().map(FscBaseStationWebBO::getStationId).collect(Collectors.toList());

        FscComRefundInvoiceApprovalListQryAbilityReqBO refundInvoiceApprovalListQryAbilityReqBO = new FscComRefundInvoiceApprovalListQryAbilityReqBO();
        refundInvoiceApprovalListQryAbilityReqBO.setStationsList(stationIdList);

        if (FscConstants.MemWaitDoneType.PENDING_APPROVE_SUPPLIER_REFUND_INVOICE.getCode().equals(waitCode)) {
            refundInvoiceApprovalListQryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        } else {
            refundInvoiceApprovalListQryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        }

        // A fixed tab id of 101 and page size 0 are sent on every call. The count comes from
        // recordsTotal, and no response code is checked.
        refundInvoiceApprovalListQryAbilityReqBO.setTabId(101);
        refundInvoiceApprovalListQryAbilityReqBO.setPageSize(0);
        FscComRefundInvoiceApprovalListQryAbilityRspBO abilityRspBO = fscComRefundInvoiceApprovalListQryAbilityService.qryRefundInvoiceApprovalList(refundInvoiceApprovalListQryAbilityReqBO);
        itemDetailTotal += abilityRspBO.getRecordsTotal();
        itemCodes.add(FscConstants.MemWaitDoneType.PENDING_APPROVE_SUPPLIER_REFUND_INVOICE.getCode());
        return abilityRspBO.getRecordsTotal();
    }


    /**
     * Counts inspection details awaiting settlement. It first resolves the org used as proNo
     * through the entity-org service. It then queries under TAB_ID for the member's operator name,
     * for non-change, non-after-sales records with an uncommitted invoice relation and source "1".
     */
    private int queryToBeSettleOrder(FscMemWaitDoneDetailListQryReqBO reqBO, List<String> itemCodes) {
        UocInspectionDetailsListPageQueryReqBO queryReqBO = new UocInspectionDetailsListPageQueryReqBO();
        UmcEntityOrgQryFscAbilityReqBO orgReqBo = new UmcEntityOrgQryFscAbilityReqBO();
        orgReqBo.setMechanismOrgId(reqBO.getOrgId());
        orgReqBo.setOccupation(reqBO.getOccupation());
        UmcEntityOrgQryFscAbilityRspBO orgRspBo = umcEntityOrgQryFscAbilityService.qryFscOrgId(orgReqBo);
        // The first resolved org id is used when the service answers "0000" with a non-empty list;
        // any other answer falls back to the member's own orgId. Ids after the first are ignored
        // here, whereas queryPendingPayment returns zero when more than one id comes back.
        if (orgRspBo.getRespCode().equals("0000") && !CollectionUtils.isEmpty(orgRspBo.getOrgIds())) {
            queryReqBO.setProNo(orgRspBo.getOrgIds().get(0).toString());
        } else {
            queryReqBO.setProNo(reqBO.getOrgId().toString());
        }
        queryReqBO.setOperatorName(reqBO.getName());     //当前用户操作员
        queryReqBO.setTabId(TAB_ID);    //节点标识
        queryReqBO.setIsChange("0");//区分是否为变更单，0否
        queryReqBO.setIsFscQuery("0");
        queryReqBO.setIsAfterSales(false);
        List<String> relInfo = new ArrayList<>(1);
        // Each relInfo entry is a status and a relation type joined by a comma. Only one pair,
        // uncommitted and invoice, is sent.
        relInfo.add(FscConstants.FscRelStatus.UNCOMMITTED + "," + FscConstants.FscRelType.INVOICE);
        queryReqBO.setRelInfo(relInfo);
        queryReqBO.setRelType(FscConstants.FscRelType.INVOICE);
        // The source list holds only "1", sent as a string.
        queryReqBO.setOrderSourceList(Collections.singletonList("1"));
        //查询待办数量 并将该待办数量合入总数量
        UocInspectionDetailsListPageQueryRspBO queryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(queryReqBO);
        // Only a "0000" response is counted; any other code returns zero and leaves the counters
        // and itemCodes unchanged. The today total is never updated here.
        if (queryRspBO.getRespCode().equals("0000")) {
            itemDetailTotal += queryRspBO.getRecordsTotal();
            itemCodes.add(FscConstants.MemWaitDoneType.TO_BE_SETTLE_ORDER_AGREE.getCode());
            return queryRspBO.getRecordsTotal();
        }
        return 0;
    }


    /**
     * Counts pending account charges for the member's stations and org. The count is the size of
     * the returned row list, not a records total, and no page size is set. With no stations it
     * returns zero without a call.
     */
    private int queryAccountCharge(FscMemWaitDoneDetailListQryReqBO reqBO, List<String> itemCodes) {
        if (CollectionUtils.isEmpty(reqBO.getUmcStationsListWebExt())) {
            return 0;
        }
        List<Long> stationIdList = reqBO.getUmcStationsListWebExt().stream().map(FscBaseStationWebBO::getStationId).collect(Collectors.toList());
        FscAccountChargePageListQryAbilityReqBO abilityReqBO = new FscAccountChargePageListQryAbilityReqBO();
        // The tab id and the tab id list both carry the fixed value 3001, and the web source is
        // fixed at 3; they are sent as given.
        abilityReqBO.setTabId(3001);
        abilityReqBO.setTabIdList(Arrays.asList(3001));
        abilityReqBO.setTaskOperIdList(stationIdList);
        abilityReqBO.setOrgId(reqBO.getOrgId());
        abilityReqBO.setWebSource(3);
        // The rows returned are counted. An empty or null row list returns zero and leaves the
        // counters and itemCodes unchanged.
        FscAccountChargePageListQryAbilityRspBO rspBO = fscAccountChargePageListQryAbilityService.qryAccountChargePageList(abilityReqBO);
        if (!CollectionUtils.isEmpty(rspBO.getRows())) {
            // A row counts as today's when its createTime, formatted as yyyy-MM-dd, equals
            // DateUtil.today(), which gives the current day in that same form. Rows with a null
            // createTime are left out of the today count but still counted in the total.
            List<FscAccountChargeBO> todayAccountRegulationList = rspBO.getRows().stream().filter(fscCharge -> fscCharge.getCreateTime() != null
                    && DateUtil.today().equals(DateUtil.format(fscCharge.getCreateTime(), "yyyy-MM-dd"))).collect(Collectors.toList());
            itemDetailTotal += rspBO.getRows().size();
            todayItemDetailTotal += todayAccountRegulationList.size();
            itemCodes.add(FscConstants.MemWaitDoneType.PENDING_APPROVE_ACCOUNT_REGULATION.getCode());
            return rspBO.getRows().size();
        }
        return 0;
    }

    /**
     * Counts account regulations in TO_APPROVED status for the member's stations, with query type
     * 2, reading them through the mapper. With no stations it returns zero without a query. When
     * rows come back, all of them go into the total, and those whose applyDate is today go into
     * the today total.
     */
    private int queryAccountRegulation(FscMemWaitDoneDetailListQryReqBO reqBO, List<String> itemCodes) {
        if (!CollectionUtils.isEmpty(reqBO.getUmcStationsListWebExt())) {
//                查询岗位集合
            List<Long> stationsCode = reqBO.getUmcStationsListWebExt()
                    .stream().map(FscBaseStationWebBO::getStationId)
                    .collect(Collectors.toList());
            FscAccountRegulationPO regulationPo = new FscAccountRegulationPO();
            regulationPo.setStatus(FscRegulationStatusEnum.TO_APPROVED.getCode());
            regulationPo.setStationsList(stationsCode);
            regulationPo.setQueryType(2);
            // The mapper returns the rows themselves, and the count is their number, so every
            // matching regulation is loaded just to count it.
            List<FscAccountRegulationPO> regulationList = fscAccountRegulationMapper.getRegulationList(regulationPo);
            if (!CollectionUtils.isEmpty(regulationList)) {
                // Today is decided as for account charges, by comparing the yyyy-MM-dd form of
                // applyDate with DateUtil.today(). A null applyDate is counted only in the total.
                List<FscAccountRegulationPO> todayAccountRegulationList = regulationList.stream().filter(fscRegulation -> fscRegulation.getApplyDate() != null
                        && DateUtil.today().equals(DateUtil.format(fscRegulation.getApplyDate(), "yyyy-MM-dd"))).collect(Collectors.toList());
                itemDetailTotal += regulationList.size();
                todayItemDetailTotal += todayAccountRegulationList.size();
                itemCodes.add(FscConstants.MemWaitDoneType.PENDING_APPROVE_ACCOUNT_REGULATION.getCode());
            }
            return regulationList.size();
        }
        return 0;
    }

    /**
     * Counts signing approvals for the member's stations and user id, using the noAudit query type
     * and page size 0. The count is recordsTotal, taken only when the response code is "0000" and
     * the total is not null. Otherwise, or with no stations, it returns zero. It never adds to the
     * today total.
     */
    private int queryOrderSign(FscMemWaitDoneDetailListQryReqBO reqBO, List<String> itemCodes) {
        if (!CollectionUtils.isEmpty(reqBO.getUmcStationsListWebExt())) {
//                查询岗位集合
            List<Long> stationsCode = reqBO.getUmcStationsListWebExt()
                    .stream().map(FscBaseStationWebBO::getStationId)
                    .collect(Collectors.toList());
            FscOrderApprovalListPageAbilityReqBO abilityReqBO = new FscOrderApprovalListPageAbilityReqBO();
            abilityReqBO.setQueryType(FscConstants.SignQueryType.noAudit);
            abilityReqBO.setStationsList(stationsCode);
            abilityReqBO.setUserId(reqBO.getUserId());
            abilityReqBO.setPageSize(0);

            // The answer is counted only with response code "0000" and a non-null recordsTotal.
            FscOrderApprovalListPageAbilityRspBO abilityRspBO = fscOrderApprovalListPageAbilityService.getFscOrderApprovalListPage(abilityReqBO);
            if (abilityRspBO.getRespCode().equals("0000") && abilityRspBO.getRecordsTotal() != null) {
                itemDetailTotal += abilityRspBO.getRecordsTotal();
                itemCodes.add(FscConstants.MemWaitDoneType.PENDING_APPROVE_SIGN_REGULATION.getCode());
                return abilityRspBO.getRecordsTotal();
            }
            return 0;
        }
        return 0;
    }

    /**
     * Same pattern as queryOrderSign, but against the sale-order approval list and with an extra
     * sendState NO_AUDIT filter. The same service bean serves both queries.
     */
    private int queryOrderInvoice(FscMemWaitDoneDetailListQryReqBO reqBO, List<String> itemCodes) {
        if (!CollectionUtils.isEmpty(reqBO.getUmcStationsListWebExt())) {
//                查询岗位集合
            List<Long> stationsCode = reqBO.getUmcStationsListWebExt()
                    .stream().map(FscBaseStationWebBO::getStationId)
                    .collect(Collectors.toList());
            FscSaleOrderApprovalListPageAbilityReqBO abilityReqBO = new FscSaleOrderApprovalListPageAbilityReqBO();
            abilityReqBO.setQueryType(FscConstants.SignQueryType.noAudit);
            abilityReqBO.setSendState(FscOrderSendStateEnum.NO_AUDIT.getCode());
            abilityReqBO.setStationsList(stationsCode);
            abilityReqBO.setUserId(reqBO.getUserId());
            abilityReqBO.setPageSize(0);

            FscSaleOrderApprovalListPageAbilityRspBO abilityRspBO = fscOrderApprovalListPageAbilityService.getFscSaleOrderApprovalListPage(abilityReqBO);
            if (abilityRspBO.getRespCode().equals("0000") && abilityRspBO.getRecordsTotal() != null) {
                itemDetailTotal += abilityRspBO.getRecordsTotal();
                itemCodes.add(FscConstants.MemWaitDoneType.PENDING_APPROVE_SEND_REGULATION.getCode());
                return abilityRspBO.getRecordsTotal();
            }
            return 0;
        }
        return 0;
    }

    /**
     * Turns a count into a response row. A zero count adds nothing, so a wait code appears in rows
     * only when its helper found something to count.
     */
    private void calRspList(List<FscWaitDoneDetailBO> rspList, String waitCode, int num) {
        if (0 != num) {
            FscWaitDoneDetailBO fscWaitDoneDetailBO = new FscWaitDoneDetailBO();
            fscWaitDoneDetailBO.setCode(waitCode);
            fscWaitDoneDetailBO.setItemNum(num);
            // The display name comes from the MemWaitDoneType lookup by code. requireNonNull
            // throws NullPointerException if the lookup returns null, instead of letting a row
            // with no name through.
            fscWaitDoneDetailBO.setItemDetailName(Objects.requireNonNull(MemWaitDoneType.getInstance(waitCode)).getItemDetailName());
            rspList.add(fscWaitDoneDetailBO);
        }
    }

    /**
     * Shared debug line used by each block after its helper returns. The level check avoids
     * evaluating the log arguments when debug is off.
     */
    private void log(MemWaitDoneType waitDoneType, Integer num) {
        if (log.isDebugEnabled()) {
            log.debug("待办编码:[{}]---待办名称:[{}]---待办数量:[{}]", waitDoneType.getCode(), waitDoneType.getItemDetailName(), num);
        }
    }


    /**
     * Counts orders for one wait code on the order-list service, then restores the request. The
     * count is the first query's recordsTotal. When it is above zero, the code goes into
     * itemCodes, the total is added, and a second query limited to today adds to the today total.
     * Callers pass the shared request; with isPay true a new request is built and used instead,
     * which changes which object the final reset clears.
     */
    private int queryTodo(FscMemWaitDoneDetailListQryReqBO reqBO, FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO,
                          List<Integer> orderFlows, List<Integer> orderStates, boolean isPay, String code, List<String> itemCodes) {
        log.debug("queryTodo入参：{},{},{},{},{},{},{}", JSON.toJSONString(reqBO), JSON.toJSONString(fscComOrderListQueryAbilityReqBO),
                JSONArray.toJSONString(orderFlows), JSONArray.toJSONString(orderStates), isPay, code, JSONArray.toJSONString(itemCodes));
        // Read before the isPay branch because that branch nulls the flag on the shared request
        // and swaps in a new object. It is set back near the end so the payment-review query still
        // carries it.
        String approvalFlag = fscComOrderListQueryAbilityReqBO.getApprovalFlag();
        //付款单待提交与待复核待办单独处理
        if (isPay) {
            // The station list is saved before the shared request is cleared, so it can be moved
            // to the new request.
            List<String> taskOperIdList = fscComOrderListQueryAbilityReqBO.getTaskOperIdList();
            // These three fields are nulled on the shared request itself, the one verifyWaits
            // keeps using. The later reset runs on the new object and would not clear them here.
            fscComOrderListQueryAbilityReqBO.setPayerIds(null);
            fscComOrderListQueryAbilityReqBO.setTaskOperIdList(null);
            fscComOrderListQueryAbilityReqBO.setApprovalFlag(null);
            // From here the parameter points at a new request, so the subject id, proOrgId and
            // every filter verifyWaits set are dropped for payment codes. The payer list is just
            // reqBO's companyId, whatever isprofess is.
            fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();
            List<Long> payerIds = new ArrayList<>();
            payerIds.add(reqBO.getCompanyId());
            fscComOrderListQueryAbilityReqBO.setPayerIds(payerIds);
            fscComOrderListQueryAbilityReqBO.setTaskOperIdList(taskOperIdList);
        }

        fscComOrderListQueryAbilityReqBO.setOrderFlows(orderFlows);
        fscComOrderListQueryAbilityReqBO.setOrderStates(orderStates);
        // Page size 0 is sent because only recordsTotal is read from either query.
        fscComOrderListQueryAbilityReqBO.setPageSize(0);
        fscComOrderListQueryAbilityReqBO.setUserName(reqBO.getUserName());
        fscComOrderListQueryAbilityReqBO.setIsprofess(reqBO.getIsprofess());
        // reqBO's proOrgId is used only when the request has none. A proOrgId set by a block, or
        // left from an earlier code, takes precedence.
        if (null == fscComOrderListQueryAbilityReqBO.getProOrgId()) {
            fscComOrderListQueryAbilityReqBO.setProOrgId(reqBO.getProOrgId());
        }
        // Payee ids and orgPath come straight from reqBO on every call and are cleared or
        // overwritten each time, so they do not depend on earlier codes.
        fscComOrderListQueryAbilityReqBO.setPayeeIds(reqBO.getPayeeIds());
        fscComOrderListQueryAbilityReqBO.setOrgPath(reqBO.getOrgPath());
        fscComOrderListQueryAbilityReqBO.setApprovalFlag(approvalFlag);
        // The first query gives the full count for this code under all current filters.
        FscComOrderListQueryAbilityRspBO comOrderListPageQuery = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryAbilityReqBO);
        // The today query runs only when the full count is above zero. Example: a total of 7 adds
        // 7 to itemDetailTotal and the code to itemCodes, then the same filters with today's
        // bounds might give 2, which is added to todayItemDetailTotal. A total of 0 adds nothing
        // and skips the second call.
        if (comOrderListPageQuery.getRecordsTotal() > 0) {
            itemCodes.add(code);
            if (ObjectUtil.isNotNull(comOrderListPageQuery.getRecordsTotal())) {
                itemDetailTotal += comOrderListPageQuery.getRecordsTotal();
            }
            // Today's window is the start and end of the current day as epoch milliseconds in
            // string form. It is applied on top of every filter already on the request.
            fscComOrderListQueryAbilityReqBO.setCreateTimeBegin(StrUtil.toString(DateUtil.beginOfDay(new Date()).getTime()));
            fscComOrderListQueryAbilityReqBO.setCreateTimeEnd(StrUtil.toString(DateUtil.endOfDay(new Date()).getTime()));
            // The second query reuses the same request object with only the creation window added.
            FscComOrderListQueryAbilityRspBO comOrderListPageQueryToday = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryAbilityReqBO);
            if (ObjectUtil.isNotNull(comOrderListPageQueryToday.getRecordsTotal())) {
                todayItemDetailTotal += comOrderListPageQueryToday.getRecordsTotal();
            }

        }

        // Clears the creation window and the filters the blocks set, so the next wait code starts
        // from the subject id alone. proOrgId, operator name, user name, isprofess, orgPath and
        // the approval flag are not in this list and carry over. For payment codes this runs on
        // the new request, not on the shared one.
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
        fscComOrderListQueryAbilityReqBO.setBusiType(null);
        log.debug("重置后的fscComOrderListQueryAbilityReqBO：{}", JSON.toJSONString(fscComOrderListQueryAbilityReqBO));
        // Returns the first query's total, not the today count.
        return comOrderListPageQuery.getRecordsTotal();
    }


    /**
     * Counts should-pay records in TO_PAY status for the member. The payer is reqBO's companyId by
     * default. isprofess "1" swaps it for the member's buyer org list when one is found; isprofess
     * "0" swaps it for the resolved org id and adds an operator name filter.
     */
    private int queryPendingPayment(FscMemWaitDoneDetailListQryReqBO reqBO, List<String> itemCodes) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setPayerId(reqBO.getCompanyId());
        List<Integer> payStatus = Arrays.asList(FscConstants.ShouldPayStatus.TO_PAY);
        if (!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("1")) {
            // Buyer permissions are looked up with the member's user name as the ERP code, 100 to
            // a page.
            UmcBuyerPermissionRecvAcceptQryReqBO acceptQryReqBO = new UmcBuyerPermissionRecvAcceptQryReqBO();
            acceptQryReqBO.setErpCode(reqBO.getUserName());
            acceptQryReqBO.setPageSize(100);
            UmcBuyerPermissionRecvAcceptQryRspBO qryRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
            // 买受人权限按每页100条分页，取完全部页
            for (int buyerPageNo = 2; "0000".equals(qryRspBO.getRespCode()) && qryRspBO.getRows() != null && qryRspBO.getRows().size() == 100 * (buyerPageNo - 1); buyerPageNo++) {
                // Further pages are fetched while every page so far was full. With pages of 100,
                // 100 and 37 rows: after the first call, 100 equals 100 times 1, so page 2 is
                // fetched. Then 200 equals 100 times 2, so page 3 is fetched. Then 237 is not 300,
                // so the loop ends. A non-"0000" page or an empty page stops the loop and keeps
                // the rows already gathered.
                acceptQryReqBO.setPageNo(buyerPageNo);
                UmcBuyerPermissionRecvAcceptQryRspBO buyerPageRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
                if (!"0000".equals(buyerPageRspBO.getRespCode()) || CollectionUtils.isEmpty(buyerPageRspBO.getRows())) {
                    break;
                }
                // Later pages are appended to the first response's own row list. The loop
                // condition therefore sees the growing size, and the code after the loop sees all
                // the rows.
                qryRspBO.getRows().addAll(buyerPageRspBO.getRows());
            }
            // The buyer list replaces the payer filter only when the merged response is "0000" and
            // has rows; otherwise payerId stays the companyId.
            if (qryRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(qryRspBO.getRows())) {
                List<String> buyerNoList = new ArrayList<>(qryRspBO.getRows().size());
                for (UmcBuyerPermissionRecvAcceptBO umcBuyerPermissionRecvAcceptBO : qryRspBO.getRows()) {
                    buyerNoList.add(String.valueOf(umcBuyerPermissionRecvAcceptBO.getBuyerOrgId()));
                }
                fscShouldPayPO.setBuyerNoList(buyerNoList);
                // Clearing payerId makes the buyer list the only payer-side filter, so records for
                // every listed buyer are counted.
                fscShouldPayPO.setPayerId(null);
            }
        } else if (!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("0")) {
            UmcEntityOrgQryFscAbilityReqBO orgReqBo = new UmcEntityOrgQryFscAbilityReqBO();
            orgReqBo.setMechanismOrgId(reqBO.getCompanyId());
            orgReqBo.setOccupation(reqBO.getOccupation());
            UmcEntityOrgQryFscAbilityRspBO orgRspBo = umcEntityOrgQryFscAbilityService.qryFscOrgId(orgReqBo);
            if (orgRspBo.getRespCode().equals("0000") && !CollectionUtils.isEmpty(orgRspBo.getOrgIds())) {
                // The first resolved org id becomes the payer. When the service fails or returns
                // no ids, companyId stays the payer.
                fscShouldPayPO.setPayerId(orgRspBo.getOrgIds().get(0));
                // With more than one resolved id, the method returns zero at once, before any
                // query and without touching the counters.
                if (orgRspBo.getOrgIds().size() > 1) {
                    return 0;
                }
            }
//            用于查询台账待付款单
            fscShouldPayPO.setOperatorName(reqBO.getName());
        }


        // The status filter is set after the member branches, so it applies whichever branch ran.
        fscShouldPayPO.setShouldPayStatusList(payStatus);
        // The mapper returns the records themselves; both counts are taken from this list.
        List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getListTodo(fscShouldPayPO);
        if (!CollectionUtils.isEmpty(fscShouldPayPOS)) {
            // A record counts as today's when its createTime, formatted as yyyy-MM-dd, equals
            // DateUtil.today(). The long count is converted to an int, with 0 as the fallback.
            long count = fscShouldPayPOS.stream()
                    .filter(fscShouldPay -> DateUtil.today().equals(DateUtil.format(fscShouldPay.getCreateTime(), "yyyy-MM-dd")))
                    .count();
            itemDetailTotal += fscShouldPayPOS.size();
            todayItemDetailTotal += Convert.toInt(count, 0);
            if (fscShouldPayPOS.size() > 0) {
                itemCodes.add(FscConstants.MemWaitDoneType.PENDING_PAYMENT_RECORD.getCode());
            }
            return fscShouldPayPOS.size();
        }
        return 0;
    }

    /**
     * Delegates the count of accounts awaiting approval to the supplier wait-done service, with
     * type ACCOUNT and the member's org, memIdIn and company id. Both the full and the today
     * totals come from that response. The code goes into itemCodes only when the full total is
     * above zero.
     */
    private int queryAccount(FscMemWaitDoneDetailListQryReqBO reqBO, List<String> itemCodes) {
        UmcSupplierWaitDoneAbilityReqBO umcSupplierWaitDoneAbilityReqBO = new UmcSupplierWaitDoneAbilityReqBO();
        umcSupplierWaitDoneAbilityReqBO.setType(ACCOUNT);
        umcSupplierWaitDoneAbilityReqBO.setOrgId(reqBO.getOrgId());
        umcSupplierWaitDoneAbilityReqBO.setMemIdIn(reqBO.getMemIdIn());
        umcSupplierWaitDoneAbilityReqBO.setCompanyIdExt(reqBO.getCompanyId());
        UmcSupplierWaitDoneAbilityRspBO umcSupplierWaitDoneAbilityRspBO = umcSupplierWaitDoneAbilityService.queryWaitDone(umcSupplierWaitDoneAbilityReqBO);
        // Unlike the other helpers, this one does not turn a failed response into zero.
        // FscBusinessException stops the request, and the counts gathered so far are not returned.
        if (!"0000".equals(umcSupplierWaitDoneAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("191134", "查询待审批账套出错");
        }
        itemDetailTotal += umcSupplierWaitDoneAbilityRspBO.getItemDetailTotal();
        todayItemDetailTotal += umcSupplierWaitDoneAbilityRspBO.getTodayItemDetailTotal();
        if (umcSupplierWaitDoneAbilityRspBO.getItemDetailTotal() > 0) {
            itemCodes.add(FscConstants.MemWaitDoneType.PENDING_APPROVE_SET_OF_ACCOUNTS.getCode());
        }
        return umcSupplierWaitDoneAbilityRspBO.getItemDetailTotal();
    }

    /**
     * Setter injection for the regulation mapper, the only dependency not injected on its field.
     */
    @Autowired
    public void setFscAccountRegulationMapper(FscAccountRegulationMapper fscAccountRegulationMapper) {
        this.fscAccountRegulationMapper = fscAccountRegulationMapper;
    }
}
