/*
 * Maps between companies and payment configuration: the configuration for a company id, and the
 * organisation id for a merchant id.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.OrgPayConfigPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface OrgPayConfigMapper {

    OrgPayConfigPO queryConByOrgId(Long companyId);

    Long queryOrgIdByMerId(String merId);
}
