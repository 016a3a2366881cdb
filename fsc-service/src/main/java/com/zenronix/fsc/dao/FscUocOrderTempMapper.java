/*
 * MyBatis mapper over the temp order table that, for the same FscInvoiceQueryXxdzPO criteria,
 * reads either FscInvoiceHcPO rows or invoice order item rows.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscInvoiceHcPO;
import com.zenronix.fsc.po.FscInvoiceOrderItemPO;
import com.zenronix.fsc.po.FscInvoiceQueryXxdzPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_uoc_order_temp
 */
@Mapper
public interface FscUocOrderTempMapper {

    List<FscInvoiceHcPO> getHcListFirst(FscInvoiceQueryXxdzPO fscInvoiceQueryXxdzPO);

    List<FscInvoiceOrderItemPO> getItemList(FscInvoiceQueryXxdzPO fscInvoiceQueryXxdzPO);
}
