package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscLedgerInfoItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:台账信息记录明细 dao
 */
@Mapper
@Repository
public interface FscLedgerInfoItemMapper {
    /**
     * 功能说明:新增
     *
     * @param po
     */
    int insert(FscLedgerInfoItemPO po);

    /**
     * 功能说明:删除
     *
     * @param po
     */
    int deleteBy(FscLedgerInfoItemPO po);

    /**
     * 功能说明:修改
     *
     * @param po
     */
    @Deprecated
    int updateById(FscLedgerInfoItemPO po);

    int updateBy(@Param("set") FscLedgerInfoItemPO set, @Param("where") FscLedgerInfoItemPO where);

    /**
     * 功能说明:检查
     *
     * @param po
     */
    int getCheckBy(FscLedgerInfoItemPO po);

    /**
     * 功能说明:查询
     *
     * @param po
     */
    FscLedgerInfoItemPO getModelBy(FscLedgerInfoItemPO po);

    /**
     * 功能说明:查询列表
     *
     * @param po
     */
    List<FscLedgerInfoItemPO> getList(FscLedgerInfoItemPO po);

    /**
     * 功能说明:分页查询
     *
     * @param po
     * @param page
     */
    List<FscLedgerInfoItemPO> getListPage(FscLedgerInfoItemPO po, Page<FscLedgerInfoItemPO> page);

    /**
     * 功能说明:批量新增
     *
     * @param pos
     */
    void insertBatch(List<FscLedgerInfoItemPO> pos);
}
