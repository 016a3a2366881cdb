/*
 * MyBatis mapper for write-off adjust rows. It has list and single-row reads, two update
 * statements that each take two objects, and a single insert. It also has two transit queries and
 * a paged approval query that returns DycFscFinanceWriteOffApprovalPageServiceRspPO rows.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.DycFscFinanceWriteOffApprovalPageServiceRspPO;

import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceWriteOffAdjustMapper {

    List<FscFinanceWriteOffAdjustPO> getList(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO);

    /**
     * Yields one row or null; several matches make MyBatis throw.
     */
    FscFinanceWriteOffAdjustPO getModelBy(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO);

    /**
     * The second argument is bound as "where" and the first as "adjustPo". updateBy1 below uses
     * different names, so the two statements are not interchangeable.
     */
    int updateBy(@Param("adjustPo") FscFinanceWriteOffAdjustPO adjustPo, @Param("where") FscFinanceWriteOffAdjustPO where);

    int insert(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPo);

    List<FscFinanceWriteOffAdjustPO> queryTransitList(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO);

    int updateBy1(@Param("fscFinanceWriteOffAdjustPOUpdate") FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPOUpdate, @Param("fscFinanceWriteOffAdjustPO2") FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO2);

    List<FscFinanceWriteOffAdjustPO> queryTransitAdjustOrderList(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO);

    List<DycFscFinanceWriteOffApprovalPageServiceRspPO> financeWriteOffApprovalQryPage(@Param("adjustPO") FscFinanceWriteOffAdjustPO adjustPO, @Param("page") Page<DycFscFinanceWriteOffApprovalPageServiceRspPO> page);
}
