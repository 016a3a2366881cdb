/*
 * Inserts, updates and queries UnionSettleInfo records. The int results are affected-row counts,
 * and queryInfoByOrderId returns null when the order has no row.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.UnionSettleInfo;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface UnionSettleInfoMapper {

    int addSettleInfo(UnionSettleInfo unionSettleInfo);

    int updateSettleInfo(UnionSettleInfo unionSettleInfo);

    List<UnionSettleInfo> queryListByCondition(UnionSettleInfo unionSettleInfo);

    UnionSettleInfo queryInfoByOrderId(String orderId);
}
