package com.zenronix.fsc.dao;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_invoice_customer_mapping
 */
@Mapper
public interface FscInvoiceCustomerMappingMapper {
}
