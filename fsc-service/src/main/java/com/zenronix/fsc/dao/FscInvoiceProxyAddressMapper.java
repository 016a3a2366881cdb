/*
 * MyBatis mapper for invoice proxy address rows. It offers insert, batch insert, delete and update
 * by condition, and existence, single, list and paged queries, each run by the mapped statement of
 * the same name. Callers of the deprecated updateById are pointed to updateBy.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscInvoiceProxyAddressPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscInvoiceProxyAddressMapper {
    int insert(FscInvoiceProxyAddressPO record);

    int deleteBy(FscInvoiceProxyAddressPO record);

    /**
     * @param record
     * @return
     * @deprecated please use {@link #updateBy(FscInvoiceProxyAddressPO, FscInvoiceProxyAddressPO)}
     */
    @Deprecated
    int updateById(FscInvoiceProxyAddressPO record);

    /**
     * The two objects are bound under the names set and where, so the SQL addresses their
     * properties through those prefixes.
     */
    int updateBy(@Param("set") FscInvoiceProxyAddressPO set, @Param("where") FscInvoiceProxyAddressPO where);

    int getCheckBy(FscInvoiceProxyAddressPO record);

    FscInvoiceProxyAddressPO getModelBy(FscInvoiceProxyAddressPO record);

    List<FscInvoiceProxyAddressPO> getList(FscInvoiceProxyAddressPO record);

    List<FscInvoiceProxyAddressPO> getListPage(FscInvoiceProxyAddressPO record, Page<FscInvoiceProxyAddressPO> page);

     void insertBatch(List<FscInvoiceProxyAddressPO> records);
}
