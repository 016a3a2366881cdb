package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.ComBatchDealRrecordPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for the batch operation record table; SQL lives in the mapped statements, so each
 * method name must match a statement id. updateById is deprecated here, so prefer updateBy with an
 * explicit where object. Query methods take the PO as a filter object whose set fields are
 * combined with AND.
 */
@Mapper
@Repository
public interface ComBatchDealRrecordMapper {
    /**
     * insert 对象所有字段入库
     *
     * @param record 批量操作记录
     * @return int
     */
    int insert(ComBatchDealRrecordPO record);

    /**
     * deleteBy 根据传入参数删除
     *
     * @param record
     * @return int
     */
    int deleteBy(ComBatchDealRrecordPO record);

    /**
     * updateById 根据ID更新 传入参数必须带有ID,其他参数有传入的则更新,没有传入的过滤
     *
     * @param record 批量操作记录
     * @return int
     */
    @Deprecated
    int updateById(ComBatchDealRrecordPO record);

    /**
     * updateBy 根据对象中的条件修改相关内容,与queryParam不同,对象中的字段均为and
     *
     * @param set   字段
     * @param where 条件
     * @return int
     */
    int updateBy(@Param("set") ComBatchDealRrecordPO set, @Param("where") ComBatchDealRrecordPO where);

    /**
     * getCheckBy 根据传入条件获取数据存在条数
     *
     * @param record 批量操作记录
     * @return int
     */
    int getCheckBy(ComBatchDealRrecordPO record);

    /**
     * getModelBy 根据传入条件只获取一个对象数据
     *
     * @param record 批量操作记录
     * @return ComBatchDealRrecordPO
     */
    ComBatchDealRrecordPO getModelBy(ComBatchDealRrecordPO record);

    /**
     * getList 批量操作记录列表
     *
     * @param record 批量操作记录
     * @return List<ComBatchDealRrecordPO>
     */
    List<ComBatchDealRrecordPO> getList(ComBatchDealRrecordPO record);

    /**
     * getListPage 批量操作记录列表分页
     *
     * @param record 批量操作记录
     * @param page
     * @return List<ComBatchDealRrecordPO>
     */
    List<ComBatchDealRrecordPO> getListPage(ComBatchDealRrecordPO record, Page<ComBatchDealRrecordPO> page);

    /**
     * 批量插入
     *
     * @param records
     */
    void insertBatch(List<ComBatchDealRrecordPO> records);
}
