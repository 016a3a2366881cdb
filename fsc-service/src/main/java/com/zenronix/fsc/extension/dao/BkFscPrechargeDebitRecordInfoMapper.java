/*
 * Maps precharge debit record rows through MyBatis with the shared insert, delete, update, check,
 * lookup, paged list and batch insert calls. @Mapper and @Repository let scanning register it and
 * Spring inject it.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscPrechargeDebitRecordInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkFscPrechargeDebitRecordInfoMapper {

    int insert(BkFscPrechargeDebitRecordInfoPO record);

    int deleteBy(BkFscPrechargeDebitRecordInfoPO record);

    @Deprecated
    int updateById(BkFscPrechargeDebitRecordInfoPO record);

    /**
     * Both arguments have the same type, and only the set and where names tell the statement which
     * object holds the new values.
     */
    int updateBy(@Param("set") BkFscPrechargeDebitRecordInfoPO set, @Param("where") BkFscPrechargeDebitRecordInfoPO where);

    int getCheckBy(BkFscPrechargeDebitRecordInfoPO record);

    BkFscPrechargeDebitRecordInfoPO getModelBy(BkFscPrechargeDebitRecordInfoPO record);

    List<BkFscPrechargeDebitRecordInfoPO> getList(BkFscPrechargeDebitRecordInfoPO record);

    List<BkFscPrechargeDebitRecordInfoPO> getListPage(BkFscPrechargeDebitRecordInfoPO record, Page<BkFscPrechargeDebitRecordInfoPO> page);

    void insertBatch(List<BkFscPrechargeDebitRecordInfoPO> records);
}
