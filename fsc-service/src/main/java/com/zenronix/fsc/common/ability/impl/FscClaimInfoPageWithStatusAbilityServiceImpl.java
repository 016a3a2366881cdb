/*
 * Serves a paged list of claim details for one of two tabs, purchase settlement or advance fees,
 * and marks how much of each detail the caller has already chosen. The request is copied into a
 * query object, and the tab code comes from the tab-state service. The first person-info row and,
 * if given, a resolved buyer number are looked up. Chosen amounts are summed per claim detail and
 * checked against what is left, exclusion lists are built, and then the settle or advance mapper
 * query runs. Each returned row gets a claim type, person number and source-system text, and its
 * remaining change amount is reduced by what was chosen.
 */
package com.zenronix.fsc.common.ability.impl;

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
import com.zenronix.fsc.common.ability.api.FscClaimInfoPageWithStatusAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscGetStateListOfConfTabAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimInfoListPageWithStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimInfoListPageWithStatusAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabBO;
import com.zenronix.fsc.common.ability.bo.FscOrderRelationClaimBO;
import com.zenronix.fsc.common.busi.api.FscClaimInfoListPageBusiService;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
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

@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimInfoPageWithStatusAbilityService")
public class FscClaimInfoPageWithStatusAbilityServiceImpl implements FscClaimInfoPageWithStatusAbilityService {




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

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private UmcBuyerCustomerQueryAbilityService umcBuyerCustomerQueryAbilityService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscBillGetYcPersonInfoAbilityService fscBillGetYcPersonInfoAbilityService;
    private static final Integer CONSTANT_NUM_ONE = 1;

    private static final Integer CONSTANT_NUM_TWO = 2;
    /**
     * Compared with the tab status code that dealTab returns; because dealTab falls back to "1",
     * the settlement branch runs whenever no tab matches.
     */
    private static final String SETTLE = "1";

    /**
     * Status code for the advance-fee branch; any tab code other than this or SETTLE returns a
     * response with no rows or totals set.
     */
    private static final String PAY = "2";

    /**
     * Injected from OPERATION_ORG_ID with a built-in default; the list query always filters on it
     * as the payee id, whatever the caller sends.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    private final String INSP_TOTAL_SALE_MONEY = "inspTotalSaleMoney";

    /**
     * 采购结算：FSC_CLAIM_SETTLE_TYPE_STATE 代垫费用：FSC_CLAIM_PAY_TYPE_STATE
     */
    @Override
    @PostMapping("qryClaimInfoListWithStatus")
    public FscClaimInfoListPageWithStatusAbilityRspBO qryClaimInfoListWithStatus(@RequestBody FscClaimInfoListPageWithStatusAbilityReqBO reqBO) {
        FscClaimInfoListPageWithStatusAbilityRspBO rspBO = new FscClaimInfoListPageWithStatusAbilityRspBO();
        // The JSON round trip carries every same-named request property into the query object, so
        // later setters only override or add filters on top of it.
        FscClaimDetailInfoPO queryVo = JSON.parseObject(JSONObject.toJSONString(reqBO), FscClaimDetailInfoPO.class);

        // 查询对应页签
        List<FscGetStateListOfConfTabBO> confTabBOList = new ArrayList<FscGetStateListOfConfTabBO>();
        // The returned code alone picks the branch below; dealTab also appends tab rows to
        // confTabBOList.
        String tabCode = dealTab(reqBO, confTabBOList);

        FscBillGetYcPersonInfoAbilityReqBO fscBillGetYcPersonInfoAbilityReqBO = new FscBillGetYcPersonInfoAbilityReqBO();
        fscBillGetYcPersonInfoAbilityReqBO.setUserName(reqBO.getUserName());
        fscBillGetYcPersonInfoAbilityReqBO.setAgentAccount(reqBO.getAgentAccount());
        // A response code other than "0000" or an empty row list aborts the whole query with code
        // 190000; only the first row is used afterwards.
        FscBillGetYcPersonInfoAbilityRspBO fscBillGetYcPersonInfoAbilityRspBO = fscBillGetYcPersonInfoAbilityService.getPersonInfo(fscBillGetYcPersonInfoAbilityReqBO);
        if (!"0000".equals(fscBillGetYcPersonInfoAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "查询经办人和经办部门失败");
        }
        if (CollectionUtils.isEmpty(fscBillGetYcPersonInfoAbilityRspBO.getRows())) {
            throw new FscBusinessException("190000", "查询业财人员信息返回为空！");
        }

        FscBillGetYcPersonInfoAbilityBO fscBillGetYcPersonInfoAbilityBO = fscBillGetYcPersonInfoAbilityRspBO.getRows().get(0);

        // 查询列表
        Page<FscClaimDetailPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());


        // The buyer number is parsed as a customer id, so a non-numeric value throws
        // NumberFormatException here.
        if (!StringUtils.isEmpty(reqBO.getBuyerNo())) {
            UmcBuyerCustomerQueryAbilityReqBO abilityReqBO = new UmcBuyerCustomerQueryAbilityReqBO();
            abilityReqBO.setCustomerId(Long.valueOf(reqBO.getBuyerNo()));
            UmcBuyerCustomerQueryAbilityRspBO abilityRspBO = umcBuyerCustomerQueryAbilityService.queryBuyerCustomer(abilityReqBO);
            // The customer's buyer number replaces the input only when the call succeeds and
            // returns a non-empty one; otherwise the raw input is used as the filter.
            if (abilityRspBO.getRespCode().equals("0000") && !StringUtils.isEmpty(abilityRspBO.getBuyerNo())) {
                queryVo.setBuyerNo(abilityRspBO.getBuyerNo());
            } else {
                queryVo.setBuyerNo(reqBO.getBuyerNo());
            }
        }


        queryVo.setClaimId(reqBO.getClaimId());
        queryVo.setPayeeId(operationOrgId);
        queryVo.setStatus(reqBO.getStatus());

        // Collects details whose combined chosen amount uses up exactly what is left to change, so
        // the list query can leave them out.
        List<Long> notDetailIdList = new ArrayList<>();
        Map<Long, FscOrderRelationClaimBO> chooseMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(reqBO.getChooseList())) {
            // 因本接口一次认领多个时存在多条明细的claim_detail_id相同的情况，同一个claim_detail_id的详情选择金额需要累加在一起参与计算
            for (FscOrderRelationClaimBO fscOrderRelationClaimBO : reqBO.getChooseList()) {
                // The first request element seen for an id becomes the map entry and later amounts
                // are added onto it, so that element in reqBO's choose list now holds the sum,
                // which extracted reads later.
                FscOrderRelationClaimBO map = chooseMap.get(fscOrderRelationClaimBO.getClaimDetailId());
                if (map == null) {
                    chooseMap.put(fscOrderRelationClaimBO.getClaimDetailId(), fscOrderRelationClaimBO);
                } else {
                    map.setChooseAmount(map.getChooseAmount().add(fscOrderRelationClaimBO.getChooseAmount()));
                    chooseMap.put(map.getClaimDetailId(), map);
                }
            }
            // 查询相关认领明细数据
            FscClaimDetailPO fscClaimDetailPO = new FscClaimDetailPO();
            // Distinct ids let one mapper call fetch every chosen detail even when the same id
            // appears several times.
            fscClaimDetailPO.setDetailIdList(reqBO.getChooseList().stream().map(FscOrderRelationClaimBO::getClaimDetailId).distinct().collect(Collectors.toList()));
            List<FscClaimDetailPO> claimDetailList = fscClaimDetailMapper.getList(fscClaimDetailPO);
            for (FscClaimDetailPO po : claimDetailList) {
                // The lookup cannot miss, because every fetched id came from the choose list used
                // to fill the map.
                BigDecimal chooseAmount = chooseMap.get(po.getClaimDetailId()).getChooseAmount();
                // Left to change is claimAmt minus changedAmt; for example claimAmt 100 and
                // changedAmt 30 leave 70, so a summed choice of 80 is rejected here.
                if (chooseAmount.compareTo(po.getClaimAmt().subtract(po.getChangedAmt())) > 0) {
                    throw new FscBusinessException("190000", "认领明细：" + po.getDetailNo() + "选择变更金额超过剩余可变更金额!");
                }

                // With the same numbers, choices of 40 and 30 sum to exactly 70, so the detail is
                // added to the exclusion list.
                if (chooseAmount.compareTo(po.getClaimAmt().subtract(po.getChangedAmt())) == 0) {
                    notDetailIdList.add(po.getClaimDetailId());
                }
            }
        }


        // Set even when nothing was chosen, in which case the list is empty.
        queryVo.setNotDetailIdList(notDetailIdList);

        // 2.处理业务
        if (SETTLE.equals(tabCode)) {
            //采购结算
            parseSettleClaimType(reqBO.getClaimType(), queryVo);
            // The tag must be set before extracted runs, since extracted uses it to pick the
            // settlement mapper instead of the advance one.
            queryVo.setQryTag("1");

            // 剔除已全部分摊的认领明细
            extracted(reqBO, queryVo);

            // Runs only after extracted has cleared claimDetailIds, so the page is not limited to
            // the chosen ids.
            List<FscClaimDetailPO> claimPoList = fscClaimDetailMapper.getSettleClaimListPageWithStatusToChange(queryVo, page);
            List<FscClaimDetailBO> detailBoList = new ArrayList<>(claimPoList.size());
            for (FscClaimDetailPO fscClaimDetail : claimPoList) {
                FscClaimDetailBO fscClaimDetailBo = new FscClaimDetailBO();
                // Same-named properties are copied, so any field the settlement mapping below does
                // not set keeps the query row's value.
                BeanUtils.copyProperties(fscClaimDetail, fscClaimDetailBo);
                // 未认领金额
                fscClaimDetailBo.setNoClaimAmt(fscClaimDetailBo.getAmount().subtract(fscClaimDetail.getTotalClaimAmt()));
                // 费用类型
                transformSettleClaimType(fscClaimDetail.getOrderSource(), fscClaimDetail.getOrderType(), fscClaimDetailBo);
                // 业财人员编号
                fscClaimDetailBo.setPersonNum(fscBillGetYcPersonInfoAbilityBO.getPersonNum());
                // 来源系统
                fscClaimDetailBo.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetail.getSysSource()));
                detailBoList.add(fscClaimDetailBo);
            }
            // Page counts are read after the mapper call that was given the page.
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());

            if (!CollectionUtils.isEmpty(chooseMap.values())) {
                // Applies chosen amounts to the rows after the claim type and other fields are
                // set, so only remainingChangeAmt changes.
                buildAmount(chooseMap, detailBoList);
            }

            rspBO.setRows(detailBoList);
        } else if (PAY.equals(tabCode)) {
            //代垫费用
            parseAdvanceClaimType(reqBO.getClaimType(), queryVo);
            // The same shouldPayType value that parseAdvanceClaimType and transformAdviceClaimType
            // pair with the membership-fee claim type.
            queryVo.setExShouldPayType(14);

            // 剔除已全部分摊的认领明细
            extracted(reqBO, queryVo);
            // qryTag is never set on this branch, so extracted has already used the advance mapper
            // for its lookup.
            List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getAdvanceClaimListPageWithStatusToChange(queryVo, page);
            List<FscClaimDetailBO> claimDetailList = new LinkedList<>();
            for (FscClaimDetailPO row : fscClaimDetailPOList) {
                FscClaimDetailBO fscClaimDetailBO = new FscClaimDetailBO();
                // The JSON copy replaces the object created on the line above.
                fscClaimDetailBO = JSON.parseObject(JSONObject.toJSONString(row), FscClaimDetailBO.class);
                // The claim type comes from the row's order type, and from its should-pay type
                // when the order type is null.
                transformAdviceClaimType(row.getOrderType(), fscClaimDetailBO, row.getShouldPayType());

                // 业财人员编号
                fscClaimDetailBO.setPersonNum(fscBillGetYcPersonInfoAbilityBO.getPersonNum());
                // 来源系统
                fscClaimDetailBO.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetailBO.getSysSource()));
                claimDetailList.add(fscClaimDetailBO);
            }

            if (!CollectionUtils.isEmpty(chooseMap.values())) {
                // Same adjustment as the settlement branch; rows with no match in chooseMap keep
                // the remaining amount the mapper returned.
                buildAmount(chooseMap, claimDetailList);
            }

            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(claimDetailList);
        }

        return rspBO;
    }

    /**
     * Runs the same list query limited to the chosen ids to read each detail's remaining change
     * amount, then stores the ids whose chosen amount reaches it in extClaimDetailIds. It depends
     * on queryVo already having its tab filters and qryTag set. When nothing was chosen it still
     * clears claimDetailIds and sets an empty exclusion list.
     */
    private void extracted(FscClaimInfoListPageWithStatusAbilityReqBO reqBO, FscClaimDetailInfoPO queryVo) {
        // 已经入参里的选中数据
        List<Long> chooseListBeforeExt = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getChooseList())) {
            // 将入参中的选中数据id一次性查出来，查询出剩余可变更金额
            List<Long> chooseListBefore = JSON.parseArray(JSON.toJSONString(reqBO.getChooseList()), FscOrderRelationClaimPO.class).stream()
                    .map(FscOrderRelationClaimPO::getClaimDetailId)
                    .collect(Collectors.toList());
            // This temporary filter limits the lookup to the chosen details and must be cleared
            // before the caller's page query.
            queryVo.setClaimDetailIds(chooseListBefore);
            // Uses its own Page object with page size -1, so the caller's page number and totals
            // are not touched by this lookup.
            Page<FscClaimDetailPO> pageBefore = new Page<>();
            pageBefore.setPageSize(-1);
            List<FscClaimDetailPO> claimPoListBefore;
            if ("1".equals(queryVo.getQryTag())) {
                claimPoListBefore = fscClaimDetailMapper.getSettleClaimListPageWithStatusToChange(queryVo, pageBefore);
            } else {
                claimPoListBefore = fscClaimDetailMapper.getAdvanceClaimListPageWithStatusToChange(queryVo, pageBefore);
            }
            // Keeping the first row on duplicate ids avoids the IllegalStateException that
            // Collectors.toMap throws for repeated keys.
            Map<Long, FscClaimDetailPO> collect = claimPoListBefore.stream().collect(Collectors.toMap(FscClaimDetailPO::getClaimDetailId, Function.identity(), (e1, e2) -> e1));
            for (FscOrderRelationClaimBO bo : reqBO.getChooseList()) {
                FscClaimDetailPO fscClaimDetailPO = collect.get(bo.getClaimDetailId());
                // Elements with no amount or no matching row are skipped. Because chooseMap
                // summing mutated the first element for each id, that element is compared with its
                // total; for example, remaining 50 with choices 30 and 20 gives 50, which is at
                // least 50, so the id is excluded.
                if (null != bo.getChooseAmount() && null != fscClaimDetailPO && bo.getChooseAmount().compareTo(fscClaimDetailPO.getRemainingChangeAmt()) >= 0) {
                    chooseListBeforeExt.add(bo.getClaimDetailId());
                }
            }
        }
        // 将入参中的选中数据id进行剔除
        queryVo.setClaimDetailIds(null);
        queryVo.setExtClaimDetailIds(chooseListBeforeExt);
    }

    /**
     * Lowers each row's remaining change amount by the summed choice for its id, for example 120
     * minus a combined 70 gives 50. Rows with no id, no matching choice or a null amount are left
     * unchanged.
     */
    private void buildAmount(Map<Long, FscOrderRelationClaimBO> chooseMap, List<FscClaimDetailBO> detailBoList) {
        for (FscClaimDetailBO bo : detailBoList) {
            if (null != bo.getClaimDetailId()) {
                FscOrderRelationClaimBO chooseBo = chooseMap.get(bo.getClaimDetailId());
                if (null != chooseBo && null != bo.getRemainingChangeAmt() && null != chooseBo.getChooseAmount()) {
                    bo.setRemainingChangeAmt(bo.getRemainingChangeAmt().subtract(chooseBo.getChooseAmount()));
                }
            }
        }
    }


    /**
     * An empty claim type filters on every key of the advance-fee dictionary, and a given type
     * filters on that type alone. Known types then add an order-type filter, or for membership
     * fees a should-pay-type filter instead. An empty or unrecognised type leaves both as the
     * request set them.
     */
    private void parseAdvanceClaimType(String claimType, FscClaimDetailInfoPO queryVo) {
        if (StringUtils.isEmpty(claimType)) {
            Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_PAY_TYPE_STATE");
            queryVo.setClaimTypeList(typeMap.keySet());
        } else {
            queryVo.setClaimTypeList(Collections.singleton(claimType));
        }
        if (FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode().equals(claimType)) {
            // 个人超市
            queryVo.setOrderType(5);
        } else if (FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode().equals(claimType)) {
            // 电子超市
            queryVo.setOrderType(0);
        } else if (FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode().equals(claimType)) {
            // 自营商品
            queryVo.setOrderType(2);
        } else if (FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode().equals(claimType)) {
            // 个人挖矿
            queryVo.setOrderType(4);
        } else if (FscClaimTypeEnum.MEM_FEE_CLAIM.getCode().equals(claimType)) {
            queryVo.setShouldPayType(14);
        } else if (FscClaimTypeEnum.RECRUITING_AGENT_MARGIN_CLAIM.getCode().equals(claimType)) {
            // 招商经理保证金
            queryVo.setOrderType(99);
        }
    }

    /**
     * A null order type is labelled only when shouldPayType is 14, and is otherwise left as copied
     * from the row.
     */
    private void transformAdviceClaimType(Integer orderType, FscClaimDetailBO fscClaimDetailBO, Integer shouldPayType) {
        if (orderType == null) {
            if (shouldPayType!=null && shouldPayType == 14) {
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.MEM_FEE_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.MEM_FEE_CLAIM.getCodeDesc());
            }
        } else if (!StringUtils.isEmpty(fscClaimDetailBO.getSysSource()) && fscClaimDetailBO.getSysSource() == 2) {
            if (!StringUtils.isEmpty(orderType)) {
                // For source system 2 the order type itself is used as the claim-type code, and
                // its text is looked up from that code.
                fscClaimDetailBO.setClaimType(orderType.toString());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
            }
        } else {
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
     * Builds the claim-type filter from the settlement dictionary or the single given type, then
     * turns the type into an order-type or order-source filter, clearing the other one. An empty
     * type clears both filters.
     */
    private void parseSettleClaimType(String claimType, FscClaimDetailInfoPO queryVo) {
        if (StringUtils.isEmpty(claimType)) {
            Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_SETTLE_TYPE_STATE");
            queryVo.setClaimTypeList(typeMap.keySet());
        } else {
            queryVo.setClaimTypeList(Collections.singleton(claimType));
        }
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
            // An unrecognised non-empty type sets both filters to -1 instead of leaving them null.
            queryVo.setOrderType(-1);
            queryVo.setOrderSource(-1);
        }
    }

    /**
     * A null orderSource that the order-type checks do not match leaves the claim type as it is.
     */
    private void transformSettleClaimType(Integer orderSource, Integer orderType, FscClaimDetailBO fscClaimDetailBo) {
        // 来源系统为 2 时直接以订单类型作为认领类型
        if (!StringUtils.isEmpty(fscClaimDetailBo.getSysSource()) && fscClaimDetailBo.getSysSource() == 2) {
            // Only a non-null order type is written; otherwise the claim type copied from the row
            // stays.
            if (!StringUtils.isEmpty(orderType)) {
                fscClaimDetailBo.setClaimType(orderType.toString());
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
            }
        } else {
            // The order-type checks come before the order-source checks, so a row that matches
            // both is labelled by its order type.
            if (orderType != null && orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())) {
                // 个人挖矿
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCodeDesc());
                fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode());
            } else if (orderType != null && orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())) {
                // 个人超市
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCodeDesc());
                fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode());
            } else if (orderSource != null && orderSource.equals(FscOrderSourceEnum.ELECTRIC_AREA.getCode())) {
                // 自营商城
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCodeDesc());
                fscClaimDetailBo.setClaimType(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode());
            } else if (orderSource != null && orderSource.equals(FscOrderSourceEnum.ELECTRIC_MARKET.getCode())) {
                // 电子超市
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCodeDesc());
                fscClaimDetailBo.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode());
            }
        }

    }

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
     * Returns the status code of the requested tab. It asks the tab-state service only when tabIds
     * is non-empty, and fails if the reply code is not "0000". It falls back to "1" when no tab id
     * matches or the match has an empty status code. For example, tabIds 11 and 12 with tabId "12"
     * and that row's status "2" returns "2", which selects the advance branch.
     */
    private String dealTab(FscClaimInfoListPageWithStatusAbilityReqBO reqBO, List<FscGetStateListOfConfTabBO> confTabBOList) {
        if (reqBO.getTabIds() != null && reqBO.getTabIds().size() > 0) {
            FscGetStateListOfConfTabAbilityReqBO tabAbilityReqBO = new FscGetStateListOfConfTabAbilityReqBO();

            tabAbilityReqBO.setTabIds(reqBO.getTabIds());

            FscGetStateListOfConfTabAbilityRspBO tabAbilityRspBO = fscGetStateListOfConfTabAbilityService.getStateList(tabAbilityReqBO);
            if (!"0000".equals(tabAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException("查询页签服务失败");
            }

            List<FscGetStateListOfConfTabBO> tabBOList = tabAbilityRspBO.getConfTabStateBOList();
            for (FscGetStateListOfConfTabBO tabBO : tabBOList) {
                // Rows are appended until a match is found, so confTabBOList ends with the
                // matching tab and any unmatched tabs before it.
                confTabBOList.add(tabBO);
                // Tab ids are compared as strings because the request carries tabId as a String.
                if (String.valueOf(tabBO.getTabId()).equals(reqBO.getTabId()) && org.apache.commons.lang3.StringUtils.isNotEmpty(tabBO.getStatusCode())) {
                    return tabBO.getStatusCode();
                }
            }
        }
        return "1";
    }
}
