/*
 * Serves a paged refund list: it rewrites the incoming request's organisation, buyer and payer
 * filters according to the isprofess view mode, then copies it into a search request. It maps
 * business type, staff agreement type, order flow, tab configuration and push status onto that
 * search request. The search service is called twice, once for the page of rows and once with a
 * sum field for the total refund amount. The rows are then enriched in place from dictionaries and
 * from the pay-should-refund, order-refund and order-finance mappers, so the order of these steps
 * matters: status text filled from purchase status must be set before the dictionary fallback
 * runs.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscComRefundListBO;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComRefundListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscEsQryComRefundListBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEsQryComRefundListBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComRefundListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundListPageQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundListPageQueryAbilityRspBO;
import com.zenronix.fsc.common.atom.api.FscGetStateListOfConfTabAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.ConfTabStatePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.umc.general.ability.api.UmcBuyerPermissionRecvAcceptQryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEntityOrgQryFscAbilityService;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryRspBO;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityRspBO;
import com.zenronix.uoc.base.constants.PebExtConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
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
 * 退款列表分页查询服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComRefundListPageQueryAbilityService")
public class FscComRefundListPageQueryAbilityServiceImpl implements FscComRefundListPageQueryAbilityService {

    /**
     * Resolves an organisation ID, together with the caller's occupation, into the organisation
     * IDs used as payee, payer or proOrgId filters in view mode "0".
     */
    @Autowired
    private UmcEntityOrgQryFscAbilityService umcEntityOrgQryFscAbilityService;

    /**
     * Returns, page by page, the buyer organisations the current user name may act for; in view
     * mode "1" they become the buyer filter.
     */
    @Autowired
    private UmcBuyerPermissionRecvAcceptQryAbilityService umcBuyerPermissionRecvAcceptQryAbilityService;

    /**
     * Runs the refund list search; it is called once for rows and once more with a sum field.
     */
    @Autowired
    private FscEsQryComRefundListBusiService fscEsQryComRefundListBusiService;

    /**
     * Loads tab configuration (status codes and object type) keyed by tab ID as a string.
     */
    @Autowired
    private FscGetStateListOfConfTabAtomService fscGetStateListOfConfTabAtomService;

    /**
     * Used both as the requested sum field and as the key for reading the sum back from
     * sumFieldInfo, so the two uses must stay equal.
     */
    private static final String SUM_FIELD = "refundAmount";

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    @Autowired
    private FscDictionaryAbilityService fscDictionaryAbilityService;

    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    /**
     * Works in this order: adjust filters on reqBO, copy reqBO into the search request, add order
     * type, status and push filters, search for rows, enrich the rows, search again for the sum,
     * then fill certification and pay source.
     */
    @BigDecimalConvert(2)
    @Override
    @PostMapping("qryRefundList")
    public FscComRefundListPageQueryAbilityRspBO qryRefundList(@RequestBody FscComRefundListPageQueryAbilityReqBO reqBO) {
        // View mode "0" narrows by one organisation. Payee IDs take precedence, then payer IDs,
        // then proOrgId, and only the first ID of a list is sent for resolution. When payee IDs
        // exist but the flow is REFUND_PAY, nothing is resolved and the payer branch is not tried
        // either.
        if (!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("0")) {
            if (!CollectionUtils.isEmpty(reqBO.getPayeeIds())) {
                if (!FscConstants.OrderFlow.REFUND_PAY.equals(reqBO.getOrderFlow())) {
                    // 收款法人
                    UmcEntityOrgQryFscAbilityReqBO orgReqBo = new UmcEntityOrgQryFscAbilityReqBO();
                    orgReqBo.setMechanismOrgId(reqBO.getPayeeIds().get(0));
                    orgReqBo.setOccupation(reqBO.getOccupation());
                    UmcEntityOrgQryFscAbilityRspBO orgRspBo = umcEntityOrgQryFscAbilityService.qryFscOrgId(orgReqBo);
                    // The resolved list replaces the caller's payee IDs only on code "0000" with a
                    // non-empty result; otherwise the original IDs stay as the filter.
                    if (orgRspBo.getRespCode().equals("0000") && !CollectionUtils.isEmpty(orgRspBo.getOrgIds()) && !CollectionUtils.isEmpty(reqBO.getPayeeIds())) {
                        reqBO.setPayeeIds(orgRspBo.getOrgIds());
                    }
                }
            } else if (!CollectionUtils.isEmpty(reqBO.getPayerIds())) {
                // 付款法人
                UmcEntityOrgQryFscAbilityReqBO orgReqBo = new UmcEntityOrgQryFscAbilityReqBO();
                orgReqBo.setMechanismOrgId(reqBO.getPayerIds().get(0));
                orgReqBo.setOccupation(reqBO.getOccupation());
                UmcEntityOrgQryFscAbilityRspBO orgRspBo = umcEntityOrgQryFscAbilityService.qryFscOrgId(orgReqBo);
                if (orgRspBo.getRespCode().equals("0000") && !CollectionUtils.isEmpty(orgRspBo.getOrgIds()) && !CollectionUtils.isEmpty(reqBO.getPayerIds())) {
                    reqBO.setPayerIds(orgRspBo.getOrgIds());
                }
            } else if (reqBO.getProOrgId() != null) {
                UmcEntityOrgQryFscAbilityReqBO orgReqBo = new UmcEntityOrgQryFscAbilityReqBO();
                orgReqBo.setMechanismOrgId(reqBO.getProOrgId());
                orgReqBo.setOccupation(reqBO.getOccupation());
                UmcEntityOrgQryFscAbilityRspBO orgRspBo = umcEntityOrgQryFscAbilityService.qryFscOrgId(orgReqBo);
                // Only the first resolved organisation ID is kept, because proOrgId holds a single
                // value.
                if (orgRspBo.getRespCode().equals("0000") && !CollectionUtils.isEmpty(orgRspBo.getOrgIds()) && reqBO.getProOrgId() != null) {
                    reqBO.setProOrgId(orgRspBo.getOrgIds().get(0));
                }
            }
        }
        // View mode "1" decides between three cases: the approval list drops buyer and payer
        // limits, order type 4 or the individual supermarket type filters by creator, and every
        // other case restricts to the buyer organisations the user is permitted.
        if (!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("1")) {
            //如果是待审批列表,则查询界面角色没有采购单位权限控制.
            if (!StringUtils.isEmpty(reqBO.getApprovalFlag())) {
                //采购单位
                reqBO.setBuynerNoList(null);
                //付款单位
                reqBO.setPayerIds(null);
            } else if (!StringUtils.isEmpty(reqBO.getOrderType()) && (4 == reqBO.getOrderType().intValue() || FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(reqBO.getOrderType()))) {
                //这些订单类型直接按当前登录人过滤
                reqBO.setCreateUserId(reqBO.getUserId());
            } else {
                // 采购单位
                UmcBuyerPermissionRecvAcceptQryReqBO acceptQryReqBO = new UmcBuyerPermissionRecvAcceptQryReqBO();
                // The permission lookup is keyed by the user name sent as the ERP code and fetches
                // 100 rows per page; page 1 uses whatever page number the request defaults to.
                acceptQryReqBO.setErpCode(reqBO.getUserName());
                acceptQryReqBO.setPageSize(100);
                UmcBuyerPermissionRecvAcceptQryRspBO qryRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
                // 买受人权限按每页100条分页，取完全部页
                for (int buyerPageNo = 2; "0000".equals(qryRspBO.getRespCode()) && qryRspBO.getRows() != null && qryRspBO.getRows().size() == 100 * (buyerPageNo - 1); buyerPageNo++) {
                    acceptQryReqBO.setPageNo(buyerPageNo);
                    UmcBuyerPermissionRecvAcceptQryRspBO buyerPageRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
                    if (!"0000".equals(buyerPageRspBO.getRespCode()) || CollectionUtils.isEmpty(buyerPageRspBO.getRows())) {
                        break;
                    }
                    // Later pages are appended into the first response's row list, so the check
                    // below sees every collected row.
                    qryRspBO.getRows().addAll(buyerPageRspBO.getRows());
                }
                // Without any buyer permission, an empty first page is returned with success code
                // "0000" instead of running the search, so the user sees no rows rather than every
                // row.
                if (!qryRspBO.getRespCode().equals("0000") || CollectionUtils.isEmpty(qryRspBO.getRows())) {
                    FscComRefundListPageQueryAbilityRspBO rspBO = new FscComRefundListPageQueryAbilityRspBO();
                    rspBO.setPageNo(1);
                    rspBO.setTotal(0);
                    rspBO.setRecordsTotal(0);
                    rspBO.setRows(new ArrayList<>());
                    rspBO.setRespCode("0000");
                    rspBO.setRespDesc("采购单位没有买受人权限");
                    return rspBO;
                }
                List<String> buyerNoList = new ArrayList<>(qryRspBO.getRows().size());
                for (UmcBuyerPermissionRecvAcceptBO umcBuyerPermissionRecvAcceptBO : qryRspBO.getRows()) {
                    // Buyer organisation IDs are turned into strings because the buyer filter is a
                    // list of strings.
                    buyerNoList.add(String.valueOf(umcBuyerPermissionRecvAcceptBO.getBuyerOrgId()));
                }
                reqBO.setBuynerNoList(buyerNoList);
                // 付款单位
                reqBO.setPayerIds(null);
            }

        }
        // View mode "2" always limits the payee to the single supplier ID, replacing whatever
        // payee IDs were sent.
        if ("2".equals(reqBO.getIsprofess())) {
            reqBO.setPayeeIds(Collections.singletonList(reqBO.getSupId()));
        }
        // A JSON round trip copies every field with a matching name from reqBO, including the
        // filters rewritten above, into the search request; fields named differently are not
        // carried over.
        FscEsQryComRefundListBusiReqBO fscEsQryComRefundListBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscEsQryComRefundListBusiReqBO.class);
        if (reqBO.getBusiType() != null && reqBO.getBusiType().toString().equals("1")) {
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR_GOODS);
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR);
            fscEsQryComRefundListBusiReqBO.setOrderTypeList(orderTypeList);
        } else if (reqBO.getBusiType() != null && reqBO.getBusiType().toString().equals("2")) {
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.TH);
            orderTypeList.add(PebExtConstant.OrderType.GC);
            orderTypeList.add(PebExtConstant.OrderType.FL);
            fscEsQryComRefundListBusiReqBO.setOrderTypeList(orderTypeList);
        } else {
            if (reqBO.getBusiType() != null) {
                List<Integer> orderTypeList = new ArrayList<>();
                orderTypeList.add(reqBO.getBusiType());
                fscEsQryComRefundListBusiReqBO.setOrderTypeList(orderTypeList);
            }
        }

        // Maps busiType to the order types the search uses: "1" gives two agreement types and sets
        // noSettlePlatform to 2, "2" gives three types, "5" gives GC and FL, "10" is handled
        // below, and any other non-null value is used directly as the only order type.
        if (reqBO.getBusiType() != null && reqBO.getBusiType().toString().equals("1")) {
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR_GOODS);
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR);
            fscEsQryComRefundListBusiReqBO.setOrderTypeList(orderTypeList);
            fscEsQryComRefundListBusiReqBO.setNoSettlePlatform(2);
        } else if (reqBO.getBusiType() != null && reqBO.getBusiType().toString().equals("2")) {
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.TH);
            orderTypeList.add(PebExtConstant.OrderType.GC);
            orderTypeList.add(PebExtConstant.OrderType.FL);
            fscEsQryComRefundListBusiReqBO.setOrderTypeList(orderTypeList);
        } else {
            // Business type "10" searches CX_AGR only, with trade mode 2 and settle platform 2.
            if (reqBO.getBusiType() != null && reqBO.getBusiType().toString().equals("10")) {
                List<Integer> orderTypeList = new ArrayList<>();
                orderTypeList.add(PebExtConstant.OrderType.CX_AGR);
                fscEsQryComRefundListBusiReqBO.setOrderTypeList(orderTypeList);
                fscEsQryComRefundListBusiReqBO.setTradeMode(2);
                fscEsQryComRefundListBusiReqBO.setSettlePlatform(2);

                // Order source 3 widens to sources 1 and 3. The single value is cleared so that
                // only the list applies.
                if (reqBO.getOrderSource() != null && reqBO.getOrderSource() == 3) {
                    fscEsQryComRefundListBusiReqBO.setOrderSource(null);
                    fscEsQryComRefundListBusiReqBO.setOrderSourceList(Arrays.asList(1, 3));
                }
            } else if (reqBO.getBusiType() != null && reqBO.getBusiType().toString().equals("5")) {
                List<Integer> orderTypeList = new ArrayList<>();
                orderTypeList.add(PebExtConstant.OrderType.GC);
                orderTypeList.add(PebExtConstant.OrderType.FL);
                fscEsQryComRefundListBusiReqBO.setOrderTypeList(orderTypeList);
            } else {
                if (reqBO.getBusiType() != null) {
                    List<Integer> orderTypeList = new ArrayList<>();
                    orderTypeList.add(reqBO.getBusiType());
                    fscEsQryComRefundListBusiReqBO.setOrderTypeList(orderTypeList);
                }
            }
        }


        // A staff agreement type, when present, replaces any order type list chosen from busiType:
        // "5" gives FL, "4" gives GC, and any other value gives both.
        if (null != reqBO.getStaffAgrBusiType()) {
            if (reqBO.getStaffAgrBusiType().toString().equals("5")) {
                List<Integer> orderTypeList = new ArrayList<>();
                orderTypeList.add(PebExtConstant.OrderType.FL);
                fscEsQryComRefundListBusiReqBO.setOrderTypeList(orderTypeList);
            } else if (reqBO.getStaffAgrBusiType().toString().equals("4")) {
                List<Integer> orderTypeList = new ArrayList<>();
                orderTypeList.add(PebExtConstant.OrderType.GC);
                fscEsQryComRefundListBusiReqBO.setOrderTypeList(orderTypeList);
            } else {
                List<Integer> orderTypeList = new ArrayList<>();
                orderTypeList.add(PebExtConstant.OrderType.GC);
                orderTypeList.add(PebExtConstant.OrderType.FL);
                fscEsQryComRefundListBusiReqBO.setOrderTypeList(orderTypeList);
            }


        }
        // 退货退款单 有类型的处理
        if (FscConstants.OrderFlow.REFUND_PAY.equals(fscEsQryComRefundListBusiReqBO.getOrderFlow())) {
            // In the REFUND_PAY flow, order type 1 becomes the list [1, 2], replacing any list set
            // above, and the single value is cleared. Order type 2 is sent as 0.
            if (fscEsQryComRefundListBusiReqBO.getOrderType() != null && fscEsQryComRefundListBusiReqBO.getOrderType() == 1) {
                List<Integer> orderTypeList = new ArrayList<>();
                orderTypeList.add(1);
                orderTypeList.add(2);
                fscEsQryComRefundListBusiReqBO.setOrderType(null);
                fscEsQryComRefundListBusiReqBO.setOrderTypeList(orderTypeList);
            } else if (fscEsQryComRefundListBusiReqBO.getOrderType() != null && fscEsQryComRefundListBusiReqBO.getOrderType() == 2) {
                fscEsQryComRefundListBusiReqBO.setOrderType(0);
            }
            if (reqBO.getRefundAmountStart() != null) {
                // Amount bounds are converted to Double through their string form, so 12.50
                // becomes 12.5; outside REFUND_PAY only the value copied by the JSON step applies.
                fscEsQryComRefundListBusiReqBO.setRefundAmountStart(new Double(String.valueOf(reqBO.getRefundAmountStart())));
            }
            if (reqBO.getRefundAmountEnd() != null) {
                fscEsQryComRefundListBusiReqBO.setRefundAmountEnd(new Double(String.valueOf(reqBO.getRefundAmountEnd())));
            }
        }
        // Kept beyond the tab block because rows are remapped later when the tab targets object
        // type 2.
        Integer objType = null;
        if (reqBO.getTabId() != null) {
            Map<String, ConfTabStatePO> stateMap = fscGetStateListOfConfTabAtomService.getStateList(Collections.singletonList(reqBO.getTabId().toString()));
            ConfTabStatePO confTabStatePo = stateMap.get(reqBO.getTabId().toString());
            if (confTabStatePo == null) {
                // A tab ID with no configuration stops the query with business error 198888
                // instead of searching without a status filter.
                throw new FscBusinessException("198888", "页签配置查询为空！请先联系管理员进行配置！");
            }
            objType = confTabStatePo.getObjType();
            // The configured status code becomes the status filter. For example, "10,20" becomes
            // ["10", "20"], "10" becomes ["10"], and an empty code leaves the copied list
            // unchanged.
            if (confTabStatePo.getStatusCode().contains(",")) {
                fscEsQryComRefundListBusiReqBO.setRefundStatusList(Arrays.asList(confTabStatePo.getStatusCode().split(",")));
            } else {
                if (!StringUtils.isEmpty(confTabStatePo.getStatusCode())) {
                    fscEsQryComRefundListBusiReqBO.setRefundStatusList(Arrays.asList(confTabStatePo.getStatusCode()));
                }
            }
            // Object type 2 moves both the status list and the single selected status onto the
            // purchase status fields, and empties the refund status fields, so only the purchase
            // status filter applies.
            if (objType != null && objType == 2) {
                fscEsQryComRefundListBusiReqBO.setPurStatusList(fscEsQryComRefundListBusiReqBO.getRefundStatusList());
                fscEsQryComRefundListBusiReqBO.setRefundStatusList(new ArrayList<>());
                //自建es查询场景，兼容选择状态查询
                fscEsQryComRefundListBusiReqBO.setPurStatus(fscEsQryComRefundListBusiReqBO.getRefundStatus());
                fscEsQryComRefundListBusiReqBO.setRefundStatus(null);
            }
            //工程发票与工程服务的退款流程，在指定页签下追加财务退回状态
            //工程发票退款流程
            if (FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(reqBO.getOrderFlow())) {
                // Tab 7004 in the engineering invoice refund flow also shows finance-returned
                // refunds. The list is copied first because a list from Arrays.asList cannot grow
                // and add would throw.
                if (reqBO.getTabId() == 7004) {
                    ArrayList<String> newList = new ArrayList<>(fscEsQryComRefundListBusiReqBO.getRefundStatusList());
                    newList.add(FscConstants.RefundPayOrderState.FINANCE_BACK.toString());
                    fscEsQryComRefundListBusiReqBO.setRefundStatusList(newList);
                }
            }

            //工程服务退款流程
            if (FscConstants.OrderFlow.ENGINEERING_SERVICE_REFUND.equals(reqBO.getOrderFlow())) {
                // Tab 8003 does the same for the engineering service refund flow, with the same
                // reason for copying.
                if (reqBO.getTabId() == 8003) {
                    ArrayList<String> newList = new ArrayList<>(fscEsQryComRefundListBusiReqBO.getRefundStatusList());
                    newList.add(FscConstants.RefundPayOrderState.FINANCE_BACK.toString());
                    fscEsQryComRefundListBusiReqBO.setRefundStatusList(newList);
                }
            }
        }

        //推送统一状态查询
        if(reqBO.getPushUnifyStatus()!=null){
            // Filtering by SUCCESS also matches BACK. Any other push status is matched exactly.
            if(reqBO.getPushUnifyStatus().equals(FscConstants.FscPushStatus.SUCCESS)){
                List<Integer> pushUnifyStatusList = new ArrayList<>();
                pushUnifyStatusList.add(FscConstants.FscPushStatus.SUCCESS);
                pushUnifyStatusList.add(FscConstants.FscPushStatus.BACK);
                fscEsQryComRefundListBusiReqBO.setPushUnifyStatusList(pushUnifyStatusList);
            }else {
                fscEsQryComRefundListBusiReqBO.setPushUnifyStatusList(Collections.singletonList(reqBO.getPushUnifyStatus()));
            }
        }

        //es请求列表查询操作
        FscEsQryComRefundListBusiRspBO fscEsQryComRefundListBusiRspBO = fscEsQryComRefundListBusiService.esQryComRefundList(fscEsQryComRefundListBusiReqBO);
        // The response takes its paging totals and rows straight from the search result and always
        // reports success.
        FscComRefundListPageQueryAbilityRspBO rspBO = transFscComOrderListQueryAbilityRspBO(fscEsQryComRefundListBusiRspBO);
        if(!CollectionUtils.isEmpty(rspBO.getRows())){
            for (FscComRefundListBO row : rspBO.getRows()) {
                // For object type 2 tabs the row shows its purchase status and text as its refund
                // status, matching the filter moved earlier.
                if(objType!=null &&objType == 2){
                    row.setRefundStatus(row.getPurStatus());
                    row.setRefundStatusStr(row.getPurStatusStr());
                }
                if(!CollectionUtils.isEmpty(row.getOrderCodeList())){
                    // Duplicate order codes collapse, keeping first-seen order; ["A", "B", "A"]
                    // becomes "A,B".
                    row.setOrderCodeStr(row.getOrderCodeList().stream().distinct().collect(Collectors.joining(",")));
                }
            }
        }

        if (rspBO.getRows() != null) {

            //渲染退款方式
            List<Long> refundIds = rspBO.getRows().stream().map(FscComRefundListBO::getRefundId).collect(Collectors.toList());

            // The mapper is not called for an empty page, which leaves an empty list and therefore
            // an empty map.
            List<FscPayShouldRefundPO> fscPayShouldRefundPOList = Lists.newArrayList();
            if (!refundIds.isEmpty()) {
                fscPayShouldRefundPOList = fscPayShouldRefundMapper.getRefundMethodByRefundIds(refundIds);
            }

            //refundId为key的fscPayShouldRefundPO map
            Map<Long, FscPayShouldRefundPO> fscPayShouldRefundPOMap = fscPayShouldRefundPOList.stream().collect(Collectors.toMap(FscPayShouldRefundPO::getRefundId, Function.identity(), (oldValue, newValue) -> newValue));

            //退款方式 字典Map
            Map<String, String> fscRefundMethodMap = fscDictionaryAbilityService.queryBypCodeBackMap("FSC_REFUND_METHOD");
            //单据状态 value=>valueDesc
            Map<String, String> fscRefundStatusMap = fscDictionaryAbilityService.queryBypCodeBackMap("FSC_REFUND_STATUS");

            // 工程结算类型
            Map<String ,String> engMap = fscDictionaryAbilityService.queryBypCodeBackMap("FINANCE_ENGINEERING_BUSINESS_TYPE");

            // Each row is enriched from the lookups above; a code missing from a dictionary leaves
            // the text null.
            for (FscComRefundListBO row : rspBO.getRows()) {

                //退款方式渲染
                FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundPOMap.get(row.getRefundId());
                if (fscPayShouldRefundPO != null) {
                    row.setRefundMethod(fscPayShouldRefundPO.getRefundMethod());
                    row.setRefundMethodStr(fscRefundMethodMap.get(fscPayShouldRefundPO.getRefundMethod()));
                }
                //当前单据状态渲染
                if (StringUtils.isEmpty(row.getRefundStatusStr()) && null != row.getRefundStatus()) {
                    // Dictionary text is used only when no status text exists yet, so text copied
                    // from the purchase status for object type 2 is kept.
                    row.setRefundStatusStr(fscRefundStatusMap.get(row.getRefundStatus().toString()));
                }
                // 结算类型
                if (null != row.getBusinessType()){
                    row.setBusinessTypeStr(engMap.get(row.getBusinessType().toString()));
                }

            }
        }

        //es 汇总操作
        fscEsQryComRefundListBusiReqBO.setSumField(Collections.singletonList(SUM_FIELD));
        // Resends the same filtered request, now carrying the sum field. The sum is set only when
        // sumFieldInfo is non-empty, otherwise sumRefundAmt stays unset.
        FscEsQryComRefundListBusiRspBO sumRspBO = fscEsQryComRefundListBusiService.esQryComRefundList(fscEsQryComRefundListBusiReqBO);
        if (!CollectionUtils.isEmpty(sumRspBO.getSumFieldInfo())) {
            rspBO.setSumRefundAmt(sumRspBO.getSumFieldInfo().get(SUM_FIELD));

        }
        // 获取认证信息
        this.certification(rspBO);

        //补充支付来源
        packagingFscOrderFinanceData(rspBO);
        return rspBO;
    }


    /**
     * Only page number, both totals and rows are copied; any sum from this result is not read
     * here.
     */
    private FscComRefundListPageQueryAbilityRspBO transFscComOrderListQueryAbilityRspBO(FscEsQryComRefundListBusiRspBO fscEsQryComRefundListBusiRspBO) {
        FscComRefundListPageQueryAbilityRspBO rspBO = new FscComRefundListPageQueryAbilityRspBO();
        rspBO.setPageNo(fscEsQryComRefundListBusiRspBO.getPageNo());
        rspBO.setTotal(fscEsQryComRefundListBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscEsQryComRefundListBusiRspBO.getRecordsTotal());
        rspBO.setRows(fscEsQryComRefundListBusiRspBO.getRows());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Fills each row's certification from its order refund record; rows with no record or a null
     * certification end with null.
     */
    private void certification(FscComRefundListPageQueryAbilityRspBO rspBO) {
        if (!CollectionUtils.isEmpty(rspBO.getRows())) {
            // 获取 refundIds
            List<Long> refundIds = rspBO.getRows().stream().map(FscComRefundListBO::getRefundId).collect(Collectors.toList());
            FscOrderRefundPO searchPO = new FscOrderRefundPO();
            searchPO.setRefundIdList(refundIds);
            List<FscOrderRefundPO> refundPOS = fscOrderRefundMapper.queryAll(searchPO);
            Map<Long, Integer> refundIdMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(refundPOS)) {
                // Records with null certification are skipped, because toMap rejects null values.
                // Two records with the same refund ID make toMap throw IllegalStateException,
                // since no merge function is given.
                refundIdMap = refundPOS.stream().filter(e -> e.getCertification() != null).collect(Collectors.toMap(FscOrderRefundPO::getRefundId, FscOrderRefundPO::getCertification));
            }
            // 回填认证信息
            for (FscComRefundListBO row : rspBO.getRows()) {
                row.setCertification(refundIdMap.get(row.getRefundId()));
            }
        }
    }

    /**
     * Copies each row's pay source, as a string, from the order finance record with the same
     * fscOrderId. It returns early on an empty page or when no finance records match.
     */
    private void packagingFscOrderFinanceData(FscComRefundListPageQueryAbilityRspBO rspBO) {
        if (ObjectUtil.isEmpty(rspBO) || CollectionUtils.isEmpty(rspBO.getRows())) {
            return;
        }

        // 获取fscOrderId集合
        List<Long> fscOrderIdList = rspBO.getRows().stream().map(FscComRefundListBO::getFscOrderId).collect(Collectors.toList());

        // 批量查询订单财务信息
        FscOrderFinancePO qryFscOrderFinance = new FscOrderFinancePO();
        qryFscOrderFinance.setFscOrderIds(fscOrderIdList);
        List<FscOrderFinancePO> fscOrderFinancePOList = fscOrderFinanceMapper.getList(qryFscOrderFinance);
        if (CollectionUtils.isEmpty(fscOrderFinancePOList)) {
            return;
        }

        // fscOrderId为key
        Map<Long, FscOrderFinancePO> fscOrderIdVsFsOrderExtMap = fscOrderFinancePOList.stream().collect(Collectors.toMap(FscOrderFinancePO::getFscOrderId, po -> po, (k1, k2) -> k1));
        for (FscComRefundListBO row : rspBO.getRows()) {
            FscOrderFinancePO fscOrderFinancePO = fscOrderIdVsFsOrderExtMap.get(row.getFscOrderId());
            // Rows without a matching finance record keep their existing pay source.
            if (ObjectUtil.isNotEmpty(fscOrderFinancePO)) {
                row.setPaySource(String.valueOf(fscOrderFinancePO.getPaySource()));
            }

        }
    }
}
