package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscLedgerInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:台账信息记录 dao
 */
@Mapper
@Repository
public interface FscLedgerInfoMapper {
    /**
     * 功能说明:新增
     *
     * @param po
     */
    int insert(FscLedgerInfoPO po);

    /**
     * 功能说明:删除
     *
     * @param po
     */
    int deleteBy(FscLedgerInfoPO po);

    /**
     * 功能说明:修改
     *
     * @param po
     */
    @Deprecated
    int updateById(FscLedgerInfoPO po);

    /**
     * Same two-object contract as the other mappers: "set" holds the columns to write and "where"
     * the match conditions, each referenced by name in the XML.
     */
    int updateBy(@Param("set") FscLedgerInfoPO set, @Param("where") FscLedgerInfoPO where);

    /**
     * 功能说明:检查
     *
     * @param po
     */
    int getCheckBy(FscLedgerInfoPO po);

    /**
     * 功能说明:查询
     *
     * @param po
     */
    FscLedgerInfoPO getModelBy(FscLedgerInfoPO po);

    /**
     * 功能说明:查询列表
     *
     * @param po
     */
    List<FscLedgerInfoPO> getList(FscLedgerInfoPO po);

    /**
     * 功能说明:分页查询
     *
     * @param po
     * @param page
     */
    List<FscLedgerInfoPO> getListPage(FscLedgerInfoPO po, Page<FscLedgerInfoPO> page);

    /**
     * 功能说明:批量新增
     *
     * @param pos
     */
    void insertBatch(List<FscLedgerInfoPO> pos);
}
