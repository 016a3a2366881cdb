/*
 * Lists refund payment claims for a paged screen, in one of two modes picked by the request tab:
 * settlement refunds or advance-payment refunds. The request becomes a query object, which is
 * narrowed by the caller's scope (a fixed payer id, or the buyer orgs found by paging the
 * buyer-permission service) and then by claim-type filters built from dictionary codes. A paged
 * mapper query fills the rows, and each row is mapped to a response bean with a derived claim
 * type, a source label and joined pay order numbers; settlement rows also get an invoice bill
 * date. A second mapper call with the same filter gives the total reported under
 * refundLeaveAmount. The parse helpers must run before both queries because they set the filters
 * those queries read, and the transform helpers run per row afterwards.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscBillGetYcPersonInfoAbilityService;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscRefundPayClaimListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRefundPayClaimListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundPayClaimListQryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscPayClaimDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundDetailMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscPayClaimDetailInfoPO;
import com.zenronix.fsc.po.FscPayClaimDetailPO;
import com.zenronix.fsc.po.FscPayClaimRefundDetailPO;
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
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring REST controller that serves the query as a POST endpoint under the mapped path, taking
 * the request as a JSON body.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRefundPayClaimListQryAbilityService")
public class FscRefundPayClaimListQryAbilityServiceImpl implements FscRefundPayClaimListQryAbilityService {

    @Autowired
    private FscBillGetYcPersonInfoAbilityService fscBillGetYcPersonInfoAbilityService;
    @Autowired
    private FscPayClaimDetailMapper fscPayClaimDetailMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private UmcBuyerPermissionRecvAcceptQryAbilityService umcBuyerPermissionRecvAcceptQryAbilityService;
    @Autowired
    private FscPayClaimRefundDetailMapper fscPayClaimRefundDetailMapper;

    /**
     * Tab code that selects the settlement-refund branch; any other tabId, null included, takes
     * the advance-payment branch.
     */
    private final static String SETTLE_REFUND = "1001";
    private final static String ORDER_REFUND = "1002";


    /**
     * Payer id put on the query when isprofess is "0"; read from OPERATION_ORG_ID, with a built-in
     * default when the property is absent.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * Supplier id added next to the buyer org list when isprofess is "1"; read from
     * OPERATION_SUP_ID, with a built-in default.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;
    /**
     * Key under which both branches report their summed amount in sumFieldInfo.
     */
    private final String REFUND_LEAVE_AMOUNT = "refundLeaveAmount";

    @Override
    @PostMapping("qryRefundPayClaimList")
    public FscRefundPayClaimListQryAbilityRspBO qryRefundPayClaimList(@RequestBody FscRefundPayClaimListQryAbilityReqBO reqBO) {
        FscRefundPayClaimListQryAbilityRspBO rspBO = new FscRefundPayClaimListQryAbilityRspBO();
        // The JSON round trip copies every like-named, compatible request property onto the query,
        // so such values are already set before the steps below add or overwrite filters.
        FscPayClaimDetailInfoPO queryVo = JSON.parseObject(JSONObject.toJSONString(reqBO), FscPayClaimDetailInfoPO.class);
        queryVo.setClaimId(reqBO.getClaimId());
        // isprofess picks the scope: "0" filters by the fixed payer id, "1" by the buyer orgs
        // linked to the user's ERP code, and any other value adds no scope filter.
        if(!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("0")){
            queryVo.setPayerId(operationOrgId);
        } else if ("1".equals(reqBO.getIsprofess())) {
            //1.调用采购组织查询接口，通过buyer_erp_code查询关联的org_id
            UmcBuyerPermissionRecvAcceptQryReqBO acceptQryReqBO = new UmcBuyerPermissionRecvAcceptQryReqBO();
            acceptQryReqBO.setErpCode(reqBO.getUserName());
            acceptQryReqBO.setPageSize(100);
            // First page of up to 100 permission rows, looked up with the ERP code taken from
            // userName.
            UmcBuyerPermissionRecvAcceptQryRspBO qryRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
            // 买受人权限按每页100条分页，取完全部页
            for (int buyerPageNo = 2; "0000".equals(qryRspBO.getRespCode()) && qryRspBO.getRows() != null && qryRspBO.getRows().size() == 100 * (buyerPageNo - 1); buyerPageNo++) {
                acceptQryReqBO.setPageNo(buyerPageNo);
                UmcBuyerPermissionRecvAcceptQryRspBO buyerPageRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
                if (!"0000".equals(buyerPageRspBO.getRespCode()) || CollectionUtils.isEmpty(buyerPageRspBO.getRows())) {
                    break;
                }
                // Later pages are appended to the first response's row list, so the check below
                // and the id list see all pages together.
                qryRspBO.getRows().addAll(buyerPageRspBO.getRows());
            }
            // A failed code or an empty list gives an empty first page rather than an error, with
            // a message that the purchasing unit has no buyer permission.
            if (!qryRspBO.getRespCode().equals("0000") || CollectionUtils.isEmpty(qryRspBO.getRows())) {
                //query error，return blank
                rspBO.setPageNo(1);
                rspBO.setTotal(0);
                rspBO.setRecordsTotal(0);
                rspBO.setRows(new ArrayList<>());
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("采购单位没有买受人权限");
                return rspBO;
            }
            // Buyer org ids are passed as strings; ids repeated across pages are kept as they are.
            List<String> buyerNoList = new ArrayList<>(qryRspBO.getRows().size());
            for (UmcBuyerPermissionRecvAcceptBO umcBuyerPermissionRecvAcceptBO : qryRspBO.getRows()) {
                buyerNoList.add(String.valueOf(umcBuyerPermissionRecvAcceptBO.getBuyerOrgId()));
            }
            queryVo.setBuyerNoList(buyerNoList);
            queryVo.setOperationSupId(operationSupId);
        }


        queryVo.setBuyName(reqBO.getCustomerName());//客户名称
        queryVo.setOrderCode(reqBO.getOrderCode());
        // The paged mapper query fills this page object; its page count and total count are read
        // after the query.
        Page<FscClaimDetailPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        if (SETTLE_REFUND.equals(reqBO.getTabId())) {//结算退款

            // Must precede both the list query and the sum query, since it sets claimTypeList and
            // the order filters they use.
            parseSettleClaimType(reqBO.getClaimType(), queryVo);
            queryVo.setRefundSourceIdList(reqBO.getRefundSourceIdList());
            List<FscPayClaimDetailPO> claimPoList = fscPayClaimDetailMapper.getSettleRefundClaimListPage(queryVo, page);

            Map<Long, FscInvoicePO> invoicePOMap = null;

            if (!CollectionUtils.isEmpty(claimPoList)) {

                // Order ids of the current page only, so all invoices for the page come back in
                // one query instead of one per row.
                List<Long> fscOrderIds = claimPoList.stream().map(FscPayClaimDetailPO::getFscOrderId).collect(Collectors.toList());


                FscInvoicePO fscInvoicePO = new FscInvoicePO();
                fscInvoicePO.setFscOrderIds(fscOrderIds);

                List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);//集中查询发票信息

                if (!CollectionUtils.isEmpty(fscInvoicePOS)) {

                    // Keyed by fscOrderId; when an order has several invoices, the first one
                    // returned is kept.
                    invoicePOMap = fscInvoicePOS.stream().collect(Collectors.toMap(FscInvoicePO::getFscOrderId, e1 -> e1, (k1, k2) -> k1));
                }
            }
            List<FscClaimDetailBO> detailBoList = new ArrayList<>(claimPoList.size());
            //结算退款
            for (FscPayClaimDetailPO fscClaimDetail : claimPoList) {
                FscClaimDetailBO fscClaimDetailBo = new FscClaimDetailBO();
                BeanUtils.copyProperties(fscClaimDetail, fscClaimDetailBo);


                // Overwrites the claimType copied from the row whenever one of the helper's
                // branches matches.
                transformSettleClaimType(fscClaimDetail.getTradeMode(), fscClaimDetail.getOrderSource(), fscClaimDetail.getOrderType(), fscClaimDetailBo);

                fscClaimDetailBo.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetail.getSysSource()));

                if (!CollectionUtils.isEmpty(invoicePOMap) && null != invoicePOMap.get(fscClaimDetail.getFscOrderId())) {
                    // billDate must start with a year-month-day date; if parsing fails the stack
                    // trace is printed and billTime is set to null, so the row is still returned.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = null;
                    try {
                        date = simpleDateFormat.parse(invoicePOMap.get(fscClaimDetail.getFscOrderId()).getBillDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    fscClaimDetailBo.setBillTime(date);
                }

                // One query per row for the refund detail lines of this refund id.
                FscPayClaimRefundDetailPO fscPayClaimRefundDetailPO = new FscPayClaimRefundDetailPO();
                fscPayClaimRefundDetailPO.setRefundId(fscClaimDetail.getRefundId());
                List<FscPayClaimRefundDetailPO> claimRefundDetailPOList = fscPayClaimRefundDetailMapper.getClaimInfoByRefundId(fscPayClaimRefundDetailPO);

                if (!CollectionUtils.isEmpty(claimRefundDetailPOList)){
                    // Joins the pay order numbers with commas and trims the trailing one: numbers
                    // A and B give "A,B". A non-empty list leaves at least one comma, so the trim
                    // never runs on an empty builder.
                    StringBuilder payOrderNo = new StringBuilder();
                    for (FscPayClaimRefundDetailPO po : claimRefundDetailPOList) {
                        payOrderNo.append(po.getPayOrderNo()).append(",");
                    }
                    if (!StringUtils.isEmpty(payOrderNo.toString())){
                        payOrderNo = new StringBuilder(payOrderNo.substring(0,payOrderNo.length()-1));
                        fscClaimDetailBo.setPayOrderNo(payOrderNo.toString());
                    }
                }

                detailBoList.add(fscClaimDetailBo);
            }

            // total carries the number of pages, recordsTotal the number of matching records.
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());

            // pageNo is echoed from the request, not read back from the page object.
            rspBO.setPageNo(reqBO.getPageNo());

            rspBO.setRows(detailBoList);
            Map<String, Number> sumFieldInfo = new HashMap<>();
            // Called with the same filter and without the page object, so the sum is not tied to
            // the rows of this page.
            BigDecimal totalSum = fscPayClaimDetailMapper.getSumSettleRefundClaimList(queryVo);
            sumFieldInfo.put(REFUND_LEAVE_AMOUNT, totalSum);
            rspBO.setSumFieldInfo(sumFieldInfo);
        } else {//预付款退款
            // Advance-payment branch: filters come from the pay-type dictionary and the other pair
            // of mapper queries.
            parseAdvanceClaimType(reqBO.getClaimType(), queryVo);
            queryVo.setRefundSourceIdList(reqBO.getRefundSourceIdList());
            List<FscPayClaimDetailPO> fscClaimDetailPOList = fscPayClaimDetailMapper.getOrderRefundClaimListPage(queryVo, page);
            List<FscClaimDetailBO> claimDetailList = new LinkedList<>();


            for (FscPayClaimDetailPO row : fscClaimDetailPOList) {
                FscClaimDetailBO fscClaimDetailBO = new FscClaimDetailBO();
                // The JSON round trip copies row fields by name into the response bean, so it
                // starts with the row's own claimType and sysSource.
                fscClaimDetailBO = JSON.parseObject((JSONObject.toJSONString(row)), FscClaimDetailBO.class);

                // Derived type replaces the copied claimType when a rule in the helper applies.
                transformAdviceClaimType(row.getTradeMode(), row.getOrderType(), fscClaimDetailBO, row.getShouldPayType());

                // sysSource is read from the copied bean, which holds the row's value.
                fscClaimDetailBO.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetailBO.getSysSource()));

                FscPayClaimRefundDetailPO fscPayClaimRefundDetailPO = new FscPayClaimRefundDetailPO();
                fscPayClaimRefundDetailPO.setRefundId(row.getRefundId());
                List<FscPayClaimRefundDetailPO> claimRefundDetailPOList = fscPayClaimRefundDetailMapper.getClaimInfoByRefundId(fscPayClaimRefundDetailPO);

                // Same comma join of pay order numbers as in the settlement branch.
                if (!CollectionUtils.isEmpty(claimRefundDetailPOList)){
                    StringBuilder payOrderNo = new StringBuilder();
                    for (FscPayClaimRefundDetailPO po : claimRefundDetailPOList) {
                        payOrderNo.append(po.getPayOrderNo()).append(",");
                    }
                    if (!StringUtils.isEmpty(payOrderNo.toString())){
                        payOrderNo = new StringBuilder(payOrderNo.substring(0,payOrderNo.length()-1));
                        fscClaimDetailBO.setPayOrderNo(payOrderNo.toString());
                    }
                }

                claimDetailList.add(fscClaimDetailBO);
            }
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());

            rspBO.setPageNo(reqBO.getPageNo());

            rspBO.setRows(claimDetailList);

            Map<String, Number> sumFieldInfo = new HashMap<>();

            // Sum for the advance branch, again called with the filter but not the page.
            BigDecimal totalSum = fscPayClaimDetailMapper.getSumOrderRefundClaimList(queryVo);
            sumFieldInfo.put(REFUND_LEAVE_AMOUNT, totalSum);
            rspBO.setSumFieldInfo(sumFieldInfo);
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * The steps run one after another and later ones overwrite earlier ones, so the order-type
     * mapping wins: a row with sysSource 2, shouldPayType 14 and the electronic order type ends as
     * the electronic-supermarket claim type. When no step matches, claimType keeps the value
     * copied from the row.
     */
    private void transformAdviceClaimType(Integer tradeMode, Integer orderType, FscClaimDetailBO fscClaimDetailBO, Integer shouldPayType) {
        // For sysSource 2 the order type number is itself used as the claim type code, and its
        // label comes from the enum lookup.
        if (!StringUtils.isEmpty(fscClaimDetailBO.getSysSource()) && fscClaimDetailBO.getSysSource() == 2) {
            if (!StringUtils.isEmpty(orderType)) {
                fscClaimDetailBO.setClaimType(orderType.toString());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
            }
        }

        // The member-fee type set here survives only if the order-type mapping below does not
        // match.
        if (shouldPayType != null && (shouldPayType == 14)) {//会员费 类型 14
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.MEM_FEE_CLAIM.getCode());
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.MEM_FEE_CLAIM.getCodeDesc());
        }


        // Each order type maps to one claim type, except agreement and goods orders, which also
        // depend on trade mode.
        if (orderType != null) {
            if (orderType.equals(FscOrderTypeEnum.ELECTRONIC.getCode())) {
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCodeDesc());

            } else if (orderType.equals(FscOrderTypeEnum.AGREEMENT.getCode()) || orderType.equals(FscOrderTypeEnum.GOODS.getCode())) {
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCodeDesc());

                // Matchmaking trade mode turns an agreement or goods order into the function-type
                // claim instead of the proprietary one.
                if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode)) {
                    fscClaimDetailBO.setClaimType(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCode());
                    fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCodeDesc());
                }

            } else if (orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())) {
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCodeDesc());
            } else if (orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())) {
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCodeDesc());
            }
        }
    }

    /**
     * An empty claimType means every code in the FSC_CLAIM_PAY_TYPE_STATE dictionary with no extra
     * filter; otherwise only the given code is listed, plus order-type and trade-mode filters for
     * the known codes.
     */
    private void parseAdvanceClaimType(String claimType, FscPayClaimDetailInfoPO queryVo) {
        if (StringUtils.isEmpty(claimType)) {
            Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_PAY_TYPE_STATE");
            queryVo.setClaimTypeList(typeMap.keySet());
        } else {
            // Codes not matched below keep whatever orderType and tradeMode the request copy put
            // on the query.
            queryVo.setClaimTypeList(Collections.singleton(claimType));
            if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode())) {//员工福利领用
                queryVo.setOrderType(5);
                queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
            } else if (claimType.equals(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode())) {//电子超市
                queryVo.setOrderType(0);
                queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);

            } else if (claimType.equals(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode())) {//专区
                queryVo.setOrderType(2);
                queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
            } else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode())) {//员工预付款
                queryVo.setOrderType(4);
                queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);

            } else if (claimType.equals(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCode())) {//功能型
                // Function-type claims filter on trade mode only; orderType stays as copied from
                // the request.
                queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
            }
        }
    }

    /**
     * Unlike parseAdvanceClaimType, claimTypeList is always every code in the settlement
     * dictionary, even when a claimType is given; the given code only narrows the query by order
     * type, order source and trade mode.
     */
    private void parseSettleClaimType(String claimType, FscPayClaimDetailInfoPO queryVo) {
        //默认加上结算单类型
        Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_SETTLE_TYPE_STATE");
        queryVo.setClaimTypeList(typeMap.keySet());
        // Clears any orderSource and orderType copied from the request, so an empty claimType adds
        // no order filter; tradeMode is left as copied.
        if (StringUtils.isEmpty(claimType)) {
            queryVo.setOrderSource(null);
            queryVo.setOrderType(null);
        } else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode())) {//结算单-员工
            queryVo.setOrderType(FscOrderTypeEnum.INDIVIDUALLY.getCode());
            queryVo.setOrderSource(null);
            queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);

        } else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode()) ||
                claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode())) {//结算单-员工福利
            queryVo.setOrderType(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode());
            queryVo.setOrderSource(null);
            queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);

        } else if (claimType.equals(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode())) {//结算单-电子超市
            queryVo.setOrderType(null);
            queryVo.setOrderSource(FscOrderSourceEnum.ELECTRIC_MARKET.getCode());
            queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);

        } else if (claimType.equals(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode())) {//结算单-专区
            queryVo.setOrderType(null);
            queryVo.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
            queryVo.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);

        } else if (claimType.equals(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCode())) {//结算单-功能型
            // Only the trade mode is set; orderType and orderSource stay as copied from the
            // request.
            queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
        } else {
            queryVo.setOrderType(-1); //类型不匹配的，为了返回空
            queryVo.setOrderSource(-1);
        }
    }

    /**
     * The first matching branch wins, checked in this order: sysSource 2, individual orders,
     * individual-supermarket orders, matchmaking mode, then order source. So an individual order
     * in matchmaking mode gets the employee settlement type, not the function type. With no match,
     * claimType keeps the value BeanUtils copied from the row.
     */
    private void transformSettleClaimType(Integer tradeMode, Integer orderSource, Integer orderType, FscClaimDetailBO fscClaimDetailBo) {

        if (!StringUtils.isEmpty(fscClaimDetailBo.getSysSource()) && fscClaimDetailBo.getSysSource() == 2) {//系统来源为2时直接按订单类型取类型
            if (!StringUtils.isEmpty(orderType)) {
                // The order type number becomes the claim type code, and its label comes from the
                // enum lookup.
                fscClaimDetailBo.setClaimType(orderType.toString());
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
            }
        } else if (orderType != null && orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode());
        } else if (orderType != null && orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode());
        } else if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode)) {
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCode());
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCodeDesc());
        } else if (orderSource != null && orderSource.equals(FscOrderSourceEnum.ELECTRIC_AREA.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode());
        } else if (orderSource != null && orderSource.equals(FscOrderSourceEnum.ELECTRIC_MARKET.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode());
        }
    }
}
