/*
 * Contract for a paged enterprise-account query that returns its rows in an FscSupplierPageRspBo,
 * plus a lookup of a list of organization ids from one organization id.
 */
package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.FscSupplierPageRspBo;
import com.zenronix.fsc.supplier.bo.FscUmcEnterpriseAccountBO;
import com.zenronix.fsc.supplier.bo.FscUmcQryEnterpriseAccountsAbilityReqBO;
import java.util.List;

/**
 * Service contract of FscUmcQryEnterpriseAccountsAbilityServiceImpl.
 */
public interface FscUmcQryEnterpriseAccountsAbilityService {

    FscSupplierPageRspBo<FscUmcEnterpriseAccountBO> qryEnterpriseAccounts(FscUmcQryEnterpriseAccountsAbilityReqBO fscUmcQryEnterpriseAccountsAbilityReqBO);

    List<Long> qryOrgIdList(Long orgId);
}
