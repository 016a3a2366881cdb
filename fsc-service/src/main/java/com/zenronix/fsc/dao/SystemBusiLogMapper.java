package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.SystemBusiLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for the e-invoice flow record table. updateById is deprecated, so updates should
 * use updateBy with separate set and where objects. Query and delete methods treat set PO fields
 * as AND conditions.
 */
@Mapper
@Repository
public interface SystemBusiLogMapper {
    /**
     * insert 对象所有字段入库
     *
     * @param record 电子发票生成流转记录表
     * @return int
     */
    int insert(SystemBusiLogPO record);

    /**
     * deleteBy 根据传入参数删除
     *
     * @param record
     * @return int
     */
    int deleteBy(SystemBusiLogPO record);

    /**
     * updateById 根据ID更新 传入参数必须带有ID,其他参数有传入的则更新,没有传入的过滤
     *
     * @param record 电子发票生成流转记录表
     * @return int
     */
    @Deprecated
    int updateById(SystemBusiLogPO record);

    /**
     * updateBy 根据对象中的条件修改相关内容,与queryParam不同,对象中的字段均为and
     *
     * @param set   字段
     * @param where 条件
     * @return int
     */
    int updateBy(@Param("set") SystemBusiLogPO set, @Param("where") SystemBusiLogPO where);

    /**
     * getCheckBy 根据传入条件获取数据存在条数
     *
     * @param record 电子发票生成流转记录表
     * @return int
     */
    int getCheckBy(SystemBusiLogPO record);

    /**
     * getModelBy 根据传入条件只获取一个对象数据
     *
     * @param record 电子发票生成流转记录表
     * @return SystemBusiLogPO
     */
    SystemBusiLogPO getModelBy(SystemBusiLogPO record);

    /**
     * getList 电子发票生成流转记录表列表
     *
     * @param record 电子发票生成流转记录表
     * @return List<SystemBusiLogPO>
     */
    List<SystemBusiLogPO> getList(SystemBusiLogPO record);

    /**
     * getListPage 电子发票生成流转记录表列表分页
     *
     * @param record 电子发票生成流转记录表
     * @param page
     * @return List<SystemBusiLogPO>
     */
    List<SystemBusiLogPO> getListPage(SystemBusiLogPO record, Page<SystemBusiLogPO> page);

    /**
     * 批量插入
     *
     * @param records
     */
    void insertBatch(List<SystemBusiLogPO> records);
}
