/*
 * Declares MyBatis statements that read pay-item serial records by one or many should-pay numbers,
 * update one record and insert one record.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscPayItemSerialPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_pay_item_serial
 */
@Mapper
public interface FscPayItemSerialMapper {

    /**
     * Returns a list, so several rows may share one should-pay number.
     */
    List<FscPayItemSerialPO> queryByShouldPayNo(String shouldPayNo);

    int update(FscPayItemSerialPO fscPayItemSerialPO);

    int insert(FscPayItemSerialPO fscPayItemSerialPO);

    /**
     * Takes a list of numbers for a batch lookup; it returns a list of rows, not a map keyed by
     * number.
     */
    List<FscPayItemSerialPO> queryByShouldPayNos(List<String> shouldPayNos);
}
