/*
 * Writes transaction records only: an insert and a selective update, each returning the
 * affected-row count.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.NormalTransaction;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface NormalTransactionMapper {

    int insert(NormalTransaction normalTransaction);

    int updateByPrimaryKeySelective(NormalTransaction record);
}
