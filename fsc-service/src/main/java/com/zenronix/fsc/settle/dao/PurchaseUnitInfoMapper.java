/*
 * Purchase unit records keyed by account id: an insert, a full update, a lookup, and a listing
 * that takes two named Object parameters.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.PurchaseUnitInfo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface PurchaseUnitInfoMapper {

    int insert(PurchaseUnitInfo record);

    int updateByPrimaryKey(PurchaseUnitInfo record);

    PurchaseUnitInfo selectByPrimaryKey(Long accountId);

    List<PurchaseUnitInfo> selectAllBy(@Param("null0") Object null0, @Param("null1") Object null1);
}
