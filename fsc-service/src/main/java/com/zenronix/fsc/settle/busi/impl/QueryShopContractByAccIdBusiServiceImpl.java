/*
 * Builds the account details for one project ID by combining the project record from the
 * organisation service, an optional purchase unit row keyed by the same ID, and sub-account rows.
 * A missing project record stops the request with an error. When the project is a shadow account
 * with a parent, the parent's sub-account number, name and status text are filled in as well. The
 * response is filled in a fixed order, so later writes replace earlier ones for shared fields.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.QueryShopContractByAccIdBusiService;
import com.zenronix.fsc.settle.busi.api.bo.QueryShopContractByAccIdReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryShopContractByAccIdRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.PurchaseUnitInfoMapper;
import com.zenronix.fsc.settle.dao.SubAcctInfoMapper;
import com.zenronix.fsc.settle.dao.po.PurchaseUnitInfo;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.SubAccountStatus;
import com.zenronix.fsc.supplier.FscOrganizationInfoFromUmcService;
import com.zenronix.fsc.supplier.bo.ProjectInfoBO;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryShopContractByAccIdBusiServiceImpl implements QueryShopContractByAccIdBusiService {

    @Autowired
    private PurchaseUnitInfoMapper purchaseUnitInfoMapper;
    @Autowired
    private SubAcctInfoMapper subAcctInfoMapper;
    @Autowired
    private FscOrganizationInfoFromUmcService fscOrganizationInfoFromUmcService;
    @Autowired
    private EnumsService enumsService;

    @Override
    public QueryShopContractByAccIdRspBO selectById(QueryShopContractByAccIdReqBO queryShopContractByAccIdReqBO) {
        QueryShopContractByAccIdRspBO rspBO = new QueryShopContractByAccIdRspBO();

        ProjectInfoBO projectInfoBO = fscOrganizationInfoFromUmcService.queryProjectInfo(queryShopContractByAccIdReqBO.getProjectId());
        if (projectInfoBO == null) {
            throw new BusinessException("18000", "该账套不存在");
        }
        // Looked up by the same project ID used as primary key. A null result is allowed and only
        // skips the overrides further down.
        PurchaseUnitInfo selectByPrimaryKey = purchaseUnitInfoMapper.selectByPrimaryKey(queryShopContractByAccIdReqBO.getProjectId());

        // 自身账套信息
        List<SubAcctInfoExt> selectWihtMainAcct = selectAcctInfo(queryShopContractByAccIdReqBO, queryShopContractByAccIdReqBO.getProjectId());
        // Only the first matching row is read, so the lookup is expected to return at most one
        // relevant account. A null or empty list leaves the source, number, name and status fields
        // unset, and the request still succeeds.
        if (selectWihtMainAcct != null && selectWihtMainAcct.size() > 0) {
            String status = selectWihtMainAcct.get(0).getStatus();
            // The stored status string is first mapped to its enum constant, then to its display
            // text. The source code is mapped the same way through OrderSource.
            String statusDescr = enumsService.getDescr(SubAccountStatus.getCode(status));
            String sourceDescr = enumsService.getDescr(OrderSource.getInstance(selectWihtMainAcct.get(0).getSource()));
            rspBO.setSource(sourceDescr);
            rspBO.setSubAcctNo(selectWihtMainAcct.get(0).getSubAcctNo());
            rspBO.setSubAcctName(selectWihtMainAcct.get(0).getSubAcctName());
            rspBO.setStatusDescr(statusDescr);
        }


        // 如果为影子账户,添加汇总单位参数
        if (projectInfoBO.getIsShadowAccount() == 1 && projectInfoBO.getParentAccountId() != null) {
            // The parent lookup keeps the request's company ID as the superior-organisation filter
            // and only swaps in the parent's project ID.
            List<SubAcctInfoExt> parentSelectWihtMainAcct = selectAcctInfo(queryShopContractByAccIdReqBO, projectInfoBO.getParentAccountId());
            if (parentSelectWihtMainAcct != null && parentSelectWihtMainAcct.size() > 0) {
                rspBO.setParentSubAcctNo(parentSelectWihtMainAcct.get(0).getSubAcctNo());
                rspBO.setParentSubAcctName(parentSelectWihtMainAcct.get(0).getSubAcctName());
                rspBO.setParentStatusDescr(enumsService.getDescr(SubAccountStatus.getCode(parentSelectWihtMainAcct.get(0).getStatus())));
            }
        }
        // Spring copies every readable project property onto a writable response property with the
        // same name and a compatible type, including null values. Because this runs after the
        // sub-account fields are set, any same-named project property would replace them.
        BeanUtils.copyProperties(projectInfoBO, rspBO);
        rspBO.setVirtual(projectInfoBO.getIsShadowAccount());
        rspBO.setParentActId(projectInfoBO.getParentAccountId());
        rspBO.setPurchaseUnitName(projectInfoBO.getAccountName());
        rspBO.setParentActName(projectInfoBO.getParentAccountName());
        // This is a fallback. When a purchase unit row exists, its own project name replaces this
        // value at the next step.
        rspBO.setPurchaseProjectName(projectInfoBO.getPurchaseOrgName());
        if (selectByPrimaryKey != null) {
            rspBO.setSaleContactNo(selectByPrimaryKey.getSaleContactNo());
            rspBO.setPurchaseProjectName(selectByPrimaryKey.getPurchaseProjectName());
        }
        rspBO.setType("采购单位");
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功");
        return rspBO;
    }

    /**
     * Builds an example record used as the query filter: electric-market source, the given project
     * ID, and the request's company ID as superior organisation.
     */
    private List<SubAcctInfoExt> selectAcctInfo(QueryShopContractByAccIdReqBO queryShopContractByAccIdReqBO, Long porojectId) {
        SubAcctInfoExt record = new SubAcctInfoExt();
        record.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        record.setProjectId(porojectId);
        record.setSuperiorOrgId(queryShopContractByAccIdReqBO.getCompanyId());

        return subAcctInfoMapper.selectWihtMainAcct(record);
    }
}
