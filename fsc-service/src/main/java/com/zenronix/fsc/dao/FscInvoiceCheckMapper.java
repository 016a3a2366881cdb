/*
 * MyBatis mapper for invoice check rows, with a single insert and three delete statements.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscInvoiceCheckPO;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscInvoiceCheckMapper {

    int insert(FscInvoiceCheckPO fscInvoiceCheckPO);

    int deleteByCreateTime(FscInvoiceCheckPO fscInvoiceCheckPO);

    int deleteByIdAndType(@Param("invoiceOrderId") String invoiceOrderId, @Param("receiveType") Integer receiveType);

    /**
     * Takes no argument, so which rows it removes is fixed in its SQL.
     */
    int deleteAll();
}
