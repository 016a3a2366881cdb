/*
 * Maps pre-commit receive records through MyBatis with insert, delete, check, single and list
 * lookups, a paged list and batch insert.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscPreCommitReceivePO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface BkFscPreCommitReceiveMapper {

    int insert(BkFscPreCommitReceivePO record);

    int deleteBy(BkFscPreCommitReceivePO record);

    @Deprecated
    int updateById(BkFscPreCommitReceivePO record);

    int updateBy(@Param("set") BkFscPreCommitReceivePO set, @Param("where") BkFscPreCommitReceivePO where);

    int getCheckBy(BkFscPreCommitReceivePO record);

    BkFscPreCommitReceivePO getModelBy(BkFscPreCommitReceivePO record);

    List<BkFscPreCommitReceivePO> getList(BkFscPreCommitReceivePO record);

    List<BkFscPreCommitReceivePO> getListPage(BkFscPreCommitReceivePO record, Page<BkFscPreCommitReceivePO> page);

    void insertBatch(List<BkFscPreCommitReceivePO> records);
}
