/*
 * Reads and writes invoice return records keyed by bill number, with a filtered list and a paged
 * list. Each int result is the affected-row count MyBatis reports for the statement.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnVO;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface InvoiceReturnMapper {

    InvoiceReturn selectByPrimaryKey(String billNo);

    List<InvoiceReturn> selectListBy(InvoiceReturnVO invoiceReturnVO);

    int updateByPrimaryKeySelective(InvoiceReturn invoiceReturn);

    /**
     * The filter and the Page are bound as queryBO and page, so the mapped SQL must use those
     * prefixes.
     */
    List<InvoiceReturn> selectPageList(@Param("queryBO") InvoiceReturnVO queryBO, @Param("page") Page<Map<String,Object>> page);

    int insert(InvoiceReturn invoiceReturn);
}
