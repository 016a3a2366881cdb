/*
 * MyBatis mapper for cost center segment rows, with the same lookup, two-object update and batch
 * insert as the contract segment mapper, plus a paged query.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscFinanceCostCenterSegmentPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceCostCenterSegmentMapper {

    List<FscFinanceCostCenterSegmentPO> listByCode(List<String> list);

    int updateBy(@Param("fscFinanceCostCenterSegmentPO") FscFinanceCostCenterSegmentPO fscFinanceCostCenterSegmentPO, @Param("fscFinanceCostCenterSegmentPO1") FscFinanceCostCenterSegmentPO fscFinanceCostCenterSegmentPO1);

    int insertBatch(List<FscFinanceCostCenterSegmentPO> list);

    List<FscFinanceCostCenterSegmentPO> getListPage(@Param("fscFinanceCostCenterSegmentPO") FscFinanceCostCenterSegmentPO fscFinanceCostCenterSegmentPO, @Param("page") Page<FscFinanceCostCenterSegmentPO> page);
}
