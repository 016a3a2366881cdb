/*
 * MyBatis mapper for production link segment rows, with the same four operations as the other
 * segment mappers: lookup by string list, two-object update, batch insert and paged query.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscFinanceProductionLinkSegmentPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceProductionLinkSegmentMapper {

    List<FscFinanceProductionLinkSegmentPO> listByCode(List<String> list);

    int updateBy(@Param("fscFinanceProductionLinkSegmentPO") FscFinanceProductionLinkSegmentPO fscFinanceProductionLinkSegmentPO, @Param("fscFinanceProductionLinkSegmentPO1") FscFinanceProductionLinkSegmentPO fscFinanceProductionLinkSegmentPO1);

    int insertBatch(List<FscFinanceProductionLinkSegmentPO> list);

    List<FscFinanceProductionLinkSegmentPO> getListPage(@Param("fscFinanceProductionLinkSegmentPO") FscFinanceProductionLinkSegmentPO fscFinanceProductionLinkSegmentPO, @Param("page") Page<FscFinanceProductionLinkSegmentPO> page);
}
