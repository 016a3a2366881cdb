/*
 * MyBatis mapper for major subject segment rows, shaped like the other segment mappers: lookup by
 * a list of strings, two-object update, batch insert and a paged query.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscFinanceMajorSubjectSegmentPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceMajorSubjectSegmentMapper {

    List<FscFinanceMajorSubjectSegmentPO> listByCode(List<String> list);

    int updateBy(@Param("fscFinanceMajorSubjectSegmentPO") FscFinanceMajorSubjectSegmentPO fscFinanceMajorSubjectSegmentPO, @Param("fscFinanceMajorSubjectSegmentPO1") FscFinanceMajorSubjectSegmentPO fscFinanceMajorSubjectSegmentPO1);

    int insertBatch(List<FscFinanceMajorSubjectSegmentPO> list);

    List<FscFinanceMajorSubjectSegmentPO> getListPage(@Param("fscFinanceMajorSubjectSegmentPO") FscFinanceMajorSubjectSegmentPO fscFinanceMajorSubjectSegmentPO, @Param("page") Page<FscFinanceMajorSubjectSegmentPO> page);
}
