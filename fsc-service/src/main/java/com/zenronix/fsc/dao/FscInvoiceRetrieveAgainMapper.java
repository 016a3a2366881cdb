/*
 * MyBatis mapper for invoice retrieve-again records, with generic insert, batch insert,
 * conditional delete and update, existence check, single-row, list and paged lookups.
 * Single-object methods expose that record's properties to the SQL, and write methods return
 * affected row counts.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscInvoiceRetrieveAgainPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscInvoiceRetrieveAgainMapper {
    int insert(FscInvoiceRetrieveAgainPO record);

    int deleteBy(FscInvoiceRetrieveAgainPO record);

    /**
     * @param record
     * @return
     * @deprecated please use {@link #updateBy(FscInvoiceRetrieveAgainPO, FscInvoiceRetrieveAgainPO)}
     */
    @Deprecated
    int updateById(FscInvoiceRetrieveAgainPO record);

    /**
     * set and where are bound by name, so one record's properties and the other's reach the SQL
     * under separate prefixes.
     */
    int updateBy(@Param("set") FscInvoiceRetrieveAgainPO set, @Param("where") FscInvoiceRetrieveAgainPO where);

    int getCheckBy(FscInvoiceRetrieveAgainPO record);

    FscInvoiceRetrieveAgainPO getModelBy(FscInvoiceRetrieveAgainPO record);

    List<FscInvoiceRetrieveAgainPO> getList(FscInvoiceRetrieveAgainPO record);

    List<FscInvoiceRetrieveAgainPO> getListPage(FscInvoiceRetrieveAgainPO record, Page<FscInvoiceRetrieveAgainPO> page);

     void insertBatch(List<FscInvoiceRetrieveAgainPO> records);
}
