package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscSettlementPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:结算单信息 dao
 */
@Mapper
@Repository
public interface FscSettlementMapper {
    /**
     * 功能说明:新增
     *
     * @param po
     */
    int insert(FscSettlementPO po);

    /**
     * 功能说明:删除
     *
     * @param po
     */
    int deleteBy(FscSettlementPO po);

    /**
     * 功能说明:修改
     *
     * @param po
     */
    @Deprecated
    int updateById(FscSettlementPO po);

    /**
     * "set" supplies the new column values and "where" the row filter; renaming either breaks the
     * XML.
     */
    int updateBy(@Param("set") FscSettlementPO set, @Param("where") FscSettlementPO where);

    /**
     * 功能说明:检查
     *
     * @param po
     */
    int getCheckBy(FscSettlementPO po);

    /**
     * 功能说明:查询
     *
     * @param po
     */
    FscSettlementPO getModelBy(FscSettlementPO po);

    /**
     * 功能说明:查询列表
     *
     * @param po
     */
    List<FscSettlementPO> getList(FscSettlementPO po);

    /**
     * 功能说明:分页查询
     *
     * @param po
     * @param page
     */
    List<FscSettlementPO> getListPage(FscSettlementPO po, Page<FscSettlementPO> page);

    /**
     * 功能说明:批量新增
     *
     * @param pos
     */
    void insertBatch(List<FscSettlementPO> pos);
}
