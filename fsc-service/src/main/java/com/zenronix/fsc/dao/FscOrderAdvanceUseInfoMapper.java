package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderAdvanceUseInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 预收货款使用 Mapper 接口
 */
public interface FscOrderAdvanceUseInfoMapper {

    /**
     * 通过主键查询单条数据
     *
     * @param id 主键
     * @return 实例对象
     */
    FscOrderAdvanceUseInfoPO queryById(Long id);

    /**
     * 查询指定行数据
     *
     * @param advanceUseInfoPO 查询条件
     * @return 对象列表
     */
    List<FscOrderAdvanceUseInfoPO> queryAllByLimit(FscOrderAdvanceUseInfoPO advanceUseInfoPO, @Param("page") Page<FscOrderAdvanceUseInfoPO> page);

    /**
     * 统计总行数
     *
     * @param advanceUseInfoPO 查询条件
     * @return 总行数
     */
    long count(FscOrderAdvanceUseInfoPO advanceUseInfoPO);

    /**
     * 新增数据
     *
     * @param advanceUseInfoPO 实例对象
     * @return 影响行数
     */
    int insert(FscOrderAdvanceUseInfoPO advanceUseInfoPO);

    /**
     * 批量新增数据
     *
     * @param entities List<FscOrderAdvanceUseInfoPO> 实例对象列表
     * @return 影响行数
     */
    int insertBatch(@Param("entities") List<FscOrderAdvanceUseInfoPO> entities);

    /**
     * 批量新增或按主键更新数据
     *
     * @param entities List<FscOrderAdvanceUseInfoPO> 实例对象列表
     * @return 影响行数
     */
    int insertOrUpdateBatch(@Param("entities") List<FscOrderAdvanceUseInfoPO> entities);

    /**
     * 修改数据
     *
     * @param advanceUseInfoPO 实例对象
     * @return 影响行数
     */
    int update(FscOrderAdvanceUseInfoPO advanceUseInfoPO);

    /**
     * 通过主键删除数据
     *
     * @param id 主键
     * @return 影响行数
     */
    int deleteById(Long id);

    /**
     * The other methods in this mapper carry their own comments; this one filters by whichever
     * fields of the argument are set, with the exact rule defined in the XML statement.
     */
    List<FscOrderAdvanceUseInfoPO> getList(FscOrderAdvanceUseInfoPO advanceUseInfoPO);

    /**
     * Declared void, so callers never learn how many rows changed; the list is bound as
     * "updateList" and the XML must iterate over that name.
     */
    void updateAmtBatch(@Param("updateList") List<FscOrderAdvanceUseInfoPO> updateList);
}
