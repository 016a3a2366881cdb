/*
 * Declares MyBatis statements over BkFscAutoSettlePrePO rows: example-row reads, a batch insert
 * and two update forms, each bound to the mapped statement of the same name.
 */
package com.zenronix.fsc.extension.dao;

import com.zenronix.fsc.extension.po.BkFscAutoSettlePrePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkFscAutoSettlePreMapper {

    /**
     * The mapped SQL refers to the two objects by the names set and where, so one row supplies new
     * values and the other the filter; the returned int is the affected row count.
     */
    int updateBy(@Param("set") BkFscAutoSettlePrePO set, @Param("where") BkFscAutoSettlePrePO where);

    BkFscAutoSettlePrePO getModelBy(BkFscAutoSettlePrePO row);

    List<BkFscAutoSettlePrePO> getList(BkFscAutoSettlePrePO row);

    void insertBatch(List<BkFscAutoSettlePrePO> rows);

    int updateBatchNoById(BkFscAutoSettlePrePO po);

    List<BkFscAutoSettlePrePO> checkPreInfo(BkFscAutoSettlePrePO row);
}
