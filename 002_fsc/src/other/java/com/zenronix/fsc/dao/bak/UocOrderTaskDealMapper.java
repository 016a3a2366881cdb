package com.zenronix.fsc.dao.bak;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.UocOrderTaskDealPo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for task handling rows; each method binds by name to a statement in mapper XML.
 */
@Mapper
@Repository
public interface UocOrderTaskDealMapper {
    /**
     * Returns the affected row count from the insert statement.
     */
    int insert(UocOrderTaskDealPo record);

    /**
     * 根据ID更新
     *
     * @param record
     * @return
     * @deprecated 请使用 updateBy,参数 set
     */
    @Deprecated
    int updateById(UocOrderTaskDealPo record);

    /**
     * 更新数据  根据 where 条件更新Po中的非null字段
     *
     * @param set   更新内容
     * @param where 更新查询条件
     * @return
     */
    int updateBy(@Param("set") UocOrderTaskDealPo set, @Param("where") UocOrderTaskDealPo where);
    /**
     * 根据条件查询是否存在
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     */
    int getCheckBy(UocOrderTaskDealPo where);

    /**
     * 根据条件查询一条数据.
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     * @notice 只能查询一条数据
     */
    UocOrderTaskDealPo getModelBy(UocOrderTaskDealPo where);

    /**
     * 根据条件查询所有数据
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     * @notice 查询全部
     */
    List<UocOrderTaskDealPo> getList(UocOrderTaskDealPo where);

    /**
     * 根据条件分页查询
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     */
    List<UocOrderTaskDealPo> getListPage(UocOrderTaskDealPo where, Page<UocOrderTaskDealPo> page);

    /**
     * One statement for the whole list; callers should not pass an empty list.
     */
    void insertBatch(List<UocOrderTaskDealPo> para);

    /**
     * 删除待办
     * @param taskDealPo
     * @return
     */
    int deleteProcTaskInstByIds(UocOrderTaskDealPo taskDealPo);

    /**
     * Filters on the non-null fields of where, like getList; which columns come back depends on
     * the mapped statement.
     */
    List<UocOrderTaskDealPo> getDealIdList(UocOrderTaskDealPo where);

}
