/*
 * Answers a POST query for a paged list of claim detail rows, taking the settlement branch when
 * tabId matches SETTLE_REFUND and the advance branch otherwise, along with a total amount for
 * every matching row. The request is copied into two query objects. The isprofess flag decides
 * whether a payer filter, a buyer-org filter from a paged permission lookup, or no filter is
 * added, and it also picks which of two mappers is queried. Before the query, private helpers turn
 * the requested claim type into order-type, order-source and trade-mode filters. After the query,
 * other helpers derive each row's claim type and label from its own fields, and settlement rows
 * also get a bill date from an invoice found for their order.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscClaimDetailRefundListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimDetailRefundListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimDetailRefundListQryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscPayClaimDetailMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.po.FscClaimDetailInfoPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscPayClaimDetailInfoPO;
import com.zenronix.fsc.po.FscPayClaimDetailPO;
import com.zenronix.umc.general.ability.api.UmcBuyerPermissionRecvAcceptQryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryRspBO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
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
 * Spring exposes the one endpoint below as a POST under this controller path with
 * qryClaimDetailRefundList appended.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimDetailRefundListQryAbilityService")
public class FscClaimDetailRefundListQryAbilityServiceImpl implements FscClaimDetailRefundListQryAbilityService {

    /**
     * Queried for the list and the sum only when isprofess is "0".
     */
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    /**
     * Queried for the list and the sum whenever isprofess is anything other than "0", including
     * null and "1".
     */
    @Autowired
    private FscPayClaimDetailMapper fscPayClaimDetailMapper;

    /**
     * Used only in the settlement branch, to look up invoices for the orders on the returned page.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Supplies the dictionary whose key set becomes the claim type list on the query objects.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * A tabId equal to this selects the settlement branch, and every other tabId, null included,
     * falls through to the advance branch.
     */
    private static final String SETTLE_REFUND = "1001";
    private static final String ORDER_REFUND = "1002";

    /**
     * Injected from the OPERATION_ORG_ID property, with a built-in default when the property is
     * unset, and set as payerId on both query objects when isprofess is "0".
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    /**
     * Called only when isprofess is "1", to turn the request's userName, sent as the ERP code,
     * into buyer org ids.
     */
    @Autowired
    private UmcBuyerPermissionRecvAcceptQryAbilityService umcBuyerPermissionRecvAcceptQryAbilityService;

    /**
     * Builds the filters, queries one mapper for a page of rows and a sum, fills derived fields on
     * each row, and returns page totals together with the rows. The one early return, for a failed
     * or empty buyer lookup, skips the mappers altogether.
     */
    @PostMapping("qryClaimDetailRefundList")
    public FscClaimDetailRefundListQryAbilityRspBO qryClaimDetailRefundList(@RequestBody FscClaimDetailRefundListQryAbilityReqBO reqBO) {
        FscClaimDetailRefundListQryAbilityRspBO rspBO = new FscClaimDetailRefundListQryAbilityRspBO();
        // The page is handed to the list query, and its totalPages and totalCount are read back
        // only afterwards, so they must not be read before that call.
        Page<FscClaimDetailPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // The JSON round trip copies every property of the request whose name matches one in the
        // query object. It is done twice so each mapper gets its own object to fill.
        FscClaimDetailInfoPO queryVo = JSON.parseObject(JSONObject.toJSONString(reqBO), FscClaimDetailInfoPO.class);
        queryVo.setBuyName(reqBO.getCustomerName());
        FscPayClaimDetailInfoPO queryPayVo = JSON.parseObject(JSONObject.toJSONString(reqBO), FscPayClaimDetailInfoPO.class);
        queryPayVo.setBuyName(reqBO.getCustomerName());
        // Holds one entry, REFUND_LEAVE_AMOUNT, which every branch sets from its sum query.
        Map<String, Number> sumFieldInfo = new HashMap<>();
        // "0" filters by the configured payer and "1" filters by permitted buyer orgs. Any other
        // value adds neither filter and still leads to the pay mapper below.
        if (!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("0")) {
            queryVo.setPayerId(operationOrgId);
            queryPayVo.setPayerId(operationOrgId);
        } else if ("1".equals(reqBO.getIsprofess())) {
            UmcBuyerPermissionRecvAcceptQryReqBO acceptQryReqBO = new UmcBuyerPermissionRecvAcceptQryReqBO();
            acceptQryReqBO.setErpCode(reqBO.getUserName());
            // This page size must agree with the 100 in the loop condition that follows, which
            // decides whether another page is needed.
            acceptQryReqBO.setPageSize(100);
            UmcBuyerPermissionRecvAcceptQryRspBO qryRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
            // 买受人权限按每页100条分页，取完全部页
            for (int buyerPageNo = 2; "0000".equals(qryRspBO.getRespCode()) && qryRspBO.getRows() != null && qryRspBO.getRows().size() == 100 * (buyerPageNo - 1); buyerPageNo++) {
                // The loop keeps going only while the rows gathered so far equal exactly 100 times
                // the pages fetched. For example, 100 rows on the first page asks for page 2, and
                // if page 2 returns 40 rows the total is 140, not 200, so the loop stops. A failed
                // or empty later page breaks out and keeps the rows already gathered.
                acceptQryReqBO.setPageNo(buyerPageNo);
                UmcBuyerPermissionRecvAcceptQryRspBO buyerPageRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
                if (!"0000".equals(buyerPageRspBO.getRespCode()) || CollectionUtils.isEmpty(buyerPageRspBO.getRows())) {
                    break;
                }
                // Later pages are appended to the first response's own row list, so the checks
                // below see every fetched row.
                qryRspBO.getRows().addAll(buyerPageRspBO.getRows());
            }
            // A failed first lookup or an empty buyer list returns an empty first page with a
            // success code and a message, and neither mapper is queried.
            if(!qryRspBO.getRespCode().equals("0000") || CollectionUtils.isEmpty(qryRspBO.getRows())){
                rspBO.setPageNo(1);
                rspBO.setTotal(0);
                rspBO.setRecordsTotal(0);
                rspBO.setRows(new ArrayList<>());
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("采购单位没有买受人权限");
                return rspBO;
            } else {
                // Each buyer org id is turned into a string, and the same list becomes the buyer
                // filter on both query objects.
                List<String> buyerNoList = new ArrayList<>(qryRspBO.getRows().size());
                for (UmcBuyerPermissionRecvAcceptBO umcBuyerPermissionRecvAcceptBO : qryRspBO.getRows()) {
                    buyerNoList.add(String.valueOf(umcBuyerPermissionRecvAcceptBO.getBuyerOrgId()));
                }
                queryVo.setBuyerNoList(buyerNoList);
                queryPayVo.setBuyerNoList(buyerNoList);
            }
        }
        // 费用结算追回
        if (SETTLE_REFUND.equals(reqBO.getTabId())) {
            //如果是运营
            List<FscClaimDetailBO> fscClaimDetailBOS;
            // Only the object for the chosen mapper is passed to the helper, the other argument
            // being null, so only that object's filters change.
            if ("0".equals(reqBO.getIsprofess())) {
                parseSettleClaimType(reqBO.getClaimType(), queryVo, null);
                List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getClaimDetailSettleRefundListPage(queryVo, page);
                // Converts the PO list to the response BO type by matching property names through
                // JSON.
                fscClaimDetailBOS = JSONArray.parseArray(JSON.toJSONString(fscClaimDetailPOList), FscClaimDetailBO.class);
                // The sum uses the same filters but no page, so it covers all matching rows, not
                // just the current page.
                BigDecimal totalSum = fscClaimDetailMapper.getSumSettleRefundClaimList(queryVo);
                sumFieldInfo.put("REFUND_LEAVE_AMOUNT", totalSum);
            } else {
                //如果是供应商
                parseSettleClaimType(reqBO.getClaimType(), null, queryPayVo);
                List<FscPayClaimDetailPO> fscClaimDetailPOList = fscPayClaimDetailMapper.getClaimDetailSettleRefundListPage(queryPayVo, page);
                fscClaimDetailBOS = JSONArray.parseArray(JSON.toJSONString(fscClaimDetailPOList), FscClaimDetailBO.class);
                BigDecimal totalSum = fscPayClaimDetailMapper.getSumSettleRefundClaimList(queryPayVo);
                sumFieldInfo.put("REFUND_LEAVE_AMOUNT", totalSum);
            }
            // Stays null when the page is empty or no invoices are found, and in that case no row
            // gets a bill time.
            Map<Long, FscInvoicePO> invoicePOMap = null;
            if (!CollectionUtils.isEmpty(fscClaimDetailBOS)) {
                List<Long> fscOrderIds = fscClaimDetailBOS.stream().map(FscClaimDetailBO::getFscOrderId).collect(Collectors.toList());
                FscInvoicePO fscInvoicePO = new FscInvoicePO();
                fscInvoicePO.setFscOrderIds(fscOrderIds);
                List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
                if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
                    // Keyed by fscOrderId. If several invoices share an order, the merge function
                    // keeps the first one returned; for example, two invoices for order 7 leave
                    // the first in the map.
                    invoicePOMap = fscInvoicePOS.stream().collect(Collectors.toMap(FscInvoicePO::getFscOrderId, e1 -> e1, (k1, k2) -> k1));
                }
                for (FscClaimDetailBO fscClaimDetail : fscClaimDetailBOS) {
                    // The claim type derived here replaces the one copied from the query row, but
                    // only in the cases the helper matches.
                    transformSettleClaimType(fscClaimDetail.getTradeMode(), fscClaimDetail.getOrderSource() ,fscClaimDetail.getOrderType(), fscClaimDetail);
                    fscClaimDetail.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetail.getSysSource()));
                    // billTime is set only for rows whose order has an invoice in the map.
                    if (!CollectionUtils.isEmpty(invoicePOMap) && null != invoicePOMap.get(fscClaimDetail.getFscOrderId())) {
                        //String: 将时间字符串转成 Date类型
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = null;
                        try {
                            // parse reads a leading "yyyy-MM-dd" date and ignores any trailing
                            // text. If the text cannot be parsed, the stack trace is printed and
                            // billTime is set to null.
                            date = simpleDateFormat.parse(invoicePOMap.get(fscClaimDetail.getFscOrderId()).getBillDate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        fscClaimDetail.setBillTime(date);
                    }
                    // Every row gets the same department name, taken from the request's orgName.
                    fscClaimDetail.setHandleDeptName(reqBO.getOrgName());
                }
            }
            // Total page count and record count come from the page that the list query filled.
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(fscClaimDetailBOS);
            rspBO.setSumFieldInfo(sumFieldInfo);
        } else {
            // 预收追款
            List<FscClaimDetailBO> fscClaimDetailBOS;
            // The same split as in the settlement branch applies: "0" queries the operator mapper,
            // and every other value queries the pay mapper.
            if ("0".equals(reqBO.getIsprofess())) {
                parseAdvanceClaimType(reqBO.getClaimType(), queryVo, null);
                List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getClaimDetailOrderRefundListPage(queryVo, page);
                fscClaimDetailBOS = JSONArray.parseArray(JSON.toJSONString(fscClaimDetailPOList), FscClaimDetailBO.class);
                // As in the settlement branch, this sum ignores paging and covers every matching
                // row.
                BigDecimal totalSum = fscClaimDetailMapper.getSumOrderRefundClaimList(queryVo);
                sumFieldInfo.put("REFUND_LEAVE_AMOUNT", totalSum);
            } else {
                parseAdvanceClaimType(reqBO.getClaimType(), null, queryPayVo);
                List<FscPayClaimDetailPO> fscClaimDetailPOList = fscPayClaimDetailMapper.getClaimDetailOrderRefundListPage(queryPayVo, page);
                fscClaimDetailBOS = JSONArray.parseArray(JSON.toJSONString(fscClaimDetailPOList), FscClaimDetailBO.class);
                BigDecimal totalSum = fscPayClaimDetailMapper.getSumOrderRefundClaimList(queryPayVo);
                sumFieldInfo.put("REFUND_LEAVE_AMOUNT", totalSum);
            }
            // Unlike settlement rows, these rows get no invoice lookup and no bill time.
            for (FscClaimDetailBO fscClaimDetailBO : fscClaimDetailBOS) {
                // shouldPayType is passed through because the advance helper can derive a
                // membership-fee claim type from it.
                transformAdviceClaimType(fscClaimDetailBO.getTradeMode(), fscClaimDetailBO.getOrderType(), fscClaimDetailBO, fscClaimDetailBO.getShouldPayType());
                fscClaimDetailBO.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetailBO.getSysSource()));
                fscClaimDetailBO.setHandleDeptName(reqBO.getOrgName());
            }
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(fscClaimDetailBOS);
            rspBO.setSumFieldInfo(sumFieldInfo);
        }
        // Both branches end with the same success code. Only the early return above ends
        // differently, with its own message.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    // 转型结算追款类型
    private void transformSettleClaimType(Integer tradeMode, Integer orderSource,  Integer orderType, FscClaimDetailBO fscClaimDetailBo) {
        // Spring's StringUtils.isEmpty on an Integer is just a null check. Rows whose sysSource is
        // 2 take their claim type straight from orderType, and all other rows go through the
        // first-match chain below.
        if (!StringUtils.isEmpty(fscClaimDetailBo.getSysSource()) && fscClaimDetailBo.getSysSource() == 2) {
            if (!StringUtils.isEmpty(orderType)) {
                fscClaimDetailBo.setClaimType(orderType.toString());
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
            }
        } else if (orderType != null && orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())) {
            // Order type is checked before trade mode and order source, so an INDIVIDUALLY row in
            // matchmaking mode still ends up as the employee mining settle claim.
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode());
        }else if(orderType != null && orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())){
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode());
        }else if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode)) {
            // Matchmaking trade mode is checked before order source, so it wins over either source
            // value.
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCode());
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCodeDesc());
        }else if (orderSource.equals(FscOrderSourceEnum.ELECTRIC_AREA.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode());
        }else if (orderSource.equals(FscOrderSourceEnum.ELECTRIC_MARKET.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode());
        }
    }

    // 转型预付款追款类型
    private void transformAdviceClaimType(Integer tradeMode, Integer orderType, FscClaimDetailBO fscClaimDetailBO, Integer shouldPayType) {
        // These three blocks are not an else chain, so a later match overwrites an earlier one.
        // For example, sysSource 2 with shouldPayType 14 and orderType ELECTRONIC ends as
        // ELECTRONIC_SUPERMARKET_SAVE_CLAIM.
        if (!StringUtils.isEmpty(fscClaimDetailBO.getSysSource()) && fscClaimDetailBO.getSysSource() == 2) {
            if (!StringUtils.isEmpty(orderType)) {
                fscClaimDetailBO.setClaimType(orderType.toString());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
            }
        }
        // This overwrites anything the sysSource block set, and the order-type block below can
        // overwrite it in turn.
        if (shouldPayType != null && shouldPayType == 14) {
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.MEM_FEE_CLAIM.getCode());
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.MEM_FEE_CLAIM.getCodeDesc());
        }
        // An order type outside the four below, or a null one, keeps whatever the earlier blocks
        // set.
        if (orderType != null) {
            if (orderType.equals(FscOrderTypeEnum.ELECTRONIC.getCode())) {
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCodeDesc());
            } else if (orderType.equals(FscOrderTypeEnum.AGREEMENT.getCode()) || orderType.equals(FscOrderTypeEnum.GOODS.getCode())) {
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCodeDesc());
                // For agreement or goods orders only, matchmaking trade mode replaces the
                // proprietary claim type set just above.
                if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode)) {
                    fscClaimDetailBO.setClaimType(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCode());
                    fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCodeDesc());
                }
            } else if (orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())) {
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCodeDesc());
            }else if(orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())){
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCodeDesc());
            }
        }
    }

    // 查询参数处理  转换追款类型
    private void parseSettleClaimType(String claimType, FscClaimDetailInfoPO queryVo, FscPayClaimDetailInfoPO queryPayVo) {
        // Each caller passes exactly one non-null object, so only one of the two blocks in this
        // method runs per call.
        if (queryVo != null) {
            // The claim type list is always the whole key set of the settle dictionary, whatever
            // claimType is. The selected type narrows the query only through the order-type,
            // order-source and trade-mode filters set below.
            Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_SETTLE_TYPE_STATE");
            queryVo.setClaimTypeList(typeMap.keySet());
            // An empty claimType clears the order filters, and tradeMode keeps whatever the JSON
            // copy put there.
            if (StringUtils.isEmpty(claimType)) {
                queryVo.setOrderSource(null);
                queryVo.setOrderType(null);
            } else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode())) {
                queryVo.setOrderType(FscOrderTypeEnum.INDIVIDUALLY.getCode());
                queryVo.setOrderSource(null);
                queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
            } else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode()) ||
                    claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode())) {
                // The welfare receivable code is filtered the same way as the welfare settle code.
                queryVo.setOrderType(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode());
                queryVo.setOrderSource(null);
                queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
            } else if (claimType.equals(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode())) {
                queryVo.setOrderType(null);
                queryVo.setOrderSource(FscOrderSourceEnum.ELECTRIC_MARKET.getCode());
                queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
            } else if (claimType.equals(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode())) {
                queryVo.setOrderType(null);
                queryVo.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
                queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
            } else if (claimType.equals(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCode())) {
                // Only the trade mode is set here, so orderType and orderSource keep the values
                // copied from the request.
                queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
            } else {
                // An unrecognized code sets both order filters to -1 instead of leaving them open.
                queryVo.setOrderType(-1);
                queryVo.setOrderSource(-1);
            }
        }
        // This repeats the mapping above for the pay query object, so any change to one block has
        // to be made in the other too.
        if (queryPayVo != null) {
            Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_SETTLE_TYPE_STATE");
            queryPayVo.setClaimTypeList(typeMap.keySet());
            if (StringUtils.isEmpty(claimType)) {
                queryPayVo.setOrderSource(null);
                queryPayVo.setOrderType(null);
            } else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode())) {
                queryPayVo.setOrderType(FscOrderTypeEnum.INDIVIDUALLY.getCode());
                queryPayVo.setOrderSource(null);
                queryPayVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
            } else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode()) ||
                    claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode())) {
                queryPayVo.setOrderType(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode());
                queryPayVo.setOrderSource(null);
                queryPayVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
            } else if (claimType.equals(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode())) {
                queryPayVo.setOrderType(null);
                queryPayVo.setOrderSource(FscOrderSourceEnum.ELECTRIC_MARKET.getCode());
                queryPayVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
            } else if (claimType.equals(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode())) {
                queryPayVo.setOrderType(null);
                queryPayVo.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
                queryPayVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
            } else if (claimType.equals(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCode())) {
                queryPayVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
            } else {
                queryPayVo.setOrderType(-1);
                queryPayVo.setOrderSource(-1);
            }
        }
    }

    // 查询参数处理  转换追款类型
    private void parseAdvanceClaimType(String claimType, FscClaimDetailInfoPO queryVo, FscPayClaimDetailInfoPO queryPayVo) {
        //预收追款
        if (queryPayVo != null) {
            // With no claimType, the list becomes every key of the pay dictionary and no order
            // filters are set.
            if (StringUtils.isEmpty(claimType)) {
                Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_PAY_TYPE_STATE");
                queryPayVo.setClaimTypeList(typeMap.keySet());
            } else {
                // A given claimType narrows the list to that single code. Known codes also set
                // orderType and tradeMode, while unknown codes narrow only the list.
                queryPayVo.setClaimTypeList(Collections.singleton(claimType));
                if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode())) {
                    // Order types are written as literal numbers here, whereas the settle parser
                    // uses enum codes.
                    queryPayVo.setOrderType(5);
                    queryPayVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
                } else if (claimType.equals(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode())) {
                    queryPayVo.setOrderType(0);
                    queryPayVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
                } else if (claimType.equals(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode())) {
                    queryPayVo.setOrderType(2);
                    queryPayVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
                } else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode())) {
                    queryPayVo.setOrderType(4);
                    queryPayVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
                } else if (claimType.equals(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCode())) {
                    // Only the trade mode is set, and orderType keeps the value copied from the
                    // request.
                    queryPayVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
                }
            }
        }
        // This mirrors the pay block above for the operator query object, so both blocks must
        // change together.
        if (queryVo != null) {
            if (StringUtils.isEmpty(claimType)) {
                Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_PAY_TYPE_STATE");
                queryVo.setClaimTypeList(typeMap.keySet());
            } else {
                queryVo.setClaimTypeList(Collections.singleton(claimType));
                if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode())) {
                    queryVo.setOrderType(5);
                    queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
                } else if (claimType.equals(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode())) {
                    queryVo.setOrderType(0);
                    queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
                } else if (claimType.equals(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode())) {
                    queryVo.setOrderType(2);
                    queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
                } else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode())) {
                    queryVo.setOrderType(4);
                    queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
                } else if (claimType.equals(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCode())) {
                    queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
                }
            }
        }
    }
}
