/*
 * Declares the MyBatis mapper for invoice item rows in FscInvoiceItemPO. It combines generic CRUD
 * and paging with batch updates of refund amounts and deletes keyed by invoice or item id lists.
 */
package com.zenronix.fsc.dao;


import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscInvoiceItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscInvoiceItemMapper {

    /**新增数据**/
    int insert(FscInvoiceItemPO po);

    /**删除数据**/
    int deleteBy(FscInvoiceItemPO po);

    /**更新数据**/
    @Deprecated
    int updateById(FscInvoiceItemPO po);

    /**
     * The argument named set carries the new values and the one named where carries the filter,
     * and statements must reference each by that name.
     */
    int updateBy(@Param("set") FscInvoiceItemPO po, @Param("where") FscInvoiceItemPO where);

    /**查询符合条件的记录总数**/
    int getCheckBy(FscInvoiceItemPO po);

    /**查询一个对象**/
    FscInvoiceItemPO getModelBy(FscInvoiceItemPO po);

    /**查询列表数据**/
    List<FscInvoiceItemPO> getList(FscInvoiceItemPO po);

    /**查询列表分页数据**/
    List<FscInvoiceItemPO> getListPage(FscInvoiceItemPO po, Page<FscInvoiceItemPO> page);

    /**批量插入数据**/
    int insertBatch(List<FscInvoiceItemPO> list);

    List<FscInvoiceItemPO> getJnInvoiceItemListPage(FscInvoiceItemPO po, Page<FscInvoiceItemPO> page);

    /**
     * Takes the whole PO list as one unnamed parameter, so the statement reaches it through
     * MyBatis's default collection names.
     */
    int updateBatchRefundAmt(List<FscInvoiceItemPO> list);

    List<FscInvoiceItemPO> getListForRefund(FscInvoiceItemPO fscInvoiceItemPO);

    int delByInvoiceIds(List<Long> list);

    List<FscInvoiceItemPO> getListWithNo(FscInvoiceItemPO fscInvoiceItemPO);

    /**
     * This method, updateRefundAmtByIds and updateRefundAmtByItemIdsSub each take only an id list,
     * so the refund amount they write comes from the mapped statement itself.
     */
    int updateRefundAmtByIdsSub(List<Long> delInvoiceIds);

    int updateRefundAmtByIds(List<Long> invoiceIdList);

    int updateRefundAmtByItemIdsSub(List<Long> invoiceItemIds);

    List<FscInvoiceItemPO> getListByFscOrderIds(FscInvoiceItemPO fscInvoiceItemPO);
}
