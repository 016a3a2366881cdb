package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscCostLogPO;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:销售成本单日志记录 dao
 */
@Mapper
@Repository
public interface FscCostLogMapper {
    /**
     * 功能说明:新增
     *
     * @param po
     */
     void insert(FscCostLogPO po);

}
