package com.zenronix.fsc.dao;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_red_invoice_log
 */
@Mapper
public interface FscRedInvoiceLogMapper {
}
