/*
 * MyBatis mapper for order detail rows: lookup, list, insert and quantity updates, either one row
 * at a time or for a whole list.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscUocOrdRhDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscUocOrdRhDetailMapper {

    FscUocOrdRhDetailPO getModelBy(FscUocOrdRhDetailPO fscUocOrdRhDetailPO);

    int updateQuantity(FscUocOrdRhDetailPO fscUocOrdRhDetailPO);

    int insert(FscUocOrdRhDetailPO fscUocOrdRhDetailPO);

    List<FscUocOrdRhDetailPO> getList(FscUocOrdRhDetailPO fscUocOrdRhDetailPO);

    List<FscUocOrdRhDetailPO> getNoMathList(FscUocOrdRhDetailPO rhDetailPO);

    /**
     * Runs one statement over the whole list and returns its int result.
     */
    int updateQuantityBatch(List<FscUocOrdRhDetailPO> detailUpdateList);
}
