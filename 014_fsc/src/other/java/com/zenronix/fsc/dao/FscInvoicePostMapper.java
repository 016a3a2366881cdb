/*
 * Declares the MyBatis mapper for FscInvoicePostPO rows: PO-driven writes and lookups plus a
 * lookup by a list of ids.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscInvoicePostPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 发票邮寄信息表 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscInvoicePostMapper {

    int insert(FscInvoicePostPO record);

    int deleteBy(FscInvoicePostPO record);

    int updateById(FscInvoicePostPO clause);

    int updateBy(@Param("set") FscInvoicePostPO set, @Param("where") FscInvoicePostPO where);

    int getCheckBy(FscInvoicePostPO record);

    FscInvoicePostPO getModelBy(FscInvoicePostPO record);

    List<FscInvoicePostPO> getList(FscInvoicePostPO record);

    List<FscInvoicePostPO> getListPage(FscInvoicePostPO record, Page<FscInvoicePostPO> page);

    void insertBatch(List<FscInvoicePostPO> list);

    List<FscInvoicePostPO> getListByIds(List<Long> ids);
}
