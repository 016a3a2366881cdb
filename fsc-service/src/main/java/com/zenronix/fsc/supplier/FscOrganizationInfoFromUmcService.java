/*
 * Lookup contract for organization, project, supplier, service department and branch data, each
 * found by a Long id. Several name lookups come in single, list and array forms, and two lookups
 * answer with maps keyed by Long.
 */
package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.ProjectInfoBO;
import com.zenronix.fsc.supplier.bo.TsupplierInfoRspBO;
import java.util.List;
import java.util.Map;

/**
 * Service contract of FscOrganizationInfoFromUmcServiceImpl.
 */
public interface FscOrganizationInfoFromUmcService {

    String queryOrgName(Long orgId);

    List<String> queryOrgNames(List<Long> orgIds);

    String[] queryOrgNames(Long[] orgIds);

    List<Long> getChildrenOrgIds(Long parentOrgId);

    ProjectInfoBO queryProjectInfo(Long projecdtId);

    Long queryParentAccountId(Long accountId);

    String querySupplierName(Long supId);

    /**
     * The array and list forms of the supplier name lookup do the same job; callers pick the form
     * that matches the collection they hold.
     */
    String[] querySuppliesName(Long[] supIds);

    List<String> querySuppliesName(List<Long> supIds);

    Map<Long, TsupplierInfoRspBO> querySupplies(List<Long> supIds);

    String queryServiceDepartName(Long serviceDepartId);

    Map<Long, String> queryServiceDepartNameByAccountIds(List<Long> accountIds);

    Long queryBranchCompanyByAccountId(Long accountId);

    List<ProjectInfoBO> queryProjectInfoByServDepartId(List<Long> serviceDepartIdList);
}
