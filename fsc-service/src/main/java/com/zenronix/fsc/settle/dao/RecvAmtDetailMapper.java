/*
 * Received-amount detail rows: a filtered list, an insert, deletion by document number, and two
 * sum queries.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.RecvAmtDetail;
import com.zenronix.fsc.settle.dao.vo.RecvAmtDetailVO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface RecvAmtDetailMapper {

    List<RecvAmtDetail> getList(RecvAmtDetailVO recvAmtDetailVO);

    /**
     * From the same filter type, selectSum2 returns its sum as a RecvAmtDetailVO and selectSum
     * returns it as a RecvAmtDetail.
     */
    RecvAmtDetailVO selectSum2(RecvAmtDetailVO detailVO);

    int insert(RecvAmtDetail recvAmtDetail);

    int deleteByDocNum(Long docNum);

    RecvAmtDetail selectSum(RecvAmtDetailVO recvAmtDetailVO);
}
