/*
 * MyBatis mapper for write-off adjust detail rows: a filtered list, a delete by example, a batch
 * insert and a paged query that returns a response VO rather than the detail PO.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.DycFscCancelWriteOffAdjustDetailPageServiceRspVO;
import java.util.ArrayList;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscFinanceWriteOffAdjustDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceWriteOffAdjustDetailMapper {

    List<FscFinanceWriteOffAdjustDetailPO> getList(FscFinanceWriteOffAdjustDetailPO fscFinanceWriteOffAdjustDetailPO);

    int deleteBy(FscFinanceWriteOffAdjustDetailPO detailPO);

    /**
     * Declared with ArrayList, so a caller holding only a List, such as one from Arrays.asList,
     * must copy it into an ArrayList first.
     */
    int insertBatch(ArrayList<FscFinanceWriteOffAdjustDetailPO> list);

    List<DycFscCancelWriteOffAdjustDetailPageServiceRspVO> queryCanCancelDetailList(@Param("detailPO") FscFinanceWriteOffAdjustDetailPO detailPO, @Param("page") Page<DycFscCancelWriteOffAdjustDetailPageServiceRspVO> page);
}
