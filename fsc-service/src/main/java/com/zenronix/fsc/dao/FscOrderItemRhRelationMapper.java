package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderItemRhRelationPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Repository;

/**
 * 订单明细和退货销售单ID关联关系表(FscOrderItemRhRelation)表数据库访问层
 */
@Repository
@Mapper
public interface FscOrderItemRhRelationMapper {

    /**
     * 通过主键查询单条数据
     *
     * @param id 主键
     * @return 实例对象
     */
    FscOrderItemRhRelationPO queryById(Long id);

    /**
     * 查询指定行数据
     *
     * @param fscOrderItemRhRelationPO 查询条件
     * @param pageable    分页对象
     * @return 对象列表
     */
    List<FscOrderItemRhRelationPO> queryAllByLimit(FscOrderItemRhRelationPO fscOrderItemRhRelationPO, @Param("pageable") Pageable pageable);

    /**
     * 统计总行数
     *
     * @param fscOrderItemRhRelationPO 查询条件
     * @return 总行数
     */
    long count(FscOrderItemRhRelationPO fscOrderItemRhRelationPO);

    /**
     * 新增数据
     *
     * @param fscOrderItemRhRelationPO 实例对象
     * @return 影响行数
     */
    int insert(FscOrderItemRhRelationPO fscOrderItemRhRelationPO);

    /**
     * 批量新增数据
     *
     * @param entities List<FscOrderItemRhRelationPO> 实例对象列表
     * @return 影响行数
     */
    int insertBatch(@Param("entities") List<FscOrderItemRhRelationPO> entities);

    /**
     * 批量新增或按主键更新数据
     *
     * @param entities List<FscOrderItemRhRelationPO> 实例对象列表
     * @return 影响行数
     */
    int insertOrUpdateBatch(@Param("entities") List<FscOrderItemRhRelationPO> entities);

    /**
     * 修改数据
     *
     * @param fscOrderItemRhRelationPO 实例对象
     * @return 影响行数
     */
    int update(FscOrderItemRhRelationPO fscOrderItemRhRelationPO);

    /**
     * 通过主键删除数据
     *
     * @param id 主键
     * @return 影响行数
     */
    int deleteById(Long id);

    /**
     * Filters on whichever fields of the argument are set, with matching defined in the XML
     * statement; there is no paging.
     */
    List<FscOrderItemRhRelationPO> getList(FscOrderItemRhRelationPO po);

}
