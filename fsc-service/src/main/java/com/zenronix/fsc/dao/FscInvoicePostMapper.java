package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscInvoicePostPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 发票邮寄(FSC_INVOICE_POST)数据库操作接口类
 */
@Mapper
@Repository
public interface FscInvoicePostMapper {


    /**
     * 新增
     *
     * @param po
     */
    int insert(FscInvoicePostPO po);

    /**
     * 删除
     *
     * @param po
     */
    int deleteBy(FscInvoicePostPO po);

    /**
     * 修改
     *
     * @param po
     */
    int updateById(FscInvoicePostPO po);

    /**
     * 根据条件更新
     *
     * @param set
     */
    int updateBy(@Param("set") FscInvoicePostPO set, @Param("where") FscInvoicePostPO where);

    /**
     * 根据条件判重
     *
     * @param po
     */
    int getCheckBy(FscInvoicePostPO po);

    /**
     * 查询详情
     *
     * @param po
     */
    FscInvoicePostPO getModelBy(FscInvoicePostPO po);


    /**
     * 查询列表
     *
     * @param po
     */
    List<FscInvoicePostPO> getList(FscInvoicePostPO po);

    /**
     * 查询列表分页
     *
     * @param po
     * @param page
     */
    List<FscInvoicePostPO> getListPage(FscInvoicePostPO po, Page<FscInvoicePostPO> page);


    /**
     * 添加batch
     */
    void insertBatch(List<FscInvoicePostPO> po);

    /**
     * 根据邮寄Id列表 查询邮寄列表
     *
     * @param ids
     */
    List<FscInvoicePostPO> getListByIds(List<Long> ids);

    /**
     * 根据邮寄Id查询邮寄信息
     *
     * @param mailId
     */
    FscInvoicePostPO getModelByMailId(Long mailId);
}
