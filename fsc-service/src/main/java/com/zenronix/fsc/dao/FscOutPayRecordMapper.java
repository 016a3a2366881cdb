/*
 * Declares the MyBatis statements for out-pay records: a paged query of records not yet written
 * off, two update forms, a list query and a batch insert.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOutPayRecordPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOutPayRecordMapper {

    /**
     * The filter and the Page are bound as fscOutPayRecordPO and page, so the statement must refer
     * to them under these names.
     */
    List<FscOutPayRecordPO> getunWriteOffList(@Param("fscOutPayRecordPO") FscOutPayRecordPO fscOutPayRecordPO, @Param("page") Page<FscOutPayRecordPO> page);

    /**
     * Binds the two records as fscOutPayRecordPO and fscOutPayRecordPO1; the int is the
     * affected-row count.
     */
    int updateBy(@Param("fscOutPayRecordPO") FscOutPayRecordPO fscOutPayRecordPO, @Param("fscOutPayRecordPO1") FscOutPayRecordPO fscOutPayRecordPO1);

    int updateByRecordIds(FscOutPayRecordPO fscOutPayRecordPO);

    List<FscOutPayRecordPO> getList(FscOutPayRecordPO fscOutPayRecordPO);

    /**
     * The list parameter keeps the name p0; the int is the row count the batch insert reports.
     */
    int insertBatch(List<FscOutPayRecordPO> p0);
}
