/*
 * MyBatis mapper for bank refund record rows: insert, list, and an update whose values and
 * conditions are two POs bound as set and where.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscBankRefundRecodePO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscBankRefundRecodeMapper {

    int insert(FscBankRefundRecodePO fscBankRefundRecodePO);

    List<FscBankRefundRecodePO> getList(FscBankRefundRecodePO fscBankRefundRecodePO);

    int updateBy(@Param("set") FscBankRefundRecodePO set, @Param("where") FscBankRefundRecodePO where);
}
