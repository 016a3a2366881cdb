/*
 * Serves three HTTP POST list queries over account charge records (入账单) and one over claimed
 * charge flows. Each turns the request BO into a query PO, runs a paged mapper query with a Page
 * object, reads the totals back from that Page, and maps the rows into response BOs. The two
 * charge-list methods build their filters the same way: valid checks the request, the tab's
 * configured status codes are loaded, and webSource and isprofess decide which status, department
 * and operator lists go into the query. qryAccountChargePageList then adds dictionary labels,
 * detail records, claim dates and finance push data to each row, and for ledger requests it
 * computes the account's available balance; selectAccountChargePageList only adds labels.
 * qryClaimedChargePageList works from the caller's chosen claim details instead: it hides fully
 * chosen details and uses buildAmount to lower each remaining amount by the chosen sum.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscAccountChargePageListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargePageListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargePageListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderRelationClaimBO;
import com.zenronix.fsc.common.ability.bo.FscUseAccountRspBO;
import com.zenronix.fsc.common.atom.api.FscGetStateListOfConfTabAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.ConfTabStatePO;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderRelationClaimPO;
import com.zenronix.umc.general.ability.api.UmcEntityAccountOrgQryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcPurChargeEntityIdQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcPurChargeEntityIdQueryAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller under a path built from the service interface name; each public
 * method is a POST sub-path that reads its request from the JSON body.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountChargePageListQryAbilityService")
public class FscAccountChargePageListQryAbilityServiceImpl implements FscAccountChargePageListQryAbilityService {
    @Autowired
    FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private FscGetStateListOfConfTabAtomService fscGetStateListOfConfTabAtomService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    FscAccountChargeDetailMapper fscAccountChargeDetailMapper;
    @Autowired
    private UmcEntityAccountOrgQryAbilityService umcEntityAccountOrgQryAbilityService;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    /**
     * Written into qryFlag only when the claimed-charge query arrives with webSource equal to
     * WEB_SOURCE.
     */
    private static final String CHANGE_FLAG = "5";
    /**
     * Compared with equals against the request's Integer webSource, after a null check, so a
     * missing webSource never matches.
     */
    private static final Integer WEB_SOURCE = 5;
    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    /**
     * 入账单列表查询
     */
    @Override
    @PostMapping("qryAccountChargePageList")
    public FscAccountChargePageListQryAbilityRspBO qryAccountChargePageList(@RequestBody FscAccountChargePageListQryAbilityReqBO reqBO) {
        // 参数校验
        valid(reqBO);

        // The bean copy carries every same-named, type-compatible property from the request; the
        // steps below overwrite the status, department and operator filters, and any other filter
        // comes straight from the request.
        FscAccountChargePO queryVo = new FscAccountChargePO();
        BeanUtils.copyProperties(reqBO, queryVo);

        // 根据页签id从页签状态管理表中查询页面展示的数据状态(审核状态和入账单状态)
        List<String> tabIdList = reqBO.getTabIdList().stream().map(String::valueOf).collect(Collectors.toList());

        // The state map is looked up by the string form of tabId, because the tab ids were
        // converted to strings before the call; a missing entry stops the request with error
        // 198888.
        Map<String, ConfTabStatePO> stateMap = fscGetStateListOfConfTabAtomService.getStateList(tabIdList);
        ConfTabStatePO confTabStatePo = stateMap.get(reqBO.getTabId().toString());
        if (confTabStatePo == null) {
            throw new FscBusinessException("198888", "页签配置查询为空！请先联系管理员进行配置！");
        }

        List<String> statusList = new ArrayList<>();

        // statusCode holds one or more codes separated by commas, e.g. "1,2,3" becomes
        // ["1","2","3"] and "2" becomes ["2"]; the list is only read after this point.
        if (confTabStatePo.getStatusCode().contains(",")) {
            statusList = Arrays.asList(confTabStatePo.getStatusCode().split(","));
        } else {
            statusList.add(confTabStatePo.getStatusCode());
        }

        //来源为待办
        if (!StringUtils.isEmpty(reqBO.getWebSource()) && reqBO.getWebSource() == 2) {
            // For the to-do source (webSource 2), the tab statuses filter the charge status, and
            // the audit status is pinned to pass and pay-success on every tab except 4003, where
            // the audit filter is left as copied from the request.
            if (reqBO.getTabId() == null || !reqBO.getTabId().equals(FscConstants.TAB_ID_4003)) {
                List<String> auditStatusList = new ArrayList<>();
                auditStatusList.add(FscConstants.AuditStatus.AUDIT_PASS + "");
                auditStatusList.add(FscConstants.AuditStatus.PAY_SUCCESS + "");
                queryVo.setAuditStatusList(auditStatusList);
            }
            queryVo.setChargeStatusList(statusList);
        } else {
            // For every other source, including a null webSource, the tab statuses filter the
            // audit status; the ledger block further down may replace this list.
            queryVo.setAuditStatusList(statusList);
        }

        // Department and operator scoping applies only when isprofess is "1"; comparing from the
        // literal side means a null isprofess simply skips the block.
        if ("1".equals(reqBO.getIsprofess())) {
            // 业务来源(1列表,2待办,3经办,4台账,5历史查询,6入账详情)
            if (!StringUtils.isEmpty(reqBO.getWebSource()) && reqBO.getWebSource() == 1) {
                /*
                 * 场景：集团级公海判断
                 */

                UmcPurChargeEntityIdQueryAbilityReqBO abilityReqBO = new UmcPurChargeEntityIdQueryAbilityReqBO();
                // The caller's org id is sent to the user-center service to find the purchaser ids
                // this org may also see.
                abilityReqBO.setPurId(reqBO.getOrgId());

                UmcPurChargeEntityIdQueryAbilityRspBO abilityRspBO = umcEntityAccountOrgQryAbilityService.qryPurChargeEntityList(abilityReqBO);
                // A response code other than "0000", or an empty id list, limits the query to the
                // caller's own org through queryDeptId; otherwise the returned ids become
                // queryDeptIdList.
                if (!abilityRspBO.getRespCode().equals("0000") || CollectionUtils.isEmpty(abilityRspBO.getPurIdList())) {
                    // 不是公海池才拼接部门条件
                    queryVo.setQueryDeptId(reqBO.getOrgId());
                } else {
                    // 公海池多部门查询
                    queryVo.setQueryDeptIdList(abilityRspBO.getPurIdList());
                }
            }
            //   3 经办
            if (!StringUtils.isEmpty(reqBO.getWebSource()) && reqBO.getWebSource() == 3) {
                // For the handled source (webSource 3), the request's taskOperIdList goes to one
                // operator filter chosen by tab: 3001 task operator, 3002 audit operator, 3003 the
                // general operator list. The other lists are cleared because the bean copy may
                // have filled them; other tabs keep whatever was copied.
                if (FscConstants.TAB_ID_3001.equals(reqBO.getTabId())) {
                    queryVo.setTaskOperIdList(reqBO.getTaskOperIdList());
                    queryVo.setAuditOperIdList(null);
                } else if (FscConstants.TAB_ID_3002.equals(reqBO.getTabId())) {
                    queryVo.setAuditOperIdList(reqBO.getTaskOperIdList());
                    queryVo.setTaskOperIdList(null);
                } else if (FscConstants.TAB_ID_3003.equals(reqBO.getTabId())) {
                    queryVo.setAuditOperIdList(null);
                    queryVo.setTaskOperIdList(null);
                    queryVo.setOperIdList(reqBO.getTaskOperIdList());
                }
            }

        }
        //来源为财务台账
        if (!StringUtils.isEmpty(reqBO.getWebSource()) && reqBO.getWebSource() == 4) {
            // Ledger requests (webSource 4) replace any audit status list set above with pass and
            // pay-success, so the tab's own status codes are not used for this source.
            List<String> auditStatusList = new ArrayList<>();
            auditStatusList.add(FscConstants.AuditStatus.AUDIT_PASS + "");
            auditStatusList.add(FscConstants.AuditStatus.PAY_SUCCESS + "");
            queryVo.setAuditStatusList(auditStatusList);
        }
        // The mapper reads the page number and size from this Page and fills in its totals, so the
        // same instance is read for totalCount and totalPages later on.
        Page<FscAccountChargePO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        queryVo.setUserName(reqBO.getCreateUserName());

        // Runs the paged query with all filters assembled above; the rows returned are the current
        // page only.
        List<FscAccountChargePO> fscAccountChargePoList = fscAccountChargeMapper.selectWithDetailPageList(queryVo, page);
        FscAccountChargePageListQryAbilityRspBO rspBO = new FscAccountChargePageListQryAbilityRspBO();


        // An empty page returns at once with rows set to null and the available amount set to
        // zero, even for ledger requests, so the account lookup below is skipped.
        if (CollectionUtils.isEmpty(fscAccountChargePoList)) {
            rspBO.setTotalAvailableAmt(BigDecimal.ZERO);
            rspBO.setRows(null);
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRecordsTotal(0);
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }

        // One change detail id per row, which may be null; the creation time of each change record
        // later becomes that row's claim date.
        List<Long> changeDetailIds = fscAccountChargePoList.stream().map(x -> x.getChangeDetailId()).collect(Collectors.toList());
        Map<Long, Date> changeDateMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(changeDetailIds)) {
            List<FscClaimDetailChangePO> changeClaimDate = fscClaimDetailChangeMapper.getChangeClaimDate(changeDetailIds);
            changeDateMap = changeClaimDate.stream().collect(Collectors.toMap(FscClaimDetailChangePO::getChangeDetailId, FscClaimDetailChangePO::getCreateTime));
        }
        Map<Long, FscClaimDetailPO> detailPOMap = null;
        // The claim detail ids are collected into a set so each is queried once; the status "1"
        // filter is passed with them, and on a repeated id the merge keeps the first record.
        Set<Long> detailIdSet = fscAccountChargePoList.stream().map(FscAccountChargePO::getClaimDetailId).collect(Collectors.toSet());
        FscClaimDetailPO fscClaimDetail = new FscClaimDetailPO();
        fscClaimDetail.setClaimDetailIds(detailIdSet);
        fscClaimDetail.setStatus("1");

        List<FscClaimDetailPO> claimDetailPOList = fscClaimDetailMapper.queryAll(fscClaimDetail);
        if (!CollectionUtils.isEmpty(claimDetailPOList)) {
            detailPOMap = claimDetailPOList.stream()
                    .collect(Collectors.toMap(FscClaimDetailPO::getClaimDetailId, Function.identity(), (k1, k2) -> k1));
        }

        // Charge ids serve as fsc order ids for the finance push lookup, which is called with the
        // fixed settle platform argument 3.
        List<Long> fscOrderIdList = fscAccountChargePoList.stream().map(FscAccountChargePO::getChargeId).collect(Collectors.toList());
        //查询入账单的财务推送信息
        List<FscOrderFinancePO> fscOrderFinancePOList = fscOrderFinanceMapper.getListByFscOrderIdsAndSettlePlatformToAccountCharge(fscOrderIdList, 3);
        List<FscAccountChargeBO> rows = new ArrayList<>(fscAccountChargePoList.size());

        // Each dictionary is loaded once before the loop and maps a code string to its label, so
        // numeric codes are matched through toString.
        Map<String, String> busTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        Map<String, String> auditStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AUDIT_STATUS");
        Map<String, String> chargeStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CHARGE_STATUS");


        for (FscAccountChargePO fscAccountChargePo : fscAccountChargePoList) {
            FscAccountChargeBO chargeBo = new FscAccountChargeBO();
            BeanUtils.copyProperties(fscAccountChargePo, chargeBo);

            // 字典取值
            if (chargeBo.getBusiType() != null) {
                // A code that is missing from the dictionary leaves the label null rather than
                // failing.
                chargeBo.setBusiTypeStr(busTypeMap.get(chargeBo.getBusiType().toString()));
            }
            if (chargeBo.getAuditStatus() != null) {
                chargeBo.setAuditStatusStr(auditStatusMap.get(chargeBo.getAuditStatus().toString()));
            }
            if (chargeBo.getChargeStatus() != null) {
                chargeBo.setChargeStatusStr(chargeStatusMap.get(chargeBo.getChargeStatus().toString()));
            }

            //明细信息
            fscAccountChargePo.setAccountId(reqBO.getAccountId());
            // The requested accountId is written into the fetched row PO before the detail query,
            // so the query receives it along with the row's own fields.
            List<FscAccountChargeDetailPO> detailPOList = fscAccountChargeDetailMapper.queryDetail(fscAccountChargePo);
            if (!CollectionUtils.isEmpty(detailPOList)) {
                // The department names of all details are joined in query order, e.g. details for
                // A and B give "A,B".
                String useDeptName = detailPOList.stream().map(FscAccountChargeDetailPO::getUseDeptName).collect(Collectors.joining(","));
                chargeBo.setUseDeptName(useDeptName);

                List<FscUseAccountRspBO> accountBOList = new ArrayList<>();
                detailPOList.forEach(e -> {
                    FscUseAccountRspBO fscUseAccountRspBO = new FscUseAccountRspBO();
                    BeanUtils.copyProperties(e, fscUseAccountRspBO);

                    accountBOList.add(fscUseAccountRspBO);
                });
                chargeBo.setUseAccountBOList(accountBOList);
                //查询具体科目的余额，从明细中获取
                if (Objects.nonNull(reqBO.getAccountId())) {
                    // With an accountId, the first detail's charge amount becomes the current org
                    // charge amount; without one, this branch leaves currOrgChargeAmount unset.
                    chargeBo.setCurrOrgChargeAmount(detailPOList.get(0).getChargeAmount());
                }
            } else {
                //无明细时取入账单的入账金额
                chargeBo.setCurrOrgChargeAmount(fscAccountChargePo.getChargeAmount());
            }
            //认领日期，根据认领ID回显
            if (Objects.nonNull(fscAccountChargePo.getClaimDetailId()) && !CollectionUtils.isEmpty(detailPOMap) && Objects.nonNull(detailPOMap.get(fscAccountChargePo.getClaimDetailId()))) {
                // Claim date and write-off amount are taken from the claim detail only when the
                // row has a claim detail id that matched a record; otherwise the values from the
                // bean copy stay.
                chargeBo.setClaimDate(detailPOMap.get(fscAccountChargePo.getClaimDetailId()).getClaimDate());
                chargeBo.setWriteOffAmount(detailPOMap.get(fscAccountChargePo.getClaimDetailId()).getWriteOffAmount());
            }
            // A change detail id overrides the claim date with the change record's creation time,
            // and sets null when that id has no change record.
            if (fscAccountChargePo.getChangeDetailId() != null) {
                chargeBo.setClaimDate(changeDateMap.get(fscAccountChargePo.getChangeDetailId()));
            }
            if (!fscOrderFinancePOList.isEmpty()) {
                //将list转成map
                Map<Long, FscOrderFinancePO> fscOrderFinancePOMap = fscOrderFinancePOList.stream().collect(Collectors.toMap(FscOrderFinancePO::getFscOrderId, Function.identity()));
                Map<String, String> pushFinanceStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PUSH_STATUS");
                // A row with no finance record keeps its push fields as copied from the PO.
                FscOrderFinancePO fscOrderFinancePO = fscOrderFinancePOMap.get(fscAccountChargePo.getChargeId());
                if(fscOrderFinancePO != null){
                    chargeBo.setPushFinanceStatus(fscOrderFinancePO.getPushFinanceStatus());
                    chargeBo.setPushFinanceRemark(fscOrderFinancePO.getPushFinanceRemark());
                    if (fscOrderFinancePO.getPushFinanceStatus() != null) {
                        // The push status is turned into a string key with String.valueOf to match
                        // the dictionary's codes.
                        chargeBo.setPushFinanceStatusStr(pushFinanceStatusMap.get(String.valueOf(fscOrderFinancePO.getPushFinanceStatus())));
                    }
                }
            }
            rows.add(chargeBo);
        }

        //台账来源时计算账户可用余额
        if (reqBO.getWebSource() != null && reqBO.getWebSource() == 4) {
            // valid guarantees accountId is present for webSource 4, so this lookup always has an
            // id; a missing account stops the request with error 190000.
            FscAccountPO querVo = new FscAccountPO();
            querVo.setId(reqBO.getAccountId());
            FscAccountPO fscAccountPo = fscAccountMapper.getModelBy(querVo);
            if (fscAccountPo == null) {
                throw new FscBusinessException("190000", "未查询到账户相关信息！");
            }
            // Available amount = advance − freeze − use, e.g. 1000 − 200 − 300 gives 500.
            rspBO.setTotalAvailableAmt(fscAccountPo.getAdvanceAmount().subtract(fscAccountPo.getFreezeAmount()).subtract(fscAccountPo.getUseAmount()));
        }

        rspBO.setRows(rows);
        rspBO.setPageNo(reqBO.getPageNo());
        // The totals come from the Page that the mapper filled, not from the size of the row list.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }

    /**
     * 入账单列表查询
     */
    @PostMapping("selectAccountChargePageList")
    public FscAccountChargePageListQryAbilityRspBO selectAccountChargePageList(@RequestBody FscAccountChargePageListQryAbilityReqBO reqBO) {
        // 参数校验
        valid(reqBO);

        // The filter assembly below matches qryAccountChargePageList step for step, including the
        // tab-state lookup and the source-based status rules.
        FscAccountChargePO queryVo = new FscAccountChargePO();
        BeanUtils.copyProperties(reqBO, queryVo);

        // 根据页签id从页签状态管理表中查询页面展示的数据状态(审核状态和入账单状态)
        List<String> tabIdList = reqBO.getTabIdList().stream().map(String::valueOf).collect(Collectors.toList());

        Map<String, ConfTabStatePO> stateMap = fscGetStateListOfConfTabAtomService.getStateList(tabIdList);
        ConfTabStatePO confTabStatePo = stateMap.get(reqBO.getTabId().toString());
        if (confTabStatePo == null) {
            throw new FscBusinessException("198888", "页签配置查询为空！请先联系管理员进行配置！");
        }

        List<String> statusList = new ArrayList<>();

        if (confTabStatePo.getStatusCode().contains(",")) {
            statusList = Arrays.asList(confTabStatePo.getStatusCode().split(","));
        } else {
            statusList.add(confTabStatePo.getStatusCode());
        }

        //来源为待办
        if (!StringUtils.isEmpty(reqBO.getWebSource()) && reqBO.getWebSource() == 2) {
            if (reqBO.getTabId() == null || !reqBO.getTabId().equals(FscConstants.TAB_ID_4003)) {
                List<String> auditStatusList = new ArrayList<>();
                auditStatusList.add(FscConstants.AuditStatus.AUDIT_PASS + "");
                auditStatusList.add(FscConstants.AuditStatus.PAY_SUCCESS + "");
                queryVo.setAuditStatusList(auditStatusList);
            }
            queryVo.setChargeStatusList(statusList);
        } else {
            queryVo.setAuditStatusList(statusList);
        }

        if ("1".equals(reqBO.getIsprofess())) {
            // 业务来源(1列表,2待办,3经办,4台账,5历史查询,6入账详情)
            if (!StringUtils.isEmpty(reqBO.getWebSource()) && reqBO.getWebSource() == 1) {
                /*
                 * 场景：集团级公海判断
                 */

                UmcPurChargeEntityIdQueryAbilityReqBO abilityReqBO = new UmcPurChargeEntityIdQueryAbilityReqBO();
                abilityReqBO.setPurId(reqBO.getOrgId());

                UmcPurChargeEntityIdQueryAbilityRspBO abilityRspBO = umcEntityAccountOrgQryAbilityService.qryPurChargeEntityList(abilityReqBO);
                if (!abilityRspBO.getRespCode().equals("0000") || CollectionUtils.isEmpty(abilityRspBO.getPurIdList())) {
                    // 不是公海池才拼接部门条件
                    queryVo.setQueryDeptId(reqBO.getOrgId());
                } else {
                    // 公海池多部门查询
                    queryVo.setQueryDeptIdList(abilityRspBO.getPurIdList());
                }
            }
            //   3 经办
            if (!StringUtils.isEmpty(reqBO.getWebSource()) && reqBO.getWebSource() == 3) {
                if (FscConstants.TAB_ID_3001.equals(reqBO.getTabId())) {
                    queryVo.setTaskOperIdList(reqBO.getTaskOperIdList());
                    queryVo.setAuditOperIdList(null);
                } else if (FscConstants.TAB_ID_3002.equals(reqBO.getTabId())) {
                    queryVo.setAuditOperIdList(reqBO.getTaskOperIdList());
                    queryVo.setTaskOperIdList(null);
                } else if (FscConstants.TAB_ID_3003.equals(reqBO.getTabId())) {
                    queryVo.setAuditOperIdList(null);
                    queryVo.setTaskOperIdList(null);
                    queryVo.setOperIdList(reqBO.getTaskOperIdList());
                }
            }

        }
        //来源为财务台账
        if (!StringUtils.isEmpty(reqBO.getWebSource()) && reqBO.getWebSource() == 4) {
            List<String> auditStatusList = new ArrayList<>();
            auditStatusList.add(FscConstants.AuditStatus.AUDIT_PASS + "");
            auditStatusList.add(FscConstants.AuditStatus.PAY_SUCCESS + "");
            queryVo.setAuditStatusList(auditStatusList);
        }
        Page<FscAccountChargePO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // userId is cleared after the bean copy so this query is never narrowed by the requesting
        // user's id, and busiTypeNotIn excludes business type 4 from the results.
        queryVo.setUserId(null);
        queryVo.setUserName(reqBO.getCreateUserName());
        queryVo.setBusiTypeNotIn(4);
        // Uses a different mapper query from the first method, with the same Page handling for
        // totals.
        List<FscAccountChargePO> fscAccountChargePoList = fscAccountChargeMapper.selectAccountChargePageList(queryVo, page);
        FscAccountChargePageListQryAbilityRspBO rspBO = new FscAccountChargePageListQryAbilityRspBO();

        // The empty result is built the same way as in the first method, with rows set to null.
        if (CollectionUtils.isEmpty(fscAccountChargePoList)) {
            rspBO.setTotalAvailableAmt(BigDecimal.ZERO);
            rspBO.setRows(null);
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRecordsTotal(0);
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // The rows get only dictionary labels; no detail, claim, finance or balance data is added,
        // so totalAvailableAmt is set only on an empty result.
        List<FscAccountChargeBO> rows = new ArrayList<>(fscAccountChargePoList.size());

        Map<String, String> busTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        Map<String, String> auditStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AUDIT_STATUS");
        Map<String, String> chargeStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CHARGE_STATUS");


        for (FscAccountChargePO fscAccountChargePo : fscAccountChargePoList) {
            FscAccountChargeBO chargeBo = new FscAccountChargeBO();
            BeanUtils.copyProperties(fscAccountChargePo, chargeBo);

            // 字典取值
            if (chargeBo.getBusiType() != null) {
                chargeBo.setBusiTypeStr(busTypeMap.get(chargeBo.getBusiType().toString()));
            }
            if (chargeBo.getAuditStatus() != null) {
                chargeBo.setAuditStatusStr(auditStatusMap.get(chargeBo.getAuditStatus().toString()));
            }
            if (chargeBo.getChargeStatus() != null) {
                chargeBo.setChargeStatusStr(chargeStatusMap.get(chargeBo.getChargeStatus().toString()));
            }

            rows.add(chargeBo);
        }


        rspBO.setRows(rows);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }

    /**
     * Both list methods dereference tabId and tabIdList right away, so these checks run before any
     * query; ledger requests also need accountId for the balance lookup.
     */
    private void valid(FscAccountChargePageListQryAbilityReqBO reqBO) {
        if (reqBO.getTabId() == null) {
            throw new FscBusinessException("190000", "入参页签id[tabId]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getTabIdList())) {
            throw new FscBusinessException("190000", "入参页签集合[tabIdList]不能为空！");
        }
        if (reqBO.getWebSource() != null && reqBO.getWebSource() == 4 && reqBO.getAccountId() == null) {
            throw new FscBusinessException("190000", "入参账户id[accountId]不能为空！");
        }
    }

    /**
     * 查询已认领的流水单据
     */
    @PostMapping("qryClaimedChargePageList")
    public FscAccountChargePageListQryAbilityRspBO qryClaimedChargePageList(@RequestBody FscAccountChargePageListQryAbilityReqBO reqBO) {
        // This method does not call valid; its only required input is claimNo, and a null request
        // is rejected before any field is read.
        FscAccountChargePageListQryAbilityRspBO rspBO = new FscAccountChargePageListQryAbilityRspBO();
        if (reqBO == null || StringUtils.isEmpty(reqBO.getClaimNo())) {
            throw new FscBusinessException("190000", "入参账户[claimNo],[claimNoList]不能同时为空！");
        }
        FscAccountChargePO queryVo = new FscAccountChargePO();
        // 变更服务请求标识
        if (null != reqBO.getWebSource() && reqBO.getWebSource().equals(WEB_SOURCE)) {
            queryVo.setQryFlag(CHANGE_FLAG);
        }
        queryVo.setClaimNo(reqBO.getClaimNo());
        queryVo.setAdvanceDepositNo(reqBO.getAdvanceDepositNo());
        queryVo.setChargeDeptName(reqBO.getChargeDeptName());
        // Holds the claim details whose whole remaining amount has been chosen; they are passed as
        // notDetailIdList.
        List<Long> notDetailIdList = new ArrayList<>();

        Map<Long, FscOrderRelationClaimBO> chooseMap = new HashMap<>();
        // 已选的认领信息
        if (!CollectionUtils.isEmpty(reqBO.getChooseList())) {
            // Chosen entries are merged by claimDetailId with their amounts summed, e.g. two
            // entries of 30 and 20 for detail 7 become one entry of 50.
            for (FscOrderRelationClaimBO fscOrderRelationClaimBO : reqBO.getChooseList()) {
                FscOrderRelationClaimBO map = chooseMap.get(fscOrderRelationClaimBO.getClaimDetailId());
                if (map == null) {
                    chooseMap.put(fscOrderRelationClaimBO.getClaimDetailId(), fscOrderRelationClaimBO);
                } else {
                    // The sum is stored on the first request entry for that id, so that chooseList
                    // object is changed in place.
                    map.setChooseAmount(map.getChooseAmount().add(fscOrderRelationClaimBO.getChooseAmount()));
                    chooseMap.put(map.getClaimDetailId(), map);
                }
            }
            FscClaimDetailPO fscClaimDetailPO = new FscClaimDetailPO();
            // The claim details for the distinct chosen ids are loaded to check each merged amount
            // against what is left to change.
            fscClaimDetailPO.setDetailIdList(reqBO.getChooseList().stream().map(FscOrderRelationClaimBO::getClaimDetailId).distinct().collect(Collectors.toList()));
            List<FscClaimDetailPO> claimDetailList = fscClaimDetailMapper.getList(fscClaimDetailPO);
            // 剔除剩余变更金额为0的
            for (FscClaimDetailPO po : claimDetailList) {
                // Remaining = claimAmt − changedAmt, e.g. 100 − 40 gives 60: a chosen 70 throws, a
                // chosen 60 puts the detail in notDetailIdList, and a chosen 50 keeps it listed.
                BigDecimal chooseAmount = chooseMap.get(po.getClaimDetailId()).getChooseAmount();
                if (chooseAmount.compareTo(po.getClaimAmt().subtract(po.getChangedAmt())) > 0) {
                    throw new FscBusinessException("190000", "认领明细：" + po.getDetailNo() + "选择变更金额超过剩余可变更金额!");
                }
                if (chooseAmount.compareTo(po.getClaimAmt().subtract(po.getChangedAmt())) == 0) {
                    notDetailIdList.add(po.getClaimDetailId());
                }
            }
        }
        queryVo.setNotDetailIdList(notDetailIdList);
        Page<FscAccountChargePO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // 已选的认领明细Id
        List<Long> chooseListBefore = null;

        //剩余变更金额小于等于已选的明细Id
        List<Long> chooseListBeforeExt = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getChooseList())) {
            // The chosen list is turned into the PO class through JSON to get its claim detail
            // ids, with repeats kept, and these ids narrow the pre-query below.
            chooseListBefore = JSON.parseArray(JSON.toJSONString(reqBO.getChooseList()), FscOrderRelationClaimPO.class).stream().map(FscOrderRelationClaimPO::getClaimDetailId).collect(Collectors.toList());
            queryVo.setClaimDetailIds(chooseListBefore);
            // The pre-query uses its own Page with pageSize −1, so the caller's page and its
            // totals are not touched.
            Page<FscClaimDetailPO> pageBefore = new Page<>();
            pageBefore.setPageSize(-1);
            List<FscAccountChargePO> chargePOList = fscAccountChargeMapper.qryClaimedChargePageList(queryVo, pageBefore);
            // Pre-query rows are keyed by claimDetailId and the first row wins, so each chosen id
            // finds one current remainingChangeAmt.
            Map<Long, FscAccountChargePO> collect = chargePOList.stream().collect(Collectors.toMap(FscAccountChargePO::getClaimDetailId, Function.identity(), (e1, e2) -> e1));
            for (FscOrderRelationClaimBO bo : reqBO.getChooseList()) {
                FscAccountChargePO fscAccountChargePO = collect.get(bo.getClaimDetailId());
                // A chosen amount at or above the row's remainingChangeAmt, e.g. 60 against 60,
                // puts the id in extClaimDetailIds; entries with a null amount or no matching row
                // are skipped.
                if (null != bo.getChooseAmount() && null != fscAccountChargePO && bo.getChooseAmount().compareTo(fscAccountChargePO.getRemainingChangeAmt()) >= 0) {
                    chooseListBeforeExt.add(bo.getClaimDetailId());
                }
            }
        }
        // The chosen-id filter is cleared so the main query is not limited to the chosen details,
        // and the ids found above are passed as extClaimDetailIds.
        queryVo.setClaimDetailIds(null);
        queryVo.setExtClaimDetailIds(chooseListBeforeExt);
        List<FscAccountChargePO> chargePOList = fscAccountChargeMapper.qryClaimedChargePageList(queryVo, (Page) page);
        // The PO rows become BOs through a JSON round trip, which matches fields by property name.
        List<FscAccountChargeBO> rows = JSON.parseArray(JSONObject.toJSONString(chargePOList), FscAccountChargeBO.class);
        // This runs before the display fields are filled, so remainingChangeAmt in the response
        // already has the merged chosen amounts taken off.
        buildAmount(chooseMap, rows);

        // The claim-type labels are loaded once; a null dictionary leaves every claimTypeStr
        // unset.
        Map<String, String> claimType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_TYPE_STATE_ALL");
        for (FscAccountChargeBO bo : rows) {
            // Display fields are copied from the query fields only when a value is present, so an
            // existing display value is not replaced with null.
            if (null != bo.getUserName()) {
                bo.setHandleUserName(bo.getUserName());
            }
            if (null != bo.getDeptName()) {
                bo.setHandleDeptName(bo.getDeptName());
            }
            if (null != bo.getAdvanceDepositNo()) {
                bo.setChargeNo(bo.getAdvanceDepositNo());
            }
            if (null != bo.getOrgName()) {
                bo.setClaimCustomer(bo.getOrgName());
            }
            if (!StringUtils.isEmpty(bo.getSysSource())) {
                // The system source label comes from FscSystemSourceEnum, not from the dictionary
                // service.
                bo.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(bo.getSysSource()));
            }
            if (!ObjectUtils.isEmpty(bo.getClaimType()) && null != claimType) {
                // Convert.toStr turns the claim type into the string key the dictionary uses.
                bo.setClaimTypeStr(claimType.get(Convert.toStr(bo.getClaimType())));
            }
        }
        rspBO.setRows(rows);
        rspBO.setPageNo(reqBO.getPageNo());
        // The totals come from the caller's Page that the main query filled; the pre-query's Page
        // plays no part.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 剩余可变更金额扣减已选金额
     */
    private void buildAmount(Map<Long, FscOrderRelationClaimBO> chooseMap, List<FscAccountChargeBO> list) {
        // For each row whose claimDetailId is in chooseMap, the merged chosen amount is taken off
        // remainingChangeAmt, e.g. 60 − 50 leaves 10; rows with no match or a null amount stay as
        // they are.
        for (FscAccountChargeBO bo : list) {
            if (null != bo.getClaimDetailId()) {
                FscOrderRelationClaimBO chooseBo = chooseMap.get(bo.getClaimDetailId());
                if (null != chooseBo && null != bo.getRemainingChangeAmt() && null != chooseBo.getChooseAmount()) {
                    bo.setRemainingChangeAmt(bo.getRemainingChangeAmt().subtract(chooseBo.getChooseAmount()));
                }
            }
        }
    }
}
