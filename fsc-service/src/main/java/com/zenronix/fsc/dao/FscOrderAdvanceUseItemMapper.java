package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderAdvanceUseItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 预收货款使用明细 Mapper 接口
 */
public interface FscOrderAdvanceUseItemMapper {

    /**
     * 通过主键查询单条数据
     *
     * @param id 主键
     * @return 实例对象
     */
    FscOrderAdvanceUseItemPO queryById(Long id);

    /**
     * 查询指定行数据
     *
     * @param advanceUseItemPO 查询条件
     * @return 对象列表
     */
    List<FscOrderAdvanceUseItemPO> queryAllByLimit(FscOrderAdvanceUseItemPO advanceUseItemPO, @Param("page") Page<FscOrderAdvanceUseItemPO> page);

    /**
     * 统计总行数
     *
     * @param advanceUseItemPO 查询条件
     * @return 总行数
     */
    long count(FscOrderAdvanceUseItemPO advanceUseItemPO);

    /**
     * 新增数据
     *
     * @param advanceUseItemPO 实例对象
     * @return 影响行数
     */
    int insert(FscOrderAdvanceUseItemPO advanceUseItemPO);

    /**
     * 批量新增数据
     *
     * @param entities List<FscOrderAdvanceUseItemPO> 实例对象列表
     * @return 影响行数
     */
    int insertBatch(@Param("entities") List<FscOrderAdvanceUseItemPO> entities);

    /**
     * 批量新增或按主键更新数据
     *
     * @param entities List<FscOrderAdvanceUseItemPO> 实例对象列表
     * @return 影响行数
     */
    int insertOrUpdateBatch(@Param("entities") List<FscOrderAdvanceUseItemPO> entities);

    /**
     * 修改数据
     *
     * @param advanceUseItemPO 实例对象
     * @return 影响行数
     */
    int update(FscOrderAdvanceUseItemPO advanceUseItemPO);

    /**
     * 通过主键删除数据
     *
     * @param id 主键
     * @return 影响行数
     */
    int deleteById(Long id);

    /**
     * Filter rules live in the XML statement; unlike queryAllByLimit this takes no page argument,
     * so no paging is applied here.
     */
    List<FscOrderAdvanceUseItemPO> getList(FscOrderAdvanceUseItemPO itemPO);
}
