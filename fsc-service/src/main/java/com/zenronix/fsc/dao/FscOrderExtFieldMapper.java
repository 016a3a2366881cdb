package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderExtFieldPo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for the external system extension fields table. Query and delete methods use the
 * PO as a filter, so a PO with no fields set may match far more rows than intended. updateBy
 * separates the values to write ("set") from the AND conditions ("where").
 */
@Mapper
@Repository
public interface FscOrderExtFieldMapper {
    /**
     * insert 对象所有字段入库
     *
     * @param record 外部系统拓展字段表
     * @return int
     */
    int insert(FscOrderExtFieldPo record);

    /**
     * deleteBy 根据传入参数删除
     *
     * @param record
     * @return int
     */
    int deleteBy(FscOrderExtFieldPo record);

    /**
     * updateById 根据ID更新 传入参数必须带有ID,其他参数有传入的则更新,没有传入的过滤
     *
     * @param record 外部系统拓展字段表
     * @return int
     */
    int updateById(FscOrderExtFieldPo record);

    /**
     * updateBy 根据对象中的条件修改相关内容,与queryParam不同,对象中的字段均为and
     *
     * @param set   字段
     * @param where 条件
     * @return int
     */
    int updateBy(@Param("set") FscOrderExtFieldPo set, @Param("where") FscOrderExtFieldPo where);

    /**
     * getCheckBy 根据传入条件获取数据存在条数
     *
     * @param record 外部系统拓展字段表
     * @return int
     */
    int getCheckBy(FscOrderExtFieldPo record);

    /**
     * getModelBy 根据传入条件只获取一个对象数据
     *
     * @param record 外部系统拓展字段表
     * @return FscOrderExtFieldPo
     */
    FscOrderExtFieldPo getModelBy(FscOrderExtFieldPo record);

    /**
     * getList 外部系统拓展字段表列表
     *
     * @param record 外部系统拓展字段表
     * @return List<FscOrderExtFieldPo>
     */
    List<FscOrderExtFieldPo> getList(FscOrderExtFieldPo record);

    /**
     * getListPage 外部系统拓展字段表列表分页
     *
     * @param record 外部系统拓展字段表
     * @param page
     * @return List<FscOrderExtFieldPo>
     */
    List<FscOrderExtFieldPo> getListPage(FscOrderExtFieldPo record, Page<FscOrderExtFieldPo> page);

    /**
     * 批量插入
     *
     * @param records
     */
    void insertBatch(List<FscOrderExtFieldPo> records);
}
