/*
 * Declares a data access interface for settlement split rows in JnFscSettleSplitInfoPO, with
 * generic CRUD, counts, paging and batch insert. Like the pre-invoice mapper, it carries
 * @Repository but not @Mapper.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.JnFscSettleSplitInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface JnFscSettleSplitInfoMapper {

    /**新增数据**/
    int insert(JnFscSettleSplitInfoPO po);

    /**删除数据**/
    int deleteBy(JnFscSettleSplitInfoPO po);

    /**更新数据**/
    @Deprecated
    int updateById(JnFscSettleSplitInfoPO po);

    /**
     * The argument named set supplies the new values and the one named where selects the rows, and
     * statements must use those names.
     */
    int updateBy(@Param("set") JnFscSettleSplitInfoPO po, @Param("where") JnFscSettleSplitInfoPO where);

    /**查询符合条件的记录总数**/
    int getCheckBy(JnFscSettleSplitInfoPO po);

    /**查询一个对象**/
    JnFscSettleSplitInfoPO getModelBy(JnFscSettleSplitInfoPO po);

    /**查询列表数据**/
    List<JnFscSettleSplitInfoPO> getList(JnFscSettleSplitInfoPO po);

    /**查询列表分页数据**/
    List<JnFscSettleSplitInfoPO> getListPage(JnFscSettleSplitInfoPO po, Page<JnFscSettleSplitInfoPO> page);

    /**批量插入数据**/
    void insertBatch(List<JnFscSettleSplitInfoPO> list);
}
