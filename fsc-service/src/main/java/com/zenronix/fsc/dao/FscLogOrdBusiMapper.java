/*
 * Declares the MyBatis mapper for FscLogOrdBusiPO rows, offering the nine PO-driven insert,
 * delete, update, check, lookup, paged-lookup and batch-insert methods.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscLogOrdBusiPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * fsc单据操作整个流程每次业务操作记录对应动作  DAO接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscLogOrdBusiMapper {

    int insert(FscLogOrdBusiPO record);

    int deleteBy(FscLogOrdBusiPO record);

    int updateById(FscLogOrdBusiPO clause);

    int updateBy(@Param("set") FscLogOrdBusiPO set, @Param("where") FscLogOrdBusiPO where);

    /**
     * Declared int, so a null result from the statement makes MyBatis throw rather than return
     * zero.
     */
    int getCheckBy(FscLogOrdBusiPO record);

    FscLogOrdBusiPO getModelBy(FscLogOrdBusiPO record);

    List<FscLogOrdBusiPO> getList(FscLogOrdBusiPO record);

    List<FscLogOrdBusiPO> getListPage(FscLogOrdBusiPO record, Page<FscLogOrdBusiPO> page);

    void insertBatch(List<FscLogOrdBusiPO> list);

}
