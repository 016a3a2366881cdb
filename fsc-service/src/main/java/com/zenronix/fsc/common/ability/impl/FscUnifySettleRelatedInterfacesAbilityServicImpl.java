/*
 * Exposes POST endpoints that forward lookups to a unified settlement platform and keep a local
 * copy of the funding plans it returns. Most endpoints first ask the token service for a platform
 * token for a user account, build the platform request from the caller's fields plus that token,
 * and throw when the platform's code is not "0000". Several convert platform responses into
 * ability BOs by a fastjson serialize-then-parse round trip. The funding-plan endpoints match
 * returned rows to stored FscOperateCapitalPlanPO records by uuid, insert new rows with sequence
 * ids, update matched ones and return the combined list. The rest check settlement-order posting
 * state and push draft occupy/release requests built from stored orders, drafts or receive claims.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscDraftReleaseOccReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDraftReleaseOccRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetBankAtomSubReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetBankAtomSubRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetContractCapitalPlanBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleBusinessNatureReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleBusinessNatureRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDeptBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDeptReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDeptRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanRspBO;
import com.zenronix.fsc.busibase.external.api.bo.QryUnifySettleExpenseTypeReqBO;
import com.zenronix.fsc.busibase.external.api.bo.QryUnifySettleExpenseTypeRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscDraftReleaseOccService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleRelatedInterfacesAbilityServic;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.BankSubBO;
import com.zenronix.fsc.common.ability.bo.FscCheckSettlementPostingStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCheckSettlementPostingStatusAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscDraftReleaseOccAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDraftReleaseOccAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetBankSubReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetBankSubRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderIdNoBo;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleBusinessNatureAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleBusinessNatureAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleDeptAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleDeptAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleDeptAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleExpenseTypeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleExpenseTypeAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleFundingPlanAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleFundingPlanAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleFundingPlanAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.dao.FscBlockingDeptMapper;
import com.zenronix.fsc.dao.FscDraftInfoMapper;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBlockingDeptPO;
import com.zenronix.fsc.po.FscDraftInfoPO;
import com.zenronix.fsc.po.FscOperateCapitalPlanPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.uoc.common.ability.api.UocGetOrdContractAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocGetOrdContractReqBO;
import com.zenronix.uoc.common.ability.bo.UocGetOrdContractRspBO;

import java.util.ArrayList;
import java.util.Arrays;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUnifySettleRelatedInterfacesAbilityServic")
public class FscUnifySettleRelatedInterfacesAbilityServicImpl implements FscUnifySettleRelatedInterfacesAbilityServic {

    private static final Logger log = LoggerFactory.getLogger(FscUnifySettleRelatedInterfacesAbilityServicImpl.class);

    // 日志输出时不打印token
    private static final PropertyFilter TOKEN_FILTER = (object, name, value) -> !"token".equals(name);

    /**
     * Client that sends every platform request built in this class; its responses count as failed
     * unless respCode is "0000".
     */
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    /**
     * Supplies the platform token for a user id: the token is in the response's data field, and
     * respCode "0000" marks success. The class keeps no token between calls, so each endpoint
     * fetches one per request.
     */
    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    /**
     * Resolves contract numbers for a list of order ids; only getOperateCapitalPlanListByOrderIds
     * calls it.
     */
    @Autowired
    private UocGetOrdContractAbilityService uocGetOrdContractAbilityService;
    /**
     * Local funding-plan store: it supplies dept/org id mappings, finds stored plans that
     * correspond to platform rows, and runs the batch inserts and updates.
     */
    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;

    @Value("${OPER_ORG_CODE:101123}")
    private String operationOrgCode;
    @Value("${INVITE_ORG_CODE:101123304}")
    private String inviteTendersOrgCode;

    @Value("${saleOrderTabId:30001}")
    private Integer TAB_ID;
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;
    /**
     * Fixed account whose token getBankSub uses, in place of any account on the request.
     */
    @Value("${fsc.member.invoice.agentAccount:10228059}")
    private String agent;
    /**
     * When true, the two funding-plan endpoints that start from orders or a project contract
     * replace the request's dept and org ids with the mapped ids stored for that dept before the
     * platform call. Defaults to true.
     */
    @Value("${FUND_FLAG_MAPPING:true}")
    private boolean fundFlag;

    /**
     * Queries the platform's qryUnifySettleExpenseType by org id and returns its response as the
     * ability BO.
     */
    @PostMapping("qryUnifySettleExpenseType")
    public FscUnifySettleExpenseTypeAbilityRspBO qryUnifySettleExpenseType(@RequestBody FscUnifySettleExpenseTypeAbilityReqBO reqBO) {
        // A null request or a missing org id yields an empty response without fetching a token or
        // calling the platform.
        if (reqBO == null || reqBO.getOwnOrgId() == null) {
            return new FscUnifySettleExpenseTypeAbilityRspBO();
        }

        QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
        qryUnifySettleTokenReqBO.setUserId(reqBO.getAgentAccount());
        QryUnifySettleTokenAbilityRspBO qryUnifySettleTokenAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
        // A token failure is rethrown with the token service's own code and message, not with
        // 190000.
        if(!qryUnifySettleTokenAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(qryUnifySettleTokenAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + qryUnifySettleTokenAbilityRspBO.getMsg());
        }
        QryUnifySettleExpenseTypeReqBO reqBO1 = new QryUnifySettleExpenseTypeReqBO();
        // Appending "" turns the org id into its string form, e.g. 1001 becomes "1001"; the guard
        // above ensures it is not null.
        reqBO1.setOrgId(reqBO.getOwnOrgId()+"");
        reqBO1.setToken(qryUnifySettleTokenAbilityRspBO.getData());


        // TOKEN_FILTER drops the property named "token", so the logged request carries every field
        // except the token.
        log.debug("统一结算平台业务性质入参：{}", JSON.toJSONString(reqBO1, TOKEN_FILTER));
        QryUnifySettleExpenseTypeRspBO qryUnifySettleExpenseTypeRspBO =  fscUnifySettleRelatedInterfacesAtomService.qryUnifySettleExpenseType(reqBO1);
        log.debug("统一结算平台业务性质出参：{}", JSON.toJSONString(qryUnifySettleExpenseTypeRspBO));
        // Any platform code other than "0000" becomes a 190000 error with the platform's
        // description appended.
        if (!"0000".equals(qryUnifySettleExpenseTypeRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "业务性质查询" + qryUnifySettleExpenseTypeRspBO.getRespDesc());
        }
        // The JSON round trip copies properties whose names match in both BO types; properties the
        // target lacks are dropped.
        return JSON.parseObject(JSON.toJSONString(qryUnifySettleExpenseTypeRspBO) ,FscUnifySettleExpenseTypeAbilityRspBO.class);
    }

    /**
     * Follows the same flow as the expense-type query, but also passes the expense line type and
     * project name to the platform's business-nature query.
     */
    @PostMapping("qryUnifySettleBusinessNature")
    public FscUnifySettleBusinessNatureAbilityRspBO qryUnifySettleBusinessNature(@RequestBody FscUnifySettleBusinessNatureAbilityReqBO reqBO) {
        // As above, a null request or missing org id returns an empty response before any remote
        // call.
        if (reqBO == null || reqBO.getOwnOrgId() == null) {
            return new FscUnifySettleBusinessNatureAbilityRspBO();
        }

        QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
        qryUnifySettleTokenReqBO.setUserId(reqBO.getAgentAccount());
        QryUnifySettleTokenAbilityRspBO qryUnifySettleTokenAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
        if(!qryUnifySettleTokenAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(qryUnifySettleTokenAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + qryUnifySettleTokenAbilityRspBO.getMsg());
        }
        FscUnifySettleBusinessNatureReqBO reqBO1 = new FscUnifySettleBusinessNatureReqBO();
        reqBO1.setOrgId(reqBO.getOwnOrgId()+"");
        reqBO1.setToken(qryUnifySettleTokenAbilityRspBO.getData());
        reqBO1.setExpLineType(reqBO.getExpLineType());
        reqBO1.setProjectName(reqBO.getProjectName());

        log.debug("统一结算平台费用类型入参：{}", JSON.toJSONString(reqBO1, TOKEN_FILTER));
        FscUnifySettleBusinessNatureRspBO fscUnifySettleBusinessNatureRspBO =  fscUnifySettleRelatedInterfacesAtomService.qryUnifySettleBusinessNature(reqBO1);
        log.debug("统一结算平台费用类型入参：{}", JSON.toJSONString(fscUnifySettleBusinessNatureRspBO));
        if (!"0000".equals(fscUnifySettleBusinessNatureRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "费用类型查询" + fscUnifySettleBusinessNatureRspBO.getRespDesc());
        }
        return JSON.parseObject(JSON.toJSONString(fscUnifySettleBusinessNatureRspBO) ,FscUnifySettleBusinessNatureAbilityRspBO.class);
    }

    /**
     * Lists the platform departments for the agent account, removes user/dept pairs stored as
     * blocked, and, if a sub-org is given, keeps only that sub-org's rows.
     */
    @PostMapping("qryUnifySettleDept")
    public FscUnifySettleDeptAbilityRspBO qryUnifySettleDept(@RequestBody FscUnifySettleDeptAbilityReqBO reqBO) {

        FscUnifySettleDeptAbilityRspBO rspBO = new FscUnifySettleDeptAbilityRspBO();
        QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
        // The agent account is both the token user id here and the platform user name set below.
        qryUnifySettleTokenReqBO.setUserId(reqBO.getAgentAccount());
        QryUnifySettleTokenAbilityRspBO qryUnifySettleTokenAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
        if(!qryUnifySettleTokenAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(qryUnifySettleTokenAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + qryUnifySettleTokenAbilityRspBO.getMsg());
        }

        // The department request carries only the token and user name; no org id is sent.
        FscUnifySettleDeptReqBO reqBO1 = new FscUnifySettleDeptReqBO();
        reqBO1.setToken(qryUnifySettleTokenAbilityRspBO.getData());
        reqBO1.setUserName(reqBO.getAgentAccount());

        log.debug("统一结算平台经办部门入参：{}", JSON.toJSONString(reqBO1, TOKEN_FILTER));
        FscUnifySettleDeptRspBO fscUnifySettleDeptRspBO =  fscUnifySettleRelatedInterfacesAtomService.qryUnifySettleDept(reqBO1);
        log.debug("统一结算平台经办部门入参：{}", JSON.toJSONString(fscUnifySettleDeptRspBO));
        if (!"0000".equals(fscUnifySettleDeptRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "经办部门查询" + fscUnifySettleDeptRspBO.getRespDesc());
        }
        List<FscUnifySettleDeptAbilityBO> list = new ArrayList<>();
        if (fscUnifySettleDeptRspBO != null && !CollectionUtils.isEmpty(fscUnifySettleDeptRspBO.getRows())) {
            // Blocked pairs are read once per call, before the loop, so every platform row is
            // checked against the same in-memory list.
            List<FscBlockingDeptPO> fscBlockingDeptPOS = fscBlockingDeptMapper.qryBlockIngDeptList();
            for (FscUnifySettleDeptBO bo : fscUnifySettleDeptRspBO.getRows()) {
                // Each row is converted first, so the block check compares the converted BO's
                // userId and deptId.
                FscUnifySettleDeptAbilityBO fscUnifySettleDeptAbilityBO = JSON.parseObject(JSON.toJSONString(bo), FscUnifySettleDeptAbilityBO.class);
                if (!CollectionUtils.isEmpty(fscBlockingDeptPOS)) {
                    boolean blockingTemp = false;
                    for (FscBlockingDeptPO fscBlockingDeptPO : fscBlockingDeptPOS) {
                        // A row is blocked only if all four ids are present and both stored ids,
                        // via String.valueOf, equal the row's values; e.g. stored userId 12 and
                        // deptId 34 drop a row with userId "12" and deptId "34", while a row with
                        // a null deptId is kept.
                        if (Objects.nonNull(fscBlockingDeptPO.getUserId()) && Objects.nonNull(fscUnifySettleDeptAbilityBO.getUserId())
                                && Objects.nonNull(fscBlockingDeptPO.getDeptId()) && Objects.nonNull(fscUnifySettleDeptAbilityBO.getDeptId())
                                && String.valueOf(fscBlockingDeptPO.getUserId()).equals(fscUnifySettleDeptAbilityBO.getUserId())
                                && String.valueOf(fscBlockingDeptPO.getDeptId()).equals(fscUnifySettleDeptAbilityBO.getDeptId())) {
                            blockingTemp = true;
                            break;
                        }
                    }
                    // continue skips the add below, so blocked rows never reach the result.
                    if (blockingTemp) {
                        continue;
                    }
                }
                // Rows keep the platform's order; with no stored block entries every row is added
                // unchanged.
                list.add(fscUnifySettleDeptAbilityBO);
            }
        }
        //对数据进行过滤
        rspBO.setRows(
                (!StringUtils.isEmpty(reqBO.getSubOrgId()) && !CollectionUtils.isEmpty(list)) ? list.stream().filter(x -> reqBO.getSubOrgId().equals(x.getSubOrgId())).collect(Collectors.toList()) :list);
        // The rows set above were narrowed by exact subOrgId match only when the request had a
        // non-empty subOrgId and the list was non-empty; otherwise the whole list, possibly empty,
        // is returned.
        return rspBO;
    }

    /**
     * Settlement-order table, read by the posting-status check and by pushDraftReleaseOcc.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Pure pass-through: forwards contract number, bill type, dept, org and period to the
     * platform's funding-plan query and returns the converted response without storing anything
     * locally.
     */
    @PostMapping("qryUnifySettleFundingPlan")
    public FscUnifySettleFundingPlanAbilityRspBO qryUnifySettleFundingPlan(@RequestBody FscUnifySettleFundingPlanAbilityReqBO reqBO) {
        QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
        qryUnifySettleTokenReqBO.setUserId(reqBO.getAgentAccount());
        QryUnifySettleTokenAbilityRspBO qryUnifySettleTokenAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
        if(!qryUnifySettleTokenAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(qryUnifySettleTokenAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + qryUnifySettleTokenAbilityRspBO.getMsg());
        }

        FscUnifySettleFundingPlanReqBO reqBO1 = new FscUnifySettleFundingPlanReqBO();
        reqBO1.setToken(qryUnifySettleTokenAbilityRspBO.getData());
        reqBO1.setContractNum(reqBO.getContractNum());
        reqBO1.setBuzBillType(reqBO.getBuzBillType());
        reqBO1.setDeptId(reqBO.getDeptId());
        reqBO1.setOrgId(reqBO.getOwnOrgId());
        reqBO1.setPeriod(reqBO.getPeriod());


        log.debug("统一结算平台资金计划入参：{}", JSON.toJSONString(reqBO1, TOKEN_FILTER));
        // Unlike the endpoints below, an empty result is returned as is rather than treated as an
        // error.
        FscUnifySettleFundingPlanRspBO fscUnifySettleFundingPlanRspBO =  fscUnifySettleRelatedInterfacesAtomService.qryUnifySettleFundingPlan(reqBO1);
        log.debug("统一结算平台资金计划入参：{}", JSON.toJSONString(fscUnifySettleFundingPlanRspBO));
        if (!"0000".equals(fscUnifySettleFundingPlanRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "资金计划查询" + fscUnifySettleFundingPlanRspBO.getRespDesc());
        }
        return JSON.parseObject(JSON.toJSONString(fscUnifySettleFundingPlanRspBO) ,FscUnifySettleFundingPlanAbilityRspBO.class);
    }

    /**
     * 描述：对接新业财平台资金计划
     * @return {@link FscUnifySettleFundingPlanAbilityRspBO}
     */
    @PostMapping("getOperateCapitalPlanListByOrderIds")
    public FscUnifySettleFundingPlanAbilityRspBO getOperateCapitalPlanListByOrderIds (@RequestBody FscUnifySettleFundingPlanAbilityReqBO reqBO) {
        // Fetches funding plans for a set of orders: it resolves their contract numbers, queries
        // the platform with the first one, upserts the returned rows locally and tags each row
        // with the orders' numbers. An empty order list is rejected before any remote call.
        if (CollectionUtils.isEmpty(reqBO.getOrders())) {
            throw new BusinessException("8888", "入参订单集合不能为空");
        }
        List<Long> orderIDs = reqBO.getOrders().stream().map(e -> e.getOrderId()).collect(Collectors.toList());
        UocGetOrdContractReqBO contractReqBO = new UocGetOrdContractReqBO();
        contractReqBO.setOrderIds(orderIDs);
        // The contract lookup must succeed and return at least one row; each row contributes one
        // contract number to contractNos.
        UocGetOrdContractRspBO ordContractNo = uocGetOrdContractAbilityService.getOrdContractNo(contractReqBO);
        if (!"0000".equals(ordContractNo.getRespCode())) {
            throw new BusinessException("8888", ordContractNo.getRespDesc());
        }
        if (CollectionUtils.isEmpty(ordContractNo.getRows())) {
            throw new BusinessException("8888", "未查询到订单合同编号");
        }
        List<String> contractNos = ordContractNo.getRows().stream().map(e -> e.getContractNo()).collect(Collectors.toList());
        FscUnifySettleFundingPlanAbilityRspBO rspBO = new FscUnifySettleFundingPlanAbilityRspBO();
        // These field checks run after the contract lookup, so a request missing them still makes
        // one contract query before failing.
        if (StringUtils.isEmpty(reqBO.getAgentAccount())) {
            throw new BusinessException("8888", "erp用户名称不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getPeriod())) {
            throw new BusinessException("8888", "期间不能为空");
        }
        if (reqBO.getBuzBillType() == null) {
            throw new BusinessException("8888", "获取资金计划类型不能为空");
        }
        QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
        qryUnifySettleTokenReqBO.setUserId(reqBO.getAgentAccount());
        QryUnifySettleTokenAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
        if (!pebExtUnifySettleTokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(pebExtUnifySettleTokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + pebExtUnifySettleTokenQryAbilityRspBO.getMsg());
        }

        // 按资金映射替换部门ID和机构ID
        if (fundFlag) {
            // Long.valueOf requires deptId to be a decimal number. When a mapping row exists,
            // deptId and ownOrgId on the request are overwritten, and those values go into the
            // platform request below.
            FscOperateCapitalPlanPO planPO = fscOperateCapitalPlanMapper.getFundMapping(Long.valueOf(reqBO.getDeptId()));
            if (Objects.nonNull(planPO)) {
                reqBO.setDeptId(planPO.getDeptIdMapping() + "");
                reqBO.setOwnOrgId(planPO.getOrgIdMapping() + "");
            }
        }

        FscUnifySettleFundingPlanReqBO reqBO1 = new FscUnifySettleFundingPlanReqBO();
        reqBO1.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
        // Only the first contract number is sent, e.g. orders resolving to contracts C1 and C2
        // query the platform for C1 alone.
        reqBO1.setContractNum(contractNos.get(0));
        reqBO1.setBuzBillType(reqBO.getBuzBillType());
        reqBO1.setDeptId(reqBO.getDeptId());
        reqBO1.setOrgId(reqBO.getOwnOrgId());
        reqBO1.setPeriod(reqBO.getPeriod());
        reqBO1.setEgBillNum(reqBO.getEgBillNum());


        log.debug("统一结算平台资金计划入参：{}", JSON.toJSONString(reqBO1, TOKEN_FILTER));
        FscUnifySettleFundingPlanRspBO fscUnifySettleFundingPlanRspBO =  fscUnifySettleRelatedInterfacesAtomService.qryUnifySettleFundingPlan(reqBO1);
        log.debug("统一结算平台资金计划入参：{}", JSON.toJSONString(fscUnifySettleFundingPlanRspBO));
        if (!"0000".equals(fscUnifySettleFundingPlanRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "资金计划查询" + fscUnifySettleFundingPlanRspBO.getRespDesc());
        }
        // Here an empty result is an error, unlike the pass-through query above.
        if (CollectionUtils.isEmpty(fscUnifySettleFundingPlanRspBO.getRows())) {
            throw new BusinessException("8888", "未查询到资金计划");
        }

        // Platform rows are re-read as persistence objects through JSON so they can be matched and
        // stored directly.
        List<FscOperateCapitalPlanPO> fscContractCapitalPlanPos = JSONObject.parseArray(JSONObject.toJSONString(fscUnifySettleFundingPlanRspBO.getRows()),FscOperateCapitalPlanPO.class);
        // Fetches stored plans corresponding to the platform rows; the pairing below is by uuid.
        List<FscOperateCapitalPlanPO> listByContractList = fscOperateCapitalPlanMapper.getListByOperateList(fscContractCapitalPlanPos);
        List<FscOperateCapitalPlanPO> insertList = new ArrayList<>();
        List<FscOperateCapitalPlanPO> updateList = new ArrayList<>();
        // With nothing stored yet, every platform row becomes an insert and the update list stays
        // empty.
        if (!CollectionUtils.isEmpty(listByContractList)) {
            for (FscOperateCapitalPlanPO po : fscContractCapitalPlanPos) {
                boolean b = true;
                for (FscOperateCapitalPlanPO hasPo : listByContractList) {
                    // A uuid match copies the stored id onto the incoming row, so updateBatch
                    // writes to the existing record instead of creating one.
                    if (hasPo.getUuid().equals(po.getUuid())) {
                        po.setId(hasPo.getId());
                        b = false;
                        break;
                    }
                }
                if (b) {
                    insertList.add(po);
                } else {
                    // Updated rows store the request's bill type as given, while inserts below are
                    // normalized to "YFK" or "FK".
                    po.setBillType(reqBO.getBuzBillType());
                    updateList.add(po);
                }
            }
        } else {
            // The platform list itself becomes the insert list, so the ids and bill types set
            // below land on those objects.
            insertList = fscContractCapitalPlanPos;
        }
        if (!CollectionUtils.isEmpty(insertList)) {
            for (FscOperateCapitalPlanPO po : insertList) {
                // New ids come from the shared Sequence generator, replacing any id carried in the
                // platform data.
                po.setId(Sequence.getInstance().nextId());
                // Only an exact "YFK" is kept; any other value, null included, is stored as "FK".
                if("YFK".equals(reqBO.getBuzBillType())){
                    po.setBillType("YFK");
                }else{
                    po.setBillType("FK");
                }
            }

            int i = fscOperateCapitalPlanMapper.insertBatch(insertList);
            // A batch that reports fewer than one affected row stops the call with 8888 before the
            // update batch runs.
            if (i<1) {
                throw new BusinessException("8888", "新增资金计划异常");
            }
        }
        if (!CollectionUtils.isEmpty(updateList)) {
            int i = fscOperateCapitalPlanMapper.updateBatch(updateList);
            if (i<1) {
                throw new BusinessException("8888", "修改资金计划异常");
            }
        }
        // The result lists inserted rows first, then updated ones, rather than the platform's
        // order.
        insertList.addAll(updateList);
        List<FscUnifySettleFundingPlanAbilityBO> rows = new ArrayList<>();
        List<String> orderids = new ArrayList<>();
        // Order numbers are de-duplicated in first-seen order, e.g. orders numbered A, B, A give
        // "A,B", and that one string becomes the order code of every returned row.
        for (FscOrderIdNoBo noBo : reqBO.getOrders()) {
            if (orderids.contains(noBo.getOrderNo())) {
                continue;
            }
            orderids.add(noBo.getOrderNo());
        }
        for (FscOperateCapitalPlanPO po : insertList) {
            FscUnifySettleFundingPlanAbilityBO bo = JSONObject.parseObject(JSONObject.toJSONString(po), FscUnifySettleFundingPlanAbilityBO.class);
            bo.setOrderCode(org.apache.commons.lang3.StringUtils.join(orderids, ","));
            // Each row reports the contract number used for the query, replacing the one from the
            // platform.
            bo.setContractNum(contractNos.get(0));
            rows.add(bo);
        }
        rspBO.setRows(rows);
        return rspBO;
    }

    /**
     * Checks one platform funding-plan row and throws 8888 at the first missing field, in the
     * order written. Period and item name must be non-empty strings; the other fields only need to
     * be non-null.
     */
    private void vali(FscUnifySettleFundingPlanBO planBo) {
        if (StringUtils.isEmpty(planBo.getPeriod())) {
            throw new BusinessException("8888", "统一支付结算返回数据期间为空");
        }
        if (planBo.getItemId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据资金项目ID为空");
        }
        if (StringUtils.isEmpty(planBo.getItemName())) {
            throw new BusinessException("8888", "统一支付结算返回数据资金项目名称为空");
        }
        if (planBo.getAmount() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据余额为空");
        }
        if (planBo.getOrgId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据机构ID为空");
        }
        if (planBo.getContractId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据合同ID为空");
        }
        if (planBo.getContractName() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据合同名称为空");
        }
        if (planBo.getContractNum() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据合同编码为空");
        }
        if (planBo.getPlanAmount() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据计划金额为空");
        }
    }

    /**
     * Refreshes funding plans in one of two modes: from the request's contract, period and bill
     * type, or, when stored plan ids are given, by querying the platform once per stored plan with
     * that plan's own parameters. It validates all rows and then upserts them locally.
     */
    @PostMapping("getOperateCapitalPlanList")
    public FscUnifySettleFundingPlanAbilityRspBO getOperateCapitalPlanList (@RequestBody FscUnifySettleFundingPlanAbilityReqBO reqBO) {
        FscUnifySettleFundingPlanAbilityRspBO rspBO = new FscUnifySettleFundingPlanAbilityRspBO();
        if (StringUtils.isEmpty(reqBO.getAgentAccount())) {
            throw new BusinessException("8888", "erp用户名称不能为空");
        }
        // Contract number, period and bill type are required only in the first mode; in the
        // stored-id mode they come from each stored plan.
        if (CollectionUtils.isEmpty(reqBO.getContractCapitalPlanIds())) {
            if (StringUtils.isEmpty(reqBO.getContractNum())) {
                throw new BusinessException("8888", "合同编码不能为空");
            }
            if (StringUtils.isEmpty(reqBO.getPeriod())) {
                throw new BusinessException("8888", "期间不能为空");
            }
            if (reqBO.getBuzBillType() == null) {
                throw new BusinessException("8888", "获取资金计划类型不能为空");
            }
        }

        QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
        qryUnifySettleTokenReqBO.setUserId(reqBO.getAgentAccount());
        QryUnifySettleTokenAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
        if (!pebExtUnifySettleTokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(pebExtUnifySettleTokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + pebExtUnifySettleTokenQryAbilityRspBO.getMsg());
        }

        FscUnifySettleFundingPlanRspBO planRspBO = new FscUnifySettleFundingPlanRspBO();
        // Holds one bill type per returned row, aligned by position with the merged rows; only the
        // stored-id mode fills it.
        List<String> rowBillTypes = new ArrayList<>();
        if (CollectionUtils.isEmpty(reqBO.getContractCapitalPlanIds())) {
            FscUnifySettleFundingPlanReqBO reqBO1 = new FscUnifySettleFundingPlanReqBO();
            reqBO1.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
            reqBO1.setContractNum(reqBO.getContractNum());
            reqBO1.setBuzBillType(reqBO.getBuzBillType());
            reqBO1.setDeptId(reqBO.getDeptId());
            reqBO1.setOrgId(reqBO.getOwnOrgId());
            reqBO1.setPeriod(reqBO.getPeriod());

            log.debug("统一结算平台资金计划入参：{}", JSON.toJSONString(reqBO1, TOKEN_FILTER));
            // The platform response becomes the merged response directly, so its totals and code
            // are used further down.
            planRspBO =  fscUnifySettleRelatedInterfacesAtomService.qryUnifySettleFundingPlan(reqBO1);
            log.debug("统一结算平台资金计划入参：{}", JSON.toJSONString(planRspBO));
            if (!"0000".equals(planRspBO.getRespCode())) {
                throw new FscBusinessException("190000", "资金计划查询" + planRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(planRspBO.getRows())) {
                throw new BusinessException("8888", "未查询到资金计划");
            }
        } else {
            FscOperateCapitalPlanPO contractCapitalPlanQryPo = new FscOperateCapitalPlanPO();
            contractCapitalPlanQryPo.setIds(reqBO.getContractCapitalPlanIds());
            // Stored plans are loaded by the given ids; finding none is a 191000 error.
            List<FscOperateCapitalPlanPO> contractCapitalPlanPos = fscOperateCapitalPlanMapper.getList(contractCapitalPlanQryPo);
            if (CollectionUtils.isEmpty(contractCapitalPlanPos)) {
                throw new FscBusinessException("191000", "未查询到资金计划");
            }
            for (FscOperateCapitalPlanPO po : contractCapitalPlanPos) {
                FscUnifySettleFundingPlanReqBO reqBO1 = new FscUnifySettleFundingPlanReqBO();
                reqBO1.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
                reqBO1.setContractNum(po.getContractNum());
                reqBO1.setBuzBillType(po.getBillType());
                reqBO1.setDeptId(po.getDeptId());
                // The stored org id is converted with toString, and null is passed through as
                // null.
                reqBO1.setOrgId(po.getOrgId() == null ? null : po.getOrgId().toString());
                reqBO1.setPeriod(po.getPeriod());

                log.debug("统一结算平台资金计划入参：{}", JSON.toJSONString(reqBO1, TOKEN_FILTER));
                FscUnifySettleFundingPlanRspBO fscUnifySettleFundingPlanRspBO =  fscUnifySettleRelatedInterfacesAtomService.qryUnifySettleFundingPlan(reqBO1);
                log.debug("统一结算平台资金计划入参：{}", JSON.toJSONString(fscUnifySettleFundingPlanRspBO));
                if (!"0000".equals(fscUnifySettleFundingPlanRspBO.getRespCode())) {
                    throw new FscBusinessException("190000", "资金计划查询" + fscUnifySettleFundingPlanRspBO.getRespDesc());
                }
                if (fscUnifySettleFundingPlanRspBO.getRows() != null) {
                    // One entry is added per row of this response, so rowBillTypes[k] is the bill
                    // type of the plan that produced merged row k; e.g. plan P1 (YFK) returning 2
                    // rows and P2 (FK) returning 1 give YFK, YFK, FK.
                    fscUnifySettleFundingPlanRspBO.getRows().forEach(row -> rowBillTypes.add(po.getBillType()));
                }
                // The first response with rows supplies the merged list; later responses' rows are
                // appended to it.
                if (CollectionUtils.isEmpty(planRspBO.getRows())) {
                    planRspBO.setRows(fscUnifySettleFundingPlanRspBO.getRows());
                } else {
                    planRspBO.getRows().addAll(fscUnifySettleFundingPlanRspBO.getRows());
                }
            }
            // The merged response has no platform code of its own, so success is set here to pass
            // the check below.
            planRspBO.setRespCode("0000");
        }
        if (!"0000".equals(planRspBO.getRespCode())) {
            throw new BusinessException("8888", planRspBO.getRespDesc());
        }
        // Only the stored-id mode can arrive here with no rows, because the other mode throws on
        // an empty result; an empty response is returned without writing anything.
        if (CollectionUtils.isEmpty(planRspBO.getRows())) {
            return new FscUnifySettleFundingPlanAbilityRspBO();
        }
        // All rows are validated before any write, so one incomplete row blocks the whole batch.
        for (FscUnifySettleFundingPlanBO planBo : planRspBO.getRows()) {
            vali(planBo);
        }

        List<FscOperateCapitalPlanPO> fscContractCapitalPlanPos = JSONObject.parseArray(JSONObject.toJSONString(planRspBO.getRows()),FscOperateCapitalPlanPO.class);
        // Bounding k by both sizes keeps the copy in range; in the contract mode rowBillTypes is
        // empty, so no bill type is set here.
        for (int k = 0; k < rowBillTypes.size() && k < fscContractCapitalPlanPos.size(); k++) {
            fscContractCapitalPlanPos.get(k).setBillType(rowBillTypes.get(k));
        }
        List<FscOperateCapitalPlanPO> listByContractList = fscOperateCapitalPlanMapper.getListByOperateList(fscContractCapitalPlanPos);
        List<FscOperateCapitalPlanPO> insertList = new ArrayList<>();
        List<FscOperateCapitalPlanPO> updateList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(listByContractList)) {
            for (FscOperateCapitalPlanPO po : fscContractCapitalPlanPos) {
                boolean b = true;
                for (FscOperateCapitalPlanPO hasPo : listByContractList) {
                    if (hasPo.getUuid().equals(po.getUuid())) {
                        po.setId(hasPo.getId());
                        b = false;
                        break;
                    }
                }
                if (b) {
                    insertList.add(po);
                } else {
                    // An explicit request bill type wins; otherwise the row keeps the type copied
                    // from its stored plan, without normalizing it.
                    po.setBillType(reqBO.getBuzBillType() != null ? reqBO.getBuzBillType() : po.getBillType());
                    updateList.add(po);
                }
            }
        } else {
            insertList = fscContractCapitalPlanPos;
        }
        if (!CollectionUtils.isEmpty(insertList)) {
            for (FscOperateCapitalPlanPO po : insertList) {
                po.setId(Sequence.getInstance().nextId());
                // Uses the same precedence as updates, then normalizes: "YFK" stays, and anything
                // else, null included, becomes "FK".
                String billType = reqBO.getBuzBillType() != null ? reqBO.getBuzBillType() : po.getBillType();
                if("YFK".equals(billType)){
                    po.setBillType("YFK");
                }else{
                    po.setBillType("FK");
                }
            }

            int i = fscOperateCapitalPlanMapper.insertBatch(insertList);
            if (i<1) {
                throw new BusinessException("8888", "新增资金计划异常");
            }
        }
        if (!CollectionUtils.isEmpty(updateList)) {
            int i = fscOperateCapitalPlanMapper.updateBatch(updateList);
            if (i<1) {
                throw new BusinessException("8888", "修改资金计划异常");
            }
        }
        insertList.addAll(updateList);
        // Inserted rows come first, then updated ones, converted to ability BOs by JSON.
        rspBO.setRows(JSONObject.parseArray(JSONObject.toJSONString(insertList),FscUnifySettleFundingPlanAbilityBO.class));
        // Totals are copied from the merged response, and the page number is echoed from the
        // request.
        rspBO.setRecordsTotal(planRspBO.getRecordsTotal());
        rspBO.setTotal(planRspBO.getTotal());
        rspBO.setPageNo(reqBO.getPageNo());
        return rspBO;
    }

    /**
     * Answers whether the given settlement orders count as posted, using only the local order
     * table.
     */
    @PostMapping("checkSettlementPostingStatus")
    public FscCheckSettlementPostingStatusAbilityRspBO checkSettlementPostingStatus(@RequestBody FscCheckSettlementPostingStatusAbilityReqBO reqBO) {
        // A null request or an empty id list is rejected instead of being answered.
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new BusinessException("8888", "校验结算单过账状态入参不可为空！");
        }
        FscCheckSettlementPostingStatusAbilityRspBO rspBO = new FscCheckSettlementPostingStatusAbilityRspBO();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(reqBO.getFscOrderIds());
        List<FscOrderPO> list = fscOrderMapper.getList(fscOrderPO);
        // Finding no orders is an error, so the default true below is returned only when at least
        // one order was found.
        if (CollectionUtils.isEmpty(list)) {
            throw new BusinessException("8888", "查询的结算单不存在");
        }
        //默认全部过账
        boolean postingStatus = true;
        for (FscOrderPO po : list) {
            // Only orders with tradeMode 2 and settlePlatform 2 are tested. The first such order
            // whose postingStatus is not "1" makes the answer false; e.g. orders (2,2,"1") and
            // (2,2,"0") give false, while (1,2,"0") alone gives true.
            if (po.getTradeMode() != null && po.getTradeMode().intValue() == 2 && po.getSettlePlatform() != null && po.getSettlePlatform().intValue() == 2 && !"1".equals(po.getPostingStatus())) {
                postingStatus = false;
                break;
            }
        }
        rspBO.setPostingStatus(postingStatus);
        return rspBO;
    }

    /**
     * Looks up bank branches by name, with paging, through the platform. It uses the token of the
     * configured agent account and maps the platform's upper-case fields onto BankSubBO.
     */
    @PostMapping("getBankSub")
    public FscGetBankSubRspBO getBankSub(@RequestBody FscGetBankSubReqBO reqBO) {
        FscGetBankSubRspBO rspBO = new FscGetBankSubRspBO();
        QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
        qryUnifySettleTokenReqBO.setUserId(agent);
        QryUnifySettleTokenAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
        if (!pebExtUnifySettleTokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(pebExtUnifySettleTokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + pebExtUnifySettleTokenQryAbilityRspBO.getMsg());
        }
        FscGetBankAtomSubReqBO subReqBO = new FscGetBankAtomSubReqBO();
        subReqBO.setPageNo(reqBO.getPageNo());
        subReqBO.setPageSize(reqBO.getPageSize());
        subReqBO.setName(reqBO.getName());
        subReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
        // This call is not logged, unlike the funding-plan queries.
        FscGetBankAtomSubRspBO bankAtomSubRspBO = fscUnifySettleRelatedInterfacesAtomService.getBankSub(subReqBO);
        if (!"0000".equals(bankAtomSubRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "银行户名查询失败：" + bankAtomSubRspBO.getRespDesc());
        }

        rspBO.setPageNo(reqBO.getPageNo());
        // The platform total is reported as recordsTotal, and the page number is echoed from the
        // request.
        rspBO.setRecordsTotal(bankAtomSubRspBO.getTotal());
        // Each platform row becomes one BankSubBO, in the platform's order.
        rspBO.setRows(bankAtomSubRspBO.getRows().stream().map(x -> {
            BankSubBO bo = new BankSubBO();
            bo.setBankNo(x.getBANKNO());
            bo.setName(x.getOPBANKNAME());
            bo.setNum(x.getNUM());
            bo.setHeaderId(x.getHEADER_ID());
            bo.setCnapsNo(x.getCNAPSNO());
            bo.setCnapsSource(x.getCNAPS_SOURCE());
            bo.setStdRegionCode(x.getSTD_REGION_CODE());
            return bo;
        }).collect(Collectors.toList()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Sends the draft occupy/release request; respCode "0000" marks success.
     */
    @Autowired
    private FscDraftReleaseOccService draftReleaseOccService;
    @Autowired
    private FscDraftInfoMapper fscDraftInfoMapper;
    /**
     * Supplies the blocked user/dept pairs that qryUnifySettleDept filters out.
     */
    @Autowired
    private FscBlockingDeptMapper fscBlockingDeptMapper;
    /**
     * Receive-claim store, read by pushDraftReleaseOcc when flag is false.
     */
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    /**
     * Pushes a draft occupy or release for one bill. It builds the bill number and draft id list
     * from either a settlement order or a receive claim, and requires an object id and a type.
     */
    @PostMapping("pushDraftReleaseOcc")
    public FscDraftReleaseOccAbilityRspBO pushDraftReleaseOcc(@RequestBody FscDraftReleaseOccAbilityReqBO reqBO) {
        if (reqBO.getObjectId() == null) {
            throw new FscBusinessException("190000", "单据ID为空");
        }
        if (reqBO.getType() == null) {
            throw new FscBusinessException("190000", "占用状态类型为空");
        }
        FscDraftReleaseOccReqBO occReqBO = new FscDraftReleaseOccReqBO();
        occReqBO.setType(reqBO.getType());
        occReqBO.setAgentAccount(reqBO.getAgentAccount());
        // flag true treats objectId as a settlement-order id: the bill number is the order number
        // and the draft list holds every stored draft id for that order. Otherwise objectId is a
        // receive-claim id, sending its claim number and its single ledger id.
        if(reqBO.getFlag()){
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderId(reqBO.getObjectId());
            FscOrderPO modelBy = fscOrderMapper.getModelBy(orderPO);
           FscDraftInfoPO draftInfoPO = new FscDraftInfoPO();
           draftInfoPO.setFscOrderId(reqBO.getObjectId());
           List<FscDraftInfoPO> infoPOS = fscDraftInfoMapper.selectList(draftInfoPO);
           occReqBO.setBillNum(modelBy.getOrderNo());
           occReqBO.setDraftList(infoPOS.stream().map(obj->obj.getDraftId()).collect(Collectors.toList()));
        }else{
            FscRecvClaimPO claimPO = fscRecvClaimMapper.queryById(reqBO.getObjectId());
            occReqBO.setBillNum(claimPO.getClaimNo());
            occReqBO.setDraftList(Arrays.asList(claimPO.getLedgerId()));
        }
        FscDraftReleaseOccRspBO draftReleaseOccRspBO = draftReleaseOccService.draftReleaseOcc(occReqBO);
        // A failed push becomes 190000 with the platform's description; nothing local is changed
        // either way.
        if (!"0000".equals(draftReleaseOccRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "推送汇票占据/释放失败：" + draftReleaseOccRspBO.getRespDesc());
        }
        FscDraftReleaseOccAbilityRspBO rspBO = new FscDraftReleaseOccAbilityRspBO();
        rspBO.setRespCode("0000");
        // The success description is set to the same "0000" as the code.
        rspBO.setRespDesc("0000");
        return rspBO;
    }

    /**
     * A stricter row check than the other vali overload. Besides period, item and balance, it
     * requires the occupied and executed amounts, org name, plan line and header ids and table
     * type, and throws 8888 at the first missing one in the order written.
     */
    private void vali(FscGetContractCapitalPlanBo planBo) {
        if (StringUtils.isEmpty(planBo.getPeriod())) {
            throw new BusinessException("8888", "统一支付结算返回数据期间为空");
        }
        if (planBo.getItemId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据资金项目ID为空");
        }
        if (StringUtils.isEmpty(planBo.getItemName())) {
            throw new BusinessException("8888", "统一支付结算返回数据资金项目名称为空");
        }
        if (planBo.getAmount() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据余额为空");
        }
        if (planBo.getOccAmount() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据占用金额为空");
        }
        if (planBo.getOrgId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据机构ID为空");
        }
        if (StringUtils.isEmpty(planBo.getOrgName())) {
            throw new BusinessException("8888", "统一支付结算返回数据机构名为空");
        }
        if (planBo.getContractId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据合同ID为空");
        }
        if (planBo.getExeAmount() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据执行金额为空");
        }
        if (planBo.getLineId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据资金计划行ID为空");
        }
        if (planBo.getHeaderId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据资金计划头ID为空");
        }
        if (StringUtils.isEmpty(planBo.getTabType())) {
            throw new BusinessException("8888", "统一支付结算返回数据表类型为空");
        }
    }

    /**
     * Uses the same upsert flow as getOperateCapitalPlanListByOrderIds, but takes the contract
     * from the request's proContractNo instead of looking up orders. Inserted rows are stamped
     * with the request's contract id, number and name.
     */
    @PostMapping("getNewYcOperateCapitalPlanListByContractNo")
    public FscUnifySettleFundingPlanAbilityRspBO getNewYcOperateCapitalPlanListByContractNo(@RequestBody FscUnifySettleFundingPlanAbilityReqBO reqBO) {
        FscUnifySettleFundingPlanAbilityRspBO rspBO = new FscUnifySettleFundingPlanAbilityRspBO();
        if (StringUtils.isEmpty(reqBO.getAgentAccount())) {
            throw new BusinessException("8888", "erp用户名称不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getPeriod())) {
            throw new BusinessException("8888", "期间不能为空");
        }
        if (reqBO.getBuzBillType() == null) {
            throw new BusinessException("8888", "获取资金计划类型不能为空");
        }
        QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
        qryUnifySettleTokenReqBO.setUserId(reqBO.getAgentAccount());
        QryUnifySettleTokenAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
        if (!pebExtUnifySettleTokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(pebExtUnifySettleTokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + pebExtUnifySettleTokenQryAbilityRspBO.getMsg());
        }
        // 按资金映射替换部门ID和机构ID
        if (fundFlag) {
            // Applies the same mapping as the order-id endpoint: deptId must parse as a long, and
            // a mapping row overwrites deptId and ownOrgId.
            FscOperateCapitalPlanPO planPO = fscOperateCapitalPlanMapper.getFundMapping(Long.valueOf(reqBO.getDeptId()));
            if (Objects.nonNull(planPO)) {
                reqBO.setDeptId(planPO.getDeptIdMapping() + "");
                reqBO.setOwnOrgId(planPO.getOrgIdMapping() + "");
            }
        }

        FscUnifySettleFundingPlanReqBO reqBO1 = new FscUnifySettleFundingPlanReqBO();
        reqBO1.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
        // An empty proContractNo leaves the contract number unset, so the platform is queried
        // without a contract filter.
        if (!StringUtils.isEmpty(reqBO.getProContractNo())) {
            reqBO1.setContractNum(reqBO.getProContractNo());
        }
        reqBO1.setBuzBillType(reqBO.getBuzBillType());
        reqBO1.setDeptId(reqBO.getDeptId());
        reqBO1.setOrgId(reqBO.getOwnOrgId());
        reqBO1.setPeriod(reqBO.getPeriod());
        reqBO1.setEgBillNum(reqBO.getEgBillNum());

        log.debug("新业财平台资金计划入参：{}", JSON.toJSONString(reqBO1, TOKEN_FILTER));
        FscUnifySettleFundingPlanRspBO fscUnifySettleFundingPlanRspBO =  fscUnifySettleRelatedInterfacesAtomService.qryUnifySettleFundingPlan(reqBO1);
        log.debug("新业财平台资金计划入参：{}", JSON.toJSONString(fscUnifySettleFundingPlanRspBO));
        if (!"0000".equals(fscUnifySettleFundingPlanRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "资金计划查询" + fscUnifySettleFundingPlanRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(fscUnifySettleFundingPlanRspBO.getRows())) {
            throw new BusinessException("8888", "未查询到资金计划");
        }

        // Platform rows are converted to persistence objects and paired with stored plans by uuid,
        // as in the order-id endpoint.
        List<FscOperateCapitalPlanPO> fscContractCapitalPlanPos = JSONObject.parseArray(JSONObject.toJSONString(fscUnifySettleFundingPlanRspBO.getRows()),FscOperateCapitalPlanPO.class);
        List<FscOperateCapitalPlanPO> listByContractList = fscOperateCapitalPlanMapper.getListByOperateList(fscContractCapitalPlanPos);
        List<FscOperateCapitalPlanPO> insertList = new ArrayList<>();
        List<FscOperateCapitalPlanPO> updateList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(listByContractList)) {
            for (FscOperateCapitalPlanPO po : fscContractCapitalPlanPos) {
                boolean b = true;
                for (FscOperateCapitalPlanPO hasPo : listByContractList) {
                    if (hasPo.getUuid().equals(po.getUuid())) {
                        po.setId(hasPo.getId());
                        b = false;
                        break;
                    }
                }
                if (b) {
                    insertList.add(po);
                } else {
                    // Matched rows take the request's bill type unnormalized, and they keep the
                    // contract data returned by the platform.
                    po.setBillType(reqBO.getBuzBillType());
                    updateList.add(po);
                }
            }
        } else {
            insertList = fscContractCapitalPlanPos;
        }
        if (!CollectionUtils.isEmpty(insertList)) {
            for (FscOperateCapitalPlanPO po : insertList) {
                po.setId(Sequence.getInstance().nextId());
                if("YFK".equals(reqBO.getBuzBillType())){
                    po.setBillType("YFK");
                }else{
                    po.setBillType("FK");
                }
                // Only inserts get the request's contract fields, overwriting those from the
                // platform.
                po.setContractId(reqBO.getProContractId());
                po.setContractNum(reqBO.getProContractNo());
                po.setContractName(reqBO.getProContractName());
            }
            int i = fscOperateCapitalPlanMapper.insertBatch(insertList);
            if (i<1) {
                throw new BusinessException("8888", "新增资金计划异常");
            }
        }
        if (!CollectionUtils.isEmpty(updateList)) {
            int i = fscOperateCapitalPlanMapper.updateBatch(updateList);
            if (i<1) {
                throw new BusinessException("8888", "修改资金计划异常");
            }
        }
        insertList.addAll(updateList);
        List<FscUnifySettleFundingPlanAbilityBO> rows = new ArrayList<>();
        List<String> orderids = new ArrayList<>();
        // Orders serve only to build the comma-joined order code, de-duplicated in first-seen
        // order.
        for (FscOrderIdNoBo noBo : reqBO.getOrders()) {
            if (orderids.contains(noBo.getOrderNo())) {
                continue;
            }
            orderids.add(noBo.getOrderNo());
        }
        for (FscOperateCapitalPlanPO po : insertList) {
            FscUnifySettleFundingPlanAbilityBO bo = JSONObject.parseObject(JSONObject.toJSONString(po), FscUnifySettleFundingPlanAbilityBO.class);
            bo.setOrderCode(org.apache.commons.lang3.StringUtils.join(orderids, ","));
            // Every returned row reports the request's proContractNo, even when it was empty and
            // not sent to the platform.
            bo.setContractNum(reqBO.getProContractNo());
            rows.add(bo);
        }
        rspBO.setRows(rows);
        return rspBO;
    }

}
