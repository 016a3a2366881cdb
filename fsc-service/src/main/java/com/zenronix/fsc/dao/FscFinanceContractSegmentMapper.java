/*
 * MyBatis mapper for contract segment rows: a lookup by a list of strings, a two-object update and
 * a batch insert, each bound by method name to a mapper statement of the same id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinanceContractSegmentPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceContractSegmentMapper {

    List<FscFinanceContractSegmentPO> listByCode(List<String> list);

    int updateBy(@Param("fscFinanceContractSegmentPO") FscFinanceContractSegmentPO fscFinanceContractSegmentPO, @Param("fscFinanceContractSegmentPO1") FscFinanceContractSegmentPO fscFinanceContractSegmentPO1);

    int insertBatch(List<FscFinanceContractSegmentPO> list);
}
