package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for settlement order lines. updateById is deprecated, so updates should go
 * through updateBy. The last three queries are custom statements whose filtering and aggregation
 * are defined in the SQL, not by the generic PO-as-filter rule.
 */
@Mapper
@Repository
public interface FscOrderItemMapper {
    /**
     * insert 对象所有字段入库
     *
     * @param record 结算单行表
     * @return int
     */
    int insert(FscOrderItemPO record);

    /**
     * deleteBy 根据传入参数删除
     *
     * @param record
     * @return int
     */
    int deleteBy(FscOrderItemPO record);

    /**
     * updateById 根据ID更新 传入参数必须带有ID,其他参数有传入的则更新,没有传入的过滤
     *
     * @param record 结算单行表
     * @return int
     */
    @Deprecated
    int updateById(FscOrderItemPO record);

    /**
     * updateBy 根据对象中的条件修改相关内容,与queryParam不同,对象中的字段均为and
     *
     * @param set   字段
     * @param where 条件
     * @return int
     */
    int updateBy(@Param("set") FscOrderItemPO set, @Param("where") FscOrderItemPO where);

    /**
     * getCheckBy 根据传入条件获取数据存在条数
     *
     * @param record 结算单行表
     * @return int
     */
    int getCheckBy(FscOrderItemPO record);

    /**
     * getModelBy 根据传入条件只获取一个对象数据
     *
     * @param record 结算单行表
     * @return FscOrderItemPO
     */
    FscOrderItemPO getModelBy(FscOrderItemPO record);

    /**
     * getList 结算单行表列表
     *
     * @param record 结算单行表
     * @return List<FscOrderItemPO>
     */
    List<FscOrderItemPO> getList(FscOrderItemPO record);

    /**
     * getListPage 结算单行表列表分页
     *
     * @param record 结算单行表
     * @param page
     * @return List<FscOrderItemPO>
     */
    List<FscOrderItemPO> getListPage(FscOrderItemPO record, Page<FscOrderItemPO> page);

    /**
     * 批量插入
     *
     * @param records
     */
    void insertBatch(List<FscOrderItemPO> records);

    /**
     * Returns a single PO rather than a list, so the statement is expected to yield at most one
     * row for the given filter.
     */
    FscOrderItemPO getTaxAmtByFscOrder(FscOrderItemPO record);

    /**
     * By its name, excludes lines whose SKU count is zero; callers should not expect zero-quantity
     * lines in the result.
     */
    List<FscOrderItemPO> getListBySkuNumNotZero(FscOrderItemPO record);

    List<FscOrderItemPO> getListFscOrder(FscOrderItemPO record);
}
