/*
 * MyBatis mapper with a single insert for invoice cancel log rows.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscInvoiceCancelLogPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscInvoiceCancelLogMapper {

    int insert(FscInvoiceCancelLogPO fscInvoiceCancelLogPO);
}
