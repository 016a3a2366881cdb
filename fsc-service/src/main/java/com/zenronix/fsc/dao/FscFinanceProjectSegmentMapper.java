/*
 * MyBatis mapper for project segment rows, with the segment mappers' shared lookup by string list,
 * two-object update, batch insert and paged query.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscFinanceProjectSegmentPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceProjectSegmentMapper {

    List<FscFinanceProjectSegmentPO> listByCode(List<String> list);

    /**
     * The int is the number of rows the update changed, so 0 signals that nothing matched rather
     * than an error.
     */
    int updateBy(@Param("fscFinanceProjectSegmentPO") FscFinanceProjectSegmentPO fscFinanceProjectSegmentPO, @Param("fscFinanceProjectSegmentPO1") FscFinanceProjectSegmentPO fscFinanceProjectSegmentPO1);

    int insertBatch(List<FscFinanceProjectSegmentPO> list);

    List<FscFinanceProjectSegmentPO> getListPage(@Param("fscFinanceProjectSegmentPO") FscFinanceProjectSegmentPO fscFinanceProjectSegmentPO, @Param("page") Page<FscFinanceProjectSegmentPO> page);
}
