/*
 * Pages receipt records filtered by a ReceiptInfoPO and returns them as ReceiptInfoBO rows.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.busi.api.bo.ReceiptInfoBO;
import com.zenronix.fsc.settle.dao.po.ReceiptInfoPO;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface ReceiptInfoMapper {

    /**
     * The filter, Page and orderBy are bound as receiptInfoPO, page and orderBy for the mapped
     * SQL.
     */
    List<ReceiptInfoBO> getListPage(@Param("receiptInfoPO") ReceiptInfoPO receiptInfoPO, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);
}
