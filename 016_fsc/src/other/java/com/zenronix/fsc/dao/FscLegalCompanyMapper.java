/*
 * MyBatis mapper for legal company rows; MyBatis generates the implementation, and each method
 * runs the mapped statement of the same name.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscLegalCompanyPO;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 法人主体(FSC_LEGAL_COMPANY)数据库操作接口类
 */
@Mapper
@Repository
public interface FscLegalCompanyMapper {


    /**
     * 新增
     *
     * @param po
     */
    int insert(FscLegalCompanyPO po);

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
     * Returns null when no row matches the org id.
     */
    FscLegalCompanyPO getByOrgId(Long userOrgId);
}
