package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderInvoicePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 订单开票中间关系(FSC_ORDER_INVOICE)数据库操作接口类
 */
@Mapper
@Repository
public interface FscOrderInvoiceMapper {


    /**
     * 新增
     *
     * @param po
     */
    int insert(FscOrderInvoicePO po);

    /**
     * 删除
     *
     * @param po
     */
    int deleteBy(FscOrderInvoicePO po);

    /**
     * 修改
     *
     * @param po
     */
    int updateById(FscOrderInvoicePO po);

    /**
     * 根据条件更新
     *
     * @param set
     */
    int updateBy(@Param("set") FscOrderInvoicePO set, @Param("where") FscOrderInvoicePO where);

    /**
     * 根据条件判重
     *
     * @param po
     */
    int getCheckBy(FscOrderInvoicePO po);

    /**
     * 查询详情
     *
     * @param po
     */
    FscOrderInvoicePO getModelBy(FscOrderInvoicePO po);


    /**
     * 查询列表
     *
     * @param po
     */
    List<FscOrderInvoicePO> getList(FscOrderInvoicePO po);

    /**
     * 查询列表分页
     *
     * @param po
     * @param page
     */
    List<FscOrderInvoicePO> getListPage(FscOrderInvoicePO po, Page<FscOrderInvoicePO> page);


    /**
     * 添加batch
     */
    void insertBatch(List<FscOrderInvoicePO> po);


    /**
     * Rows are updated from the list bound as "fscOrderInvoicePOList", the name the mapped SQL
     * must use; the return value is the affected-row count.
     */
    int updateBatch(@Param("fscOrderInvoicePOList") List<FscOrderInvoicePO> fscOrderInvoicePOList);
}
