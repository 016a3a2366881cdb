package com.zenronix.fsc.dao.bak;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.UocOrderProcInstPo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for process instance rows; statements live in mapper XML bound by method name, so
 * renaming a method here breaks that binding.
 */
@Mapper
@Repository
public interface UocOrderProcInstMapper {
    /**
     * Returns the affected row count from the insert statement.
     */
    int insert(UocOrderProcInstPo record);

    /**
     * 根据ID更新
     *
     * @param record
     * @return
     * @deprecated 请使用 updateBy,参数 set
     */
    @Deprecated
    int updateById(UocOrderProcInstPo record);

    /**
     * 更新数据  根据 where 条件更新Po中的非null字段
     *
     * @param set   更新内容
     * @param where 更新查询条件
     * @return
     */
    int updateBy(@Param("set") UocOrderProcInstPo set, @Param("where") UocOrderProcInstPo where);
    /**
     * 根据条件查询是否存在
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     */
    int getCheckBy(UocOrderProcInstPo where);

    /**
     * 根据条件查询一条数据.
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     * @notice 只能查询一条数据
     */
    UocOrderProcInstPo getModelBy(UocOrderProcInstPo where);

    /**
     * 根据条件查询所有数据
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     * @notice 查询全部
     */
    List<UocOrderProcInstPo> getList(UocOrderProcInstPo where);

    /**
     * 根据条件分页查询
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     */
    List<UocOrderProcInstPo> getListPage(UocOrderProcInstPo where, Page<UocOrderProcInstPo> page);

    /**
     * Takes the whole list in one statement; an empty list may produce invalid SQL, so callers
     * should skip the call when there is nothing to insert.
     */
    void insertBatch(List<UocOrderProcInstPo> para);
}
