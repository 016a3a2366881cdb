package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.OutstockTotal;
import com.zenronix.fsc.settle.dao.vo.OutstockTotalVO;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface OutstockTotalMapper {

    int deleteByPrimaryKey(String docNumStr);

    OutstockTotal selectSelective(OutstockTotalVO outstockTotalVO);

    OutstockTotal selectByPrimaryKey(String billNo);
}
