package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.JdexpressToken;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper of the JD express authorisations (one per professional company).
 */
@Mapper
public interface JdexpressTokenMapper {

    JdexpressToken selectByCompanyId(@Param("companyId") Long companyId);
}
