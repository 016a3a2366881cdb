/*
 * Declares a data access interface for settlement pre-invoice rows in JnFscSettlePreInvoicePO,
 * offering generic CRUD, counts, paging and batch insert. Unlike most mappers here, it is
 * annotated with @Repository only, not @Mapper.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.JnFscSettlePreInvoicePO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface JnFscSettlePreInvoiceMapper {

    /**新增数据**/
    int insert(JnFscSettlePreInvoicePO po);

    /**删除数据**/
    int deleteBy(JnFscSettlePreInvoicePO po);

    /**更新数据**/
    @Deprecated
    int updateById(JnFscSettlePreInvoicePO po);

    /**
     * New values come from set and the filter from where, and both names must appear in the mapped
     * statement.
     */
    int updateBy(@Param("set") JnFscSettlePreInvoicePO po, @Param("where") JnFscSettlePreInvoicePO where);

    /**查询符合条件的记录总数**/
    int getCheckBy(JnFscSettlePreInvoicePO po);

    /**查询一个对象**/
    JnFscSettlePreInvoicePO getModelBy(JnFscSettlePreInvoicePO po);

    /**查询列表数据**/
    List<JnFscSettlePreInvoicePO> getList(JnFscSettlePreInvoicePO po);

    /**查询列表分页数据**/
    List<JnFscSettlePreInvoicePO> getListPage(JnFscSettlePreInvoicePO po, Page<JnFscSettlePreInvoicePO> page);

    /**批量插入数据**/
    void insertBatch(List<JnFscSettlePreInvoicePO> list);
}
