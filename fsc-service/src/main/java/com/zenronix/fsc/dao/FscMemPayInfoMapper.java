/*
 * MyBatis mapper for member payment info rows. It offers single and filtered reads, insert and
 * update, and paged lists each paired with an amount sum over the same filter.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscMemPayInfoBO;
import com.zenronix.fsc.po.FscMemPayPO;
import java.math.BigDecimal;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscMemPayInfoPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_mem_pay_info
 */
@Mapper
public interface FscMemPayInfoMapper {

    FscMemPayInfoPO getModelBy(FscMemPayInfoPO payInfoPo);

    List<FscMemPayInfoPO> queryAllByCondition(FscMemPayInfoPO fscMemPayInfoPO);

    int insert(FscMemPayInfoPO fscMemPayInfoPO);

    int update(FscMemPayInfoPO fscMemPayInfoPO);

    /**
     * Both arguments are named, so the SQL reads filters under fscMemPayInfoBO;
     * sumListWithPushFailed takes the same BO without paging.
     */
    List<FscMemPayPO> queryListWithPushFailed(@Param("fscMemPayInfoBO") FscMemPayInfoBO fscMemPayInfoBO, @Param("page") Page<FscMemPayPO> page);

    BigDecimal sumListWithPushFailed(FscMemPayInfoBO fscMemPayInfoBO);

    List<FscMemPayPO> queryList(@Param("fscMemPayInfoBO") FscMemPayInfoBO fscMemPayInfoBO, @Param("page") Page<FscMemPayPO> page);

    BigDecimal sumList(FscMemPayInfoBO fscMemPayInfoBO);
}
