/*
 * MyBatis mapper for sub subject segment rows, shaped like the other segment mappers, with a
 * string-list lookup, two-object update, batch insert and paged query.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscFinanceSubSubjectSegmentPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceSubSubjectSegmentMapper {

    List<FscFinanceSubSubjectSegmentPO> listByCode(List<String> list);

    int updateBy(@Param("fscFinanceSubSubjectSegmentPO") FscFinanceSubSubjectSegmentPO fscFinanceSubSubjectSegmentPO, @Param("fscFinanceSubSubjectSegmentPO1") FscFinanceSubSubjectSegmentPO fscFinanceSubSubjectSegmentPO1);

    int insertBatch(List<FscFinanceSubSubjectSegmentPO> list);

    List<FscFinanceSubSubjectSegmentPO> getListPage(@Param("fscFinanceSubSubjectSegmentPO") FscFinanceSubSubjectSegmentPO fscFinanceSubSubjectSegmentPO, @Param("page") Page<FscFinanceSubSubjectSegmentPO> page);
}
