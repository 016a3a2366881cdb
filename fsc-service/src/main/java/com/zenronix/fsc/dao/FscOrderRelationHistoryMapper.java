/*
 * MyBatis mapper with one query for relation-history rows; no match yields an empty list.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderRelationHistoryPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderRelationHistoryMapper {

    List<FscOrderRelationHistoryPO> getList(FscOrderRelationHistoryPO qryPO);
}
