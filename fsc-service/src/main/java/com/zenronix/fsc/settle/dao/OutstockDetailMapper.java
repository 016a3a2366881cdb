/*
 * Outstock detail lines: paged and filtered lists, a selective insert and update, and lookups by
 * outstock number, including a list of inspection ids.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.OutstockDetail;
import com.zenronix.fsc.settle.dao.vo.OutstockDetailVO;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface OutstockDetailMapper {

    /**
     * orderBy is a plain String bound next to the filter and the Page; the mapped statement
     * decides how it enters the SQL.
     */
    List<OutstockDetail> getListPage(@Param("outstockDetail") OutstockDetail outstockDetail, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);

    List<OutstockDetail> selectList(OutstockDetailVO outstockDetailVO);

    int insertSelective(OutstockDetail outstockDetail);

    int updateByPrimaryKeySelective(OutstockDetail forUpdate);

    List<OutstockDetail> selectByCondition(String outstockNo);

    /**
     * Returns Long ids rather than whole rows for one outstock number.
     */
    List<Long> selectInspectionIdList(String outstockNo);
}
