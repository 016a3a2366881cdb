/*
 * MyBatis mapper for the basic single-row operations on bill info records keyed by a Long id.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.BillInfo;

public interface BillInfoMapper {
    int deleteByPrimaryKey(Long id);

    int insert(BillInfo record);

    int insertSelective(BillInfo record);

    BillInfo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(BillInfo record);

    int updateByPrimaryKey(BillInfo record);
}
