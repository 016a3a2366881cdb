/*
 * Looks up organisations, suppliers, service departments and accounts (called projects here) by
 * calling the injected UMC ability services, and turns their responses into names, ids, maps or
 * FSC BOs. Every method that calls a service follows the same steps: skip the call on null or
 * empty input, build a request BO, log it as JSON, make one remote call, log the response, then
 * read the rows only after checking that the response is not null and its rows are not empty. The
 * array overloads convert to a list and delegate to the list versions. The class shares no state
 * between calls except the injected service references.
 */
package com.zenronix.fsc.supplier.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.supplier.FscOrganizationInfoFromUmcService;
import com.zenronix.fsc.supplier.bo.ProjectInfoBO;
import com.zenronix.fsc.supplier.bo.TsupplierInfoRspBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityReqPageBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcQrySysOrgServDepartAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcQrySysOrgServDepartAbilityRspBO;
import com.zenronix.umc.ability.org.UmcEnterpriseOrgQueryAbilityService;
import com.zenronix.umc.ability.org.UmcQrySysOrgServDepartAbilityService;
import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umcext.ability.account.UmcQryAccountByServiceDepartAbilityService;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountDetailAbilityService;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountWithOrgServDepartAbilityService;
import com.zenronix.umcext.ability.account.UmcQryUpOrgComByAccountAbilityService;
import com.zenronix.umcext.ability.account.bo.UmcQryAccountByServiceDepartAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityRspBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO;
import com.zenronix.umcext.ability.account.bo.UmcQryUpOrgComByAccountAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryUpOrgComByAccountAbilityRspBO;
import com.zenronix.umcext.ability.supplier.UmcQrySupplierInfoListAbilityService;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityRspBO;
import com.zenronix.umcext.common.UmcEnterpriseAccountBO;
import com.zenronix.umcext.common.UmcSupplierInfoBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered under the explicit bean name fscOrganizationInfoFromUmcService, so lookups by that
 * name resolve to this class.
 */
@Slf4j
@Service("fscOrganizationInfoFromUmcService")
public class FscOrganizationInfoFromUmcServiceImpl implements FscOrganizationInfoFromUmcService {

    /**
     * The list queries ask only for page 1 with a page size of 999999, so one call is meant to
     * return every match; rows beyond that size are never fetched because no later page is
     * requested.
     */
    private static final Integer DEFAULT_PAGE_NO = 1;
    private static final Integer DEFAULT_PAGE_SIZE = 999999;

    /**
     * Each service reference is assigned once by the constructor and not reassigned elsewhere in
     * this class.
     */
    private UmcEnterpriseOrgQueryAbilityService umcEnterpriseOrgQueryAbilityService;

    private UmcQrySupplierInfoListAbilityService umcQrySupplierInfoListAbilityService;

    private UmcQryEnterpriseAccountDetailAbilityService umcQryEnterpriseAccountDetailAbilityService;

    private UmcQrySysOrgServDepartAbilityService umcQrySysOrgServDepartAbilityService;

    private UmcQryEnterpriseAccountWithOrgServDepartAbilityService umcQryEnterpriseAccountWithOrgServDepartAbilityService;

    private UmcQryUpOrgComByAccountAbilityService umcQryUpOrgComByAccountAbilityService;

    private UmcQryAccountByServiceDepartAbilityService umcQryAccountByServiceDepartAbilityService;

    /**
     * Spring can call a private constructor through reflection, so injection works while other
     * code cannot build the class by hand.
     */
    @Autowired
    private FscOrganizationInfoFromUmcServiceImpl(UmcEnterpriseOrgQueryAbilityService umcEnterpriseOrgQueryAbilityService,
                                                  UmcQrySupplierInfoListAbilityService umcQrySupplierInfoListAbilityService,
                                                  UmcQryEnterpriseAccountDetailAbilityService umcQryEnterpriseAccountDetailAbilityService,
                                                  UmcQrySysOrgServDepartAbilityService umcQrySysOrgServDepartAbilityService,
                                                  UmcQryEnterpriseAccountWithOrgServDepartAbilityService umcQryEnterpriseAccountWithOrgServDepartAbilityService,
                                                  UmcQryUpOrgComByAccountAbilityService umcQryUpOrgComByAccountAbilityService,
                                                  UmcQryAccountByServiceDepartAbilityService umcQryAccountByServiceDepartAbilityService) {
        this.umcEnterpriseOrgQueryAbilityService = umcEnterpriseOrgQueryAbilityService;
        this.umcQrySupplierInfoListAbilityService = umcQrySupplierInfoListAbilityService;
        this.umcQryEnterpriseAccountDetailAbilityService = umcQryEnterpriseAccountDetailAbilityService;
        this.umcQrySysOrgServDepartAbilityService = umcQrySysOrgServDepartAbilityService;
        this.umcQryEnterpriseAccountWithOrgServDepartAbilityService = umcQryEnterpriseAccountWithOrgServDepartAbilityService;
        this.umcQryUpOrgComByAccountAbilityService = umcQryUpOrgComByAccountAbilityService;
        this.umcQryAccountByServiceDepartAbilityService = umcQryAccountByServiceDepartAbilityService;
    }

    /**
     * Returns the name from the detail query, or an empty string when orgId is null, the response
     * or its org BO is missing, or the name itself is null. The result is never null.
     */
    @Override
    public String queryOrgName(Long orgId) {
        String orgName = "";
        if (null != orgId) {
            UmcEnterpriseOrgQueryAbilityReqBO enterpriseOrgQueryAbilityReqBO = new UmcEnterpriseOrgQueryAbilityReqBO();
            enterpriseOrgQueryAbilityReqBO.setOrgIdWeb(orgId);
            log.debug("调用会员中心服务查询机构名称入参：" + JSON.toJSONString(enterpriseOrgQueryAbilityReqBO));
            UmcEnterpriseOrgDetailAbilityRspBO enterpriseOrgAbilityRspBO = umcEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(enterpriseOrgQueryAbilityReqBO);
            log.debug("调用会员中心服务查询机构名称返回出参：" + JSON.toJSONString(enterpriseOrgAbilityRspBO));
            if (null != enterpriseOrgAbilityRspBO && null != enterpriseOrgAbilityRspBO.getUmcEnterpriseOrgAbilityBO()) {
                orgName = enterpriseOrgAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgName();
            }

        }
        // The remote BO can carry a null name, so this normalises it to the empty string promised
        // to callers.
        orgName = null == orgName ? "" : orgName;
        log.debug("调用会员查询机构名称supplier出参：" + JSON.toJSONString(orgName));
        return orgName;
    }


    /**
     * One paged list query fetches all ids at once. Names come back in the order and number of the
     * returned rows, not the input: for ids [1, 2, 3] where 2 is unknown, the list has two names.
     * Null or empty input returns an empty list without a remote call.
     */
    @Override
    public List<String> queryOrgNames(List<Long> orgIds) {
        List<String> orgNames = new ArrayList<>();
        if (!CollectionUtils.isEmpty(orgIds)) {
            UmcEnterpriseOrgAbilityReqPageBO enterpriseOrgAbilityReqPageBO = new UmcEnterpriseOrgAbilityReqPageBO();
            enterpriseOrgAbilityReqPageBO.setOrgIds(orgIds);
            enterpriseOrgAbilityReqPageBO.setPageNo(DEFAULT_PAGE_NO);
            enterpriseOrgAbilityReqPageBO.setPageSize(DEFAULT_PAGE_SIZE);
            log.debug("调用会员中心服务批量查询机构名称入参：" + JSON.toJSONString(enterpriseOrgAbilityReqPageBO));
            UmcRspListBO<UmcEnterpriseOrgAbilityBO> enterpriseOrgAbilityBORspPageBO = umcEnterpriseOrgQueryAbilityService.queryEnterpriseOrgList(enterpriseOrgAbilityReqPageBO);
            log.debug("调用会员中心服务批量查询机构名称返回出参：" + JSON.toJSONString(enterpriseOrgAbilityBORspPageBO));
            // A row's name is added as is, so the list can contain null entries.
            if (null != enterpriseOrgAbilityBORspPageBO && !CollectionUtils.isEmpty(enterpriseOrgAbilityBORspPageBO.getRows())) {
                for (UmcEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO : enterpriseOrgAbilityBORspPageBO.getRows()) {
                    orgNames.add(umcEnterpriseOrgAbilityBO.getOrgName());
                }
            }
        }
        log.debug("调用会员批量查询机构名称supplier出参：" + JSON.toJSONString(orgNames));
        return orgNames;
    }


    /**
     * A null array throws NullPointerException in Arrays.stream before any lookup. An empty array
     * gives an empty result through the list version.
     */
    @Override
    public String[] queryOrgNames(Long[] orgIds) {
        List<String> orgNamesArry = queryOrgNames(Arrays.stream(orgIds).collect(Collectors.toList()));
        // Passing a zero-length array lets toArray allocate one of the right size and runtime
        // type.
        return orgNamesArry.toArray(new String[0]);
    }

    /**
     * Lists the parent id followed by the ids of its direct children only, with no deeper levels.
     * For parent 10 with children 11 and 12 the result is [10, 11, 12]. A null parent skips the
     * query and yields a one-element list holding null.
     */
    @Override
    public List<Long> getChildrenOrgIds(Long parentOrgId) {
        List<Long> orgIds = new ArrayList<>();
        // The parent is added before the null check, so it is always the first element, even when
        // it is null.
        orgIds.add(parentOrgId);
        if (null != parentOrgId) {
            UmcEnterpriseOrgAbilityReqPageBO enterpriseOrgAbilityReqPageBO = new UmcEnterpriseOrgAbilityReqPageBO();
            enterpriseOrgAbilityReqPageBO.setParentIdWeb(parentOrgId);
            enterpriseOrgAbilityReqPageBO.setPageNo(DEFAULT_PAGE_NO);
            enterpriseOrgAbilityReqPageBO.setPageSize(DEFAULT_PAGE_SIZE);
            log.debug("调用会员中心服务查询子机构列表入参：" + JSON.toJSONString(enterpriseOrgAbilityReqPageBO));
            UmcRspListBO<UmcEnterpriseOrgAbilityBO> enterpriseOrgAbilityBORspPageBO = umcEnterpriseOrgQueryAbilityService.queryEnterpriseOrgList(enterpriseOrgAbilityReqPageBO);
            log.debug("调用会员中心服务查询子机构列表返回出参：" + JSON.toJSONString(enterpriseOrgAbilityBORspPageBO));
            if (null != enterpriseOrgAbilityBORspPageBO && !CollectionUtils.isEmpty(enterpriseOrgAbilityBORspPageBO.getRows())) {
                for (UmcEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO : enterpriseOrgAbilityBORspPageBO.getRows()) {
                    // Children come from a filter on parentIdWeb, so grandchildren are not
                    // included unless the service returns them itself.
                    orgIds.add(umcEnterpriseOrgAbilityBO.getOrgId());
                }
            }

        }
        log.debug("调用会员查询子机构列表supplier出参：" + JSON.toJSONString(orgIds));
        return orgIds;
    }


    /**
     * The parameter is sent as the accountId of an account-detail query. The result is a new
     * ProjectInfoBO that is never null; it stays empty when the id is null or no account BO comes
     * back.
     */
    @Override
    public ProjectInfoBO queryProjectInfo(Long projecdtId) {
        //向会员中心查询项目信息
        ProjectInfoBO projectInfoBO = new ProjectInfoBO();
        if (null != projecdtId) {
            UmcQryEnterpriseAccountDetailAbilityReqBO qryEnterpriseAccountDetailAbilityReqBO = new UmcQryEnterpriseAccountDetailAbilityReqBO();
            qryEnterpriseAccountDetailAbilityReqBO.setAccountId(projecdtId);
            log.debug("调用会员中心服务查询账套信息入参：" + JSON.toJSONString(qryEnterpriseAccountDetailAbilityReqBO));
            UmcQryEnterpriseAccountDetailAbilityRspBO qryEnterpriseAccountDetailAbilityRspBO = umcQryEnterpriseAccountDetailAbilityService.qryEnterpriseAccountDetail(qryEnterpriseAccountDetailAbilityReqBO);
            log.debug("调用会员中心服务查询账套信息返回出参：" + JSON.toJSONString(qryEnterpriseAccountDetailAbilityRspBO));
            if (null != qryEnterpriseAccountDetailAbilityRspBO && null != qryEnterpriseAccountDetailAbilityRspBO.getUmcEnterpriseAccountBO()) {
                // Spring's copyProperties copies only the properties whose names and types match
                // on both sides. Fields with no counterpart in the account BO remain at their
                // defaults.
                BeanUtils.copyProperties(qryEnterpriseAccountDetailAbilityRspBO.getUmcEnterpriseAccountBO(), projectInfoBO);
            }
        }
        log.debug("调用会员查询账套信息supplier出参：" + JSON.toJSONString(projectInfoBO));
        return projectInfoBO;
    }

    /**
     * Uses the same account-detail query as queryProjectInfo but keeps only parentAccountId.
     * Returns null when the id is null, the account is not found, or the account has no parent.
     */
    @Override
    public Long queryParentAccountId(Long accountId) {
        Long parentAccountId = null;
        if (null != accountId) {
            UmcQryEnterpriseAccountDetailAbilityReqBO accountDetailBusiReqBO = new UmcQryEnterpriseAccountDetailAbilityReqBO();
            accountDetailBusiReqBO.setAccountId(accountId);
            log.debug("调用会员中心服务查询父账套ID入参：" + JSON.toJSONString(accountDetailBusiReqBO));
            UmcQryEnterpriseAccountDetailAbilityRspBO accountDetailAbilityRspBO = umcQryEnterpriseAccountDetailAbilityService.qryEnterpriseAccountDetail(accountDetailBusiReqBO);
            log.debug("调用会员中心服务查询父账套ID返回出参：" + JSON.toJSONString(accountDetailAbilityRspBO));
            if (null != accountDetailAbilityRspBO && null != accountDetailAbilityRspBO.getUmcEnterpriseAccountBO()) {
                parentAccountId = accountDetailAbilityRspBO.getUmcEnterpriseAccountBO().getParentAccountId();
            }
        }
        log.debug("调用会员查询父账套ID的supplier出参：" + JSON.toJSONString(parentAccountId));
        return parentAccountId;
    }

    /**
     * Returns the supplier name, or an empty string when the id is null, no rows come back, or the
     * name is null.
     */
    @Override
    public String querySupplierName(Long supId) {
        String supplierName = "";
        if (null != supId) {
            UmcQrySupplierInfoListAbilityReqBO qrySupplierInfoListAbilityReqBO = new UmcQrySupplierInfoListAbilityReqBO();
            // A single-element id list is sent with no paging fields set, and only the first
            // returned row is used.
            qrySupplierInfoListAbilityReqBO.setSupplierIds(Collections.singletonList(supId));
            log.debug("调用会员中心服务查询供应商名称入参：" + JSON.toJSONString(qrySupplierInfoListAbilityReqBO));
            UmcQrySupplierInfoListAbilityRspBO qrySupplierInfoListAbilityRspBO = umcQrySupplierInfoListAbilityService.qrySupplierInfoList(qrySupplierInfoListAbilityReqBO);
            log.debug("调用会员中心服务查询供应商名称返回出参：" + JSON.toJSONString(qrySupplierInfoListAbilityRspBO));
            if (null != qrySupplierInfoListAbilityRspBO && !CollectionUtils.isEmpty(qrySupplierInfoListAbilityRspBO.getRows())) {
                // If the service returns more than one row, every row after the first is ignored.
                supplierName = qrySupplierInfoListAbilityRspBO.getRows().get(0).getSupplierName();
            }
        }
        supplierName = null == supplierName ? "" : supplierName;
        log.debug("调用会员查询供应商名称supplier出参：" + JSON.toJSONString(supplierName));
        return supplierName;
    }

    /**
     * The same null-array rule as queryOrgNames(Long[]) applies here: Arrays.stream throws on
     * null.
     */
    @Override
    public String[] querySuppliesName(Long[] supIds) {
        List<String> suppliesName = querySuppliesName(Arrays.stream(supIds).collect(Collectors.toList()));
        return suppliesName.toArray(new String[0]);
    }

    /**
     * Works like queryOrgNames but queries suppliers: one paged call, with names kept in
     * returned-row order and possibly fewer than the ids given. Empty or null input returns an
     * empty list.
     */
    @Override
    public List<String> querySuppliesName(List<Long> supIds) {
        List<String> suppliesName = new ArrayList<>();
        if (!CollectionUtils.isEmpty(supIds)) {
            UmcQrySupplierInfoListAbilityReqBO qrySupplierInfoListAbilityReqBO = new UmcQrySupplierInfoListAbilityReqBO();
            qrySupplierInfoListAbilityReqBO.setSupplierIds(supIds);
            qrySupplierInfoListAbilityReqBO.setPageNo(DEFAULT_PAGE_NO);
            qrySupplierInfoListAbilityReqBO.setPageSize(DEFAULT_PAGE_SIZE);
            log.debug("调用会员中心服务批量查询供应商名称入参：" + JSON.toJSONString(qrySupplierInfoListAbilityReqBO));
            UmcQrySupplierInfoListAbilityRspBO qrySupplierInfoListAbilityRspBO = umcQrySupplierInfoListAbilityService.qrySupplierInfoList(qrySupplierInfoListAbilityReqBO);
            log.debug("调用会员中心服务批量查询供应商名称返回出参：" + JSON.toJSONString(qrySupplierInfoListAbilityRspBO));
            if (null != qrySupplierInfoListAbilityRspBO && !CollectionUtils.isEmpty(qrySupplierInfoListAbilityRspBO.getRows())) {
                for (UmcSupplierInfoBO umcSupplierInfoBO : qrySupplierInfoListAbilityRspBO.getRows()) {
                    suppliesName.add(umcSupplierInfoBO.getSupplierName());
                }
            }
        }
        log.debug("调用会员批量查询供应商名称supplier出参：" + JSON.toJSONString(suppliesName));
        return suppliesName;
    }

    /**
     * Builds a map from supplier id to a TsupplierInfoRspBO copied from each returned row. Ids the
     * service does not return are simply absent from the map.
     */
    @Override
    public Map<Long, TsupplierInfoRspBO> querySupplies(List<Long> supIds) {
        // The capacity is sized from the input count, falling back to 0 for null input so that
        // size() is not called on null.
        Map<Long, TsupplierInfoRspBO> suppliesMap = new HashMap<>(null == supIds ? 0 : supIds.size());
        if (!CollectionUtils.isEmpty(supIds)) {
            UmcQrySupplierInfoListAbilityReqBO qrySupplierInfoListAbilityReqBO = new UmcQrySupplierInfoListAbilityReqBO();
            qrySupplierInfoListAbilityReqBO.setSupplierIds(supIds);
            qrySupplierInfoListAbilityReqBO.setPageNo(DEFAULT_PAGE_NO);
            qrySupplierInfoListAbilityReqBO.setPageSize(DEFAULT_PAGE_SIZE);
            log.debug("调用会员中心服务批量查询供应商信息入参：" + JSON.toJSONString(qrySupplierInfoListAbilityReqBO));
            UmcQrySupplierInfoListAbilityRspBO qrySupplierInfoListAbilityRspBO = umcQrySupplierInfoListAbilityService.qrySupplierInfoList(qrySupplierInfoListAbilityReqBO);
            log.debug("调用会员中心服务批量查询供应商信息返回出参：" + JSON.toJSONString(qrySupplierInfoListAbilityRspBO));
            if (null != qrySupplierInfoListAbilityRspBO && !CollectionUtils.isEmpty(qrySupplierInfoListAbilityRspBO.getRows())) {
                for (UmcSupplierInfoBO umcSupplierInfoBO : qrySupplierInfoListAbilityRspBO.getRows()) {
                    TsupplierInfoRspBO tsupplierInfoRspBO = new TsupplierInfoRspBO();
                    BeanUtils.copyProperties(umcSupplierInfoBO, tsupplierInfoRspBO);
                    // Keys come from the returned row, not the request. If two rows share a
                    // supplierId, the later row overwrites the earlier one.
                    suppliesMap.put(umcSupplierInfoBO.getSupplierId(), tsupplierInfoRspBO);
                }
            }
        }
        log.debug("调用会员批量查询供应商信息supplier出参：" + JSON.toJSONString(suppliesMap));
        return suppliesMap;
    }

    /**
     * Queries service departments by id and returns the first row's name. It returns an empty
     * string on null input, no rows or a null name.
     */
    @Override
    public String queryServiceDepartName(Long serviceDepartId) {
        String serviceDepartName = "";
        if (null != serviceDepartId) {
            UmcQrySysOrgServDepartAbilityReqBO servDeparReqBO = new UmcQrySysOrgServDepartAbilityReqBO();
            servDeparReqBO.setServiceDepartId(serviceDepartId);
            log.debug("调用会员中心服务查询服务部门名称入参：" + JSON.toJSONString(servDeparReqBO));
            UmcRspListBO<UmcQrySysOrgServDepartAbilityRspBO> servDeparRspBO =  umcQrySysOrgServDepartAbilityService.qrySysOrgServDepart(servDeparReqBO);
            log.debug("调用会员中心服务查询服务部门名称返回出参：" + JSON.toJSONString(servDeparRspBO));
            if (servDeparRspBO != null && !CollectionUtils.isEmpty(servDeparRspBO.getRows())) {
                // The list response is reduced to its first row, so any further matches are
                // dropped.
                serviceDepartName = servDeparRspBO.getRows().get(0).getServiceDepartName();
            }
        }
        serviceDepartName = null == serviceDepartName ? "" : serviceDepartName;
        log.debug("调用会员查询服务部门名称supplier出参：" + JSON.toJSONString(serviceDepartName));
        return serviceDepartName;
    }

    /**
     * Maps each account id to its service department name from one batch call. The map can hold
     * null names, and ids the service does not return are absent.
     */
    @Override
    public Map<Long, String> queryServiceDepartNameByAccountIds(List<Long> accountIds) {
        Map<Long, String> serviceDepartNameMap = new HashMap<>(null == accountIds ? 0 : accountIds.size());
        if (!CollectionUtils.isEmpty(accountIds)) {
            UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO qryEnterpriseAccountWithOrgServDepartAbilityReqBO = new UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO();
            qryEnterpriseAccountWithOrgServDepartAbilityReqBO.setAccountIds(accountIds);
            log.debug("调用会员中心服务批量查询服务部门名称入参：" + JSON.toJSONString(qryEnterpriseAccountWithOrgServDepartAbilityReqBO));
            UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO qryEnterpriseAccountWithOrgServDepartAbilityRspBO = umcQryEnterpriseAccountWithOrgServDepartAbilityService.qryEnterpriseAccountWithOrgServDepart(qryEnterpriseAccountWithOrgServDepartAbilityReqBO);
            log.debug("调用会员中心服务批量查询服务部门名称返回出参：" + JSON.toJSONString(qryEnterpriseAccountWithOrgServDepartAbilityRspBO));
            if (qryEnterpriseAccountWithOrgServDepartAbilityRspBO != null && !CollectionUtils.isEmpty(qryEnterpriseAccountWithOrgServDepartAbilityRspBO.getRows())) {
                for (UmcEnterpriseAccountBO umcEnterpriseAccountBO : qryEnterpriseAccountWithOrgServDepartAbilityRspBO.getRows()) {
                    // If rows repeat an accountId, the last row's department name wins.
                    serviceDepartNameMap.put(umcEnterpriseAccountBO.getAccountId(), umcEnterpriseAccountBO.getServiceDepartName());
                }
            }
        }
        log.debug("调用会员批量查询服务部门名称supplier出参：" + JSON.toJSONString(serviceDepartNameMap));
        return serviceDepartNameMap;
    }

    /**
     * Asks for the organisation above the account and returns the first row's orgId. It returns
     * null when the account id is null or no rows come back.
     */
    @Override
    public Long queryBranchCompanyByAccountId(Long accountId) {
        Long orgId = null;
        if (null != accountId) {
            UmcQryUpOrgComByAccountAbilityReqBO qryUpOrgComByAccountAbilityReqBO = new UmcQryUpOrgComByAccountAbilityReqBO();
            qryUpOrgComByAccountAbilityReqBO.setAccountIds(Collections.singletonList(accountId));
            log.debug("调用会员中心服务查询分子公司ID入参：" + JSON.toJSONString(qryUpOrgComByAccountAbilityReqBO));
            // This UmcRspListBO is a different type from the imported one in the umc base package,
            // so it is written with its full package name to avoid the clash.
            com.zenronix.umcext.bo.base.UmcRspListBO<UmcQryUpOrgComByAccountAbilityRspBO> qryUpOrgComByAccountAbilityRspBORspListBO = umcQryUpOrgComByAccountAbilityService.qryUpOrgComByAccount(qryUpOrgComByAccountAbilityReqBO);
            log.debug("调用会员中心服务查询分子公司ID返回出参：" + JSON.toJSONString(qryUpOrgComByAccountAbilityRspBORspListBO));
            if (null != qryUpOrgComByAccountAbilityRspBORspListBO && !CollectionUtils.isEmpty(qryUpOrgComByAccountAbilityRspBORspListBO.getRows())) {
                // Only the first row is read, even though the request field takes a list of
                // account ids.
                orgId = qryUpOrgComByAccountAbilityRspBORspListBO.getRows().get(0).getOrgId();
            }
        }
        log.debug("调用会员查询分子公司ID的supplier出参：" + JSON.toJSONString(orgId));
        return orgId;
    }

    /**
     * Returns one ProjectInfoBO per account the service finds for the given department ids, or an
     * empty list when nothing comes back.
     */
    @Override
    public List<ProjectInfoBO> queryProjectInfoByServDepartId(List<Long> serviceDepartIdList) {
        //向会员中心查询项目信息
        List<ProjectInfoBO> projectInfoBOList = new ArrayList<>();
        UmcQryAccountByServiceDepartAbilityReqBO qryAccountByServiceDepartAbilityReqBO = new UmcQryAccountByServiceDepartAbilityReqBO();
        // Unlike the other batch methods, the id list is not checked for null or emptiness here.
        // It is sent as given, and the remote call is always made.
        qryAccountByServiceDepartAbilityReqBO.setServiceDepartIds(serviceDepartIdList);
        log.debug("调用会员中心服务查询账套信息列表入参："+ JSON.toJSONString(qryAccountByServiceDepartAbilityReqBO));
        com.zenronix.umcext.bo.base.UmcRspListBO<UmcEnterpriseAccountBO> umcEnterpriseAccountBORspListBO = umcQryAccountByServiceDepartAbilityService.qryAccountByServiceDepart(qryAccountByServiceDepartAbilityReqBO);
        log.debug("调用会员中心服务查询账套信息列表返回出参："+ JSON.toJSONString(umcEnterpriseAccountBORspListBO));
        if (null != umcEnterpriseAccountBORspListBO && !CollectionUtils.isEmpty(umcEnterpriseAccountBORspListBO.getRows())){
            for (UmcEnterpriseAccountBO umcEnterpriseAccountBO : umcEnterpriseAccountBORspListBO.getRows()){
                ProjectInfoBO projectInfoBO = new ProjectInfoBO();
                // Each account row gets its own new BO before copying, so the list entries do not
                // share instances.
                BeanUtils.copyProperties(umcEnterpriseAccountBO,projectInfoBO);
                projectInfoBOList.add(projectInfoBO);
            }
        }
        log.debug("调用会员查询账套信息列表supplier出参："+ JSON.toJSONString(projectInfoBOList));
        return  projectInfoBOList;
    }
}
