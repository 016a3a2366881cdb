/*
 * Receivable records keyed by receivable number: a lookup, selective and condition-based updates,
 * an insert, and a filtered list.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.RecvAbleInfo;
import com.zenronix.fsc.settle.dao.vo.RecvAbleInfoVO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface RecvAbleInfoMapper {

    RecvAbleInfo selectByPrimaryKey(String recvableNo);

    int updateByPrimaryKeySelective(RecvAbleInfo record);

    int insert(RecvAbleInfo recv);

    /**
     * Updates by a RecvAbleInfoVO filter, so the returned count can cover several rows.
     */
    int updateByConditions(RecvAbleInfoVO recvAbleInfoVO);

    List<RecvAbleInfo> selectList(RecvAbleInfoVO recvAbleInfoVO);
}
