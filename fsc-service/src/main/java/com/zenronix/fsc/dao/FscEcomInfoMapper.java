/*
 * Inserts one e-commerce info row from a PO and returns the row count.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscEcomInfoPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_ecom_info
 */
@Mapper
public interface FscEcomInfoMapper {

    int insert(FscEcomInfoPO fscEcomInfoPO);
}
