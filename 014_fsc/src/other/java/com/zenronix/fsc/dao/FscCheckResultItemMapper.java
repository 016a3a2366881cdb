/*
 * Declares the MyBatis mapper for FscCheckResultItemPO rows: the usual PO-driven insert, update,
 * delete and lookup methods, plus a select and a delete that each take a list of Long ids.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscCheckResultItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscCheckResultItemMapper {

    int insert(FscCheckResultItemPO record);

    int deleteBy(FscCheckResultItemPO record);

    int updateById(FscCheckResultItemPO clause);

    int updateBy(@Param("set") FscCheckResultItemPO set, @Param("where") FscCheckResultItemPO where);

    int getCheckBy(FscCheckResultItemPO record);

    FscCheckResultItemPO getModelBy(FscCheckResultItemPO record);

    List<FscCheckResultItemPO> getList(FscCheckResultItemPO record);

    List<FscCheckResultItemPO> getListPage(FscCheckResultItemPO record, Page<FscCheckResultItemPO> page);

    void insertBatch(List<FscCheckResultItemPO> list);

    /**
     * The list is exposed under the name deleteAcceptOrderIdList here too, so the statement must
     * use that name rather than acceptOrderIdList.
     */
    List<FscCheckResultItemPO> selectByAcceptOrderId(@Param("deleteAcceptOrderIdList") List<Long> acceptOrderIdList);

    int deleteByAcceptOrderId(@Param("deleteAcceptOrderIdList") List<Long> acceptOrderIdList);

}
