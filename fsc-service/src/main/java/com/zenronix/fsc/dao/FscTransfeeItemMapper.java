package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscTransfeeItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:商品运费清单 dao
 */
@Mapper
@Repository
public interface FscTransfeeItemMapper {
    /**
     * 功能说明:新增
     *
     * @param po
     */
    int insert(FscTransfeeItemPO po);

    /**
     * 功能说明:删除
     *
     * @param po
     */
    int deleteBy(FscTransfeeItemPO po);

    /**
     * 功能说明:修改
     *
     * @param po
     */
    @Deprecated
    int updateById(FscTransfeeItemPO po);

    /**
     * "set" holds the new values and "where" the match conditions, each bound by name in the
     * mapper XML.
     */
    int updateBy(@Param("set") FscTransfeeItemPO set, @Param("where") FscTransfeeItemPO where);

    /**
     * 功能说明:检查
     *
     * @param po
     */
    int getCheckBy(FscTransfeeItemPO po);

    /**
     * 功能说明:查询
     *
     * @param po
     */
    FscTransfeeItemPO getModelBy(FscTransfeeItemPO po);

    /**
     * 功能说明:查询列表
     *
     * @param po
     */
    List<FscTransfeeItemPO> getList(FscTransfeeItemPO po);

    /**
     * 功能说明:分页查询
     *
     * @param po
     * @param page
     */
    List<FscTransfeeItemPO> getListPage(FscTransfeeItemPO po, Page<FscTransfeeItemPO> page);

    /**
     * 功能说明:批量新增
     *
     * @param pos
     */
    void insertBatch(List<FscTransfeeItemPO> pos);
}
