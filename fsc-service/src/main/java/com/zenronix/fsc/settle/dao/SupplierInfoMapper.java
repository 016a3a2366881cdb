/*
 * Looks up one supplier by its number and returns null when no row matches.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.SupplierInfo;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface SupplierInfoMapper {

    SupplierInfo selectByPrimaryKey(Long supplierNo);
}
