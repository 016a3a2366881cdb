/*
 * MyBatis mapper for product segment rows, with the segment mappers' shared lookup by a list of
 * strings, two-object update, batch insert and paged query.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscFinanceProductSegmentPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceProductSegmentMapper {

    List<FscFinanceProductSegmentPO> listByCode(List<String> list);

    int updateBy(@Param("fscFinanceProductSegmentPO") FscFinanceProductSegmentPO fscFinanceProductSegmentPO, @Param("fscFinanceProductSegmentPO1") FscFinanceProductSegmentPO fscFinanceProductSegmentPO1);

    int insertBatch(List<FscFinanceProductSegmentPO> list);

    List<FscFinanceProductSegmentPO> getListPage(@Param("fscFinanceProductSegmentPO") FscFinanceProductSegmentPO fscFinanceProductSegmentPO, @Param("page") Page<FscFinanceProductSegmentPO> page);
}
