/*
 * Declares MyBatis statements that count booked-pay rows for a filter and batch insert them.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscPayBookedPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_pay_booked
 */
@Mapper
public interface FscPayBookedMapper {

    /**
     * Returns a primitive int, so the statement must yield a number, not null.
     */
    int getCount(FscPayBookedPO queryPO);

    int insertBatch(List<FscPayBookedPO> fscPayBookedPOList);
}
