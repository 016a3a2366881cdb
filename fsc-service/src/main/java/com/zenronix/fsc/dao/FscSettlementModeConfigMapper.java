/*
 * MyBatis mapper for the settlement mode configuration table, offering the same CRUD, lookup and
 * paging calls as the other fsc mappers, each bound by method name to a mapped statement.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscSettlementModeConfigPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 结算模式配置表
 */
@Mapper
@Repository
public interface FscSettlementModeConfigMapper {


    int insert(FscSettlementModeConfigPO po);

    int deleteBy(FscSettlementModeConfigPO po);

    @Deprecated
    int updateById(FscSettlementModeConfigPO po);

    int updateBy(@Param("set") FscSettlementModeConfigPO set, @Param("where") FscSettlementModeConfigPO where);

    int getCheckBy(FscSettlementModeConfigPO po);

    FscSettlementModeConfigPO getModelBy(FscSettlementModeConfigPO po);

    List<FscSettlementModeConfigPO> getList(FscSettlementModeConfigPO po);

    List<FscSettlementModeConfigPO> getListPage(FscSettlementModeConfigPO po, Page<FscSettlementModeConfigPO> page);

    void insertBatch(List<FscSettlementModeConfigPO> list);
}
