/*
 * A MyBatis mapper for pay log rows, with template-based insert, delete, update and query methods.
 * Some list methods also take a Page for paging.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPayLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Mapper
@Repository
public interface FscPayLogMapper {
    /**
     * Asks Spring to run the insert in a new transaction of its own, suspending the caller's, so a
     * rollback of the caller does not undo the log row.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int insert(FscPayLogPO record);

    int deleteBy(FscPayLogPO record);

    /**
     * Marked deprecated; updateBy with separate set and where templates is the other update route.
     */
    @Deprecated
    int updateById(FscPayLogPO record);

    int updateBy(@Param("set") FscPayLogPO set, @Param("where") FscPayLogPO where);

    int getCheckBy(FscPayLogPO record);

    FscPayLogPO getModelBy(FscPayLogPO record);

    List<FscPayLogPO> getList(FscPayLogPO record);

    List<FscPayLogPO> getListPage(FscPayLogPO record, Page<FscPayLogPO> page);

    void insertBatch(List<FscPayLogPO> recordList);

    List<FscPayLogPO> getPayLogListPage(FscPayLogPO record, Page<FscPayLogPO> objectPage);
}
