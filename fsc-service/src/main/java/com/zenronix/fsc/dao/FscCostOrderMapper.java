package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscCostOrderPO;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:销售成本单 dao
 */
@Mapper
@Repository
public interface FscCostOrderMapper{
    /**
     * 功能说明:查询
     *
     * @param po
     */
    FscCostOrderPO getModelBy(FscCostOrderPO po);

    /**
     * 功能说明:修改
     *
     * @param po
     */
    int updateById(FscCostOrderPO po);

    /**
     * 功能说明:新增
     *
     * @param po
     */
    int insert(FscCostOrderPO po);
}
