package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscTodoConfigPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:待办任务表 dao
 */
@Mapper
@Repository
public interface FscTodoConfigMapper {
    /**
     * 功能说明:新增
     *
     * @param po
     */
    int insert(FscTodoConfigPO po);

    /**
     * 功能说明:删除
     *
     * @param po
     */
    int deleteBy(FscTodoConfigPO po);

    /**
     * 功能说明:修改
     *
     * @param po
     */
    @Deprecated
    int updateById(FscTodoConfigPO po);

    /**
     * Writes the values in "set" to the rows matched by "where"; the XML depends on both names.
     */
    int updateBy(@Param("set") FscTodoConfigPO set, @Param("where") FscTodoConfigPO where);

    /**
     * 功能说明:检查
     *
     * @param po
     */
    int getCheckBy(FscTodoConfigPO po);

    /**
     * 功能说明:查询
     *
     * @param po
     */
    FscTodoConfigPO getModelBy(FscTodoConfigPO po);

    /**
     * 功能说明:查询列表
     *
     * @param po
     */
    List<FscTodoConfigPO> getList(FscTodoConfigPO po);

    /**
     * 功能说明:分页查询
     *
     * @param po
     * @param page
     */
    List<FscTodoConfigPO> getListPage(FscTodoConfigPO po, Page<FscTodoConfigPO> page);

    /**
     * 功能说明:批量新增
     *
     * @param pos
     */
    void insertBatch(List<FscTodoConfigPO> pos);
}
