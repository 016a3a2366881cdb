package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscLegalCompanyPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * Mapper for legal company records; the lookups below take a tenant id alongside the key.
 */
@Mapper
@Repository
public interface FscLegalCompanyMapper {
    /**
     * 新增主体信息
     *
     * @param fscLegalCompanyPO
     * @return 影响记录数
     */
    int insert(FscLegalCompanyPO fscLegalCompanyPO);
    /**
     * 查询对象
     *
     * @param id
     * @return
     */
    FscLegalCompanyPO getById(Long id,Long sysTenantId);
    /**
     * 查询对象
     *
     * @param subAccountNo
     * @return
     */
    FscLegalCompanyPO getBySubAccountNo(String subAccountNo,Long sysTenantId);
    /**
     * 查询对象
     *
     * @param orgId
     * @return
     */
    FscLegalCompanyPO getByOrgId(Long orgId,Long sysTenantId);
    /**
     * 列表查询
     * @param fscLegalCompanyPO
     * @return
     */
    List<FscLegalCompanyPO> getList(FscLegalCompanyPO fscLegalCompanyPO);
    /**
     * 修改主体信息
     *
     * @param fscLegalCompanyPO
     * @return 影响记录数
     */
    int updateByOrgId(FscLegalCompanyPO fscLegalCompanyPO);

    /**
     * 查询详情
     *
     * @param id
     */
    FscLegalCompanyPO getById(Long id);

    /**
     * 查询详情
     *
     * @param subAccountNo
     */
    FscLegalCompanyPO getBySubAccountNo(String subAccountNo);

    /**
     * The result is a single row, so each organization is expected to have at most one legal
     * company.
     */
    FscLegalCompanyPO getByOrgId(Long userOrgId);
}
