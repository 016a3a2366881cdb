/*
 * MyBatis mapper for credit log records, where each method uses an FscCreditLogPO as the row data
 * or as the match condition.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.dao.po.FscCreditLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscCreditLogMapper {
    int insert(FscCreditLogPO po);

    int deleteBy(FscCreditLogPO po);

    int updateById(FscCreditLogPO po);

    int updateBy(@Param("set") FscCreditLogPO po, @Param("where") FscCreditLogPO whereCondition);

    int getCheckBy(FscCreditLogPO po);

    FscCreditLogPO getModelBy(FscCreditLogPO po);

    List<FscCreditLogPO> getList(FscCreditLogPO po);

    List<FscCreditLogPO> getListPage(FscCreditLogPO po, Page<FscCreditLogPO> pageBean);

    void insertBatch(List<FscCreditLogPO> list);
}
