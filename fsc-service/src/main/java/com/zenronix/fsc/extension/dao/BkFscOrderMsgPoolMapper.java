/*
 * Gives MyBatis access to order message pool records: a list lookup, batch insert, and an update
 * whose @Param names keep the new values (set) apart from the match criteria (where).
 */
package com.zenronix.fsc.extension.dao;

import com.zenronix.fsc.extension.po.BkFscOrderMsgPoolPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface BkFscOrderMsgPoolMapper {

    List<BkFscOrderMsgPoolPO> getList(BkFscOrderMsgPoolPO record);
    
    void insertBatch(List<BkFscOrderMsgPoolPO> records);

    int updateBy(@Param("set") BkFscOrderMsgPoolPO set, @Param("where") BkFscOrderMsgPoolPO where);
}
