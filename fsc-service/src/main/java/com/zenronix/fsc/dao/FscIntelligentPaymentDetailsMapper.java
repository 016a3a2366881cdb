/*
 * MyBatis mapper for intelligent payment detail rows: filtered lists, a single-row check lookup
 * and a batch insert.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscIntelligentPaymentDetailsPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscIntelligentPaymentDetailsMapper {

    List<FscIntelligentPaymentDetailsPO> getList(FscIntelligentPaymentDetailsPO fscIntelligentPaymentDetailsPO);

    /**
     * Returns one object: null when nothing matches, and MyBatis throws if more than one row comes
     * back.
     */
    FscIntelligentPaymentDetailsPO checkDetails(FscIntelligentPaymentDetailsPO fscIntelligentPaymentDetailsPO);

    int insertBatch(List<FscIntelligentPaymentDetailsPO> list);

    List<FscIntelligentPaymentDetailsPO> getListNotReceiptFile(FscIntelligentPaymentDetailsPO fscIntelligentPaymentDetailsPO);
}
