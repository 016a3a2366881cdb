/*
 * Summary outstock bills: delete and lookup by bill number, a single-row selective lookup, an
 * insert and a paged list.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.OutstockTotal;
import com.zenronix.fsc.settle.dao.vo.OutstockTotalVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper.
 */
@Mapper
public interface OutstockTotalMapper {

    int deleteByPrimaryKey(String docNumStr);

    /**
     * Returns one row. MyBatis raises an error if the filter matches several rows, and returns
     * null if it matches none.
     */
    OutstockTotal selectSelective(OutstockTotalVO outstockTotalVO);

    OutstockTotal selectByPrimaryKey(String billNo);

    int insert(OutstockTotal outstockTotal);

    List<OutstockTotal> getListPage(@Param("outstockTotalVO") OutstockTotalVO outstockTotalVO, @Param("page") Page<Map<String, Object>> page);
}
