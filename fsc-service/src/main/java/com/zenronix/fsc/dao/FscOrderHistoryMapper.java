package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderHistoryPo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for the document operation history table. Unlike the sibling mappers it declares
 * no deleteBy, so history rows cannot be removed through this interface. updateById is deprecated;
 * updateBy with an explicit where object is the remaining update path.
 */
@Mapper
@Repository
public interface FscOrderHistoryMapper {
    /**
     * insert 对象所有字段入库
     *
     * @param record 单据操作历记录表
     * @return int
     */
    int insert(FscOrderHistoryPo record);

    /**
     * updateById 根据ID更新 传入参数必须带有ID,其他参数有传入的则更新,没有传入的过滤
     *
     * @param record 单据操作历记录表
     * @return int
     */
    @Deprecated
    int updateById(FscOrderHistoryPo record);

    /**
     * updateBy 根据对象中的条件修改相关内容,与queryParam不同,对象中的字段均为and
     *
     * @param set   字段
     * @param where 条件
     * @return int
     */
    int updateBy(@Param("set") FscOrderHistoryPo set, @Param("where") FscOrderHistoryPo where);

    /**
     * getCheckBy 根据传入条件获取数据存在条数
     *
     * @param record 单据操作历记录表
     * @return int
     */
    int getCheckBy(FscOrderHistoryPo record);

    /**
     * getModelBy 根据传入条件只获取一个对象数据
     *
     * @param record 单据操作历记录表
     * @return FscOrderHistoryPo
     */
    FscOrderHistoryPo getModelBy(FscOrderHistoryPo record);

    /**
     * getList 单据操作历记录表列表
     *
     * @param record 单据操作历记录表
     * @return List<FscOrderHistoryPo>
     */
    List<FscOrderHistoryPo> getList(FscOrderHistoryPo record);

    /**
     * getListPage 单据操作历记录表列表分页
     *
     * @param record 单据操作历记录表
     * @param page
     * @return List<FscOrderHistoryPo>
     */
    List<FscOrderHistoryPo> getListPage(FscOrderHistoryPo record, Page<FscOrderHistoryPo> page);

    /**
     * 批量插入
     *
     * @param records
     */
    void insertBatch(List<FscOrderHistoryPo> records);

}
