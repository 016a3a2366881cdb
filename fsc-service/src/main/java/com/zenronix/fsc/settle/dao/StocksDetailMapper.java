/*
 * Stock details: a remaining-quantity update from a StocksDetailVO, and a single lookup by
 * inspection id and purchase item number.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.StocksDetail;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.settle.dao.vo.StocksDetailVO;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface StocksDetailMapper {

    int updateRemainQuantity(StocksDetailVO stocksDetailVO);

    /**
     * Both keys are named parameters; MyBatis returns null when no row matches.
     */
    StocksDetail selectByConditions(@Param("inspectionId") Long inspectionId, @Param("purchaseItemNo") String purchaseItemNo);
}
