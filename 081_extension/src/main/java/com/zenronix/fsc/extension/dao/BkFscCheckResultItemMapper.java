package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscCheckResultItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 核对结果明细表
 */
@Mapper
@Repository
public interface BkFscCheckResultItemMapper {
    int insert(FscCheckResultItemPO po);

    int deleteBy(FscCheckResultItemPO po);

    int updateById(FscCheckResultItemPO po);

    /**
     * The "set" object carries the new values and the "where" object selects the rows. The return
     * value is the number of rows changed.
     */
    int updateBy(@Param("set") FscCheckResultItemPO po,@Param("where") FscCheckResultItemPO where);

    /**
     * Returns a count of the rows matching the fields set on the example.
     */
    int getCheckBy(FscCheckResultItemPO po);

    FscCheckResultItemPO getModelBy(FscCheckResultItemPO po);

    List<FscCheckResultItemPO> getList(FscCheckResultItemPO po);

    List<FscCheckResultItemPO> getListPage(FscCheckResultItemPO po,Page<FscCheckResultItemPO> page);

    void insertBatch(List<FscCheckResultItemPO> timsFctCheckDetailPOList);

    /**
     * Selects the detail rows that belong to the acceptance order ids in the list.
     */
    List<FscCheckResultItemPO> selectByAcceptOrderId(@Param("deleteAcceptOrderIdList") List<Long> deleteAcceptOrderIdList);

    /**
     * Deletes the detail rows for the acceptance order ids in the list. The return value is the
     * number of rows deleted.
     */
    int deleteByAcceptOrderId(@Param("deleteAcceptOrderIdList") List<Long> deleteAcceptOrderIdList);
}
