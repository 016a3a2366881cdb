/*
 * MyBatis mapper that inserts a list of withdrawal log items in one call.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscWithdrawalLogItemPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscWithdrawalLogItemMapper {

    int insertBatch(List<FscWithdrawalLogItemPO> list);
}
