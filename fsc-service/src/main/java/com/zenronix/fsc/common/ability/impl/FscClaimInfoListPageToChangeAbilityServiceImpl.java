/*
 * Serves a POST endpoint that pages the claim detail rows a user may link when changing a claim,
 * in either the settlement tab or the advance-payment receipt tab. dealTab picks the tab code. The
 * operator's person record is then fetched, and its person number is copied onto every returned
 * row. The request is copied into a query object, which the helper methods mutate in a fixed
 * order: claim-type filters first, then a grep method that excludes entries the user already chose
 * in full, then the paged mapper query. Last, a grepAmount method lowers each row's unclaimed
 * amount by the amount already chosen, and the rows can optionally be narrowed to the requested
 * claim detail ids.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscBillGetYcPersonInfoAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityBO;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityRspBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.common.ability.api.FscClaimInfoListPageToChangeAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscGetStateListOfConfTabAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimInfoListPageToChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimInfoListPageToChangeAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabBO;
import com.zenronix.fsc.common.ability.bo.FscOrderRelationClaimBO;
import com.zenronix.fsc.common.busi.api.FscClaimInfoListPageBusiService;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.po.FscClaimDetailInfoPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderRelationClaimPO;
import com.zenronix.umc.general.ability.api.UmcBuyerCustomerQueryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcBuyerCustomerQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerCustomerQueryAbilityRspBO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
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
 * Holds only injected services, constants and one configured id, so all per-request data lives in
 * local objects passed between the methods.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimInfoListPageToChangeAbilityService")
public class FscClaimInfoListPageToChangeAbilityServiceImpl implements FscClaimInfoListPageToChangeAbilityService {
    @Autowired
    private FscClaimInfoListPageBusiService fscClaimInfoListPageBusiService;
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    @Autowired
    private FscGetStateListOfConfTabAbilityService fscGetStateListOfConfTabAbilityService;
    @Autowired
    private FscPayQueryShouldPayListAbilityService fscPayQueryShouldPayListAbilityService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Runs both tab list queries and also the lookups in grepSettle and grepPay that decide which
     * previously chosen entries to exclude.
     */
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private UmcBuyerCustomerQueryAbilityService umcBuyerCustomerQueryAbilityService;
    /**
     * Supplies the full set of claim type codes, as dictionary keys, whenever the request names no
     * claim type.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Called once per request to get the operator's person number, which is stamped on every row.
     */
    @Autowired
    private FscBillGetYcPersonInfoAbilityService fscBillGetYcPersonInfoAbilityService;
    /**
     * Both constants are compared from the constant side in dealClaimType, so a null order type or
     * pay type falls through without a NullPointerException.
     */
    private final static Integer CONSTANT_NUM_ONE = 1;
    private final static Integer CONSTANT_NUM_TWO = 2;
    private final static String SETTLE = "1";//结算
    private final static String PAY = "2";//垫付-收款认领
    /**
     * Read from the OPERATION_ORG_ID property, with a default value; every list query is
     * restricted to this value as the payee id.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    private final String INSP_TOTAL_SALE_MONEY = "inspTotalSaleMoney";

    @PostMapping("qryClaimInfoListTOChange")
    public FscClaimInfoListPageToChangeAbilityRspBO qryClaimInfoListTOChange(@RequestBody FscClaimInfoListPageToChangeAbilityReqBO reqBO) {
        FscClaimInfoListPageToChangeAbilityRspBO rspBO = new FscClaimInfoListPageToChangeAbilityRspBO();
        // The fastjson round trip carries over each property the request and query types share by
        // name; the setters below then override individual filters.
        FscClaimDetailInfoPO queryVo = JSON.parseObject(JSONObject.toJSONString(reqBO),FscClaimDetailInfoPO.class);
        //查询页签状态，确定当前页签
        List<FscGetStateListOfConfTabBO> confTabBOList = new ArrayList<>();
        // The returned code picks the branch below; a code that is neither "1" nor "2" runs no
        // query and returns a response with no rows and no totals.
        String tabCode = dealTab(reqBO, confTabBOList);

        //调用外围接口 获取经办人经办部门
        FscBillGetYcPersonInfoAbilityReqBO fscBillGetYcPersonInfoAbilityReqBO = new FscBillGetYcPersonInfoAbilityReqBO();
        fscBillGetYcPersonInfoAbilityReqBO.setUserName(reqBO.getUserName());
        fscBillGetYcPersonInfoAbilityReqBO.setAgentAccount(reqBO.getAgentAccount());
        FscBillGetYcPersonInfoAbilityRspBO fscBillGetYcPersonInfoAbilityRspBO = fscBillGetYcPersonInfoAbilityService.getPersonInfo(fscBillGetYcPersonInfoAbilityReqBO);
        // A response code other than "0000" aborts the request before any claim query runs, as
        // does an empty row list below.
        if (!"0000".equals(fscBillGetYcPersonInfoAbilityRspBO.getRespCode())){
            throw new FscBusinessException("190000","查询经办人和经办部门失败");
        }
        if (CollectionUtils.isEmpty(fscBillGetYcPersonInfoAbilityRspBO.getRows())){
            throw new FscBusinessException("190000","查询业财人员信息返回为空！");
        }
        // Only the first returned row is used, and its person number goes on every row in both
        // tabs.
        FscBillGetYcPersonInfoAbilityBO fscBillGetYcPersonInfoAbilityBO = fscBillGetYcPersonInfoAbilityRspBO.getRows().get(0);

        // Built from the request's page number and size; the totals are read from this object only
        // after the mapper call that receives it.
        Page<FscClaimDetailPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        if(!StringUtils.isEmpty(reqBO.getBuyerNo())){
            UmcBuyerCustomerQueryAbilityReqBO abilityReqBO = new UmcBuyerCustomerQueryAbilityReqBO();
            // The buyer number is parsed as a numeric customer id, so "123" becomes customer id
            // 123, while non-numeric text throws NumberFormatException.
            abilityReqBO.setCustomerId(Long.valueOf(reqBO.getBuyerNo()));
            UmcBuyerCustomerQueryAbilityRspBO abilityRspBO = umcBuyerCustomerQueryAbilityService.queryBuyerCustomer(abilityReqBO);
            // A "0000" answer carrying a buyer number replaces the filter value; any other answer
            // keeps the raw request value.
            if(abilityRspBO.getRespCode().equals("0000") && !StringUtils.isEmpty(abilityRspBO.getBuyerNo())){
                queryVo.setBuyerNo(abilityRspBO.getBuyerNo());
            }else{
                queryVo.setBuyerNo(reqBO.getBuyerNo());
            }
        }
        queryVo.setClaimId(reqBO.getClaimId());
        queryVo.setPayeeId(operationOrgId);
        if (SETTLE.equals(tabCode)) {// 结算
            // The settlement tab drops any buyer number and name filter, including one set just
            // above, and filters by customer name and order code instead.
            queryVo.setBuyerNo(null);
            queryVo.setBuyerName(null);
            queryVo.setBuyName(reqBO.getCustomerName());
            queryVo.setOrderCode(reqBO.getOrderCode());
            // Claim-type filters are set before grepSettle, so its lookup of previously chosen
            // entries uses the same filters as the page query.
            parseSettleClaimType(reqBO.getClaimType(),queryVo);
            //除去前一次选择的明细
            grepSettle(reqBO, queryVo);
            // Runs after grepSettle has cleared relationIds and set extRelationIds, so the page is
            // not limited to chosen entries and leaves out fully claimed ones.
            List<FscClaimDetailPO> claimPoList = fscClaimDetailMapper.getSettleClaimListPageToChange(queryVo, page);
            List<FscClaimDetailBO> detailBoList = new ArrayList<>(claimPoList.size());
            for (FscClaimDetailPO fscClaimDetail: claimPoList) {
                FscClaimDetailBO fscClaimDetailBo = new FscClaimDetailBO();
                BeanUtils.copyProperties(fscClaimDetail,fscClaimDetailBo);
                // Unclaimed amount is the amount minus the total already claimed, for example 100
                // − 30 = 70; both values must be non-null or subtract throws.
                fscClaimDetailBo.setNoClaimAmt(fscClaimDetailBo.getAmount().subtract(fscClaimDetail.getTotalClaimAmt()));
                transformSettleClaimType(fscClaimDetail.getOrderSource(),fscClaimDetail.getOrderType(),fscClaimDetailBo);
                fscClaimDetailBo.setPersonNum(fscBillGetYcPersonInfoAbilityBO.getPersonNum());
                fscClaimDetailBo.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetail.getSysSource()));
                detailBoList.add(fscClaimDetailBo);
            }
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            //减去已选金额
            grepAmountSettle(reqBO, detailBoList);
            rspBO.setRows(detailBoList);
        } else if (PAY.equals(tabCode)) {// 垫付-收款认领
            parseAdvanceClaimType(reqBO.getClaimType(), queryVo);
            // This is set after parseAdvanceClaimType, so it applies whatever claim type was
            // requested, including when shouldPayType has been set to the same 14.
            queryVo.setExShouldPayType(14);//剔除 若该应付单“结算信息”区域中，“付款单类型”为“会员费认领”，则该应付单不能在认领的可关联订单列表中返回

            //除去前一次选择的明细
            grepPay(reqBO, queryVo);

            List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getAdvanceClaimListPageToChange(queryVo, page);
            List<FscClaimDetailBO> claimDetailList = new LinkedList<>();
            for (FscClaimDetailPO row: fscClaimDetailPOList) {
                FscClaimDetailBO fscClaimDetailBO = new FscClaimDetailBO();
                // Each row is copied through JSON, so noClaimAmt is kept as the mapper returned
                // it, unlike the settlement tab, which computes it.
                fscClaimDetailBO = JSON.parseObject(JSONObject.toJSONString(row),FscClaimDetailBO.class);
                transformAdviceClaimType(row.getOrderType(),fscClaimDetailBO,row.getShouldPayType());
                fscClaimDetailBO.setPersonNum(fscBillGetYcPersonInfoAbilityBO.getPersonNum());
                fscClaimDetailBO.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetailBO.getSysSource()));
                claimDetailList.add(fscClaimDetailBO);
            }
            //减去已选金额
            grepAmountPay(reqBO, claimDetailList);

            // The totals come from the page after the query; lowering amounts above does not alter
            // them.
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(claimDetailList);
        }
        // Narrowing happens only when both the requested id list and the current page's rows are
        // non-empty.
        if (ObjectUtil.isNotEmpty(reqBO.getClaimDetailIds()) && ObjectUtil.isNotEmpty(rspBO.getRows())) {
            // Collectors.toMap without a merge function throws IllegalStateException if two rows
            // on the page share a claim detail id.
            Map<Long, FscClaimDetailBO> fscClaimDetailMap = rspBO.getRows().stream().collect(Collectors.toMap(FscClaimDetailBO::getClaimDetailId, e -> e));
            List<FscClaimDetailBO> claimDetailList = new ArrayList<>();
            // The result follows the order of the requested ids; ids not on the current page are
            // dropped, and a repeated id repeats its row.
            for (Long detailId : reqBO.getClaimDetailIds()) {
                if (ObjectUtil.isNotEmpty(fscClaimDetailMap.get(detailId))) {
                    claimDetailList.add(fscClaimDetailMap.get(detailId));
                }
            }
            // Total and record counts keep the page's values even when fewer rows remain after
            // narrowing.
            rspBO.setRows(claimDetailList);
        }
        return rspBO;
    }

    // 垫付-收款认领   根据已选金额, 减去已选的金额
    private void grepAmountPay(FscClaimInfoListPageToChangeAbilityReqBO reqBO, List<FscClaimDetailBO> claimDetailList) {
        if (!CollectionUtils.isEmpty(reqBO.getChooseList())) {
            List<FscOrderRelationClaimBO> chooseList = reqBO.getChooseList();
            // Chosen entries with an order id are keyed by it, and those without one are keyed by
            // should-pay id; on a duplicate key the first entry wins.
            Map<Long, FscOrderRelationClaimBO> fscOrderIdMap = chooseList.stream().filter(bo -> null != bo.getFscOrderId()).collect(
                    Collectors.toMap(FscOrderRelationClaimBO::getFscOrderId, Function.identity(), (k1, k2) -> k1));
            Map<Long, FscOrderRelationClaimBO> shouldPayMap = chooseList.stream().filter(bo -> null == bo.getFscOrderId()).collect(
                    Collectors.toMap(FscOrderRelationClaimBO::getShouldPayId, Function.identity(), (k1, k2) -> k1));
            for (FscClaimDetailBO bo : claimDetailList) {
                if (null != bo.getFscOrderId() && null != bo.getShouldPayId()) {
                    FscOrderRelationClaimBO chooseBo = fscOrderIdMap.get(bo.getFscOrderId());
                    if (null != chooseBo && null != bo.getNoClaimAmt() && null != chooseBo.getChooseAmount()) {
                        // Example: 80 unclaimed with 30 chosen on the same order leaves 50; a
                        // missing amount on either side skips the row.
                        bo.setNoClaimAmt(bo.getNoClaimAmt().subtract(chooseBo.getChooseAmount()));
                    }
                } else if (null != bo.getShouldPayId()) {
                    FscOrderRelationClaimBO chooseBo = shouldPayMap.get(bo.getShouldPayId());
                    if (null != chooseBo && null != bo.getNoClaimAmt() && null != chooseBo.getChooseAmount()) {
                        bo.setNoClaimAmt(bo.getNoClaimAmt().subtract(chooseBo.getChooseAmount()));
                    }
                }
            }
        }
    }

    // 垫付-收款认领   根据已选id , 剔除关联订单列表已选的对象
    private void grepPay(FscClaimInfoListPageToChangeAbilityReqBO reqBO, FscClaimDetailInfoPO queryVo) {
        // Chosen entries are converted from request objects to persistence objects through JSON;
        // the emptiness check below covers both a null and an empty result.
        List<FscOrderRelationClaimPO> chooseListBefore = JSON.parseArray(JSON.toJSONString(reqBO.getChooseList()), FscOrderRelationClaimPO.class);
        List<FscOrderRelationClaimPO> chooseListBeforeExt = new ArrayList<>();//剔除前一次选择并全额认领的订单
        if (!CollectionUtils.isEmpty(chooseListBefore)) {
            // Temporarily limits the lookup to the chosen entries; it is reset at the end so the
            // page query is not limited the same way.
            queryVo.setChooseList(chooseListBefore);
            // A separate page object, passed with page size -1, keeps the main page's counters
            // untouched by this lookup.
            Page<FscClaimDetailPO> pageBefore = new Page<>();
            pageBefore.setPageSize(-1);
            List<FscClaimDetailPO> fscClaimDetailPOList1 = fscClaimDetailMapper.getAdvanceClaimListPageToChange(queryVo, pageBefore);
            //除去前一次选择并全额认领的订单
            Map<Long, FscOrderRelationClaimPO> fscOrderIdMapBefore = chooseListBefore.stream().filter(bo -> null != bo.getFscOrderId()).collect(
                    Collectors.toMap(FscOrderRelationClaimPO::getFscOrderId, Function.identity(), (k1, k2) -> k1));
            Map<Long, FscOrderRelationClaimPO> shouldPayMapBefore = chooseListBefore.stream().filter(bo -> null == bo.getFscOrderId()).collect(
                    Collectors.toMap(FscOrderRelationClaimPO::getShouldPayId, Function.identity(), (k1, k2) -> k1));

            for (FscClaimDetailPO po : fscClaimDetailPOList1) {
                if (null != po.getFscOrderId() && null != po.getShouldPayId()) {
                    FscOrderRelationClaimPO chooseBo = fscOrderIdMapBefore.get(po.getFscOrderId());
                    if ((null != chooseBo && null != po.getNoClaimAmt() && null != chooseBo.getChooseAmount())) {
                        // An entry is excluded when its unclaimed amount is not above the chosen
                        // amount: 80 with 80 chosen is excluded, while 80 with 50 chosen stays and
                        // is later shown as 30.
                        if (po.getNoClaimAmt().compareTo(chooseBo.getChooseAmount()) <= 0) {
                            chooseListBeforeExt.add(chooseBo);
                        }
                    }
                } else if (null != po.getShouldPayId()) {
                    FscOrderRelationClaimPO chooseBo = shouldPayMapBefore.get(po.getShouldPayId());
                    if ((null != chooseBo && null != po.getNoClaimAmt() &&
                            null != chooseBo.getChooseAmount())) {
                        if (po.getNoClaimAmt().compareTo(chooseBo.getChooseAmount()) <= 0) {
                            chooseListBeforeExt.add(chooseBo);
                        }
                    }
                }
            }
        }
        queryVo.setChooseList(null);
        // Set even when nothing was chosen, in which case the list is empty.
        queryVo.setExtChooseList(chooseListBeforeExt);
    }

    // 结算   根据已选金额, 减去已选的金额
    private void grepAmountSettle(FscClaimInfoListPageToChangeAbilityReqBO reqBO, List<FscClaimDetailBO> detailBoList) {

        if (!CollectionUtils.isEmpty(reqBO.getChooseList())) {
            // On duplicate relation ids the first chosen entry wins.
            Map<Long, FscOrderRelationClaimBO> chooseMap = reqBO.getChooseList().stream().collect(
                    Collectors.toMap(FscOrderRelationClaimBO::getRelationId, Function.identity(), (e1, e2) -> e1));
            for (FscClaimDetailBO bo : detailBoList) {
                FscOrderRelationClaimBO chooseBo = chooseMap.get(bo.getRelationId());
                // The map can hold a null key from a chosen entry without a relation id, so both
                // relation id checks stop a row with a null id from picking up that entry's
                // amount.
                if (null != chooseBo && null != bo.getNoClaimAmt() && null != bo.getRelationId() && null !=
                        chooseBo.getRelationId() && null != chooseBo.getChooseAmount()) {
                    bo.setNoClaimAmt(bo.getNoClaimAmt().subtract(chooseBo.getChooseAmount()));
                }
            }
        }
    }

    // 结算   根据已选id , 剔除关联订单列表已选的对象
    private void grepSettle(FscClaimInfoListPageToChangeAbilityReqBO reqBO, FscClaimDetailInfoPO queryVo) {
        List<Long> chooseListBeforeExt = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getChooseList())) {
            List<Long> chooseListBefore = JSON.parseArray(JSON.toJSONString(reqBO.getChooseList()), FscOrderRelationClaimPO.class).stream()
                    .map(FscOrderRelationClaimPO::getRelationId).collect(Collectors.toList());
            // Limits the lookup to the chosen relation ids; it is cleared again at the end so the
            // page query is not limited the same way.
            queryVo.setRelationIds(chooseListBefore);

            Page<FscClaimDetailPO> pageBefore = new Page<>();
            pageBefore.setPageSize(-1);

            List<FscClaimDetailPO> claimPoListBefore = fscClaimDetailMapper.getSettleClaimListPageToChange(queryVo, pageBefore);
            Map<Long, FscClaimDetailPO> collect = claimPoListBefore.stream().collect(Collectors.toMap(FscClaimDetailPO::getRelationId, Function.identity(),
                    (e1, e2) -> e1));
            //剔除前一次选择并全额认领的订单
            for (FscOrderRelationClaimBO bo : reqBO.getChooseList()) {
                FscClaimDetailPO fscClaimDetailPO = collect.get(bo.getRelationId());
                // Remaining is amount minus total claimed: with 100 and 40 the remaining is 60, so
                // choosing 60 excludes the entry, while choosing 50 keeps it and grepAmountSettle
                // later shows 10.
                if (null != bo.getChooseAmount() && null != fscClaimDetailPO && bo.getChooseAmount().compareTo(fscClaimDetailPO.getAmount().subtract(fscClaimDetailPO.getTotalClaimAmt())) >= 0) {
                    //已选金额不小于未认领金额, 则剔除该订单
                    chooseListBeforeExt.add(bo.getRelationId());
                }
            }
        }
        // The exclusion list is set even when empty, and relationIds is cleared after it, so the
        // page query can return any matching entry except those excluded.
        queryVo.setExtRelationIds(chooseListBeforeExt);
        queryVo.setRelationIds(null);
    }

    /**
     * 解析垫付 收款信息的类型
     *
     * @param claimType
     * @param queryVo
     */
    private void parseAdvanceClaimType(String claimType, FscClaimDetailInfoPO queryVo) {
        if (StringUtils.isEmpty(claimType)) {
            Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_PAY_TYPE_STATE");
            queryVo.setClaimTypeList(typeMap.keySet());
        } else {
            queryVo.setClaimTypeList(Collections.singleton(claimType));
        }
        // Listed claim types set a fixed order type, and the membership-fee type sets a should-pay
        // type instead; an empty or unlisted code leaves whatever order type the query object
        // already holds.
        if (FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode().equals(claimType)) {
            queryVo.setOrderType(5);
        } else if (FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode().equals(claimType)) {
            queryVo.setOrderType(0);
        } else if (FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode().equals(claimType)) {
            queryVo.setOrderType(2);
        } else if (FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode().equals(claimType)) {
            queryVo.setOrderType(4);
        } else if (FscClaimTypeEnum.MEM_FEE_CLAIM.getCode().equals(claimType)) {
            queryVo.setShouldPayType(14);
        } else if (FscClaimTypeEnum.RECRUITING_AGENT_MARGIN_CLAIM.getCode().equals(claimType)) {
            queryVo.setOrderType(99);
        }
    }

    /**
     * 转换垫付 收款 信息的类型
     *
     * @param orderType
     * @param fscClaimDetailBO
     */
    private void transformAdviceClaimType(Integer orderType, FscClaimDetailBO fscClaimDetailBO, Integer shouldPayType) {
        // Spring's StringUtils.isEmpty on an Integer is true only for null, so this is a null
        // check; with system source 2 the order type's text becomes the claim type.
        if (!StringUtils.isEmpty(fscClaimDetailBO.getSysSource()) && fscClaimDetailBO.getSysSource() == 2 && !StringUtils.isEmpty(orderType)) {
            fscClaimDetailBO.setClaimType(orderType.toString());
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
        }

        if (shouldPayType !=null && shouldPayType.intValue() == 14){
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.MEM_FEE_CLAIM.getCode());
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.MEM_FEE_CLAIM.getCodeDesc());
        }

        // The order-type step runs last: an INDIVIDUALLY order with should-pay type 14 ends as
        // EMPLOYEE_MINING_PRE_CLAIM, and order types not listed here keep the earlier result.
        if (orderType != null){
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
     * 解析结算款信息的类型
     *
     * @param claimType
     * @param queryVo
     */
    private void parseSettleClaimType(String claimType, FscClaimDetailInfoPO queryVo) {
        if (StringUtils.isEmpty(claimType)) {
            Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_SETTLE_TYPE_STATE");
            queryVo.setClaimTypeList(typeMap.keySet());
        } else {
            queryVo.setClaimTypeList(Collections.singleton(claimType));
        }
        // Each listed code sets one of order type or order source and clears the other; the
        // welfare receipt code is treated like the welfare settle code.
        if (StringUtils.isEmpty(claimType)) {
            queryVo.setOrderSource(null);
            queryVo.setOrderType(null);
        } else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode())) {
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
        } else {
            // Any other claim type code sets both order type and order source to -1.
            queryVo.setOrderType(-1);
            queryVo.setOrderSource(-1);
        }
    }

    /**
     * 转换款信息的未认领的类型
     *
     * @param orderSource
     * @param orderType
     * @param fscClaimDetailBo
     */
    private void transformSettleClaimType(Integer orderSource, Integer orderType, FscClaimDetailBO fscClaimDetailBo) {
        // Outside system source 2 the type is derived from order type first, then order source;
        // a null orderSource that neither order type branch matches leaves the type as it is.
        if (StringUtils.isEmpty(fscClaimDetailBo.getSysSource()) || fscClaimDetailBo.getSysSource() != 2) {
            if (orderType != null && orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())) {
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
        } else {
            // For system source 2 the order type's text becomes the claim type, with its
            // description looked up by that text; a null order type leaves both unchanged.
            if (!StringUtils.isEmpty(orderType)) {
                fscClaimDetailBo.setClaimType(orderType.toString());
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
            }
        }
    }

    /**
     * 转换认领信息的认领类型
     *
     * @param orderType
     * @param payType
     * @param fscClaimDetailBO
     */
    private void dealClaimType(Integer orderType, Integer payType, FscClaimDetailBO fscClaimDetailBO) {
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
     * Without tab ids the tab service is not called and the settlement code is returned; a failed
     * call throws. Each tab read is appended to confTabBOList up to and including the match: with
     * ids [10,11], tabId "11" and statuses "1","2", both tabs are added and "2" is returned.
     */
    private String dealTab(FscClaimInfoListPageToChangeAbilityReqBO reqBO, List<FscGetStateListOfConfTabBO> confTabBOList) {
        if (reqBO.getTabIds() != null && reqBO.getTabIds().size() > 0) {
            FscGetStateListOfConfTabAbilityReqBO tabAbilityReqBO = new FscGetStateListOfConfTabAbilityReqBO();
            tabAbilityReqBO.setTabIds(reqBO.getTabIds());
            FscGetStateListOfConfTabAbilityRspBO tabAbilityRspBO = fscGetStateListOfConfTabAbilityService.getStateList(tabAbilityReqBO);
            if (!"0000".equals(tabAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException("查询页签服务失败");
            }
            List<FscGetStateListOfConfTabBO> tabBOList = tabAbilityRspBO.getConfTabStateBOList();

            for (FscGetStateListOfConfTabBO tabBO : tabBOList) {
                confTabBOList.add(tabBO);
                // The first tab whose id equals the requested tab id and has a status code decides
                // the tab; the tab's numeric id is compared as text with the requested one.
                if (String.valueOf(tabBO.getTabId()).equals(reqBO.getTabId())&& org.apache.commons.lang3.StringUtils.isNotEmpty(tabBO.getStatusCode())) {
                    return tabBO.getStatusCode();   //    结算 & 收款  tab
                }
            }
        }
        return  SETTLE;   //  默认结算 tab
    }
}
