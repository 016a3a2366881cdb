/*
 * Declares MyBatis statements for purchase push logs: single and batch inserts, a latest-log
 * lookup and a list query.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscPurchasePushLogPo;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPurchasePushLogMapper {

    int insertBatch(List<FscPurchasePushLogPo> fscPurchasePushLogPoList);

    int insert(FscPurchasePushLogPo fscPurchasePushLogPo);

    /**
     * Single-object return, so it fails in MyBatis if the statement yields more than one row.
     */
    FscPurchasePushLogPo getLastPushLogByObjectAndType(FscPurchasePushLogPo fscPurchasePushLogPo);

    List<FscPurchasePushLogPo> getList(FscPurchasePushLogPo fscPurchasePushLogPo);
}
