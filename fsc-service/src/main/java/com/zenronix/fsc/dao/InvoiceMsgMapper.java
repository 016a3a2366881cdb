/*
 * MyBatis mapper for invoice messages: it inserts a record and looks one up by a string and two
 * Long keys.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.InvoiceMsgPO;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface InvoiceMsgMapper {

    InvoiceMsgPO queryPoByMsgGetId(@Param("string") String string, @Param("long1Arg") Long long1Arg, @Param("long2Arg") Long long2Arg);

    int insert(InvoiceMsgPO record);
}
