/*
 * Fetches the last download record, batch-inserts records and pages through them.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscDownloadRecordPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscDownloadRecordMapper {

    /**
     * Returns one record or null; MyBatis throws if the condition matches more than one row, so
     * the XML must limit the result to one row.
     */
    FscDownloadRecordPO getLastDownloadRecord(FscDownloadRecordPO fscDownloadRecordPO);

    int insertBatch(List<FscDownloadRecordPO> fscDownloadRecordPOList);

    List<FscDownloadRecordPO> selectDownloadRecordList(@Param("fscDownloadRecordPO") FscDownloadRecordPO fscDownloadRecordPO, @Param("page") Page<FscDownloadRecordPO> page);
}
