package com.zenronix.fsc.dao.bak;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.UocOrderTaskInstLogPo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for task instance log rows; methods bind by name to mapper XML statements, so
 * keep names and parameter keys in step.
 */
@Mapper
@Repository
public interface UocOrderTaskInstLogMapper {
    /**
     * Returns the affected row count from the insert statement.
     */
    int insert(UocOrderTaskInstLogPo record);

    /**
     * 根据ID更新
     *
     * @param record
     * @return
     * @deprecated 请使用 updateBy,参数 set
     */
    @Deprecated
    int updateById(UocOrderTaskInstLogPo record);

    /**
     * 更新数据  根据 where 条件更新Po中的非null字段
     *
     * @param set   更新内容
     * @param where 更新查询条件
     * @return
     */
    int updateBy(@Param("set") UocOrderTaskInstLogPo set, @Param("where") UocOrderTaskInstLogPo where);
    /**
     * 根据条件查询是否存在
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     */
    int getCheckBy(UocOrderTaskInstLogPo where);

    /**
     * 根据条件查询一条数据.
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     * @notice 只能查询一条数据
     */
    UocOrderTaskInstLogPo getModelBy(UocOrderTaskInstLogPo where);

    /**
     * 根据条件查询所有数据
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     * @notice 查询全部
     */
    List<UocOrderTaskInstLogPo> getList(UocOrderTaskInstLogPo where);

    /**
     * 根据条件分页查询
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     */
    List<UocOrderTaskInstLogPo> getListPage(UocOrderTaskInstLogPo where, Page<UocOrderTaskInstLogPo> page);

    /**
     * Writes all log rows in one statement; callers should avoid an empty list.
     */
    void insertBatch(List<UocOrderTaskInstLogPo> para);
}
