/*
 * Lists company segments by code, batch-inserts them, and conditionally updates them.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinanceCompanySegmentPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceCompanySegmentMapper {

    List<FscFinanceCompanySegmentPO> listByCode(List<String> list);

    /**
     * The two POs bind as fscFinanceCompanySegmentPO and fscFinanceCompanySegmentPO1; the XML
     * assigns values and conditions.
     */
    int updateBy(@Param("fscFinanceCompanySegmentPO") FscFinanceCompanySegmentPO fscFinanceCompanySegmentPO, @Param("fscFinanceCompanySegmentPO1") FscFinanceCompanySegmentPO fscFinanceCompanySegmentPO1);

    int insertBatch(List<FscFinanceCompanySegmentPO> list);
}
