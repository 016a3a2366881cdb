package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.PurchaseUnitInfo;
import com.zenronix.fsc.supplier.bo.ProjectInfoBO;
import com.zenronix.fsc.supplier.bo.TsupplierInfoRspBO;

import java.util.List;
import java.util.Map;

/**
 * Looks up organization, supplier, project and account names by id.
 */
public interface OrganizationInfoService {
   
    /**
     * 根据orgId，获得机构名称
     * @param orgId
     * */
    public String queryOrgName(Long orgId);
   
    /**
     * 根据orgId列表，获得机构名称
     * @param orgIdList
     * */
    public List<String> queryOrgNames(List<Long> orgIdList);
    
    /**
     * 根据orgId列表，获得机构名称
     * @param orgIdList
     * */
    public String[] queryOrgNames(Long[] orgIdList);
    /**
     * 查询直接的子类和所有的leaf
     * @param orgId
     * @return
     */
    public List<Long> getChildrenOrgIds(Long orgId);
    
    /**
     * 获得项目信息
     * @param servDepartId
     * */
    public ProjectInfoBO queryProjectName(Long servDepartId);
    
    /**
     * 根据账户得到父级公司账户
     * @param accountId
     * @return
     */
    public PurchaseUnitInfo queryParentAccount(Long accountId);
   
    /**
     * 根据账户得到父级公司账户ID
     * @param accountId
     * @return
     */
   public Long queryParentAccountId(Long accountId);
    
    /**
     * 根据供应商ID，得到供应商名称
     * @param supplierId
     * @return
     */
    public String querySupplierName(Long supplierId);
    
    /**
     * Array overload of the supplier name lookup.
     */
    public String[] querySuppliesName (Long[] supplierId);
    
    public List<String> querySuppliesName (List<Long> supplierId);
    
    /**
     * Supplier details keyed by supplier id.
     */
    public Map<Long, TsupplierInfoRspBO> querySupplies(List<Long> supplierId);
    /**
     * 根据子户信息，得到部门信息
     * @param subAcctInfo
     * @return
     */
    public String obtainOrgNameBySubAcct(SubAcctInfoExt subAcctInfo);
    /**
     * 根据预账单，获得部门名称
     * @param advanceReceive
     * @return
     */
    public String obtainOrgNameByAdvanceReceive(AdvanceReceive advanceReceive);
    
    /**
     * Name of the service department with the given id.
     */
    public String queryServiceDepartName(Long servDepartId);
    /**
     * 根据账户ID列表，获得服务部门名称
     * @param accountIds
     * @return
     */
    public Map<Long, String> queryServiceDepartNameByAccountIds(List<Long> accountIds);
    
    /**
     * 根据账户获得分公司id
     * @param accountId
     * @return
     */
    public Long queryBranchCompanyByAccountId(Long accountId);
    /**
     * 根据客服部门ID，获得服务项目
     *@param servDepartIds
     *@return
     */
    public List<ProjectInfoBO> queryProjectInfoByServDepartId(List<Long> servDepartIds);
}
