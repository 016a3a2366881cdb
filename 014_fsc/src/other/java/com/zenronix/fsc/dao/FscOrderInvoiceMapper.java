/*
 * Declares the MyBatis mapper for FscOrderInvoicePO rows: PO-driven insert, delete, update by id
 * or by a set/where pair, lookups, paged lookup and batch insert.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderInvoicePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 确认单开票信息表 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscOrderInvoiceMapper {

    int insert(FscOrderInvoicePO record);

    int deleteBy(FscOrderInvoicePO record);

    int updateById(FscOrderInvoicePO clause);

    /**
     * Both arguments share one PO type, so only the names set and where let the statement tell
     * them apart.
     */
    int updateBy(@Param("set") FscOrderInvoicePO set, @Param("where") FscOrderInvoicePO where);

    int getCheckBy(FscOrderInvoicePO record);

    FscOrderInvoicePO getModelBy(FscOrderInvoicePO record);

    List<FscOrderInvoicePO> getList(FscOrderInvoicePO record);

    List<FscOrderInvoicePO> getListPage(FscOrderInvoicePO record, Page<FscOrderInvoicePO> page);

    void insertBatch(List<FscOrderInvoicePO> list);

}
