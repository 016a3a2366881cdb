/*
 * Serves one page of payment claim records as a POST endpoint and fills in display fields on each
 * row. The request is copied into a query object, and dealTab works out the current tab's status
 * code, which picks the query: "1" runs the settlement claim query, adds invoice bill times and an
 * unclaimed-amount subtotal; "2" runs the advance deposit claim query and adds a should-pay
 * subtotal. Before each query, a parse method turns the requested claim type into order type,
 * order source or should-pay filters. After it, a transform method turns each row's order fields
 * back into a claim type code and text. Any other status code returns a response with no rows.
 * When claim detail ids are given, both branches end in a shared step that narrows the rows.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscBillGetYcPersonInfoAbilityService;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscGetStateListOfConfTabAbilityService;
import com.zenronix.fsc.common.ability.api.FscPayClaimInfoListPageAbilityService;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimDetailBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageAbilityRspBO;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscPayClaimDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.po.FscClaimDetailInfoPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscPayClaimDetailPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.umc.general.ability.api.UmcBuyerCustomerQueryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcBuyerCustomerQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerCustomerQueryAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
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
 * Exposed as a REST controller whose base path joins a group, a version and the service
 * interface's full name, so callers reach the methods by that path.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimInfoListPageAbilityService")
public class FscPayClaimInfoListPageAbilityServiceImpl implements FscPayClaimInfoListPageAbilityService {

    /**
     * Used by dealTab to load the configured tabs and their status codes.
     */
    @Autowired
    private FscGetStateListOfConfTabAbilityService              fscGetStateListOfConfTabAbilityService;
    /**
     * Gives the should-pay subtotal for the advance deposit tab.
     */
    @Autowired
    private FscShouldPayMapper                                  fscShouldPayMapper;
    /**
     * Runs both paged claim list queries, settlement and advance, and fills the shared Page
     * object.
     */
    @Autowired
    private FscPayClaimDetailMapper                             fscPayClaimDetailMapper;
    /**
     * Gives the unclaimed-amount subtotal for the settlement tab.
     */
    @Autowired
    private FscOrderItemMapper                                  fscOrderItemMapper;
    /**
     * Loads invoices for the settlement rows so each row can show a bill time.
     */
    @Autowired
    private FscOrderInvoiceMapper                               fscOrderInvoiceMapper;

    /**
     * Maps a buyer number sent by the caller, read as a customer id, to the stored buyer number.
     */
    @Autowired
    private UmcBuyerCustomerQueryAbilityService                 umcBuyerCustomerQueryAbilityService;
    /**
     * Supplies the dictionary maps whose keys make up the claim type lists used as query filters.
     */
    @Autowired
    private FscDictionaryBusiService                            fscDictionaryBusiService;
    @Autowired
    private FscBillGetYcPersonInfoAbilityService                fscBillGetYcPersonInfoAbilityService;
    /**
     * Code values that dealClaimType compares against order type and pay type.
     */
    private static final Integer CONSTANT_NUM_ONE = 1;
    private static final Integer CONSTANT_NUM_TWO = 2;

    /**
     * Read from the OPERATION_ORG_ID property, with the default written after the colon when the
     * property is missing.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long                                                operationOrgId;

    /**
     * Key under which both tabs put their subtotal in sumFieldInfo, so the caller reads one key
     * whichever tab is shown.
     */
    private final String INSP_TOTAL_SALE_MONEY="inspTotalSaleMoney";
    /**
     * Builds the response in stages: resolve the tab, shape queryVo, run the tab's paged query,
     * map each row, add a subtotal over all matching rows, and finally narrow to requested ids.
     * Page totals and the subtotal come from the queries, not from the rows after narrowing.
     */
    @BigDecimalConvert(value = 2)
    @PostMapping("qryClaimInfoList")
    public FscPayClaimInfoListPageAbilityRspBO qryClaimInfoList(@RequestBody FscPayClaimInfoListPageAbilityReqBO reqBO) {
        FscPayClaimInfoListPageAbilityRspBO rspBO = new FscPayClaimInfoListPageAbilityRspBO();
        // A JSON round trip copies every request field whose name matches a field of
        // FscPayClaimDetailPO, so page and filter values the request carries become query filters
        // before the tab branches change them.
        FscPayClaimDetailPO queryVo = JSON.parseObject(JSONObject.toJSONString(reqBO), FscPayClaimDetailPO.class);

        // Filled by dealTab with the tabs it walks through, up to and including the matching one.
        List<FscGetStateListOfConfTabBO> confTabBOList = new ArrayList<>();
        String tabCode = dealTab(reqBO, confTabBOList);
        // The page object is filled by the mapper's paged query; total pages and total count are
        // read back from it after the query runs.
        Page<FscClaimDetailPO> page = new Page<>(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
        // A buyer number from the request is treated as a customer id and mapped to the real buyer
        // number. Long.valueOf throws NumberFormatException if it is not numeric; if the lookup
        // fails or returns no buyer number, the raw value is used as is.
        if (!StringUtils.isEmpty(reqBO.getBuyerNo())) {
            UmcBuyerCustomerQueryAbilityReqBO abilityReqBO = new UmcBuyerCustomerQueryAbilityReqBO();
            abilityReqBO.setCustomerId(Long.valueOf(reqBO.getBuyerNo()));
            UmcBuyerCustomerQueryAbilityRspBO abilityRspBO = umcBuyerCustomerQueryAbilityService.queryBuyerCustomer(abilityReqBO);
            if (abilityRspBO.getRespCode().equals("0000") && !StringUtils.isEmpty(abilityRspBO.getBuyerNo())) {
                queryVo.setBuyerNo(abilityRspBO.getBuyerNo());
            } else {
                queryVo.setBuyerNo(reqBO.getBuyerNo());
            }
        }
        // The claim id is set again after the JSON copy, so queryVo holds the request's value even
        // if the copy left it out.
        queryVo.setClaimId(reqBO.getClaimId());
        // The settlement tab ignores buyer number and buyer name from the request and filters by
        // customer name (buyName) and order code instead.
        if ("1".equals(tabCode)) {
            //1-结算要货单认领   2-预存款认领
            // 待认领收款数据
            queryVo.setBuyerNo(null);
            queryVo.setBuyerName(null);
            queryVo.setBuyName(reqBO.getCustomerName());
            queryVo.setOrderCode(reqBO.getOrderCode());
            // Must run before the query. It replaces the claim type list with the full settlement
            // dictionary set and sets or clears orderType and orderSource from the requested claim
            // type.
            parseSettleClaimType(reqBO.getClaimType(), queryVo);
            // After this call the page holds total pages and total count for the settlement
            // filter.
            List<FscPayClaimDetailPO> claimPoList = fscPayClaimDetailMapper.getSettleClaimListPage(queryVo, page);
            // Stays null when the page has no rows or no invoice matches. The isEmpty check in the
            // loop covers both cases, so those rows get no bill time.
            Map<Long, FscOrderInvoicePO> invoicePOMap = null;
            if (!CollectionUtils.isEmpty(claimPoList)) {
                List<Long> fscOrderIds = claimPoList.stream().map(FscPayClaimDetailPO::getFscOrderId).collect(Collectors.toList());
                FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
                fscOrderInvoicePO.setFscOrderIdList(fscOrderIds);
                List<FscOrderInvoicePO> invoiceList = fscOrderInvoiceMapper.getList(fscOrderInvoicePO);
                if (!CollectionUtils.isEmpty(invoiceList)) {
                    // Several invoices can share an fscOrderId; the first one returned wins, and
                    // its bill time is shown on the row.
                    invoicePOMap = invoiceList.stream().collect(Collectors.toMap(FscOrderInvoicePO::getFscOrderId, e -> e, (k1, k2) -> k1));
                }
            }
            // Rows are built in query order, one BO per PO. The PO's properties are copied first,
            // and then the derived and caller-supplied fields overwrite them.
            List<FscPayClaimDetailBO> detailBoList = new ArrayList<>(claimPoList.size());
            for (FscPayClaimDetailPO fscClaimDetail : claimPoList) {
                FscPayClaimDetailBO fscClaimDetailBo = new FscPayClaimDetailBO();
                BeanUtils.copyProperties(fscClaimDetail, fscClaimDetailBo);
                // Unclaimed amount = amount - total claimed, e.g. 1000.00 - 250.00 = 750.00. Both
                // values must be non-null or subtract throws.
                fscClaimDetailBo.setNoClaimAmt(fscClaimDetailBo.getAmount().subtract(fscClaimDetail.getTotalClaimAmt()));
                // 转译首页认领类型
                transformSettleClaimType(fscClaimDetail.getOrderSource(), fscClaimDetail.getOrderType(), fscClaimDetailBo);
                // Handling user and department come from the caller, not from the stored claim;
                // personNum is set to the user id.
                fscClaimDetailBo.setHandleUserName(reqBO.getName());
                fscClaimDetailBo.setHandleDeptName(reqBO.getOrgName());
                fscClaimDetailBo.setHandleUserId(reqBO.getUserId());
                fscClaimDetailBo.setHandleDeptId(reqBO.getOrgId());
                fscClaimDetailBo.setPersonNum(reqBO.getUserId());
                // The source text comes from FscSystemSourceEnum using the PO's sysSource code.
                fscClaimDetailBo.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetail.getSysSource()));
                if (!CollectionUtils.isEmpty(invoicePOMap)) {
                    FscOrderInvoicePO invoicePO = invoicePOMap.get(fscClaimDetail.getFscOrderId());
                    if (invoicePO != null) {
                        fscClaimDetailBo.setBillTime(invoicePO.getBillTime());
                    }
                }
                detailBoList.add(fscClaimDetailBo);
            }
            //小计应结金额求和
            BigDecimal noClaimAmt = fscOrderItemMapper.queryPayNoClaimAmountSum(JSONObject.parseObject(JSONObject.toJSONString(queryVo), FscClaimDetailInfoPO.class));
            // Holds only the INSP_TOTAL_SALE_MONEY entry, so the initial capacity is 1.
            Map<String,Number> sumFieldInfo = new HashMap<>(1);
            sumFieldInfo.put(INSP_TOTAL_SALE_MONEY,noClaimAmt);
            rspBO.setSumFieldInfo(sumFieldInfo);
            // total is the number of pages and recordsTotal the number of matching rows. For
            // example, 45 rows with page size 20 give total 3 and recordsTotal 45.
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(detailBoList);
        } else if ("2".equals(tabCode)) {
            // 待认领预存款数据
            if (StringUtils.isEmpty(reqBO.getBuyerName())) {
                queryVo.setBuyerName(reqBO.getCustomerName());
            }
            // Sets the claim type list and, for some claim types, an orderType or shouldPayType
            // filter before the advance query runs.
            parseAdvanceClaimType(reqBO.getClaimType(), queryVo);
            // Uses the same page object as the settlement branch, so page totals are read from it
            // the same way afterwards.
            List<FscPayClaimDetailPO> fscClaimDetailPOList = fscPayClaimDetailMapper.getAdvanceClaimListPage(queryVo, page);
            List<FscPayClaimDetailBO> claimDetailList = new LinkedList<FscPayClaimDetailBO>();
            for (FscPayClaimDetailPO row : fscClaimDetailPOList) {
                FscPayClaimDetailBO fscClaimDetailBO = new FscPayClaimDetailBO();
                // Rows are copied by a JSON round trip, so only fields whose names match between
                // PO and BO carry over.
                fscClaimDetailBO = JSON.parseObject(JSONObject.toJSONString(row), FscPayClaimDetailBO.class);
                // 转译首页认领类型
                transformAdviceClaimType(row.getOrderType(), fscClaimDetailBO, row.getShouldPayType());
                fscClaimDetailBO.setHandleUserName(reqBO.getName());
                fscClaimDetailBO.setHandleDeptName(reqBO.getOrgName());
                fscClaimDetailBO.setHandleUserId(reqBO.getUserId());
                fscClaimDetailBO.setHandleDeptId(reqBO.getOrgId());
                fscClaimDetailBO.setPersonNum(reqBO.getUserId());
                // Unlike the settlement branch, the source text reads sysSource from the copied
                // BO, not from the PO.
                fscClaimDetailBO.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetailBO.getSysSource()));
                claimDetailList.add(fscClaimDetailBO);
            }
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(claimDetailList);
            Map<String,Number> sumFieldInfo = new HashMap<>();
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            // The advance subtotal uses the same filter copied onto FscShouldPayPO, so it covers
            // all matching rows rather than only the page.
            fscShouldPayPO = JSON.parseObject(JSONObject.toJSONString(queryVo), FscShouldPayPO.class);
            // The mapper's amount goes straight into the map under the shared key, with no
            // fallback when it returns nothing.
            sumFieldInfo.put(INSP_TOTAL_SALE_MONEY,fscShouldPayMapper.qryPayShouldPayAmount(fscShouldPayPO));
            rspBO.setSumFieldInfo(sumFieldInfo);
        }
        // When specific claim detail ids are requested, only those rows of the current page are
        // kept, in the order of the requested ids; ids not on this page are dropped. Total and
        // recordsTotal still describe the unfiltered query.
        if(ObjectUtil.isNotEmpty(reqBO.getClaimDetailIds()) && ObjectUtil.isNotEmpty(rspBO.getRows())){
            // Collectors.toMap without a merge function throws IllegalStateException if two rows
            // share a claimDetailId.
            Map<Long, FscPayClaimDetailBO> fscClaimDetailMap = rspBO.getRows().stream().collect(Collectors.toMap(e->e.getClaimDetailId(), e->e));
            List<FscPayClaimDetailBO> claimDetailList = new ArrayList<>();
            // Output follows the order of the requested ids and keeps repeats. Requesting ids [7,
            // 3, 7] when the page holds 3 and 7 gives rows 7, 3, 7.
            for(Long detailId : reqBO.getClaimDetailIds()){
                if(ObjectUtil.isNotEmpty(fscClaimDetailMap.get(detailId))){
                    claimDetailList.add(fscClaimDetailMap.get(detailId));
                }
            }
            rspBO.setRows(claimDetailList);
        }
        return rspBO;
    }

    /**
     * @Description: 预存款数据查询，认领类型处理
     * @param: claimType
     * @param: queryVo
     * @Return: void
     */
    private void parseAdvanceClaimType(String claimType, FscPayClaimDetailPO queryVo) {
        // With no claim type sent, every key of the FSC_CLAIM_PAY_TYPE_STATE dictionary is allowed
        // and no order type or should-pay filter is added.
        if (StringUtils.isEmpty(claimType)) {
            Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_PAY_TYPE_STATE");
            queryVo.setClaimTypeList(typeMap.keySet());
        } else {
            // A single claim type narrows the list. Known codes also set orderType, or
            // shouldPayType for the membership fee claim. Any other code keeps whatever orderType
            // and shouldPayType the request copy put in queryVo.
            queryVo.setClaimTypeList(Collections.singleton(claimType));
            if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode())) {
                queryVo.setOrderType(5);
            } else if (claimType.equals(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode())) {
                queryVo.setOrderType(0);
            } else if (claimType.equals(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode())) {
                queryVo.setOrderType(2);
            } else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode())) {
                queryVo.setOrderType(4);
            } else if (claimType.equals(FscClaimTypeEnum.MEM_FEE_CLAIM.getCode())) {
                queryVo.setShouldPayType(14);
            }
        }
    }

    /**
     * @Description: 预存款认领数据转换，给前台使用
     * @param: orderType
     * @param: shouldPayType
     * @param: fscClaimDetailBO
     * @Return: void
     */
    private void transformAdviceClaimType(Integer orderType, FscPayClaimDetailBO fscClaimDetailBO, Integer shouldPayType) {
        // The three checks run in order, and each later match overwrites the earlier ones. A
        // sysSource of 2 with an order type first sets the raw order type as the code. The
        // should-pay type 14 check comes next. The order type mapping runs last. For example,
        // sysSource 2 with orderType equal to INDIVIDUALLY's code ends as
        // EMPLOYEE_MINING_PRE_CLAIM. StringUtils.isEmpty on an Integer is true only for null.
        if(!StringUtils.isEmpty(fscClaimDetailBO.getSysSource()) && fscClaimDetailBO.getSysSource()==2 && !StringUtils.isEmpty(orderType)){
            fscClaimDetailBO.setClaimType(orderType.toString());
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));

        }
        // Membership fee rows are found by should-pay type 14, the same value
        // parseAdvanceClaimType filters on for that claim type.
        if (shouldPayType != null && shouldPayType == 14) {
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.MEM_FEE_CLAIM.getCode());
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.MEM_FEE_CLAIM.getCodeDesc());
        }
        // Agreement and goods orders both map to the proprietary receive claim. An order type that
        // matches no branch keeps whatever claim type the earlier steps or the row copy set.
        if(orderType!=null){
            if (orderType.equals(FscOrderTypeEnum.ELECTRONIC.getCode())) {
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCodeDesc());
            } else if (orderType.equals(FscOrderTypeEnum.AGREEMENT.getCode()) || orderType.equals(FscOrderTypeEnum.GOODS.getCode())) {
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCodeDesc());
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
     * @Description: 结算要货单认领类型处理
     * @param: claimType
     * @param: queryVo
     * @Return: void
     */
    private void parseSettleClaimType(String claimType, FscPayClaimDetailPO queryVo) {
        // The full settlement dictionary key set is always used as the claim type list. A specific
        // claim type narrows the rows only through orderType and orderSource.
        Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_SETTLE_TYPE_STATE");
        queryVo.setClaimTypeList(typeMap.keySet());
        // With no claim type, both filters are cleared so values copied from the request cannot
        // narrow the query.
        if (StringUtils.isEmpty(claimType)) {
            queryVo.setOrderSource(null);
            queryVo.setOrderType(null);
        }else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode())) {
            queryVo.setOrderType(FscOrderTypeEnum.INDIVIDUALLY.getCode());
            queryVo.setOrderSource(null);
        } else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode()) || claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode())) {
            queryVo.setOrderType(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode());
            queryVo.setOrderSource(null);
        } else if (claimType.equals(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode())) {
            queryVo.setOrderType(null);
            queryVo.setOrderSource(FscOrderSourceEnum.ELECTRIC_MARKET.getCode());
        } else if (claimType.equals(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode())) {
            queryVo.setOrderType(null);
            queryVo.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
        }else{
            queryVo.setOrderType(-1);
            queryVo.setOrderSource(-1);
        }
    }

    /**
     * @Description: 结算要货单认领类型转换，给前台用
     * @param: orderSource
     * @param: orderType
     * @param: fscClaimDetailBo
     * @Return: void
     */
    private void transformSettleClaimType(Integer orderSource, Integer orderType, FscPayClaimDetailBO fscClaimDetailBo) {
        // A sysSource of 2 takes precedence: the claim type becomes the order type as text, or
        // stays as copied when the order type is null. Otherwise order type is checked before
        // order source. For example, orderType INDIVIDUALLY with orderSource ELECTRIC_AREA gives
        // EMPLOYEE_MINING_SETTLE_CLAIM.
        if(!StringUtils.isEmpty(fscClaimDetailBo.getSysSource()) && fscClaimDetailBo.getSysSource()==2){
            if(!StringUtils.isEmpty(orderType)){
                fscClaimDetailBo.setClaimType(orderType.toString());
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));

            }
        }else if (orderType != null && orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode());
        } else if (orderType != null && orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode());
        } else if (orderSource != null && orderSource.equals(FscOrderSourceEnum.ELECTRIC_AREA.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode());
        } else if (orderSource != null && orderSource.equals(FscOrderSourceEnum.ELECTRIC_MARKET.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode());
        }
    }

    /**
     * Maps the (orderType, payType) pair to a claim type description: (1,1) proprietary settle,
     * (1,2) proprietary receive, (2,1) electronic supermarket settle; any other pair, null
     * included, gives "".
     */
    private void dealClaimType(Integer orderType, Integer payType, FscClaimDetailBO fscClaimDetailBO) {
        // Only the description text is stored, in claimType, and claimTypeStr is not set.
        if (CONSTANT_NUM_ONE.equals(orderType) && CONSTANT_NUM_ONE.equals(payType)) {
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCodeDesc());
        } else if (CONSTANT_NUM_ONE.equals(orderType) && CONSTANT_NUM_TWO.equals(payType)) {
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCodeDesc());
        } else if (CONSTANT_NUM_TWO.equals(orderType) && CONSTANT_NUM_ONE.equals(payType)) {
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCodeDesc());
        } else {
            fscClaimDetailBO.setClaimType("");
        }
    }

    /**
     * Looks up the status code of the current tab among the configured tabs. It falls back to "1"
     * when no tab ids are sent, no tab matches reqBO.getTabId(), or the matching tab has an empty
     * status code, so the settlement query is the default.
     */
    private String dealTab(FscPayClaimInfoListPageAbilityReqBO reqBO, List<FscGetStateListOfConfTabBO> confTabBOList) {
        // With no tab ids, no tab service call is made and the method falls through to "1".
        if (reqBO.getTabIds() != null && reqBO.getTabIds().size() > 0) {
            FscGetStateListOfConfTabAbilityReqBO tabAbilityReqBO = new FscGetStateListOfConfTabAbilityReqBO();
            tabAbilityReqBO.setTabIds(reqBO.getTabIds());
            FscGetStateListOfConfTabAbilityRspBO tabAbilityRspBO = fscGetStateListOfConfTabAbilityService.getStateList(tabAbilityReqBO);
            // A non-"0000" response aborts the whole request rather than silently defaulting to
            // tab "1".
            if (!"0000".equals(tabAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException("查询页签服务失败");
            }
            List<FscGetStateListOfConfTabBO> tabBOList = tabAbilityRspBO.getConfTabStateBOList();
            // Tabs are checked in the order the tab service returns them, and the first match with
            // a status code wins.
            for (FscGetStateListOfConfTabBO tabBO : tabBOList) {
                // Every tab seen before the match is collected into confTabBOList; tabs after the
                // matching one are never added, because the loop returns early.
                confTabBOList.add(tabBO);
                // The tab id is compared as a string with the request's tabId. A matching tab with
                // an empty status code does not end the loop, so later tabs are still checked.
                if (String.valueOf(tabBO.getTabId()).equals(reqBO.getTabId()) && org.apache.commons.lang3.StringUtils.isNotEmpty(tabBO.getStatusCode())) {
                    return tabBO.getStatusCode();
                }
            }
        }
        return "1";
    }
}
